/*
 * Maps each layout tag string to its layout resource id for DataBinderMapperImpl.getLayoutId,
 * which returns 0 when a tag is absent from this map.
 */
package com.dy.tlfa.wcc;

import java.util.HashMap;

class DataBinderMapperImpl$InnerLayoutIdLookup {
  /**
   * The initial capacity of 8 matches the eight tags put in the static block.
   */
  static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

  private DataBinderMapperImpl$InnerLayoutIdLookup() {
  }

  static {
    sKeys.put("layout/activity_album_0", R.layout.activity_album);
    sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
    sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
    sKeys.put("layout/fragment_album_detail_0", R.layout.fragment_album_detail);
    sKeys.put("layout/fragment_album_list_0", R.layout.fragment_album_list);
    sKeys.put("layout/pop_palette_0", R.layout.pop_palette);
    sKeys.put("layout/pop_setting_0", R.layout.pop_setting);
    sKeys.put("layout/pop_temp_trace_0", R.layout.pop_temp_trace);
  }
}

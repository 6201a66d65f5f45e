/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for this module's eight layouts. INTERNAL_LAYOUT_ID_LOOKUP first maps the resource id to a local
 * constant from 1 to 8. getDataBinder then checks the root view's tag against the expected tag
 * string before it constructs the binding. Layouts outside the table give null, and
 * collectDependencies lists two further mappers. getLayoutId goes the other way, from tag to
 * resource id, through the inner lookup class.
 */
package com.dy.tlfa.wcc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dy.tlfa.wcc.databinding.ActivityAlbumBindingImpl;
import com.dy.tlfa.wcc.databinding.ActivityPdfBindingImpl;
import com.dy.tlfa.wcc.databinding.ActivityPreviewBindingImpl;
import com.dy.tlfa.wcc.databinding.FragmentAlbumDetailBindingImpl;
import com.dy.tlfa.wcc.databinding.FragmentAlbumListBindingImpl;
import com.dy.tlfa.wcc.databinding.PopPaletteBindingImpl;
import com.dy.tlfa.wcc.databinding.PopSettingBindingImpl;
import com.dy.tlfa.wcc.databinding.PopTempTraceBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 from the
   * table means the layout is not one of these eight.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYPDF = 2;

  private static final int LAYOUT_ACTIVITYPREVIEW = 3;

  private static final int LAYOUT_FRAGMENTALBUMDETAIL = 4;

  private static final int LAYOUT_FRAGMENTALBUMLIST = 5;

  private static final int LAYOUT_POPPALETTE = 6;

  private static final int LAYOUT_POPSETTING = 7;

  private static final int LAYOUT_POPTEMPTRACE = 8;

  /**
   * Keyed by layout resource id, with the local constants above as values; sized for its eight
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_detail, LAYOUT_FRAGMENTALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_list, LAYOUT_FRAGMENTALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_palette, LAYOUT_POPPALETTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_setting, LAYOUT_POPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_temp_trace, LAYOUT_POPTEMPTRACE);
  }

  /**
   * Builds a new list on each call, holding the base adapters mapper and the baselib module
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dy.tlfa.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any id other than 0, because the inner lookup holds only the _all entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return DataBinderMapperImpl$InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Example: R.layout.pop_setting maps to 7, so the view must carry the tag
   * "layout/pop_setting_0", or an IllegalArgumentException names the tag it received. An unknown
   * layoutId maps to 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A missing tag fails here, before the switch, with a RuntimeException rather than a
      // per-layout IllegalArgumentException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String fails the
      // check as well.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYALBUM:
          if (!"layout/activity_album_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
          }
          return new ActivityAlbumBindingImpl(component, view);
        case LAYOUT_ACTIVITYPDF:
          if (!"layout/activity_pdf_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
          }
          return new ActivityPdfBindingImpl(component, view);
        case LAYOUT_ACTIVITYPREVIEW:
          if (!"layout/activity_preview_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
          }
          return new ActivityPreviewBindingImpl(component, view);
        case LAYOUT_FRAGMENTALBUMDETAIL:
          if (!"layout/fragment_album_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_album_detail is invalid. Received: "
                + tag);
          }
          return new FragmentAlbumDetailBindingImpl(component, view);
        case LAYOUT_FRAGMENTALBUMLIST:
          if (!"layout/fragment_album_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: "
                + tag);
          }
          return new FragmentAlbumListBindingImpl(component, view);
        case LAYOUT_POPPALETTE:
          if (!"layout/pop_palette_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_palette is invalid. Received: " + tag);
          }
          return new PopPaletteBindingImpl(component, view);
        case LAYOUT_POPSETTING:
          if (!"layout/pop_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_setting is invalid. Received: " + tag);
          }
          return new PopSettingBindingImpl(component, view);
        case LAYOUT_POPTEMPTRACE:
          if (!"layout/pop_temp_trace_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_temp_trace is invalid. Received: " + tag);
          }
          return new PopTempTraceBindingImpl(component, view);
        default:
          break;
      }
    }
    return null;
  }

  /**
   * For a non-empty array and a layout in the table, this checks only that the first view has a
   * tag; whenever it does not throw, it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * A null tag and a tag missing from the table both give 0, so callers see one not-found value
   * either way.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl$InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal != null ? tmpVal.intValue() : 0;
  }
}

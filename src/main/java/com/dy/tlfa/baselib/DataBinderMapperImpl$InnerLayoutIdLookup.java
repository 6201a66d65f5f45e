/*
 * Holds an empty tag-to-layout-id map, so every tag lookup finds nothing.
 */
package com.dy.tlfa.baselib;

import java.util.HashMap;

class DataBinderMapperImpl$InnerLayoutIdLookup {
  static final HashMap<String, Integer> sKeys;
  static {
    sKeys = new HashMap<String, Integer>(0);
  }
  
  private DataBinderMapperImpl$InnerLayoutIdLookup() {
  }
}

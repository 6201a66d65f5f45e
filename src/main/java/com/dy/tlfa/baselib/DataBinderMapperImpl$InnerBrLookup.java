/*
 * Maps binding id zero back to the name "_all" for convertBrIdToString.
 */
package com.dy.tlfa.baselib;

import android.util.SparseArray;

class DataBinderMapperImpl$InnerBrLookup {
  static final SparseArray<String> sKeys;
  static {
    sKeys = new SparseArray<String>(1);
    sKeys.put(0, "_all");
  }
  
  private DataBinderMapperImpl$InnerBrLookup() {
  }
}

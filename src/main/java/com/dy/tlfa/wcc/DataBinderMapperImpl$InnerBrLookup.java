/*
 * Maps binding property ids back to their names; DataBinderMapperImpl.convertBrIdToString reads
 * this table.
 */
package com.dy.tlfa.wcc;

import android.util.SparseArray;

class DataBinderMapperImpl$InnerBrLookup {
  static final SparseArray<String> sKeys = new SparseArray<String>(1);

  private DataBinderMapperImpl$InnerBrLookup() {
  }

  static {
    sKeys.put(0, "_all");
  }
}

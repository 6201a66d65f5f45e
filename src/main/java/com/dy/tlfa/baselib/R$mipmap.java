package com.dy.tlfa.baselib;

/**
 * Single mipmap id; use this field rather than the raw value.
 */
public final class R$mipmap {
  public static final int photo_detail_tools_size_1_select = 0x7f0c001d;

  private R$mipmap() {
  }
}

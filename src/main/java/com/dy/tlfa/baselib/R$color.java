package com.dy.tlfa.baselib;

/**
 * Color ids in the app's 0x7f resource space; refer to them by field, never by the raw number.
 */
public final class R$color {
  public static final int select_mti448 = 0x7f0500d8;

  public static final int white_define = 0x7f0500e7;

  private R$color() {
  }
}

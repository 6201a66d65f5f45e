package com.dy.tlfa.baselib;

/**
 * Drawable ids; values can change with every build, so never store or compare the raw numbers.
 */
public final class R$drawable {
  public static final int doodle_imageselector_image_selected = 0x7f070070;

  public static final int doodle_imageselector_loading = 0x7f070071;

  private R$drawable() {
  }
}

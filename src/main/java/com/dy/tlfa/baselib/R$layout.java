package com.dy.tlfa.baselib;

/**
 * Layout ids; none of them is a data-binding layout, which is why the mapper's layout lookup stays
 * empty.
 */
public final class R$layout {
  public static final int doodle_create_bitmap = 0x7f0b0031;

  public static final int doodle_create_text = 0x7f0b0032;

  public static final int doodle_dialog = 0x7f0b0033;

  public static final int doodle_imageselector_item = 0x7f0b0034;

  public static final int doodle_layout_image_selector = 0x7f0b0035;

  private R$layout() {
  }
}

package com.dy.tlfa.baselib;

/**
 * View ids found through findViewById; they are only valid for the current build, so never persist
 * them or compare them against literals. horizontal and vertical are ordinary view ids like the
 * rest.
 */
public final class R$id {
  public static final int bitmap = 0x7f08005a;

  public static final int btn_back = 0x7f08006e;

  public static final int btn_enter = 0x7f08006f;

  public static final int color = 0x7f08008f;

  public static final int dialog_bg = 0x7f0800ac;

  public static final int dialog_enter_btn_01 = 0x7f0800ae;

  public static final int dialog_enter_btn_02 = 0x7f0800af;

  public static final int dialog_enter_msg = 0x7f0800b0;

  public static final int dialog_list_title_divider = 0x7f0800b1;

  public static final int dialog_title = 0x7f0800b2;

  public static final int doodle_image = 0x7f0800ba;

  public static final int doodle_image_selected = 0x7f0800bb;

  public static final int doodle_image_selector_container = 0x7f0800bc;

  public static final int doodle_list_image = 0x7f0800bd;

  public static final int doodle_selectable_edit = 0x7f0800be;

  public static final int doodle_text_cancel_btn = 0x7f0800c0;

  public static final int doodle_text_enter_btn = 0x7f0800c1;

  public static final int horizontal = 0x7f08010a;

  public static final int vertical = 0x7f08025b;

  private R$id() {
  }
}

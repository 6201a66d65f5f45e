package com.dy.tlfa.baselib;

/**
 * String ids go through Resources.getString, so the returned text follows the active locale.
 * turn_off and turn_on lack the doodle_ prefix the others share.
 */
public final class R$string {
  public static final int doodle_app_name = 0x7f100035;

  public static final int doodle_bottom = 0x7f100036;

  public static final int doodle_cancel = 0x7f100037;

  public static final int doodle_cant_undo_after_clearing = 0x7f100038;

  public static final int doodle_clear_screen = 0x7f100039;

  public static final int doodle_edit = 0x7f10003a;

  public static final int doodle_edit_mode = 0x7f10003b;

  public static final int doodle_enter = 0x7f10003c;

  public static final int doodle_remove = 0x7f10003d;

  public static final int doodle_save = 0x7f10003e;

  public static final int doodle_saving_picture = 0x7f10003f;

  public static final int doodle_select_image = 0x7f100040;

  public static final int doodle_top = 0x7f100041;

  public static final int turn_off = 0x7f1000c6;

  public static final int turn_on = 0x7f1000c7;

  private R$string() {
  }
}

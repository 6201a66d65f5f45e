package com.dy.tlfa.baselib;

/**
 * Every attribute id here reappears inside an R$styleable array, so a value changed here without
 * the matching array entry breaks attribute reads for that view.
 */
public final class R$attr {
  public static final int bg_all = 0x7f030062;

  public static final int contentType = 0x7f0300ec;

  public static final int defaultBitmap = 0x7f030113;

  public static final int defaultColor = 0x7f030114;

  /**
   * Distinct from defaultBitmap above: CircleDisplayView lists this id, while SwitchVertical lists
   * defaultBitmap.
   */
  public static final int default_Bitmap = 0x7f03011a;

  public static final int default_borderColor = 0x7f03011b;

  public static final int disableColor = 0x7f030123;

  public static final int fontSizeEnd = 0x7f03018d;

  public static final int fontSizeStart = 0x7f03018e;

  public static final int indicator_percent = 0x7f0301c0;

  public static final int isSelect = 0x7f0301c5;

  public static final int itemCount = 0x7f0301c7;

  public static final int marginTopBottom = 0x7f030240;

  public static final int marginVertical = 0x7f030241;

  public static final int radiusSpace = 0x7f0302df;

  public static final int scrollOrientation = 0x7f030302;

  public static final int selectColor = 0x7f030320;

  /**
   * Also distinct from selectColor and selectedColor; each belongs to a different view's attribute
   * set.
   */
  public static final int select_borderColor = 0x7f030321;

  public static final int select_border_StrokeWidth = 0x7f030322;

  public static final int selectedColor = 0x7f030325;

  public static final int selectedTab = 0x7f030326;

  public static final int slider_indicator_color = 0x7f03034b;

  public static final int slider_orientation = 0x7f03034c;

  public static final int strokeRadius = 0x7f03037e;

  public static final int stroke_Width = 0x7f030380;

  public static final int switchTabs = 0x7f030394;

  public static final int text_Size = 0x7f0303d5;

  public static final int typeface = 0x7f030414;

  public static final int widthPercentWidget = 0x7f030429;

  private R$attr() {
  }
}

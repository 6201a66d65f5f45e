package com.dy.tlfa.baselib;

/**
 * Each array lists attr ids in ascending order, and the constants that follow are indexes into it
 * for a TypedArray from obtainStyledAttributes. For example, CircleDisplayView_isSelect is 3, and
 * index 3 holds 0x7f0301c5, the isSelect attr. Adding an attribute shifts every index after it.
 */
public final class R$styleable {
  public static final int[] CircleDisplayView = {
    0x7f0300ec, 0x7f03011a, 0x7f03011b, 0x7f0301c5,
    0x7f030321, 0x7f030322
  };

  public static final int CircleDisplayView_contentType = 0;

  public static final int CircleDisplayView_default_Bitmap = 1;

  public static final int CircleDisplayView_default_borderColor = 2;

  public static final int CircleDisplayView_isSelect = 3;

  public static final int CircleDisplayView_select_borderColor = 4;

  public static final int CircleDisplayView_select_border_StrokeWidth = 5;

  public static final int[] ColorSliderView = {
    0x7f0301c0, 0x7f03034b, 0x7f03034c
  };

  public static final int ColorSliderView_indicator_percent = 0;

  public static final int ColorSliderView_slider_indicator_color = 1;

  public static final int ColorSliderView_slider_orientation = 2;

  public static final int[] PenpointDIASelectorView = {
    0x7f030062, 0x7f03018d, 0x7f03018e, 0x7f0301c7,
    0x7f030240, 0x7f030302, 0x7f030429
  };

  public static final int PenpointDIASelectorView_bg_all = 0;

  public static final int PenpointDIASelectorView_fontSizeEnd = 1;

  public static final int PenpointDIASelectorView_fontSizeStart = 2;

  public static final int PenpointDIASelectorView_itemCount = 3;

  public static final int PenpointDIASelectorView_marginTopBottom = 4;

  public static final int PenpointDIASelectorView_scrollOrientation = 5;

  public static final int PenpointDIASelectorView_widthPercentWidget = 6;

  /**
   * Eight entries, so the valid indexes run from 0 to 7.
   */
  public static final int[] SwitchMultiButton = {
    0x7f030123, 0x7f030325, 0x7f030326, 0x7f03037e,
    0x7f030380, 0x7f030394, 0x7f0303d5, 0x7f030414
  };

  public static final int SwitchMultiButton_disableColor = 0;

  public static final int SwitchMultiButton_selectedColor = 1;

  public static final int SwitchMultiButton_selectedTab = 2;

  public static final int SwitchMultiButton_strokeRadius = 3;

  public static final int SwitchMultiButton_stroke_Width = 4;

  public static final int SwitchMultiButton_switchTabs = 5;

  public static final int SwitchMultiButton_text_Size = 6;

  public static final int SwitchMultiButton_typeface = 7;

  /**
   * This set uses defaultBitmap, not CircleDisplayView's default_Bitmap.
   */
  public static final int[] SwitchVertical = {
    0x7f030113, 0x7f030114, 0x7f030241, 0x7f0302df,
    0x7f030320
  };

  public static final int SwitchVertical_defaultBitmap = 0;

  public static final int SwitchVertical_defaultColor = 1;

  public static final int SwitchVertical_marginVertical = 2;

  public static final int SwitchVertical_radiusSpace = 3;

  public static final int SwitchVertical_selectColor = 4;

  private R$styleable() {
  }
}

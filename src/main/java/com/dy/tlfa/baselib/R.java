package com.dy.tlfa.baselib;

public final class R {
  private R() {}

  public static final class attr {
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

    private attr() {
    }
  }

  public static final class color {
    public static final int select_mti448 = 0x7f0500d8;

    public static final int white_define = 0x7f0500e7;

    private color() {
    }
  }

  public static final class drawable {
    public static final int doodle_imageselector_image_selected = 0x7f070070;

    public static final int doodle_imageselector_loading = 0x7f070071;

    private drawable() {
    }
  }

  public static final class id {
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

    private id() {
    }
  }

  public static final class layout {
    public static final int doodle_create_bitmap = 0x7f0b0031;

    public static final int doodle_create_text = 0x7f0b0032;

    public static final int doodle_dialog = 0x7f0b0033;

    public static final int doodle_imageselector_item = 0x7f0b0034;

    public static final int doodle_layout_image_selector = 0x7f0b0035;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int photo_detail_tools_size_1_select = 0x7f0c001d;

    private mipmap() {
    }
  }

  public static final class string {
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

    private string() {
    }
  }

  public static final class styleable {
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

    private styleable() {
    }
  }
}

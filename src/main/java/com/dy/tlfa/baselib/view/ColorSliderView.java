package com.dy.tlfa.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
public class ColorSliderView extends View {
  public ColorSliderView(Context context) {
    this(context, null);
  }

  public ColorSliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

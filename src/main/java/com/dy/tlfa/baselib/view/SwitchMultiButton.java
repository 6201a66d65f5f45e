package com.dy.tlfa.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
public class SwitchMultiButton extends View {
  public SwitchMultiButton(Context context) {
    this(context, null);
  }

  public SwitchMultiButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

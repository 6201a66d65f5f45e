package com.dy.tlfa.baselib.view.doodle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
public class DoodleView extends FrameLayout {
  public DoodleView(Context context) {
    this(context, null);
  }

  public DoodleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

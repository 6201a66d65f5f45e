package com.dy.tlfa.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
public class PenpointDIASelectorView extends View {
  public PenpointDIASelectorView(Context context) {
    this(context, null);
  }

  public PenpointDIASelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

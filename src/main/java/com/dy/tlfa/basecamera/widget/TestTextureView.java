package com.dy.tlfa.basecamera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
public class TestTextureView extends TextureView {
  public TestTextureView(Context context) {
    this(context, null);
  }

  public TestTextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

package com.dy.tlfa.basecamera.widget;

import android.net.Uri;

/**
 @description 手势UI事件回调
 **/
public interface OnTextureUIInterface {
    void onBrightnessChanged(float brightness);
    void onScaleRate(float rate);
    void onSingleTapUp();
    /**
     * A saved video is reported with both a file path and a content Uri.
     */
    void onVideoSaved(String path, Uri uri);
}

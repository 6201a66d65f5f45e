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

    // Preview state callbacks (palette, brightness drag, temperatures, zoom state); the screen overrides
    // the ones it shows.
    default void onFinish() {}
    default void onPaletteChange(int index) {}
    default void onSelectBright(boolean beginTracking) {}
    default void onShutter() {}
    default void onShowGainRow(boolean bRowGainShow) {}
    default void onShowGainCoff(int min, int max, int gain) {}
    default void onGess(int status) {}
    default void onGetIRThermometryValue(float temperature) {}
    default void onGetIntelligent(int num) {}
    default void onRestoreScreenState(int restore) {}
    /** frame minimum and maximum in tenths of a degree */
    default void onMinMax(int min, int max) {}
    default void onCalibData(int status) {}
}

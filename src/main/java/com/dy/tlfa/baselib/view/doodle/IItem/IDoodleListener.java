package com.dy.tlfa.baselib.view.doodle.IItem;

import android.graphics.Bitmap;

/**
 * 涂鸦活动的监听事件
 */
public interface IDoodleListener {

    /**
     * 涂鸦视图已加载完成，在该回调之后可以优化做初始化的加载工作
     */
    void onReady(IDoodle doodle);

    /**
     * 涂鸦内容已经保存
     * @param doodle 涂鸦视图
     * @param bitmap 保存的图片
     */
    void onSaved(IDoodle doodle, Bitmap bitmap, int savedPath, boolean selectImage);
}

package com.dy.tlfa.basecamera.widget;

import android.graphics.Bitmap;

import render.MvpMatrixSetter;
import render.DrawParams;
import render.BitmapDrawable;

/**
 * Extends MvpMatrixSetter, so any drawer can be passed where only matrix setting is needed.
 */
public interface IDrawer2dES21 extends MvpMatrixSetter{

    public void draw(int textId, float[] texMatrix, int offset);

    public void release();

    void draw(BitmapDrawable drawParams);//绘制

    /**
     * Takes several texture ids and a thumbnail bitmap in one call.
     */
    void draw(int[] texIds, float[] texMatrix, int offset, Bitmap thumb);

    void draw(DrawParams drawParams);

    /**
     * 指定使用 openGL 程序
     */
    void glUseProgram();

    /**
     * 获取顶点坐标属性索引位置
     *
     * @param attrName 顶点坐标变量名
     * @return 索引
     */
    int glGetAttribLocation(String attrName);

    /**
     * 获取 Uniform 变量位置
     *
     * @param attrName 变量名
     * @return 变量位置或 -1 表示未找到
     */
    int glGetUniformLocation(String attrName);

    /**
     * 获取变换矩阵
     *
     * @return 变换矩阵
     */
    float[] getMvpMatrix();

    void getMvpMatrix(float[] mvpMatrix, int offset);

    /**
     * Returns an MvpMatrixSetter rather than void.
     */
    MvpMatrixSetter setMvpMatrix(float[] mvpMatrix, int offset);

}

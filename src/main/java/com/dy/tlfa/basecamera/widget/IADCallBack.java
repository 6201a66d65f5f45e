/*
 * Single-method callback that hands an int array to its implementer.
 */
package com.dy.tlfa.basecamera.widget;

public interface IADCallBack {
    void onADCallBack(int[] arg);
}

/*
 * Declares one setter that takes a float array and an offset and returns an MvpMatrixSetter, so
 * calls can be chained.
 */
package render;

public interface MvpMatrixSetter {
    MvpMatrixSetter setMvpMatrix(float[] mvpMatrix, int offset);
}

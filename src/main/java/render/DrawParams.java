/*
 * Base class with no fields or methods, which BitmapDrawable extends.
 */
package render;

public class DrawParams {
}

/*
 * Subclass of DrawParams that declares no members of its own, so it adds nothing to its parent.
 */
package render;

public class BitmapDrawable extends DrawParams {
}

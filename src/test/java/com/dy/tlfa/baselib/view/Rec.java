/*
 * Records every shape drawn on it so tests can check colours, sizes and geometry after calling
 * View.draw. Each overridden draw call appends one entry through add instead of painting, and of
 * picks out the entries of one kind in drawing order.
 */
package com.dy.tlfa.baselib.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** Canvas that records the shapes drawn on it (works in every graphics mode). */
public class Rec extends Canvas {
    /**
     * Each entry holds the kind, then the paint's colour, stroke width and text size, then the
     * call's own arguments starting at index 4. Tests read these by index, so the layout must stay
     * fixed.
     */
    public final List<Object[]> ops = new ArrayList<>();

    public Rec() {
        // None of the overridden calls reach this bitmap, so its size never limits what is
        // recorded.
        super(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
    }

    private void add(String op, Paint p, Object... a) {
        Object[] o = new Object[a.length + 4];
        o[0] = op;
        // A null paint records zeros so that every later slot keeps its index.
        o[1] = p == null ? 0 : p.getColor();
        o[2] = p == null ? 0f : p.getStrokeWidth();
        o[3] = p == null ? 0f : p.getTextSize();
        System.arraycopy(a, 0, o, 4, a.length);
        ops.add(o);
    }

    public List<Object[]> of(String op) {
        List<Object[]> r = new ArrayList<>();
        // Drawing order is kept, so of("circle").get(2) is the third circle drawn.
        for (Object[] o : ops) if (o[0].equals(op)) r.add(o);
        return r;
    }

    @Override public void drawPath(Path path, Paint paint) { add("path", paint, path); }
    /**
     * The rectangle is copied so that the drawing view reusing its own Rect cannot change the
     * recorded value later.
     */
    @Override public void drawRect(Rect r, Paint paint) { add("rect", paint, new Rect(r)); }
    @Override public void drawRoundRect(RectF r, float rx, float ry, Paint paint) { add("rrect", paint, new RectF(r)); }
    @Override public void drawRoundRect(float l, float t, float r, float b, float rx, float ry, Paint paint) { add("rrect", paint, new RectF(l, t, r, b)); }
    /**
     * Float-edged rectangles are filed as "rectf", apart from Rect-object calls filed as "rect",
     * and tests depend on this split.
     */
    @Override public void drawRect(float l, float t, float r, float b, Paint paint) { add("rectf", paint, new RectF(l, t, r, b)); }
    @Override public void drawCircle(float cx, float cy, float radius, Paint paint) { add("circle", paint, cx, cy, radius); }
    @Override public void drawText(String text, float x, float y, Paint paint) { add("text", paint, text, x, y); }
    @Override public void drawBitmap(Bitmap b, Rect src, Rect dst, Paint paint) { add("bitmap", paint, b, dst == null ? null : new Rect(dst)); }
    /**
     * A bitmap drawn at a point records a null destination in the same slot that holds dst for the
     * other overload.
     */
    @Override public void drawBitmap(Bitmap b, float l, float t, Paint paint) { add("bitmap", paint, b, null); }
}

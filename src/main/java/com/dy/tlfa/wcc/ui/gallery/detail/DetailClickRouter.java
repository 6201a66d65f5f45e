/*
 * Click listener that forwards each click to one of three static handlers, chosen by the route
 * fixed at construction. The untyped target is cast to the type that handler expects, so route and
 * target type must agree or onClick throws ClassCastException.
 */
package com.dy.tlfa.wcc.ui.gallery.detail;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.dy.tlfa.wcc.ui.pdf.PdfActivity;
import com.dy.tlfa.wcc.ui.preview.widget.PalettePopWindow;

public final class DetailClickRouter implements View.OnClickListener {
    public final int route;
    public final Object target;

    public DetailClickRouter(int route, Object target) {
        this.route = route;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (route) {
            case 0: AlbumDetailFragment.onBackClick((AlbumDetailFragment)target, view); break;
            case 1: PdfActivity.onBackButtonClick((PdfActivity)target, view); break;
            // Any route other than 0 or 1 lands here, so target must then be a Function1.
            default: PalettePopWindow.onPaletteOption7Click((Function1)target, view); break;
        }
    }
}

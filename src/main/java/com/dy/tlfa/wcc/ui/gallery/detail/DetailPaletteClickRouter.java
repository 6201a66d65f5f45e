/*
 * Click listener that routes a click by its route number to a static handler, casting the stored
 * target to match. Route 0 needs an AlbumDetailFragment, route 1 an AlbumListFragment and any
 * other route a Function1. A target of the wrong type makes onClick throw ClassCastException.
 */
package com.dy.tlfa.wcc.ui.gallery.detail;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.dy.tlfa.wcc.ui.gallery.list.ui.AlbumListFragment;
import com.dy.tlfa.wcc.ui.preview.widget.PalettePopWindow;

public final class DetailPaletteClickRouter implements View.OnClickListener {
    public final int route;
    public final Object target;

    public DetailPaletteClickRouter(int route, Object target) {
        this.route = route;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (route) {
            case 0: AlbumDetailFragment.onTextToolClick((AlbumDetailFragment)target, view); break;
            case 1: AlbumListFragment.onBackClick((AlbumListFragment)target, view); break;
            default: PalettePopWindow.onPaletteOption2Click((Function1)target, view); break;
        }
    }
}

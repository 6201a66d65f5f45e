/*
 * Click listener that dispatches a click through a switch on its route to a static handler,
 * casting the untyped target for that handler. Route 0 expects an AlbumDetailFragment, 1 an
 * AlbumListFragment and 2 a PreviewActivity. Both fields are final, so the route and target pair
 * stays fixed for the listener's life, and a mismatched pair throws ClassCastException on every
 * click.
 */
package com.dy.tlfa.wcc.ui.gallery.detail;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.dy.tlfa.wcc.ui.gallery.list.ui.AlbumListFragment;
import com.dy.tlfa.wcc.ui.preview.PreviewActivity;
import com.dy.tlfa.wcc.ui.preview.widget.PalettePopWindow;

public final class DetailPreviewPaletteClickRouter implements View.OnClickListener {
    public final int route;
    public final Object target;

    public DetailPreviewPaletteClickRouter(int route, Object target) {
        this.route = route;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (route) {
            case 0: AlbumDetailFragment.onDoodleToolClick((AlbumDetailFragment)target, view); break;
            case 1: AlbumListFragment.onDeleteClick((AlbumListFragment)target, view); break;
            case 2: PreviewActivity.rotateScreen((PreviewActivity)target, view); break;
            // Routes other than 0, 1 and 2 all fall through to this handler with a Function1 target.
            default: PalettePopWindow.onPaletteOption1Click((Function1)target, view); break;
        }
    }
}

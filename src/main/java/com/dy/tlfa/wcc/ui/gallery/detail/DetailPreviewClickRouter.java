/*
 * Click listener that picks one of four static handlers by the route given at construction and
 * passes each the view plus the target cast to that handler's type. Route 0 wants an
 * AlbumDetailFragment, 1 an AlbumListFragment and 2 a PdfActivity, and pairing a route with
 * another type makes onClick throw ClassCastException.
 */
package com.dy.tlfa.wcc.ui.gallery.detail;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dy.tlfa.wcc.ui.gallery.list.ui.AlbumListFragment;
import com.dy.tlfa.wcc.ui.pdf.PdfActivity;
import com.dy.tlfa.wcc.ui.preview.widget.PreviewSettingPop;

public final class DetailPreviewClickRouter implements View.OnClickListener {
    public final int route;
    public final Object target;

    public DetailPreviewClickRouter(int route, Object target) {
        this.route = route;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (route) {
            case 0: AlbumDetailFragment.onRedoClick((AlbumDetailFragment)target, view); break;
            case 1: AlbumListFragment.onVideoTabClick((AlbumListFragment)target, view); break;
            case 2: PdfActivity.onNextPageClick((PdfActivity)target, view); break;
            // Every route not 0, 1 or 2 ends here and needs a Function2 target.
            default: PreviewSettingPop.onSettingConfirmClick((Function2)target, view); break;
        }
    }
}

/*
 * Click listener that sends each click to one of four static handlers picked by route, passing the
 * view and the target cast to that handler's type. Routes 0 to 2 expect an AlbumDetailFragment, an
 * AlbumListFragment and a PdfActivity, and any other route treats the target as a Context. A
 * mismatched target throws ClassCastException.
 */
package com.dy.tlfa.wcc.ui.gallery.detail;

import android.content.Context;
import android.view.View;

import com.dy.tlfa.wcc.ui.gallery.list.ui.AlbumListFragment;
import com.dy.tlfa.wcc.ui.pdf.PdfActivity;
import com.dy.tlfa.wcc.ui.preview.widget.CompanyPopWindow;

public final class DetailCompanyClickRouter implements View.OnClickListener {
    public final int route;
    public final Object target;

    public DetailCompanyClickRouter(int route, Object target) {
        this.route = route;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (route) {
            case 0: AlbumDetailFragment.onUndoClick((AlbumDetailFragment)target, view); break;
            case 1: AlbumListFragment.onImageTabClick((AlbumListFragment)target, view); break;
            case 2: PdfActivity.onPreviousPageClick((PdfActivity)target, view); break;
            default: CompanyPopWindow.onManualLinkClick((Context)target, view); break;
        }
    }
}

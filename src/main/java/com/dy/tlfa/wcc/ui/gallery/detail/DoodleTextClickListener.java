/*
 * Click listener that captures a fragment, a DoodleText and a position when created, then passes
 * them with the clicked view to AlbumDetailFragment.commitDoodleText. That call takes the
 * DoodleText before the fragment, the reverse of the constructor's order.
 */
package com.dy.tlfa.wcc.ui.gallery.detail;

import android.view.View;

import com.dy.tlfa.baselib.view.doodle.impl.DoodleText;

public final class DoodleTextClickListener implements View.OnClickListener {
    public final DoodleText doodleText;
    public final AlbumDetailFragment fragment;
    public final float posX;
    public final float posY;

    public DoodleTextClickListener(AlbumDetailFragment fragment, DoodleText doodleText, float posX, float posY) {
        this.doodleText = doodleText;
        this.fragment = fragment;
        this.posX = posX;
        this.posY = posY;
    }

    @Override public final void onClick(View view) { AlbumDetailFragment.commitDoodleText(doodleText, fragment, posX, posY, view); }
}

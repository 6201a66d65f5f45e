/*
 * Adapter that implements two callback interfaces over one untyped target: the int-choice callback
 * forwards to PreviewActivity and the switch callback forwards to AlbumDetailFragment. Only the
 * callback matching the target's class works, and the other throws ClassCastException.
 */
package com.dy.tlfa.wcc.ui.gallery.detail;

import com.dy.tlfa.baselib.view.SwitchVertical;
import com.dy.tlfa.wcc.ui.preview.PreviewActivity;
import com.dy.tlfa.wcc.utils.MyPrivacyDialog;

public final class DetailSwitchListener implements SwitchVertical.OnSwitchClickListener, MyPrivacyDialog.OnBtnClickListener {
    public final Object target;

    public DetailSwitchListener(Object target) {
        this.target = target;
    }

    @Override public final void onClick(int which) { PreviewActivity.onPrivacyChoice((PreviewActivity)target, which); }

    @Override public final void onClick(SwitchVertical.SwitchType type, int rid) { AlbumDetailFragment.onSwitchTypeChanged((AlbumDetailFragment)target, type, rid); }
}

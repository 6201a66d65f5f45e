/*
 * Routes a click to one of two static PreviewActivity handlers picked by the action code fixed at
 * construction: 0 requests video permission, and any other value restores the preview scale.
 */
package com.dy.tlfa.wcc.ui.preview;

import android.view.View;

public final class PreviewOptionClickListener implements View.OnClickListener {

    public final PreviewActivity activity;
    public final int action;

    public PreviewOptionClickListener(PreviewActivity activity, int action) {
        this.action = action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0: PreviewActivity.requestVideoPermission(activity, view); break;
            default: PreviewActivity.restorePreviewScale(activity, view); break;
        }
    }
}

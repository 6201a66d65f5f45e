/*
 * Routes a click to one of two static PreviewActivity handlers picked by the action code fixed at
 * construction: 0 shows the setting pop, and any other value requests gallery permission.
 */
package com.dy.tlfa.wcc.ui.preview;

import android.view.View;

public final class PreviewToggleClickListener implements View.OnClickListener {

    public final PreviewActivity activity;
    public final int action;

    public PreviewToggleClickListener(PreviewActivity activity, int action) {
        this.action = action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0: PreviewActivity.showSettingPop(activity, view); break;
            default: PreviewActivity.requestGalleryPermission(activity, view); break;
        }
    }
}

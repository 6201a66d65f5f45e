/*
 * Routes a click to one of two static PreviewActivity handlers picked by the action code fixed at
 * construction: 0 shows the preview setting pop, and any other value shows the temp trace pop.
 */
package com.dy.tlfa.wcc.ui.preview;

import android.view.View;

public final class PreviewPickClickListener implements View.OnClickListener {

    public final PreviewActivity activity;
    public final int action;

    public PreviewPickClickListener(PreviewActivity activity, int action) {
        this.action = action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0: PreviewActivity.showPreviewSettingPop(activity, view); break;
            default: PreviewActivity.showTempTracePop(activity, view); break;
        }
    }
}

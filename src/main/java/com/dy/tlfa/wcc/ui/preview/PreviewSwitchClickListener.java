package com.dy.tlfa.wcc.ui.preview;

import android.view.View;

public final class PreviewSwitchClickListener implements View.OnClickListener {

    public final PreviewActivity activity;
    public final int action;

    public PreviewSwitchClickListener(PreviewActivity activity, int action) {
        this.action = action;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 shows the palette pop; any other value shows the company pop.
        switch (action){
            case 0: PreviewActivity.showPalettePop(activity, view); break;
            default: PreviewActivity.showCompanyPop(activity, view); break;
        }
    }
}

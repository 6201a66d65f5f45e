package com.dy.tlfa.wcc.ui.gallery;

import com.dy.tlfa.wcc.base.BaseActivity;

public final class AlbumActivity extends BaseActivity {

    /**
     * Returns a fixed layout resource id; initView leaves the view unchanged.
     */
    @Override
    public int setLayout() {
        return 2131427356;
    }

    @Override
    public void initView() {
    }

}

/*
 * Activity that supplies activity_album as its layout through setLayout and does no work in
 * initView.
 */
package com.dy.tlfa.wcc.ui.gallery;

import com.dy.tlfa.wcc.R;
import com.dy.tlfa.wcc.base.BaseActivity;

public final class AlbumActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
    }

}

/*
 * Runs once location permission is granted. It turns the preview's GPS function on for tab 0,
 * selects that tab and saves the position as sp_gps.
 */
package com.dy.tlfa.wcc.ui.preview

import com.dy.tlfa.baselib.view.SwitchMultiButton

class PermissionGrantedAction(
    private val activity: PreviewActivity,
    private val isOpen: Boolean,
    private val switchButton: SwitchMultiButton,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        activity.mViewBinding.testView.setGpsFunction(isOpen)
        switchButton.setSelectedTab(position, false)
        activity.sharedPreference.edit().putInt("sp_gps", position).apply()
    }
}

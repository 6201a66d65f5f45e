/*
 * Applies a switch change from the settings popup. GPS needs location permission. When it is
 * already granted, the choice is applied at once. Otherwise a dialog asks first,
 * LocationPermissionListener requests the permission, and PermissionGrantedAction then repeats the
 * same three steps. COMPASS is applied directly, and any other type is ignored.
 */
package com.dy.tlfa.wcc.ui.preview

import androidx.appcompat.app.AlertDialog
import com.dy.tlfa.baselib.view.SwitchMultiButton
import com.dy.tlfa.wcc.ui.preview.widget.SettingPopWindow.SettingSwitchType
import com.hjq.permissions.XXPermissions

class SwitchTypeListener(
    private val activity: PreviewActivity
) : (SettingSwitchType, Int, String?, SwitchMultiButton) -> Unit {
    override fun invoke(
        switchType: SettingSwitchType,
        position: Int,
        title: String?,
        switchButton: SwitchMultiButton
    ) {
        when (switchType) {
            SettingSwitchType.GPS -> {
                val locationPermissions = PreviewActivity.PERMISSIONS_LOCATION.toTypedArray()
                if (XXPermissions.isGranted(activity, locationPermissions)) {
                    // Position 0 is on and any other position is off; the stored value is the
                    // position itself.
                    val isOpen = position == 0
                    activity.mViewBinding.testView.setGpsFunction(isOpen)
                    switchButton.setSelectedTab(position, false)
                    activity.sharedPreference.edit().putInt("sp_gps", position).apply()
                } else {
                    val permissionListener = LocationPermissionListener(
                        position,
                        activity,
                        switchButton
                    )
                    // The title string serves as the message, the title and both button labels;
                    // the negative button only dismisses.
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(title)
                    builder.setTitle(title)
                    builder.setPositiveButton(title, permissionListener)
                    builder.setNegativeButton(title, null)
                    builder.setCancelable(true)
                    builder.create().show()
                }
            }

            SettingSwitchType.COMPASS -> {
                // Same position rule as GPS, saved as sp_compass, with no permission check.
                val isOpen = position == 0
                activity.mViewBinding.testView.setCompassFunction(isOpen)
                activity.sharedPreference.edit().putInt("sp_compass", position).apply()
            }

            else -> {}
        }
    }
}

/*
 * Handles the positive button of the location dialog. It requests the location permissions and,
 * once they are granted, applies the chosen GPS tab through PermissionGrantedAction.
 */
package com.dy.tlfa.wcc.ui.preview

import android.content.DialogInterface
import com.dy.tlfa.baselib.view.SwitchMultiButton

class LocationPermissionListener(
    private val position: Int,
    private val activity: PreviewActivity,
    private val switchButton: SwitchMultiButton
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Tab 0 means GPS on; which button was pressed is not read.
        val isOpen = position == 0
        val location = PreviewActivity.PERMISSIONS_LOCATION.toTypedArray()
        activity.checkAndRequestPermission(
            location,
            PermissionGrantedAction(activity, isOpen, switchButton, position)
        )
    }
}

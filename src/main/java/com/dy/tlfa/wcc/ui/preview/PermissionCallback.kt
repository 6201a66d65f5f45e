/*
 * Handles a permission request's outcome: a grant stores whether all permissions were given in the
 * shared flag and runs the granted action only when all were. A permanent denial opens the
 * library's permission page, while an ordinary denial does nothing.
 */
package com.dy.tlfa.wcc.ui.preview

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlin.jvm.internal.Ref

class PermissionCallback(
    private val result: Ref.BooleanRef,
    private val grantedCall: () -> Unit,
    private val activity: PreviewActivity
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(activity, permissions)
            return
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        result.element = allGranted
        if (allGranted) {
            grantedCall()
        }
    }
}

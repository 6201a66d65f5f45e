/*
 * Creates an AssetCopy whose target is the app's external files directory path.
 */
package com.dy.tlfa.wcc.ui.preview

import com.dy.tlfa.wcc.utils.AssetCopy

internal fun startAssetCopy(activity: PreviewActivity) {
    AssetCopy(activity, "${activity.getExternalFilesDir(null)}")
}

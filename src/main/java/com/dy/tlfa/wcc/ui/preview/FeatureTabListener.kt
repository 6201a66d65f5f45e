/*
 * Maps the feature tab position to the preview's feature-point mode; positions other than 0 and 1
 * are ignored.
 */
package com.dy.tlfa.wcc.ui.preview


class FeatureTabListener(
    private val activity: PreviewActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (position) {
            0 -> activity.mViewBinding.testView.setFeaturePoints(0)
            1 -> activity.mViewBinding.testView.setFeaturePoints(1)
        }
    }
}

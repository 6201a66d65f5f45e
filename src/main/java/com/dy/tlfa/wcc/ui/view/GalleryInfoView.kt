/*
 * An image view that can play a short pop-in animation, scaling itself up from nothing to a little
 * past full size and then back to its natural size.
 */
package com.dy.tlfa.wcc.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class GalleryInfoView : AppCompatImageView {

    companion object {
        const val TAG = "GalleryInfoView"
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
    }

    fun startAnimator() {
        // Both axes run together for 300 ms through 0, 1.1 and 1, so the view overshoots by a
        // tenth before settling.
        val animX = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1.1f, 1f)
        val animY = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1.1f, 1f)

        val set = AnimatorSet()
        set.play(animX).with(animY)
        set.duration = 300
        set.start()
    }
}

/*
 * Runs the optional start callback if given; null does nothing.
 */
package com.dy.tlfa.wcc.ui.preview

private fun kotlinx.coroutines.flow.FlowCollector<Int>.countDownOnStart(onStart: (() -> Unit)?) {
    onStart?.invoke()
}

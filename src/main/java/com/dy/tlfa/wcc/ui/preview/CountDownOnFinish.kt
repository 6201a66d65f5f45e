/*
 * Runs the optional finish callback whether or not throwable is set.
 */
package com.dy.tlfa.wcc.ui.preview

private fun kotlinx.coroutines.flow.FlowCollector<Int>.countDownOnFinish(throwable: Throwable?, onFinish: (() -> Unit)?) {
    onFinish?.invoke()
}

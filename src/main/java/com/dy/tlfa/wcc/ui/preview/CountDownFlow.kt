/*
 * Emits total down to 0, one per second: total+1 values.
 */
package com.dy.tlfa.wcc.ui.preview

private suspend fun kotlinx.coroutines.flow.FlowCollector<Int>.countDownFlow(total: Int) {
    (total downTo 0).forEach {
        emit(it)
        kotlinx.coroutines.delay(1000)
    }
}

/*
 * Passes each countdown value straight to the tick callback.
 */
package com.dy.tlfa.wcc.ui.preview

private fun countDownOnTick(t: Int, onTick: (Int) -> Unit) {
    onTick.invoke(t)
}

/*
 * Gives a Handler whose messages run on a new named background thread instead of the caller's
 * thread.
 */
package com.dy.tlfa.wcc

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

class AsyncThreadHandler(lo: Looper, callback: Callback?) :
    Handler(lo, callback) {
    companion object {
        fun createHandler(str: String, callback: Callback?): AsyncThreadHandler {
            val ht = HandlerThread(str)
            // The thread must be started before its looper is read, because an unstarted
            // HandlerThread has no looper yet.
            ht.start()
            val looper = ht.looper//该线程的Looper
            return AsyncThreadHandler(looper, callback)
        }
    }
}

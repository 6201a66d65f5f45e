/*
 * Holds the log tag; it must be assigned before it is read.
 */
package com.dy.tlfa.wcc.ui.preview

object PreviewActivityCompanion {
    /** 日志打印tag */
    lateinit var TAG: String
}

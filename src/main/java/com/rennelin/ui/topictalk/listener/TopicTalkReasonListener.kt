/*
 * Result of the report reason sheet: either a chosen reason or a close.
 */
package com.rennelin.ui.topictalk.listener

interface TopicTalkReasonListener {
    fun onReportReason(reasonId: String, reasonText: String)
    fun onReportClose()
}

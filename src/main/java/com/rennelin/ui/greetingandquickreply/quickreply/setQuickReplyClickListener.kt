/*
 * Callbacks for taps on a quick reply row, its more menu, and changes in the list size.
 */
package com.rennelin.ui.greetingandquickreply.quickreply

import com.rennelin.data.response.QuickReply

interface setQuickReplyClickListener {
    fun onItemClick(quickReply: QuickReply)
    fun onMenuMoreClick(quickReply: QuickReply)
    fun onListChange(numberQuickReply : Int)
}

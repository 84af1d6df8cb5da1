/*
 * Function object that hands a chosen QuickReply to the held fragment's setQuickReplySelected
 * method.
 */
package com.rennelin.ui.messagechat

import com.rennelin.data.response.QuickReply

internal class SetQuickReplySelectedRef(private val receiver: MessageChatFragment) :
    Function1<QuickReply, Unit> {

    override fun invoke(quickReply: QuickReply) = receiver.setQuickReplySelected(quickReply)
}

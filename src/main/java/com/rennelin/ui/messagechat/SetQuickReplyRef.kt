/*
 * Function object that hands each QuickReplyResponse to the held fragment's setQuickReply method.
 */
package com.rennelin.ui.messagechat

import com.rennelin.data.response.QuickReplyResponse

internal class SetQuickReplyRef(private val receiver: MessageChatFragment) :
    Function1<QuickReplyResponse, Unit> {

    override fun invoke(response: QuickReplyResponse) = receiver.setQuickReply(response)
}

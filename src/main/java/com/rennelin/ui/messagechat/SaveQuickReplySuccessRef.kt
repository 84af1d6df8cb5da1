/*
 * Function object that forwards a message string to the fragment's saveQuickReplySuccess.
 */
package com.rennelin.ui.messagechat

internal class SaveQuickReplySuccessRef(private val receiver: MessageChatFragment) :
    Function1<String, Unit> {

    override fun invoke(message: String) = receiver.saveQuickReplySuccess(message)
}

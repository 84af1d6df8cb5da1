/*
 * Runs on the Timer's background thread and passes the held edited text to the fragment's
 * checkSendTyping.
 */
package com.rennelin.ui.messagechat

import android.text.Editable
import java.util.TimerTask

class AfterTextChangedTask(
    private val fragment: MessageChatFragment,
    private val s: Editable
) : TimerTask() {

    override fun run() = fragment.checkSendTyping(s)
}

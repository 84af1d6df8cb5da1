/*
 * Wraps FragmentMessagechatBinding.inflate as a single function object, so the step from inflater
 * to binding can be passed around as a value.
 */
package com.rennelin.ui.messagechat

import android.view.LayoutInflater
import com.rennelin.databinding.FragmentMessagechatBinding

internal object InflateMessageChatBinding :
    Function1<LayoutInflater, FragmentMessagechatBinding> {

    override fun invoke(inflater: LayoutInflater): FragmentMessagechatBinding =
        FragmentMessagechatBinding.inflate(inflater)
}

/*
 * Function object that forwards each Resource wrapping a CommonResponse, as received, to the held
 * fragment's updateDeleteSelectStatus method.
 */
package com.rennelin.ui.messagechat

import com.rennelin.data.Resource
import com.rennelin.data.response.CommonResponse

internal class UpdateDeleteSelectStatusRef(private val receiver: MessageChatFragment) :
    Function1<Resource<CommonResponse>, Unit> {

    override fun invoke(resource: Resource<CommonResponse>) = receiver.updateDeleteSelectStatus(resource)
}

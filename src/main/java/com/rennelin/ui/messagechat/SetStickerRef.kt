/*
 * Function object that passes a list of stickers to the held fragment's setSticker method.
 */
package com.rennelin.ui.messagechat

import com.rennelin.data.response.Sticker

internal class SetStickerRef(private val receiver: MessageChatFragment) :
    Function1<ArrayList<Sticker>, Unit> {

    override fun invoke(stickers: ArrayList<Sticker>) = receiver.setSticker(stickers)
}

package com.rennelin.ui.topictalkdetail

/**
 * Resets the compose area: hides the sticker panel and keyboard, clears the reply, link, sticker
 * and image previews, then empties the text.
 */
fun TopicTalkDetailFragment.clearSendingInput() {

    hideSticker()
    hidingKeyboard()

    clearSendingPreviewReply()


    //remove image,sticker,link in preview
    clearSendingPreviewURL()
    clearSendingPreviewStickerAndImage()

    binding.lnTopicTalkEditTextBox.edtTalk.setText("")

}

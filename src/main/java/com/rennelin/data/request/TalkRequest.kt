/*
 * Holds mutable talk, comment and reply fields, all defaulting to empty strings, and only sticker
 * may also be null.
 */
package com.rennelin.data.request

data class TalkRequest(
        var talkId: String = "",
        var comment: String = "",
        var previewURL: String = "",
        var imageURL: String = "",
        var offerWebId: String = "",
        var commentId: String = "",
        var replyMessage: String = "",
        var sticker: String? = ""
)

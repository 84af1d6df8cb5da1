/*
 * Carries a translation reply: the result code, the message, and an English web title and
 * description.
 */
package com.rennelin.data.response

data class TranslateResponse(
    val result_code: Int,
    val result_msg: String,
    val web_title_en: String,
    val web_description_en: String
)

/*
 * Keys that name which contact action was clicked: chat, tel, email, line or photo.
 */
package com.rennelin.constant

object EventClick {
    const val CLICK_CHAT = "chat"
    const val CLICK_TEL = "tel"
    const val CLICK_EMAIL = "email"
    const val CLICK_LINE = "line"
    const val CLICK_PHOTO = "photo"
}

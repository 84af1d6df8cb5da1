/*
 * String codes "1" to "10" that tell which screen or page a banner opens; compare them as strings,
 * not numbers.
 */
package com.rennelin.constant

object Banner {
    const val OPEN_WEB = "1"
    const val OPEN_WEBVIEW = "2"
    const val OPEN_MYSTOCK_OVERVIEW = "3"
    const val OPEN_MYSTOCK_ONLINE = "4"
    const val OPEN_CREDIT = "5"
    const val OPEN_TALK = "6"
    const val OPEN_INSTANT = "7"
    const val OPEN_KEYMINDER = "8"
    const val OPEN_CONDO_NEARME = "9"
    const val OPEN_SALE_AT_COST = "10"
}

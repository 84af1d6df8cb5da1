/*
 * String codes "0" to "6" for the ways a user can be contacted.
 */
package com.rennelin.constant

object ContactType {
    const val USER = "0"
    const val CHAT = "1"
    const val PHONE = "2"
    const val LINE = "3"
    const val MAIL = "4"
    const val WEB = "5"
    const val FACEBOOK = "6"
}

/*
 * Reply and quote codes, plus codes for the content a comment belongs to.
 */
package com.rennelin.constant

object Comment {

    val TYPE_REPLY = "1"
    val TYPE_QUOTE = "2"

    /* type */
    val MYSTOCK = "1"
    val ISTOCK = "1"
    val TALK = "2"
    val RECOMMEND = "3"
    val ARTICLE = "4"
}

/*
 * Language codes; DEFAULT matches TH, and NOT_DEFAULT is the text null.
 */
package com.rennelin.constant

object Language {
    val DEFAULT = "th"
    val NOT_DEFAULT = "null"
    val TH = "th"
    val EN = "en"
}

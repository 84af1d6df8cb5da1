/*
 * Integer ids for manual topics, spaced in steps of 100 from 100 to 700.
 */
package com.rennelin.constant

object Manual {
    val WHATS_MYSTOCK = 100
    val WHATS_ISTOCK = 200
    val WHATS_CREDIT = 300
    val WHATS_ISTOCK_TICKET = 400
    val WHATS_BOOST = 500
    val WHATS_INSTANT_AGENT = 600
    val WHATS_MENTIONMATCH = 700
}

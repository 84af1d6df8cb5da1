/*
 * String keys naming input kinds; plain val, so not compile-time constants.
 */
package com.rennelin.constant

object InputType {
    val WEB = "web"
    val NUMBER = "number"
    val NUMBER_DECIMAL = "numberDecimal"
    val PHONE = "phone"
    val EMAIL = "email"
}

/*
 * Lowercase card brand names; matching against them is case-sensitive.
 */
package com.rennelin.constant

object CreditCard {

    val VISA = "visa"
    val MASTERCARD = "mastercard"
    val JCB = "jcb"

}

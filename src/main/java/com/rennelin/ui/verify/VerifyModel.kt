/*
 * Groups three integer values, phone, email and idCard, each defaulting to zero.
 */
package com.rennelin.ui.verify

data class VerifyModel(
    var phone: Int = 0,
    var email: Int = 0,
    var idCard: Int = 0,
)

/*
 * Pairs a login failure's result code with its message.
 */
package com.rennelin.data

data class LoginErrorStatus(
    var resultCode: Int,
    var resultMsg: String
)

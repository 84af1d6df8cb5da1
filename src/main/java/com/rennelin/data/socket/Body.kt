/*
 * Wraps a Data payload with a numeric result code and a result message.
 */
package com.rennelin.data.socket

data class Body(
    val `data`: Data,
    val result_code: Int,
    val result_msg: String
)

/*
 * Holds a decoded socket reply as its body and integer status code.
 */
package com.rennelin.data.socket

data class SocketResponse (
           val body: Body,
           val statusCode: Int
)

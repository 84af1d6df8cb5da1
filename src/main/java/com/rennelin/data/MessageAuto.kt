/*
 * Data class pairing message text with integer icon and type values.
 */
package com.rennelin.data

data class MessageAuto (
    var message: String,
    var icon : Int,
    var type: Int,
        )

/*
 * Holds a status ordinal, its label text, and background and text color resource ids.
 */
package com.rennelin.utils.enums.verify

data class ProfileVerifyStatusColor(
    val status: Int,
    val text: String,
    val backGroundColor: Int,
    val textColor: Int,
)

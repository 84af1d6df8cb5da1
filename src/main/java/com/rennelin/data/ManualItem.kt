package com.rennelin.data

/**
 * manualID is one of the codes in constant.Manual.
 */
data class ManualItem(
    var manualID: Int,
    var manualName: String
)

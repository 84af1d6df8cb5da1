package com.rennelin.data

/**
 * One section of the manual list: a title and its rows.
 */
data class Manual(
    var title: String,
    var manualItemList: ArrayList<ManualItem>
)

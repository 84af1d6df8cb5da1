/*
 * Holds a status option's ID, name, selection flag and color integer.
 */
package com.rennelin.data

data class MyStockStatus(
    var id: String,
    var name: String,
    var isSelected: Boolean,
    var statusColor: Int
)

/*
 * Mutable holder pairing a status id and title with an icon value.
 */
package com.rennelin.data.mystock_new

data class NewMyStockStatus(
    var statusIcon: Int? = 0,
    var statusId: String? = null,
    var statusTitle: String? = null,
)

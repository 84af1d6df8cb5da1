/*
 * Mutable holder for a status id, icon, title and their colors.
 */
package com.rennelin.data.mystock_new

data class MyStockManageAction(
    var statusId: Int? = 0,
    var statusIcon: Int? = 0,
    var statusIconColor: Int? = 0,
    var statusTitle: String? = null,
    var statusTitleColor: Int? = 0
)

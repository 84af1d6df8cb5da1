/*
 * Groups IStock entries under a name; every field has a default, so it can be built empty.
 */
package com.rennelin.data.istock

data class IStockLocationGroup(
    var id: Int = 1,
    var name: String = "",
    var istock: ArrayList<IStock> = ArrayList()
)

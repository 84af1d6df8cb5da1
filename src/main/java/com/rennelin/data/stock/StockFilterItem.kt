/*
 * Mutable filter option with display fields plus selected and disabled flags, both false by
 * default.
 */
package com.rennelin.data.stock

data class StockFilterItem(
		var filterType: String,
		var id: String,
		var name: String,
		var icon: Int?,
		var isSelected: Boolean = false,
		var isDisable: Boolean = false
)

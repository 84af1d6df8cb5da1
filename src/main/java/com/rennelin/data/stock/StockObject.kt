/*
 * Listing summary whose string fields all default to empty, so it also has a no-argument
 * constructor.
 */
package com.rennelin.data.stock

data class StockObject(
		var propertyType: String = "",
		var postType: String = "",
		var price: String = "",
		var imageURL: String = "",
		var title: String = "",
		var webId: String = ""
)

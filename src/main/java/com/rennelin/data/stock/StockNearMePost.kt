/*
 * One page of nearby stock posts, plus total count, favorite flag and page position.
 */
package com.rennelin.data.stock

import com.rennelin.data.istock.IStock

data class StockNearMePost(
		var stockList: ArrayList<IStock>,
		var stockCount: Int,
		var hasFavorite: Boolean,
		var totalPage: Int,
		var currentPage: Int)

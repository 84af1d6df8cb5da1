/*
 * One page of nearby projects, with total count and page position.
 */
package com.rennelin.data.stock

data class StockNearMeProject(
		var projectCount: Int,
		val projectList: ArrayList<StockProject>,
		var totalPage: Int,
		var currentPage: Int)

/*
 * One page of stock results with the total count, page numbers and a favorite flag.
 */
package com.rennelin.data

import com.rennelin.data.istock.IStock
import java.util.ArrayList

data class SaleAtCostPost(var stockList: ArrayList<IStock>, var stockCount: Int, var hasFavorite: Boolean, var totalPage: Int, var currentPage:Int)

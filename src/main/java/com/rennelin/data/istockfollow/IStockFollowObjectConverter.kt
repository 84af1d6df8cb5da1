/*
 * Flattens grouped stock locations into one list of display rows: each group adds a header row
 * holding its whole location list, then one row per location, with the group's last location
 * stored as a bottom row.
 */
package com.rennelin.data.istockfollow

import com.rennelin.data.istock.StockGroup

class IStockFollowObjectConverter {

    fun getStockGroupList(stockgroup : ArrayList<StockGroup>) : ArrayList<StockLocation>{
        val listFollowProject = arrayListOf<StockLocation>()

        stockgroup.forEachIndexed { groupIndex, _ ->
            listFollowProject.add(StockLocation.StockLocationTopView(stockgroup[groupIndex].title,stockgroup[groupIndex].locationList))
            stockgroup[groupIndex].locationList.forEachIndexed { i, _ ->
                if (i == stockgroup[groupIndex].locationList.size - 1) {
                    listFollowProject.add(StockLocation.StockLocationBottomItem(stockgroup[groupIndex].title, stockgroup[groupIndex].locationList[i]))
                } else {
                    listFollowProject.add(StockLocation.StockLocationItemView(stockgroup[groupIndex].title, stockgroup[groupIndex].locationList[i]))
                }
            }
        }
        return listFollowProject
    }

}

/*
 * Holds the rows that IStockFollowObjectConverter builds for grouped stock locations: a header
 * row, item rows and one bottom row per non-empty group, each carrying its group name and a fixed
 * view-type code.
 */
package com.rennelin.data.istockfollow

/**
 * This mirrors IStockFollowProject's row scheme. The name clashes with
 * com.rennelin.data.istock.StockLocation, which is why the location types are written in full.
 */
open class StockLocation (val viewTypeID: Int){
    /**
     * Filled in each subclass init block; a plain StockLocation instance keeps the empty default.
     */
    var groupName : String = ""
    companion object{
        const val VIEW_TYPE_TOP_GROUP_NAME = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_BOTTOM_ITEM = 2
    }

    class StockLocationTopView(groupName : String, locationList: ArrayList<com.rennelin.data.istock.StockLocation>) : StockLocation(VIEW_TYPE_TOP_GROUP_NAME){
        /**
         * Holds the same list object passed to the constructor, so later changes to that list show
         * up in this header row.
         */
        var zoneList: ArrayList<com.rennelin.data.istock.StockLocation> = locationList
        init {
            this.groupName = groupName
        }
    }
    class StockLocationItemView(groupName : String, var zone: com.rennelin.data.istock.StockLocation) : StockLocation(VIEW_TYPE_ITEM){
        init {
            this.groupName = groupName
        }
    }
    class StockLocationBottomItem(groupName : String, var zone: com.rennelin.data.istock.StockLocation) : StockLocation(VIEW_TYPE_BOTTOM_ITEM){
        init {
            this.groupName = groupName
        }
    }
}

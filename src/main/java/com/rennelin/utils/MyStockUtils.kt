/*
 * Builds "||"-separated id strings from my-stock items and group items, and counts the entries in
 * such strings. Each converter collects ids into a list and hands it to
 * convertListStringToStringSpace for joining. A null or empty input gives an empty string. The
 * file also holds a check of floor ranges against a fixed set.
 */
package com.rennelin.utils

import com.rennelin.data.MyStock
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup

class MyStockUtils {
    companion object {

        fun convertListMyStockToListWebIdString(myStockList: ArrayList<MyStock>?): String {
            val list = ArrayList<String>()
            myStockList?.forEach { myStock ->
                list.add(myStock.id)
            }
            return convertListStringToStringSpace(list, "||")
        }

        /**
         * GroupItem and MangeGroupItem always add their groupId, while a SelectGroupItem adds it
         * only when isCheck is true. An item matching none of these is skipped, and order and
         * duplicates are kept.
         */
        fun convertListItemGroupToListStringSpacePipe(listMyStock: List<BaseItemMyStockGroup>?): String {
            val list = ArrayList<String>()
            listMyStock?.forEach { itemMyStock ->
                when (itemMyStock) {
                    is BaseItemMyStockGroup.GroupItem -> {
                        list.add(itemMyStock.groupId)
                    }
                    is BaseItemMyStockGroup.SelectGroupItem -> {
                        if (itemMyStock.isCheck) {
                            list.add(itemMyStock.groupId)
                        }
                    }
                    is BaseItemMyStockGroup.MangeGroupItem -> {
                        list.add(itemMyStock.groupId)
                    }
                }
            }
            return convertListStringToStringSpace(list, "||")
        }

        /**
         * The separator goes between entries but not after the last one. For example,
         * ["a","b","c"] with "||" gives "a||b||c", and ["a"] gives "a".
         */
        fun convertListStringToStringSpace(listString: ArrayList<String>?, space: String): String {
            var webIdList = ""
            listString?.forEachIndexed { index, string ->
                webIdList += if (listString.size - 1 == index) {
                    string
                } else {
                    "${string}${space}"
                }
            }
            return webIdList
        }

        /**
         * The string must equal one of the five labels exactly. "5-10" passes, while "5 - 10" or
         * "100+" do not.
         */
        fun checkFloorRange(floor: String): Boolean {
            return floor == "1-4" || floor == "5-10" || floor == "11-20" || floor == "21-50" || floor == "51-99"
        }

        fun convertListMyStockListToListWebIdString(stockList: ArrayList<MystockList>?): String {
            val list = ArrayList<String>()
            stockList?.forEach { myStock ->
                list.add(myStock.topicID.toString())
            }
            return convertListStringToStringSpace(list, "||")
        }

        /**
         * An empty string counts as 0, because split would otherwise return one empty entry. For
         * example, "12||34||56" counts as 3.
         */
        fun getSizeToListWebIdString(stockList: String): Int {
            if (stockList.isEmpty()) {
                return 0
            }
            val size = stockList.split("||")
            return size.size
        }

    }
}

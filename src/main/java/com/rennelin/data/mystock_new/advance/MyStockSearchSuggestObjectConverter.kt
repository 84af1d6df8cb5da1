/*
 * Turns a search response into a flat list of MyStockSearchSuggest subclasses, one per entry whose
 * searchSuggestType is 0 to 3, keeping response order. Entries with a null or other type are
 * dropped.
 */
package com.rennelin.data.mystock_new.advance

import com.rennelin.data.mystock_new.MyStockSearchResponse

class MyStockSearchSuggestObjectConverter {
    /**
     * A null response or null suggestion list returns an empty list. For example, entry types [0,
     * 5, 2, null] produce [RecentView, ZoneView].
     */
    fun getMyStockSearchSuggestList(myStockSearchResponse: MyStockSearchResponse?): ArrayList<MyStockSearchSuggest> {
        val myStockSearchSuggest = ArrayList<MyStockSearchSuggest>()
        myStockSearchResponse?.mystockSearchSuggest?.forEach {

            //Recent Search Suggest
            if (it.searchSuggestType != null && it.searchSuggestType == 0) {
                myStockSearchSuggest.add(MyStockSearchSuggest.RecentView(it))
            }


            //topic Search Suggest
            if (it.searchSuggestType != null && it.searchSuggestType == 1) {
                myStockSearchSuggest.add(MyStockSearchSuggest.TopicView(it))
            }

            //Zone Search Suggest
            if (it.searchSuggestType != null && it.searchSuggestType == 2) {
                myStockSearchSuggest.add(MyStockSearchSuggest.ZoneView(it))
            }

            //Project Search Suggest
            if (it.searchSuggestType != null && it.searchSuggestType == 3) {
                myStockSearchSuggest.add(MyStockSearchSuggest.ProjectView(it))
            }

        }
        // A new list is built on every call.
        return myStockSearchSuggest

    }

}

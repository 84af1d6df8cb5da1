/*
 * Flattens grouped search results into adapter rows. Each group yields a title row followed by one
 * row per search object, and every row carries the group's index. An empty search word produces
 * recent-style rows; a non-empty word produces prediction rows that carry the word.
 * deleteRecentSearch filters an existing row list and does not consult the results.
 */
package com.rennelin.ui.stocksearch

import com.rennelin.data.response.SearchResultsObject
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem
import java.util.ArrayList

class StockSearchConverter {

    fun convertStockSearchItem(resultSearchList: ArrayList<SearchResultsObject> , searchword : String)
            : ArrayList<StockKeywordSearchBaseItem> {
        val listItem = arrayListOf<StockKeywordSearchBaseItem>()
        resultSearchList.forEachIndexed { i, searchResultsObject ->
            val title = searchResultsObject.title ?: ""
            listItem.add(StockKeywordSearchBaseItem.TitleItem(i,title,searchResultsObject.isDelete))
            if(searchword == ""){
                searchResultsObject.searchObjects.forEach {
                    // Objects of type "6" become a CondoNearMeItem that carries only the group
                    // index.
                    if(it.type== "6"){
                        listItem.add(StockKeywordSearchBaseItem.CondoNearMeItem(i))
                    }else{
                        // A missing id falls back to the group index as text; for example, group 2
                        // gives "2".
                        listItem.add(StockKeywordSearchBaseItem.SearchItem(i, it.type ?: "", it.name ?: "", it.picture ?: "", it.id ?: "$i",searchResultsObject.isDelete))
                    }
                }
            }else{
                searchResultsObject.searchObjects.forEach {
                     listItem.add(StockKeywordSearchBaseItem.SearchPredictionItem(i, it.type ?: "", searchword,
                            it.name ?: "", it.picture ?: "", it.id ?: "$i"))
                }

            }
        }
        return listItem
    }

    fun deleteRecentSearch(searchList : ArrayList<StockKeywordSearchBaseItem>)
            : ArrayList<StockKeywordSearchBaseItem> {
        val listItem = arrayListOf<StockKeywordSearchBaseItem>()
        searchList.forEach {
            // Only TitleItem and SearchItem rows with isRecent false are kept. All other row kinds
            // are dropped, so [Title(recent), Search(recent), Title(not recent)] becomes
            // [Title(not recent)].
            if(it is StockKeywordSearchBaseItem.TitleItem && it.isRecent == false){
                listItem.add(it)
            }
            if(it is StockKeywordSearchBaseItem.SearchItem && it.isRecent == false){
                listItem.add(it)
            }
        }

        return listItem
    }
}

/*
 * Models the rows of a keyword search list as a sealed hierarchy, where each subclass passes its
 * own StockKeywordSearchType constant to the base, so type tells the row kind.
 */
package com.rennelin.ui.stocksearch.adapter

/**
 * id is open so each data subclass can redeclare it as a constructor property and include it in
 * equals, hashCode and copy.
 */
sealed class StockKeywordSearchBaseItem(
    open var id: Int,
    var type: Int
) {


    data class TitleItem(
        override var id : Int,
        var title : String,
        var isRecent : Boolean = false
    ) : StockKeywordSearchBaseItem(id, StockKeywordSearchType.TYPE_TITLE)

    data class CondoNearMeItem(
        override var id : Int
    ) : StockKeywordSearchBaseItem(id, StockKeywordSearchType.TYPE_CONDO_NEAR_ME)

    /**
     * Unlike SearchItem, this row adds a search field and has no isRecent flag.
     */
    data class SearchPredictionItem(
        override var id : Int,
        var searchType : String,
        var search : String,
        var searchResult : String,
        var imageUrl : String,
        var searchId : String,
    ) : StockKeywordSearchBaseItem(id, StockKeywordSearchType.TYPE_SEARCH_PREDICTION)

    data class SearchItem(
        override var id : Int,
        var searchType : String,
        var searchResult : String,
        var imageUrl : String,
        var searchId : String,
        var isRecent : Boolean = false
    ) : StockKeywordSearchBaseItem(id, StockKeywordSearchType.TYPE_SEARCH)


}

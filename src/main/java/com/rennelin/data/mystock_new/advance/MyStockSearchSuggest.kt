/*
 * Wraps one MystockSearchSuggest in one of four subclasses, each fixing viewTypeID to a companion
 * constant. Each subclass copies the source's type, title and suggestion list into its own
 * prefixed fields, replacing null with 0, "" or a new empty ArrayList, so readers never see null.
 */
package com.rennelin.data.mystock_new.advance

import com.rennelin.data.mystock_new.MystockSearchSuggest
import com.rennelin.data.mystock_new.SearchSuggestList

open class MyStockSearchSuggest(val viewTypeID: Int){

    /**
     * These values line up with the searchSuggestType numbers the converter maps to each subclass:
     * 0 Recent, 1 Topic, 2 Zone, 3 Project.
     */
    companion object {
        const val VIEW_TYPE_RECENT = 0
        const val VIEW_TYPE_RELATED_TOPIC = 1
        const val VIEW_TYPE_RELATED_ZONE = 2
        const val VIEW_TYPE_RELATED_PROJECT = 3
    }

    class RecentView(mystockSearchSuggest: MystockSearchSuggest) :
        MyStockSearchSuggest(VIEW_TYPE_RECENT) {
        /**
         * Read once at construction. The converter only builds a RecentView from an entry whose
         * type is 0, so the fallback 0 coincides with it.
         */
        var recentSearchType = mystockSearchSuggest.searchSuggestType?:0
        var recentSearchTitle = mystockSearchSuggest.searchSuggestTitle?:""
        /**
         * A null source list becomes a new empty list, so callers can iterate without a null
         * check.
         */
        var recentSearchList: ArrayList<SearchSuggestList> = mystockSearchSuggest.searchSuggestLists?:ArrayList()
    }

    class TopicView(mystockSearchSuggest: MystockSearchSuggest) :
        MyStockSearchSuggest(VIEW_TYPE_RELATED_TOPIC) {
        var topicSearchSuggestType = mystockSearchSuggest.searchSuggestType?:0
        var topicSearchSuggestTitle = mystockSearchSuggest.searchSuggestTitle?:""
        var topicSearchSuggestList: ArrayList<SearchSuggestList> = mystockSearchSuggest.searchSuggestLists?:ArrayList()
    }


    class ZoneView(mystockSearchSuggest: MystockSearchSuggest) :
        MyStockSearchSuggest(VIEW_TYPE_RELATED_ZONE) {
        var zoneSearchSuggestType = mystockSearchSuggest.searchSuggestType?:0
        var zoneSearchSuggestTitle = mystockSearchSuggest.searchSuggestTitle?:""
        var zoneSearchSuggestList: ArrayList<SearchSuggestList> = mystockSearchSuggest.searchSuggestLists?:ArrayList()
    }

    class ProjectView(mystockSearchSuggest: MystockSearchSuggest) :
        MyStockSearchSuggest(VIEW_TYPE_RELATED_PROJECT) {
        var projectSearchSuggestType = mystockSearchSuggest.searchSuggestType?:0
        var projectSearchSuggestTitle = mystockSearchSuggest.searchSuggestTitle?:""
        var projectSearchSuggestList: ArrayList<SearchSuggestList> = mystockSearchSuggest.searchSuggestLists?:ArrayList()
    }
}

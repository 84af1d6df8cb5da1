/*
 * Persists recent stock search results as one Gson JSON string under STOCK_SEARCH, replacing the
 * previous list on every save.
 */
package com.rennelin.data.source.local

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennelin.constant.SharedPreferences.STOCK_SEARCH
import com.rennelin.data.response.SearchResultsObject

class StockSearchLocalDataSourceImp(private val sharedPreference : SharedPreferences) : StockSearchLocalDataSource {
    override fun saveRecentSearch(searchResults : ArrayList<SearchResultsObject>) {
        val jsonInString = Gson().toJson(searchResults)
        // apply() writes to disk asynchronously, but a read right after still sees the new string
        // because the in-memory preferences update at once.
        sharedPreference.edit().putString(STOCK_SEARCH, jsonInString).apply()
    }

    override fun getRecentSearch(): ArrayList<SearchResultsObject> {
        // An absent key yields an empty list rather than null.
        val jsonInString = sharedPreference.getString(STOCK_SEARCH, null) ?: return arrayListOf()
        // Gson builds an ArrayList for the List type token, which matches the declared return
        // type.
        return Gson().fromJson<ArrayList<SearchResultsObject>>(
            jsonInString,
            object : TypeToken<List<SearchResultsObject>>() {
            }.type
        )
    }
}

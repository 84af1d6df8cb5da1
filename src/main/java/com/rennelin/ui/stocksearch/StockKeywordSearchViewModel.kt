/*
 * Holds the search screen state in two LiveData streams: a fixed category menu and the list of
 * search rows. Construction fills the menu and shows locally stored recent searches. search() and
 * deleteRecentSearch() call the stock repository with the user profile's id and device id. On
 * resultCode 0 they rebuild the rows through updateSearchList; any other code reports resultMsg as
 * a server error. Both do nothing when there is no user profile, and only an empty search word
 * causes results to be saved locally as recent searches.
 */
package com.rennelin.ui.stocksearch

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.base.BaseViewModel
import com.rennelin.data.response.SearchResultsObject
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.stock.StockRepository
import com.rennelin.data.stock.StockSearchCategory
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem
import com.rennelin.utils.ext.getString
import io.reactivex.BackpressureStrategy
import java.util.ArrayList

class StockKeywordSearchViewModel(app: Application,
                                  private val userRepository: UserRepository,
                                  private val stockRepository: StockRepository,
                                   private val searchConverter: StockSearchConverter)
    : BaseViewModel(app) {

    private val _categoryMenuListLiveData: MutableLiveData<ArrayList<StockSearchCategory>> = MutableLiveData()
    private val _searchListLiveData: MutableLiveData<ArrayList<StockKeywordSearchBaseItem>> = MutableLiveData()

    val categoryMenuListLiveData: LiveData<ArrayList<StockSearchCategory>> = _categoryMenuListLiveData
    val searchListLiveData: LiveData<ArrayList<StockKeywordSearchBaseItem>> = _searchListLiveData
    /**
     * Last word given to search(). deleteRecentSearch rebuilds the list with it, so the rows keep
     * the same mode. With an empty word that means recent rows that are also saved; otherwise
     * prediction rows.
     */
    private var _searchCurrent : String = ""

    /**
     * Both steps assign LiveData.value synchronously, so the view model must be created on the
     * main thread.
     */
    init {
        initialCategory()
        getRecentSearch()
    }

    fun search(searchWord: String = "") {
        _searchCurrent = searchWord
        userRepository.getUserProfile()?.let { userProfileTable ->
            val flowable = stockRepository.searchKeyword(userProfileTable.userId, userProfileTable.deviceID, searchWord)
                    .toFlowable(BackpressureStrategy.LATEST)
            execute(flowable, false) { response ->
                val resultCode = response.resultCode
                if (resultCode == 0) {
                    val searchResult = response.results
                    // The server's echoed searchword decides the row mode here, not the local
                    // argument.
                    updateSearchList(searchResult , response.searchword)
                } else {
                    setErrorServer(response.resultMsg)
                }
            }
        }
    }

    /**
     * Categories appear in the order added. Their string ids are passed as they stand.
     */
    private fun initialCategory(){
        val listCategory = arrayListOf<StockSearchCategory>()
        listCategory.add(StockSearchCategory("1",getString(R.string.istockfollow_location_title),R.drawable.icon_category_location))
        listCategory.add(StockSearchCategory("2",getString(R.string.istockfollow_project_title),R.drawable.icon_category_project))
        listCategory.add(StockSearchCategory("3",getString(R.string.istockfollow_publictransport_title),R.drawable.icon_category_transition))
        listCategory.add(StockSearchCategory("4",getString(R.string.istockfollow_school_title),R.drawable.icon_category_education))
        listCategory.add(StockSearchCategory("7",getString(R.string.home_other_title),R.drawable.icon_category_ready))
        _categoryMenuListLiveData.value = listCategory
    }

    fun getRecentSearch(){
        val recentSearch = stockRepository.getRecentSearch()
        // A null from the repository emits nothing, leaving the list LiveData unset. The empty
        // word makes the rows render as recent items.
        recentSearch?.let {
            _searchListLiveData.value = searchConverter.convertStockSearchItem(it,"")
        }

    }

    fun deleteRecentSearch(){
        userRepository.getUserProfile()?.let {
            val flowable = stockRepository.deleteRecentSearch(it.userId,it.deviceID)
            execute(flowable){ response ->
                val resultCode = response.resultCode
                if (resultCode == 0) {
                    val searchResult = response.results
                    updateSearchList(searchResult,_searchCurrent)
                }else{
                    setErrorServer(response.resultMsg)
                }
            }
        }
    }

    private fun updateSearchList(results : ArrayList<SearchResultsObject> , searchWord : String){
        val listItem = searchConverter.convertStockSearchItem(results,searchWord)
        // Only an empty search word persists results. For example, search("") fetches the recent
        // list and stores it, while search("con") leaves the stored recent searches untouched.
        if(searchWord == ""){
            stockRepository.saveRecentSearch(results)
        }
        _searchListLiveData.value = listItem
    }
}

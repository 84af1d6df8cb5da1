/*
 * Loads a paged stock history list and keeps every loaded item in one private list, publishing
 * changes through LiveData fields for the screen to observe. getStockHistoryList requests the page
 * after currentPage on an IO thread and handles the result on the main thread. It first publishes
 * page one, then publishes later pages as load-more values. The favorite methods change the
 * favorite flag on matching items in the accumulated list and republish that list, so they depend
 * on the pages loaded so far.
 */
package com.rennelin.ui.stock.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennelin.RenneLinApplication
import com.rennelin.constant.Stock
import com.rennelin.data.ResultDataSource
import com.rennelin.data.istock.IStock
import com.rennelin.data.istock.IStockResponse
import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.StockUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class StockHistoryViewModel(
    private val userRepository: UserRepository,
    private val iStockRepository: IStockRepository
) : ViewModel() {
    /**
     * Holds every item loaded across all pages, in load order; the favorite methods search and
     * update only this list.
     */
    private val istockList: ArrayList<IStock> = ArrayList()

    val stockHistoryListObservable: MutableLiveData<ArrayList<IStock>> = MutableLiveData()
    val stockHistoryListLoadMoreObservable: MutableLiveData<ArrayList<IStock>> = MutableLiveData()
    val isNextPageObservable: MutableLiveData<Boolean> = MutableLiveData()
    val resultErrorObservable: MutableLiveData<String> = MutableLiveData()
    val throwableObservable: MutableLiveData<Throwable> = MutableLiveData()
    val updateFavoriteObservable: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()

    /**
     * Zero means no page has loaded yet; each request asks for currentPage + 1, and this field is
     * then set from the page number in the response.
     */
    private var currentPage = 0
    private var isNextPage: Boolean = true
    /**
     * Blocks overlapping requests; both the success and error handlers clear it.
     */
    private var isLoadingMore: Boolean = false

    fun getStockHistoryList() {
        if (!isLoadingMore) {
            if (isNextPage) {
                isLoadingMore = true
                // Built fresh for each request and filled inside map, so an Error result or null
                // data leaves it empty.
                val tempStockHistoryList = ArrayList<IStock>()
                iStockRepository.getStockListHistory(currentPage + 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { result ->

                        when (result) {
                            is ResultDataSource.Success<*> -> {
                                // A Success whose data is not an IStockResponse makes this cast
                                // throw, and RxJava routes that exception to the error handler
                                // below.
                                val data = result.data as IStockResponse?
                                if (data != null) {
                                    currentPage = data.currentPage
                                    tempStockHistoryList.addAll(
                                        StockUtils.prepareIStockList(
                                            RenneLinApplication.applicationContext(),
                                            data.istockList
                                        )
                                    )
                                }
                            }
                            is ResultDataSource.Error -> resultErrorObservable.value =
                                result.errorDescription
                        }

                        // Returned even after an Error, so the subscribe block still runs. For
                        // example, if the first load fails, currentPage stays 0 and the list stays
                        // empty, so 0 * 10 == 0 keeps isNextPage true and the same page can be
                        // requested again.
                        tempStockHistoryList
                    }
                    .subscribe({

                        // A further page can only exist while every loaded page held 10 items
                        when {
                            // Page one publishes the new list instance and copies its items into
                            // istockList, so the two stay separate lists until a favorite change
                            // publishes istockList itself.
                            currentPage == 1 -> {
                                stockHistoryListObservable.value = it
                                istockList.addAll(it)
                                isNextPage = (currentPage * 10) == istockList.size
                                isNextPageObservable.value = isNextPage
                            }
                            else -> {
                                // Appends into the list instance already held by
                                // stockHistoryListObservable, then republishes that same instance
                                // as the load-more value. After a favorite change that instance is
                                // istockList itself, which the next line fills.
                                if (stockHistoryListObservable.value !== istockList) stockHistoryListObservable.value?.addAll(it)
                                istockList.addAll(it)
                                stockHistoryListLoadMoreObservable.value =
                                    stockHistoryListObservable.value
                                // Example: after page 2, 20 items give true; 17 items give false,
                                // and later calls then do nothing.
                                isNextPage = (currentPage * 10) == istockList.size
                                isNextPageObservable.value = isNextPage
                            }
                        }
                        isLoadingMore = false

                    }, {

                        when (it) {
                            is SocketTimeoutException -> throwableObservable.value = it
                            is UnknownHostException -> throwableObservable.value = it
                            else -> throwableObservable.value = it
                        }
                        // currentPage and isNextPage are left unchanged, so the next call requests
                        // the same page again.
                        isLoadingMore = false

                    })
            }
        }
    }

    /**
     * Sets each entry whose id equals topicID to FAVORITE or UNFAVORITE, based on the flag passed
     * in. It then publishes istockList, even when no entry matched.
     */
    fun updateFavoriteFromDetail(topicID: String, favorite: Boolean) {
        val istockSet = istockList.filter { it.id == topicID }.toSet()
        for (istock in istockSet) {
            // indexOf locates each distinct matching element by equality, and the element at that
            // index is changed in place.
            istockList[istockList.indexOf(istock)].favorite =
                when {
                    favorite -> Stock.FAVORITE
                    else -> Stock.UNFAVORITE
                }
        }
        stockHistoryListObservable.value = istockList
    }

    /**
     * Chooses the repository call from the item's current favorite value. Without a stored user
     * profile, no request is made and nothing is published.
     */
    fun toggleFavorite(istock: IStock) {
        when (istock.favorite) {
            Stock.UNFAVORITE -> {
                val userProfile = userRepository.getUserProfile()

                if (userProfile != null) {
                    iStockRepository.unFavorite(userProfile, istock.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->

                            val body = response.body()
                            if (body != null) {
                                // Published before resultCode is checked, so observers get the
                                // server's favorite flag and the id for every non-null body.
                                updateFavoriteObservable.value = Pair(body.favorite, istock.id)
                                // With any result code other than 0 or 1, the list and
                                // stockHistoryListObservable stay unchanged.
                                when (body.resultCode) {
                                    0 -> {

                                        val istockSet = istockList.filter { it.id == istock.id }.toSet()
                                        istockSet.forEach {
                                            istockList[istockList.indexOf(it)].favorite = Stock.UNFAVORITE
                                        }
                                        stockHistoryListObservable.value = istockList
                                    }
                                    1 -> {
                                        // Finds the item by equality. If it is not in the list,
                                        // indexOf gives -1, getOrNull returns null, and nothing
                                        // changes, though the list is still republished.
                                        istockList.getOrNull(istockList.indexOf(istock))?.favorite =
                                            Stock.FAVORITE
                                        stockHistoryListObservable.value = istockList
                                    }
                                }
                            }

                        }, {
                            // A failed request is passed to observers as is; the list is not
                            // changed.
                            throwableObservable.value = it
                        })
                }
            }
            Stock.FAVORITE -> {
                val userProfile = userRepository.getUserProfile()

                if (userProfile != null) {
                    iStockRepository.addKeep(userProfile, istock.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->

                            val body = response.body()
                            if (body != null) {
                                // Published for every non-null body, whatever its resultCode.
                                updateFavoriteObservable.value = Pair(body.favorite, istock.id)
                                when (body.resultCode) {
                                    0 -> {
                                        // Updates every distinct entry with this id, not only the
                                        // item that was passed in.
                                        val istockSet = istockList.filter { it.id == istock.id }.toSet()
                                        istockSet.forEach {
                                            istockList[istockList.indexOf(it)].favorite = Stock.FAVORITE
                                        }
                                        stockHistoryListObservable.value = istockList
                                    }
                                    1 -> {
                                        // With an empty list nothing is changed or republished.
                                        // When the item is absent from a non-empty list, only the
                                        // republish happens.
                                        if (istockList.size > 0) {
                                            istockList.getOrNull(istockList.indexOf(istock))?.favorite =
                                                Stock.UNFAVORITE
                                            stockHistoryListObservable.value = istockList
                                        }
                                    }
                                }
                            }

                        }, {
                            throwableObservable.value = it
                        })
                }
            }
        }
    }

}

/*
 * Backs a stock search screen for the signed-in user: it keeps the current search key, loads
 * suggestions for it, and records or clears recent searches. setKeySearch stores the key and then
 * requests suggestions, and updateRecentSearch(topicID) later sends that same stored key. Each
 * repository call runs on the IO scheduler and sets LiveData on the main thread. Every failure is
 * passed to ErrorRequestHandler and published on throwableObservable. When getUserProfile returns
 * null, every request method does nothing.
 */
package com.rennelin.ui.mystocksearch_v2

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.data.mystock_new.MyStockSearchResponse
import com.rennelin.data.mystock_new.advance.MyStockSearchSuggest
import com.rennelin.data.mystock_new.advance.MyStockSearchSuggestObjectConverter
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MyStockSearchMyPostViewModel(
    application: Application,
    private val userRepository: UserRepository,
    private val myStockRepository: MyStockRepository
) : AndroidViewModel(application) {

    // LiveData
    private val keySearchLiveData = MutableLiveData<String>()
    private val updateSearchRecentLiveData = MutableLiveData<String>()
    private val clearSearchRecentLiveData = MutableLiveData<Boolean>()
    private val searchSuggestListLiveData = MutableLiveData<ArrayList<MyStockSearchSuggest>>()
    /**
     * Shared by the error path of all four requests, so observers cannot tell which call failed.
     */
    val throwableObservable = MutableLiveData<Throwable>()

    /**
     * Handle of the suggestion request in flight; it is the only request kept, so a newer key can
     * cancel an older one before its reply overwrites the list.
     */
    private var suggestDisposable: Disposable? = null

    val suggestSearchLiveData: MutableLiveData<ArrayList<MyStockSearchSuggest>>
        get() = searchSuggestListLiveData

    val updateRecentLiveData: MutableLiveData<String>
        get() = updateSearchRecentLiveData

    val clearRecentLiveData: MutableLiveData<Boolean>
        get() = clearSearchRecentLiveData

    // MyStock search suggest
    fun setKeySearch(keySearch: String) {
        // Must be set before the request, because getSearchSuggest reads the key from this
        // LiveData rather than taking a parameter.
        keySearchLiveData.value = keySearch
        getSearchSuggest()
    }

    // Recent search
    fun updateRecentSearch(topicID: String?) {
        userRepository.getUserProfile()?.let {
            // The string template turns a key that was never set into the text "null" instead of
            // failing.
            myStockRepository.updateMyStockRecentSearch(
                it.userId,
                "${keySearchLiveData.value}",
                "1"
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.body()?.let {
                        // Published only when the response has a body; a null topicID is posted as
                        // an empty string.
                        updateSearchRecentLiveData.value = topicID ?: ""
                    }
                }, { throwable ->
                    ErrorRequestHandler(getApplication<Application>(), throwable)
                    throwableObservable.value = throwable
                })
        }
    }

    /**
     * Same as the overload above, but it sends the given key and leaves the stored key unchanged.
     */
    fun updateRecentSearch(topicID: String?, keySearch: String) {
        userRepository.getUserProfile()?.let {
            myStockRepository.updateMyStockRecentSearch(it.userId, keySearch, "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.body()?.let {
                        updateSearchRecentLiveData.value = topicID ?: ""
                    }
                }, { throwable ->
                    ErrorRequestHandler(getApplication<Application>(), throwable)
                    throwableObservable.value = throwable
                })
        }
    }

    fun clearRecentSearch(topicID: String) {
        userRepository.getUserProfile()?.let {
            myStockRepository.clearMyStockRecentSearch(it.userId, topicID, "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.body() != null) {
                        // True is posted only for a non-null body; an empty body posts nothing, so
                        // observers see no result.
                        clearSearchRecentLiveData.value = true
                    }
                }, { throwable ->
                    ErrorRequestHandler(getApplication<Application>(), throwable)
                    throwableObservable.value = throwable
                    // False is posted after the error is reported, so the UI gets both the
                    // throwable and a failed-clear signal.
                    clearSearchRecentLiveData.value = false
                })
        }
    }

    private fun getSearchSuggest() {
        // Disposed even when no profile exists, so a pending reply for the old key is dropped in
        // that case too.
        suggestDisposable?.dispose()
        userRepository.getUserProfile()?.let {
            suggestDisposable = myStockRepository.getMyStockSearchSuggest(
                it.userId,
                "${keySearchLiveData.value}",
                "1"
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.body()?.apply {
                        // 0 converts the response into suggestions, 1 posts an empty list to clear
                        // earlier results, and any other code keeps the previous list.
                        when (resultCode) {
                            0 -> {
                                getMyStockSearchSuggestDataList(this)
                            }
                            1 -> {
                                searchSuggestListLiveData.value = arrayListOf()
                            }
                            else -> {  }
                        }
                    }
                }, { throwable ->
                    ErrorRequestHandler(getApplication<Application>(), throwable)
                    throwableObservable.value = throwable
                })
        }
    }

    private fun getMyStockSearchSuggestDataList(myStockSearchResponse: MyStockSearchResponse) {
        searchSuggestListLiveData.value =
            MyStockSearchSuggestObjectConverter().getMyStockSearchSuggestList(
                myStockSearchResponse
            )
    }

    public override fun onCleared() {
        // Stops a pending suggestion reply from setting LiveData after the model is cleared.
        suggestDisposable?.dispose()
        super.onCleared()
    }
}

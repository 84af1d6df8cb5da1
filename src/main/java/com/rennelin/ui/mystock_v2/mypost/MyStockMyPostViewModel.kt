/*
 * Loads the signed-in user's stock posts page by page and runs per-post actions on them: closing
 * with a reason, boosting, renewing, extending with a package, exporting to an email, and
 * preparing a post for edit or reuse. Each list request reads the current search key, filter,
 * status, sorting and group from this class's LiveData, so setters must run before a reload for
 * the new values to take effect. getMyStockList fetches page one and records currentPage and
 * isLastPage; getMoreMyStockList then appends the next pages to the shared mystockList. Results
 * and failures go out through LiveData that the UI observes, and most calls report network errors
 * through ErrorRequestHandler.
 */
package com.rennelin.ui.mystock_v2.mypost

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Stock
import com.rennelin.data.CoinAvailable
import com.rennelin.data.Reason
import com.rennelin.data.boost.source.TopicBoostRepository
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.mystock_new.ExtendPackage
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.MyStockStatisticResponse
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.utils.GroupUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.enums.mystock.MyStockSortingType
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Uses the application context for toasts, string resources and ErrorRequestHandler. Most requests
 * run only when userRepository returns a profile and otherwise do nothing.
 */
class MyStockMyPostViewModel(application: Application, private val userRepository: UserRepository,
                          private val myStockRepository: MyStockRepository,private val topicBoost:TopicBoostRepository) : AndroidViewModel(application) {

    /**
     * Set to true when a lookup by topic ID answers without a list.
     */
    private lateinit var resultErrorMyStockById: MutableLiveData<Boolean>
    /**
     * Holds the subscription of the latest list request. getMyStockList disposes it before
     * starting a new one and onCleared disposes it; the action requests are not kept here.
     */
    private var disposable: Disposable? = null
    /**
     * True while a next-page request is pending, so scrolling can't fire the same page twice.
     */
    private var isLoadingMore = false
    /**
     * Derived from the last page response; once true, getMoreMyStockList stops asking for more.
     */
    private var isLastPage = false
    private lateinit var userEmailLiveData: MutableLiveData<String>
    private lateinit var exportMyStockLiveData: MutableLiveData<Boolean>
    private lateinit var exportMyStockSuccessMessageLiveData: MutableLiveData<String>
    private lateinit var exportMyStockResultMessageLiveData: MutableLiveData<Pair<String, String>>
    private lateinit var packageExtendMyStock: MutableLiveData<ArrayList<ExtendPackage>>
    /**
     * Group ID sent with every list request. It is empty by default and set only by
     * loadGroupMyStock.
     */
    private var groupCurrent = ""
    private lateinit var keySearch: MutableLiveData<String>
    private lateinit var topicStatusType: MutableLiveData<String>
    private lateinit var topicSortingType: MutableLiveData<Int>
    private lateinit var mystockFilterLiveData: MutableLiveData<TopicFilterIDModel>
    /**
     * Holds every row loaded so far. A first-page load replaces it and each later page is appended
     * to it.
     */
    private var mystockList: ArrayList<MystockList> = arrayListOf()
    private lateinit var mystockListLiveData: MutableLiveData<ArrayList<MystockList>>
    private val groupListLiveData = MutableLiveData<ArrayList<BaseItemMyStockGroup>>()
    /**
     * Page number reported by the server in the last successful response; the next-page request
     * asks for currentPage + 1.
     */
    private var currentPage = 1
    private lateinit var dataLimit: MutableLiveData<Int>
    private lateinit var mystockRequestEditLiveData: MutableLiveData<String>
    private lateinit var mystockReuseIDLiveData: MutableLiveData<String>
    private lateinit var coinAvailableLiveData: MutableLiveData<CoinAvailable?>
    private lateinit var isAutomateBoostObservable: MutableLiveData<Boolean>
    private lateinit var closeStockReasonListObservable: MutableLiveData<ArrayList<Reason>>
    private lateinit var closeStockResultObservable: MutableLiveData<Boolean>
    private lateinit var boostResponse: MutableLiveData<MyStockStatisticResponse>
    private lateinit var isRenewTopicSuccess: MutableLiveData<String>
    private lateinit var isExtendTopicSuccess: MutableLiveData<CommonResponse?>
    private lateinit var isActionFail: MutableLiveData<Boolean>
    private lateinit var throwableObservable: MutableLiveData<Throwable>
    private lateinit var totalTopicAmountObservable:MutableLiveData<Int>
    /**
     * Never changes, so the group converter is always called with true here.
     */
    private var isCreateGroup = true
    /**
     * Every lateinit LiveData is created here before any method can run. The defaults set below
     * matter because the list requests read the filter and status with !!, and those would throw
     * if no value had been posted.
     */
    init {

        userEmailLiveData = MutableLiveData()
        exportMyStockLiveData = MutableLiveData()
        exportMyStockSuccessMessageLiveData = MutableLiveData()
        exportMyStockResultMessageLiveData = MutableLiveData()
        packageExtendMyStock = MutableLiveData()
        keySearch = MutableLiveData()
        topicStatusType = MutableLiveData()
        topicSortingType = MutableLiveData()
        mystockFilterLiveData = MutableLiveData()
        mystockListLiveData = MutableLiveData()
        resultErrorMyStockById = MutableLiveData()
        dataLimit = MutableLiveData()
        mystockRequestEditLiveData = MutableLiveData()
        mystockReuseIDLiveData = MutableLiveData()
        coinAvailableLiveData = MutableLiveData()
        isAutomateBoostObservable = MutableLiveData()
        closeStockReasonListObservable = MutableLiveData()
        closeStockResultObservable = MutableLiveData()
        boostResponse = MutableLiveData()
        isRenewTopicSuccess = MutableLiveData()
        isExtendTopicSuccess = MutableLiveData()
        isActionFail = MutableLiveData()
        throwableObservable = MutableLiveData()
        totalTopicAmountObservable = MutableLiveData()

        // Posts start filtered to online status and unsorted, so the first load shows only online
        // posts unless the empty-result fallback in getMyStockList applies.
        topicStatusType.value = Stock.MYSTOCK_STATUS_ONLINE
        topicSortingType.value = MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal
        mystockFilterLiveData.value = TopicFilterIDModel()
        keySearch.value = ""
    }

    fun setKeySearch(keySearch: String) {
        this.keySearch.value = keySearch
    }

    /**
     * Requests page one with Api.PAGE_LIMIT rows and resets all paging state from the response.
     * The list is then posted both as rows and as a converted group list.
     */
    fun getMyStockList(topicTalkID : String = "",isAutoBoost : Boolean = false) {
        userRepository.getUserProfile()?.let { user ->
            val observable = myStockRepository.getNewMyStockList(user.userId, user.deviceID,
                    keySearch.value ?: "", mystockFilterLiveData.value!!, 1, Api.PAGE_LIMIT,
                    topicStatusType.value!!, topicSortingType.value.toString(), groupCurrent,topicTalkID,isAutoBoost)
            // Cancels any earlier list or next-page request so that its late response can't
            // overwrite this fresh first page.
            disposable?.dispose()
            // A next-page request disposed just above never reaches its callbacks, so the flag is
            // cleared here or paging would stay blocked.
            isLoadingMore = false
            disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // resultCode 0 means success and 1 means no data; other codes leave every
                        // LiveData unchanged.
                        if (it.body()?.resultCode == 0) {
                            currentPage = it.body()?.currentPage ?: 1
                            // Example: totalPage 3 and currentPage 3 gives isLastPage true, while
                            // 3 and 1 leaves it false. A missing totalPage never equals
                            // currentPage, so paging stays open.
                            isLastPage = it.body()?.totalPage == currentPage
                            dataLimit.value = it.body()?.pageLimit
                            lastPageLiveData.value = isLastPage
                            countMyStock.value = it.body()?.totalQueryData
                            totalTopicAmountObservable.value = it.body()?.totalPage
                            isAutomateBoostObservable.value = it.body()?.isAutomateBoostOn ?: false
                            userRepository.saveAutoBoostSuggestionURL(it.body()?.autoBoostSuggestionUrl)
                            // Falls back to an empty list when the body has none, so the size
                            // check below doesn't fail on null.
                            mystockList = it.body()?.mystockLists ?: arrayListOf()

                            // Nothing in the default status on first open: reload with all statuses
                            if (mystockList.size == 0 && isOpenFirst){
                                 setTopicStatusType(Stock.MYSTOCK_STATUS_ALL)
                                getMyStockList()
                            }else{
                                mystockListLiveData.value = it.body()?.mystockLists
                                // Marks the currently selected group (groupCurrent) in the
                                // converted group items that the UI shows.
                                val convertItems = GroupUtils.convertListGroupToBaseItemGroup(
                                        it.body()?.mystockGroupList,groupCurrent,isCreateGroup, false)
                                groupListLiveData.value = convertItems
                            }
                        } else if (it.body()?.resultCode == 1) {
                            // No data clears the count, list and page total so the UI can show an
                            // empty state.
                            countMyStock.value = 0
                            mystockListLiveData.value = null
                            totalTopicAmountObservable.value = 0
                        }
                    }, {
                        // A failed request only reports the error; the list and paging values stay
                        // as they were.
                        ErrorRequestHandler(getApplication(), it)
                        throwableObservable.value = it
                        isLoadingMore = false
                    })
        }
    }

    /**
     * Refetches rows for one topic ID without filters by key, status or sorting, and swaps them
     * into the current list in place so scroll position and order are kept. This subscription is
     * not stored in disposable, so later list loads don't cancel it.
     */
    fun getMyStockListByTopicID(topicID: String) {
        userRepository.getUserProfile()?.let { user ->
            val observable = myStockRepository.getNewMyStockListByTopicID(user.userId, user.deviceID,
                    "", mystockFilterLiveData.value!!, 1, Api.PAGE_LIMIT,
                    Stock.MYSTOCK_STATUS_ALL, Stock.MYSTOCK_SORTING_ALL, topicID)
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccessful) {
                            if (it.body() != null) {

                                    if (it.body()?.mystockLists != null) {
                                        it.body()?.mystockLists?.forEach {
                                            mystockListLiveData.value?.let { currentList ->
                                                val result = currentList.singleOrNull { topic ->
                                                    topic.topicID.toString() == it.topicID.toString()
                                                }
                                                val index = currentList.indexOf(result)

                                                // Removing and inserting at the same index replaces
                                                // one row. Example: with the match at index 2, only
                                                // row 2 changes and rows 0, 1, 3 and beyond stay
                                                // put.
                                                if (index != -1) {
                                                    currentList.removeAt(index)
                                                    currentList.addAll(index, listOf(it))
                                                }

                                                // Posting the same list instance again triggers
                                                // observers even though the list was changed in
                                                // place.
                                                mystockListLiveData.value = currentList
                                            }
                                        }
                                    } else {
                                        // A successful response without any list is reported as an
                                        // error for this lookup.
                                        resultErrorMyStockById.value = true
                                    }

                            }
                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                        throwableObservable.value = it
                    })
        }

    }

    /**
     * Appends the next page to mystockList. checkAll marks the new rows as selected, which keeps a
     * select-all state across pages.
     */
    fun getMoreMyStockList(checkAll: Boolean = false,topicTalkID : String = "",isAutoBoost : Boolean = false) {
        // Both flags guard against duplicate page requests while scrolling. isLoadingMore is
        // cleared when a page response or an error arrives, and when a first page is requested.
        if (!isLastPage && !isLoadingMore) {
            isLoadingMore = true
            userRepository.getUserProfile()?.let { user ->
                val observable = myStockRepository.getNewMyStockList(user.userId, user.deviceID,
                        keySearch.value ?: "", mystockFilterLiveData.value!!, currentPage + 1, Api.PAGE_LIMIT,
                        topicStatusType.value!!, topicSortingType.value.toString(), groupCurrent,topicTalkID,isAutoBoost)
                // Replaces the stored subscription without disposing it; a later getMyStockList
                // disposes this one.
                disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .map {
                            if (it.body()?.resultCode == 0) {
                                currentPage = it.body()?.currentPage ?: 1
                                isLastPage = it.body()?.totalPage == currentPage
                                lastPageLiveData.value = isLastPage
                                isLoadingMore = false
                                // Example: with checkAll true, a page of 20 rows arrives with all
                                // 20 marked isSelected before they are appended.
                                if (!checkAll) it.body()?.mystockLists else checkAllLoadMoreList(it.body()?.mystockLists)
                            } else if (it.body() == null) {
                                null
                            } else {
                                // Any other result code appends nothing but clears the flag so the
                                // next scroll can try again.
                                isLoadingMore = false
                                arrayListOf<MystockList>()
                            }
                        }.subscribe({
                            it?.let {
                                // Observers get the whole list so far, not just the new page.
                                mystockList.addAll(it)
                                mystockListLiveData.value = mystockList
                            }
                        }, {
                            ErrorRequestHandler(getApplication(), it)
                            when (it) {
                                is SocketTimeoutException -> throwableObservable.value = it
                                is UnknownHostException -> throwableObservable.value = it
                                else -> throwableObservable.value = it
                            }
                            // Clearing the flag lets the same page be asked for again on the next
                            // scroll.
                            isLoadingMore = false
                        })
            }
        }
    }

    /**
     * Sets isSelected on each incoming row (this changes the original objects) and copies them
     * into a new list. A null input gives an empty list.
     */
    private fun checkAllLoadMoreList(currentStock: ArrayList<MystockList>?): ArrayList<MystockList> {
        val newList = ArrayList<MystockList>()
        if (currentStock != null) {
            currentStock.forEach { stockList ->
                stockList.isSelected = true
                newList.add(stockList)
            }
        }
        return newList
    }

    fun sendCloseReason(topicID: String, reason: Reason?) {
        // With no reason chosen, an empty ID is sent.
        val reasonID = reason?.id ?: ""
        val otherReason = reason?.otherReason ?: ""
        userRepository.getUserProfile()?.let { userProfile ->
            myStockRepository.sendCloseReason(userProfile, topicID,Stock.STATUS_UNAVAILABLE, reasonID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.body()?.let {
                            // Code 0 reports success. Code 1 shows a toast and reports failure.
                            // Other codes, or a missing body, post nothing, while a network error
                            // posts false.
                            when (it.resultCode) {
                                0 -> closeStockResultObservable.value = true
                                1 -> {
                                    Toast.makeText(getApplication(), getApplication<Application>().getString(R.string.mystock_close_failed), Toast.LENGTH_SHORT).show()
                                    closeStockResultObservable.value = false
                                }
                            }
                        }
                    }, { throwable ->
                        closeStockResultObservable.value = false
                        ErrorRequestHandler(getApplication(), throwable)
                    })
        }

    }

    /**
     * Code 0 posts the reason list and code 1 posts null, which observers must treat as no
     * reasons. Errors only go through ErrorRequestHandler.
     */
    fun getCloseReason() {
        userRepository.getUserProfile()?.let { userProfile ->
            myStockRepository.getCloseReason(userProfile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.body()?.let { apiResult ->
                            when (apiResult.resultCode) {
                                0 -> {
                                    closeStockReasonListObservable.value = apiResult.reason
                                }
                                1 -> {
                                    closeStockReasonListObservable.value = null
                                }
                            }
                        }
                    }, { ErrorRequestHandler(getApplication(), it) })
        }

    }


    /**
     * Sends the same query as the list but asks for one row. The response is used only for the
     * auto-boost flag and the suggestion URL, and the rows are ignored.
     */
    fun getOtherKeyMyStock(topicTalkID : String = "",isAutoBoost : Boolean = false) {
        userRepository.getUserProfile()?.let { user ->
            val observable = myStockRepository.getNewMyStockList(user.userId, user.deviceID,
                    keySearch.value ?: "", mystockFilterLiveData.value!!, 1, 1,
                    topicStatusType.value!!, topicSortingType.value.toString(), groupCurrent,topicTalkID,isAutoBoost)
            // This replaces the stored list subscription without disposing it, so a pending
            // first-page or next-page load is no longer tracked for cancelling.
            disposable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        when (it.body()?.resultCode) {
                            0 -> {
                                isAutomateBoostObservable.value = it.body()?.isAutomateBoostOn ?: false
                                userRepository.saveAutoBoostSuggestionURL(it.body()?.autoBoostSuggestionUrl)
                            }
                            1 -> {
                            }

                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                        throwableObservable.value = it
                        isLoadingMore = false
                    })
        }
    }



    /**
     * Some getters expose MutableLiveData, so callers can also post to those fields.
     */
    fun getCloseStockResultObservable(): LiveData<Boolean> = closeStockResultObservable
    fun getCloseReasonObservable() = closeStockReasonListObservable
    fun getLastPageObserver(): MutableLiveData<Boolean> = lastPageLiveData
    fun getGroupListObservable() = groupListLiveData
    fun getMyStockObservable(): MutableLiveData<ArrayList<MystockList>> = mystockListLiveData
    fun getDataLimitObservable(): MutableLiveData<Int> = dataLimit
    fun getBoostResponseObservable(): LiveData<MyStockStatisticResponse> = boostResponse
    fun isRenewTopicSuccessObservable(): MutableLiveData<String> = isRenewTopicSuccess
    fun isExtendTopicSuccessObservable(): MutableLiveData<CommonResponse?> = isExtendTopicSuccess
    /**
     * These resets post null so a result already handled isn't mistaken for a new one, since
     * LiveData hands its last value to each new observer.
     */
    fun resetIsBoostSuccess() {
        boostResponse.value = null
    }

    fun resetIsRenewTopicSuccess() {
        isRenewTopicSuccess.value = null
    }

    fun resetIsExtendTopicSuccess() {
        isExtendTopicSuccess.value = null
    }

    fun getCoinAvailableObservable() = coinAvailableLiveData
    /**
     * These fields are initialized after the init block, which is fine because init never touches
     * them and only later callbacks use them.
     */
    private var countMyStock: MutableLiveData<Int> = MutableLiveData()
    private var lastPageLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The repository returns a nullable observable; when it is null the safe calls skip the
     * request and nothing is posted.
     */
    fun boostMyStock(topicID: String) {
        userRepository.getUserProfile()?.let { userProfile ->
            myStockRepository.boostMyStock(topicID, userProfile)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                        it.body()?.let {
                            boostResponse.value = it
                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })
        }
    }

    /**
     * Code 0 posts the server's message as the success signal. Any other code, or an error, sets
     * the shared isActionFail flag.
     */
    fun renewTopic(topicID: String) {
        userRepository.getUserProfile()?.let { userProfile ->
            myStockRepository.renewMyStock(userProfile, topicID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        response.body()?.let { renewTopic ->
                            when (renewTopic.resultCode) {
                                0 -> isRenewTopicSuccess.value = renewTopic.resultMessage
                                else -> isActionFail.value = true
                            }
                        }
                    }, {
                        isActionFail.value = true
                        ErrorRequestHandler(getApplication(), it)
                    })
        }

    }

    /**
     * Works without a user profile and sends only the topic and package IDs. Success posts the
     * whole response and anything else sets isActionFail.
     */
    fun extendTopic(topicID: String, packageID: String) {
        myStockRepository.extendMyStock(topicID, packageID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.body()?.let { response ->
                        when (response.resultCode) {
                            0 -> isExtendTopicSuccess.value = response
                            else -> isActionFail.value = true
                        }
                    }
                }, {
                    isActionFail.value = true
                    ErrorRequestHandler(getApplication(), it)
                })
    }

    /**
     * Code 0 posts the extend packages and 1 posts null. Other codes and errors leave the LiveData
     * unchanged.
     */
    fun getPackageExtend() {
        myStockRepository.getPackageExtendTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    result.body()?.let {
                        when (it.resultCode) {
                            0 -> packageExtendMyStock.value = it.packages
                            1 -> packageExtendMyStock.value = null
                        }
                    }
                }, {
                    ErrorRequestHandler(getApplication(), it)
                })

    }

    /**
     * Code 0 posts the coin balance and code 1 posts null; observers of this nullable LiveData
     * must handle both.
     */
    fun getCoinAvailable() {
        userRepository.getUserProfile()?.let {
            userRepository.getAvailableCoin(it.userId, it.deviceID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        result.body()?.let {
                            when (it.resultCode) {
                                0 -> coinAvailableLiveData.value = it.coinAvailable
                                1 -> coinAvailableLiveData.value = null
                            }
                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })
        }

    }


    /**
     * Loads a topic's full detail, turns it into a request object and stores it in the repository
     * as the edit request. Only then is the topic ID posted, so an observer reacting to the ID
     * finds the request already saved.
     */
    fun saveMyStockforReuse(topicID: String) {
        userRepository.getUserProfile()?.let { userProfile ->
            myStockRepository.getMyStockDetail(userProfile.userId, userProfile.deviceID, topicID, true)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ detailTopic ->
                        when (detailTopic.body()?.resultCode) {
                            0 -> {
                                // Reaching code 0 means body() was non-null, so the !! here holds.
                                val myStockRequest = StockUtils.getMyStockRequest(StockUtils.prepareMyStockDetail(getApplication(), detailTopic.body()!!))
                                myStockRepository.setMyStockRequestEdit(myStockRequest)
                                mystockReuseIDLiveData.value = detailTopic.body()?.topicId
                            }
                            1 -> {
                                mystockReuseIDLiveData.value = null
                                Toast.makeText(getApplication(), getApplication<Application>().getString(R.string.all_error_pleasetryagain), Toast.LENGTH_SHORT).show()
                            }

                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })

        }
    }


    /**
     * Works the same way as saveMyStockforReuse but signals through the edit LiveData, so the two
     * flows can be told apart while storing the same kind of request.
     */
    fun saveMyStockforEdit(topicID: String) {
        userRepository.getUserProfile()?.let { userProfile ->
            myStockRepository.getMyStockDetail(userProfile.userId, userProfile.deviceID, topicID, true)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ detailTopic ->
                        when (detailTopic.body()?.resultCode) {
                            0 -> {
                                val myStockRequest = StockUtils.getMyStockRequest(StockUtils.prepareMyStockDetail(getApplication(), detailTopic.body()!!))
                                myStockRepository.setMyStockRequestEdit(myStockRequest)
                                mystockRequestEditLiveData.value = detailTopic.body()?.topicId
                            }
                            1 -> {
                                mystockRequestEditLiveData.value = null
                                Toast.makeText(getApplication(), getApplication<Application>().getString(R.string.all_error_pleasetryagain), Toast.LENGTH_SHORT).show()
                            }

                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })

        }
    }

    /**
     * The response is handled inside map, after observeOn, so the LiveData updates run on the main
     * thread and the success callback has nothing left to do. Success posts the message; failure
     * posts the title and message as a pair.
     */
    fun exportMyStock(userEmail: String) {
        myStockRepository.exportMyStock(userEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map<Unit> { exportRes ->
                    val result = exportRes.body()
                    result?.let {
                        if (it.resultCode == 0) {
                            exportMyStockLiveData.value = true
                            exportMyStockSuccessMessageLiveData.value = it.resultMsg
                        } else {
                            exportMyStockLiveData.value = false
                            exportMyStockResultMessageLiveData.value = Pair(it.resultTitle, it.resultMsg)
                        }
                    }

                }.subscribe({

                }, {
                    // Unlike the other actions, export errors go only to throwableObservable and
                    // not through ErrorRequestHandler.
                    isLoadingMore = false
                    when (it) {
                        is SocketTimeoutException -> throwableObservable.value = it
                        is UnknownHostException -> throwableObservable.value = it
                        else -> throwableObservable.value = it
                    }
                })

    }

    /**
     * Posts the stored profile email, which can prefill the export address.
     */
    fun getLocalUserEmail() {
        userRepository.getUserProfile()?.let { userProfile ->
            userEmailLiveData.value = userProfile.email!!
        }
    }

    fun getPackageExtendMyStockLiveData(): MutableLiveData<ArrayList<ExtendPackage>> = packageExtendMyStock

    fun getExportMyStockLiveData(): MutableLiveData<Boolean> = exportMyStockLiveData
    fun getUserEmail(): MutableLiveData<String> = userEmailLiveData
    fun getExportMyStockSuccessMessageLiveData(): MutableLiveData<String> = exportMyStockSuccessMessageLiveData
    fun getExportMyStockResultMessageLiveData(): MutableLiveData<Pair<String, String>> = exportMyStockResultMessageLiveData
    fun isMyStockReuseReadyObservable(): LiveData<String> = mystockReuseIDLiveData
    fun getMyStockRequestEditObservable(): LiveData<String> = mystockRequestEditLiveData
    fun resetEditSelectedTopicId() {
        mystockRequestEditLiveData.value = null
    }

    fun resetSelectedReuseTopicID() {
        mystockReuseIDLiveData.value = null
    }

    fun getMyStockFilter(): LiveData<TopicFilterIDModel> = mystockFilterLiveData

    /**
     * Only stores the filter; the list isn't reloaded until getMyStockList is called.
     */
    fun updateMyStockFilter(stockFilter: TopicFilterIDModel) {
        mystockFilterLiveData.value = stockFilter
    }

    /**
     * Starts true so that the first empty result in getMyStockList can fall back to all statuses.
     */
    private var isOpenFirst = true
    fun getMyStockStatus(): LiveData<String> = topicStatusType

    /**
     * Any status set through here, including the fallback itself, turns off the first-open
     * fallback.
     */
    fun setTopicStatusType(topicStatusType: String) {
        isOpenFirst = false
        this.topicStatusType.value = topicStatusType
    }

    fun getMyStockSorting(): LiveData<Int> = topicSortingType

    /**
     * The value is sent as its string form in list requests, for example ordinal 0 becomes "0".
     */
    fun setTopicSortingType(topicSortingType: Int) {
        this.topicSortingType.value = topicSortingType
    }

    fun getActionFailObservable(): MutableLiveData<Boolean> = isActionFail
    fun getThrowableObservable(): LiveData<Throwable> = throwableObservable
    fun getCountMyStockObservable() = countMyStock
    fun getIsAutomateBoostObservable() = isAutomateBoostObservable
    fun getResultErrorMyStockById() = resultErrorMyStockById

    /**
     * Stores the group before reloading so that the first-page request and the group conversion
     * both use it. The reload uses the default topicTalkID and isAutoBoost values.
     */
    fun loadGroupMyStock(groupId : String) {
        groupCurrent = groupId
        getMyStockList()
    }

    /**
     * Cancels only the tracked list subscription; the action requests are not stored and keep
     * running until they finish.
     */
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

}

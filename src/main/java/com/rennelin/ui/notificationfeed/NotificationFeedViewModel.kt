/*
 * Holds the state behind a paged notification feed, a multi-select delete and a bottom menu, and
 * hands results to the UI through LiveData. A cached list can be shown first, and then pages are
 * fetched from the repository on the io scheduler. Each new page is merged into notificationList,
 * saved for the user and published. currentPage, isLoading, isLastPage and isRefreshing are shared
 * by paging, refresh and re-fetch, so the order of these calls decides which page is requested
 * next. Selection, delete status and read status are tracked apart from the paged list.
 */
package com.rennelin.ui.notificationfeed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.Notification
import com.rennelin.data.Resource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.NotificationRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class NotificationFeedViewModel(
    application: Application,
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {
    /**
     * Last page applied from the server; 0 means nothing is loaded yet or a refresh has reset
     * paging.
     */
    private var currentPage = 0
    private var notificationListLiveData =
        MutableLiveData<ArrayList<Notification>>()
    private var errorResponseLiveData = MutableLiveData<Throwable>()
    private var isLoading: Boolean = false
    private var isLastPage = false
    private var isRefreshing = false
    /**
     * Sent with every list request, and changed only through setClearReadFlag.
     */
    private var isClearRead = false
    private val deleteMultiSelectStatusLiveData: MutableLiveData<Resource<CommonResponse?>> =
        MutableLiveData<Resource<CommonResponse?>>()
    /**
     * Working copy of all loaded pages, which is also saved for the user; after page 1 it is the
     * same list object as the response's list.
     */
    private var notificationList: ArrayList<Notification> = ArrayList()
    private var deleteSuccessLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Filled once in init with a single delete entry and handed out as is by getMoreMenu.
     */
    private var moreMenu: ArrayList<BottomMenu> = ArrayList()

    init {
        moreMenu.add(
            BottomMenu(
                Menu.BOTTOMMENU_DELETE_ID, application.getString(R.string.delete_button), -1,
                R.drawable.ic_trash_blackblue
            )
        )
    }

    private var countSelectedLiveData: MutableLiveData<Int> = MutableLiveData()
    private var lisNotificationSelected: ArrayList<Notification> = ArrayList()
    private var totalPage = 2
    /**
     * Carries the pageLimit reported by the last page-1-or-later response from
     * getNotificationList.
     */
    private var dataLimit: MutableLiveData<Int> = MutableLiveData<Int>()


    fun getUserProfileID(): String {
        // Gives an empty string when no profile is stored.
        return userRepository.getUserProfile()?.userId ?: ""
    }

    fun getNotificationObservable(): LiveData<ArrayList<Notification>> {
        return notificationListLiveData
    }

    fun getDataLimitObservable(): MutableLiveData<Int> {
        return dataLimit
    }

    fun getErrorResponseLiveData(): MutableLiveData<Throwable> {
        return errorResponseLiveData
    }

    fun getDeleteNotificationObserver(): MutableLiveData<Int> {
        return deleteSuccessLiveData
    }

    /**
     * Runs the cache read on the io scheduler, so the result goes out with postValue rather than a
     * direct set. A missing or empty cache publishes nothing, and any error is dropped by the
     * empty handler.
     */
    fun getLocalNotificationList() {
        val userProfile = userRepository.getUserProfile()
        userProfile?.let { u ->
            Observable.just(notificationRepository)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    it.apply {
                        val localNotification = it.loadLocalNotificationList(u.userId)
                        if (localNotification != null && localNotification.notificationList.isNotEmpty()) {
                            // A new list is published, so the cached object is not handed to
                            // observers.
                            ArrayList<Notification>(localNotification.notificationList.size).let {
                                it.addAll(localNotification.notificationList)
                                notificationListLiveData.postValue(it)
                            }
                        }
                    }

                }, {})
        }
    }

    /**
     * Requests page currentPage + 1 and applies it on the main thread. Calls made while a request
     * is in flight, or after the last page, do nothing.
     */
    fun getNotificationList() {
        if (!isLoading && !isLastPage) {
            if (!isLoading) {
                // Incremented before the request, so a failure must undo it (see the error
                // branch).
                currentPage++
                userRepository.getUserProfile()?.let { u ->
                    isLoading = true

                    notificationRepository.getNotificationList(
                        u.userId, u.deviceID, currentPage, Api.PAGE_LIMIT, isClearRead
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen {
                            // Each error waits RETRY_DELAY ms and then resubscribes. Once
                            // RETRY_LIMIT errors have passed take, the handler completes,
                            // doOnComplete throws, and the error branch receives a
                            // SocketTimeoutException instead of the original error.
                            it
                                .delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                                .take(Api.RETRY_LIMIT)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete {
                                    throw SocketTimeoutException()
                                }
                        }
                        .subscribe({
                            isLoading = false
                            // A refresh asked for while this page was loading runs now.
                            if (currentPage == 0) {
                                getNotificationList()
                                return@subscribe
                            }
                            isRefreshing = false
                            it.body()?.let {
                                when (it.resultCode) {
                                    0 -> {
                                        // The server's page number wins over the local counter,
                                        // and paging stops when it equals totalPage.
                                        currentPage = it.currentPage
                                        isLastPage = it.totalPage == currentPage

                                        dataLimit.value = it.pageLimit

                                        // Page 1 replaces the whole list and later pages append.
                                        // For example, after a refresh page 1 drops any earlier
                                        // pages.
                                        if (currentPage == 1) {
                                            notificationListLiveData.value =
                                                ArrayList()
                                            notificationList = it.notificationList
                                        } else {
                                            notificationList.addAll(it.notificationList)
                                        }
                                        updateNotificationListLiveData()
                                    }
                                    // The LiveData is cleared, but notificationList keeps its old
                                    // contents.
                                    1 -> {
                                        notificationListLiveData.value =
                                            ArrayList()
                                    }
                                }
                            }
                        }, {
                            isLoading = false
                            // A refresh asked for while this page was loading runs now.
                            if (currentPage == 0) {
                                getNotificationList()
                                return@subscribe
                            }
                            // Steps back so the next call requests the same page again. For
                            // example, if currentPage was 2 and the request for 3 fails, it
                            // returns to 2.
                            currentPage--
                            isRefreshing = false
                            errorResponseLiveData.value = it

                            ErrorRequestHandler(getApplication(), it)
                        })
                }
            }
        }
    }

    /**
     * Asks the server to mark one notification read, resubscribing up to two more times on error.
     * On resultCode 0 it updates the object in the published list in place.
     */
    fun updateNotiStatus(notificationID: String) {
        userRepository.getUserProfile()?.let {
            notificationRepository.updateNotification(it.userId, it.deviceID, notificationID)
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.body()?.let {
                        if (it.resultCode == 0) {
                            val notiList = notificationListLiveData.value
                            var notFilter = false
                            var notification: Notification? = null
                            // Only a single match is marked as read; duplicates leave it unchanged
                            notiList?.forEach {
                                if (it.id == notificationID) {
                                    if (!notFilter) {
                                        notFilter = true
                                        notification = it;
                                    } else {
                                        notification = null
                                    }
                                }
                            }

                            // notFilter true with a null notification means the id appeared more
                            // than once.
                            if (notFilter) {
                                notification?.isRead = com.rennelin.constant.Notification.STATUS_READ
                            }

                            // The same list is set again so observers are notified of the in-place
                            // change.
                            notiList?.let { notificationListLiveData.value = it }
                        }
                    }
                },{
                    ErrorRequestHandler(getApplication(), it)
                })
        }
    }

    /**
     * Resets paging so the next request is page 1. If a load is in flight, getNotificationList
     * returns at once, and the in-flight callback sees currentPage 0 and runs the load itself.
     */
    fun refreshNotificationList() {
        if (!isRefreshing) {
            isRefreshing = true
            isLastPage = false
            currentPage = 0
            getNotificationList()
        }
    }

    /**
     * Stores the flag for all later requests, but re-fetches only when it is turned on.
     */
    fun setClearReadFlag(isUpdateRead: Boolean){
        isClearRead = isUpdateRead

        if (isUpdateRead) {
            fetchingData()
        }
    }

    /**
     * Saves the merged list only when a profile exists, then publishes it on the main thread.
     */
    private fun updateNotificationListLiveData() {
        val user = userRepository.getUserProfile()
        user?.let {
            notificationRepository.saveNotificationListToDB(it.userId, notificationList)
        }
        notificationListLiveData.value = notificationList
    }

    /**
     * Reloads everything paged so far in one request: page 1 with a limit of max(currentPage, 1)
     * times PAGE_LIMIT. With currentPage 3 that is three pages' worth, and with 0 it is one.
     * currentPage and isLastPage are left unchanged, and the result is published but not saved.
     */
    fun fetchingData() {
        notificationRepository.let {
            val userProfile = userRepository.getUserProfile()
            userProfile?.let { u ->
                it.getNotificationList(
                    u.userId, u.deviceID, 1, maxOf(currentPage, 1) * Api.PAGE_LIMIT, isClearRead
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen {
                        // Same retry rule as getNotificationList: after RETRY_LIMIT delayed errors
                        // the failure ends as a SocketTimeoutException.
                        it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                            .take(Api.RETRY_LIMIT)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                throw SocketTimeoutException()
                            }
                    }.doOnError {

                    }
                    .subscribe({
                        it?.let {
                            val notificationModel = it.body()
                            // Any resultCode other than 0 leaves the current list as it is.
                            if (notificationModel != null && notificationModel?.resultCode == 0) {
                                val notificationList = notificationModel.notificationList
                                this.notificationList = notificationList
                                notificationListLiveData.value =
                                    notificationList
                            }
                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })
            }

        }
    }

    /**
     * Sends the joined id string and reports the outcome as Loading, Success or Error on
     * deleteMultiSelectStatusLiveData. The local list and the selection are not changed here.
     */
    fun deleteNotification(listDelete: String) {
        userRepository.getUserProfile()?.let {
            // doOnSubscribe sits above subscribeOn, so Loading is emitted from the io thread and
            // must use postValue.
            notificationRepository.deleteNotification(it.userId, it.deviceID, listDelete)
                .doOnSubscribe { deleteMultiSelectStatusLiveData.postValue(Resource.Loading()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccessful) {
                        it.body()?.let {
                            // The raw resultCode is published only for a successful HTTP response
                            // that has a body.
                            deleteSuccessLiveData.value = it.resultCode
                            deleteMultiSelectStatusLiveData.value =
                                Resource.Success(
                                    it
                                )
                        }
                    } else {
                        it.body()?.let {
                            deleteMultiSelectStatusLiveData.value =
                                Resource.Error(
                                    it.resultMessage
                                )
                        } ?: run {
                            // A failed response with no body gives an Error with no message.
                            deleteMultiSelectStatusLiveData.value = Resource.Error()
                        }
                    }
                }, {
                    ErrorRequestHandler(getApplication(), it)
                    deleteMultiSelectStatusLiveData.value =
                        Resource.Error()
                })
        }
    }

    /**
     * Relies on isChecked already holding the new state. Each checked call appends, so it must be
     * called once per change for the count to match the distinct selections; removal goes by
     * equals.
     */
    fun addNotificationSelected(notification: Notification) {
        if (notification.isChecked) {
            lisNotificationSelected.add(notification)
            countSelectedLiveData.value = lisNotificationSelected.size
        } else {
            lisNotificationSelected.remove(notification)
            countSelectedLiveData.value = lisNotificationSelected.size
        }
    }

    /**
     * Nothing is sent when no notification is selected.
     */
    fun deleteMultiNotification() {
        var listDeleteNotiID = ""
        listDeleteNotiID = getStringListSelected()
        if (listDeleteNotiID != "") {
            this.deleteNotification(listDeleteNotiID)
        }
    }

    fun getCountSelectedObservable(): MutableLiveData<Int> {
        return countSelectedLiveData
    }

    fun getDeleteSelectedStatusObservable(): MutableLiveData<Resource<CommonResponse?>> {
        return deleteMultiSelectStatusLiveData
    }

    fun getNotificationSelected(): ArrayList<Notification> {
        return lisNotificationSelected
    }

    // Joins the selected notification ids with "||"
    private fun getStringListSelected(): String {
        // For example, ids a, b and c give "a||b||c", and a single id gives just that id.
        var value = ""
        lisNotificationSelected.forEach {
            if (value != "") {
                value += "||" + it.id
            } else {
                value = it.id
            }
        }
        return value
    }

    fun getMoreMenu(): ArrayList<BottomMenu> {
        return moreMenu
    }

}

/*
 * Backs the detail screen of one of the user's own stock entries. It loads the entry, fetches
 * delete and close reasons, and sends delete or close requests through MyStockRepository,
 * publishing outcomes through LiveData that the view observes. Each request first reads the user
 * profile from UserRepository and does nothing when no profile is stored. Requests run on the io
 * scheduler and deliver on the main thread, so results are set with setValue directly. A
 * successful close triggers a reload of the detail so the screen shows the new status, and init
 * builds six fixed bottom-menu lists, one per listing state.
 */
package com.rennelin.ui.mystockdetail

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Menu
import com.rennelin.constant.Stock
import com.rennelin.data.BottomMenu
import com.rennelin.data.CoinAvailable
import com.rennelin.data.Reason
import com.rennelin.data.response.TopicDetailResponse
import com.rennelin.data.source.CommentRepository
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.StockUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The three repositories come in through the constructor, so a factory must supply them; the
 * Application is used for string resources, toasts and ErrorRequestHandler.
 */
class MyStockDetailViewModel(application: Application,
                             private val myStockRepository: MyStockRepository,
                             private val userRepository: UserRepository,
                             private val commentRepository: CommentRepository) : AndroidViewModel(application) {
    /**
     * Holds the detail after StockUtils.prepareMyStockDetail has processed the raw response body.
     */
    private val mystockDetailLiveData: MutableLiveData<TopicDetailResponse> = MutableLiveData()
    /**
     * Id of the entry to load; refreshMyStockDetail sends no request while this is null.
     */
    private val mystockIdLiveData: MutableLiveData<String> = MutableLiveData()
    private val isDeleteMyStockSuccess = MutableLiveData<Boolean>()
    private val shareURLLiveData: MutableLiveData<String> = MutableLiveData()
    private val stockReasonListObservable: MutableLiveData<ArrayList<Reason>> = MutableLiveData()
    private val coinAvailableLiveData: MutableLiveData<CoinAvailable> = MutableLiveData()
    /**
     * Receives each failure of refreshMyStockDetail after ErrorRequestHandler has run; failures of
     * the other requests are not posted here.
     */
    private val throwableObservable: MutableLiveData<Throwable> = MutableLiveData()
    private val closeStockReasonListObservable: MutableLiveData<ArrayList<Reason>> = MutableLiveData()
    private val closeStockResultObservable: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only the detail request is added to this container, so only that request is disposed in
     * onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * One menu list per listing state, each filled once in init and not changed afterwards by this
     * class.
     */
    private val bottomOnlineMenuListObservable: MutableLiveData<ArrayList<BottomMenu>> = MutableLiveData()
    private val bottomWaitEditMenuListObservable: MutableLiveData<ArrayList<BottomMenu>> = MutableLiveData()
    private val bottomDraftMenuListObservable: MutableLiveData<ArrayList<BottomMenu>> = MutableLiveData()
    private val bottomExpiredMenuListObservable: MutableLiveData<ArrayList<BottomMenu>> = MutableLiveData()
    private val bottomCloseedMenuListObservable: MutableLiveData<ArrayList<BottomMenu>> = MutableLiveData()
    private val bottomErrorMenuListObservable: MutableLiveData<ArrayList<BottomMenu>> = MutableLiveData()

    init {

        // Each list is a fresh ArrayList, so no two LiveData share an instance; add order is
        // display order, e.g. the online list holds group management, statistics, edit, close,
        // instant agent call and delete.
        var tmpList: ArrayList<BottomMenu> = ArrayList()
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_MANGE_GROUP, application.getString(R.string.mystock_tag_mange_group), R.color.font_grey_dark, R.drawable.ic_folder))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_INSTGN_STATS_ID, application.getString(R.string.all_static), R.color.font_grey_dark, R.drawable.icon_graph_black))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_EDIT_ID, application.getString(R.string.all_edit), R.color.font_grey_dark, R.drawable.icon_pencil_white))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_CLOSE_ID, application.getString(R.string.all_closestock), R.color.font_grey_dark, R.drawable.icon_tag_white))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_CALL_INSTANT_AGENT, application.getString(R.string.all_call_instantagent), R.color.font_grey_dark, R.drawable.icon_call_instantagent))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_DELETE_ID, application.getString(R.string.all_remove), R.color.font_grey_dark, R.drawable.icon_bin_black))
        bottomOnlineMenuListObservable.value = tmpList

        // The wait-edit list drops group management, close and the agent call, keeping statistics,
        // edit and delete.
        tmpList = ArrayList()
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_INSTGN_STATS_ID, application.getString(R.string.all_static), R.color.font_grey_dark, R.drawable.icon_graph_black))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_EDIT_ID, application.getString(R.string.all_edit), R.color.font_grey_dark, R.drawable.icon_pencil_white))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_DELETE_ID, application.getString(R.string.all_remove), R.color.font_grey_dark, R.drawable.icon_bin_black))
        bottomWaitEditMenuListObservable.value = tmpList

        tmpList = ArrayList()
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_INSTGN_STATS_ID, application.getString(R.string.all_static), R.color.font_grey_dark, R.drawable.icon_graph_black))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_CLOSE_ID, application.getString(R.string.all_closestock), R.color.font_grey_dark, R.drawable.icon_tag_white))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_CALL_INSTANT_AGENT, application.getString(R.string.all_call_instantagent), R.color.font_grey_dark, R.drawable.icon_call_instantagent))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_DELETE_ID, application.getString(R.string.all_remove), R.color.font_grey_dark, R.drawable.icon_bin_black))
        bottomExpiredMenuListObservable.value = tmpList

        // Draft entries get only edit and delete, with no statistics.
        tmpList = ArrayList()
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_EDIT_ID, application.getString(R.string.all_edit), R.color.font_grey_dark, R.drawable.icon_pencil_white))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_DELETE_ID, application.getString(R.string.all_remove), R.color.font_grey_dark, R.drawable.icon_bin_black))
        bottomDraftMenuListObservable.value = tmpList

        // The closed list offers renew in place of edit and close.
        tmpList = ArrayList()
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_INSTGN_STATS_ID, application.getString(R.string.all_static), R.color.font_grey_dark, R.drawable.icon_graph_black))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_RENEW_ID, application.getString(R.string.mystock_renew), R.color.font_grey_dark, R.drawable.ic_renew_new))
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_DELETE_ID, application.getString(R.string.all_remove), R.color.font_grey_dark, R.drawable.icon_bin_black))
        bottomCloseedMenuListObservable.value = tmpList

        // Delete is the single action in the error state, and it also appears in every other list.
        tmpList = ArrayList()
        tmpList.add(BottomMenu(Menu.BOTTOMMENU_DELETE_ID, application.getString(R.string.all_remove), R.color.font_grey_dark, R.drawable.icon_bin_black))
        bottomErrorMenuListObservable.value = tmpList
    }

    /**
     * Reloads the detail for mystockIdLiveData; isEdit is passed straight to getMyStockDetail, and
     * sendCloseReason calls this with false.
     */
    private fun refreshMyStockDetail(isEdit: Boolean){
        mystockIdLiveData.value?.let {
            // Nothing happens if the id or the stored profile is null, or if the repository
            // returns null instead of an observable.
            userRepository.getUserProfile()?.let { profile ->
                myStockRepository.getMyStockDetail(profile.userId, profile.deviceID, it, isEdit)?.let {
                    // retryWhen receives the stream of errors: each error is delayed by
                    // Api.RETRY_DELAY ms and then resubscribes; after Api.RETRY_LIMIT errors take
                    // completes, and doOnComplete turns that completion into a
                    // SocketTimeoutException, so a request that keeps failing reaches the error
                    // callback as a timeout rather than with its original error.
                    disposables.add(it.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen { completed ->
                                completed.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                                        .take(Api.RETRY_LIMIT)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnComplete { throw(SocketTimeoutException()) }
                            }
                            .subscribe({ response ->
                                if (response != null) {
                                    // A null body leaves both LiveData unchanged, so observers get
                                    // no update for an empty response.
                                    val stockDetail = response.body()
                                    if (stockDetail != null) {
                                        mystockDetailLiveData.setValue(StockUtils.prepareMyStockDetail(getApplication(), stockDetail))
                                        // The share URL is read from the raw body, not from the
                                        // prepared detail.
                                        shareURLLiveData.value = stockDetail.shareURL
                                    }
                                }
                            },
                            { throwable ->
                                ErrorRequestHandler(getApplication(), throwable)
                                // error socket timeout
                                if (throwable is SocketTimeoutException || throwable is UnknownHostException) {
                                    throwableObservable.value = throwable
                                }else{
                                    throwableObservable.value = throwable
                                }
                            }))                }

            }
        }

    }

    public override fun onCleared() {
        // Disposing the pending detail request here stops its callbacks from setting LiveData once
        // the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The getters return read-only LiveData, so only this ViewModel can set the values.
     */
    fun getCloseStockResultObservable(): LiveData<Boolean> {
        return closeStockResultObservable
    }

    fun isDeleteMyStockSuccessObservable(): LiveData<Boolean> {
        return isDeleteMyStockSuccess
    }

    fun getCloseReasonObservable(): LiveData<ArrayList<Reason>> {
        return closeStockReasonListObservable
    }

    fun getDeleteReasonObservable(): LiveData<ArrayList<Reason>> {
        return stockReasonListObservable
    }

    fun getCoinAvailableObservable(): LiveData<CoinAvailable> {
        return coinAvailableLiveData
    }

    fun getThrowableObservable(): LiveData<Throwable> {
        return throwableObservable
    }

    /**
     * Loads the reasons offered when closing an entry; resultCode 0 posts the server list, 1 posts
     * an empty list, and any other code or a null body posts nothing.
     */
    fun getCloseReason(){
        val profile = userRepository.getUserProfile()
        if (profile != null){
            myStockRepository.getCloseReason(profile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        response.body()?.let {
                            when(it.resultCode){
                                0 -> {
                                    closeStockReasonListObservable.value = it.reason
                                }
                                1 -> {
                                    closeStockReasonListObservable.value = ArrayList()
                                }
                            }
                        }
                    },
                    {
                        // A failed request is only passed to ErrorRequestHandler, so observers of
                        // the close reasons get no value.
                        throwable -> ErrorRequestHandler(getApplication(), throwable)
                    })
        }
    }

    /**
     * Same flow as getCloseReason, but for delete reasons, published through
     * getDeleteReasonObservable.
     */
    fun getDeleteReason(){
        val profile = userRepository.getUserProfile()
        if (profile != null){
            myStockRepository.getDeleteReason(profile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        response.body()?.let {
                            when(it.resultCode){
                                0 -> {
                                    stockReasonListObservable.value = it.reason
                                }
                                1 -> {
                                    stockReasonListObservable.value = ArrayList()
                                }
                            }
                        }
                    },
                    {
                        throwable -> ErrorRequestHandler(getApplication(), throwable)
                    })
        }
    }

    /**
     * Deletes the entry topicID with an optional reason; a null reason, or a reason with null
     * fields, sends empty strings for the reason id and the other-reason text.
     */
    fun deleteMyStock(reason: Reason?, topicID: String) {
        val reasonID = if (reason?.id == null) "" else reason.id
        val otherReason = if (reason?.otherReason == null) "" else reason.otherReason
        val profile = userRepository.getUserProfile()
        if (profile != null) {
            myStockRepository.sendDeleteReason(profile, topicID, reasonID, otherReason)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                                response.body()?.let {
                                    // Only resultCode 0 counts as success; any other code posts
                                    // false, while a null body or a network error posts nothing.
                                    isDeleteMyStockSuccess.value = it.resultCode == 0
                                }
                            },
                            { throwable ->
                                ErrorRequestHandler(getApplication(), throwable)
                            })
        }
    }

    /**
     * Closes the entry by sending Stock.STATUS_UNAVAILABLE with the chosen reason id; a null
     * reason or id sends an empty string.
     */
    fun sendCloseReason(topicID: String, reason: Reason?) {
        val reasonID = if (reason?.id == null) "" else reason.id
        val otherReason = if (reason?.otherReason == null) "" else reason.otherReason
        val profile = userRepository.getUserProfile()
        if (profile != null){
            myStockRepository.sendCloseReason(profile, topicID, Stock.STATUS_UNAVAILABLE , reasonID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        response.body()?.let {
                            when(it.resultCode){
                                0 -> {
                                    // The reload is started before true is posted, but its result
                                    // arrives later on the main thread, so observers see the close
                                    // result before the refreshed detail.
                                    refreshMyStockDetail(false)
                                    closeStockResultObservable.value = true
                                }
                                1 -> {
                                    // The failure toast appears only for resultCode 1; other codes
                                    // show nothing and leave closeStockResultObservable unchanged.
                                    Toast.makeText(getApplication(), getApplication<Application>().getString(R.string.mystock_close_failed), Toast.LENGTH_SHORT).show()
                                    closeStockResultObservable.value = false
                                }
                            }
                        }
                    },
                    {
                        // A request error posts false before ErrorRequestHandler runs, so the view
                        // can end its close flow even without a response.
                        throwable ->
                        closeStockResultObservable.value = false
                        ErrorRequestHandler(getApplication(), throwable)
                    })
        }
    }
}

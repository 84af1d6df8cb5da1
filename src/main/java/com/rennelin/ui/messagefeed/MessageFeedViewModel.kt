/*
 * Backs a chat-room list screen. It pages room lists from the message repository into LiveData for
 * the view, caches the unarchived list per user, and tracks a multi-selection that can be archived
 * or deleted in one request. Paging state (currentPage, totalPage, isLastPage, isLoading,
 * isRefreshing) is shared by getMessageList, loadMoreMessageList, refreshMessage and fetchingData,
 * and response callbacks update it on the main thread. The archive flag from setArchiveRoom goes
 * into every list request and decides whether results are written to the local store. Selection
 * changes go through addMessageSelected, which keeps listMessageSelected and its published count
 * in step.
 */
package com.rennelin.ui.messagefeed

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.MessageChat
import com.rennelin.data.Resource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.source.MessageRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.retrofit.ErrorRequestHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

import retrofit2.Response

class MessageFeedViewModel constructor(
    application: Application,
    private val messageRepository: MessageRepository,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /**
     * Holds the list the view renders; before a fresh first page is published it can briefly be
     * set to an empty list or to null.
     */
    private var messageListLiveData : MutableLiveData<ArrayList<MessageChat>> = MutableLiveData()
    private var errorResponseLiveData : MutableLiveData<Throwable> = MutableLiveData()
    private val showDialogLiveData : MutableLiveData<Boolean> = MutableLiveData()
    private val deleteMultiSelectStatusLiveData: MutableLiveData<Resource<CommonResponse>> = MutableLiveData()
    private val archiveMultiSelectStatusLiveData: MutableLiveData<Resource<CommonResponse>> = MutableLiveData()

    private var countSelectedLiveData : MutableLiveData<Int> = MutableLiveData()

    /**
     * Rooms the user has checked, in the order they were checked; its size is mirrored in
     * countSelectedLiveData.
     */
    private var listMessageSelected : ArrayList<MessageChat> = arrayListOf()
    /**
     * Accumulated pages: replaced on page 1, appended to for later pages, and published as this
     * same instance.
     */
    private var messageList : ArrayList<MessageChat> = arrayListOf()
    private var currentPage = 1
    /**
     * Starts one above currentPage so loadMoreMessageList allows a request before any response has
     * reported the real total.
     */
    private var totalPage = 2
    private var isLastPage = false
    private var isLoading = false
    private var isRefreshing = false

    private val moreMenuChatList = ArrayList<BottomMenu>()
    private val moreMenuUnArchiveList = ArrayList<BottomMenu>()
    private val menuList = ArrayList<BottomMenu>()

    /**
     * Mirrors isLastPage for the view and is set on each successful page load.
     */
    private var lastPageMessageLiveData : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * "0" selects the unarchived list, and only then are results saved to the local store.
     */
    private var archive = "0"

    /**
     * Builds the bottom-sheet menus once per view model: archive and delete for the chat list,
     * unarchive and delete for the archived list, and chat settings plus multi select for the
     * screen menu.
     */
    init {
        // titles of these entries are string resource ids written as text
        moreMenuChatList.add(BottomMenu(Menu.BOTTOMMENU_ARCHIVE, "2131951740",
            -1, R.drawable.icon_eye_off)
        )
        moreMenuChatList.add(BottomMenu(Menu.BOTTOMMENU_DELETE_ID, "2131951788",
            -1, R.drawable.ic_trash_blackblue)
        )
        moreMenuUnArchiveList.add(BottomMenu(Menu.BOTTOMMENU_UNARCHIVE, "2131951930",
                -1, R.drawable.icon_eye_on)
        )
        moreMenuUnArchiveList.add(BottomMenu(Menu.BOTTOMMENU_DELETE_ID, "2131951788",
                -1, R.drawable.ic_trash_blackblue)
        )
        // Unlike the entries above, these titles are resolved text and carry a colour resource.
        menuList.add(BottomMenu(Menu.BOTTOMMENU_SETTING_CHAT,
            application.getString(R.string.notification_setting_chat), R.color.font_grey_dark, R.drawable.ic_message_settings
        ))
        menuList.add(BottomMenu(Menu.BOTTOMMENU_MULTI_SELECT,
            application.getString(R.string.notification_multi_select), R.color.font_grey_dark, R.drawable.icon_check_square
        ))
    }

    fun getBottomMenuList(): ArrayList<BottomMenu> {
        return menuList
    }

    fun getMessageLiveData() : MutableLiveData<ArrayList<MessageChat>> {
        return messageListLiveData
    }

    fun getErrorResponseLiveData() : MutableLiveData<Throwable> {
        return errorResponseLiveData
    }

    fun getShowDialogFeedObservable() : MutableLiveData<Boolean> {
        return showDialogLiveData
    }

    /**
     * Reads the cached list for the current user on an io thread and posts it, so the screen has
     * rows before the network answers. Nothing is posted when there is no user profile, no cached
     * entity, or an empty list, and errors are ignored.
     */
    fun getLocalMessageList() {
        val user = userRepository.getUserProfile()
        user?.let { notNullUser ->
            Observable.just(messageRepository)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ repository ->
                        val entity = repository?.loadLocalMessageList(notNullUser.userId)
                        entity?.let { notNull ->
                            if(!notNull.messageList.isNullOrEmpty()) {
                                // Publishes a new ArrayList holding the cached items rather than
                                // the entity's own collection.
                                val messageChat = arrayListOf<MessageChat>()
                                messageChat.addAll(notNull.messageList)
                                messageListLiveData.postValue(messageChat)
                            }

                        }
                    }, {

                    })
        }
    }

    /**
     * Skipped while a request is in flight or after the last page. isLoading is set before the
     * request and cleared in both callbacks, so this guard also stops duplicate page requests from
     * fast scrolling.
     */
    fun getMessageList(page: Int = currentPage) {
        if (!isLoading && !isLastPage) {
            isLoading = true
            val user = userRepository.getUserProfile()
            user?.let { notNullUser ->
                messageRepository
                        .getMessageList(notNullUser.userId, notNullUser.deviceID, Api.PAGE_LIMIT, page, archive)
                        .subscribeOn(
                                Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                        }.subscribe({ notNull ->
                            if(isRefreshing) {
                                // During a refresh the view first gets an empty list, so old rows
                                // disappear before the new first page is shown.
                                messageListLiveData.value = arrayListOf()
                            }
                            isLoading = false
                            isRefreshing = false

                            if (notNull != null) {
                                val body = notNull.body()
                                if (body?.resultCode == 0) {
                                    currentPage = body.currentpage
                                    totalPage = body.totalpage
                                    // Example: a response with currentpage 3 and totalpage 3 sets
                                    // isLastPage, so later calls do nothing until refreshMessage
                                    // clears it.
                                    isLastPage = (body.totalpage == currentPage)
                                    lastPageMessageLiveData.value = (body.totalpage == currentPage)
                                    if(currentPage == 1) {
                                        // Page 1 replaces the accumulated list with the response's
                                        // list itself instead of appending to the old one.
                                        messageListLiveData.value = null
                                        messageList = body.message
                                    } else {
                                        messageList.addAll(body.message)
                                    }
                                    // The cache holds the chat list; archived rooms stay out of it.
                                    if (archive == "0") messageRepository.saveMessageListToDB(notNullUser.userId, messageList)
                                    // Only resultCode 0 reaches this point; other codes leave the
                                    // list and LiveData unchanged, although the loading flags were
                                    // already cleared.
                                    messageListLiveData.value = messageList
                                }
                            }
                        }, { error ->
                            isLoading = false
                            isRefreshing = false
                            // The error is exposed to the view and is also handed to
                            // ErrorRequestHandler.
                            errorResponseLiveData.value = error
                            ErrorRequestHandler(getApplication(), error)
                        })
            }
        }
    }

    /**
     * Asks for the page after currentPage. Only a successful response moves currentPage, to the
     * server's page number, so a failed one is asked for again.
     */
    fun loadMoreMessageList() {
        // Example: after page 2 of 5 it requests page 3; once currentPage equals totalPage nothing
        // is asked.
        if(currentPage < totalPage) {
            if(!isLoading) {
                getMessageList(currentPage + 1)
            }
        }
    }

    /**
     * A second call while a refresh is still pending is ignored, because isRefreshing is cleared
     * only in getMessageList's callbacks.
     */
    fun refreshMessage() {
        if(!isRefreshing) {
            isRefreshing = true
            isLastPage = false
            currentPage = 1
            totalPage = 2
            // The default argument is read at call time, so this requests page 1 using the values
            // reset just above.
            getMessageList()
        }
    }

    /**
     * Reloads everything loaded so far in one request: page 1 with a limit of PAGE_LIMIT times
     * currentPage, so with a limit of 20 after three pages it asks for 60 rows. Paging and loading
     * flags are left unchanged. On error it resubscribes after RETRY_DELAY milliseconds, up to
     * RETRY_LIMIT times. When the retries run out, the retry stream throws SocketTimeoutException,
     * which reaches the error callback.
     */
    fun fetchingData() {
        val user = userRepository.getUserProfile()
        user?.let { notNullUser ->
            messageRepository
                    .getMessageList(notNullUser.userId, notNullUser.deviceID, Api.PAGE_LIMIT * currentPage, 1, archive)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen { attempts ->
                        attempts.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS).take(Api.RETRY_LIMIT)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete { throw SocketTimeoutException() }
                    }
                    .doOnError {

                    }.subscribe({ respond ->
                        if (respond != null) {
                            val body = respond.body()
                            if (body?.resultCode == 0) {
                                val message = body.message
                                // Replaces the accumulated list so a later loadMoreMessageList
                                // appends onto the reloaded rows.
                                messageList = message
                                if (archive == "0") messageRepository.saveMessageListToDB(notNullUser.userId, message)
                                messageListLiveData.value = message
                            }
                        }
                    }, { error ->
                        ErrorRequestHandler(getApplication(), error)
                    })
        }
    }

    /**
     * Reads the flag synchronously and publishes it with setValue, so it has to be called on the
     * main thread.
     */
    fun getShowDialogFeed() {
        val showDialog = messageRepository.getShowDialogFeed()
        showDialogLiveData.value = showDialog
    }

    /**
     * Only persists the flag; showDialogLiveData changes only when getShowDialogFeed runs again.
     */
    fun updateShowDialogFeed(status: Boolean) {
        messageRepository.setShowDialogFeed(status)
    }

    fun getMoreMenu(): ArrayList<BottomMenu> {
        return moreMenuChatList
    }

    fun getMoreMenuUnArchive(): ArrayList<BottomMenu> {
        return moreMenuUnArchiveList
    }

    /**
     * Called after the view toggles isChecked. A checked room is appended, so adding it twice
     * lists it twice. An unchecked room removes its first equal entry. The count is republished
     * either way.
     */
    fun addMessageSelected(message: MessageChat) {
        if(message.isChecked) {
            listMessageSelected.add(message)
            countSelectedLiveData.value = listMessageSelected.size
        } else {
            listMessageSelected.remove(message)
            countSelectedLiveData.value = listMessageSelected.size
        }
    }

    fun getCountSelectedObservable() : MutableLiveData<Int> {
        return countSelectedLiveData
    }

    /**
     * Publishes Loading on subscribe. Afterwards it sets Success with the body, Error with
     * resultMessage for an unsuccessful response that has a body, or a bare Error on failure. An
     * unsuccessful response without a body publishes nothing after Loading.
     */
    fun archiveMessageRoom(listStringSelected: String, archive: String) {
        val userProfile = userRepository.getUserProfile()

        userProfile?.let { profile ->
            messageRepository.archiveRoomChat(profile, archive, listStringSelected)
                    .doOnSubscribe {
                        // Runs on the io thread chosen by the subscribeOn below it, so it posts
                        // the value instead of setting it.
                        archiveMultiSelectStatusLiveData.postValue(Resource.Loading())
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response: Response<CommonResponse> ->
                        if (response.isSuccessful) response.body()?.let {
                            archiveMultiSelectStatusLiveData.value = Resource.Success(it)
                        } else response.body()?.let {
                            archiveMultiSelectStatusLiveData.value = Resource.Error(it.resultMessage)
                        }
                    },
                    {
                        archiveMultiSelectStatusLiveData.value = Resource.Error()
                    }
            )
        }
    }

    /**
     * Does nothing without a selection. The archive argument goes to the request unchanged and
     * does not touch this view model's own archive flag.
     */
    fun archiveMessageRoomMultiple(archive: String) {
        if(listMessageSelected.size > 0) {
            val data = getStringListSelected()
            if(data != "") {
                archiveMessageRoom(data, archive)
            }
        }
    }

    /**
     * Follows the same Loading, Success and Error sequence as archiveMessageRoom, but on
     * deleteMultiSelectStatusLiveData.
     */
    fun deleteMessageRoom(listStringSelected: String) {
        val userProfile = userRepository.getUserProfile()

        userProfile?.let { profile ->
            messageRepository.deleteRoomChat(profile, listStringSelected)
                    .doOnSubscribe {
                        deleteMultiSelectStatusLiveData.postValue(Resource.Loading())
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response: Response<CommonResponse> ->
                        if (response.isSuccessful) response.body()?.let {
                            deleteMultiSelectStatusLiveData.value = Resource.Success(it)
                        } else response.body()?.let {
                            deleteMultiSelectStatusLiveData.value = Resource.Error(it.resultMessage)
                        }
                    },
                    {
                        deleteMultiSelectStatusLiveData.value = Resource.Error()
                    }
            )
        }
    }

    fun deleteMessageRoomMultiple() {
        if(listMessageSelected.size > 0) {
            val data = getStringListSelected()
            if(data != "") {
                deleteMessageRoom(data)
            }
        }
    }

    fun getDeleteSelectedStatusObservable(): MutableLiveData<Resource<CommonResponse>> {
        return deleteMultiSelectStatusLiveData
    }

    fun getArchiveSelectedStatusObservable(): MutableLiveData<Resource<CommonResponse>> {
        return archiveMultiSelectStatusLiveData
    }

    /**
     * Takes effect on the next list request; lists already loaded are not cleared here.
     */
    fun setArchiveRoom(archive: String) {
        this.archive = archive
    }

    /**
     * Returns the selection list itself, so changes made through it skip addMessageSelected and
     * leave the count stale.
     */
    fun getMessageSelected(): ArrayList<MessageChat> {
        return listMessageSelected
    }

    /**
     * Joins conRoomId values with "||" in selection order; rooms A, B and C give "A||B||C", and no
     * selection gives an empty string.
     */
    private fun getStringListSelected() : String {
        var data = ""
        listMessageSelected.forEach {
            if(data != "") {
                data += "||" + it.conRoomId
            } else {
                data = it.conRoomId
            }
        }
        return data
    }

    fun getLastPageMessageObservable() : MutableLiveData<Boolean> {
        return lastPageMessageLiveData
    }

}

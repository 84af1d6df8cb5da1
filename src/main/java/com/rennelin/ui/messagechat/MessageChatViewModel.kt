/*
 * Backs a chat screen. It loads a conversation page by page from MessageRepository, keeps the
 * loaded messages in messageChatList and publishes them through LiveData. It sends text, image and
 * sticker messages by first adding a local placeholder, which is swapped for the server's copy
 * when the reply arrives. Network calls run on the io scheduler and deliver on the main thread, so
 * most results are set with value, while updates made from a background thread use postValue. The
 * room id saved by a conversation load that returns resultCode 0 is what the room delete and
 * archive calls act on, so such a load must come first.
 */
package com.rennelin.ui.messagechat

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennelin.R
import com.rennelin.constant.Api
import com.rennelin.constant.Menu
import com.rennelin.constant.Messages
import com.rennelin.data.BottomMenu
import com.rennelin.data.Message
import com.rennelin.data.MessageAuto
import com.rennelin.data.Resource
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.istock.IStockAvailableResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.MessageResponse
import com.rennelin.data.response.Sticker
import com.rennelin.data.source.MessageRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.retrofit.ErrorRequestHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.sql.Timestamp
import java.util.concurrent.TimeUnit

/**
 * The paging flags below are shared by getConversationList, refresh and loadMoreMessageList, and
 * their updates inside subscribe callbacks happen on the main thread because every conversation
 * request is observed on AndroidSchedulers.mainThread().
 */
class MessageChatViewModel(
        application: Application,
        private val messageRepository: MessageRepository,
        private val userRepository: UserRepository) : AndroidViewModel(application) {
    private val imagePathFromGalleryLiveData = MutableLiveData<String>()
    /**
     * Receives the saved draft from loadLastTypingMessage, which posts it from an io thread.
     */
    val lastChatLiveData = MutableLiveData<String>()
    private val imageListLiveData = MutableLiveData<ArrayList<String>>()

    /**
     * Drives the visible conversation. After a load it holds the same list object as
     * messageChatList, so in-place changes made through either reference show up in both.
     */
    private val messageChatListLiveData = MutableLiveData<ArrayList<Message>>()
    val localConversationListLiveData = MutableLiveData<ArrayList<Message>>()
    private val messageChatResponseLiveData = MutableLiveData<MessageResponse>()
    private val autoMessageListLiveData = MutableLiveData<ArrayList<MessageAuto>>()
    private val _isOwnerTopicLiveData = MutableLiveData<Boolean>()

    /**
     * Set to the size of the page just applied, which for a load-more is the number of messages
     * put at the front of the list.
     */
    private val messageChatListUpdateCount = MutableLiveData<Int>()

    /**
     * Receives the merged list from updateNewComingMessageList, separately from
     * messageChatListLiveData.
     */
    private val messageChatNewCommingListLiveData = MutableLiveData<ArrayList<Message>>()

    /**
     * Receives the final error from getConversationList once its retries are used up.
     */
    val errorResponseLiveData = MutableLiveData<Throwable>()
    private val isIStockAvailableLiveData = MutableLiveData<IStockAvailableResponse>()

    private val showDialogLiveData = MutableLiveData<Boolean>()
    private val showDialogQuickReplyShortcutLiveData = MutableLiveData<Boolean>()

    private val stickerChatLiveData = MutableLiveData<ArrayList<Sticker>>()

    /**
     * Holds the title and message from a conversation response whose resultCode is not 0.
     */
    val resultErrorObservable = MutableLiveData<Pair<String, String>>()

    /**
     * Accumulates loaded pages with the oldest page first. refresh replaces it with a new empty
     * list instead of clearing it, so a list already handed to observers is not emptied under
     * them.
     */
    private var messageChatList = arrayListOf<Message>()

    /**
     * Stops getConversationList from starting a second request. It is reset in the error callback
     * and in the success callback when a list arrives.
     */
    private var isLoading: Boolean = false
    /**
     * Makes the next successful load replace messageChatList instead of prepending to it.
     */
    private var isRefreshing: Boolean = false
    /**
     * Page number sent with each conversation request; refresh sets it back to 1.
     */
    private var currentPage: Int = 1
    /**
     * Taken from the response's totalpage on a load that returns resultCode 0.
     */
    private var totalPage: Int = 1

    /**
     * Read once from the stored profile in init and not updated later; the send and load methods
     * fetch the profile again on each call instead.
     */
    var userId: String? = ""
        private set

    /**
     * Together with topicType and isDirectChat, this is copied from the arguments and the response
     * only when a conversation load returns resultCode 0.
     */
    private var topicId: String? = ""
    private var topicType: String? = ""
    private var isDirectChat: Boolean = false

    /**
     * Set to true when a send starts and when the server answers it, and to false after a
     * conversation page is applied.
     */
    private val isSendMessage = MutableLiveData<Boolean>()

    private val _addPhotoMenuListObservable = MutableLiveData<ArrayList<BottomMenu>>()
    val addPhotoMenuListObservable: LiveData<ArrayList<BottomMenu>> get() = _addPhotoMenuListObservable

    private val moreMenuChatList = arrayListOf<BottomMenu>()

    /**
     * Reports Loading, then Success or Error, for a room delete; the archive holder below does the
     * same for a room archive.
     */
    private val deleteMultiSelectStatusLiveData = MutableLiveData<Resource<CommonResponse>>()
    private val archiveMultiSelectStatusLiveData = MutableLiveData<Resource<CommonResponse>>()

    /**
     * Room of the loaded conversation. It stays empty until a load returns resultCode 0, and while
     * it is empty deleteMessageRoom and archiveMessageRoom report an error without sending a
     * request.
     */
    private var messageRoomId= ""
    /**
     * Holds only the subscriptions from getConversationList and updateNewComingMessageList; the
     * other requests are not added here.
     */
    private val disposables = CompositeDisposable()
    init {
        // Camera and gallery entries for the add-photo sheet, labelled from string resources, with
        // -1 for both numeric fields.
        _addPhotoMenuListObservable.value = arrayListOf(BottomMenu(
                Menu.BOTTOMMENU_CAMERA_ID, application.getString(R.string.all_camera),
                -1, -1),
                BottomMenu(
                        Menu.BOTTOMMENU_GALLERY_ID,
                        application.getString(R.string.all_gallery), -1, -1))

        // Archive and delete entries for the more menu. Each label is passed as the literal string
        // given here rather than read through getString.
        moreMenuChatList.add(BottomMenu(
                Menu.BOTTOMMENU_ARCHIVE, "2131951741",
                -1, R.drawable.icon_eye_off)
        )
        moreMenuChatList.add(BottomMenu(
                Menu.BOTTOMMENU_DELETE_ID, "2131951793",
                -1, R.drawable.ic_trash_blackblue)
        )
        // If there is no profile, userId becomes null.
        val user = userRepository.getUserProfile()
        userId = user?.userId
    }

    fun getIStockAvailableObservable(): LiveData<IStockAvailableResponse> {
        return isIStockAvailableLiveData
    }

    /**
     * Stores the draft text under this user, recipient and topic; with no profile nothing is
     * stored.
     */
    fun saveLastTypingMessage(toID: String, topicID: String, lastMessage: String) {
        val user = userRepository.getUserProfile()
        user?.let {
            messageRepository.saveLastTypingMessaToDB(it.userId, toID, topicID, lastMessage)
        }
    }

    /**
     * Wraps the repository in Observable.just and subscribes on the io scheduler, so the database
     * read runs off the calling thread. Errors go to an empty handler and are ignored.
     */
    fun loadLastTypingMessage(toID: String, topicID: String) {
        val user = userRepository.getUserProfile()
        user?.let { u ->
            Observable.just(messageRepository)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        result?.let {
                            val dataResult = result.loadLastTypingMessageFromDB(u.userId, toID, topicID)
                            // A draft that contains a slash is treated as no draft and posted as
                            // an empty string.
                            lastChatLiveData.postValue(if("${dataResult.message}".contains("/")) "" else "${dataResult.message}")
                        }
                    },
                    {}
                )
        }
    }

    /**
     * Fetches page currentPage of the conversation and either prepends it to messageChatList or,
     * after refresh, replaces the list. It then writes the whole list to the local database and
     * publishes it.
     */
    fun getConversationList(conID: String, toId: String, topicId: String, topicType: String) {
        // A call made while a request is in flight is dropped, so only one page load runs at a
        // time.
        if (isLoading) {
            return
        }

        // With no profile it returns before isLoading is set, so later calls are not blocked.
        val user = userRepository.getUserProfile() ?: return
        isLoading = true
        messageRepository
                .getConversation(conID, user.userId, toId, topicId, topicType, Api.PAGE_LIMIT, currentPage, user.deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen {
                    // Each failure is retried after a delay of RETRY_DELAY ms, for at most
                    // RETRY_LIMIT retry signals. When they run out, the handler's completion
                    // throws SocketTimeoutException, and that exception reaches the subscriber
                    // instead of the last real failure.
                    it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                            .take(Api.RETRY_LIMIT)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                throw SocketTimeoutException()
                            }
                }
                .map {
                    // This runs on the main thread because it follows observeOn, which is why
                    // LiveData values can be set directly here.
                    val messageResponse = it.body()
                    var conversation: ArrayList<Message>? = null

                    // preparing data conversation
                    if(messageResponse != null) {
                        // Paging and room fields change only on resultCode 0. On any other code
                        // the title and message are published, but the returned messages are still
                        // prepared and applied below.
                        if (messageResponse.resultCode == 0) {
                            messageChatResponseLiveData.value = messageResponse
                            this.totalPage = messageResponse.totalpage
                            this.topicId = topicId
                            this.topicType = topicType
                            this.isDirectChat = messageResponse.isDirectChat
                            messageRoomId = messageResponse.roomId
                        } else {
                            resultErrorObservable.value = Pair("${messageResponse.resultTitle}", messageResponse.resultMsg)
                        }
                        conversation = prepareMessageList(messageResponse.message)
                    }
                    // A null body yields null, which the subscriber ignores.
                    conversation
                }
                .subscribe({
                    it?.let {
                        // After a refresh, the database copy and the shown list are first emptied
                        // and the new page becomes the whole list. Otherwise the page goes in
                        // front: shown [m21..m40] plus page [m1..m20] gives [m1..m40].
                        if (isRefreshing) {
                            this.messageRepository.saveConversationToDB(user.userId, toId, topicId, arrayListOf())
                            messageChatListLiveData.value = arrayListOf()
                            this.messageChatList = it
                        } else {
                            this.messageChatList.addAll(0, it)
                        }
                        this.isSendMessage.value = false
                        // The database always receives the full accumulated list, not just the new
                        // page.
                        this.messageRepository.saveConversationToDB(user.userId, toId, topicId, this.messageChatList)
                        this.messageChatListUpdateCount.value = it.size
                        messageChatListLiveData.value = this.messageChatList
                        isLoading = false
                        isRefreshing = false
                    }
                }, {
                    // Both flags are cleared on failure so that a later load or refresh can start.
                    isLoading = false
                    isRefreshing = false
                    errorResponseLiveData.value = it
                    ErrorRequestHandler(getApplication(), it)
                }).let { disposables.add(it) }
    }

    /**
     * Publishes stock availability for the topic; a null body publishes nothing and errors go to
     * ErrorRequestHandler.
     */
    fun getIStockAvailable(topicID: String) {
        val user = this.userRepository.getUserProfile()
        user?.let { u ->
            this.messageRepository.getIStockAvailable(u, topicID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                val result = it.body()
                                result?.let { item ->
                                    isIStockAvailableLiveData.value = item
                                }
                            }, { e ->
                        ErrorRequestHandler(getApplication(), e)
                    }
                    )
        }

    }

    /**
     * Resets paging and the shown list, then reloads page 1 with an empty conversation id. If a
     * load is already running, getConversationList returns at once; because isRefreshing stays
     * true, that running load's result is then applied as the refresh.
     */
    fun refresh(toId: String, topicId: String, topicType: String) {
        if (isRefreshing) {
            return
        }
        this.isRefreshing = true
        currentPage = 1
        totalPage = 1
        messageChatList = arrayListOf()
        messageChatListLiveData.value = arrayListOf()
        getConversationList("", toId, topicId, topicType)
    }

    fun checkUserOwnerTopic(topicOwnerID:String):Boolean{
        val user = userRepository.getUserProfile()
        // Returns false when there is no profile, since a null user id never equals a String owner
        // id.
        return user?.userId == topicOwnerID
    }

    /**
     * Adds a placeholder marked as uploading and from me, sends the content by its type, and puts
     * the server's message in the placeholder's place when the reply arrives.
     */
    fun sendMessage(receiverId: String, data: String, messageType: String, topicId: String, topicType: String) {
        // Time in whole seconds, e.g. 1234567 ms gives 1234.
        val timestamp = Timestamp(System.currentTimeMillis()).time / 1000
        isSendMessage.value = true

        val message = Message().apply {
            conMessage = data
            this.messageType = messageType
            isUploading = true
            isFromMe = true
        }

        // When a list is already shown, tmp is that same list object, so the placeholder is added
        // to it in place. Only image sends publish the list at once.
        var tmp = messageChatListLiveData.value ?: arrayListOf()
        tmp.add(message)
        if(messageType == Messages.TYPE_IMAGE) {
            messageChatListLiveData.value = tmp
        }

        if (messageType == Messages.TYPE_TEXT) { // Send Message Text
            this.messageRepository.sendTextMessage(
                    this.userRepository.getUserProfile()!!.userId,
                    receiverId,
                    data, topicId, topicType, timestamp,
                    this.userRepository.getUserProfile()!!.deviceID!!
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.body()?.let {
                            // Re-reads the shown list because a refresh may have replaced it since
                            // the send began. If the placeholder is no longer in it, the server
                            // message is appended instead.
                            tmp = messageChatListLiveData.value ?: tmp
                            if (tmp.indexOf(message) >= 0) {
                                tmp[tmp.indexOf(message)] = it.message
                            } else {
                                tmp.add(it.message)
                            }
                            isSendMessage.value = true
                            messageChatListLiveData.value = tmp
                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })
        } else if (messageType == Messages.TYPE_IMAGE) { // Send Message Image
            // The picked image is first copied into the app cache by ImageUtils, and that copy is
            // what gets uploaded.
            this.messageRepository.sendImageMessage(
                    this.userRepository.getUserProfile()!!.userId,
                    receiverId,
                    ImageUtils.saveImageExternalToCache(data, getApplication()),
                    topicId, topicType, timestamp,
                    this.userRepository.getUserProfile()!!.deviceID!!
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.body()?.let {
                            tmp = messageChatListLiveData.value ?: tmp

                            // The server copy is marked as no longer uploading before it takes the
                            // placeholder's place.
                            it.message.isUploading = false

                            if (tmp.indexOf(message) >= 0) {
                                tmp[tmp.indexOf(message)] = it.message
                            } else {
                                tmp.add(it.message)
                            }
                            isSendMessage.value = true
                            messageChatListLiveData.value = tmp
                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })
        } else if (messageType == Messages.TYPE_STICKER) { // Send Message Sticker
            // Uses the same placeholder handling as text messages, passing data through unchanged.
            this.messageRepository.sendStickerMessage(
                    this.userRepository.getUserProfile()!!.userId,
                    receiverId,
                    data, topicId, topicType, timestamp,
                    this.userRepository.getUserProfile()!!.deviceID!!
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        it.body()?.let {
                            tmp = messageChatListLiveData.value ?: tmp
                            if (tmp.indexOf(message) >= 0) {
                                tmp[tmp.indexOf(message)] = it.message
                            } else {
                                tmp.add(it.message)
                            }
                            isSendMessage.value = true
                            messageChatListLiveData.value = tmp
                        }
                    }, {
                        ErrorRequestHandler(getApplication(), it)
                    })
        }
    }

    /**
     * Loads the next page only when no load is running; getConversationList repeats the same
     * check.
     */
    fun loadMoreMessageList(topConversationID: String, toId: String, topicId: String, topicType: String) {
        if (!isLoading) {
            getConversationList(topConversationID, toId, topicId, topicType)
        }
    }

    /**
     * Fetches page 0 of the conversation and merges it into the shown list at the first shown
     * message whose timestamp equals that of the first fetched message.
     */
    fun updateNewComingMessageList(toId: String, topicId: String, topicType: String) {
        messageRepository
                .getConversation("",
                        userRepository.getUserProfile()!!.userId,
                        toId, topicId, topicType, Api.PAGE_LIMIT, 0, userRepository.getUserProfile()!!.deviceID!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen {
                    it.delay(Api.RETRY_DELAY, TimeUnit.MILLISECONDS)
                            .take(Api.RETRY_LIMIT)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete {
                                throw SocketTimeoutException()
                            }

                }
                .map {
                    it.body()?.let {
                        prepareMessageList(it.message)
                    }
                }
                .subscribe({
                    it?.let {
                        userRepository.getUserProfile()?.let { user ->
                            if (it.isNotEmpty()) {
                                // shownList is the object held by messageChatListLiveData, so the
                                // merge changes that list in place as well as emitting it on the
                                // new-coming LiveData.
                                val mesageList = messageChatListLiveData.value
                                mesageList?.let { shownList ->
                                    val messageFirst = it.first()
                                    // Example: shown timestamps [10, 20, 30, 40] and fetched [30,
                                    // 40, 50]. The match is at index 2, so [30, 40] is cut off and
                                    // the fetched list appended, giving [10, 20, 30, 40, 50]. With
                                    // no match, nothing is changed or emitted.
                                    shownList.forEachIndexed { index, s ->
                                        if (messageFirst.conTimestamp == s.conTimestamp) {
                                            shownList.subList(index, shownList.size).clear()
                                            shownList.addAll(it)
                                            messageChatNewCommingListLiveData.value = shownList
                                            // Returning here ends the loop right after the list it
                                            // is walking has been changed, and skips any later
                                            // matches.
                                            return@subscribe
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, { e ->
                    ErrorRequestHandler(getApplication(), e)
                }).let { disposables.add(it) }
    }

    fun getIsOwnerTopicLiveData(): LiveData<Boolean> {
        return _isOwnerTopicLiveData
    }

    fun getMessageChatNewCommingListLiveData(): LiveData<ArrayList<Message>> {
        return messageChatNewCommingListLiveData
    }

    fun getMessageChatResponseLiveData(): LiveData<MessageResponse> {
        return messageChatResponseLiveData
    }

    fun getChatListUpdateCountLiveData(): LiveData<Int> {
        return messageChatListUpdateCount
    }

    fun getConversationListLiveData(): LiveData<ArrayList<Message>> {
        return messageChatListLiveData
    }

    fun getImagePathFromGalleryLiveData(): LiveData<String> {
        return imagePathFromGalleryLiveData
    }

    fun isSendMessageObservable(): LiveData<Boolean> {
        return isSendMessage
    }

    /**
     * Publishes the sticker list only for a successful response that has a body; errors are
     * ignored.
     */
    fun getStickerChatList() {
        val user = this.userRepository.getUserProfile()
        user?.let { u ->
            this.messageRepository.getStickerChat(u.userId, u.deviceID)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                if (it != null && it.isSuccessful) {
                                    val result = it.body()
                                    result?.let { item ->
                                        stickerChatLiveData.value = item.sticker
                                    }
                                }
                            }, { }
                    )
        }
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getStickerChatObservable(): MutableLiveData<ArrayList<Sticker>> {
        return stickerChatLiveData
    }

    /**
     * Deletes one message on the server. A null message or no profile does nothing, and a reply
     * with a non-zero resultCode shows its message in a short Toast. The shown list is not changed
     * here.
     */
    fun deleteChat(message: Message?){
        message?.let{
            this.userRepository.getUserProfile()?.let { user ->
                this.messageRepository.deleteChat(user, message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        res.body()?.let { if (it.resultCode != 0) Toast.makeText(getApplication(), it.resultMessage, Toast.LENGTH_SHORT).show() }
                    },{ ErrorRequestHandler(getApplication(), it) })
            }
        }
    }

    // Auto Message Chat
    fun getAutoMessageList(typeId:String){
        // Fills the list synchronously from StockUtils for the given type id.
        autoMessageListLiveData.value = StockUtils.getAutoMessageList(getApplication(), typeId)
    }

    // Prepare Message List Data
    private fun prepareMessageList(messageList: ArrayList<Message>): ArrayList<Message> {
        // Sets isFromMe on each message in place by comparing the sender id, as a string, with the
        // user id. Without a profile the flags are left as they were; the same list object is
        // returned either way.
        val user = this.userRepository.getUserProfile()
        user?.let { u ->
            messageList.forEach {
                it.isFromMe = "${it.conFromId}" == u.userId
            }
        }
        return messageList
    }

    fun updateShowDialogChat(status: Boolean) {
        // Stores the dialog flag through the repository; nothing is published.
        messageRepository.setShowDialogChat(status)
    }

    fun getShowDialogShortcutChat() {
        // Reads the stored shortcut-dialog flag synchronously into LiveData.
        showDialogQuickReplyShortcutLiveData.value = messageRepository.getShowDialogShortcutChat()
    }

    fun updateShowDialogShortcutChat(status: Boolean) {
        messageRepository.setShowDialogShortcutChat(status)
    }

    /**
     * delete
     */
    fun getDeleteSelectedStatusObservable(): MutableLiveData<Resource<CommonResponse>> {
        return deleteMultiSelectStatusLiveData
    }
    /**
     * Deletes the whole room saved by the last good conversation load and reports Loading, then
     * Success or Error.
     */
    fun deleteMessageRoom() {
        if (messageRoomId != "") {
            val user = this.userRepository.getUserProfile()
            // doOnSubscribe sits above subscribeOn, so it runs on the io thread, which is why
            // Loading is set with postValue.
            user?.let { u ->
                this.messageRepository.deleteRoomChat(u,messageRoomId)
                        .doOnSubscribe { deleteMultiSelectStatusLiveData.postValue(Resource.Loading()) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.isSuccessful) {
                                val result = response.body()
                                result?.let { item ->
                                    if (item != null) {
                                        // Even a successful HTTP reply is reported as Error, with
                                        // the server's message, when its resultCode is not 0.
                                        if (item.resultCode == 0) {
                                            deleteMultiSelectStatusLiveData.value = Resource.Success(item)
                                        } else {
                                            deleteMultiSelectStatusLiveData.value = Resource.Error(item.resultMessage)
                                        }
                                    }
                                }
                            } else {
                                // For an unsuccessful reply, a body supplies the error message if
                                // there is one; otherwise a bare Error is set.
                                val result = response.body()
                                result?.let { item ->
                                    deleteMultiSelectStatusLiveData.value = Resource.Error(item.resultMessage)
                                } ?: run { deleteMultiSelectStatusLiveData.value = Resource.Error() }
                            }
                        }, {
                            // Transport failures give an Error with no message.
                            deleteMultiSelectStatusLiveData.value = Resource.Error()
                        })
            }
        } else {
            deleteMultiSelectStatusLiveData.value = Resource.Error()
        }
    }



    /**
     * archive
     */
    fun getArchiveSelectedStatusObservable(): MutableLiveData<Resource<CommonResponse>> {
        return archiveMultiSelectStatusLiveData
    }
    /**
     * Follows the same flow as deleteMessageRoom, but calls archiveRoomChat with the flag "1" for
     * the saved room.
     */
    fun archiveMessageRoom() {
        if (messageRoomId != "") {
            val user = this.userRepository.getUserProfile()
            user?.let { u ->
                this.messageRepository.archiveRoomChat(u,"1",messageRoomId)
                        .doOnSubscribe { archiveMultiSelectStatusLiveData.postValue(Resource.Loading()) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.isSuccessful) {
                                val result = response.body()
                                result?.let { item ->
                                    if (item != null) {
                                        if (item.resultCode == 0) {
                                            archiveMultiSelectStatusLiveData.value = Resource.Success(item)
                                        } else {
                                            archiveMultiSelectStatusLiveData.value = Resource.Error(item.resultMessage)
                                        }
                                    }
                                }
                            } else {
                                val result = response.body()
                                result?.let { item ->
                                    archiveMultiSelectStatusLiveData.value = Resource.Error(item.resultMessage)
                                } ?: run { archiveMultiSelectStatusLiveData.value = Resource.Error() }
                            }
                        }, {
                            archiveMultiSelectStatusLiveData.value = Resource.Error()
                        })
            }
        } else {
            archiveMultiSelectStatusLiveData.value = Resource.Error()
        }
    }

    /**
     * The first slot holds a verification result and the second an error text; each emission fills
     * only one of them.
     */
    private val checkVerifyObservable = MutableLiveData<Pair<UserVerifyCheckResponse?, String?>>()

    fun getCheckVerifyObservable(): MutableLiveData<Pair<UserVerifyCheckResponse?, String?>> {
        return checkVerifyObservable
    }

    /**
     * A Success with null data emits nothing. Repository Errors and thrown exceptions, including
     * timeouts and unknown hosts, all end as a null result paired with a message.
     */
    fun userVerifyCheck() {
        this.userRepository.userVerifyCheck()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is ResultDataSource.Success -> {
                            val result = it.data
                            result?.let { resultItem ->
                                checkVerifyObservable.value = Pair(resultItem, null)
                            }
                        }
                        is ResultDataSource.Error -> checkVerifyObservable.value = Pair(null, it.errorDescription)
                    }

                },
                { e ->
                    when (e) {
                        is SocketTimeoutException, is UnknownHostException -> {
                            checkVerifyObservable.value = Pair(null, e.message)
                        }
                        else -> {
                            checkVerifyObservable.value = Pair(null, e.message)
                        }
                    }
                }
            )
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    fun getMoreMenu(): ArrayList<BottomMenu> {
        return moreMenuChatList
    }

    /**
     * Disposes the two conversation subscriptions before the ViewModel goes away, so their
     * callbacks stop writing to this instance's LiveData.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}

/*
 * Keeps chat data in the Room database and three quick-reply dialog flags in SharedPreferences.
 * Chat-room rows are keyed by userID plus the string toID + topicID, so a save and a later read
 * must pass the same three values. Saves build an entity and hand the insert to the IO scheduler,
 * returning before it finishes, while the FromDB reads query the DAO synchronously on the caller's
 * thread. Message settings go through Rx types that run on IO and deliver on the main thread, and
 * the three dialog setters share one editor.
 */
package com.rennelin.data.source.local

import android.content.SharedPreferences

import com.rennelin.data.Message
import com.rennelin.data.MessageChat
import com.rennelin.data.UserProfile
import com.rennelin.data.istock.IStockAvailableResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.MessageChatResponse
import com.rennelin.data.response.MessageResponse
import com.rennelin.data.response.SentMessageResponse
import com.rennelin.data.response.StickerResponse
import com.rennelin.data.room.AppDatabase
import com.rennelin.data.room.Entity.ConversationEntity
import com.rennelin.data.room.Entity.LastChatEntity
import com.rennelin.data.room.Entity.MessageEntity
import com.rennelin.data.room.Entity.MessageSettingEntity
import com.rennelin.data.source.MessageDatasource

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * appDatabase and sharedPreferences are both held for the object's lifetime, and sharedPreferences
 * also seeds the editor field when the object is built.
 */
class MessageLocalDatasource(
        val appDatabase: AppDatabase,
        val sharedPreferences: SharedPreferences
) : MessageDatasource {

    override fun getMessageList(memID: String, deviceId: String, pageLimit: Int, currentPage: Int, archive: String): Observable<Response<MessageChatResponse>> {

        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getConversation(conID: String, toId: String, fromId: String, topicId: String, topicType: String, pagelimit: Int, currentPage: Int, deviceId: String): Observable<Response<MessageResponse>> {

        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun sendTextMessage(senderId: String, receiverId: String, message: String, topicId: String, topicType: String, timeStamp: Long, deviceId: String): Observable<Response<SentMessageResponse>> {

        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun sendImageMessage(senderId: String, receiverId: String, imaegPath: String, topicId: String, topicType: String, timeStamp: Long, deviceId: String): Observable<Response<SentMessageResponse>> {

        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun sendStickerMessage(senderId: String, receiverId: String, message: String, topicId: String, topicType: String, timeStamp: Long, deviceId: String): Observable<Response<SentMessageResponse>> {

        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun getStickerChat(memID: String, deviceId: String): Observable<Response<StickerResponse>> {

        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun deleteChat(userProfile: UserProfile, message: Message): Observable<Response<CommonResponse>> {

        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun deleteRoomChat(userProfile: UserProfile, chatRoomId: String): Observable<Response<CommonResponse>> {

        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun archiveRoomChat(userProfile: UserProfile, archive: String, chatRoomId: String): Observable<Response<CommonResponse>> {

        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun getIStockAvailable(userProfile: UserProfile, topicId: String): Observable<Response<IStockAvailableResponse>> {

        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Stores the draft text for one user and chat room so it can be read back with
     * getLastTypingMessageFromDB using the same userID, toID and topicID.
     */
    fun saveLastTypingMessageToDB(userID: String, toID: String, topicID: String, lastMessage: String) {

        val lastChatEntity = LastChatEntity()
        // The room key is plain concatenation with no separator, so toID "A7" and topicID "T9"
        // give "A7T9", and every reader must build it the same way.
        lastChatEntity.chatRoomID = toID + topicID
        lastChatEntity.userID = userID
        lastChatEntity.topicID = topicID
        lastChatEntity.message = lastMessage

        // Fire-and-forget insert on the IO scheduler; result and errors are ignored
        Flowable.fromCallable {
            appDatabase.chatDao().insertLastChat(lastChatEntity)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> run { result } },
                        { error -> run { error } })
    }

    /**
     * Runs the DAO query directly on the calling thread, so a read issued right after a save may
     * run before the scheduled insert has completed.
     */
    fun getLastTypingMessageFromDB(userID: String, toID: String, topicID: String): LastChatEntity {

        return appDatabase.chatDao().getLastChatEntity(userID, toID + topicID)
    }

    /**
     * The whole chatList goes into a single ConversationEntity for the user and room, rather than
     * one row per message.
     */
    fun saveConversationToDB(userID: String, toID: String, topicID: String, chatList: ArrayList<com.rennelin.data.Message>) {

        val conversationEntity = ConversationEntity()
        conversationEntity.userID = userID
        conversationEntity.chatRoomID = toID + topicID
        conversationEntity.messageList = chatList

        // Fire-and-forget insert on the IO scheduler; result and errors are ignored
        Flowable.fromCallable {
            appDatabase.chatDao().insertConversationList(conversationEntity)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> run { result } },
                        { error -> run { error } })
    }


    /**
     * Uses the same userID and toID + topicID key that saveConversationToDB writes, and runs
     * synchronously on the caller's thread.
     */
    fun getConversationFromDB(userID: String, toID: String, topicID: String): ConversationEntity {

        return appDatabase.chatDao().getConversationEntity(userID, toID + topicID)
    }


    /**
     * This list is keyed by userID alone, with no room part, so getMessageListFromDB must be
     * passed that same value as memID.
     */
    fun saveMessageListToDB(userID: String, messageList: ArrayList<MessageChat>) {

        val messageEntity = MessageEntity()
        messageEntity.userID = userID
        messageEntity.messageList = messageList

        // Fire-and-forget insert on the IO scheduler; result and errors are ignored
        Flowable.fromCallable {
            appDatabase.messageDao().insertMessageList(messageEntity)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> run { result } },
                        { error -> run { error } })
    }


    /**
     * Synchronous lookup by user ID that matches the userID written by saveMessageListToDB.
     */
    fun getMessageListFromDB(memID: String): MessageEntity {

        return appDatabase.messageDao().getMessageEntity(memID)
    }

    /**
     * The DAO query runs on IO and each emission is delivered on the main thread.
     */
    fun getMessageSetting(): Flowable<MessageSettingEntity> {

        return appDatabase.messageSettingDao().getMessageSetting().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uses the same scheduling as getMessageSetting: the DAO's Completable is subscribed on IO and
     * completion or error is delivered on the main thread, and the caller has to subscribe for
     * this chain to start.
     */
    fun updateMessageSetting(messageSettingEntity: MessageSettingEntity): Completable {

        return appDatabase.messageSettingDao().updateMessageSetting(messageSettingEntity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A single editor is created when the object is built and shared by the three setters, and
     * each setter commits its own change straight away.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Defaults to true, so the dialog counts as enabled until setShowDialogFeed has stored a
     * value; the other two getters follow the same rule for their keys.
     */
    fun getShowDialogFeed(): Boolean {

        return sharedPreferences.getBoolean(com.rennelin.constant.SharedPreferences.SHOW_DIALOG_QUICK_REPLY_FEED_CHAT, true)
    }

    fun getShowDialogChat(): Boolean {

        return sharedPreferences.getBoolean(com.rennelin.constant.SharedPreferences.SHOW_DIALOG_QUICK_REPLY_CHAT, true)
    }

    fun getShowDialogShortcutChat(): Boolean {

        return sharedPreferences.getBoolean(com.rennelin.constant.SharedPreferences.SHOW_DIALOG_QUICK_REPLY_SHORTCUT_CHAT, true)
    }

    /**
     * commit() writes synchronously and blocks the calling thread until the write finishes, and
     * its Boolean result is dropped, as it is in the other two setters.
     */
    fun setShowDialogFeed(status: Boolean) {

        editor.putBoolean(com.rennelin.constant.SharedPreferences.SHOW_DIALOG_QUICK_REPLY_FEED_CHAT, status).commit()
    }

    fun setShowDialogChat(status: Boolean) {

        editor.putBoolean(com.rennelin.constant.SharedPreferences.SHOW_DIALOG_QUICK_REPLY_CHAT, status).commit()
    }

    fun setShowDialogShortcutChat(status: Boolean) {

        editor.putBoolean(com.rennelin.constant.SharedPreferences.SHOW_DIALOG_QUICK_REPLY_SHORTCUT_CHAT, status).commit()
    }

}

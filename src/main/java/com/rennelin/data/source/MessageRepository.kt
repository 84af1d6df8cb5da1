/*
 * Forwards every call, with its arguments and results unchanged, to one of two injected
 * datasources; nothing here merges, caches or transforms data. Each override of MessageDatasource
 * goes to the remote datasource and returns a Retrofit Response inside an RxJava stream, so the
 * caller can read the HTTP status and body. Methods without override reach the local datasource.
 * These cover typing text, stored conversations and message lists, message settings and three
 * dialog flags. Kotlin requires override for interface members, so these local methods are
 * reachable only through a MessageRepository reference, not through MessageDatasource.
 */
package com.rennelin.data.source

import com.rennelin.data.Message
import com.rennelin.data.MessageChat
import com.rennelin.data.UserProfile
import com.rennelin.data.istock.IStockAvailableResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.MessageChatResponse
import com.rennelin.data.response.MessageResponse
import com.rennelin.data.response.SentMessageResponse
import com.rennelin.data.response.StickerResponse
import com.rennelin.data.room.Entity.ConversationEntity
import com.rennelin.data.room.Entity.LastChatEntity
import com.rennelin.data.room.Entity.MessageEntity
import com.rennelin.data.room.Entity.MessageSettingEntity
import com.rennelin.data.source.local.MessageLocalDatasource
import com.rennelin.data.source.remote.MessageRemoteDatasource

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response

/**
 * Neither datasource is told about the other, so a remote fetch does not refresh the local copies;
 * a caller must save results itself through the ToDB methods.
 */
class MessageRepository(private val messageLocalDatasource: MessageLocalDatasource ,
                        private val messageRemoteDatasource: MessageRemoteDatasource)
    : MessageDatasource {

    override fun getIStockAvailable(userProfile: UserProfile,topicId: String): Observable<Response<IStockAvailableResponse>> = messageRemoteDatasource.getIStockAvailable(userProfile,topicId)

    /**
     * Writes lastMessage under the userID, toID and topicID triple; loadLastTypingMessageFromDB
     * takes the same triple to read it back.
     */
    fun saveLastTypingMessaToDB(userID: String , toID  : String , topicID : String , lastMessage : String) {
        messageLocalDatasource.saveLastTypingMessageToDB(userID, toID, topicID, lastMessage)
    }

    /**
     * The declared result is non-null, so callers do not null-check the returned entity.
     */
    fun loadLastTypingMessageFromDB(userID: String , toID : String , topicID: String) : LastChatEntity {
        return messageLocalDatasource.getLastTypingMessageFromDB(userID, toID, topicID)
    }

    /**
     * Conversations are keyed by the same userID, toID and topicID triple that
     * loadLocalConversationFromDB reads with.
     */
    fun saveConversationToDB(userID: String , toID  : String , topicID : String , chatList : ArrayList<Message>){
        messageLocalDatasource.saveConversationToDB(userID, toID, topicID, chatList)
    }

    fun loadLocalConversationFromDB(userID: String , toID : String , topicID: String) : ConversationEntity {
        return messageLocalDatasource.getConversationFromDB(userID, toID, topicID)
    }

    /**
     * Message lists are stored per userID only, unlike conversations and typing text, which also
     * need toID and topicID.
     */
    fun saveMessageListToDB(userID: String , messageList : ArrayList<MessageChat>){
        messageLocalDatasource.saveMessageListToDB(userID, messageList)
    }

    fun loadLocalMessageList(userID: String) : MessageEntity{
        return messageLocalDatasource.getMessageListFromDB(userID)
    }

    /**
     * Paging is left to the caller: pagelimit and currentPage are forwarded as given, and no
     * earlier page is kept here.
     */
    override fun getConversation(conID: String, toId: String, fromId: String, topicId: String, topicType: String, pagelimit: Int, currentPage : Int ,deviceId: String): Observable<Response<MessageResponse>> =
            messageRemoteDatasource.getConversation(conID, toId, fromId, topicId,  topicType, pagelimit, currentPage, deviceId)

    override fun getStickerChat(memID: String,  deviceId: String): Observable<Response<StickerResponse>> =
            messageRemoteDatasource.getStickerChat(memID, deviceId)

    override fun deleteChat(userProfile: UserProfile, message: Message): Observable<Response<CommonResponse>> =
            messageRemoteDatasource.deleteChat(userProfile, message)

    override fun deleteRoomChat(userProfile: UserProfile, chatRoomId: String): Observable<Response<CommonResponse>> =
            messageRemoteDatasource.deleteRoomChat(userProfile, chatRoomId)

    override fun archiveRoomChat(userProfile: UserProfile, archive: String, chatRoomId: String): Observable<Response<CommonResponse>> =
            messageRemoteDatasource.archiveRoomChat(userProfile, archive, chatRoomId)

    /**
     * The three send methods share one parameter layout and the SentMessageResponse type. Only the
     * third argument differs: message text here, imaegPath for images, and the sticker message for
     * stickers.
     */
    override fun sendTextMessage(senderId: String, receiverId: String, message: String, topicId: String, topicType: String, timeStamp: Long ,deviceId: String): Observable<Response<SentMessageResponse>> =
            messageRemoteDatasource.sendTextMessage(senderId, receiverId, message, topicId, topicType, timeStamp, deviceId)

    override fun sendImageMessage(senderId: String, receiverId: String, imaegPath: String, topicId: String, topicType: String, timeStamp: Long, deviceId: String): Observable<Response<SentMessageResponse>> =
            messageRemoteDatasource.sendImageMessage(senderId, receiverId, imaegPath, topicId, topicType, timeStamp, deviceId)

    override fun sendStickerMessage(senderId: String, receiverId: String, message: String, topicId: String, topicType: String, timeStamp: Long, deviceId: String): Observable<Response<SentMessageResponse>> =
            messageRemoteDatasource.sendStickerMessage(senderId, receiverId, message, topicId, topicType, timeStamp, deviceId)

    /**
     * archive is a String rather than a Boolean, as in archiveRoomChat.
     */
    override fun getMessageList(memID: String, deviceId: String, pageLimit: Int, currentPage: Int, archive: String): Observable<Response<MessageChatResponse>> =
            messageRemoteDatasource.getMessageList(memID, deviceId, pageLimit, currentPage, archive)

    /**
     * The Flowable lets callers keep observing the stored setting, while updateMessageSetting
     * returns a Completable that carries no value, only completion or an error.
     */
    fun getMessageSetting(): Flowable<MessageSettingEntity> = messageLocalDatasource.getMessageSetting()


    fun updateMessageSetting(messageSettingEntity: MessageSettingEntity): Completable = messageLocalDatasource.updateMessageSetting(messageSettingEntity)



    /**
     * Each of the three dialog flags is a set/get pair passed straight to the local datasource,
     * with no default applied here.
     */
    fun setShowDialogFeed(status: Boolean) {
        messageLocalDatasource.setShowDialogFeed(status)
    }

    fun getShowDialogFeed(): Boolean = messageLocalDatasource.getShowDialogFeed()


    fun setShowDialogChat(status: Boolean) {
        messageLocalDatasource.setShowDialogChat(status)
    }

    fun getShowDialogChat(): Boolean = messageLocalDatasource.getShowDialogChat()


    fun setShowDialogShortcutChat(status: Boolean) {
        messageLocalDatasource.setShowDialogShortcutChat(status)
    }

    fun getShowDialogShortcutChat(): Boolean = messageLocalDatasource.getShowDialogShortcutChat()

}

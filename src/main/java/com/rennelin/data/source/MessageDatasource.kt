/*
 * Declares the chat calls: checking IStock availability for a topic, fetching stickers, paging the
 * chat list and a single conversation, archiving or deleting chats, and sending text, sticker or
 * image messages. Each call returns an RxJava Observable of a Retrofit Response. Some calls
 * identify the user by UserProfile while others take raw member and device id strings, so callers
 * need both forms on hand.
 */
package com.rennelin.data.source

import com.rennelin.data.Message
import com.rennelin.data.UserProfile
import com.rennelin.data.istock.IStockAvailableResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.MessageChatResponse
import com.rennelin.data.response.MessageResponse
import com.rennelin.data.response.SentMessageResponse
import com.rennelin.data.response.StickerResponse

import io.reactivex.Observable

import retrofit2.Response

interface MessageDatasource {

    fun getIStockAvailable(
        userProfile: UserProfile,
        topicId: String
    ): Observable<Response<IStockAvailableResponse>>


    fun getStickerChat(
        memID: String,
        deviceId: String
    ): Observable<Response<StickerResponse>>


    /**
     * archive is a String rather than a Boolean, and the page values are Ints.
     */
    fun getMessageList(
        memID: String,
        deviceId: String,
        pageLimit: Int,
        currentPage: Int,
        archive: String
    ): Observable<Response<MessageChatResponse>>

    /**
     * This call takes eight positional parameters, six of them Strings. toId comes before fromId,
     * and a swap still compiles.
     */
    fun getConversation(
        conID: String,
        toId: String,
        fromId: String,
        topicId: String,
        topicType: String,
        pagelimit: Int,
        currentPage: Int,
        deviceId: String
    ): Observable<Response<MessageResponse>>

    fun archiveRoomChat(
        userProfile: UserProfile,
        archive: String,
        chatRoomId: String
    ): Observable<Response<CommonResponse>>


    fun deleteChat(
        userProfile: UserProfile,
        message: Message
    ): Observable<Response<CommonResponse>>


    fun deleteRoomChat(
        userProfile: UserProfile,
        chatRoomId: String
    ): Observable<Response<CommonResponse>>


    /**
     * The text and sticker sends share exactly this signature, so only the method chosen decides
     * how the message string is handled.
     */
    fun sendTextMessage(
        senderId: String,
        receiverId: String,
        message: String,
        topicId: String,
        topicType: String,
        timeStamp: Long,
        deviceId: String
    ): Observable<Response<SentMessageResponse>>


    fun sendStickerMessage(
        senderId: String,
        receiverId: String,
        message: String,
        topicId: String,
        topicType: String,
        timeStamp: Long,
        deviceId: String
    ): Observable<Response<SentMessageResponse>>


    /**
     * This has the same shape as the text send, except that the third parameter is imaegPath, a
     * path rather than message text.
     */
    fun sendImageMessage(
        senderId: String,
        receiverId: String,
        imaegPath: String,
        topicId: String,
        topicType: String,
        timeStamp: Long,
        deviceId: String
    ): Observable<Response<SentMessageResponse>>

}

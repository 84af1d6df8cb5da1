/*
 * Room type converters that store each list-valued entity column as JSON text and read it back,
 * using Gson, with one pair of methods per element type. Room picks a converter by matching a
 * field's declared type, so each list type an entity stores needs both directions here. A new Gson
 * is created on every call.
 */
package com.rennelin.data.room.Converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.rennelin.data.ArticleHeader
import com.rennelin.data.Message
import com.rennelin.data.MessageChat
import com.rennelin.data.MyStock
import com.rennelin.data.Notification
import com.rennelin.data.Topic
import com.rennelin.data.istock.IStock
import com.rennelin.data.response.QuickReply

class RoomConverters {

    /**
     * The writers accept nullable lists. A null list is written as the text "null".
     */
    @TypeConverter
    fun messageListToJson(value: List<Message?>?): String = Gson().toJson(value)

    /**
     * The readers parse into an array class, which avoids generic type erasure, and then wrap the
     * result as a List.
     */
    @TypeConverter
    fun jsonToMessageList(value: String) = Gson().fromJson(value, Array<Message>::class.java).toList()


    @TypeConverter
    fun messageChatListToJson(value: List<MessageChat?>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToMessageChatList(value: String) = Gson().fromJson(value, Array<MessageChat>::class.java).toList()

    @TypeConverter
    fun notificationListToJson(value: List<Notification?>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToNotificationList(value: String) = Gson().fromJson(value, Array<Notification>::class.java).toList()

    @TypeConverter
    fun myStockListToJson(value: List<MyStock?>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToMyStockList(value: String) = Gson().fromJson(value, Array<MyStock>::class.java).toList()

    @TypeConverter
    fun iStockListToJson(value: List<IStock?>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToiStockList(value: String) = Gson().fromJson(value, Array<IStock>::class.java).toList()

    @TypeConverter
    fun articleListToJson(value: List<Topic?>?): String = Gson().toJson(value)

    /**
     * The safe call turns a stored "null", which articleListToJson writes for a null list, into an
     * empty list instead of calling toList on null.
     */
    @TypeConverter
    fun jsonToArticleList(value: String) = Gson().fromJson(value, Array<Topic>::class.java)?.toList().orEmpty()

    @TypeConverter
    fun articleHeaderListToJson(value: List<ArticleHeader?>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToArticleHeaderList(value: String) = Gson().fromJson(value, Array<ArticleHeader>::class.java).toList()

    /**
     * Unlike the other writers, this one takes a non-null List<QuickReply>, matching the non-null
     * quickReplyList field.
     */
    @TypeConverter
    fun messageSettingToJson(value: List<QuickReply>): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToMessageSetting(value: String) = Gson().fromJson(value, Array<QuickReply>::class.java).toList()

}

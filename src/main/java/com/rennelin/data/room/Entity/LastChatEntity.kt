/*
 * Room entity for last_chat_table that holds one row per chat room. The user id, topic id and
 * message text are all nullable.
 */
package com.rennelin.data.room.Entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "last_chat_table")
class LastChatEntity {

    @PrimaryKey
    @ColumnInfo(name = "chatRoomID")
    var chatRoomID: String = ""

    @ColumnInfo(name = "userID")
    var userID: String? = null

    @ColumnInfo(name = "topicID")
    var topicID: String? = null

    @ColumnInfo(name = "message")
    var message: String? = null


}

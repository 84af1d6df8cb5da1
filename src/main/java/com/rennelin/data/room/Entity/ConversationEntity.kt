/*
 * Room entity for chat_table that holds one chat room's full message list as JSON text.
 */
package com.rennelin.data.room.Entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rennelin.data.Message

@Entity(tableName = "chat_table")
class ConversationEntity {

    /**
     * Only the room id is the key, so userID is an ordinary column.
     */
    @PrimaryKey
    @ColumnInfo(name = "chatRoomID")
    var chatRoomID: String = ""

    @ColumnInfo(name = "userID")
    var userID: String = ""

    @ColumnInfo(name = "messageList")
    var messageList: List<Message> = ArrayList()

}

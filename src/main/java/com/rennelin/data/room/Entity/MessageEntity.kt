/*
 * Room entity for message_table that stores one user's MessageChat list as JSON text.
 */
package com.rennelin.data.room.Entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rennelin.data.MessageChat

@Entity(tableName = "message_table")
class MessageEntity {

    @PrimaryKey
    @ColumnInfo(name = "userID")
    var userID: String = ""

    @ColumnInfo(name = "messageList")
    var messageList: List<MessageChat> = ArrayList()

}

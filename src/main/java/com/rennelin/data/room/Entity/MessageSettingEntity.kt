/*
 * Room entity for the message settings. It holds dialog flags and a list of quick replies, and
 * that list is stored as JSON text.
 */
package com.rennelin.data.room.Entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rennelin.data.response.QuickReply

/**
 * showDialogChat is nullable because migration 2 to 3 adds its column without NOT NULL. Room's
 * schema check needs the field to match the column.
 */
@Entity(tableName = "message_setting_table")
data class MessageSettingEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "show_dialog")
    var showDialog: Boolean = true,

    @ColumnInfo(name = "show_dialog_chat")
    var showDialogChat: Boolean? = true,

    @ColumnInfo(name = "quick_reply_list")
    var quickReplyList: List<QuickReply> = ArrayList()
)

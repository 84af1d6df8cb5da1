/*
 * Room entity for notification_table that stores one user's Notification list as JSON text.
 */
package com.rennelin.data.room.Entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rennelin.data.Notification

@Entity(tableName = "notification_table")
class NotificationEntity {

    @PrimaryKey
    @ColumnInfo(name = "userID")
    var userID: String = ""

    @ColumnInfo(name = "notificationList")
    var notificationList: List<Notification> = ArrayList()

}

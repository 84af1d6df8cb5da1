/*
 * DAO for notification_table, which holds one row per user with that user's notification list as
 * JSON. Callers can read by user, write with replace, clear the table, or observe all rows.
 */
package com.rennelin.data.room.Dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennelin.data.room.Entity.NotificationEntity

@Dao
interface NotificationDao {

    @Query("SELECT * FROM notification_table WHERE userID = :userID LIMIT 1")
    fun getNotificationEntity(userID: String): NotificationEntity

    /**
     * A row with an existing userID replaces that user's entire stored list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotificationList(notificationEntity: NotificationEntity)

    @Query("DELETE FROM notification_table")
    fun deleteTable()

    /**
     * LIMIT -1 means no limit in SQLite. The LiveData refreshes after every change to the table.
     */
    @Query("SELECT * FROM notification_table LIMIT -1")
    fun getAllNotificationEntityList(): LiveData<List<NotificationEntity>>

}

/*
 * Reactive access to message settings. The read streams the row with the highest id. The write
 * inserts or replaces a row and completes once the write is done.
 */
package com.rennelin.data.room.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennelin.data.room.Entity.MessageSettingEntity
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface MessageSettingDao {

    /**
     * Re-emits whenever the table changes. While the table is empty, Room emits nothing until a
     * row appears.
     */
    @Query("SELECT * FROM message_setting_table ORDER BY id DESC LIMIT 1")
    fun getMessageSetting(): Flowable<MessageSettingEntity>

    /**
     * An id of 0 with autoGenerate inserts a new row, which the getter then picks up through ORDER
     * BY id DESC. An existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateMessageSetting(messageSettingEntity: MessageSettingEntity): Completable

}

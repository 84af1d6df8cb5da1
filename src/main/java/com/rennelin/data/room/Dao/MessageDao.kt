/*
 * DAO for message_table, which holds one row per user with that user's message list as JSON.
 * Inserts replace by userID, and the full-table read is observed through LiveData.
 */
package com.rennelin.data.room.Dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennelin.data.room.Entity.MessageEntity

@Dao
interface MessageDao {

    @Query("SELECT * FROM message_table WHERE userID = :userID LIMIT 1")
    fun getMessageEntity(userID: String): MessageEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessageList(messageEntity: MessageEntity)

    @Query("DELETE FROM message_table")
    fun deleteTable()

    /**
     * In SQLite, LIMIT -1 means no limit, so this returns every row.
     */
    @Query("SELECT * FROM message_table LIMIT -1")
    fun getAllMessageEntityList(): LiveData<List<MessageEntity>>

}

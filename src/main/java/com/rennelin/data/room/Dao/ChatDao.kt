/*
 * DAO over chat_table, which holds one message list per chat room, and last_chat_table, which
 * holds one latest-message row per room. Single-row reads and writes block the caller. The two
 * full-table reads return LiveData, which Room re-queries whenever its table changes.
 */
package com.rennelin.data.room.Dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennelin.data.room.Entity.ConversationEntity
import com.rennelin.data.room.Entity.LastChatEntity

@Dao
interface ChatDao {

    /**
     * chatRoomID alone is the primary key, so the userID condition can only filter that single
     * row.
     */
    @Query("SELECT * FROM chat_table WHERE userID = :userID AND chatRoomID = :roomID LIMIT 1")
    fun getConversationEntity(userID: String, roomID: String): ConversationEntity

    /**
     * REPLACE is keyed on chatRoomID, so saving a room overwrites its whole stored message list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConversationList(conversationEntity: ConversationEntity)

    @Query("DELETE FROM chat_table")
    fun deleteTableChat()

    @Query("DELETE FROM last_chat_table")
    fun deleteTableLastChat()

    /**
     * topicID is text, so the sort compares strings: "9" comes before "10". Rows with a null
     * topicID come last.
     */
    @Query("SELECT * FROM last_chat_table ORDER BY topicID DESC")
    fun getAllLastChatEntity(): LiveData<List<LastChatEntity>>

    @Insert
    fun insertLastChat(lastChatEntity: LastChatEntity)

    @Query("SELECT * FROM last_chat_table WHERE userID = :userID AND chatRoomID = :roomID LIMIT 1")
    fun getLastChatEntity(userID: String, roomID: String): LastChatEntity

    @Query("SELECT * FROM chat_table")
    fun getAllChatList(): LiveData<List<ConversationEntity>>

}

/*
 * DAO for recommend_table, which holds one row per user with a recommendation list. Every call
 * here blocks, so it must run off the main thread.
 */
package com.rennelin.data.room.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennelin.data.room.Entity.RecommendEntity

@Dao
interface RecommendDao {

    /**
     * Returns null when the user has no row yet.
     */
    @Query("SELECT * FROM recommend_table WHERE userID = :userID LIMIT 1")
    fun getRecommendEntity(userID: String): RecommendEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecommendList(notificationEntity: RecommendEntity)

    @Query("DELETE FROM recommend_table")
    fun deleteTable()

    /**
     * LIMIT -1 means no limit, so every user's row is returned.
     */
    @Query("SELECT * FROM recommend_table LIMIT -1")
    fun getAllRecommendEntityList(): List<RecommendEntity>
}

/*
 * DAO for mystock_table, which holds one row per user with that user's stock list as JSON. Callers
 * can read by user, write with replace, read all rows, or clear the table.
 */
package com.rennelin.data.room.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennelin.data.room.Entity.MyStockEntity

@Dao
interface MyStockDao {


    /**
     * userID is the primary key, so at most one row can match.
     */
    @Query("SELECT * FROM mystock_table WHERE userID = :userID LIMIT 1")
    fun getMyStockEntity(userID: String): MyStockEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMyStockEntity(myStockEntity: MyStockEntity)

    /**
     * This is a blocking call. The database builder does not allow main-thread queries, so it must
     * run on a background thread.
     */
    @Query("SELECT * FROM mystock_table")
    fun getAllMyStockEntity(): List<MyStockEntity>

    @Query("DELETE FROM mystock_table")
    fun deleteTable()

}

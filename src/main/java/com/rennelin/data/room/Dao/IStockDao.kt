package com.rennelin.data.room.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennelin.data.room.Entity.IStockEntity

@Dao
interface IStockDao {

    /**
     * All four key columns are matched, so at most one row comes back; null when there is none.
     */
    @Query("SELECT * FROM istock_table WHERE userID = :userID AND locationId = :locationID AND projectId = :projectID AND propertyTypeId = :propertyTypeId LIMIT 1")
    fun getIStockEntity(userID: String, locationID: String, projectID: String, propertyTypeId: String): IStockEntity?

    /**
     * REPLACE overwrites the list stored under the same four-id combination.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIStockEntity(myStockEntity: IStockEntity)

    /**
     * This runs synchronously, and Room rejects it on the main thread because the builder does not
     * allow main-thread queries.
     */
    @Query("SELECT * FROM istock_table")
    fun getAllIStockEntity(): List<IStockEntity>

    @Query("DELETE FROM istock_table")
    fun deleteTable()

}

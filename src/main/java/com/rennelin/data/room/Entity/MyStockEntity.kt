/*
 * Room entity for mystock_table that stores one user's MyStock list as JSON text.
 */
package com.rennelin.data.room.Entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rennelin.data.MyStock

@Entity(tableName = "mystock_table")
class MyStockEntity {

    @PrimaryKey
    @ColumnInfo(name = "userID")
    var userID: String = ""

    @ColumnInfo(name = "mystockList")
    var mystockList: List<MyStock> = ArrayList()
}

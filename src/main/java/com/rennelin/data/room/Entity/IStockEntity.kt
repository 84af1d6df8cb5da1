/*
 * Room entity for istock_table, which holds a list of IStock items per user for one location,
 * project and property type. The list is stored as JSON text.
 */
package com.rennelin.data.room.Entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennelin.data.istock.IStock

/**
 * All four columns together form the key. A replace insert only overwrites the row that matches
 * every one of them.
 */
@Entity(tableName = "istock_table", primaryKeys = ["locationId", "projectId", "propertyTypeId", "userID"])
class IStockEntity {

    @ColumnInfo(name = "locationId")
    var locationId: String = ""

    @ColumnInfo(name = "projectId")
    var projectId: String = ""

    @ColumnInfo(name = "propertyTypeId")
    var propertyTypeId: String = ""

    @ColumnInfo(name = "userID")
    var userID: String = ""

    @ColumnInfo(name = "istockList")
    var istockList: List<IStock>? = ArrayList()
}

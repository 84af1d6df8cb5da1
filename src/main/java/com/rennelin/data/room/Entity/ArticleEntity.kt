/*
 * Room entity for article_table that keeps one row per user. The article headers are stored in one
 * JSON text column through RoomConverters.
 */
package com.rennelin.data.room.Entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rennelin.data.ArticleHeader

@Entity(tableName = "article_table")
class ArticleEntity {
    @PrimaryKey
    @ColumnInfo(name = "userID")
    var userID: String = ""

    @ColumnInfo(name = "articleHeaderList")
    var articleHeaderList: List<ArticleHeader>? = ArrayList()
}

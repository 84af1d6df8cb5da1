/*
 * Room entity caching article and banner lists per user and per category. Both lists are stored as
 * JSON text.
 */
package com.rennelin.data.room.Entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennelin.data.Topic

/**
 * Because the key is composite, a REPLACE insert only overwrites the row with the same userID and
 * categoryID.
 */
@Entity(tableName = "article_list_table", primaryKeys = ["userID", "categoryID"])
class ArticleListEntity {
    @ColumnInfo(name = "categoryID")
    var categoryID: String = ""

    @ColumnInfo(name = "userID")
    var userID: String = ""

    @ColumnInfo(name = "articleList")
    var articleList: List<Topic>? = ArrayList()

    @ColumnInfo(name = "articleBannerList")
    var articleBannerList: List<Topic>? = ArrayList()

}

/*
 * Room DAO for two article caches. article_table holds one header row per user, and
 * article_list_table holds one row per user and category with an article list and a banner list.
 * Inserts replace any row with the same key. The two update queries rewrite a single JSON column
 * in place.
 */
package com.rennelin.data.room.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennelin.data.Topic
import com.rennelin.data.room.Entity.ArticleEntity
import com.rennelin.data.room.Entity.ArticleListEntity

@Dao
interface ArticleDao {

    /**
     * userID is the primary key, so at most one row can match; null when there is none.
     */
    @Query("SELECT * FROM article_table WHERE userID = :userID LIMIT 1")
    fun getArticleEntity(userID: String): ArticleEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArticle(articleHeaderEntity: ArticleEntity)

    /**
     * Clears the header rows of every user, not just one.
     */
    @Query("DELETE FROM article_table")
    fun deleteTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArticleList(articleListEntity: ArticleListEntity)

    /**
     * The list goes through articleListToJson. If no row exists for the userID and categoryID
     * pair, zero rows change and nothing is inserted, so insertArticleList must run first.
     */
    @Query("UPDATE article_list_table SET articleList = :articleList WHERE userID = :userID AND categoryID = :categoryID")
    fun updateArticleList(userID: String, categoryID: String, articleList: List<Topic>)

    @Query("UPDATE article_list_table SET articleBannerList = :bannerList WHERE userID = :userID AND categoryID = :categoryID")
    fun updateArticleBannerList(userID: String, categoryID: String, bannerList: List<Topic>)

    /**
     * The composite key (userID, categoryID) allows at most one match. The result is null when
     * that pair was never inserted.
     */
    @Query("SELECT * FROM article_list_table WHERE userID = :userID AND categoryID = :categoryID LIMIT 1")
    fun getArticleListEntity(userID: String, categoryID: String): ArticleListEntity?
}

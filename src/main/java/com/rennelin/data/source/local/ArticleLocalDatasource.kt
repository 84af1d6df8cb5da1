/*
 * Caches article data per user in Room through AppDatabase: one header list per user, and per user
 * and category a list of topics plus a list of banner topics. The three save methods wrap the
 * database in an Observable subscribed on the io scheduler. They return at once, and any error is
 * dropped. The list and banner saves share one ArticleListEntity row. Each of them checks for the
 * row and then either updates its own column or inserts a new row, under a lock on the database
 * object. The get methods query on the caller's thread and return null when nothing is cached.
 */
package com.rennelin.data.source.local

import com.rennelin.data.ArticleHeader
import com.rennelin.data.Topic
import com.rennelin.data.UserProfile
import com.rennelin.data.response.ArticleDetailResponse
import com.rennelin.data.response.ArticleItemResponse
import com.rennelin.data.response.ArticleResponse
import com.rennelin.data.response.SearchArticleResponse
import com.rennelin.data.room.AppDatabase
import com.rennelin.data.room.Entity.ArticleEntity
import com.rennelin.data.room.Entity.ArticleListEntity
import com.rennelin.data.source.ArticleDataSource

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class ArticleLocalDatasource(
        private val appDatabase: AppDatabase
) : ArticleDataSource {

    fun saveArticleHeaderListToDB(userID: String, articleHeaderList: List<ArticleHeader>) {
        // Observable.just with subscribeOn(Schedulers.io()) moves the insert off the calling
        // thread, so the header list may not be stored yet when this method returns.
        Observable.just(appDatabase)
                .subscribeOn(Schedulers.io())
                .subscribe({ database ->
                    run {
                        // Builds a fresh entity holding the whole header list for this user; what
                        // happens to an existing row for the same user is decided by
                        // insertArticle.
                        val entity = ArticleEntity()
                        entity.userID = userID
                        entity.articleHeaderList = articleHeaderList
                        appDatabase.articleDao().insertArticle(entity)
                    }
                }, {
                    // errors are ignored
                })
    }

    fun saveArticleListToDB(userID: String, categoryID: String, articleList: List<Topic>) {
        Observable.just(appDatabase)
                .subscribeOn(Schedulers.io())
                .subscribe({ database ->
                    synchronized(database) {
                        val articleListEntity = database.articleDao().getArticleListEntity(userID, categoryID)
                        if (articleListEntity != null) {
                            // Updates only the article list column, so a banner list already saved
                            // for this user and category stays intact.
                            database.articleDao().updateArticleList(userID, categoryID, articleList)
                        } else {
                            // A new row carries only the article list; a later
                            // saveArticleBannerToDB finds this row and fills the banner column by
                            // update.
                            val entity = ArticleListEntity()
                            entity.categoryID = categoryID
                            entity.userID = userID
                            entity.articleList = articleList
                            database.articleDao().insertArticleList(entity)
                        }
                    }
                }, {
                    // errors are ignored
                })
    }

    fun saveArticleBannerToDB(userID: String, categoryID: String, articleBannerList: List<Topic>) {
        Observable.just(appDatabase)
                .subscribeOn(Schedulers.io())
                .subscribe({ database ->
                    synchronized(database) {
                        val articleListEntity = database.articleDao().getArticleListEntity(userID, categoryID)
                        if (articleListEntity != null) {
                            // Mirror of the list save: only the banner column is updated, so an
                            // existing article list is kept.
                            database.articleDao().updateArticleBannerList(userID, categoryID, articleBannerList)
                        } else {
                            val entity = ArticleListEntity()
                            entity.categoryID = categoryID
                            entity.userID = userID
                            // A new row carries only the banner list until saveArticleListToDB
                            // updates the article list column.
                            entity.articleBannerList = articleBannerList
                            database.articleDao().insertArticleList(entity)
                        }
                    }
                }, {
                    // errors are ignored
                })

    }

    fun getLocalArticle(userID: String): ArticleEntity? {
        // Reads directly on the caller's thread and returns null if saveArticleHeaderListToDB has
        // not stored anything for this user.
        return appDatabase.articleDao().getArticleEntity(userID)
    }

    fun getLocalArticleList(userID: String, categoryID: String): ArticleListEntity? {
        // Null until a list or banner save has created the row for this user and category; one
        // column may still be unset.
        return appDatabase.articleDao().getArticleListEntity(userID, categoryID)
    }

    override fun getArticleListbyCategory(categoryID: String, userId: String, deviceID: String, pageLimit: Int, currentPage: Int): Observable<Response<ArticleItemResponse>> {
        TODO("not implemented")
    }

    override fun getArticleBannerbyCategory(categoryID: String, userId: String, deviceId: String): Observable<Response<ArticleItemResponse>> {
        TODO("not implemented")
    }

    override fun getAllArticle(userProfile: UserProfile): Observable<Response<ArticleResponse>> {
        TODO("not implemented")
    }

    override fun getDetail(webID: String, userId: String, deviceId: String, categoryID: String): Observable<Response<ArticleDetailResponse>> {
        TODO("not implemented")
    }

    override fun getSearch(memID: String, deviceID: String, keyword: String, pageLimit: Int, currentPage: Int): Observable<Response<SearchArticleResponse>> {
        TODO("not implemented")
    }
}

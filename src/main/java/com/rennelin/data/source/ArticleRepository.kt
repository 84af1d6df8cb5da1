/*
 * Combines cached article storage with remote article requests. The save and get methods forward
 * to the local data source, keyed by user id and, for lists and banners, by category id. The
 * ArticleDataSource overrides forward to the remote data source and return its Observables
 * unchanged. The cache methods are not part of ArticleDataSource, so callers need this concrete
 * type to use them. Whether to read the cache or fetch again is left to the caller.
 */
package com.rennelin.data.source

import com.rennelin.data.ArticleHeader
import com.rennelin.data.Topic
import com.rennelin.data.UserProfile
import com.rennelin.data.response.ArticleDetailResponse
import com.rennelin.data.response.ArticleItemResponse
import com.rennelin.data.response.ArticleResponse
import com.rennelin.data.response.SearchArticleResponse
import com.rennelin.data.room.Entity.ArticleEntity
import com.rennelin.data.room.Entity.ArticleListEntity
import com.rennelin.data.source.local.ArticleLocalDatasource
import com.rennelin.data.source.remote.ArticleRemoteDatasource

import io.reactivex.Observable

import retrofit2.Response

class ArticleRepository (private val articleLocalDatasource: ArticleLocalDatasource,
                         private val articleRemoteDatasource: ArticleRemoteDatasource
): ArticleDataSource {

    /**
     * Stores the header list under the user id alone, unlike the per-category list and banner
     * saves.
     */
    fun saveArticleHeaderListToDB(userID: String, articleHeaderList: List<ArticleHeader>){
        articleLocalDatasource.saveArticleHeaderListToDB(userID, articleHeaderList)
    }

    /**
     * Stores topics under the pair of user id and category id, which getLocalArticleList reads
     * back.
     */
    fun saveArticleListToDB(userID: String, categoryID: String, articleList: List<Topic>){
        articleLocalDatasource.saveArticleListToDB(userID, categoryID, articleList)
    }

    /**
     * Returns null when this user has no cached row yet.
     */
    fun getLocalArticle(userID: String): ArticleEntity?{
        return articleLocalDatasource.getLocalArticle(userID)
    }

    /**
     * Returns null when nothing is cached for this user and category pair.
     */
    fun getLocalArticleList(userID: String, categoryID: String): ArticleListEntity? {
        return articleLocalDatasource.getLocalArticleList(userID, categoryID)
    }

    /**
     * Forwards to saveArticleBannerToDB, keyed by both user id and category id.
     */
    fun saveArticleBannerListToDB(userID: String,categoryID: String, articleBannerList: List<Topic>){
        articleLocalDatasource.saveArticleBannerToDB(userID, categoryID, articleBannerList)
    }

    override fun getArticleListbyCategory(categoryID: String, userId: String, deviceID: String, pageLimit: Int, currentPage: Int): Observable<Response<ArticleItemResponse>> {
        return articleRemoteDatasource.getArticleListbyCategory(categoryID, userId, deviceID, pageLimit, currentPage)
    }

    override fun getArticleBannerbyCategory(categoryID: String, userId: String, deviceId: String): Observable<Response<ArticleItemResponse>> {
        return articleRemoteDatasource.getArticleBannerbyCategory(categoryID, deviceId, userId)
    }

    /**
     * The keyword and paging values pass to the remote search unchanged.
     */
    override fun getSearch(memID: String, deviceID: String, keyword: String, pageLimit: Int, currentPage: Int): Observable<Response<SearchArticleResponse>> {
        return articleRemoteDatasource.getSearch(memID, deviceID, keyword, pageLimit, currentPage)
    }

    override fun getDetail(webID: String,userId: String, deviceId: String, categoryID: String): Observable<Response<ArticleDetailResponse>> {
        return articleRemoteDatasource.getDetail(webID, userId, deviceId, categoryID)
    }

    /**
     * Sends the whole user profile rather than separate user and device ids.
     */
    override fun getAllArticle(userProfile: UserProfile): Observable<Response<ArticleResponse>> {
        return articleRemoteDatasource.getAllArticle(userProfile)
    }
}

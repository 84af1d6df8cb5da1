/*
 * Fetches article lists, banners, search results, details and the full article set over HTTP. It
 * implements ArticleDataSource by building the nested ARTICLE Retrofit interface from the injected
 * Retrofit instance on every call, then returning that call's cold Observable<Response> without
 * any mapping. Callers must check the HTTP status and body themselves. Paging is done by the
 * pageLimit and currentPage values that the caller passes.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.UserProfile
import com.rennelin.data.response.ArticleDetailResponse
import com.rennelin.data.response.ArticleItemResponse
import com.rennelin.data.response.ArticleResponse
import com.rennelin.data.response.SearchArticleResponse
import com.rennelin.data.source.ArticleDataSource
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class ArticleRemoteDatasource(private val retrofit: Retrofit) : ArticleDataSource {
    override fun getArticleListbyCategory(
        categoryID: String,
        userId: String,
        deviceID: String,
        pageLimit: Int,
        currentPage: Int
    ): Observable<Response<ArticleItemResponse>> {
        // The interface takes its arguments in a different order (user, device, category, limit,
        // page), so the call reorders the caller's category-first arguments.
        return retrofit.create(ARTICLE::class.java).getArticle(userId, deviceID, categoryID, pageLimit, currentPage)
    }

    override fun getArticleBannerbyCategory(
        categoryID: String,
        userId: String,
        deviceID: String
    ): Observable<Response<ArticleItemResponse>> {
        // Same argument reordering as the list call, with no paging parameters.
        return retrofit.create(ARTICLE::class.java).getBanner(userId, deviceID, categoryID)
    }

    override fun getSearch(
        memID: String,
        deviceID: String,
        keyword: String,
        pageLimit: Int,
        currentPage: Int
    ): Observable<Response<SearchArticleResponse>> {
        // Uses the same inside_topic.php endpoint as the category list, but sends searchword and
        // no category_id, and parses the reply as SearchArticleResponse.
        return retrofit.create(ARTICLE::class.java).searchArticle(memID, deviceID, keyword, pageLimit, currentPage)
    }

    override fun getDetail(
        webID: String,
        userId: String,
        deviceId: String,
        categoryID: String
    ): Observable<Response<ArticleDetailResponse>> {
        // Here the argument order matches the interface, with the web ID first.
        return retrofit.create(ARTICLE::class.java).getArticleDetail(webID, userId, deviceId, categoryID)
    }

    override fun getAllArticle(userProfile: UserProfile): Observable<Response<ArticleResponse>> {
        // Only the user ID and device ID are read from the profile.
        return retrofit.create(ARTICLE::class.java).getAllArticleList(userProfile.userId, userProfile.deviceID)
    }

    /**
     * Public nested interface passed to retrofit.create; an Int page value such as 2 is written
     * into the query string as currentpage=2.
     */
    interface ARTICLE {
        @GET("inside_topic.php")
        fun getArticle(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("category_id") categoryID: String,
            @Query("pagelimit") pagelimit: Int,
            @Query("currentpage") currentpage: Int
        ): Observable<Response<ArticleItemResponse>>

        @GET("inside_topic_all.php")
        fun getAllArticleList(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String
        ): Observable<Response<ArticleResponse>>

        @GET("inside_topic.php")
        fun searchArticle(
            @Query("mem_id") memId: String,
            @Query("device_id") deviceId: String,
            @Query("searchword") searchWord: String,
            @Query("pagelimit") pagelimit: Int,
            @Query("currentpage") currentpage: Int
        ): Observable<Response<SearchArticleResponse>>

        @GET("inside_topic_detail.php")
        fun getArticleDetail(
            @Query("web_id") webID: String,
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("category_id") categoryID: String
        ): Observable<Response<ArticleDetailResponse>>

        @GET("inside_topic_banner.php")
        fun getBanner(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("category_id") categoryID: String
        ): Observable<Response<ArticleItemResponse>>
    }
}

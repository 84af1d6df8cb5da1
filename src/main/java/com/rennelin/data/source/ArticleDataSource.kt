/*
 * Declares the article requests the app makes: paged lists and banners per category, paged keyword
 * search, a single article's detail and a full article set for a user profile. Each call returns
 * the Retrofit response inside an Observable.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.ArticleDetailResponse
import com.rennelin.data.response.ArticleItemResponse
import com.rennelin.data.response.ArticleResponse
import com.rennelin.data.response.SearchArticleResponse

import io.reactivex.Observable

import retrofit2.Response

interface ArticleDataSource{

    /**
     * pageLimit sets the page size and currentPage selects which page to return.
     */
    fun getArticleListbyCategory(
        categoryID: String, userId: String, deviceID: String, pageLimit: Int, currentPage: Int
    ): Observable<Response<ArticleItemResponse>>

    fun getArticleBannerbyCategory(
        categoryID: String, userId: String, deviceId: String
    ): Observable<Response<ArticleItemResponse>>

    fun getSearch(
        memID: String, deviceID: String, keyword: String, pageLimit: Int, currentPage: Int
    ): Observable<Response<SearchArticleResponse>>

    /**
     * webID identifies the article; categoryID is sent with the user and device ids.
     */
    fun getDetail(
        webID: String, userId: String, deviceId: String, categoryID: String
    ): Observable<Response<ArticleDetailResponse>>

    fun getAllArticle(
        userProfile: UserProfile
    ): Observable<Response<ArticleResponse>>

}

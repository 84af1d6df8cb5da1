/*
 * Declares the data contract for iStock: fetching stock lists, following and unfollowing locations
 * and projects, keeping favourites, paging near-me and sale-at-cost results, buying packages, and
 * storing lists and a layout mode locally. Network operations return Observables of either a
 * Retrofit Response or a ResultDataSource wrapper. The database and layout-mode methods are plain
 * synchronous calls. Several names are overloaded by parameter list, so the argument types pick
 * the operation at compile time.
 */
package com.rennelin.data.source

import com.rennelin.data.Location
import com.rennelin.data.ResultDataSource
import com.rennelin.data.SaleAtCostPost
import com.rennelin.data.UserProfile
import com.rennelin.data.istock.IStock
import com.rennelin.data.istock.IStockAvailableResponse
import com.rennelin.data.istock.IStockFollowGroupLocationResponse
import com.rennelin.data.istock.IStockFollowLocationResponse
import com.rennelin.data.istock.IStockFollowProjectResponse
import com.rennelin.data.istock.IStockGroupResponse
import com.rennelin.data.istock.IStockLastestEditedResponse
import com.rennelin.data.istock.IStockPackage
import com.rennelin.data.istock.IStockPackageResponse
import com.rennelin.data.istock.IStockResponse
import com.rennelin.data.istock.IStockSearch
import com.rennelin.data.istock.IStockUnFollowGroupProjectResponse
import com.rennelin.data.istock.IStockUnFollowProjectResponse
import com.rennelin.data.request.SaleAtCostRequest
import com.rennelin.data.request.StockNearMeProjectRequest
import com.rennelin.data.request.StockNearMeRequest
import com.rennelin.data.request.StockRequest
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.FavoriteResponse
import com.rennelin.data.response.TopicDetailResponse
import com.rennelin.data.room.Entity.IStockEntity
import com.rennelin.data.stock.StockNearMePost
import com.rennelin.data.stock.StockNearMeProject

import io.reactivex.Observable

import retrofit2.Response

interface IStockDatasource {
    fun getIStockList(
        userProfile: UserProfile,
        stockRequest: StockRequest
    ): Observable<Response<IStockResponse>>

    fun getIStockPackage(userProfile: UserProfile): Observable<Response<IStockPackageResponse>>

    /**
     * Condo, home and land follow choices travel as separate Strings rather than Booleans, so the
     * caller supplies whatever encoding the implementation expects for each.
     */
    fun followLocation(
        userProfile: UserProfile,
        locationId: String,
        followCondo: String,
        followHome: String,
        followLand: String
    ): Observable<Response<CommonResponse>>

    fun getFollowLocation(userProfile: UserProfile): Observable<Response<IStockFollowLocationResponse>>

    fun followProject(
        userProfile: UserProfile,
        projectID: String
    ): Observable<Response<CommonResponse>>

    fun getFollowProject(userProfile: UserProfile): Observable<Response<IStockFollowProjectResponse>>

    fun unFollowProject(
        userProfile: UserProfile,
        projectID: String
    ): Observable<Response<CommonResponse>>

    fun getIStockDetail(
        userProfile: UserProfile,
        topicId: String
    ): Observable<Response<TopicDetailResponse>>

    /**
     * Overloaded by getIStockAvailable(userProfile, notificationId) below; Kotlin picks between
     * them by argument count, and both yield IStockAvailableResponse.
     */
    fun getIStockAvailable(userProfile: UserProfile): Observable<Response<IStockAvailableResponse>>

    fun getLastestEdited(
        userProfile: UserProfile,
        topicId: String
    ): Observable<Response<IStockLastestEditedResponse>>

    fun addKeep(
        userProfile: UserProfile,
        topicId: String
    ): Observable<Response<FavoriteResponse>>

    fun unFavorite(
        userProfile: UserProfile,
        topicId: String
    ): Observable<Response<FavoriteResponse>>

    /**
     * Paged search over locations: currentPage and pageLimit set the window and keySearch the
     * filter; the project variant below takes the same trio but answers with
     * IStockUnFollowProjectResponse.
     */
    fun getUnFollowLocation(
        userProfile: UserProfile,
        currentPage: Int,
        pageLimit: Int,
        keySearch: String
    ): Observable<Response<IStockFollowLocationResponse>>

    fun getUnFollowProject(
        userProfile: UserProfile,
        currentPage: Int,
        pageLimit: Int,
        keySearch: String
    ): Observable<Response<IStockUnFollowProjectResponse>>

    /**
     * Group lookups take no paging but a followed flag, here a Boolean, unlike the String flags
     * used by followLocation.
     */
    fun getUnFollowGroupLocation(
        userProfile: UserProfile,
        keySearch: String,
        followed: Boolean
    ): Observable<Response<IStockFollowGroupLocationResponse>>

    fun getUnFollowGroupProject(
        userProfile: UserProfile,
        keySearch: String,
        followed: Boolean
    ): Observable<Response<IStockUnFollowGroupProjectResponse>>

    fun followMultipleLocation(
        userProfile: UserProfile,
        followedLocation: String
    ): Observable<Response<CommonResponse>>

    fun getIStockKeep(
        userProfile: UserProfile,
        searchWord: String,
        currentPage: Int
    ): Observable<Response<IStockResponse>>

    fun getStockFavorite(
        userProfile: UserProfile,
        iStockSearch: IStockSearch,
        currentPage: Int
    ): Observable<Response<IStockResponse>>

    /**
     * Sale-at-cost, near-me post and near-me project pages come back as ResultDataSource wrappers
     * instead of Retrofit Responses, so their callers handle a different result type from the list
     * calls around them.
     */
    fun getSellAtCostPost(
        userProfile: UserProfile,
        saleAtCostRequest: SaleAtCostRequest,
        currentPage: Int
    ): Observable<ResultDataSource<SaleAtCostPost>>


    /**
     * Besides paging, this takes a notificationID and two Boolean agent filters; all six arguments
     * are required, with no defaults declared here.
     */
    fun getNewlyIStockList(
        userProfile: UserProfile,
        notificationID: String, currentPage: Int, pageLimit: Int,
        isAcceptAgent: Boolean, isAcceptCoAgent: Boolean
    ):
            Observable<Response<IStockResponse>>

    fun getIStockGroupList(
        userProfile: UserProfile,
        keySearch: String,
        type: String
    ):
            Observable<Response<IStockGroupResponse>>

    fun getCondoNearMePost(
        userProfile: UserProfile,
        stockNearMeRequest: StockNearMeRequest,
        currentPage: Int
    ):
            Observable<ResultDataSource<StockNearMePost>>

    fun getCondoNearMeProject(
        userProfile: UserProfile,
        stockNearMeProjectRequest: StockNearMeProjectRequest,
        currentPage: Int
    ):
            Observable<ResultDataSource<StockNearMeProject>>

    fun getIStockAvailable(
        userProfile: UserProfile,
        notificationId: String
    ): Observable<Response<IStockAvailableResponse>>


    /**
     * Returns neither a value nor an Observable, so callers get no completion signal to chain on.
     */
    fun saveIStockToDB(
        userID: String, locationID: String,
        projectID: String, propertyTypeId: String, istockList: List<IStock>
    )


    /**
     * Takes the same four identifiers as saveIStockToDB; the nullable IStockEntity result means
     * callers must handle a null answer.
     */
    fun getIStockFromDB(
        userID: String, locationID: String,
        projectID: String, propertyTypeId: String
    ): IStockEntity?


    fun getStockListHistory(
        currentPage: Int
    ): Observable<ResultDataSource<IStockResponse>>

    /**
     * Two unfollowLocation overloads exist, one taking a Location object and one a locationID
     * String; the argument type selects which runs.
     */
    fun unfollowLocation(
        userProfile: UserProfile,
        location: Location
    ): Observable<Response<CommonResponse>>


    fun unfollowLocation(
        userProfile: UserProfile,
        locationID: String
    ): Observable<Response<CommonResponse>>

    /**
     * The layout mode is a plain String stored and read synchronously; getModeLayoutCard is
     * declared non-null, so implementations must return some value even before any save.
     */
    fun saveModeLayoutCard(mode: String)
    fun getModeLayoutCard(): String

    fun followLocationSingleType(
        userProfile: UserProfile,
        locationId: String,
        followType: String,
        isFollow: String
    ): Observable<Response<CommonResponse>>


    /**
     * The two-argument overload drops followType and isFollow; what it sends in their place is
     * left to the implementation.
     */
    fun followLocationSingleType(
        userProfile: UserProfile,
        locationId: String
    ): Observable<Response<CommonResponse>>

    /**
     * Buying an IStockPackage yields a generic CommonResponse rather than a purchase-specific
     * type.
     */
    fun purchasePackage(userProfile: UserProfile, iStockPackage: IStockPackage) :Observable<Response<CommonResponse>>




}

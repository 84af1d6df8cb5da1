/*
 * Routes every stock-listing, follow, keep, package and near-me request to one of two sources.
 * Every call that returns an Observable goes to the remote datasource. The local datasource serves
 * the stored stock list, keyed by user, location, project and property type, and the saved card
 * layout mode. No method changes its arguments or results, so callers get exactly what the chosen
 * source emits, including errors and empty bodies. The two sources share no state here, and no
 * call has to come before another.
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
import com.rennelin.data.source.local.IStockLocalDatasource
import com.rennelin.data.source.remote.IStockRemoteDatasource
import com.rennelin.data.stock.StockNearMePost
import com.rennelin.data.stock.StockNearMeProject

import io.reactivex.Observable

import retrofit2.Response

/**
 * Both sources come from the constructor and are never replaced; this class creates neither of
 * them, so it can only do what the sources it was given can do.
 */
class IStockRepository(private val iStockLocalDatasource: IStockLocalDatasource,
                       private val iStockRemoteDatasource: IStockRemoteDatasource) : IStockDatasource {

    /**
     * followedLocation is one String passed through as is; any packing of several locations into
     * it is left to the caller and the remote source.
     */
    override fun followMultipleLocation(userProfile: UserProfile, followedLocation: String): Observable<Response<CommonResponse>> {
        return iStockRemoteDatasource.followMultipleLocation(userProfile, followedLocation)
    }

    /**
     * currentPage goes to the remote source unchanged and this class keeps no page counter, so
     * callers must track which page they asked for and when to stop.
     */
    override fun getStockFavorite(userProfile: UserProfile, iStockSearch: IStockSearch, currentPage: Int): Observable<Response<IStockResponse>> {
        return iStockRemoteDatasource.getStockFavorite(userProfile, iStockSearch, currentPage)
    }

    /**
     * All filter values travel inside stockRequest; the repository neither reads nor validates it.
     */
    override fun getIStockList(userProfile: UserProfile, stockRequest: StockRequest): Observable<Response<IStockResponse>> {
        return iStockRemoteDatasource.getIStockList(userProfile, stockRequest)
    }

    /**
     * notificationID, the page values and the two Boolean flags are forwarded in this order.
     * Swapping isAcceptAgent and isAcceptCoAgent would still compile, since both are Booleans, but
     * it would change the query.
     */
    override fun getNewlyIStockList(userProfile: UserProfile, notificationID: String, currentPage: Int, pageLimit: Int, isAcceptAgent: Boolean, isAcceptCoAgent: Boolean): Observable<Response<IStockResponse>> {
        return iStockRemoteDatasource.getNewlyIStockList(userProfile, notificationID, currentPage, pageLimit, isAcceptAgent, isAcceptCoAgent)
    }

    /**
     * searchWord is forwarded without trimming, so an empty string reaches the remote source as it
     * is.
     */
    override fun getIStockKeep(userProfile: UserProfile, searchWord:String, currentPage: Int): Observable<Response<IStockResponse>> {
        return iStockRemoteDatasource.getIStockKeep(userProfile, searchWord, currentPage)
    }

    /**
     * Works as a pair with unFavorite on the same topicId. The repository keeps no local record of
     * which topics are kept, so the UI state must come from the FavoriteResponse or from reloading
     * getIStockKeep.
     */
    override fun addKeep(userProfile: UserProfile, topicId: String): Observable<Response<FavoriteResponse>> {
        return iStockRemoteDatasource.addKeep(userProfile, topicId)
    }

    override fun unFavorite(userProfile: UserProfile, topicId: String): Observable<Response<FavoriteResponse>> {
        return iStockRemoteDatasource.unFavorite(userProfile, topicId)
    }


    /**
     * currentPage and pageLimit are passed separately. For example, page 2 with a limit of 20 is
     * left to the remote source to turn into an offset, because nothing is computed here.
     */
    override fun getUnFollowLocation(userProfile: UserProfile, currentPage: Int, pageLimit: Int, keySearch: String): Observable<Response<IStockFollowLocationResponse>> {
        return iStockRemoteDatasource.getUnFollowLocation(userProfile, currentPage, pageLimit, keySearch)
    }

    override fun getUnFollowProject(userProfile: UserProfile, currentPage: Int, pageLimit: Int, keySearch: String): Observable<Response<IStockUnFollowProjectResponse>> {
        return iStockRemoteDatasource.getUnFollowProject(userProfile, currentPage, pageLimit, keySearch)
    }

    /**
     * The condo, home and land choices are three Strings, not Booleans, and the remote source
     * decides which values they accept.
     */
    override fun followLocation(userProfile: UserProfile, locationId: String, followCondo: String, followHome: String, followLand: String): Observable<Response<CommonResponse>> {
        return iStockRemoteDatasource.followLocation(userProfile, locationId, followCondo, followHome, followLand)
    }

    /**
     * This overload names a follow type and an isFollow value. The two-argument overload below
     * sends only the location id, and Kotlin picks between them by the number of arguments.
     */
    override fun followLocationSingleType(userProfile: UserProfile, locationId: String, followType: String, isFollow: String): Observable<Response<CommonResponse>> {
        return iStockRemoteDatasource.followLocationSingleType(userProfile, locationId, followType, isFollow)
    }

    override fun followLocationSingleType(userProfile: UserProfile, locationId: String): Observable<Response<CommonResponse>>{
        return iStockRemoteDatasource.followLocationSingleType(userProfile,locationId)
    }

    override fun unFollowProject(userProfile: UserProfile, projectID: String): Observable<Response<CommonResponse>> {
        return iStockRemoteDatasource.unFollowProject(userProfile, projectID)
    }

    override fun followProject(userProfile: UserProfile, projectID: String): Observable<Response<CommonResponse>> {
        return iStockRemoteDatasource.followProject(userProfile, projectID)
    }

    /**
     * followed is forwarded unchanged; whatever it filters is decided by the remote source.
     */
    override fun getUnFollowGroupLocation(userProfile: UserProfile, keySearch: String, followed: Boolean): Observable<Response<IStockFollowGroupLocationResponse>> {
        return iStockRemoteDatasource.getUnFollowGroupLocation(userProfile, keySearch, followed)
    }

    override fun getUnFollowGroupProject(userProfile: UserProfile, keySearch: String, followed: Boolean): Observable<Response<IStockUnFollowGroupProjectResponse>> {
        return iStockRemoteDatasource.getUnFollowGroupProject(userProfile, keySearch, followed)
    }

    override fun getFollowProject(userProfile: UserProfile): Observable<Response<IStockFollowProjectResponse>> {
        return iStockRemoteDatasource.getFollowProject(userProfile)
    }

    override fun getFollowLocation(userProfile: UserProfile): Observable<Response<IStockFollowLocationResponse>> {
        return iStockRemoteDatasource.getFollowLocation(userProfile)
    }

    override fun getIStockGroupList(userProfile: UserProfile, keySearch: String, type: String): Observable<Response<IStockGroupResponse>> {
        return iStockRemoteDatasource.getIStockGroupList(userProfile, keySearch , type)
    }

    /**
     * There are two overloads: one takes a whole Location object and the next takes only its id
     * String, and both go to the matching remote overload.
     */
    override fun unfollowLocation(userProfile: UserProfile, location: Location): Observable<Response<CommonResponse>> {
        return iStockRemoteDatasource.unfollowLocation(userProfile, location)
    }

    override fun unfollowLocation(userProfile: UserProfile, locationID: String): Observable<Response<CommonResponse>> {
        return iStockRemoteDatasource.unfollowLocation(userProfile, locationID)
    }

    override fun getIStockDetail(userProfile: UserProfile, topicId: String): Observable<Response<TopicDetailResponse>> {
        return iStockRemoteDatasource.getIStockDetail(userProfile, topicId)
    }

    override fun getIStockAvailable(userProfile: UserProfile): Observable<Response<IStockAvailableResponse>> {
        return iStockRemoteDatasource.getIStockAvailable(userProfile)
    }

    /**
     * The overload with notificationId is used when availability is looked up for a notification;
     * the one-argument form above sends only the profile.
     */
    override fun getIStockAvailable(userProfile: UserProfile, notificationId:String): Observable<Response<IStockAvailableResponse>> {
        return iStockRemoteDatasource.getIStockAvailable(userProfile,notificationId)
    }

    /**
     * Sends the whole IStockPackage object. Any price or validity checks happen remotely, because
     * this method adds none.
     */
    override fun purchasePackage(userProfile: UserProfile, iStockPackage: IStockPackage): Observable<Response<CommonResponse>> {
        return iStockRemoteDatasource.purchasePackage(userProfile, iStockPackage)
    }

    override fun getIStockPackage(userProfile: UserProfile): Observable<Response<IStockPackageResponse>> {
        return iStockRemoteDatasource.getIStockPackage(userProfile)
    }

    override fun getLastestEdited(userProfile: UserProfile, topicId:String): Observable<Response<IStockLastestEditedResponse>> {
        return iStockRemoteDatasource.getLastestEdited(userProfile, topicId)
    }

    /**
     * Synchronous, unlike the network methods: the local source is called directly on the caller's
     * thread, and this class applies no scheduler. null when nothing was saved under these ids.
     */
    override fun getIStockFromDB(userID: String, locationID: String, projectID: String, propertyTypeId: String) : IStockEntity? {
        return iStockLocalDatasource.getIStockFromDB(userID, locationID, projectID, propertyTypeId)
    }

    /**
     * Writes under the same four ids that getIStockFromDB reads, so a later read finds this list
     * only when all four match. Like that read, it uses no scheduler in this class.
     */
    override fun saveIStockToDB(userID: String, locationID: String, projectID: String, propertyTypeId: String, istockList: List<IStock>) {
        iStockLocalDatasource.saveIStockToDB(userID, locationID, projectID, propertyTypeId, istockList)
    }

    /**
     * This method and the next two, together with getStockListHistory, emit ResultDataSource
     * wrappers instead of a retrofit Response. Their success and failure therefore come in the
     * form ResultDataSource gives.
     */
    override fun getCondoNearMePost(userProfile: UserProfile, stockNearMeRequest: StockNearMeRequest, currentPage: Int): Observable<ResultDataSource<StockNearMePost>> {
        return iStockRemoteDatasource.getCondoNearMePost(userProfile, stockNearMeRequest, currentPage)
    }

    override fun getCondoNearMeProject(userProfile: UserProfile, stockNearMeProjectRequest: StockNearMeProjectRequest, currentPage: Int): Observable<ResultDataSource<StockNearMeProject>> {
        return iStockRemoteDatasource.getCondoNearMeProject(userProfile, stockNearMeProjectRequest, currentPage)
    }

    override fun getSellAtCostPost(userProfile: UserProfile, saleAtCostRequest: SaleAtCostRequest, currentPage: Int): Observable<ResultDataSource<SaleAtCostPost>> {
        return iStockRemoteDatasource.getSellAtCostPost(userProfile, saleAtCostRequest, currentPage)
    }

    /**
     * The layout mode is kept locally as a non-null String, and saveModeLayoutCard below
     * overwrites it with no check on the value.
     */
    override fun getModeLayoutCard(): String {
        return iStockLocalDatasource.getModeLayoutCard()
    }

    override fun saveModeLayoutCard(mode: String) {
        iStockLocalDatasource.saveModeLayoutCard(mode)
    }

    /**
     * This is the only remote call here that takes no UserProfile; only the page number is passed.
     */
    override fun getStockListHistory(currentPage: Int): Observable<ResultDataSource<IStockResponse>> {
        return iStockRemoteDatasource.getStockListHistory(currentPage)
    }

}

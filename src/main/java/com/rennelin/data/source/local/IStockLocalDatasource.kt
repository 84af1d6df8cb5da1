/*
 * Keeps iStock lists in the Room database and the card layout choice in shared preferences, as the
 * on-device side of IStockDatasource. A lookup and a save of an iStock list use the same four keys
 * (user, location, project and property type), so a save followed later by a read with equal keys
 * finds that list. The save hands the insert to a background thread and returns at once, so the
 * caller must not expect the row to be readable as soon as the call returns. The layout mode is a
 * single string under one preference key, written by saveModeLayoutCard and read back by
 * getModeLayoutCard.
 */
package com.rennelin.data.source.local

import com.rennelin.constant.SharedPreferences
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
import com.rennelin.data.room.AppDatabase
import com.rennelin.data.room.Entity.IStockEntity
import com.rennelin.data.source.IStockDatasource
import com.rennelin.data.stock.StockNearMePost
import com.rennelin.data.stock.StockNearMeProject
import com.rennelin.ui.stock.StockFragment
import com.rennelin.utils.SharedPreferencesUtils

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * Needs an AppDatabase for the iStock table and a SharedPreferencesUtils for the layout mode; each
 * method below uses only one of the two.
 */
class IStockLocalDatasource(private var appDatabase: AppDatabase, private val sharedPreferencesUtils: SharedPreferencesUtils) : IStockDatasource {
    override fun getUnFollowGroupLocation(userProfile: UserProfile, keySearch: String, followed: Boolean): Observable<Response<IStockFollowGroupLocationResponse>> {
      TODO("not implemented")
    }

    override fun getUnFollowGroupProject(userProfile: UserProfile, keySearch: String, followed: Boolean): Observable<Response<IStockUnFollowGroupProjectResponse>> {
       TODO("not implemented")
    }

    override fun followMultipleLocation(userProfile: UserProfile, followedLocation: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun getStockFavorite(userProfile: UserProfile, iStockSearch: IStockSearch, currentPage: Int): Observable<Response<IStockResponse>> {
        TODO("not implemented")
    }

    override fun getIStockList(userProfile: UserProfile, stockRequest: StockRequest): Observable<Response<IStockResponse>> {
        TODO("not implemented")
    }

    override fun getNewlyIStockList(userProfile: UserProfile, notificationID: String, currentPage: Int, pageLimit: Int, isAcceptAgent: Boolean, isAcceptCoAgent: Boolean): Observable<Response<IStockResponse>> {
        TODO("not implemented")
    }

    override fun getIStockKeep(userProfile: UserProfile, searchWord: String, currentPage: Int): Observable<Response<IStockResponse>> {
        TODO("not implemented")
    }

    override fun unFavorite(userProfile: UserProfile, topicId: String): Observable<Response<FavoriteResponse>> {
         TODO("not implemented")
    }

    override fun addKeep(userProfile: UserProfile, topicId: String): Observable<Response<FavoriteResponse>> {
        TODO("not implemented")
    }

    override fun getUnFollowLocation(userProfile: UserProfile, currentPage: Int, pageLimit: Int, keySearch: String): Observable<Response<IStockFollowLocationResponse>> {
        TODO("not implemented")
    }

    override fun getUnFollowProject(userProfile: UserProfile, currentPage: Int, pageLimit: Int, keySearch: String): Observable<Response<IStockUnFollowProjectResponse>> {
        TODO("not implemented")
    }

    override fun followLocation(userProfile: UserProfile, locationId: String, followCondo: String, followHome: String, followLand: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun followLocationSingleType(userProfile: UserProfile, locationId: String, followType: String, isFollow: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
        }

    override fun followLocationSingleType(userProfile: UserProfile, locationId: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun unFollowProject(userProfile: UserProfile, projectID: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun followProject(userProfile: UserProfile, projectID: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun getFollowProject(userProfile: UserProfile): Observable<Response<IStockFollowProjectResponse>> {
        TODO("not implemented")
    }

    override fun getFollowLocation(userProfile: UserProfile): Observable<Response<IStockFollowLocationResponse>> {
        TODO("not implemented")
    }

    override fun getIStockGroupList(userProfile: UserProfile, keySearch: String, type: String): Observable<Response<IStockGroupResponse>> {
        TODO("not implemented")
    }

    override fun unfollowLocation(userProfile: UserProfile, location: Location): Observable<Response<CommonResponse>> {
        TODO("not implemented")
        }

    override fun unfollowLocation(userProfile: UserProfile,locationID: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun getIStockDetail(userProfile: UserProfile, topicId: String): Observable<Response<TopicDetailResponse>> {
        TODO("not implemented")
    }

    override fun getIStockAvailable(userProfile: UserProfile): Observable<Response<IStockAvailableResponse>> {
        TODO("not implemented")
    }

    override fun getIStockAvailable(userProfile: UserProfile, notificationId: String): Observable<Response<IStockAvailableResponse>> {
        TODO("not implemented")
    }

    override fun purchasePackage(userProfile: UserProfile, iStockPackage: IStockPackage): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun getIStockPackage(userProfile: UserProfile): Observable<Response<IStockPackageResponse>> {
        TODO("not implemented")
    }

    override fun getLastestEdited(userProfile: UserProfile, topicId: String): Observable<Response<IStockLastestEditedResponse>> {
        TODO("not implemented")
    }


    /**
     * Reads straight through the DAO on the calling thread, so it must not run on the main thread
     * if Room's main-thread check is on. The nullable return lets the caller tell that no list is
     * stored for this user, location, project and property type, and fetch one from elsewhere.
     */
    override fun getIStockFromDB(userID : String, locationID : String, projectID : String, propertyTypeId: String):IStockEntity? =
            appDatabase.istockDao().getIStockEntity(userID,locationID,projectID,propertyTypeId)

    /**
     * Stores istockList together with the four keys that getIStockFromDB later uses to find it, so
     * both methods must be given the keys in the same form.
     */
    override fun saveIStockToDB(userID: String, locationID: String, projectID: String, propertyTypeId: String, istockList: List<IStock>) {

        // Fills a fresh entity so that the whole list is written as one row under the four keys.
        val istockEntity = IStockEntity()
        istockEntity.userID = userID
        istockEntity.locationId = locationID
        istockEntity.projectId = projectID
        istockEntity.propertyTypeId = propertyTypeId
        istockEntity.istockList = istockList

        // fromCallable defers the insert until subscription; subscribeOn moves it to the io
        // scheduler and observeOn moves the callbacks to the main thread. Both callbacks are
        // empty, so nothing is reported back, and this method has returned before the row is
        // written.
        Flowable.fromCallable {
            appDatabase.istockDao().insertIStockEntity(istockEntity)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    override fun getCondoNearMePost(userProfile: UserProfile, stockNearMeRequest: StockNearMeRequest, currentPage: Int): Observable<ResultDataSource<StockNearMePost>> {
        TODO("Not yet implemented")
    }

    override fun getCondoNearMeProject(userProfile: UserProfile, stockNearMeProjectRequest: StockNearMeProjectRequest, currentPage: Int): Observable<ResultDataSource<StockNearMeProject>> {
        TODO("Not yet implemented")
    }

    override fun getSellAtCostPost(userProfile: UserProfile, saleAtCostRequest: SaleAtCostRequest, currentPage: Int): Observable<ResultDataSource<SaleAtCostPost>> {
        TODO("Not yet implemented")
    }

    /**
     * Falls back to StockFragment.LAYOUT_LINEAR when read gives null, for example when no mode has
     * been saved yet, so callers always get a non-null layout string.
     */
    override fun getModeLayoutCard(): String {
        return sharedPreferencesUtils.read(SharedPreferences.MODE_LAYOUT_CARD) ?: StockFragment.LAYOUT_LINEAR
    }

    /**
     * Writes the same key that getModeLayoutCard reads, so the chosen mode survives until it is
     * saved again.
     */
    override fun saveModeLayoutCard(mode: String) {
        sharedPreferencesUtils.editString(SharedPreferences.MODE_LAYOUT_CARD, mode)
    }

    override fun getStockListHistory(currentPage: Int): Observable<ResultDataSource<IStockResponse>> {
        TODO("Not yet implemented")
    }
}

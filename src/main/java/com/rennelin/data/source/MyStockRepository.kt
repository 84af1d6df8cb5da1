/*
 * Puts one facade over the stock-listing, statistics, note, search and edit-draft operations,
 * routing each call either to a remote source that yields Rx `Observable<Response<…>>` streams or
 * to a local source that answers synchronously. Every method makes exactly one call to one of the
 * two injected sources and returns its result unchanged, with no caching, merging or fallback
 * between them. The repository keeps no state of its own. Draft requests, the edit flag,
 * recent-search lists and database rows all live in whichever local source is injected. Callers
 * therefore see the local source's state directly, and the Observables stay cold until they
 * subscribe.
 */
package com.rennelin.data.source

import com.rennelin.data.MyStock
import com.rennelin.data.MyStockStatus
import com.rennelin.data.UserProfile
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.mystock_new.ExtendPackageResponse
import com.rennelin.data.mystock_new.MyStockExportResponse
import com.rennelin.data.mystock_new.MyStockOverViewInsightResponse
import com.rennelin.data.mystock_new.MyStockOverViewNotificationResponse
import com.rennelin.data.mystock_new.MyStockOverViewToolsResponse
import com.rennelin.data.mystock_new.MyStockSearchResponse
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.mystock_new.NewMyStockResponse
import com.rennelin.data.mystock_new.StockRecentSearchResponse
import com.rennelin.data.request.MyStockRequest
import com.rennelin.data.request.NoteRequest
import com.rennelin.data.response.AddMyStockResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.EditMyStockResponse
import com.rennelin.data.response.MyStockOverViewResponse
import com.rennelin.data.response.MyStockResponse
import com.rennelin.data.response.MyStockStatisticResponse
import com.rennelin.data.response.NoteResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.response.StatisticGraphResponse
import com.rennelin.data.response.TopicDetailResponse
import com.rennelin.data.response.TranslateResponse
import com.rennelin.data.response.YoutubeValidateResponse
import com.rennelin.data.room.Entity.MyStockEntity
import com.rennelin.data.source.local.MyStockLocalDatasource
import com.rennelin.data.source.remote.MyStockRemoteDatasource
import com.rennelin.data.stock.StockFilter

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response

/**
 * Both sources are taken in the constructor and never replaced. Two repositories built around the
 * same local source share its draft, edit flag and saved searches, while repositories built with
 * separate local sources do not.
 */
class MyStockRepository(private val myStockLocalDatasource: MyStockLocalDatasource,
    private val myStockRemoteDatasource: MyStockRemoteDatasource) : MyStockDatasource{

    /**
     * Project and zone statistics come back as the same `StatisticGraphResponse` type, and only
     * the id argument decides which remote call runs. This repository adds no scheduler or error
     * mapping, so threading and failure handling are whatever the remote Observable carries.
     */
    override fun getProjectStatistic(userProfile: UserProfile, projectID: String): Observable<Response<StatisticGraphResponse>> {
        return myStockRemoteDatasource.getProjectStatistic(userProfile, projectID)
    }

    override fun getZoneStatistic(userProfile: UserProfile, zoneID: String): Observable<Response<StatisticGraphResponse>> {
        return myStockRemoteDatasource.getZoneStatistic(userProfile, zoneID)
    }

    /**
     * Both the URL and the key are forwarded untouched, so the caller supplies the key on every
     * call.
     */
    override fun validateYoutubeURL(youtubeURL: String, youtubeKey: String): Observable<Response<YoutubeValidateResponse>> {
        return myStockRemoteDatasource.validateYoutubeURL(youtubeURL, youtubeKey)
    }

    /**
     * The insight period is an `Int` here, while `getMyStockOverview` and `getMyStockOverallGraph`
     * take `period` as a `String`. A value moved between these calls must be converted by the
     * caller.
     */
    override fun getNewMyStockOverviewInsight(userProfile: UserProfile, period: Int): Observable<Response<MyStockOverViewInsightResponse>> {
        return myStockRemoteDatasource.getNewMyStockOverviewInsight(userProfile, period)
    }

    override fun getNewMyStockOverviewNotification(userProfile: UserProfile): Observable<Response<MyStockOverViewNotificationResponse>> {
        return myStockRemoteDatasource.getNewMyStockOverviewNotification(userProfile)
    }

    override fun getNewMyStockOverviewTools(userProfile: UserProfile): Observable<Response<MyStockOverViewToolsResponse>> {
        return myStockRemoteDatasource.getNewMyStockOverviewTools(userProfile)
    }

    /**
     * The eleven arguments are forwarded in the same order, and many of them are adjacent
     * `String`s (`keySearch`, `myStockStatusType`, `myStockSortingType`, `groupId`, `talkPostId`).
     * The compiler cannot catch a swap between them, so any change to the remote signature must be
     * mirrored position by position here. Paging uses `Int` `currentPage` and `pageLimit`, unlike
     * the older `getMoreMyStockList`, which takes the page as a `String`.
     */
    override fun getNewMyStockList(userId: String, deviceId: String, keySearch: String, stockFilter: TopicFilterIDModel, currentPage: Int, pageLimit: Int,
                                   myStockStatusType: String, myStockSortingType: String, groupId: String, talkPostId: String, isAutoBoost: Boolean): Observable<Response<NewMyStockResponse>> {
        return myStockRemoteDatasource.getNewMyStockList(userId, deviceId, keySearch, stockFilter, currentPage, pageLimit,
                                                        myStockStatusType, myStockSortingType, groupId, talkPostId, isAutoBoost)
    }

    /**
     * Same argument chain as `getNewMyStockList`, except that `topicId` replaces `groupId`,
     * `talkPostId` and `isAutoBoost`.
     */
    override fun getNewMyStockListByTopicID(userId: String, deviceId: String, keySearch: String, stockFilter: TopicFilterIDModel, currentPage: Int, pageLimit: Int,
                                            myStockStatusType: String, myStockSortingType: String, topicId: String): Observable<Response<NewMyStockResponse>> {
        return myStockRemoteDatasource.getNewMyStockListByTopicID(userId, deviceId, keySearch, stockFilter, currentPage, pageLimit,
                                                                myStockStatusType, myStockSortingType, topicId)
    }

    override fun getMyStockSearchSuggest(deviceId: String, keySearch: String, recentType: String): Observable<Response<MyStockSearchResponse>> {
        return myStockRemoteDatasource.getMyStockSearchSuggest(deviceId, keySearch, recentType)
    }

    /**
     * Records a search on the server only. It does not touch the locally saved list written by
     * `saveMyStockRecentSearch`, and the repository never syncs the two stores.
     */
    override fun updateMyStockRecentSearch(deviceId: String, keySearch: String, recentType: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.updateMyStockRecentSearch(deviceId, keySearch, recentType)
    }

    override fun clearMyStockRecentSearch(deviceId: String, topicId: String, recentType: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.clearMyStockRecentSearch(deviceId, topicId, recentType)
    }

    /**
     * This overload asks the server. The no-argument `getMyStockRecentSearch` further down reads
     * the local map instead, and the two are distinguished only by their parameter lists.
     */
    override fun getMyStockRecentSearch(deviceId: String, recentType: String): Observable<Response<StockRecentSearchResponse>> {
        return myStockRemoteDatasource.getMyStockRecentSearch(deviceId, recentType)
    }

    override fun getMyStockOverview(userProfile: UserProfile, period: String): Observable<Response<MyStockOverViewResponse>> {
        return myStockRemoteDatasource.getMyStockOverview(userProfile, period)
    }

    override fun getMyStockOverallGraph(userProfile: UserProfile, period: String): Observable<Response<StatisticGraphResponse>> {
        return myStockRemoteDatasource.getMyStockOverallGraph( userProfile, period)
    }

    /**
     * Answered synchronously from the local source, unlike the network calls around it.
     */
    override fun getMyStockStatisticInformationURL(): String {
        return myStockLocalDatasource.getMyStockStatisticInformationURL()
    }
    override fun getMyStockStatistic(userId: String, deviceId: String, mystockId: String, period: String): Observable<Response<MyStockStatisticResponse>> {
        return myStockRemoteDatasource.getMyStockStatistic(userId, deviceId, mystockId, period)
    }



    /**
     * The `return` passes along the local source's `Unit` result. The key is stored under `userID`
     * without any network call.
     */
    override fun saveMyStockRecentSearch(userID: String, key: String) {
        return myStockLocalDatasource.saveMyStockRecentSearch(userID, key)
    }

    /**
     * Returns the local map as the local source hands it over. Judging by the value type, it
     * groups saved search strings under a key, presumably the `userID` passed to
     * `saveMyStockRecentSearch`.
     */
    override fun getMyStockRecentSearch(): HashMap<String, ArrayList<String>> {
        return myStockLocalDatasource.getMyStockRecentSearch()
    }

    override fun getMyStockListSingle(userProfile: UserProfile, topicId: String): Observable<Response<MyStockResponse>> {
        return myStockRemoteDatasource.getMyStockListSingle(userProfile, topicId)
    }

    /**
     * Both the request and the returned Observable are nullable, and a null from the remote source
     * is passed straight back. Callers must null-check before subscribing.
     */
    override fun editMyStock(mystockRequest: MyStockRequest?, userProfile: UserProfile, stockId: String): Observable<Response<EditMyStockResponse>>? {
        return myStockRemoteDatasource.editMyStock(mystockRequest, userProfile, stockId)
    }

    /**
     * Same nullable contract as `editMyStock`: a null request is forwarded, and the result may be
     * null.
     */
    override fun addMyStock(mystockRequest: MyStockRequest?, userProfile: UserProfile): Observable<Response<AddMyStockResponse>>? {
        return myStockRemoteDatasource.addMyStock(mystockRequest, userProfile)
    }

    /**
     * Older paging variant that takes `StockFilter` plus a list of `MyStockStatus` and passes
     * `currentPage` as a `String`. `getMyStockList` below takes the same arguments without a page.
     */
    override fun getMoreMyStockList(userId: String, deviceId: String, keysearch: String, stockFilter: StockFilter,
                                    statusFilter: ArrayList<MyStockStatus>, currentPage: String, groupId: String, instant: String): Observable<Response<MyStockResponse>> {
        return myStockRemoteDatasource.getMoreMyStockList(userId, deviceId, keysearch, stockFilter,
                                                        statusFilter, currentPage, groupId, instant)
    }

    override fun getMyStockList(userId: String, deviceId: String, keysearch: String, stockFilter: StockFilter,
                                statusFilter: ArrayList<MyStockStatus>, groupId: String, instant: String): Observable<Response<MyStockResponse>> {
        return myStockRemoteDatasource.getMyStockList(userId, deviceId, keysearch, stockFilter,
                                                    statusFilter, groupId, instant)
    }

    /**
     * Renews a single listing by `topicId`. The bulk version is `newMultiRenewMyStock`.
     */
    override fun renewMyStock(userProfile: UserProfile, topicId: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.renewMyStock(userProfile, topicId)
    }

    override fun getMyStockDetail(userId: String, deviceId: String, mystockId: String, isEditMode: Boolean): Observable<Response<TopicDetailResponse>> {
        return myStockRemoteDatasource.getMyStockDetail(userId, deviceId, mystockId, isEditMode)
    }

    /**
     * Boost returns a `MyStockStatisticResponse` rather than a `CommonResponse`, so its result has
     * a different shape from the other single-item actions.
     */
    override fun boostMyStock(stockId: String, userProfile: UserProfile): Observable<Response<MyStockStatisticResponse>> {
        return myStockRemoteDatasource.boostMyStock(stockId, userProfile)
    }

    override fun getPackageExtendTime(): Observable<Response<ExtendPackageResponse>> {
        return myStockRemoteDatasource.getPackageExtendTime()
    }

    /**
     * The bulk operations send an explicit `stockList` together with `selectAll`, `ignoreId` and
     * the current search, filter, status, sorting and group values. They are forwarded in that
     * order, so these arguments must match what the list screen used.
     */
    override fun newMultiBoostMyStock(stockList: ArrayList<MystockList>, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: TopicFilterIDModel,
                                      myStockStatusType: String, myStockSortingType: String, groupId: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.newMultiBoostMyStock(stockList, selectAll, ignoreId, keySearch, stockFilter,
                                                            myStockStatusType, myStockSortingType, groupId)
    }

    override fun newMultiRenewMyStock(stockList: ArrayList<MystockList>, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: TopicFilterIDModel,
                                      myStockStatusType: String, myStockSortingType: String, groupId: String): Observable<Response<CommonResponse>>{
        return myStockRemoteDatasource.newMultiRenewMyStock(stockList, selectAll, ignoreId, keySearch, stockFilter,
                                                            myStockStatusType, myStockSortingType, groupId)
    }

    /**
     * Identical to the other bulk calls except for a trailing `packageId`. It must stay last to
     * line up with the remote signature.
     */
    override fun newMultiExtendMyStock(stockList: ArrayList<MystockList>, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: TopicFilterIDModel,
                                       myStockStatusType: String, myStockSortingType: String, groupId: String, packageId: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.newMultiExtendMyStock(stockList, selectAll, ignoreId, keySearch, stockFilter,
                                                            myStockStatusType, myStockSortingType,groupId, packageId)
    }

    /**
     * Older bulk boost that takes `MyStock` items with `StockFilter` and needs an explicit
     * `UserProfile`. The `newMulti*` calls take neither.
     */
    override fun multiBoostMyStock(stockList: ArrayList<MyStock>, userProfile: UserProfile, selectAll: Boolean, ignoreId: String, keySearch: String,
                                   stockFilter: StockFilter, groupId: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.multiBoostMyStock(stockList, userProfile, selectAll, ignoreId, keySearch,
                                                        stockFilter, groupId)
    }

    override fun exportMyStock(userEmail: String): Observable<Response<MyStockExportResponse>> {
        return myStockRemoteDatasource.exportMyStock(userEmail)
    }

    override fun getCloseReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        return myStockRemoteDatasource.getCloseReason(userProfile)
    }

    override fun getDeleteReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        return myStockRemoteDatasource.getDeleteReason(userProfile)
    }

    /**
     * The close flow sends `stockStatus` and a `reasonId`, while `sendDeleteReason` sends a
     * `reasonId` plus free `reasonText`. Reason ids would come from `getCloseReason` and
     * `getDeleteReason` respectively.
     */
    override fun sendCloseReason( userProfile: UserProfile, stockId: String, stockStatus: String, reasonId: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.sendCloseReason( userProfile, stockId, stockStatus, reasonId)
    }

    override fun sendDeleteReason( userProfile: UserProfile, stockId: String, reasonId: String, reasonText: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.sendDeleteReason( userProfile, stockId, reasonId, reasonText)
    }

    /**
     * Notes are paged by an `Int` page number. `addNote` keys by `topicId`, while `editNote` and
     * `deleteNote` key by `noteId`.
     */
    override fun getNote(userProfile: UserProfile, topicId: String, currentPage: Int): Observable<Response<NoteResponse>> {
        return myStockRemoteDatasource.getNote(userProfile, topicId, currentPage)
    }

    override fun addNote(userProfile: UserProfile, topicId: String, noteRequest: NoteRequest): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.addNote(userProfile, topicId, noteRequest)
    }

    override fun editNote(userProfile: UserProfile, noteId: String, noteRequest: NoteRequest): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.editNote(userProfile, noteId, noteRequest)
    }

    override fun deleteNote(userProfile: UserProfile, noteId: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.deleteNote(userProfile, noteId)
    }

    /**
     * The price is forwarded as a `String` without parsing or validation here.
     */
    override fun updatePrice(userProfile: UserProfile, topicId: String, price: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.updatePrice(userProfile, topicId, price)
    }

    /**
     * Unlike most remote calls here, it takes no `UserProfile`.
     */
    override fun extendMyStock(topicId: String, packageId: String): Observable<Response<CommonResponse>> {
        return myStockRemoteDatasource.extendMyStock(topicId, packageId)
    }

    /**
     * The edit draft and the new-stock draft are kept as two separate slots in the local source.
     * Setting one does not change the other, and both accept null.
     */
    override fun setMyStockRequestEdit(mystockRequest: MyStockRequest?) {
        myStockLocalDatasource.setMyStockRequestEdit(mystockRequest)
    }

    override fun getMyStockRequestEdit(): MyStockRequest? {
        return myStockLocalDatasource.getMyStockRequestEdit()
    }

    /**
     * May return null when no draft has been set or after `clearMyStockRequest`, depending on the
     * local source.
     */
    override fun getMyStockRequest(): MyStockRequest? {
        return myStockLocalDatasource.getMyStockRequest()
    }

    override fun setMyStockRequest(mystockRequest: MyStockRequest?) {
        myStockLocalDatasource.setMyStockRequest(mystockRequest)
    }

    override fun clearMyStockRequest() {
        myStockLocalDatasource.clearMyStockRequest()
    }

    /**
     * The edit flag is stored separately from the drafts. Nothing here ties `setEdit` to
     * `setMyStockRequestEdit`, so callers must keep them consistent themselves.
     */
    override fun isEdit(): Boolean {
        return myStockLocalDatasource.isEdit()
    }

    override fun setEdit(isEdit: Boolean) {
        myStockLocalDatasource.setEdit(isEdit)
    }

    /**
     * Synchronous database read that returns null when the local source finds no entity for
     * `userID`. Called from the main thread, it would block for as long as the local source takes.
     */
    override fun getMyStockFromDB(userID: String): MyStockEntity? {
        return myStockLocalDatasource.getMyStockFromDB(userID)
    }

    /**
     * Writes the given list under `userID` through the local source. Whether it replaces or
     * appends depends on that source.
     */
    override fun saveMyStockToDB(userID: String, mystockList: List<MyStock>) {
        myStockLocalDatasource.saveMyStockToDB(userID, mystockList)
    }

    /**
     * Has no `override`, so it is not part of `MyStockDatasource`. Callers typed against the
     * interface cannot reach it and need the concrete `MyStockRepository`.
     */
    fun getTranslateEN(userProfile: UserProfile, title: String, description: String): Observable<Response<TranslateResponse>>{
        return myStockRemoteDatasource.getTranslateEN(userProfile, title, description)
    }


}

/*
 * Declares the contract for managing stock listings. It covers search, paged lists, add and edit,
 * notes, boost, renew and extend, close and delete reasons, export and statistics. Network calls
 * return Retrofit Response values inside RxJava Observables. The edit flag, the two request slots,
 * the recent-search map and the DB methods return plain values instead. addMyStock and editMyStock
 * take the same nullable MyStockRequest type that the slots hold. Bulk operations and list queries
 * come in two families: one uses MyStock items with StockFilter, the other uses MystockList items
 * with TopicFilterIDModel plus status and sorting strings.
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
import com.rennelin.data.response.YoutubeValidateResponse
import com.rennelin.data.room.Entity.MyStockEntity
import com.rennelin.data.stock.StockFilter

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response

interface MyStockDatasource {

    /**
     * This network overload is distinct from the no-argument getMyStockRecentSearch below, which
     * returns a local map. recentType is passed on every recent-search call.
     */
    fun getMyStockRecentSearch(deviceId: String, recentType: String): Observable<Response<StockRecentSearchResponse>>

    /**
     * Clearing is scoped by topicId and recentType as well as deviceId.
     */
    fun clearMyStockRecentSearch(deviceId: String, topicId: String, recentType: String): Observable<Response<CommonResponse>>

    fun getMyStockSearchSuggest(deviceId: String, keySearch: String, recentType: String): Observable<Response<MyStockSearchResponse>>

    fun updateMyStockRecentSearch(deviceId: String, keySearch: String, recentType: String): Observable<Response<CommonResponse>>

    /**
     * isEdit and the request slots are plain stored state, not network calls. myStockRequest
     * and myStockRequestEdit are separate slots of the same type.
     */
    fun isEdit(): Boolean
    fun setEdit(isEdit: Boolean)

    fun getMyStockRequest(): MyStockRequest?
    fun setMyStockRequest(mystockRequest: MyStockRequest?)

    /**
     * The HashMap and its ArrayList values are mutable types.
     */
    fun getMyStockRecentSearch(): HashMap<String, ArrayList<String>>

    /**
     * Takes a userID and a single key. The matching no-argument getter returns the whole HashMap
     * of String to ArrayList<String>.
     */
    fun saveMyStockRecentSearch(userID: String, key: String)

    /**
     * clearMyStockRequest is declared separately from setMyStockRequest(null); this interface does
     * not say whether it also touches the edit slot or flag.
     */
    fun clearMyStockRequest()

    fun getMyStockRequestEdit(): MyStockRequest?
    fun setMyStockRequestEdit(mystockRequest: MyStockRequest?)

    /**
     * May return null, so callers must handle a missing entity. saveMyStockToDB accepts any List,
     * not only an ArrayList.
     */
    fun getMyStockFromDB(userID: String): MyStockEntity?

    fun saveMyStockToDB(userID: String, mystockList: List<MyStock>)

    /**
     * This call has no page parameter; getMoreMyStockList takes the same filters and adds
     * currentPage, passed as a String.
     */
    fun getMyStockList(userId: String, deviceId: String, keysearch: String, stockFilter: StockFilter, statusFilter: ArrayList<MyStockStatus>, groupId: String, instant: String): Observable<Response<MyStockResponse>>

    fun getMyStockListSingle(userProfile: UserProfile,topicId: String): Observable<Response<MyStockResponse>>

    fun getMoreMyStockList(userId: String, deviceId: String, keysearch: String, stockFilter: StockFilter, statusFilter: ArrayList<MyStockStatus>, currentPage: String, groupId: String, instant: String): Observable<Response<MyStockResponse>>

    fun getMyStockStatistic(userId: String, deviceId: String, mystockId: String, period: String): Observable<Response<MyStockStatisticResponse>>

    /**
     * The Observable itself is nullable, so callers must null-check before subscribing.
     * addMyStock, editMyStock and boostMyStock declare the same nullable result.
     */
    fun getMyStockDetail(userId: String, deviceId: String, mystockId: String, isEditMode: Boolean): Observable<Response<TopicDetailResponse>>?

    fun addMyStock(mystockRequest: MyStockRequest?, userProfile: UserProfile): Observable<Response<AddMyStockResponse>>?

    fun addNote(userProfile: UserProfile, topicId: String, noteRequest: NoteRequest): Observable<Response<CommonResponse>>

    fun getNote(userProfile: UserProfile, topicId: String, currentPage: Int): Observable<Response<NoteResponse>>

    fun editMyStock(mystockRequest: MyStockRequest?, userProfile: UserProfile, stockId: String): Observable<Response<EditMyStockResponse>>?

    fun editNote(userProfile: UserProfile, noteId: String, noteRequest: NoteRequest): Observable<Response<CommonResponse>>

    fun deleteNote(userProfile: UserProfile, noteId: String): Observable<Response<CommonResponse>>

    /**
     * Receives an explicit stockList together with selectAll, ignoreId, keySearch, stockFilter and
     * groupId, so the implementation gets both the chosen items and the query that produced the
     * list.
     */
    fun multiBoostMyStock(stockList: ArrayList<MyStock>, userProfile: UserProfile, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: StockFilter, groupId: String): Observable<Response<CommonResponse>>

    /**
     * Single boost returns MyStockStatisticResponse, while multiBoostMyStock returns only
     * CommonResponse.
     */
    fun boostMyStock(stockId: String, userProfile: UserProfile): Observable<Response<MyStockStatisticResponse>>?

    fun renewMyStock(userProfile: UserProfile, topicId: String): Observable<Response<CommonResponse>>

    fun getCloseReason(userProfile: UserProfile): Observable<Response<ReasonResponse>>

    /**
     * Close reasons carry stockStatus with reasonId. Delete reasons carry reasonText with reasonId
     * instead.
     */
    fun sendCloseReason(userProfile: UserProfile, stockId: String, stockStatus: String, reasonId: String): Observable<Response<CommonResponse>>

    fun getDeleteReason(userProfile: UserProfile): Observable<Response<ReasonResponse>>

    fun sendDeleteReason(userProfile: UserProfile, stockId: String, reasonId: String, reasonText: String): Observable<Response<CommonResponse>>

    /**
     * extendMyStock, exportMyStock and getPackageExtendTime take no UserProfile or user ID
     * parameter, unlike most calls here.
     */
    fun extendMyStock(topicId: String, packageId: String): Observable<Response<CommonResponse>>

    fun exportMyStock(userEmail: String): Observable<Response<MyStockExportResponse>>

    fun getPackageExtendTime(): Observable<Response<ExtendPackageResponse>>

    fun updatePrice(userProfile: UserProfile, topicId: String, price: String): Observable<Response<CommonResponse>>

    fun validateYoutubeURL(youtubeURL: String, youtubeKey: String): Observable<Response<YoutubeValidateResponse>>

    /**
     * Returns a plain String, not a stream, so no subscription is involved.
     */
    fun getMyStockStatisticInformationURL(): String

    /**
     * Takes MystockList items and a TopicFilterIDModel with status and sorting strings, unlike
     * multiBoostMyStock. newMultiExtendMyStock adds packageId, as extendMyStock does.
     */
    fun newMultiBoostMyStock(stockList: ArrayList<MystockList>, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: TopicFilterIDModel, myStockStatusType: String, myStockSortingType: String , groupId: String): Observable<Response<CommonResponse>>

    fun newMultiExtendMyStock(stockList: ArrayList<MystockList>, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: TopicFilterIDModel, myStockStatusType: String, myStockSortingType: String, groupId: String, packageId: String): Observable<Response<CommonResponse>>

    fun newMultiRenewMyStock(stockList: ArrayList<MystockList>, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: TopicFilterIDModel, myStockStatusType: String, myStockSortingType: String ,groupId: String): Observable<Response<CommonResponse>>

    /**
     * Paging here uses Int currentPage and pageLimit, unlike getMoreMyStockList's String page.
     * talkPostId and isAutoBoost appear only on this call, and the ByTopicID variant swaps groupId
     * for topicId.
     */
    fun getNewMyStockList(userId: String, deviceId: String, keySearch: String, stockFilter: TopicFilterIDModel, currentPage: Int, pageLimit: Int, myStockStatusType: String, myStockSortingType: String, groupId: String, talkPostId: String ,isAutoBoost: Boolean): Observable<Response<NewMyStockResponse>>

    fun getNewMyStockListByTopicID(userId: String, deviceId: String, keySearch: String, stockFilter: TopicFilterIDModel, currentPage: Int, pageLimit: Int, myStockStatusType: String, myStockSortingType: String, topicId: String): Observable<Response<NewMyStockResponse>>

    /**
     * period is a String for the overview and overall graph, but getNewMyStockOverviewInsight
     * takes an Int period.
     */
    fun getMyStockOverview(userProfile: UserProfile,period: String): Observable<Response<MyStockOverViewResponse>>

    fun getMyStockOverallGraph(userProfile: UserProfile,period: String): Observable<Response<StatisticGraphResponse>>

    fun getNewMyStockOverviewInsight(userProfile: UserProfile,period: Int): Observable<Response<MyStockOverViewInsightResponse>>

    fun getNewMyStockOverviewNotification(userProfile: UserProfile): Observable<Response<MyStockOverViewNotificationResponse>>

    fun getNewMyStockOverviewTools(userProfile: UserProfile): Observable<Response<MyStockOverViewToolsResponse>>

    /**
     * Project and zone statistics share StatisticGraphResponse with the overall graph and differ
     * only in the ID passed.
     */
    fun getProjectStatistic(userProfile: UserProfile,projectID: String): Observable<Response<StatisticGraphResponse>>

    fun getZoneStatistic(userProfile: UserProfile,zoneID: String): Observable<Response<StatisticGraphResponse>>

}

/*
 * Keeps my-stock data on the device: each user's stock list goes into a Room table, and recent
 * search keywords, a pending add request, a pending edit request and an edit flag go into
 * SharedPreferences. Recent searches are kept as one JSON object that maps a user ID to an array
 * of keywords. Every save reads that whole object through getMyStockRecentSearch, changes one
 * user's list and writes the whole string back. The request and flag setters share one editor made
 * at construction and commit after each change, so a value can be read back as soon as its setter
 * returns.
 */
package com.rennelin.data.source.local

import android.content.SharedPreferences

import com.google.gson.Gson
import com.rennelin.constant.Service
import com.rennelin.constant.SharedPreferences.MYSTOCK_ISEDIT
import com.rennelin.constant.SharedPreferences.MYSTOCK_REQUEST
import com.rennelin.constant.SharedPreferences.MYSTOCK_REQUEST_EDIT
import com.rennelin.constant.SharedPreferences.MYSTOCK_SEARCH_RECENT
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
import com.rennelin.data.room.AppDatabase
import com.rennelin.data.room.Entity.MyStockEntity
import com.rennelin.data.source.MyStockDatasource
import com.rennelin.data.stock.StockFilter

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Implements MyStockDatasource using the SharedPreferences and AppDatabase passed in; both are
 * used for the whole life of the object.
 */
class MyStockLocalDatasource(private val sharedPreferences: SharedPreferences,
                             private val appDatabase: AppDatabase) :
    MyStockDatasource {
    /**
     * Created once in init and reused by every request and flag setter; each of those methods
     * commits right away, so no pending change is left in it for another method to commit.
     */
    private var editor: SharedPreferences.Editor
    /**
     * Turns MyStockRequest to and from JSON for the MYSTOCK_REQUEST and MYSTOCK_REQUEST_EDIT keys.
     */
    var gson: Gson

    init {
        editor = sharedPreferences.edit()
        gson = Gson()
    }

    /**
     * Reads on the calling thread and passes on the DAO's nullable result. Because saveMyStockToDB
     * inserts in the background, a read made right after a save may not see the new list yet.
     */
    override fun getMyStockFromDB(userID: String): MyStockEntity? {
        return appDatabase.mystockDao().getMyStockEntity(userID)
    }

    /**
     * Example: with "u1" stored as ["a","b","c","d","e"], saving "f" reads those five, puts "f" at
     * the front and writes six. The next read trims this to ["f","a","b","c","d"]. Keywords are
     * not de-duplicated, so saving "a" again leaves it in the list twice. Lists of other users are
     * written back too, already cut to five.
     */
    override fun saveMyStockRecentSearch(userID: String, key: String) {
        val dataMyStockRecentSearch = getMyStockRecentSearch()
        var listMyStockRecentSearch = dataMyStockRecentSearch[userID]
        // A user with no stored list gets a new list holding only this keyword.
        if (listMyStockRecentSearch != null) {
            listMyStockRecentSearch.add(0, key)
        } else {
            listMyStockRecentSearch = ArrayList()
            listMyStockRecentSearch.add(key)
        }
        dataMyStockRecentSearch[userID] = listMyStockRecentSearch
        // JSONObject's Map constructor turns each ArrayList into a JSON array, which is the type
        // getMyStockRecentSearch casts each value to.
        val js = JSONObject(dataMyStockRecentSearch)
        val value = js.toString()
        // Uses its own editor rather than the shared field. SharedPreferences applies removals
        // before puts on commit, so the new string is what ends up stored.
        val searchEditor = sharedPreferences.edit()
        searchEditor.remove(MYSTOCK_SEARCH_RECENT)
        searchEditor.putString(MYSTOCK_SEARCH_RECENT, value)
        // Commits synchronously; the boolean result is not checked.
        searchEditor.commit()
    }

    /**
     * Returns a new map on every call, so callers may change it freely. When nothing is stored,
     * the "{}" default gives an empty map. If parsing fails part way, for example when a value is
     * not an array and the cast throws, the exception is printed and the entries read before the
     * failure are still returned.
     */
    override fun getMyStockRecentSearch(): HashMap<String, ArrayList<String>> {
        val dataMyStockRecentSearch = HashMap<String, ArrayList<String>>()
        try {
            // "{}" is the default, so a first run parses an empty object instead of failing on a
            // null string.
            val cacheValue = sharedPreferences.getString(MYSTOCK_SEARCH_RECENT, JSONObject().toString())
            val jsonObject = JSONObject(cacheValue)
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = jsonObject[key] as JSONArray
                val list = ArrayList<String>()
                val len = value.length()
                var i = 0
                // Only the first five entries of each list are read back
                while (i < len && i <= 4) {
                    // Get elements of Json array
                    list.add(value.getString(i))
                    i++
                }
                dataMyStockRecentSearch[key] = list
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataMyStockRecentSearch
    }

    /**
     * Builds the entity on the caller's thread, then inserts it on the io scheduler and returns at
     * once. Both the success and error handlers are empty, so the caller gets no sign of when the
     * insert ends or whether it failed.
     */
    override fun saveMyStockToDB(userID: String, mystockList: List<MyStock>) {
        val myStockEntity = MyStockEntity()
        myStockEntity.userID = userID
        myStockEntity.mystockList = mystockList
        Flowable.fromCallable {
            appDatabase.mystockDao().insertMyStockEntity(myStockEntity)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }) { error -> }
    }

    override fun getNewMyStockList(userId: String, deviceId: String, keySearch: String, stockFilter: TopicFilterIDModel, currentPage: Int, pageLimit: Int, myStockStatusType: String, myStockSortingType: String, groupId: String, talkPostId: String, isAutoBoost: Boolean): Observable<Response<NewMyStockResponse>> {
        TODO("Not yet implemented")
    }

    override fun getNewMyStockListByTopicID(userId: String, deviceId: String, keySearch: String, stockFilter: TopicFilterIDModel, currentPage: Int, pageLimit: Int, myStockStatusType: String, myStockSortingType: String, topicId: String): Observable<Response<NewMyStockResponse>> {
        TODO("Not yet implemented")
    }

    /**
     * Only builds a string from Service.BASE_URL and a fixed page name; no request is made here.
     */
    override fun getMyStockStatisticInformationURL(): String {
        return Service.BASE_URL + "living_topic_stats_info.php"
    }

    override fun getMyStockList(userId: String, deviceId: String, keysearch: String, stockFilter: StockFilter, statusFilter: ArrayList<MyStockStatus>, groupId: String, instant: String): Observable<Response<MyStockResponse>> {
        TODO("Not yet implemented")
    }

    /**
     * A null request is written as the JSON text "null". getMyStockRequest parses that back to
     * null, so null round-trips.
     */
    override fun setMyStockRequest(mystockRequest: MyStockRequest?) {
        val requestJson = gson.toJson(mystockRequest)
        editor.putString(MYSTOCK_REQUEST, requestJson)
        editor.commit()
    }

    /**
     * Removes only the add request; the edit request and the edit flag stay as they are.
     */
    override fun clearMyStockRequest() {
        editor.remove(MYSTOCK_REQUEST)
        editor.commit()
    }

    override fun getMyStockRequest(): MyStockRequest? {
        // A missing key gives a null string, and Gson returns null for null input, so a request
        // that was never set reads as null.
        val requestJson = sharedPreferences.getString(MYSTOCK_REQUEST, null)
        return gson.fromJson(requestJson, MyStockRequest::class.java)
    }

    /**
     * Kept under its own key, so an edit in progress and a new add request do not overwrite each
     * other.
     */
    override fun setMyStockRequestEdit(mystockRequest: MyStockRequest?) {
        val requestJson = gson.toJson(mystockRequest)
        editor.putString(MYSTOCK_REQUEST_EDIT, requestJson)
        editor.commit()
    }

    override fun getMyStockRequestEdit(): MyStockRequest? {
        val requestJson = sharedPreferences.getString(MYSTOCK_REQUEST_EDIT, null)
        return gson.fromJson(requestJson, MyStockRequest::class.java)
    }

    /**
     * Stored apart from the requests; setting it does not clear or change either saved request.
     */
    override fun setEdit(isEdit: Boolean) {
        editor.putBoolean(MYSTOCK_ISEDIT, isEdit)
        editor.commit()
    }

    override fun isEdit(): Boolean {
        // Reads false until setEdit has been called once.
        return sharedPreferences.getBoolean(MYSTOCK_ISEDIT, false)
    }

    override fun getMyStockStatistic(userId: String, deviceId: String, mystockId: String, period: String): Observable<Response<MyStockStatisticResponse>> {
        TODO("Not yet implemented")
    }

    override fun getPackageExtendTime(): Observable<Response<ExtendPackageResponse>> {
        TODO("Not yet implemented")
    }

    override fun newMultiBoostMyStock(stockList: ArrayList<MystockList>, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: TopicFilterIDModel, myStockStatusType: String, myStockSortingType: String, groupId: String): Observable<Response<CommonResponse>> {
        TODO("Not yet implemented")
    }

    override fun newMultiRenewMyStock(stockList: ArrayList<MystockList>, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: TopicFilterIDModel, myStockStatusType: String, myStockSortingType: String, groupId: String): Observable<Response<CommonResponse>> {
        TODO("Not yet implemented")
    }

    override fun newMultiExtendMyStock(stockList: ArrayList<MystockList>, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: TopicFilterIDModel, myStockStatusType: String, myStockSortingType: String, groupId: String, packageId: String): Observable<Response<CommonResponse>> {
        TODO("Not yet implemented")
    }

    override fun getMyStockDetail(userId: String, deviceId: String, mystockId: String, isEditMode: Boolean): Observable<Response<TopicDetailResponse>>? {
        return null
    }

    override fun getMoreMyStockList(userId: String, deviceId: String, keysearch: String, stockFilter: StockFilter, statusFilter: ArrayList<MyStockStatus>, currentPage: String, groupId: String, instant: String): Observable<Response<MyStockResponse>> {
        TODO("Not yet implemented")
    }

    override fun getNewMyStockOverviewNotification(userProfile: UserProfile): Observable<Response<MyStockOverViewNotificationResponse>> {
        TODO("Not yet implemented")
    }

    override fun getNewMyStockOverviewTools(userProfile: UserProfile): Observable<Response<MyStockOverViewToolsResponse>> {
        TODO("Not yet implemented")
    }

    override fun addMyStock(mystockRequest: MyStockRequest?, userProfile: UserProfile): Observable<Response<AddMyStockResponse>>? {
        return null
    }

    override fun editMyStock(mystockRequest: MyStockRequest?, userProfile: UserProfile, stockId: String): Observable<Response<EditMyStockResponse>>? {
        return null
    }

    override fun boostMyStock(stockId: String, userProfile: UserProfile): Observable<Response<MyStockStatisticResponse>>? {
        return null
    }

    override fun multiBoostMyStock(stockList: java.util.ArrayList<MyStock>, userProfile: UserProfile, selectAll: Boolean, ignoreId: String, keySearch: String, stockFilter: StockFilter, groupId: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun exportMyStock(userEmail: String): Observable<Response<MyStockExportResponse>> {
        TODO("not implemented")
    }

    override fun renewMyStock(userProfile: UserProfile, topicId: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun getCloseReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        TODO("not implemented")
    }

    override fun getDeleteReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        TODO("not implemented")
    }

    override fun sendCloseReason(userProfile: UserProfile, stockId: String, stockStatus: String, reasonId: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun sendDeleteReason(userProfile: UserProfile, stockId: String, reasonId: String, reasonText: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun getNote(userProfile: UserProfile, topicId: String, currentPage: Int): Observable<Response<NoteResponse>> {
        TODO("not implemented")
    }

    override fun addNote(userProfile: UserProfile, topicId: String, noteRequest: NoteRequest): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun editNote(userProfile: UserProfile, noteId: String, noteRequest: NoteRequest): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun deleteNote(userProfile: UserProfile, noteId: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun updatePrice(userProfile: UserProfile, topicId: String, price: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun extendMyStock(topicId: String, packageId: String): Observable<Response<CommonResponse>> {
        TODO("not implemented")
    }

    override fun getMyStockListSingle(userProfile: UserProfile, topicId: String): Observable<Response<MyStockResponse>> {
        TODO("not implemented")
    }

    override fun validateYoutubeURL(youtubeURL: String, youtubeKey: String): Observable<Response<YoutubeValidateResponse>> {
        TODO("not implemented")
    }

    override fun getNewMyStockOverviewInsight(userProfile: UserProfile, period: Int): Observable<Response<MyStockOverViewInsightResponse>> {
        TODO("Not yet implemented")
    }

    override fun getMyStockSearchSuggest(deviceId: String, keySearch: String, recentType: String): Observable<Response<MyStockSearchResponse>> {
        TODO("Not yet implemented")
    }

    override fun updateMyStockRecentSearch(deviceId: String, keySearch: String, recentType: String): Observable<Response<CommonResponse>> {
        TODO("Not yet implemented")
    }

    override fun clearMyStockRecentSearch(deviceId: String, topicId: String, recentType: String): Observable<Response<CommonResponse>> {
        TODO("Not yet implemented")
    }

    override fun getMyStockRecentSearch(deviceId: String, recentType: String): Observable<Response<StockRecentSearchResponse>> {
        TODO("Not yet implemented")
    }

    override fun getMyStockOverview(userProfile: UserProfile, period: String): Observable<Response<MyStockOverViewResponse>> {
        TODO("not implemented")
    }

    override fun getMyStockOverallGraph(userProfile: UserProfile, period: String): Observable<Response<StatisticGraphResponse>> {
        TODO("not implemented")
    }

    override fun getProjectStatistic(userProfile: UserProfile, projectID: String): Observable<Response<StatisticGraphResponse>> {
        TODO("not implemented")
    }

    override fun getZoneStatistic(userProfile: UserProfile, zoneID: String): Observable<Response<StatisticGraphResponse>> {
        TODO("not implemented")
    }
}

/*
 * Turns the IStockDatasource calls into HTTP requests through a Retrofit client generated from the
 * private API interface. Each method calls retrofit.create, fills in the user's mem_id and
 * device_id from UserProfile plus its own parameters, and returns the Retrofit Observable without
 * subscribing, so a request runs only when the caller subscribes. Most methods return the raw
 * Response, which leaves the HTTP status and the body to the caller. Four methods (history,
 * near-me projects, near-me posts, sell-at-cost) instead use flatMap to turn HTTP status, a null
 * body and resultCode into a ResultDataSource Success or Error. The only state is the injected
 * Retrofit instance, shared by every call.
 */
package com.rennelin.data.source.remote

import com.rennelin.constant.Api
import com.rennelin.constant.Service
import com.rennelin.constant.Stock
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
import com.rennelin.data.source.IStockDatasource
import com.rennelin.data.stock.StockNearMePost
import com.rennelin.data.stock.StockNearMeProject
import com.rennelin.data.stock.StockProjectResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Holds no state besides the Retrofit instance, which supplies the base URL that every relative
 * path in API resolves against, plus the converters that parse each JSON body into the declared
 * response class.
 */
class IStockRemoteDatasource(private val retrofit: Retrofit) : IStockDatasource {

    private interface API {

        /**
         * Lists the purchasable packages for this member and device.
         */
        @GET("inapp_package_istock.php")
        fun getIStockPackage(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String
        ): Observable<Response<IStockPackageResponse>>

        /**
         * Reports a purchase. purchase_status is sent exactly as the caller's package object holds
         * it.
         */
        @FormUrlEncoded
        @POST("inapp_purchased_istock.php")
        fun purchaseIStockPackage(
            @Field("mem_id") userID: String,
            @Field("device_id") deviceID: String,
            @Field("istock_id") packageID: String,
            @Field("purchase_status") status: String
        ): Observable<Response<CommonResponse>>

        /**
         * Overload of the availability check that adds noti_id. The overload below calls the same
         * endpoint and leaves noti_id out of the query entirely.
         */
        @GET("istock_check.php")
        fun getIStockAvailable(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("noti_id") notificationID: String
        ): Observable<Response<IStockAvailableResponse>>

        /**
         * Same endpoint as above, but without a notification id.
         */
        @GET("istock_check.php")
        fun getIStockAvailable(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String
        ): Observable<Response<IStockAvailableResponse>>

        /**
         * Detail of one post, identified by web_id.
         */
        @GET("living_topic_detail.php")
        fun getIStockDetail(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("web_id") webID: String
        ): Observable<Response<TopicDetailResponse>>

        /**
         * Group list narrowed by a search word and a caller-chosen type string.
         */
        @GET("stock_group_list.php")
        fun getIStockGroupList(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("searchword") searchWord: String,
            @Query("type") type: String
        ): Observable<Response<IStockGroupResponse>>

        /**
         * Adds a post to the wishlist. The same wishlist is read by wishlist.php and reduced by
         * wishlist_delete.php below.
         */
        @FormUrlEncoded
        @POST("wishlist_add.php")
        fun addKeep(
            @Field("mem_id") userID: String,
            @Field("device_id") deviceID: String,
            @Field("web_id") webID: String
        ): Observable<Response<FavoriteResponse>>

        /**
         * The parameter order here differs from the other methods: currentpage comes before
         * searchword, and device_id comes last. The wrapper passes its arguments by position, so
         * the two orders must stay aligned.
         */
        @GET("istock_list_followed.php")
        fun getIStockKeep(
            @Query("mem_id") userID: String,
            @Query("currentpage") currentPage: Int,
            @Query("searchword") searchWord: String,
            @Query("device_id") deviceID: String

        ): Observable<Response<IStockResponse>>

        /**
         * Main filtered stock search. The same stock_list.php path also serves
         * getIStockHistoryList, which sends only is_history and currentpage.
         */
        @GET("stock_list.php")
        fun getIStockList(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("zone_id") zoneID: String,
            @Query("project_id") projectID: String,
            @Query("fac_id") facID: String,
            @Query("post_type") postType: String,
            @Query("room") roomType: String,
            @Query("building_type") buildingType: String,
            @Query("price_range") priceRange: String,
            @Query("web_fq") webFq: String,
            @Query("web_pet") webPet: String,
            @Query("short_term") shortTerm: String,
            @Query("ready") ready: String,
            @Query("expiring") expiring: String,
            @Query("web_penthouse") webPenthouse: String,
            @Query("web_duplex") webDuplex: String,
            @Query("currentpage") currentPage: Int,
            @Query("sorting") sorting: String,
            @Query("offer_web_id") offerWebId: String,
            @Query("searchword") searchWord: String

        ): Observable<Response<IStockResponse>>

        /**
         * Wishlist listing with the same filter set as stock_list.php, minus zone, project,
         * facility, offer and the search context of that call.
         */
        @GET("wishlist.php")
        fun getStockFavorite(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("searchword") searchWord: String,
            @Query("post_type") postType: String,
            @Query("room") roomType: String,
            @Query("building_type") buildingType: String,
            @Query("price_range") priceRange: String,
            @Query("web_fq") webFq: String,
            @Query("web_pet") webPet: String,
            @Query("short_term") shortTerm: String,
            @Query("ready") ready: String,
            @Query("expiring") expiring: String,
            @Query("web_penthouse") webPenthouse: String,
            @Query("web_duplex") webDuplex: String,
            @Query("currentpage") currentPage: Int,
            @Query("sorting") sorting: String
        ): Observable<Response<IStockResponse>>

        /**
         * Removes a post from the wishlist, keyed by web_id.
         */
        @FormUrlEncoded
        @POST("wishlist_delete.php")
        fun unFavoriteIStock(
            @Field("mem_id") userID: String,
            @Field("device_id") deviceID: String,
            @Field("web_id") webID: String
        ): Observable<Response<FavoriteResponse>>

        /**
         * Grouped location list. followed carries "1" or "0", which the wrappers derive from a
         * Boolean.
         */
        @GET("follow_zone_list_group.php")
        fun getUnFollowGroupLocation(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("searchword") searchWord: String,
            @Query("followed") followed: String
        ): Observable<Response<IStockFollowGroupLocationResponse>>

        /**
         * Grouped project list, with the same "1"/"0" followed flag as the location list.
         */
        @GET("follow_project_list_group.php")
        fun getUnFollowGroupProject(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("searchword") searchWord: String,
            @Query("followed") followed: String
        ): Observable<Response<IStockUnFollowGroupProjectResponse>>

        /**
         * Paged location list. currentpage and pagelimit are sent as numbers.
         */
        @GET("zone_list.php")
        fun getUnFollowLocation(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("currentpage") currentpage: Int,
            @Query("pagelimit") pagelimit: Int,
            @Query("searchword") searchWord: String
        ): Observable<Response<IStockFollowLocationResponse>>

        /**
         * Paged project list. no_project is fixed to "1" by the only wrapper shown.
         */
        @GET("zone_list_project.php")
        fun getUnFollowProject(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("currentpage") currentpage: Int,
            @Query("pagelimit") pagelimit: Int,
            @Query("searchword") searchWord: String,
            @Query("no_project") noProject: String
        ): Observable<Response<IStockUnFollowProjectResponse>>

        /**
         * zone_multi_id takes one string that carries several locations. The caller decides how
         * they are joined.
         */
        @FormUrlEncoded
        @POST("follow_zone_add_multi.php")
        fun followMultipleLocation(
            @Field("mem_id") userID: String,
            @Field("device_id") deviceID: String,
            @Field("zone_multi_id") withOneType: String
        ): Observable<Response<CommonResponse>>

        /**
         * Follows a zone by id only, with no per-type flags.
         */
        @FormUrlEncoded
        @POST("follow_zone_add.php")
        fun followLocation(
            @Field("mem_id") userID: String,
            @Field("device_id") deviceID: String,
            @Field("zone_id") withOneType: String
        ): Observable<Response<CommonResponse>>

        /**
         * Second overload of the same path. It adds separate condo, home and land flags, so all
         * three types are set in one request.
         */
        @FormUrlEncoded
        @POST("follow_zone_add.php")
        fun followLocation(
            @Field("mem_id") userID: String,
            @Field("device_id") deviceID: String,
            @Field("zone_id") locationid: String,
            @Field("zone_condo") condo: String,
            @Field("zone_home") home: String,
            @Field("zone_land") land: String
        ): Observable<Response<CommonResponse>>

        @GET
        fun followLocationSingleType(
            @Url url: String
        ): Observable<Response<CommonResponse>>

        /**
         * pagelimit is a String here, unlike the Int limits elsewhere, and no currentpage is sent.
         */
        @GET("follow_project_list_followed.php")
        fun getFollowProject(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("pagelimit") limit: String
        ): Observable<Response<IStockFollowProjectResponse>>

        /**
         * Followed locations, with no paging parameters.
         */
        @GET("follow_zone_list_followed.php")
        fun getFollowLocation(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String
        ): Observable<Response<IStockFollowLocationResponse>>

        /**
         * Follows one project by project_id.
         */
        @FormUrlEncoded
        @POST("follow_project_add.php")
        fun followProject(
            @Field("mem_id") userID: String,
            @Field("device_id") deviceID: String,
            @Field("project_id") projectID: String
        ): Observable<Response<CommonResponse>>

        /**
         * The Kotlin parameter is named projectID, but it is sent as zone_id, and the wrappers
         * pass a location id into it.
         */
        @FormUrlEncoded
        @POST("follow_zone_unfollow.php")
        fun unFollowLocation(
            @Field("mem_id") userID: String,
            @Field("device_id") deviceID: String,
            @Field("zone_id") projectID: String
        ): Observable<Response<CommonResponse>>

        /**
         * Stops following one project by project_id.
         */
        @FormUrlEncoded
        @POST("follow_project_unfollow.php")
        fun unFollowProject(
            @Field("mem_id") userID: String,
            @Field("device_id") deviceID: String,
            @Field("project_id") projectID: String
        ): Observable<Response<CommonResponse>>

        /**
         * Sends only is_history and currentpage. No mem_id or device_id is attached.
         */
        @GET("stock_list.php")
        fun getIStockHistoryList(
            @Query("is_history") isHistory: Int,
            @Query("currentpage") currentPage: Int
        ): Observable<Response<IStockResponse>>

        /**
         * Newly listed stock tied to a notification id, with explicit page and page size.
         */
        @GET("istock_list.php")
        fun getNewlyIStockList(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("noti_id") notiID: String,
            @Query("currentpage") currentPage: Int,
            @Query("pagelimit") pageLimit: Int
        ): Observable<Response<IStockResponse>>

        /**
         * Edit log of one post, identified by web_id.
         */
        @GET("living_topic_detail_editlog.php")
        fun getLastestEdited(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("web_id") webID: String
        ): Observable<Response<IStockLastestEditedResponse>>

        /**
         * Near-me post search by coordinates and distance. Coordinates and distance are Strings.
         * Compared with stock_list.php it has no expiring, offer or searchword parameter but adds
         * project_id.
         */
        @GET("nearme_stock_list.php")
        fun getStockCondoNearMePost(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String,
            @Query("distance") distance: String,
            @Query("post_type") postType: String,
            @Query("room") roomType: String,
            @Query("building_type") buildingType: String,
            @Query("price_range") priceRange: String,
            @Query("web_fq") webFq: String,
            @Query("web_pet") webPet: String,
            @Query("short_term") shortTerm: String,
            @Query("ready") ready: String,
            @Query("web_penthouse") webPenthouse: String,
            @Query("web_duplex") webDuplex: String,
            @Query("currentpage") currentPage: Int,
            @Query("sorting") sorting: String,
            @Query("project_id") projectID: String
        ): Observable<Response<IStockResponse>>

        /**
         * Parameter order (distance before latitude) differs from the post search. The wrapper
         * uses named arguments, so the order here does not matter.
         */
        @GET("nearme_project_list.php")
        fun getStockCondoNearMeProject(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("distance") distance: String,
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String,
            @Query("building_type") buildingType: String,
            @Query("currentpage") currentPage: Int,
            @Query("pagelimit") pageLimit: Int
        ): Observable<Response<StockProjectResponse>>

        /**
         * Sell-at-cost listing, paged with an explicit page size.
         */
        @GET("stock_sell_at_cost.php")
        fun getSellAtCostPost(
            @Query("mem_id") userID: String,
            @Query("device_id") deviceID: String,
            @Query("web_post_type") webPostType: String,
            @Query("sorting") sorting: String,
            @Query("currentpage") currentPage: Int,
            @Query("pagelimit") pageLimit: Int
        ): Observable<Response<IStockResponse>>
    }

    override fun getModeLayoutCard(): String {
        TODO("Not yet implemented")
    }

    override fun saveModeLayoutCard(mode: String) {
        TODO("Not yet implemented")
    }

    /**
     * Asks stock_list.php for history (is_history = 1) and turns the raw Response into a
     * ResultDataSource. Failures are emitted as Error items, not onError. A network exception
     * still reaches onError, because flatMap only sees responses that actually arrived.
     */
    override fun getStockListHistory(currentPage: Int): Observable<ResultDataSource<IStockResponse>> {
        return retrofit.create(API::class.java)
            .getIStockHistoryList(1, currentPage)
            .flatMap {
                // isSuccessful is true only for HTTP status codes 200 to 299. Any other status
                // skips body parsing and yields a default Error.
                if (it.isSuccessful) {
                    val response = it.body()
                    if (response != null) {
                        // resultCode 0 is taken as success, and the whole response becomes the
                        // Success payload. For example, a body with resultCode 2 and a null
                        // resultMessage gives Error(errorDescription = "") because of orEmpty.
                        if (response.resultCode == 0)
                            Observable.just(ResultDataSource.Success(response))
                        else
                            Observable.just(
                                ResultDataSource.Error(
                                    errorDescription = response.resultMessage.orEmpty()
                                )
                            )
                    } else Observable.just(ResultDataSource.Error())
                } else Observable.just(ResultDataSource.Error())

            }
    }



    /**
     * Sends the fixed string "1000" as pagelimit and no page number, so every followed project up
     * to that count comes back in one response.
     */
    override fun getFollowProject(userProfile: UserProfile): Observable<Response<IStockFollowProjectResponse>> {
        return retrofit.create(API::class.java).getFollowProject(
            userProfile.userId,
            userProfile.deviceID,"1000"
        )

    }

    /**
     * Returns the raw Response. The caller checks the status and the body.
     */
    override fun getFollowLocation(userProfile: UserProfile): Observable<Response<IStockFollowLocationResponse>> {
        return retrofit.create(API::class.java).getFollowLocation(
            userProfile.userId,
            userProfile.deviceID
        )
    }

    /**
     * Follows a project for this user and device. The result is left unwrapped.
     */
    override fun followProject(
        userProfile: UserProfile,
        projectID: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).followProject(
            userProfile.userId,
            userProfile.deviceID,
            projectID
        )
    }

    /**
     * Mirror of followProject against follow_project_unfollow.php.
     */
    override fun unFollowProject(
        userProfile: UserProfile,
        projectID: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).unFollowProject(
            userProfile.userId,
            userProfile.deviceID,
            projectID
        )
    }

    /**
     * Unfollows a location given its id directly.
     */
    override fun unfollowLocation(
        userProfile: UserProfile,
        locationID: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).unFollowLocation(
            userProfile.userId,
            userProfile.deviceID,
            locationID
        )
    }

    /**
     * Same request as the String overload, taking the id from location.id.
     */
    override fun unfollowLocation(
        userProfile: UserProfile,
        location: Location
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).unFollowLocation(
            userProfile.userId,
            userProfile.deviceID,
            location.id
        )
    }

    /**
     * This overload sends only zone_id, with none of the zone_condo, zone_home or zone_land flags
     * that the six-argument followLocation sends.
     */
    override fun followLocationSingleType(
        userProfile: UserProfile,
        locationId: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).followLocation(
            userProfile.userId,
            userProfile.deviceID,
            locationId
        )
    }

    override fun followLocationSingleType(
        userProfile: UserProfile,
        locationId: String,
        followType: String,
        isFollow: String
    ): Observable<Response<CommonResponse>> {
        // Full URL so only the flag of the chosen property type is sent
        var urlString = "${Service.BASE_URL}follow_zone_add.php?mem_id=${userProfile.userId}" +
                "&device_id=${userProfile.deviceID}" +
                "&zone_id=$locationId" +
                "&follow_one=1&"
        // Adds exactly one type flag. For example, followType PROPERTYTYPE_CONDO with isFollow "0"
        // ends the URL with "&follow_one=1&zone_condo=0". A followType matching none of the three
        // constants leaves the URL ending in "follow_one=1&" with no type flag. The ids and
        // isFollow go into the URL text as they are, so they must already be valid query-string
        // text.
        urlString += when (followType) {
            Stock.PROPERTYTYPE_CONDO -> "zone_condo=$isFollow"
            Stock.PROPERTYTYPE_HOME -> "zone_home=$isFollow"
            Stock.PROPERTYTYPE_LAND -> "zone_land=$isFollow"
            else -> ""
        }


        // Unlike the other follow calls, this one is a GET with every parameter in the query
        // string rather than a form POST.
        return retrofit.create(API::class.java).followLocationSingleType(
            url = urlString
        )
    }

    /**
     * Sends all three type flags together, as the caller gives them, through the form overload of
     * follow_zone_add.php.
     */
    override fun followLocation(
        userProfile: UserProfile,
        locationId: String,
        followCondo: String,
        followHome: String,
        followLand: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).followLocation(
            userProfile.userId,
            userProfile.deviceID,
            locationId,
            followCondo,
            followHome,
            followLand
        )
    }

    /**
     * Passes followedLocation through unchanged as zone_multi_id. Joining several ids into that
     * string is the caller's job.
     */
    override fun followMultipleLocation(
        userProfile: UserProfile,
        followedLocation: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java)
            .followMultipleLocation(userProfile.userId, userProfile.deviceID, followedLocation)
    }

    /**
     * noProject is fixed to "1" for every call through this method. Paging and search come from
     * the caller.
     */
    override fun getUnFollowProject(
        userProfile: UserProfile,
        currentPage: Int,
        pageLimit: Int,
        keySearch: String
    ): Observable<Response<IStockUnFollowProjectResponse>> {
        return retrofit.create(API::class.java).getUnFollowProject(
            userProfile.userId,
            userProfile.deviceID,
            currentPage,
            pageLimit,
            keySearch,
            noProject = "1"
        )
    }

    /**
     * Paged location list. The raw Response is returned for the caller to unwrap.
     */
    override fun getUnFollowLocation(
        userProfile: UserProfile,
        currentPage: Int,
        pageLimit: Int,
        keySearch: String
    ): Observable<Response<IStockFollowLocationResponse>> {
        return retrofit.create(API::class.java).getUnFollowLocation(
            userProfile.userId,
            userProfile.deviceID,
            currentPage,
            pageLimit,
            keySearch
        )
    }

    /**
     * Converts followed to "1" when true and "0" when false before sending.
     */
    override fun getUnFollowGroupProject(
        userProfile: UserProfile,
        keySearch: String,
        followed: Boolean
    ): Observable<Response<IStockUnFollowGroupProjectResponse>> {
        return retrofit.create(API::class.java).getUnFollowGroupProject(
            userID = userProfile.userId,
            deviceID = userProfile.deviceID,
            searchWord = keySearch,
            followed = if (followed) "1" else "0"
        )
    }

    /**
     * Same Boolean-to-"1"/"0" conversion as getUnFollowGroupProject, against the zone group
     * endpoint.
     */
    override fun getUnFollowGroupLocation(
        userProfile: UserProfile,
        keySearch: String,
        followed: Boolean
    ): Observable<Response<IStockFollowGroupLocationResponse>> {
        return retrofit.create(API::class.java).getUnFollowGroupLocation(
            userID = userProfile.userId,
            deviceID = userProfile.deviceID,
            searchWord = keySearch,
            followed = if (followed) "1" else "0"
        )
    }


    /**
     * Arguments are positional and follow API.getIStockKeep's order (user, page, search word,
     * device). Reordering either side would send values under the wrong query names.
     */
    override fun getIStockKeep(
        userProfile: UserProfile,
        searchWord: String,
        currentPage: Int
    ): Observable<Response<IStockResponse>> {
        return retrofit.create(API::class.java).getIStockKeep(
            userProfile.userId,
            currentPage,
            searchWord,
            userProfile.deviceID
        )
    }

    /**
     * The topicId is sent as web_id to wishlist_delete.php.
     */
    override fun unFavorite(
        userProfile: UserProfile,
        topicId: String
    ): Observable<Response<FavoriteResponse>> {
        return retrofit.create(API::class.java).unFavoriteIStock(
            userProfile.userId,
            userProfile.deviceID,
            topicId
        )
    }

    /**
     * Builds the wishlist query from the search object. propertyType goes out as building_type and
     * priceType as price_range. Named arguments make the API parameter order irrelevant here.
     */
    override fun getStockFavorite(
        userProfile: UserProfile,
        iStockSearch: IStockSearch,
        currentPage: Int
    ): Observable<Response<IStockResponse>> {
        // All filter values come from iStockSearch.stockFilter, and the page number comes from the
        // separate currentPage argument.
        val stockFilter = iStockSearch.stockFilter
        val fqAllow = stockFilter.isFQAllow

        val petAllow = stockFilter.isPetAllow
        return retrofit.create(API::class.java).getStockFavorite(
            userID = userProfile.userId,
            deviceID = userProfile.deviceID,
            searchWord = iStockSearch.keySearch,
            postType = stockFilter.postType,
            buildingType = stockFilter.propertyType,
            roomType = stockFilter.roomType,
            priceRange = stockFilter.priceType,
            webFq = fqAllow,
            webPet = petAllow,
            shortTerm = stockFilter.isShortTermRent,
            ready = stockFilter.isReadyToLive,
            expiring = stockFilter.isExpiring,
            webPenthouse = stockFilter.isPentHouse,
            webDuplex = stockFilter.isDuplex,
            currentPage = currentPage,
            sorting = iStockSearch.sorting
        )
    }

    /**
     * Main stock search. locationId is sent as zone_id, facilityId as fac_id and offerWebId as
     * offer_web_id. Paging, sorting and the search word come from stockRequest.iStockSearch and
     * stockRequest.currentPage.
     */
    override fun getIStockList(
        userProfile: UserProfile,
        stockRequest: StockRequest
    ): Observable<Response<IStockResponse>> {
        // Shorthand for the filter. The named arguments below still reach the same object through
        // the full stockRequest path.
        val stockFilter = stockRequest.iStockSearch.stockFilter
        val fqAllow = stockFilter.isFQAllow
        val petAllow = stockFilter.isPetAllow

        val acceptAgent = if (stockRequest.iStockSearch.isAcceptAgent) "1"
        else if (stockRequest.iStockSearch.isAcceptAgent) "" else ""

        val acceptCoAgent = if (stockRequest.iStockSearch.isAcceptCoAgent) "1"
        else if (stockRequest.iStockSearch.isAcceptCoAgent) "" else ""
        // Named arguments bind each value to its query key regardless of its position in the API
        // declaration.
        return retrofit.create(API::class.java).getIStockList(
            userID = userProfile.userId,
            deviceID = userProfile.deviceID,
            zoneID = stockRequest.locationId,
            projectID = stockRequest.projectId,
            facID = stockRequest.facilityId,
            postType = stockRequest.iStockSearch.stockFilter.postType,
            roomType = stockRequest.iStockSearch.stockFilter.roomType,
            buildingType = stockRequest.iStockSearch.stockFilter.propertyType,
            priceRange = stockRequest.iStockSearch.stockFilter.priceType,
            webFq = fqAllow,
            webPet = petAllow,
            shortTerm = stockRequest.iStockSearch.stockFilter.isShortTermRent,
            ready = stockRequest.iStockSearch.stockFilter.isReadyToLive,
            expiring = stockRequest.iStockSearch.stockFilter.isExpiring,
            webPenthouse = stockRequest.iStockSearch.stockFilter.isPentHouse,
            webDuplex = stockRequest.iStockSearch.stockFilter.isDuplex,
            offerWebId = stockRequest.offerWebId,
            currentPage = stockRequest.currentPage,
            sorting = stockRequest.iStockSearch.sorting,
            searchWord = stockRequest.iStockSearch.keySearch
        )
    }

    /**
     * The request carries only the user, device, notification id, page and page size.
     */
    override fun getNewlyIStockList(
        userProfile: UserProfile,
        notificationID: String,
        currentPage: Int,
        pageLimit: Int,
        isAcceptAgent: Boolean,
        isAcceptCoAgent: Boolean
    ): Observable<Response<IStockResponse>> {
        return retrofit.create(API::class.java).getNewlyIStockList(
            userID = userProfile.userId,
            deviceID = userProfile.deviceID,
            currentPage = currentPage,
            pageLimit = pageLimit,
            notiID = notificationID
        )
    }



    /**
     * Fetches the edit log of one post. topicId is sent as web_id.
     */
    override fun getLastestEdited(
        userProfile: UserProfile,
        topicId: String
    ): Observable<Response<IStockLastestEditedResponse>> {
        return retrofit.create(API::class.java).getLastestEdited(
            userProfile.userId,
            userProfile.deviceID,
            topicId
        )
    }

    /**
     * Lists packages for this member and device. The raw Response is returned.
     */
    override fun getIStockPackage(userProfile: UserProfile): Observable<Response<IStockPackageResponse>> {
        return retrofit.create(API::class.java).getIStockPackage(
            userProfile.userId,
            userProfile.deviceID
        )
    }



    /**
     * Sends the package's id as istock_id and its status as purchase_status.
     */
    override fun purchasePackage(
        userProfile: UserProfile,
        iStockPackage: IStockPackage
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).purchaseIStockPackage(
            userProfile.userId,
            userProfile.deviceID,
            iStockPackage.id,
            iStockPackage.status
        )
    }


    /**
     * Uses the API overload that includes noti_id.
     */
    override fun getIStockAvailable(
        userProfile: UserProfile,
        notificationId: String
    ): Observable<Response<IStockAvailableResponse>> {
        return retrofit.create(API::class.java).getIStockAvailable(
            userProfile.userId,
            userProfile.deviceID,
            notificationId
        )
    }

    /**
     * Uses the API overload without noti_id, so that key is absent from the request.
     */
    override fun getIStockAvailable(userProfile: UserProfile): Observable<Response<IStockAvailableResponse>> {
        return retrofit.create(API::class.java).getIStockAvailable(
            userProfile.userId,
            userProfile.deviceID
        )
    }

    /**
     * topicId becomes web_id for living_topic_detail.php.
     */
    override fun getIStockDetail(
        userProfile: UserProfile,
        topicId: String
    ): Observable<Response<TopicDetailResponse>> {
        return retrofit.create(API::class.java).getIStockDetail(
            userProfile.userId,
            userProfile.deviceID,
            topicId
        )
    }

    /**
     * Passes keySearch and type through unchanged.
     */
    override fun getIStockGroupList(
        userProfile: UserProfile,
        keySearch: String,
        type: String
    ): Observable<Response<IStockGroupResponse>> {
        return retrofit.create(API::class.java).getIStockGroupList(
            userProfile.userId,
            userProfile.deviceID,
            searchWord = keySearch,
            type = type
        )
    }

    /**
     * Adds the post with topicId to the wishlist, sent as web_id.
     */
    override fun addKeep(
        userProfile: UserProfile,
        topicId: String
    ): Observable<Response<FavoriteResponse>> {
        return retrofit.create(API::class.java).addKeep(
            userProfile.userId,
            userProfile.deviceID,
            topicId
        )
    }

    /**
     * Near-me project search. Coordinates are turned to text with toString, and the page size is
     * fixed to Api.PAGE_LIMIT_20. The reply is reshaped into a StockNearMeProject inside a
     * ResultDataSource.
     */
    override fun getCondoNearMeProject(
        userProfile: UserProfile,
        stockNearMeProjectRequest: StockNearMeProjectRequest,
        currentPage: Int
    ): Observable<ResultDataSource<StockNearMeProject>> {
        return retrofit.create(API::class.java).getStockCondoNearMeProject(
            userProfile.userId,
            userProfile.deviceID,
            distance = stockNearMeProjectRequest.stockDistance.distance,
            latitude = stockNearMeProjectRequest.stockAddress.latitude.toString(),
            longitude = stockNearMeProjectRequest.stockAddress.logitude.toString(),
            buildingType = stockNearMeProjectRequest.stockFilter.propertyType,
            currentPage = currentPage,
            pageLimit = Api.PAGE_LIMIT_20
        ).flatMap {
            // A non-2xx status leads straight to the default Error below, without reading the
            // body.
            if (it.isSuccessful) {
                val response = it.body()
                if (response != null) {
                    // On resultCode 0, numrows becomes projectCount and the paging fields are
                    // copied across. A null projectList is replaced by an empty ArrayList, so
                    // Success carries a list. Any other code yields an Error carrying resultImage
                    // and resultMsg from this response class.
                    if (response.resultCode == 0)
                        Observable.just(
                            ResultDataSource.Success(
                                StockNearMeProject(
                                    projectCount = response.numrows,
                                    totalPage = response.totalpage,
                                    currentPage = response.currentpage,
                                    projectList = response.projectList ?: ArrayList()
                                )
                            )
                        )
                    else
                        Observable.just(ResultDataSource.Error(response.resultImage, response.resultMsg))
                } else {
                    // A 2xx reply whose body could not be produced becomes an Error with default
                    // arguments.
                    Observable.just(ResultDataSource.Error())
                }
            } else {
                // A non-2xx HTTP status becomes the same default Error.
                Observable.just(ResultDataSource.Error())
            }

        }
    }

    /**
     * Near-me post search. Every filter field comes from stockNearMeRequest.stockFilter, and
     * sorting and projectId come from the request itself. The page is the caller's currentPage.
     */
    override fun getCondoNearMePost(
        userProfile: UserProfile,
        stockNearMeRequest: StockNearMeRequest,
        currentPage: Int
    ): Observable<ResultDataSource<StockNearMePost>> {
        return retrofit.create(API::class.java).getStockCondoNearMePost(
            userID = userProfile.userId,
            deviceID = userProfile.deviceID,
            latitude = stockNearMeRequest.stockAddress.latitude.toString(),
            longitude = stockNearMeRequest.stockAddress.logitude.toString(),
            distance = stockNearMeRequest.stockDistance.distance,
            postType = stockNearMeRequest.stockFilter.postType,
            roomType = stockNearMeRequest.stockFilter.roomType,
            buildingType = stockNearMeRequest.stockFilter.propertyType,
            priceRange = stockNearMeRequest.stockFilter.priceType,
            webFq = stockNearMeRequest.stockFilter.isFQAllow,
            webPet = stockNearMeRequest.stockFilter.isPetAllow,
            shortTerm = stockNearMeRequest.stockFilter.isShortTermRent,
            ready = stockNearMeRequest.stockFilter.isReadyToLive,
            webPenthouse = stockNearMeRequest.stockFilter.isPentHouse,
            webDuplex = stockNearMeRequest.stockFilter.isDuplex,
            currentPage = currentPage,
            sorting = stockNearMeRequest.sorting,
            projectID = stockNearMeRequest.projectId
        ).flatMap {
            if (it.isSuccessful) {
                val response = it.body()
                if (response != null) {
                    // On resultCode 0, the list, total count, favorite flag and paging fields are
                    // copied into StockNearMePost as they are. Any other code yields an Error with
                    // resultImage and resultMessage.
                    if (response.resultCode == 0)
                        Observable.just(
                            ResultDataSource.Success(
                                StockNearMePost(
                                    stockList = response.istockList,
                                    stockCount = response.totalData,
                                    hasFavorite = response.hasFavorite,
                                    totalPage = response.totalPage,
                                    currentPage = response.currentPage
                                )
                            )
                        )
                    else
                        Observable.just(ResultDataSource.Error(response.resultImage, response.resultMessage))
                } else {
                    // A 2xx reply with a null body becomes a default Error.
                    Observable.just(ResultDataSource.Error())
                }
            } else {
                // A non-2xx HTTP status becomes a default Error.
                Observable.just(ResultDataSource.Error())
            }

        }
    }

    /**
     * Sell-at-cost listing. web_post_type and sorting come from the request, and the page size is
     * fixed to Api.PAGE_LIMIT_20. The reply is wrapped in a ResultDataSource.
     */
    override fun getSellAtCostPost(
        userProfile: UserProfile,
        saleAtCostRequest: SaleAtCostRequest,
        currentPage: Int
    ): Observable<ResultDataSource<SaleAtCostPost>> {
        return retrofit.create(API::class.java)
            .getSellAtCostPost(
                userID = userProfile.userId,
                deviceID = userProfile.deviceID,
                webPostType = saleAtCostRequest.web_post_type,
                sorting = saleAtCostRequest.sorting,
                currentPage = currentPage,
                pageLimit = Api.PAGE_LIMIT_20
            ).flatMap {
                if (it.isSuccessful) {
                    val response = it.body()
                    if (response != null) {
                        // On resultCode 0 the fields go into SaleAtCostPost. Any other code gives
                        // an Error with only errorDescription set, unlike the near-me methods,
                        // which also pass resultImage.
                        if (response.resultCode == 0)
                            Observable.just(
                                ResultDataSource.Success(
                                    SaleAtCostPost(
                                        stockList = response.istockList,
                                        stockCount = response.totalData,
                                        hasFavorite = response.hasFavorite,
                                        totalPage = response.totalPage,
                                        currentPage = response.currentPage
                                    )
                                )
                            )
                        else
                            Observable.just(ResultDataSource.Error(errorDescription = response.resultMessage))
                    } else {
                        // A 2xx reply with a null body becomes a default Error.
                        Observable.just(ResultDataSource.Error())
                    }
                } else {
                    // A non-2xx HTTP status becomes a default Error.
                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    override fun saveIStockToDB(
        userID: String,
        locationID: String,
        projectID: String,
        propertyTypeId: String,
        istockList: List<IStock>
    ) {
    }

    override fun getIStockFromDB(
        userID: String,
        locationID: String,
        projectID: String,
        propertyTypeId: String
    ): IStockEntity? {
        return null
    }
}

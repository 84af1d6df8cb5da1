/*
 * Sends the app's stock-listing requests to a remote server through Retrofit and hands each reply
 * back as an RxJava Observable wrapping a Retrofit Response. The private API interface declares
 * every endpoint with its form fields or query parameters. Each override asks the stored Retrofit
 * for an implementation of that interface and maps its own arguments onto one endpoint: a
 * UserProfile, filter models, a draft request object, booleans turned into "1"/"0" flags, and
 * lists joined into one id string. The Retrofit instance is the only state the class keeps, so the
 * calls do not depend on one another or on the order they are made in. Several overrides send
 * nothing at all and just return null, false or an empty map, or do nothing.
 */
package com.rennelin.data.source.remote

import com.rennelin.constant.Api
import com.rennelin.constant.Service
import com.rennelin.constant.Stock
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
import com.rennelin.data.source.MyStockDatasource
import com.rennelin.data.stock.StockFilter

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Implements MyStockDatasource over HTTP only. Every endpoint returns Observable<Response<T>>, so
 * the Retrofit passed in must have an RxJava 2 call adapter registered. With that adapter, an HTTP
 * error status arrives through onNext as a Response whose isSuccessful is false. Only transport or
 * parsing failures reach onError, so subscribers have to check both paths.
 */
class MyStockRemoteDatasource(retrofit: Retrofit) : MyStockDatasource {
    /**
     * Kept for the object's whole lifetime. The base URL, converters and call adapter all come
     * from this instance. Every relative path in API, with or without the api/ or mystock/v2
     * prefix, resolves against its base URL.
     */
    private val retrofit: Retrofit

    /**
     * Copies the constructor argument into the field. There is no other setup, so the object can
     * be used as soon as it is built.
     */
    init {
        this.retrofit = retrofit
    }

    private interface API {
        /**
         * Form POST of a member id with a title and description, parsed as TranslateResponse. Only
         * getTranslateEN at the end of the class calls it.
         */
        @POST("translate_auto.php")
        @FormUrlEncoded
        fun getTranslateEN(@Field("mem_id") userId: String,
                           @Field("web_title") title: String,
                           @Field("web_description") description: String): Observable<Response<TranslateResponse>>

        /**
         * Creates a listing with 51 form fields. Almost all of them are Strings, so swapping two
         * positions in addMyStock's call still compiles but files values under the wrong keys.
         * Keep that call in exactly this order. web_id, web_latitude and web_longitude are
         * nullable and drop out of the body when null; every other field is always sent.
         */
        @FormUrlEncoded
        @POST("living_topic_add.php")
        fun addMyStock(@Field("web_photo_folder") photoFolder: String,
                       @Field("web_id") webID: String?,
                       @Field("web_post_type") typeId: String,
                       @Field("web_post_from") autherType: String,
                       @Field("web_building_type") propertyTypeId: String,
                       @Field("web_title") title: String,
                       @Field("web_description") detail: String,
                       @Field("web_title_en") titleEN: String,
                       @Field("web_description_en") detailEN: String,
                       @Field("web_project_id") projectId: String,
                       @Field("web_zone_id") locationId: String,
                       @Field("web_useful_space") usefulSpace: String,
                       @Field("web_area_size") usageArea: String,
                       @Field("web_area_rai") usageAreaRai: String,
                       @Field("web_area_ngan") usageAreaNgan: String,
                       @Field("web_area_wa") usageAreaWa: String,
                       @Field("web_floor") floor: String,
                       @Field("web_room") bedroom: String,
                       @Field("web_bathroom") bathroom: String,
                       @Field("web_price") price: String,
                       @Field("web_income_year") pricePerYear: String,
                       @Field("web_post_commission") commission: String,
                       @Field("web_post_commission_type") commissionUnitId: String,
                       @Field("web_status") status: String,
                       @Field("web_topic_status") isAvailable: String,
                       @Field("web_lineId") lineId: String,
                       @Field("web_tel") tel: String,
                       @Field("device_id") deviceId: String,
                       @Field("mem_id") userId: String,
                       @Field("web_post_accept") isAcceptAgent: String,
                       @Field("web_photo_list") allImagePath: String,
                       @Field("web_near_transits") transitId: String,
                       @Field("web_near_academy") universityId: String,
                       @Field("web_keeping_pet") isAllowPet: String,
                       @Field("web_fq") isAllowForeignQuota: String,
                       @Field("web_post_commission_include") commissionInclude: String,
                       @Field("web_latitude") latitude: String?,
                       @Field("web_longitude") longitude: String?,
                       @Field("web_photo_delete") deletedPhoto: String,
                       @Field("web_youtube") youtubeURL: String,
                       @Field("web_tiktok_url") tiktokURL: String,
                       @Field("web_matterport") matterportURL: String,
                       @Field("web_price1") rentPriceOneMonth: String,
                       @Field("web_price3") rentPriceThreeMonth: String,
                       @Field("web_price6") rentPriceSixMonth: String,
                       @Field("web_full_price") fullPrice: String,
                       @Field("web_duplex") duplex: String,
                       @Field("web_penthouse") penthouse: String,
                       @Field("web_contract_startdate") rentReadyDate: String,
                       @Field("is_show_map") isShowMap: String): Observable<Response<AddMyStockResponse>>

        /**
         * Uses the same form keys as addMyStock but posts to the edit script, plus an action query
         * that defaults to "edit". The tail order differs from addMyStock: web_contract_startdate
         * comes before web_full_price here. editMyStock's positional call follows this order, not
         * the add order.
         */
        @FormUrlEncoded
        @POST("living_topic_edit.php")
        fun editMyStock(@Field("web_photo_folder") photoFolder: String,
                        @Field("web_id") mystockId: String?,
                        @Field("web_post_type") typeId: String,
                        @Field("web_post_from") autherType: String,
                        @Field("web_building_type") propertyTypeId: String,
                        @Field("web_title") title: String,
                        @Field("web_description") detail: String,
                        @Field("web_title_en") titleEN: String,
                        @Field("web_description_en") detailEN: String,
                        @Field("web_project_id") projectId: String,
                        @Field("web_zone_id") locationId: String,
                        @Field("web_useful_space") usefulSpace: String,
                        @Field("web_area_size") usageArea: String,
                        @Field("web_area_rai") usageAreaRai: String,
                        @Field("web_area_ngan") usageAreaNgan: String,
                        @Field("web_area_wa") usageAreaWa: String,
                        @Field("web_floor") floor: String,
                        @Field("web_room") bedroom: String,
                        @Field("web_bathroom") bathroom: String,
                        @Field("web_price") price: String,
                        @Field("web_income_year") pricePerYear: String,
                        @Field("web_post_commission") commission: String,
                        @Field("web_post_commission_type") commissionUnitId: String,
                        @Field("web_status") status: String,
                        @Field("web_topic_status") isAvailable: String,
                        @Field("web_lineId") lineId: String,
                        @Field("web_tel") tel: String,
                        @Field("device_id") deviceId: String,
                        @Field("mem_id") userId: String,
                        @Field("web_post_accept") isAcceptAgent: String,
                        @Field("web_photo_list") allImagePath: String,
                        @Field("web_near_transits") transitId: String,
                        @Field("web_near_academy") universityId: String,
                        @Field("web_keeping_pet") isAllowPet: String,
                        @Field("web_fq") isAllowForeignQuota: String,
                        @Field("web_post_commission_include") commissionInclude: String,
                        @Field("web_latitude") latitude: String?,
                        @Field("web_longitude") longitude: String?,
                        @Field("web_photo_delete") deletedPhoto: String,
                        @Field("web_youtube") youtubeURL: String,
                        @Field("web_tiktok_url") tiktokURL: String,
                        @Field("web_matterport") matterportURL: String,
                        @Field("web_price1") rentPriceOneMonth: String,
                        @Field("web_price3") rentPriceThreeMonth: String,
                        @Field("web_price6") rentPriceSixMonth: String,
                        @Field("web_contract_startdate") rentReadyDate: String,
                        @Field("web_full_price") fullPrice: String,
                        @Field("web_duplex") duplex: String,
                        @Field("web_penthouse") penthouse: String,
                        @Field("is_show_map") isShowMap: String,
                        @Query("action") action: String = "edit"): Observable<Response<EditMyStockResponse>>


        /**
         * Fetches one topic from the list script by web_id. getMyStockListSingle always passes the
         * literal "1" for the last three parameters, so only the member, device and topic ids
         * vary.
         */
        @GET("my_living_topic.php")
        fun getMyStockListSingle(@Query("mem_id") userId: String,
                                 @Query("device_id") deviceId : String,
                                 @Query("web_id") topicId: String,
                                 @Query("post_status_all") status: String, @Query("post_type_all") type: String, @Query("post_status_public") PublishActive: String): Observable<Response<MyStockResponse>>


        /**
         * First page of the list script. Every filter is a String, and the five post_status_*
         * values are the Stock.ACTIVE/Stock.INACTIVE flags built in getMyStockList. No currentpage
         * is sent, so paging starts wherever the server begins.
         */
        @GET("my_living_topic.php")
        fun getMyStock(@Query("mem_id") userId: String,
                       @Query("device_id") deviceId: String,
                       @Query("searchword") keysearch: String,
                       @Query("post_type") postType: String,
                       @Query("building_type") buildingType: String,
                       @Query("price_range") priceType: String,
                       @Query("room") roomType: String,
                       @Query("web_fq") isFQAllow: String,
                       @Query("web_keeping_pet") isPetAllow: String,
                       @Query("short_term") isShortTerm: String,
                       @Query("ready") isReadyToLive: String,
                       @Query("expiring") isExpiring: String,
                       @Query("web_penthouse") isPentHouse: String,
                       @Query("web_duplex") isDuplex: String,
                       @Query("post_status_public") isPublishActive: String,
                       @Query("post_status_draft") isDraftActive: String,
                       @Query("post_status_waitUpdate") isWaitingforUpdateActive: String,
                       @Query("post_status_expired") isExpiredActive: String,
                       @Query("post_status_closed") isClosedActive: String,
                       @Query("pagelimit") pagelimit: String,
                       @Query("group_id") groupID: String,
                       @Query("instant") instant: String): Observable<Response<MyStockResponse>>

        /**
         * Same as getMyStock except for currentpage, which sits between post_status_closed and
         * pagelimit. getMoreMyStockList fills it for later pages.
         */
        @GET("my_living_topic.php")
        fun getMoreMyStock(@Query("mem_id") userId: String,
                           @Query("device_id") deviceId: String,
                           @Query("searchword") keysearch: String,
                           @Query("post_type") postType: String,
                           @Query("building_type") buildingType: String,
                           @Query("price_range") priceType: String,
                           @Query("room") roomType: String,
                           @Query("web_fq") isFQAllow: String,
                           @Query("web_keeping_pet") isPetAllow: String,
                           @Query("short_term") isShortTerm: String,
                           @Query("ready") isReadyToLive: String,
                           @Query("expiring") isExpiring: String,
                           @Query("web_penthouse") isPentHouse: String,
                           @Query("web_duplex") isDuplex: String,
                           @Query("post_status_public") isPublishActive: String,
                           @Query("post_status_draft") isDraftActive: String,
                           @Query("post_status_waitUpdate") isWaitingforUpdateActive: String,
                           @Query("post_status_expired") isExpiredActive: String,
                           @Query("post_status_closed") isClosedActive: String,
                           @Query("currentpage") currentPage: String,
                           @Query("pagelimit") pagelimit: String,
                           @Query("group_id") groupID: String,
                           @Query("instant") instant: String): Observable<Response<MyStockResponse>>

        /**
         * Close reasons for a member, looked up by mem_id alone as a plain GET.
         */
        @GET("living_close_reason.php")
        fun getCloseReason(@Query("mem_id") userId: String): Observable<Response<ReasonResponse>>

        /**
         * Same shape as getCloseReason, pointed at the delete-reason script.
         */
        @GET("living_delete_reason.php")
        fun getDeleteReason(@Query("mem_id") userId: String): Observable<Response<ReasonResponse>>

        /**
         * Takes no parameters, not even a member id. getPackageExtendTime is its only caller here.
         */
        @GET("mystock/v2/mystock_extend_package.php")
        fun getExtendPackage(): Observable<Response<ExtendPackageResponse>>

        /**
         * Detail of one topic. web_id is nullable and vanishes from the query when null. action is
         * non-null, so it is sent even as the empty string getMyStockDetail uses outside edit
         * mode.
         */
        @GET("living_topic_detail.php")
        fun getMyStockDetail(@Query("mem_id") userId: String,
                             @Query("device_id") deviceId: String,
                             @Query("web_id") mystockId: String?,
                             @Query("action") action : String ): Observable<Response<TopicDetailResponse>>

        /**
         * Adds a note to a topic. The three note fields are nullable, so a missing title, detail
         * or picture is left out of the form instead of being sent empty.
         */
        @FormUrlEncoded
        @POST("organize_note_add.php")
        fun addNote(@Field("mem_id") userId: String,
                    @Field("device_id") deviceId: String,
                    @Field("web_id") topicId: String,
                    @Field("note_name") noteName: String?,
                    @Field("note_details") noteDetail: String?,
                    @Field("note_picture") noteImageURLString: String?): Observable<Response<CommonResponse>>

        /**
         * Identifies the note by note_id instead of web_id; otherwise the same form as addNote.
         */
        @FormUrlEncoded
        @POST("organize_note_edit.php")
        fun editNote(@Field("mem_id") userId: String,
                     @Field("device_id") deviceId: String,
                     @Field("note_id") noteId: String,
                     @Field("note_name") noteName: String?,
                     @Field("note_details") noteDetail: String?,
                     @Field("note_picture") noteImageURLString: String?): Observable<Response<CommonResponse>>

        /**
         * Deletion goes out as a GET with both ids in the query string, not as an HTTP DELETE.
         */
        @GET("organize_note_delete.php")
        fun deleteNote(@Query("mem_id") userId: String, @Query("note_id") noteId: String): Observable<Response<CommonResponse>>

        /**
         * currentPage is an Int, written into the query as decimal text. No pagelimit is sent with
         * it.
         */
        @GET("organize_note_list.php")
        fun getNote(@Query("mem_id") userId: String, @Query("web_id") topicId: String, @Query("currentpage") currentPage: Int): Observable<Response<NoteResponse>>

        /**
         * Per-topic statistics for a period string. The request carries only mem_id, web_id and
         * period.
         */
        @GET("living_topic_stats.php")
        fun getMyStockStat(@Query("mem_id") userId: String,
                           @Query("web_id") topicId: String,
                           @Query("period") period: String): Observable<Response<MyStockStatisticResponse>>

        /**
         * Called with Service.YOUTUBE_VALIDATE, an absolute URL, so Retrofit sends this request to
         * the YouTube Data API host instead of the base URL.
         */
        @GET
        fun validateYoutubeURL(@Url url: String,
                               @Query("part") part: String,
                               @Query("id") youtubeID: String,
                               @Query("key") youtubeAPIKey: String): Observable<Response<YoutubeValidateResponse>>


        /**
         * Overview keyed by mem_id and a period string.
         */
        @GET("my_living_topic_overview.php")
        fun getMyStockOverView(@Query("mem_id") userId: String,
                               @Query("period") periodTime: String): Observable<Response<MyStockOverViewResponse>>

        /**
         * Path under api/mystock/v2 with no .php suffix. period_type is an Int here, unlike the
         * String period of getMyStockOverView.
         */
        @GET("api/mystock/v2/mystock_insights")
        fun getNewMyStockOverViewInsight(@Query("mem_id") userId: String,
                               @Query("period_type") periodDate: Int): Observable<Response<MyStockOverViewInsightResponse>>


        /**
         * Takes only mem_id.
         */
        @GET("api/mystock/v2/mystock_notification")
        fun getNewMyStockOverViewNotification(@Query("mem_id") userId: String): Observable<Response<MyStockOverViewNotificationResponse>>

        /**
         * Takes no parameters; nothing about the user is sent.
         */
        @GET("api/mystock/v2/mystock_publishing_tool")
        fun getNewMyStockOverViewTools(): Observable<Response<MyStockOverViewToolsResponse>>

        /**
         * Graph data across a member's topics for a period. Unlike getMyStockOverView, it also
         * carries device_id.
         */
        @GET("living_topic_stats_all.php")
        fun getMyStockOverViewGraph(@Query("mem_id") userId: String,
                                    @Query("device_id") deviceId: String,
                                    @Query("period") periodTime: String): Observable<Response<StatisticGraphResponse>>

        /**
         * Single boost as a GET. Its reply is parsed as MyStockStatisticResponse, not the
         * CommonResponse that the bulk boosts return.
         */
        @GET("living_topic_up.php")
        fun boostMyStock(@Query("mem_id") userId: String,
                         @Query("web_id") mystockId: String): Observable<Response<MyStockStatisticResponse>>

        /**
         * Bulk boost using the topic_* filter names shared with getNewMyStockList. No mem_id or
         * device_id is sent. All sixteen parameters are nullable and are dropped from the query
         * when null.
         */
        @GET("living_topic_up_multi.php")
        fun newMultiBoostMyStock(@Query("bulk_web_id") webIDList: String?,
                                 @Query("select_all") selectAll: String?,
                                 @Query("ignore_id") ignoreId: String?,
                                 @Query("topic_searchword") keysearch: String?,
                                 @Query("topic_post_type_id") postType: String?,
                                 @Query("topic_building_type_id") buildingType: String?,
                                 @Query("topic_filter_price_range_type") priceRageType: String?,
                                 @Query("topic_filter_room_type") roomType: String?,
                                 @Query("topic_filter_area_size_type") areaSizeTypeID: String?,
                                 @Query("topic_filter_land_space_type") landSpaceType: String?,
                                 @Query("topic_filter_useable_space_type") useableSpaceType: String?,
                                 @Query("topic_filter_building_condition_type") conditionType: String?,
                                 @Query("topic_filter_additional_type") additionalType: String?,
                                 @Query("topic_status_type") statusType: String?,
                                 @Query("topic_sorting_type") sortingType: String?,
                                 @Query("group_id") groupId: String?): Observable<Response<CommonResponse>>


        /**
         * Bulk boost on the same script as newMultiBoostMyStock, but with the list script's filter
         * names (searchword, post_type, web_fq and so on), led by mem_id and device_id.
         */
        @GET("living_topic_up_multi.php")
        fun multiBoostMyStock(@Query("mem_id") memID: String?,
                              @Query("device_id") deviceId: String?,
                              @Query("bulk_web_id") webIDList: String?,
                              @Query("select_all") selectAll: String?,
                              @Query("ignore_id") ignoreId: String?,
                              @Query("searchword") keysearch: String?,
                              @Query("post_type") postType: String?,
                              @Query("building_type") buildingType: String?,
                              @Query("price_range") priceType: String?,
                              @Query("room") roomType: String?,
                              @Query("web_fq") isFQAllow: String?,
                              @Query("web_keeping_pet") isPetAllow: String?,
                              @Query("short_term") isShortTerm: String?,
                              @Query("ready") isReadyToLive: String?,
                              @Query("expiring") isExpiring: String?,
                              @Query("web_penthouse") isPentHouse: String?,
                              @Query("web_duplex") isDuplex: String?,
                              @Query("group_id") groupId: String?): Observable<Response<CommonResponse>>


        /**
         * Bulk renew with the same eighteen parameters and names as multiBoostMyStock, posted to
         * the renew script.
         */
        @GET("living_topic_renew_multi.php")
        fun multiRenewMyStock(@Query("mem_id") memID: String?,
                              @Query("device_id") deviceId: String?,
                              @Query("bulk_web_id") webIDList: String?,
                              @Query("select_all") selectAll: String?,
                              @Query("ignore_id") ignoreId: String?,
                              @Query("searchword") keysearch: String?,
                              @Query("post_type") postType: String?,
                              @Query("building_type") buildingType: String?,
                              @Query("price_range") priceType: String?,
                              @Query("room") roomType: String?,
                              @Query("web_fq") isFQAllow: String?,
                              @Query("web_keeping_pet") isPetAllow: String?,
                              @Query("short_term") isShortTerm: String?,
                              @Query("ready") isReadyToLive: String?,
                              @Query("expiring") isExpiring: String?,
                              @Query("web_penthouse") isPentHouse: String?,
                              @Query("web_duplex") isDuplex: String?,
                              @Query("group_id") groupId: String?): Observable<Response<CommonResponse>>


        /**
         * Bulk renew with the same topic_* parameter set as newMultiBoostMyStock.
         * newMultiRenewMyStock fills it.
         */
        @GET("living_topic_renew_multi.php")
        fun newMultiRenewMyStock(@Query("bulk_web_id") webIDList: String?,
                                 @Query("select_all") selectAll: String?,
                                 @Query("ignore_id") ignoreId: String?,
                                 @Query("topic_searchword") keysearch: String?,
                                 @Query("topic_post_type_id") postType: String?,
                                 @Query("topic_building_type_id") buildingType: String?,
                                 @Query("topic_filter_price_range_type") priceRageType: String?,
                                 @Query("topic_filter_room_type") roomType: String?,
                                 @Query("topic_filter_area_size_type") areaSizeTypeID: String?,
                                 @Query("topic_filter_land_space_type") landSpaceType: String?,
                                 @Query("topic_filter_useable_space_type") useableSpaceType: String?,
                                 @Query("topic_filter_building_condition_type") conditionType: String?,
                                 @Query("topic_filter_additional_type") additionalType: String?,
                                 @Query("topic_status_type") statusType: String?,
                                 @Query("topic_sorting_type") sortingType: String?,
                                 @Query("group_id") groupId: String?): Observable<Response<CommonResponse>>

        /**
         * Bulk extend sent as a PUT with every value in the query string and no body. It takes the
         * newMultiBoostMyStock set plus package_id after group_id.
         */
        @PUT("mystock/v2/mystock_extend_save.php")
        fun multiExtendMyStock(@Query("bulk_web_id") webIDList: String?,
                                 @Query("select_all") selectAll: String?,
                                 @Query("ignore_id") ignoreId: String?,
                                 @Query("topic_searchword") keysearch: String?,
                                 @Query("topic_post_type_id") postType: String?,
                                 @Query("topic_building_type_id") buildingType: String?,
                                 @Query("topic_filter_price_range_type") priceRageType: String?,
                                 @Query("topic_filter_room_type") roomType: String?,
                                 @Query("topic_filter_area_size_type") areaSizeTypeID: String?,
                                 @Query("topic_filter_land_space_type") landSpaceType: String?,
                                 @Query("topic_filter_useable_space_type") useableSpaceType: String?,
                                 @Query("topic_filter_building_condition_type") conditionType: String?,
                                 @Query("topic_filter_additional_type") additionalType: String?,
                                 @Query("topic_status_type") statusType: String?,
                                 @Query("topic_sorting_type") sortingType: String?,
                                 @Query("group_id") groupId: String?,
                                 @Query("package_id") packageId: String?): Observable<Response<CommonResponse>>
        /**
         * Recent searches for a member, narrowed by a recent_type string.
         */
        @GET("api/recent_search/v2/recent_search")
        fun stockRecentSearch(@Query("mem_id") userId: String?, @Query("recent_type") recentType: String?): Observable<Response<StockRecentSearchResponse>>

        /**
         * PUT that records one keyword. mem_id, recent_keyword and recent_type all travel as query
         * parameters.
         */
        @PUT("api/recent_search/v2/recent_search")
        fun updateStockRecentSearch(@Query("mem_id") userId: String?, @Query("recent_keyword") recentKeyword: String?, @Query("recent_type") recentType: String?): Observable<Response<CommonResponse>>

        /**
         * DELETE of the entry named by recent_id for the given recent_type.
         */
        @DELETE("api/recent_search/v2/recent_search")
        fun clearStockRecentSearch(@Query("mem_id") userId: String?, @Query("recent_id") recentID: String?, @Query("recent_type") recentType: String?): Observable<Response<CommonResponse>>

        /**
         * Paged list with topic_* filters. pagelimit, currentpage and is_autoboost are non-null
         * Ints and so are always present. The String filters, talk_post_id and group_id drop out
         * when null.
         */
        @GET("api/mystock/v2/mystock_lists")
        fun getNewMyStockList(
                @Query("mem_id") userId: String?,
                @Query("topic_searchword") keysearch: String?,
                @Query("topic_post_type_id") postType: String?,
                @Query("topic_building_type_id") buildingType: String?,
                @Query("topic_filter_price_range_type") priceRageType: String?,
                @Query("topic_filter_room_type") roomType: String?,
                @Query("topic_filter_area_size_type") areaSizeTypeID: String?,
                @Query("topic_filter_land_space_type") landSpaceType: String?,
                @Query("topic_filter_useable_space_type") useableSpaceType: String?,
                @Query("topic_filter_building_condition_type") conditionType: String?,
                @Query("topic_filter_additional_type") additionalType: String?,
                @Query("topic_status_type") statusType: String?,
                @Query("topic_sorting_type") sortingType: String?,
                @Query("group_id") groupId: String?,
                @Query("pagelimit") pageLimit: Int,
                @Query("currentpage") currentPage: Int,
                @Query("talk_post_id") talkPostId: String?,
                @Query("is_autoboost") isAutoBoost: Int
        ): Observable<Response<NewMyStockResponse>>

        /**
         * Same endpoint and filters as getNewMyStockList, but topic_id replaces group_id and there
         * is no talk_post_id or is_autoboost.
         */
        @GET("api/mystock/v2/mystock_lists")
        fun getNewMyStockListByTopicID(
                @Query("mem_id") userId: String?,
                @Query("topic_searchword") keysearch: String?,
                @Query("topic_post_type_id") postType: String?,
                @Query("topic_building_type_id") buildingType: String?,
                @Query("topic_filter_price_range_type") priceRageType: String?,
                @Query("topic_filter_room_type") roomType: String?,
                @Query("topic_filter_area_size_type") areaSizeTypeID: String?,
                @Query("topic_filter_land_space_type") landSpaceType: String?,
                @Query("topic_filter_useable_space_type") useableSpaceType: String?,
                @Query("topic_filter_building_condition_type") conditionType: String?,
                @Query("topic_filter_additional_type") additionalType: String?,
                @Query("topic_status_type") statusType: String?,
                @Query("topic_sorting_type") sortingType: String?,
                @Query("topic_id") topicId: String?,
                @Query("pagelimit") pageLimit: Int,
                @Query("currentpage") currentPage: Int,
        ): Observable<Response<NewMyStockResponse>>

        /**
         * Suggestions for a search word, scoped by mem_id and recent_type.
         */
        @GET("api/mystock/v2/mystock_search_suggest")
        fun myStockSearchSuggest(@Query("mem_id") userId: String?, @Query("searchword") name: String?, @Query("recent_type") recentType: String?): Observable<Response<MyStockSearchResponse>>

        /**
         * Single renew as a form POST in the order mem_id, web_id, device_id.
         */
        @FormUrlEncoded
        @POST("living_topic_renew.php")
        fun renew(@Field("mem_id") memID: String?,
                  @Field("web_id") stockId: String?,
                  @Field("device_id") deviceId: String?): Observable<Response<CommonResponse>>

        /**
         * Posts a new web_price for one topic as a form body, together with member and device ids.
         */
        @FormUrlEncoded
        @POST("living_topic_update_price.php")
        fun updatePrice(@Field("mem_id") memID: String?,
                        @Field("device_id") deviceId: String?,
                        @Field("web_id") stockId: String?,
                        @Field("web_price") price: String?): Observable<Response<CommonResponse>>

        /**
         * Deletes a topic, sending the chosen reason id and free-text reason in the same form.
         */
        @FormUrlEncoded
        @POST("my_living_topic_delete.php")
        fun sendDeleteReason(@Field("mem_id") memID: String?,
                             @Field("device_id") deviceId: String?,
                             @Field("web_id") stockId: String?,
                             @Field("web_delete_reason_id") reasonId: String?,
                             @Field("web_delete_reason_text") reasonText: String?): Observable<Response<CommonResponse>>

        /**
         * Posts a new web_topic_status for one topic along with reason_id.
         */
        @FormUrlEncoded
        @POST("living_topic_update_status.php")
        fun sendCloseReason(@Field("mem_id") memID: String?,
                            @Field("device_id") deviceId: String?,
                            @Field("web_id") stockId: String?,
                            @Field("web_topic_status") status: String?,
                            @Field("reason_id") reasonID: String?): Observable<Response<CommonResponse>>

        /**
         * Single extend on the bulk extend script. Only bulk_web_id and package_id are sent, so a
         * single topic id fills the list parameter.
         */
        @PUT("mystock/v2/mystock_extend_save.php")
        fun extendMyStock(@Query("bulk_web_id") webId: String?,
                          @Query("package_id") packageId: String?): Observable<Response<CommonResponse>>

        /**
         * Export keyed by email address rather than member id.
         */
        @GET("mystock/v2/mystock_export.php")
        fun exportMyStock(@Query("mem_email") userEmail: String?): Observable<Response<MyStockExportResponse>>

        /**
         * Project statistics. project_id is non-null and always sent, while mem_id drops out when
         * null.
         */
        @GET("living_topic_stats_project.php")
        fun getProjectStatistic(@Query("mem_id") userId: String?, @Query("project_id") projectID: String): Observable<Response<StatisticGraphResponse>>

        /**
         * Zone counterpart of getProjectStatistic, with zone_id always sent.
         */
        @GET("living_topic_stats_zone.php")
        fun getZoneStatistic(@Query("mem_id") userId: String?, @Query("zone_id") zoneID: String): Observable<Response<StatisticGraphResponse>>
    }

    /**
     * Each call builds a fresh API proxy from the stored Retrofit; nothing is cached in this
     * class. The returned Observable is cold, so the HTTP request runs only when it is subscribed,
     * and again on each new subscription.
     */
    override fun getProjectStatistic(userProfile: UserProfile, projectID: String): Observable<Response<StatisticGraphResponse>> {
        return retrofit.create(API::class.java!!).getProjectStatistic(userProfile.userId, projectID)
    }

    /**
     * Forwards the profile's userId and the zone id unchanged.
     */
    override fun getZoneStatistic(userProfile: UserProfile, zoneID: String): Observable<Response<StatisticGraphResponse>> {
        return retrofit.create(API::class.java!!).getZoneStatistic(userProfile.userId, zoneID)
    }

    /**
     * The Int period is forwarded unchanged as period_type.
     */
    override fun getNewMyStockOverviewInsight(userProfile: UserProfile, period : Int): Observable<Response<MyStockOverViewInsightResponse>> {
        return retrofit.create(API::class.java!!).getNewMyStockOverViewInsight(userProfile.userId,period)
    }

    /**
     * Sends only the profile's userId.
     */
    override fun getNewMyStockOverviewNotification(userProfile: UserProfile): Observable<Response<MyStockOverViewNotificationResponse>> {
        return retrofit.create(API::class.java!!).getNewMyStockOverViewNotification(userProfile.userId)
    }

    override fun getNewMyStockOverviewTools(userProfile: UserProfile): Observable<Response<MyStockOverViewToolsResponse>> {
        return retrofit.create(API::class.java!!).getNewMyStockOverViewTools()
    }

    /**
     * Maps a TopicFilterIDModel onto the topic_* query parameters. Each numeric id goes through
     * toString, while additionalType is passed as it is. Every filter slot is a String, so the
     * order here has to track the interface exactly.
     */
    override fun getNewMyStockList(
            userId: String,
            deviceId : String,
            keySearch: String,
            stockFilter: TopicFilterIDModel,
            currentPage: Int,
            pageLimit: Int,
            myStockStatusType: String,
            myStockSortingType: String,
            groupId: String,
            talkPostId: String,
            isAutoBoost: Boolean
    ): Observable<Response<NewMyStockResponse>> {
        // Example: isAutoBoost true sends is_autoboost=1, false sends 0. pageLimit is passed
        // before currentPage, the reverse of this method's own parameter order, to match the
        // interface.
        return retrofit.create(API::class.java!!).getNewMyStockList(
                userId,
                keySearch,
                stockFilter.topicPostTypeID.toString(),
                stockFilter.topicBuildingTypeID.toString(),
                stockFilter.topicFilterPriceRangeTypeID.toString(),
                stockFilter.roomTypeID.toString(),
                stockFilter.areaSizeTypeID.toString(),
                stockFilter.landSpaceTypeID.toString(),
                stockFilter.useableSpaceTypeID.toString(),
                stockFilter.conditionTypeID.toString(),
                stockFilter.additionalType,
                myStockStatusType,
                myStockSortingType,
                groupId,
                pageLimit,
                currentPage,
                talkPostId,
                if (isAutoBoost) {1} else {0}

        )
    }

    /**
     * Same filter mapping as getNewMyStockList, but topicId is sent as topic_id and no talk-post
     * or auto-boost value goes with it.
     */
    override fun getNewMyStockListByTopicID(
        userId: String,
        deviceId: String,
        keySearch: String,
        stockFilter: TopicFilterIDModel,
        currentPage: Int,
        pageLimit: Int,
        myStockStatusType: String,
        myStockSortingType: String,
        topicId: String
    ): Observable<Response<NewMyStockResponse>> {
        // Here too pageLimit precedes currentPage; swapping them would still compile because both
        // are Ints.
        return retrofit.create(API::class.java!!).getNewMyStockListByTopicID(
            userId,
            keySearch,
            stockFilter.topicPostTypeID.toString(),
            stockFilter.topicBuildingTypeID.toString(),
            stockFilter.topicFilterPriceRangeTypeID.toString(),
            stockFilter.roomTypeID.toString(),
            stockFilter.areaSizeTypeID.toString(),
            stockFilter.landSpaceTypeID.toString(),
            stockFilter.useableSpaceTypeID.toString(),
            stockFilter.conditionTypeID.toString(),
            stockFilter.additionalType,
            myStockStatusType,
            myStockSortingType,
            topicId,
            pageLimit,
            currentPage

        )
    }

    /**
     * The first argument, named deviceId, is what the request sends as mem_id; keySearch becomes
     * searchword.
     */
    override fun getMyStockSearchSuggest(deviceId: String, keySearch: String, recentType: String): Observable<Response<MyStockSearchResponse>> {
        return retrofit.create(API::class.java!!).myStockSearchSuggest(deviceId, keySearch, recentType)
    }

    /**
     * keySearch is sent as recent_keyword, and deviceId again fills mem_id.
     */
    override fun updateMyStockRecentSearch(deviceId: String, keySearch: String, recentType: String): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).updateStockRecentSearch(deviceId, keySearch, recentType)
    }

    /**
     * topicId fills recent_id, so it selects which stored recent entry is removed.
     */
    override fun clearMyStockRecentSearch(deviceId: String, topicId: String, recentType: String): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).clearStockRecentSearch(deviceId, topicId, recentType)
    }

    /**
     * deviceId fills mem_id and recentType picks the list.
     */
    override fun getMyStockRecentSearch(deviceId: String, recentType: String): Observable<Response<StockRecentSearchResponse>> {
        return retrofit.create(API::class.java!!).stockRecentSearch(deviceId, recentType)
    }

    /**
     * Sends the profile's userId with the period string.
     */
    override fun getMyStockOverview(userProfile: UserProfile, period: String): Observable<Response<MyStockOverViewResponse>> {
        return retrofit.create(API::class.java!!).getMyStockOverView(userProfile.userId, period)
    }

    /**
     * Unlike getMyStockOverview, this also sends the profile's deviceID, placed between userId and
     * period.
     */
    override fun getMyStockOverallGraph(userProfile: UserProfile, period: String): Observable<Response<StatisticGraphResponse>> {
        return retrofit.create(API::class.java!!).getMyStockOverViewGraph(userProfile.userId, userProfile.deviceID,period)
    }

    /**
     * Passes Service.YOUTUBE_VALIDATE as the target URL and the fixed part value "id". Whatever
     * the caller passes as youtubeURL is sent unchanged as the id query parameter, and youtubeKey
     * as key.
     */
    override fun validateYoutubeURL(youtubeURL: String, youtubeKey: String): Observable<Response<YoutubeValidateResponse>> {
        return retrofit.create(API::class.java!!).validateYoutubeURL(Service.YOUTUBE_VALIDATE, "id", youtubeURL, youtubeKey)
    }

    /**
     * Returns a relative script path with no host. It is not combined with the Retrofit base URL
     * here.
     */
    override fun getMyStockStatisticInformationURL(): String {
        return "living_topic_stats_info.php"
    }

    /**
     * userId and period are sent, with mystockId going out as web_id.
     */
    override fun getMyStockStatistic(userId: String, deviceId: String, mystockId: String, period: String): Observable<Response<MyStockStatisticResponse>> {
        return retrofit.create(API::class.java!!).getMyStockStat(userId, mystockId, period)
    }

    /**
     * Does nothing in this datasource.
     */
    override fun clearMyStockRequest() {

    }

    /**
     * Returns null for every userID; this class has no database access.
     */
    override fun getMyStockFromDB(userID: String): MyStockEntity? {
        return null;
    }

    /**
     * Returns null; this class holds no draft request.
     */
    override fun getMyStockRequest(): MyStockRequest? {
        return null
    }

    /**
     * Discards the argument; a later getMyStockRequest still returns null.
     */
    override fun setMyStockRequest(mystockRequest: MyStockRequest?) {

    }

    /**
     * Returns null; no edit draft is kept.
     */
    override fun getMyStockRequestEdit(): MyStockRequest? {
        return null
    }

    /**
     * Discards the argument; a later getMyStockRequestEdit still returns null.
     */
    override fun setMyStockRequestEdit(mystockRequest: MyStockRequest?) {

    }

    /**
     * Always false, whatever setEdit was given.
     */
    override fun isEdit(): Boolean {
        return false
    }

    /**
     * Ignores the flag; isEdit keeps returning false.
     */
    override fun setEdit(isEdit: Boolean) {

    }

    /**
     * Stores nothing; the list is neither saved nor read back by getMyStockFromDB.
     */
    override fun saveMyStockToDB(userID: String, mystockList: List<MyStock>) {

    }

    /**
     * Sends the literal "1" for post_status_all, post_type_all and post_status_public, alongside
     * the profile's id, device id and topicId as web_id.
     */
    override fun getMyStockListSingle(userProfile: UserProfile, topicId: String): Observable<Response<MyStockResponse>> {
        return retrofit.create(API::class.java!!).getMyStockListSingle(userProfile.userId,userProfile.deviceID,topicId,"1","1","1")

    }

    /**
     * Stores nothing, so the map returned by getMyStockRecentSearch stays empty.
     */
    override fun saveMyStockRecentSearch(userID: String, key: String) {

    }

    /**
     * Always returns a new empty map.
     */
    override fun getMyStockRecentSearch(): HashMap<String, ArrayList<String>> {

        return HashMap()
    }

    /**
     * Argument order flips: stockId comes first in this signature but is sent second, as web_id,
     * after the profile's userId.
     */
    override fun boostMyStock(stockId: String, userProfile: UserProfile): Observable<Response<MyStockStatisticResponse>> {
        return retrofit.create(API::class.java!!).boostMyStock(userProfile.userId, stockId)

    }

    /**
     * No user data goes with this request.
     */
    override fun getPackageExtendTime(): Observable<Response<ExtendPackageResponse>> {
        return retrofit.create(API::class.java!!).getExtendPackage()
    }

    /**
     * Joins the topic ids of the chosen items with "||". Example: topicIDs 12, 34 and 56 give
     * "12||34||56"; one item gives "12"; an empty list gives "".
     */
    override fun newMultiBoostMyStock(
            stockList: ArrayList<MystockList>,
            selectAll: Boolean,
            ignoreId: String,
            keySearch: String,
            stockFilter: TopicFilterIDModel,
            myStockStatusType: String,
            myStockSortingType: String,
            groupId: String
    ): Observable<Response<CommonResponse>> {
        // Starts as "" and stays "" when selectAll is true, so bulk_web_id is still sent, but with
        // an empty value rather than left out.
        var webIDList: String? = ""
        var joinedIDs = ""
        // The first element seeds the string, so the separator only appears between ids, never at
        // the start.
        for ((i, list) in stockList.withIndex()) {
            if (i == 0) {
                joinedIDs = list.topicID.toString()
            } else {
                joinedIDs = joinedIDs + "||" + list.topicID
            }
        }
        // The ID list is only sent when not selecting all
        val selectAllFlag: String?
        if (selectAll) {
            selectAllFlag = "1"
        } else {
            selectAllFlag = "0"
            webIDList = joinedIDs
        }
        // Filter ids go through toString as in getNewMyStockList. Positions must follow the
        // interface's topic_* order, since every slot is a String.
        return retrofit.create(API::class.java!!).newMultiBoostMyStock(
                webIDList,
                selectAllFlag,
                ignoreId,
                keySearch,
                stockFilter.topicPostTypeID.toString(),
                stockFilter.topicBuildingTypeID.toString(),
                stockFilter.topicFilterPriceRangeTypeID.toString(),
                stockFilter.roomTypeID.toString(),
                stockFilter.areaSizeTypeID.toString(),
                stockFilter.landSpaceTypeID.toString(),
                stockFilter.useableSpaceTypeID.toString(),
                stockFilter.conditionTypeID.toString(),
                stockFilter.additionalType,
                myStockStatusType,
                myStockSortingType,
                groupId
        )
    }

    /**
     * Builds the same joined id list and select-all flag as newMultiBoostMyStock and sends them to
     * the renew script.
     */
    override fun newMultiRenewMyStock(
            stockList: ArrayList<MystockList>,
            selectAll: Boolean,
            ignoreId: String,
            keySearch: String,
            stockFilter: TopicFilterIDModel,
            myStockStatusType: String,
            myStockSortingType: String,
            groupId: String
    ): Observable<Response<CommonResponse>> {
        var webIDList: String? = ""
        var joinedIDs = ""
        // Same join as the boost variant: ids 7 and 9 give "7||9".
        for ((i, list) in stockList.withIndex()) {
            if (i == 0) {
                joinedIDs = list.topicID.toString()
            } else {
                joinedIDs = joinedIDs + "||" + list.topicID
            }
        }
        // selectAll maps to "1" or "0", and only the "0" branch copies the joined ids into
        // webIDList.
        val selectAllFlag: String?
        if (selectAll) {
            selectAllFlag = "1"
        } else {
            selectAllFlag = "0"
            webIDList = joinedIDs
        }
        // Same sixteen positional arguments as newMultiBoostMyStock, ending with groupId.
        return retrofit.create(API::class.java!!).newMultiRenewMyStock(
                webIDList,
                selectAllFlag,
                ignoreId,
                keySearch,
                stockFilter.topicPostTypeID.toString(),
                stockFilter.topicBuildingTypeID.toString(),
                stockFilter.topicFilterPriceRangeTypeID.toString(),
                stockFilter.roomTypeID.toString(),
                stockFilter.areaSizeTypeID.toString(),
                stockFilter.landSpaceTypeID.toString(),
                stockFilter.useableSpaceTypeID.toString(),
                stockFilter.conditionTypeID.toString(),
                stockFilter.additionalType,
                myStockStatusType,
                myStockSortingType,
                groupId
        )
    }

    /**
     * Same id joining and select-all handling as newMultiBoostMyStock, plus packageId sent after
     * groupId.
     */
    override fun newMultiExtendMyStock(
        stockList: ArrayList<MystockList>,
        selectAll: Boolean,
        ignoreId: String,
        keySearch: String,
        stockFilter: TopicFilterIDModel,
        myStockStatusType: String,
        myStockSortingType: String,
        groupId: String,
        packageId: String
    ): Observable<Response<CommonResponse>> {
        var webIDList: String? = ""
        var joinedIDs = ""
        // Example: topicIDs 3, 4 and 5 give "3||4||5". With selectAll true that string is built
        // but not sent.
        for ((i, list) in stockList.withIndex()) {
            if (i == 0) {
                joinedIDs = list.topicID.toString()
            } else {
                joinedIDs = joinedIDs + "||" + list.topicID
            }
        }
        // "1" when everything is selected; otherwise "0", and the joined ids become bulk_web_id.
        val selectAllFlag: String?
        if (selectAll) {
            selectAllFlag = "1"
        } else {
            selectAllFlag = "0"
            webIDList = joinedIDs
        }
        // Goes out as a PUT, with all seventeen values in the query string.
        return retrofit.create(API::class.java!!).multiExtendMyStock(
            webIDList,
            selectAllFlag,
            ignoreId,
            keySearch,
            stockFilter.topicPostTypeID.toString(),
            stockFilter.topicBuildingTypeID.toString(),
            stockFilter.topicFilterPriceRangeTypeID.toString(),
            stockFilter.roomTypeID.toString(),
            stockFilter.areaSizeTypeID.toString(),
            stockFilter.landSpaceTypeID.toString(),
            stockFilter.useableSpaceTypeID.toString(),
            stockFilter.conditionTypeID.toString(),
            stockFilter.additionalType,
            myStockStatusType,
            myStockSortingType,
            groupId,
            packageId
        )
    }


    /**
     * Bulk boost for the MyStock model and StockFilter. The joined id list is written straight
     * into webIDList, so it is sent whether or not selectAll is true.
     */
    override fun multiBoostMyStock(stockList: ArrayList<MyStock>,
                                   userProfile: UserProfile,
                                   selectAll: Boolean,
                                   ignoreId: String,
                                   keySearch: String,
                                   stockFilter: StockFilter,
                                   groupId: String): Observable<Response<CommonResponse>> {
        // With an empty stockList the loop never runs and webIDList stays "".
        var webIDList: String? = ""
        // Example: ids 5 and 8 produce "5||8".
        for ((i, stock) in stockList.withIndex()) {
            if (i == 0) {
                webIDList = stock.id
            } else {
                webIDList += "||" + stock.id
            }
        }
        // Only the select_all flag depends on selectAll here; webIDList is left as the loop built
        // it.
        val selectAllFlag: String?
        if (selectAll) {
            selectAllFlag = "1"
        } else {
            selectAllFlag = "0"
        }
        // Sends the profile's userId and deviceID first, then the StockFilter fields without
        // conversion; any that are null drop out of the query.
        return retrofit.create(API::class.java!!).multiBoostMyStock(userProfile.userId,
                userProfile.deviceID,
                webIDList,
                selectAllFlag,
                ignoreId,
                keySearch,
                stockFilter.postType,
                stockFilter.propertyType,
                stockFilter.priceType,
                stockFilter.roomType,
                stockFilter.isFQAllow,
                stockFilter.isPetAllow,
                stockFilter.isShortTermRent,
                stockFilter.isReadyToLive,
                stockFilter.isExpiring,
                stockFilter.isPentHouse,
                stockFilter.isDuplex,
                groupId
        )
    }

    /**
     * The email is passed through unchanged as mem_email.
     */
    override fun exportMyStock(userEmail: String): Observable<Response<MyStockExportResponse>> {
        return retrofit.create(API::class.java!!).exportMyStock(userEmail)
    }

    /**
     * Returns null when mystockRequest is null, so callers get no Observable at all in that case
     * rather than an error they can subscribe to.
     */
    override fun editMyStock(mystockRequest: MyStockRequest?, userProfile: UserProfile, stockId: String): Observable<Response<EditMyStockResponse>>? {
        if (mystockRequest != null) {
            // Falls back to the Thai project name when no project id is set
            val projectID = if (mystockRequest.projectSelected?.id != null) mystockRequest.projectSelected?.id!!
            else if (mystockRequest.projectSelected?.nameTH != null) mystockRequest.projectSelected?.nameTH!!
            else ""
            // Each nested id falls back to "" when its holder or id is null, so these form fields
            // are always sent, possibly empty.
            val transitID = if (mystockRequest.transit?.id != null) mystockRequest.transit?.id!! else ""
            val universityID = if (mystockRequest.university?.id != null) mystockRequest.university?.id!! else ""
            val commissionUnitID = if (mystockRequest.commissionUnit?.id != null) mystockRequest.commissionUnit?.id!! else ""
            val locationID = if (mystockRequest.locationSelected?.id != null) mystockRequest.locationSelected?.id!! else ""
            // For condos, usageArea is blanked on the passed-in request object itself, so the
            // caller's MyStockRequest stays changed after this call returns.
            if (mystockRequest.propertyType == Stock.PROPERTYTYPE_CONDO) {
                mystockRequest.usageArea = ""
            }
            // Boolean to form flag: true gives "1", false gives "0".
            val isShowMap =  if (mystockRequest.isShowMap) "1" else "0"
            // stockId, not mystockRequest.id, becomes web_id, and web_income_year is always sent
            // as "". The action query is left out of the call, so its default "edit" is used.
            // Arguments follow the edit interface order, where rentReadyDate comes before
            // fullPrice.
            return retrofit.create(API::class.java!!).editMyStock(
                    mystockRequest.photoFoler,
                    stockId,
                    mystockRequest.stockType,
                    mystockRequest.authorType,
                    mystockRequest.propertyType,
                    mystockRequest.titleTH,
                    mystockRequest.detailTH,
                    mystockRequest.titleEN,
                    mystockRequest.detailEN,
                    projectID,
                    locationID,
                    mystockRequest.usefulSpace,
                    mystockRequest.usageArea,
                    mystockRequest.usageAreaRai,
                    mystockRequest.usageAreaNgan,
                    mystockRequest.usageAreaWa,
                    mystockRequest.floor,
                    mystockRequest.bedRoom,
                    mystockRequest.bathRoom,
                    mystockRequest.price,
                    "",
                    mystockRequest.commission,
                    commissionUnitID,
                    mystockRequest.status,
                    mystockRequest.isAvailable,
                    userProfile.lineId.toString(),
                    userProfile.tel.toString(),
                    userProfile.deviceID,
                    userProfile.userId,
                    mystockRequest.isAcceptAgent,
                    mystockRequest.imageURLList,
                    transitID,
                    universityID,
                    mystockRequest.isAllowPet,
                    mystockRequest.isAllowForeignQuota,
                    mystockRequest.commissionInclude,
                    mystockRequest.latitude,
                    mystockRequest.longitude,
                    mystockRequest.deletedPhoto,
                    mystockRequest.youtubeURL,
                    mystockRequest.tiktokURL,
                    mystockRequest.matterportURL,
                    mystockRequest.rentPriceOneMonth,
                    mystockRequest.rentPriceThreeMonth,
                    mystockRequest.rentPriceSixMonth,
                    mystockRequest.rentReadyDate,
                    mystockRequest.fullPrice,
                    mystockRequest.isAllowDuplex,
                    mystockRequest.isAllowPentHouse,
                    isShowMap)
        }
        // Reached only when mystockRequest is null.
        return null
    }

    /**
     * Same preparation as editMyStock, including the condo change to the caller's object, but
     * posted to the add script.
     */
    override fun addMyStock(mystockRequest:MyStockRequest?, userProfile: UserProfile):Observable<Response<AddMyStockResponse>>? {
        if (mystockRequest !=null) {
            // Uses the project id if set, else the Thai project name, else "".
            val projectID = if (mystockRequest.projectSelected?.id != null) mystockRequest.projectSelected?.id!!
            else if (mystockRequest.projectSelected?.nameTH != null) mystockRequest.projectSelected?.nameTH!!
            else ""
            // Transit, university, commission-unit and location ids each fall back to "" when
            // missing, so none of those fields drops out of the form.
            val transitID = if (mystockRequest.transit?.id != null) mystockRequest.transit?.id!! else ""
            val universityID = if (mystockRequest.university?.id != null) mystockRequest.university?.id!! else ""
            val commissionUnitID = if (mystockRequest.commissionUnit?.id != null) mystockRequest.commissionUnit?.id!! else ""
            val locationID = if (mystockRequest.locationSelected?.id != null) mystockRequest.locationSelected?.id!! else ""
            // Blanks usageArea on the caller's object for condos, as editMyStock does.
            if (mystockRequest.propertyType == Stock.PROPERTYTYPE_CONDO) {
                mystockRequest.usageArea = ""
            }
            // true gives "1", false gives "0" for is_show_map.
            val isShowMap =  if (mystockRequest.isShowMap) "1" else "0"
            // mystockRequest.id becomes web_id and, being nullable on the interface, is left out
            // when null. rentReadyDate comes after isAllowPentHouse here, matching addMyStock's
            // interface rather than editMyStock's.
            return retrofit.create(API::class.java!!).addMyStock(
                    mystockRequest.photoFoler,
                    mystockRequest.id,
                    mystockRequest.stockType,
                    mystockRequest.authorType,
                    mystockRequest.propertyType,
                    mystockRequest.titleTH,
                    mystockRequest.detailTH,
                    mystockRequest.titleEN,
                    mystockRequest.detailEN,
                    projectID,
                    locationID,
                    mystockRequest.usefulSpace,
                    mystockRequest.usageArea,
                    mystockRequest.usageAreaRai,
                    mystockRequest.usageAreaNgan,
                    mystockRequest.usageAreaWa,
                    mystockRequest.floor,
                    mystockRequest.bedRoom,
                    mystockRequest.bathRoom,
                    mystockRequest.price,
                    "",
                    mystockRequest.commission,
                    commissionUnitID,
                    mystockRequest.status,
                    mystockRequest.isAvailable,
                    userProfile.lineId.toString(),
                    userProfile.tel.toString(),
                    userProfile.deviceID,
                    userProfile.userId,
                    mystockRequest.isAcceptAgent,
                    mystockRequest.imageURLList,
                    transitID,
                    universityID,
                    mystockRequest.isAllowPet,
                    mystockRequest.isAllowForeignQuota,
                    mystockRequest.commissionInclude,
                    mystockRequest.latitude,
                    mystockRequest.longitude,
                    mystockRequest.deletedPhoto,
                    mystockRequest.youtubeURL,
                    mystockRequest.tiktokURL,
                    mystockRequest.matterportURL,
                    mystockRequest.rentPriceOneMonth,
                    mystockRequest.rentPriceThreeMonth,
                    mystockRequest.rentPriceSixMonth,
                    mystockRequest.fullPrice,
                    mystockRequest.isAllowDuplex,
                    mystockRequest.isAllowPentHouse,
                    mystockRequest.rentReadyDate,
                    isShowMap)
        }
        // Reached only when mystockRequest is null; no request is built.
        return null
    }


    /**
     * Later pages of the list script. Uses the same status-flag mapping as getMyStockList plus
     * currentPage, with the page size always Api.PAGE_LIMIT.
     */
    override fun getMoreMyStockList(userId: String,
                                    deviceId: String,
                                    keysearch: String,
                                    stockFilter: StockFilter,
                                    statusFilter: ArrayList<MyStockStatus>,
                                    currentPage: String,
                                    groupId: String,
                                    instant: String): Observable<Response<MyStockResponse>> {

        // Five String flags, one per status the server filters on.
        var isPublishActive: String
        var isWaitingforUpdateActive: String
        var isExpiredActive: String
        var isDraftActive: String
        var isClosedActive: String

        // Each flag starts at Stock.INACTIVE, so a status missing from statusFilter, or present
        // but unselected, is sent as inactive.
        isPublishActive = Stock.INACTIVE
        isWaitingforUpdateActive = Stock.INACTIVE
        isExpiredActive = Stock.INACTIVE
        isDraftActive = Stock.INACTIVE
        isClosedActive = Stock.INACTIVE

        // Selected entries switch their flag to Stock.ACTIVE. Ids outside the five handled ones
        // match no branch and are skipped, and a repeated id just sets the same flag again.
        // Example: PUBLISH selected and DRAFT unselected give publish ACTIVE and the other four
        // INACTIVE.
        for (status in statusFilter) {
            if (status.isSelected) {
                when (status.id) {
                    Stock.STATUS_PUBLISH -> {
                        isPublishActive = Stock.ACTIVE
                    }
                    Stock.STATUS_WAITINGFORFIX -> {
                        isWaitingforUpdateActive = Stock.ACTIVE
                    }
                    Stock.STATUS_EXPIRED -> {
                        isExpiredActive = Stock.ACTIVE
                    }
                    Stock.STATUS_DRAFT -> {
                        isDraftActive = Stock.ACTIVE
                    }
                    Stock.STATUS_SOLD_RENTED -> {
                        isClosedActive = Stock.ACTIVE
                    }
                }
            }
        }

        // Flags are passed as publish, draft, waitUpdate, expired, closed, which is not their
        // declaration order. Positions must follow the interface because all are Strings, and
        // currentPage comes before the page limit.
        return retrofit.create(API::class.java!!).getMoreMyStock(userId,
                deviceId,
                keysearch,
                stockFilter.postType,
                stockFilter.propertyType,
                stockFilter.priceType,
                stockFilter.roomType,
                stockFilter.isFQAllow,
                stockFilter.isPetAllow,
                stockFilter.isShortTermRent,
                stockFilter.isReadyToLive,
                stockFilter.isExpiring,
                stockFilter.isPentHouse,
                stockFilter.isDuplex,
                isPublishActive,
                isDraftActive,
                isWaitingforUpdateActive,
                isExpiredActive,
                isClosedActive,
                currentPage,
                Api.PAGE_LIMIT.toString(),
                groupId,
                instant)

    }


    /**
     * First page of the list script: same status mapping as getMoreMyStockList, without
     * currentPage.
     */
    override fun getMyStockList(userId: String,
                                deviceId: String,
                                keysearch: String,
                                stockFilter: StockFilter,
                                statusFilter: ArrayList<MyStockStatus>,
                                groupId: String,
                                instant: String): Observable<Response<MyStockResponse>> {

        var isPublishActive: String
        var isWaitingforUpdateActive: String
        var isExpiredActive: String
        var isDraftActive: String
        var isClosedActive: String

        // An empty statusFilter leaves all five flags at Stock.INACTIVE.
        isPublishActive = Stock.INACTIVE
        isWaitingforUpdateActive = Stock.INACTIVE
        isExpiredActive = Stock.INACTIVE
        isDraftActive = Stock.INACTIVE
        isClosedActive = Stock.INACTIVE

        // STATUS_SOLD_RENTED sets the flag sent as post_status_closed, and STATUS_WAITINGFORFIX
        // the one sent as post_status_waitUpdate.
        for (status in statusFilter) {
            if (status.isSelected) {
                when (status.id) {
                    Stock.STATUS_PUBLISH -> {
                        isPublishActive = Stock.ACTIVE
                    }
                    Stock.STATUS_WAITINGFORFIX -> {
                        isWaitingforUpdateActive = Stock.ACTIVE
                    }
                    Stock.STATUS_EXPIRED -> {
                        isExpiredActive = Stock.ACTIVE
                    }
                    Stock.STATUS_DRAFT -> {
                        isDraftActive = Stock.ACTIVE
                    }
                    Stock.STATUS_SOLD_RENTED -> {
                        isClosedActive = Stock.ACTIVE
                    }
                }
            }
        }

        // pagelimit is Api.PAGE_LIMIT converted with toString, and groupId and instant follow it.
        return retrofit.create(API::class.java!!).getMyStock(userId,
                deviceId,
                keysearch,
                stockFilter.postType,
                stockFilter.propertyType,
                stockFilter.priceType,
                stockFilter.roomType,
                stockFilter.isFQAllow,
                stockFilter.isPetAllow,
                stockFilter.isShortTermRent,
                stockFilter.isReadyToLive,
                stockFilter.isExpiring,
                stockFilter.isPentHouse,
                stockFilter.isDuplex,
                isPublishActive,
                isDraftActive,
                isWaitingforUpdateActive,
                isExpiredActive,
                isClosedActive,
                Api.PAGE_LIMIT.toString(),
                groupId,
                instant)

    }

    /**
     * action is "edit" in edit mode and the empty string otherwise. Because it is never null,
     * Retrofit sends action even in the second case, as an empty value.
     */
    override fun getMyStockDetail(userId: String, deviceId: String, mystockId: String, isEditMode: Boolean): Observable<Response<TopicDetailResponse>> {
        val api = retrofit.create(API::class.java!!)
        var action = ""
        if (isEditMode) {
            action = "edit"
        }
        return api.getMyStockDetail(userId, deviceId, mystockId, action)
    }

    /**
     * Passes userId, topicId, deviceID, matching renew's mem_id, web_id, device_id order.
     */
    override fun renewMyStock(userProfile: UserProfile, topicId: String): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).renew(userProfile.userId, topicId, userProfile.deviceID)
    }

    /**
     * Passes the page number through as an Int.
     */
    override fun getNote(userProfile: UserProfile, topicId: String, currentPage: Int): Observable<Response<NoteResponse>> {
        return retrofit.create(API::class.java!!).getNote(userProfile.userId, topicId, currentPage)
    }

    /**
     * NoteRequest's title, detail and imageURLString map to note_name, note_details and
     * note_picture; any that are null are left out of the form.
     */
    override fun addNote(userProfile: UserProfile, topicId: String, noteRequest: NoteRequest): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).addNote(userProfile.userId, userProfile.deviceID, topicId, noteRequest.title, noteRequest.detail, noteRequest.imageURLString)
    }

    /**
     * Targets the note by noteId rather than by topic id.
     */
    override fun editNote(userProfile: UserProfile, noteId: String, noteRequest: NoteRequest): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).editNote(userProfile.userId, userProfile.deviceID, noteId, noteRequest.title, noteRequest.detail, noteRequest.imageURLString)
    }

    /**
     * Sends only the profile's userId and the note id, with no device id.
     */
    override fun deleteNote(userProfile: UserProfile, noteId: String): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).deleteNote(userProfile.userId, noteId)
    }

    /**
     * Sends only the profile's userId.
     */
    override fun getCloseReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        return retrofit.create(API::class.java!!).getCloseReason(userProfile.userId)
    }

    /**
     * Sends only the profile's userId.
     */
    override fun getDeleteReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        return retrofit.create(API::class.java!!).getDeleteReason(userProfile.userId)
    }

    /**
     * stockStatus goes to web_topic_status and reasonId to reason_id, alongside the profile's ids.
     */
    override fun sendCloseReason(userProfile: UserProfile, stockId: String, stockStatus: String, reasonId: String): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).sendCloseReason(userProfile.userId, userProfile.deviceID, stockId, stockStatus, reasonId)
    }

    /**
     * reasonId and reasonText go together in one form POST with the profile's ids.
     */
    override fun sendDeleteReason(userProfile: UserProfile, stockId: String, reasonId: String, reasonText: String): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).sendDeleteReason(userProfile.userId, userProfile.deviceID, stockId, reasonId, reasonText)
    }

    /**
     * topicId becomes web_id and price becomes web_price.
     */
    override fun updatePrice(userProfile: UserProfile, topicId: String, price: String): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).updatePrice(userProfile.userId, userProfile.deviceID, topicId, price)
    }

    /**
     * Only the topic id and package id are sent, with no member or device id.
     */
    override fun extendMyStock(topicId: String, packageId: String): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java!!).extendMyStock(topicId, packageId)
    }

    /**
     * Not part of the MyStockDatasource contract, having no override, so it can only be reached
     * through a MyStockRemoteDatasource reference.
     */
    fun getTranslateEN(userProfile: UserProfile, title: String, description: String): Observable<Response<TranslateResponse>> {
        return retrofit.create(API::class.java!!).getTranslateEN(userProfile.userId, title, description)
    }
}

/*
 * Sends boost-related requests for a user's topic stock to the server through Retrofit and turns
 * each reply into a ResultDataSource value emitted on an RxJava Observable. Each override builds
 * the private API proxy and passes its arguments as query or form parameters. It then maps the
 * HTTP Response in flatMap. A 2xx reply whose body has resultCode 0 becomes Success, a body with
 * any other code becomes Error with the server's title and message, and a missing body or non-2xx
 * status becomes a bare Error. The two private converters shape the selection fields shared by the
 * calculate, summary and cancel calls. No state is kept between calls apart from the injected
 * Retrofit instance.
 */
package com.rennelin.data.boost.remote

import com.google.gson.Gson
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.ResultDataSource
import com.rennelin.data.boost.BoostCalculateCreditResponse
import com.rennelin.data.boost.BoostCalculateEngagementResponse
import com.rennelin.data.boost.BoostCurrentSettingResponse
import com.rennelin.data.boost.BoostDayOfWeekItem
import com.rennelin.data.boost.BoostDayOfWeekResponse
import com.rennelin.data.boost.BoostResponse
import com.rennelin.data.boost.source.TopicBoostDatasource
import com.rennelin.data.boost.summary.BoostSummaryParams
import com.rennelin.data.boost.summary.BoostSummaryResponse
import com.rennelin.data.boost.summary.PreviewSummaryResponse
import com.rennelin.utils.MyStockUtils
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Implements TopicBoostDatasource over HTTP. The injected Retrofit instance resolves every
 * relative path in API, and the class holds no other field, so calls share no mutable state.
 */
class TopicBoostRemoteDatasource(private val retrofit: Retrofit) : TopicBoostDatasource {


    /**
     * Asks the server to price a boost in credits for the selected topics over startDate to
     * endDate. The selection is either an explicit id list or select-all minus ignoreId, narrowed
     * by the search word, filters, status, sorting and group. isMultiple is sent as is_autoboost,
     * 1 for true and 0 for false.
     */
    override fun boostCalculateCredit(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostCalculateCreditResponse>> {
        // A new API proxy is created on every call. Arguments are matched to
        // getBoostCalculateCredit by position, and most of them are Strings, so swapping two would
        // still compile but send values under the wrong keys. Each filter id is turned into text
        // by a string template, e.g. an id of 3 is sent as "3".
        return retrofit.create(API::class.java)
            .getBoostCalculateCredit(
                converterWebIDList(params.selectAll, params.bulkWebId),
                converterSelectAll(params.selectAll),
                params.ignoreId,
                params.keySearch,
                "${params.stockFilter.topicPostTypeID}",
                "${params.stockFilter.topicBuildingTypeID}",
                "${params.stockFilter.topicFilterPriceRangeTypeID}",
                "${params.stockFilter.roomTypeID}",
                "${params.stockFilter.areaSizeTypeID}",
                "${params.stockFilter.landSpaceTypeID}",
                "${params.stockFilter.useableSpaceTypeID}",
                "${params.stockFilter.conditionTypeID}",
                params.stockFilter.additionalType,
                params.myStockStatusType,
                params.myStockSortingType,
                params.groupId,
                autoType,
                startDate,
                endDate,
                if(isMultiple) 1 else 0
            )
            .flatMap {

                // The endpoint returns Response rather than the bare body, so a non-2xx status
                // arrives here as a normal emission instead of a stream error. Nothing in this
                // flatMap catches transport or conversion failures, so those still reach the
                // subscriber through onError.
                if (it.isSuccessful) {

                    // body() can be null even after a 2xx status, so it is checked before
                    // resultCode is read.
                    val response = it.body()

                    if (response != null) {

                        // A successful HTTP exchange is not enough, because the server reports its
                        // own outcome in resultCode and only 0 counts as success. For example,
                        // HTTP 200 with resultCode 1 still yields Error.
                        if (response.resultCode == 0) {

                            Observable.just(
                                ResultDataSource.Success(
                                    response
                                )
                            )

                        } else {

                            // Null title or message are replaced with empty strings, so this Error
                            // always carries non-null text.
                            Observable.just(
                                ResultDataSource.Error(
                                    response.resultTitle.orEmpty(),
                                    response.resultMsg.orEmpty()
                                )
                            )
                        }
                    } else {

                        // A null body gives Error() without server text.
                        Observable.just(ResultDataSource.Error())
                    }

                } else {

                    // The same bare Error() is returned for a non-2xx status, so callers cannot
                    // tell this case from an empty body by the value alone.
                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Estimates engagement for spending creditAmount on a selection and date range. It sends the
     * same selection, filter and date parameters as boostCalculateCredit plus credit_amount,
     * passed through unchanged as text. The reply is mapped by the same three-way rule.
     */
    override fun boostCalculateEngagement(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        creditAmount: String,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostCalculateEngagementResponse>> {

        // Argument order mirrors getBoostCalculateEngagement, where credit_amount sits just before
        // is_autoboost. A field added here must be added at the same position there.
        return retrofit.create(API::class.java)
            .getBoostCalculateEngagement(
                converterWebIDList(params.selectAll, params.bulkWebId),
                converterSelectAll(params.selectAll),
                params.ignoreId,
                params.keySearch,
                "${params.stockFilter.topicPostTypeID}",
                "${params.stockFilter.topicBuildingTypeID}",
                "${params.stockFilter.topicFilterPriceRangeTypeID}",
                "${params.stockFilter.roomTypeID}",
                "${params.stockFilter.areaSizeTypeID}",
                "${params.stockFilter.landSpaceTypeID}",
                "${params.stockFilter.useableSpaceTypeID}",
                "${params.stockFilter.conditionTypeID}",
                params.stockFilter.additionalType,
                params.myStockStatusType,
                params.myStockSortingType,
                params.groupId,
                autoType,
                startDate,
                endDate,
                creditAmount,
                if(isMultiple) 1 else 0
            )
            .flatMap {

                if (it.isSuccessful) {

                    val response = it.body()

                    if (response != null) {

                        if (response.resultCode == 0) {

                            Observable.just(
                                ResultDataSource.Success(
                                    response
                                )
                            )

                        } else {

                            Observable.just(
                                ResultDataSource.Error(
                                    response.resultTitle.orEmpty(),
                                    response.resultMsg
                                )
                            )
                        }
                    } else {

                        Observable.just(ResultDataSource.Error())
                    }

                } else {

                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Fetches day-of-week data for startDate to endDate. Only the two dates are sent, with no
     * topic selection or filters.
     */
    override fun getBoostDayOfWeek(
        startDate: String,
        endDate: String
    ): Observable<ResultDataSource<BoostDayOfWeekResponse>> {
        // The dates are passed through exactly as given, with no format check on this side.
        return retrofit.create(API::class.java)
            .getDayOdWeek(
                startDate,
                endDate
            )
            .flatMap {

                if (it.isSuccessful) {

                    val response = it.body()

                    if (response != null) {

                        if (response.resultCode == 0) {

                            Observable.just(
                                ResultDataSource.Success(
                                    response
                                )
                            )

                        } else {

                            Observable.just(
                                ResultDataSource.Error(
                                    response.resultTitle.orEmpty(),
                                    response.resultMsg.orEmpty()
                                )
                            )
                        }
                    } else {

                        Observable.just(ResultDataSource.Error())
                    }

                } else {

                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Requests a summary for the intelligent mode. It shares the POST endpoint with
     * sendCalculateScheduleSummary. Here only the credit_amount form field is filled, and params
     * keeps its default empty string.
     */
    override fun sendCalculateIntelligentSummary(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        creditAmount: String,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostSummaryResponse>> {

        // creditAmount is passed by name because params, the form field declared before it, is
        // skipped and left at its default. A positional argument in that slot would fill params
        // instead.
        return retrofit.create(API::class.java)
            .sendBoostSummary(
                converterWebIDList(params.selectAll, params.bulkWebId),
                converterSelectAll(params.selectAll),
                params.ignoreId,
                params.keySearch,
                "${params.stockFilter.topicPostTypeID}",
                "${params.stockFilter.topicBuildingTypeID}",
                "${params.stockFilter.topicFilterPriceRangeTypeID}",
                "${params.stockFilter.roomTypeID}",
                "${params.stockFilter.areaSizeTypeID}",
                "${params.stockFilter.landSpaceTypeID}",
                "${params.stockFilter.useableSpaceTypeID}",
                "${params.stockFilter.conditionTypeID}",
                params.stockFilter.additionalType,
                params.myStockStatusType,
                params.myStockSortingType,
                params.groupId,
                autoType,
                startDate,
                endDate,
                if(isMultiple) 1 else 0,
                creditAmount = creditAmount
            )
            .flatMap {

                if (it.isSuccessful) {

                    val response = it.body()

                    if (response != null) {

                        if (response.resultCode == 0) {

                            Observable.just(
                                ResultDataSource.Success(
                                    response
                                )
                            )

                        } else {

                            Observable.just(
                                ResultDataSource.Error(
                                    response.resultTitle.orEmpty(),
                                    response.resultMsg.orEmpty()
                                )
                            )
                        }
                    } else {

                        Observable.just(ResultDataSource.Error())
                    }

                } else {

                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Requests a summary for the schedule mode, where each day item carries its own list of times.
     * The days are encoded as one JSON string in the params form field, while credit_amount stays
     * empty.
     */
    override fun sendCalculateScheduleSummary(
        params: MyStockMultiActionParamsModel,
        autoType: Int,
        startDate: String,
        endDate: String,
        list: java.util.ArrayList<BoostDayOfWeekItem>,
        isMultiple: Boolean
    ): Observable<ResultDataSource<BoostSummaryResponse>> {

        // Filled in the same order as list, so the JSON array keeps the caller's day order.
        val listParams = arrayListOf<BoostSummaryParams>()
        list.forEach {
            val idDay = it.id
            // Turns the item's times into one string with MyStockUtils, passing "||" as the
            // separator argument.
            val times = MyStockUtils.convertListStringToStringSpace(
                it.times,
                "||"
            )
            // id is nullable but must be set. A null id throws NullPointerException here while the
            // request is still being built, before any Observable is returned, so the caller gets
            // a thrown exception rather than an Error.
            listParams.add(BoostSummaryParams(idDay!!, times))
        }
        // Gson writes the list as a JSON array with one object per day, taking field names from
        // BoostSummaryParams. An empty list becomes "[]", which is still sent.
        val paramsString = Gson().toJson(listParams)
        // Sends the same selection arguments as the intelligent summary. params is named for the
        // same reason creditAmount is named there.
        return retrofit.create(API::class.java)
            .sendBoostSummary(
                converterWebIDList(params.selectAll, params.bulkWebId),
                converterSelectAll(params.selectAll),
                params.ignoreId,
                params.keySearch,
                "${params.stockFilter.topicPostTypeID}",
                "${params.stockFilter.topicBuildingTypeID}",
                "${params.stockFilter.topicFilterPriceRangeTypeID}",
                "${params.stockFilter.roomTypeID}",
                "${params.stockFilter.areaSizeTypeID}",
                "${params.stockFilter.landSpaceTypeID}",
                "${params.stockFilter.useableSpaceTypeID}",
                "${params.stockFilter.conditionTypeID}",
                params.stockFilter.additionalType,
                params.myStockStatusType,
                params.myStockSortingType,
                params.groupId,
                autoType,
                startDate,
                endDate,
                if(isMultiple) 1 else 0,
                params = paramsString
            )
            .flatMap {

                if (it.isSuccessful) {

                    val response = it.body()

                    if (response != null) {

                        if (response.resultCode == 0) {

                            Observable.just(
                                ResultDataSource.Success(
                                    response
                                )
                            )

                        } else {

                            Observable.just(
                                ResultDataSource.Error(
                                    response.resultTitle.orEmpty(),
                                    response.resultMsg.orEmpty()
                                )
                            )
                        }
                    } else {

                        Observable.just(ResultDataSource.Error())
                    }

                } else {

                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Fetches a summary preview for webId. A null webId is sent as an empty web_id value rather
     * than left out, because the elvis operator replaces it before Retrofit sees it.
     */
    override fun getPreviewSummary(webId: String?): Observable<ResultDataSource<PreviewSummaryResponse>> {

        return retrofit.create(API::class.java)
            .getPreviewSummary(webId ?: "")
            .flatMap {

                if (it.isSuccessful) {

                    val response = it.body()

                    if (response != null) {

                        if (response.resultCode == 0) {

                            Observable.just(
                                ResultDataSource.Success(
                                    response
                                )
                            )

                        } else {

                            Observable.just(
                                ResultDataSource.Error(
                                    response.resultTitle.orEmpty(),
                                    response.resultMsg.orEmpty()
                                )
                            )
                        }
                    } else {

                        Observable.just(ResultDataSource.Error())
                    }

                } else {

                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Posts summaryOrderId as a form field to the save endpoint. Null becomes an empty string, so
     * the field is always present in the body.
     */
    override fun saveAutomateBoost(summaryOrderId: String?): Observable<ResultDataSource<BoostResponse>> {
        return retrofit.create(API::class.java)
            .saveAutomateBoost(summaryOrderId ?: "")
            .flatMap {

                if (it.isSuccessful) {

                    val response = it.body()

                    if (response != null) {

                        if (response.resultCode == 0) {

                            Observable.just(
                                ResultDataSource.Success(
                                    response
                                )
                            )

                        } else {

                            Observable.just(
                                ResultDataSource.Error(
                                    response.resultTitle.orEmpty(),
                                    response.resultMsg.orEmpty()
                                )
                            )
                        }
                    } else {

                        Observable.just(ResultDataSource.Error())
                    }

                } else {

                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Reads the current boost setting for one topic. topicID is sent under the web_id query key
     * and autoType as auto_type.
     */
    override fun getCurrentSetting(
        topicID: String,
        autoType: Int
    ): Observable<ResultDataSource<BoostCurrentSettingResponse>> {
        return retrofit.create(API::class.java)
            .getCurrentSetting(
                topicID,
                autoType
            )
            .flatMap {

                if (it.isSuccessful) {

                    val response = it.body()

                    if (response != null) {

                        if (response.resultCode == 0) {

                            Observable.just(
                                ResultDataSource.Success(
                                    response
                                )
                            )

                        } else {

                            Observable.just(
                                ResultDataSource.Error(
                                    response.resultTitle.orEmpty(),
                                    response.resultMsg.orEmpty()
                                )
                            )
                        }
                    } else {

                        Observable.just(ResultDataSource.Error())
                    }

                } else {

                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Cancels automated boost for a selection. Unlike the calculate and summary calls, it sends
     * only the selection, filter, status, sorting and group fields, with no auto type, dates or
     * is_autoboost.
     */
    override fun cancelAutomateBoost(params: MyStockMultiActionParamsModel): Observable<ResultDataSource<BoostResponse>> {
        return retrofit.create(API::class.java)
            .cancelAutomateBoost(
                converterWebIDList(params.selectAll, params.bulkWebId),
                converterSelectAll(params.selectAll),
                params.ignoreId,
                params.keySearch,
                "${params.stockFilter.topicPostTypeID}",
                "${params.stockFilter.topicBuildingTypeID}",
                "${params.stockFilter.topicFilterPriceRangeTypeID}",
                "${params.stockFilter.roomTypeID}",
                "${params.stockFilter.areaSizeTypeID}",
                "${params.stockFilter.landSpaceTypeID}",
                "${params.stockFilter.useableSpaceTypeID}",
                "${params.stockFilter.conditionTypeID}",
                params.stockFilter.additionalType,
                params.myStockStatusType,
                params.myStockSortingType,
                params.groupId
            )
            .flatMap {

                if (it.isSuccessful) {

                    val response = it.body()

                    if (response != null) {

                        if (response.resultCode == 0) {

                            Observable.just(
                                ResultDataSource.Success(
                                    response
                                )
                            )

                        } else {

                            Observable.just(
                                ResultDataSource.Error(
                                    response.resultTitle.orEmpty(),
                                    response.resultMsg.orEmpty()
                                )
                            )
                        }
                    } else {

                        Observable.just(ResultDataSource.Error())
                    }

                } else {

                    Observable.just(ResultDataSource.Error())
                }
            }
    }

    /**
     * Encodes the select-all flag as the text sent in select_all: true gives "1" and false gives
     * "0".
     */
    private fun converterSelectAll(it: Boolean): String {
        return if (it) "1" else "0"
    }

    // With select-all the server picks the topics itself, so no id list is sent
    private fun converterWebIDList(
        it: Boolean,
        bulkWebId: String?
    ): String? {
        // Example: with select-all on and bulkWebId "12,34", the query carries an empty
        // bulk_web_id=. With select-all off and bulkWebId null, Retrofit leaves bulk_web_id out of
        // the URL entirely, because null @Query values are skipped.
        return if (it) {
            ""
        } else {
            bulkWebId
        }
    }

    /**
     * Private Retrofit description of the boost endpoints. Paths are relative, so they resolve
     * against the base URL of the injected Retrofit. Nullable String parameters are dropped from
     * the query when null, while non-null empty strings are sent with an empty value.
     */
    private interface API {

        // region Boost
        @GET("mystock/v2/mystock_boost_day_of_week.php")
        fun getDayOdWeek(
            @Query("start_date") autoStartDate: String,
            @Query("end_date") autoEndDate: String
        ): Observable<Response<BoostDayOfWeekResponse>>


        /**
         * The four selection-based endpoints share the same sixteen leading query keys in the same
         * order, and the datasource methods pass values by position. A key added to one endpoint
         * must be added at the matching position in its caller.
         */
        @GET("mystock/v2/mystock_boost_calculate_credit.php")
        fun getBoostCalculateCredit(
            @Query("bulk_web_id") bulkWebId: String?,
            @Query("select_all") selectAll: String,
            @Query("ignore_id") ignoreId: String?,
            @Query("topic_searchword") keySearch: String?,
            @Query("topic_post_type_id") postType: String,
            @Query("topic_building_type_id") buildingType: String,
            @Query("topic_filter_price_range_type") priceRageType: String,
            @Query("topic_filter_room_type") roomType: String,
            @Query("topic_filter_area_size_type") areaSizeTypeID: String,
            @Query("topic_filter_land_space_type") landSpaceType: String,
            @Query("topic_filter_useable_space_type") useableSpaceType: String,
            @Query("topic_filter_building_condition_type") conditionType: String,
            @Query("topic_filter_additional_type") additionalType: String?,
            @Query("topic_status_type") statusType: String?,
            @Query("topic_sorting_type") sortingType: String?,
            @Query("group_id") groupId: String?,
            @Query("auto_type") autoType: Int,
            @Query("start_date") autoStartDate: String,
            @Query("end_date") autoEndDate: String,
            @Query("is_autoboost") isAutoBoost: Int
        ): Observable<Response<BoostCalculateCreditResponse>>

        /**
         * Uses the same query as the credit calculation, with credit_amount added just before
         * is_autoboost.
         */
        @GET("mystock/v2/mystock_boost_calculate_engagement.php")
        fun getBoostCalculateEngagement(
            @Query("bulk_web_id") bulkWebId: String?,
            @Query("select_all") selectAll: String,
            @Query("ignore_id") ignoreId: String?,
            @Query("topic_searchword") keySearch: String?,
            @Query("topic_post_type_id") postType: String,
            @Query("topic_building_type_id") buildingType: String,
            @Query("topic_filter_price_range_type") priceRageType: String,
            @Query("topic_filter_room_type") roomType: String,
            @Query("topic_filter_area_size_type") areaSizeTypeID: String,
            @Query("topic_filter_land_space_type") landSpaceType: String,
            @Query("topic_filter_useable_space_type") useableSpaceType: String,
            @Query("topic_filter_building_condition_type") conditionType: String,
            @Query("topic_filter_additional_type") additionalType: String?,
            @Query("topic_status_type") statusType: String?,
            @Query("topic_sorting_type") sortingType: String?,
            @Query("group_id") groupId: String?,
            @Query("auto_type") autoType: Int,
            @Query("start_date") autoStartDate: String,
            @Query("end_date") autoEndDate: String,
            @Query("credit_amount") creditAmount: String,
            @Query("is_autoboost") isAutoBoost: Int
        ): Observable<Response<BoostCalculateEngagementResponse>>

        @FormUrlEncoded
        @POST("mystock/v2/mystock_boost_summary.php")
        fun sendBoostSummary(
            @Query("bulk_web_id") bulkWebId: String?,
            @Query("select_all") selectAll: String,
            @Query("ignore_id") ignoreId: String?,
            @Query("topic_searchword") keySearch: String?,
            @Query("topic_post_type_id") postType: String,
            @Query("topic_building_type_id") buildingType: String,
            @Query("topic_filter_price_range_type") priceRageType: String,
            @Query("topic_filter_room_type") roomType: String,
            @Query("topic_filter_area_size_type") areaSizeTypeID: String,
            @Query("topic_filter_land_space_type") landSpaceType: String,
            @Query("topic_filter_useable_space_type") useableSpaceType: String,
            @Query("topic_filter_building_condition_type") conditionType: String,
            @Query("topic_filter_additional_type") additionalType: String?,
            @Query("topic_status_type") statusType: String?,
            @Query("topic_sorting_type") sortingType: String?,
            @Query("group_id") groupId: String?,
            @Query("auto_type") autoType: Int,
            @Query("start_date") autoStartDate: String,
            @Query("end_date") autoEndDate: String,
            @Query("is_autoboost") isAutoBoost: Int,
            @Field("params") params: String = "",
            @Field("credit_amount") creditAmount: String = ""
        ): Observable<Response<BoostSummaryResponse>>

        /**
         * Sends exactly the sixteen shared selection keys through GET, with nothing in a body.
         */
        @GET("mystock/v2/mystock_boost_cancel.php")
        fun cancelAutomateBoost(
            @Query("bulk_web_id") bulkWebId: String?,
            @Query("select_all") selectAll: String,
            @Query("ignore_id") ignoreId: String?,
            @Query("topic_searchword") keySearch: String?,
            @Query("topic_post_type_id") postType: String,
            @Query("topic_building_type_id") buildingType: String,
            @Query("topic_filter_price_range_type") priceRageType: String,
            @Query("topic_filter_room_type") roomType: String,
            @Query("topic_filter_area_size_type") areaSizeTypeID: String,
            @Query("topic_filter_land_space_type") landSpaceType: String,
            @Query("topic_filter_useable_space_type") useableSpaceType: String,
            @Query("topic_filter_building_condition_type") conditionType: String,
            @Query("topic_filter_additional_type") additionalType: String?,
            @Query("topic_status_type") statusType: String?,
            @Query("topic_sorting_type") sortingType: String?,
            @Query("group_id") groupId: String?
        ): Observable<Response<BoostResponse>>

        @GET("mystock/v2/mystock_boost_preview.php")
        fun getPreviewSummary(
            @Query("web_id") webId: String = ""
        ): Observable<Response<PreviewSummaryResponse>>

        @FormUrlEncoded
        @POST("mystock/v2/mystock_boost_save.php")
        fun saveAutomateBoost(
            @Field("summary_order_id") summaryOrderId: String = ""
        ): Observable<Response<BoostResponse>>

        /**
         * The parameter is named bulkWebId but carries the single topic id passed to
         * getCurrentSetting, sent as web_id.
         */
        @GET("mystock/v2/mystock_boost_current.php")
        fun getCurrentSetting(
            @Query("web_id") bulkWebId: String,
            @Query("auto_type") autoType: Int
        ): Observable<Response<BoostCurrentSettingResponse>>

        // endregion
    }
}

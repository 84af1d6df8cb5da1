/*
 * Maps the topic-talk and looking-post operations onto HTTP calls made through Retrofit and turns
 * most replies into ResultDataSource values. Each public method builds the private
 * TopicTalkService proxy from the injected Retrofit and calls one endpoint. Most methods then pass
 * the Response through flatMap: a non-2xx status or a null body gives a bare Error, a body whose
 * resultCode is not 0 gives an Error carrying the server's message, and resultCode 0 gives
 * Success. That Success holds either the body itself or a model built from it by a converter. Four
 * methods (reply, edit reply, delete reply, report) hand back the raw Response instead, so their
 * callers must check status and body themselves. No state beyond the Retrofit instance is held, so
 * the class itself imposes no order on the calls.
 */
package com.rennelin.data.source.topictalk.remote

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.source.topictalk.TopicTalkDatasource
import com.rennelin.data.topictalk.create.LookingCreateResponse
import com.rennelin.data.topictalk.create.LookingPostDetail
import com.rennelin.data.topictalk.feed.CheckLookingMatchResponse
import com.rennelin.data.topictalk.feed.TopicTalkFeed
import com.rennelin.data.topictalk.feed.TopicTalkFeedList
import com.rennelin.data.topictalk.feed.TopicTalkFeedListModel
import com.rennelin.data.topictalk.feed.TopicTalkFeedModel
import com.rennelin.data.topictalk.feed.TopicTalkFeedObject
import com.rennelin.data.topictalk.feed.TopicTalkFeedObjectConverter
import com.rennelin.data.topictalk.feed.TopicTalkOfferedListModel
import com.rennelin.data.topictalk.notification.LookingPostNotificationResponse
import com.rennelin.data.topictalk.offer.LookingOfferListResponse
import com.rennelin.data.topictalk.promote.LookingPackageResponse
import com.rennelin.data.topictalk.promote.LookingPurchasedResponse
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailModel
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObjectConverter
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailResponse
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkReplyResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The Retrofit passed in must supply three things: the base URL that every relative path in
 * TopicTalkService is resolved against, a call adapter able to return Observable, and a converter
 * for the response body classes. None of these is configured here.
 */
class TopicTalkRemoteDatasource(private val retrofit: Retrofit) : TopicTalkDatasource {
    /**
     * Loads one page of the main feed filtered by searchword. Each HTTP reply maps to exactly one
     * ResultDataSource item. For example, HTTP 200 with resultCode 0 gives Success of the
     * converted feed, HTTP 200 with resultCode 3 gives Error with the body's resultMsg, and HTTP
     * 500 gives Error() with no message. A failure that yields no HTTP reply at all is not caught
     * here and reaches the subscriber as a stream error.
     */
    override fun getTopicTalkFeedList(currentPage: Int, pagelimit: Int, searchword: String): Observable<ResultDataSource<TopicTalkFeedModel>> {
        // A fresh service proxy is built on every call; nothing is sent until the returned
        // Observable is subscribed.
        return retrofit.create(TopicTalkService::class.java)
                .getTopicTalkFeedList(currentPage, pagelimit, searchword)
                .flatMap {
                    // isSuccessful is true only for status codes 200 to 299. Any other status
                    // skips reading the body and ends in the bare Error() of the else branch.
                    return@flatMap if (it.isSuccessful) {
                        val topicTalkfeedList = it.body()
                        // A null body falls through the elvis operator below to Error() with no
                        // message.
                        topicTalkfeedList?.let {
                            // resultCode 0 is the server's success marker inside a 2xx reply. Any
                            // other value means the server refused the request even though the
                            // HTTP exchange itself succeeded.
                            if (it.resultCode == 0) {
                                // The explicit type argument makes both branches
                                // Observable<ResultDataSource<TopicTalkFeedModel>>; Observable is
                                // invariant, so a branch typed by the Success subclass would not
                                // match the type flatMap must return. createTopicTalkFeed reshapes
                                // the raw TopicTalkFeed body into the model that callers consume.
                                Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                                        ResultDataSource.Success(TopicTalkFeedObjectConverter()
                                                .createTopicTalkFeed(it)))
                            } else {
                                // Only this branch carries a message from the server; the
                                // null-body and non-2xx branches below build Error() with its
                                // defaults.
                                Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                                        ResultDataSource.Error(it.resultMsg))
                            }
                        } ?: Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                            ResultDataSource.Error())
                    } else {
                        // Reached for any non-2xx status. The error body is not read, so any
                        // explanation the server put there is not passed on.
                        Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                                ResultDataSource.Error())
                    }
                }
    }

    /**
     * Calls the same talk_feed_list endpoint as getTopicTalkFeedList but sends only talk_post_id,
     * so no paging or search parameters appear in the query. The reply is converted with the same
     * createTopicTalkFeed and follows the same success and error mapping.
     */
    override fun getTopicTalkFeedListByID(talkId: String): Observable<ResultDataSource<TopicTalkFeedModel>> {
        return retrofit.create(TopicTalkService::class.java)
                .getTopicTalkFeedListByID(talkId)
                .flatMap {
                    return@flatMap if (it.isSuccessful) {
                        val topicTalkfeedList = it.body()
                        topicTalkfeedList?.let {
                            if (it.resultCode == 0) {
                                Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                                        ResultDataSource.Success(TopicTalkFeedObjectConverter()
                                                .createTopicTalkFeed(it)))
                            } else {
                                Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                                        ResultDataSource.Error(it.resultMsg))
                            }
                        } ?: Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                            ResultDataSource.Error())
                    } else {
                        Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                                ResultDataSource.Error())
                    }
                }
    }

    /**
     * Mention-match feed with the same query shape as the main feed. This endpoint returns the
     * list form TopicTalkFeedList, which createTopicTalkFeedListMentionMatch turns into a
     * TopicTalkFeedListModel.
     */
    override fun getTopicTalkFeedListMentionMatch(currentPage: Int, pagelimit: Int, searchword: String): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        return retrofit.create(TopicTalkService::class.java)
                .getTopicTalkFeedListMentionMatch(currentPage, pagelimit, searchword)
                .flatMap {
                    return@flatMap if (it.isSuccessful) {
                        val topicTalkfeedList = it.body()
                        topicTalkfeedList?.let {
                            if (it.resultCode == 0) {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Success(TopicTalkFeedObjectConverter()
                                                .createTopicTalkFeedListMentionMatch(it)))
                            } else {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Error(it.resultMsg))
                            }
                        } ?: Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                            ResultDataSource.Error())
                    } else {
                        Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                ResultDataSource.Error())
                    }
                }
    }

    /**
     * History feed. Its mapping is identical to the mention-match feed apart from the endpoint and
     * the converter method, createTopicTalkFeedListHistory.
     */
    override fun getTopicTalkFeedListHistory(currentPage: Int, pagelimit: Int, searchword: String): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        return retrofit.create(TopicTalkService::class.java)
                .getTopicTalkFeedListHistory(currentPage, pagelimit, searchword)
                .flatMap {
                    return@flatMap if (it.isSuccessful) {
                        val topicTalkfeedList = it.body()
                        topicTalkfeedList?.let {
                            if (it.resultCode == 0) {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Success(TopicTalkFeedObjectConverter()
                                                .createTopicTalkFeedListHistory(it)))
                            } else {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Error(it.resultMsg))
                            }
                        } ?: Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                            ResultDataSource.Error())
                    } else {
                        Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                ResultDataSource.Error())
                    }
                }
    }

    /**
     * Favorite feed. Its converter, createTopicTalkFeedListFavorite, is also applied to the reply
     * of topicTalkUnFavorite, so both methods build the same model type from the same body type.
     */
    override fun getTopicTalkFeedListFavorite(currentPage: Int, pagelimit: Int, searchword: String): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        return retrofit.create(TopicTalkService::class.java)
                .getTopicTalkFeedListFavorite(currentPage, pagelimit, searchword)
                .flatMap {
                    return@flatMap if (it.isSuccessful) {
                        val topicTalkfeedList = it.body()
                        topicTalkfeedList?.let {
                            if (it.resultCode == 0) {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Success(TopicTalkFeedObjectConverter()
                                                .createTopicTalkFeedListFavorite(it)))
                            } else {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Error(it.resultMsg))
                            }
                        } ?: Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                            ResultDataSource.Error())
                    } else {
                        Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                ResultDataSource.Error())
                    }
                }
    }

    /**
     * The only feed call that also sends profile_id, passed through unchanged. It targets
     * talk_feed_me and converts with createTopicTalkFeedListMyLooking.
     */
    override fun getTopicTalkFeedListMyLooking(currentPage: Int, pagelimit: Int, searchword: String, profileId: String): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        return retrofit.create(TopicTalkService::class.java)
                .getTopicTalkFeedListMyLooking(currentPage, pagelimit, searchword, profileId)
                .flatMap {
                    return@flatMap if (it.isSuccessful) {
                        val topicTalkfeedList = it.body()
                        topicTalkfeedList?.let {
                            if (it.resultCode == 0) {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Success(TopicTalkFeedObjectConverter()
                                                .createTopicTalkFeedListMyLooking(it)))
                            } else {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Error(it.resultMsg))
                            }
                        } ?: Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                            ResultDataSource.Error())
                    } else {
                        Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                ResultDataSource.Error())
                    }
                }
    }

    /**
     * Returns the report reasons as the parsed ReasonResponse itself, with no converter. This body
     * type exposes its message as resultMessage rather than resultMsg, so the Error branch reads a
     * different field from the feed methods.
     */
    override fun getReportReason(): Observable<ResultDataSource<ReasonResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .getReportReason()
                .flatMap {
                    return@flatMap if (it.isSuccessful) {
                        val reasonResponse = it.body()
                        reasonResponse?.let {
                            if (it.resultCode == 0) {
                                Observable.just<ResultDataSource<ReasonResponse>>(
                                        ResultDataSource.Success(it))
                            } else {
                                Observable.just<ResultDataSource<ReasonResponse>>(
                                        ResultDataSource.Error(it.resultMessage))
                            }
                        } ?: Observable.just<ResultDataSource<ReasonResponse>>(
                            ResultDataSource.Error())
                    } else {
                        Observable.just<ResultDataSource<ReasonResponse>>(
                                ResultDataSource.Error())
                    }
                }
    }

    /**
     * Loads one post by id. Instead of an if-expression, it returns from inside let with
     * return@flatMap, which selects the same three outcomes as the feed methods.
     */
    override fun getTopicTalkDetail(talkId: String): Observable<ResultDataSource<TopicTalkDetailModel>> {
        return retrofit.create(TopicTalkService::class.java)
                .getTopicTalkDetail(talkId)
                .flatMap { response ->
                    if (response.isSuccessful) {
                        val getTopicTalkDetail: TopicTalkDetailResponse? = response.body()
                        getTopicTalkDetail?.let {
                            // The resultCode test is written the other way round from the feed
                            // methods, so the Error branch comes first here.
                            if (it.resultCode != 0) {
                                // errorDescription is passed by name. If resultMsg is null,
                                // toString() turns it into the text "null" rather than leaving it
                                // null.
                                return@flatMap Observable.just<ResultDataSource<TopicTalkDetailModel>>(
                                        ResultDataSource.Error(errorDescription = it.resultMsg.toString()))
                            } else {
                                // TopicTalkDetailObjectConverter builds the TopicTalkDetailModel
                                // from the raw response inside flatMap, before the subscriber sees
                                // anything.
                                return@flatMap Observable.just<ResultDataSource<TopicTalkDetailModel>>(
                                        ResultDataSource.Success(TopicTalkDetailObjectConverter().createTopicTalkDetail(it)))
                            }
                        } ?: return@flatMap Observable.just<ResultDataSource<TopicTalkDetailModel>>(
                                ResultDataSource.Error())
                    } else {
                        return@flatMap Observable.just<ResultDataSource<TopicTalkDetailModel>>(
                                ResultDataSource.Error())
                    }
                }
    }

    /**
     * Posts a new reply as a form. Every argument is a non-null String field, so an empty string
     * reaches the server as an empty field rather than being left out. No result mapping is
     * applied: the caller gets the raw Response and must check isSuccessful, body() and resultCode
     * itself.
     */
    override fun topicTalkReply(talkId: String, replyId: String, commentId: String,
                                quoteReplyId: String, offerTopicId: String, replyComment: String,
                                replyLinkUrl: String, replyImageUrl: String): Observable<Response<TopicTalkReplyResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .topicTalkReply(talkId, replyId, commentId, quoteReplyId, offerTopicId, replyComment,
                        replyLinkUrl, replyImageUrl)
    }

    /**
     * Edits a reply with PUT on the same talk_reply_save path used to create and delete replies.
     * The new text travels in the query string rather than a body, and the Response is returned
     * unmapped.
     */
    override fun topicTalkEditReply(talkId: String, commentId: String, replyId: String, replyComment: String): Observable<Response<TopicTalkReplyResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .topicTalkEditReply(talkId, commentId, replyId, replyComment)
    }

    /**
     * Marks a post as favorite, sending pagelimit along with the post id. The reply is parsed as
     * CommonResponse and returned as Success without conversion.
     */
    override fun topicTalkFavorite(talkId: String, pagelimit: Int): Observable<ResultDataSource<CommonResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .topicTalkFavorite(talkId, pagelimit)
                .flatMap { response ->
                    if (response.isSuccessful) {
                        val getCommonResponse: CommonResponse? = response.body()
                        getCommonResponse?.let {
                            // CommonResponse, like ReasonResponse, carries its message in
                            // resultMessage.
                            if (it.resultCode != 0) {
                                return@flatMap Observable.just<ResultDataSource<CommonResponse>>(
                                        ResultDataSource.Error(
                                                it.resultMessage))
                            } else {
                                return@flatMap Observable.just<ResultDataSource<CommonResponse>>(
                                        ResultDataSource.Success(it))
                            }
                        } ?: return@flatMap Observable.just<ResultDataSource<CommonResponse>>(
                                ResultDataSource.Error())
                    } else {
                        return@flatMap Observable.just<ResultDataSource<CommonResponse>>(ResultDataSource.Error())
                    }
                }
    }

    /**
     * Removes a favorite with DELETE on the same talk_favorite path that topicTalkFavorite posts
     * to. The reply is a TopicTalkFeedList run through the favorite-feed converter, so a
     * successful call yields a favorites page model.
     */
    override fun topicTalkUnFavorite(talkId: String, currentPage: Int, isNextPage: Boolean, pagelimit: Int): Observable<ResultDataSource<TopicTalkFeedListModel>> {
        // The server expects is_next_page as the string "1" or "0" rather than a boolean. For
        // example, talkId "t", currentPage 2, isNextPage true and pagelimit 20 send DELETE
        // talk_favorite?talk_post_id=t&currentpage=2&is_next_page=1&pagelimit=20.
        val value = if (isNextPage) "1" else "0"
        return retrofit.create(TopicTalkService::class.java)
                .topicTalkUnFavorite(talkId, currentPage, value, pagelimit)
                .flatMap {
                    return@flatMap if (it.isSuccessful) {
                        val topicTalkfeedList = it.body()
                        topicTalkfeedList?.let {
                            if (it.resultCode == 0) {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Success(TopicTalkFeedObjectConverter().createTopicTalkFeedListFavorite(it)))
                            } else {
                                Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                                        ResultDataSource.Error(it.resultMsg))
                            }
                        } ?: Observable.just<ResultDataSource<TopicTalkFeedListModel>>(
                            ResultDataSource.Error())
                    } else {
                        Observable.just<ResultDataSource<TopicTalkFeedListModel>>(ResultDataSource.Error())
                    }
                }
    }

    /**
     * Deletes one reply by DELETE on talk_reply_save, with both ids in the query. The raw Response
     * is returned, so the caller decides how to treat status and resultCode.
     */
    override fun topicTalkReplyDelete(talkId: String, replyId: String): Observable<Response<CommonResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .topicTalkReplyDelete(talkId, replyId)
    }

    /**
     * Deletes a post and receives a feed page in the same reply, which is converted with
     * createTopicTalkFeed like the main feed. feedType, pagelimit and searchword go out unchanged
     * as form fields alongside the page position.
     */
    override fun topicTalkDelete(talkId: String, currentPage: Int, isNextPage: Boolean, feedType: Int
                                 , pagelimit: Int, searchword: String): Observable<ResultDataSource<TopicTalkFeedModel>> {
        // Uses the same "1"/"0" encoding of isNextPage as topicTalkUnFavorite, but here it is sent
        // as a form field. For example, isNextPage false gives is_next_page=0 in the body.
        val value = if (isNextPage) "1" else "0"
        return retrofit.create(TopicTalkService::class.java)
                .topicTalkDelete(talkId, currentPage, value, feedType, pagelimit, searchword)
                .flatMap {
                    return@flatMap if (it.isSuccessful) {
                        val topicTalkfeedList = it.body()
                        topicTalkfeedList?.let {
                            if (it.resultCode == 0) {
                                Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                                        ResultDataSource.Success(TopicTalkFeedObjectConverter()
                                                .createTopicTalkFeed(it)))
                            } else {
                                Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                                        ResultDataSource.Error(it.resultMsg))
                            }
                        } ?: Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                            ResultDataSource.Error())
                    } else {
                        Observable.just<ResultDataSource<TopicTalkFeedModel>>(
                                ResultDataSource.Error())
                    }
                }
    }

    /**
     * Reports a post or reply with a reason id and free text. All four values go out as form
     * fields, and the Response comes back unmapped.
     */
    override fun topicTalkReport(talkId: String, replyId: String, reportReasonId: String, reportReasonText: String): Observable<Response<CommonResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .topicTalkReport(talkId, replyId, reportReasonId, reportReasonText)
    }

    override fun setLookingPostNotification(talkId: String, isNotification: Boolean): Observable<ResultDataSource<LookingPostNotificationResponse>> {
        // The flag is sent as the Int 1 or 0 in is_notification_on. For example, isNotification
        // true gives is_notification_on=1, and a resultCode-0 reply returns the parsed
        // LookingPostNotificationResponse as Success.
        val value = if (isNotification) 1 else 0
        return retrofit.create(TopicTalkService::class.java)
                .setLookingPostNotification(talkId, value)
                .flatMap { response ->
                    if (response.isSuccessful) {
                        val lookingPostNotificationResponse = response.body()
                        lookingPostNotificationResponse?.let {
                            if (it.resultCode != 0) {
                                return@flatMap Observable.just<ResultDataSource<LookingPostNotificationResponse>>(
                                        ResultDataSource.Error(errorDescription = it.resultMsg.toString()))
                            } else {
                                return@flatMap Observable.just<ResultDataSource<LookingPostNotificationResponse>>(
                                        ResultDataSource.Success(it))
                            }
                        } ?: return@flatMap Observable.just<ResultDataSource<LookingPostNotificationResponse>>(
                                ResultDataSource.Error())
                    } else {
                        return@flatMap Observable.just<ResultDataSource<LookingPostNotificationResponse>>(ResultDataSource.Error())
                    }
                }

    }

    /**
     * Sends a GET with no parameters. A 2xx reply with resultCode 0 returns the parsed
     * CheckLookingMatchResponse unchanged.
     */
    override fun checkLookingMatch(): Observable<ResultDataSource<CheckLookingMatchResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .checkLookingMatch()
                .flatMap { response ->
                    if (response.isSuccessful) {
                        val checkLookingMatchResponse = response.body()
                        checkLookingMatchResponse?.let {
                            if (it.resultCode != 0) {
                                return@flatMap Observable.just<ResultDataSource<CheckLookingMatchResponse>>(
                                        ResultDataSource.Error(errorDescription = it.resultMsg.toString()))
                            } else {
                                return@flatMap Observable.just<ResultDataSource<CheckLookingMatchResponse>>(
                                        ResultDataSource.Success(it))
                            }
                        } ?: return@flatMap Observable.just<ResultDataSource<CheckLookingMatchResponse>>(
                                ResultDataSource.Error())
                    } else {
                        return@flatMap Observable.just<ResultDataSource<CheckLookingMatchResponse>>(ResultDataSource.Error())
                    }
                }
    }

    /**
     * Fetches the offers for a topic from a .php path outside the api/talk/v2 prefix, resolved
     * against the same base URL.
     */
    override fun getLookingOfferList(topicId: String): Observable<ResultDataSource<ArrayList<TopicTalkOfferedListModel>>> {
        return retrofit.create(TopicTalkService::class.java)
                .getLookingOfferList(topicId)
                .flatMap { response ->
                    if (response.isSuccessful) {
                        val lookingOfferListResponse = response.body()
                        lookingOfferListResponse?.let {
                            if (it.resultCode != 0) {
                                return@flatMap Observable.just<ResultDataSource<ArrayList<TopicTalkOfferedListModel>>>(
                                        ResultDataSource.Error(errorDescription = it.resultMsg.toString()))
                            } else {
                                // Only the talkOfferList part of the body is kept.
                                // TopicTalkFeedObject.offeredModel converts it into the ArrayList
                                // of TopicTalkOfferedListModel that the signature declares, and no
                                // other field of the body reaches the caller.
                                return@flatMap Observable.just<ResultDataSource<ArrayList<TopicTalkOfferedListModel>>>(
                                        ResultDataSource.Success(TopicTalkFeedObject.offeredModel(it.talkOfferList)))
                            }
                        } ?: return@flatMap Observable.just<ResultDataSource<ArrayList<TopicTalkOfferedListModel>>>(
                                ResultDataSource.Error())
                    } else {
                        return@flatMap Observable.just<ResultDataSource<ArrayList<TopicTalkOfferedListModel>>>(ResultDataSource.Error())
                    }
                }

    }

    /**
     * Saves a looking post from a LookingPostDetail, mapping each of its fields onto one form
     * field of talk_post_save. A resultCode-0 reply is returned as Success without conversion.
     */
    override fun lookingCreatePost(postDetail: LookingPostDetail): Observable<ResultDataSource<LookingCreateResponse>> {
        // Empty link and image URLs become null, and Retrofit leaves a null @Field out of the form
        // entirely, so the server then receives no talk_post_link_url or talk_post_image_url at
        // all. isMentionMatch is compared with true, so both false and null send 0. The other
        // fields pass through as they are, and any that are null are likewise left out.
        return retrofit.create(TopicTalkService::class.java)
                .createPost(postDetail.postID, postDetail.postTitle,if(postDetail.postLinkURL=="") null else postDetail.postLinkURL,if(postDetail.postImageURL=="") null else postDetail.postImageURL,
                        if (postDetail.isMentionMatch == true) 1 else 0,postDetail.topicPostTypeID,postDetail.rentPeriodType,
                        postDetail.readyToMoveDate, postDetail.topicBuildingTypeID, postDetail.topicZoneId, postDetail.topicProjectId,
                        postDetail.topicPriceMin, postDetail.topicPriceMax ,postDetail.additionalType,postDetail.topicFilterPriceRangeTypeID, postDetail.roomTypeID, postDetail.landSpaceTypeID, postDetail.useableSpaceTypeID, postDetail.conditionTypeID )
                .flatMap { response ->
                    if (response.isSuccessful) {
                        val result = response.body()
                        result?.let {
                            if (it.resultCode != 0) {
                                return@flatMap Observable.just<ResultDataSource<LookingCreateResponse>>(
                                        ResultDataSource.Error(errorDescription = it.resultMsg.toString()))
                            } else {
                                return@flatMap Observable.just<ResultDataSource<LookingCreateResponse>>(
                                        ResultDataSource.Success(it))
                            }
                        } ?: return@flatMap Observable.just<ResultDataSource<LookingCreateResponse>>(
                                ResultDataSource.Error())
                    } else {
                        return@flatMap Observable.just<ResultDataSource<LookingCreateResponse>>(ResultDataSource.Error())
                    }
                }
    }

    /**
     * Reads a saved looking post back with GET on the same talk_post_save path that
     * lookingCreatePost posts to, parsing it into the same LookingCreateResponse type.
     */
    override fun getLookingPost(talkId: String): Observable<ResultDataSource<LookingCreateResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .getPostDetail(talkId)
                .flatMap { response ->
                    if (response.isSuccessful) {
                        val result = response.body()
                        result?.let {
                            if (it.resultCode != 0) {
                                return@flatMap Observable.just<ResultDataSource<LookingCreateResponse>>(
                                        ResultDataSource.Error(errorDescription = it.resultMsg.toString()))
                            } else {
                                return@flatMap Observable.just<ResultDataSource<LookingCreateResponse>>(
                                        ResultDataSource.Success(it))
                            }
                        } ?: return@flatMap Observable.just<ResultDataSource<LookingCreateResponse>>(
                                ResultDataSource.Error())
                    } else {
                        return@flatMap Observable.just<ResultDataSource<LookingCreateResponse>>(ResultDataSource.Error())
                    }
                }
    }

    /**
     * Fetches the packages offered for a post. This mapping does not check resultCode: any 2xx
     * reply with a parsed body becomes Success, so the caller must read resultCode from the
     * Success value if it matters.
     */
    override fun getLookingPackage(talkId: String): Observable<ResultDataSource<LookingPackageResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .getPackagePinPost(talkId)
                .flatMap { response ->
                    if (response.isSuccessful) {
                        val result = response.body()
                        result?.let {
                            return@flatMap Observable.just<ResultDataSource<LookingPackageResponse>>(
                                    ResultDataSource.Success(it))
                        } ?: return@flatMap Observable.just<ResultDataSource<LookingPackageResponse>>(
                                ResultDataSource.Error())
                    } else {
                        return@flatMap Observable.just<ResultDataSource<LookingPackageResponse>>(ResultDataSource.Error())
                    }
                }
    }

    /**
     * Records a purchase of packageId for the post with the given boostType. All three values are
     * query parameters of a GET.
     */
    override fun lookingPurchased(talkId: String, packageId: Int, boostType: Int): Observable<ResultDataSource<LookingPurchasedResponse>> {
        return retrofit.create(TopicTalkService::class.java)
                .lookingPurchased(talkId, packageId, boostType)
                .flatMap { response ->
                    if (response.isSuccessful) {
                        val result = response.body()
                        result?.let {
                            if (it.resultCode == 0) {
                                return@flatMap Observable.just<ResultDataSource<LookingPurchasedResponse>>(
                                        ResultDataSource.Success(it))
                            } else {
                                // Both errorHeader, taken from resultTitle, and errorDescription,
                                // taken from resultMsg, are filled here. Each goes through
                                // toString(), which gives the text "null" when the value is
                                // missing.
                                return@flatMap Observable.just<ResultDataSource<LookingPurchasedResponse>>(ResultDataSource.Error(errorHeader = it.resultTitle.toString(), errorDescription = it.resultMsg.toString()))
                            }
                        } ?: return@flatMap Observable.just<ResultDataSource<LookingPurchasedResponse>>(
                                ResultDataSource.Error())
                    } else {
                        return@flatMap Observable.just<ResultDataSource<LookingPurchasedResponse>>(ResultDataSource.Error())
                    }
                }
    }

    /**
     * Retrofit service description in which each method maps to one HTTP call. Bodies are wrapped
     * in Response so the methods above can see status codes. Paths without a leading slash are
     * resolved relative to the base URL's path.
     */
    private interface TopicTalkService {
        @GET("api/talk/v2/talk_feed_list")
        fun getTopicTalkFeedList(@Query("currentpage") page: Int, @Query("pagelimit")
        pageLimit: Int, @Query("searchword") searchWord: String): Observable<Response<TopicTalkFeed>>

        @GET("api/talk/v2/talk_feed_list")
        fun getTopicTalkFeedListByID(@Query("talk_post_id") postId: String): Observable<Response<TopicTalkFeed>>

        @GET("api/talk/v2/talk_feed_mention_match")
        fun getTopicTalkFeedListMentionMatch(@Query("currentpage") page: Int, @Query("pagelimit")
        pageLimit: Int, @Query("searchword") searchWord: String): Observable<Response<TopicTalkFeedList>>

        @GET("api/talk/v2/talk_feed_history")
        fun getTopicTalkFeedListHistory(@Query("currentpage") page: Int, @Query("pagelimit")
        pageLimit: Int, @Query("searchword") searchWord: String): Observable<Response<TopicTalkFeedList>>

        @GET("api/talk/v2/talk_feed_favorite")
        fun getTopicTalkFeedListFavorite(@Query("currentpage") page: Int, @Query("pagelimit")
        pageLimit: Int, @Query("searchword") searchWord: String): Observable<Response<TopicTalkFeedList>>

        @GET("api/talk/v2/talk_feed_me")
        fun getTopicTalkFeedListMyLooking(@Query("currentpage") currentpage: Int, @Query("pagelimit")
        pagelimit: Int, @Query("searchword") searchword: String, @Query("profile_id") profile_id: String): Observable<Response<TopicTalkFeedList>>

        /**
         * Relative .php path without the api/talk/v2 prefix, so it resolves directly under the
         * base URL's path.
         */
        @GET("talk_delete_reason.php")
        fun getReportReason(): Observable<Response<ReasonResponse>>

        @GET("api/talk/v2/talk_post_detail")
        fun getTopicTalkDetail(@Query("talk_post_id") postId: String): Observable<Response<TopicTalkDetailResponse>>

        @FormUrlEncoded
        @POST("api/talk/v2/talk_reply_save")
        fun topicTalkReply(@Field("talk_post_id") talk_post_id: String, @Field("reply_id") reply_id: String,
                           @Field("comment_id") comment_id: String, @Field("quote_reply_id") quote_reply_id: String
                           , @Field("offer_topic_id") offer_topic_id: String, @Field("reply_comment") reply_comment: String
                           , @Field("reply_link_url") reply_link_url: String, @Field("reply_image_url") reply_image_url: String): Observable<Response<TopicTalkReplyResponse>>

        @PUT("api/talk/v2/talk_reply_save")
        fun topicTalkEditReply(@Query("talk_post_id") talk_post_id: String, @Query("comment_id") comment_id: String
                               , @Query("reply_id") reply_id: String, @Query("reply_comment") reply_comment: String): Observable<Response<TopicTalkReplyResponse>>


        /**
         * Shares its path with the DELETE below: POST adds a favorite and DELETE removes it.
         */
        @FormUrlEncoded
        @POST("api/talk/v2/talk_favorite")
        fun topicTalkFavorite(@Field("talk_post_id") talkPostId: String, @Field("pagelimit") pagelimit: Int): Observable<Response<CommonResponse>>

        /**
         * is_next_page is a String, so the "1"/"0" text built by topicTalkUnFavorite is sent
         * verbatim.
         */
        @DELETE("api/talk/v2/talk_favorite")
        fun topicTalkUnFavorite(@Query("talk_post_id") talkPostId: String, @Query("currentpage") currentpage: Int
                                , @Query("is_next_page") isnextPage: String, @Query("pagelimit") pagelimit: Int): Observable<Response<TopicTalkFeedList>>

        /**
         * This is the third verb on talk_reply_save: POST creates a reply, PUT edits one and
         * DELETE removes one.
         */
        @DELETE("api/talk/v2/talk_reply_save")
        fun topicTalkReplyDelete(@Query("talk_post_id") talk_post_id: String, @Query("reply_id") reply_id: String): Observable<Response<CommonResponse>>


        /**
         * Returns TopicTalkFeed, the same body type as the main feed endpoint, not the
         * TopicTalkFeedList used by the other list endpoints.
         */
        @FormUrlEncoded
        @POST("api/talk/v2/talk_delete_post")
        fun topicTalkDelete(@Field("talk_post_id") talk_post_id: String, @Field("currentpage") currentpage: Int, @Field("is_next_page") is_next_page: String
                            , @Field("feed_type") feed_type: Int, @Field("pagelimit") pagelimit: Int
                            , @Field("searchword") searchword: String): Observable<Response<TopicTalkFeed>>


        @FormUrlEncoded
        @POST("api/talk/v2/talk_report")
        fun topicTalkReport(@Field("talk_post_id") talk_post_id: String, @Field("reply_id") reply_id: String, @Field("report_reason_id") report_reason_id: String,
                            @Field("report_reason_text") report_reason_text: String): Observable<Response<CommonResponse>>

        /**
         * The flag is an Int field, so it is sent as 1 or 0 rather than as true or false.
         */
        @FormUrlEncoded
        @POST("api/talk/v2/talk_post_notification")
        fun setLookingPostNotification(@Field("talk_post_id") talkPostId: String, @Field("is_notification_on") isNotificationOn: Int): Observable<Response<LookingPostNotificationResponse>>

        @GET("api/talk/v2/check_looking_match")
        fun checkLookingMatch(): Observable<Response<CheckLookingMatchResponse>>

        /**
         * Another path outside the api/talk/v2 prefix. It is keyed by topic_id rather than
         * talk_post_id.
         */
        @GET("talk_topic/v2/talk_offer_list.php")
        fun getLookingOfferList(@Query("topic_id") topicId: String): Observable<Response<LookingOfferListResponse>>

        /**
         * The query key here is talk_id, not the talk_post_id used by most other endpoints, even
         * though callers pass the same talkId value. lookingPurchased below uses the same key.
         */
        @GET("api/talk/v2/talk_package")
        fun getPackagePinPost(@Query("talk_id") talkPostId: String): Observable<Response<LookingPackageResponse>>

        @GET("api/talk/v2/talk_purchased")
        fun lookingPurchased(@Query("talk_id") talkPostId: String
                             , @Query("package_id") packageID: Int, @Query("boost_type") boostType: Int): Observable<Response<LookingPurchasedResponse>>

        @FormUrlEncoded
        @POST("api/talk/v2/talk_post_save")
        fun createPost(@Field("talk_post_id") talk_post_id: String?, @Field("talk_post_title") talk_post_title: String?,
                        @Field("talk_post_link_url") talk_post_link_url: String?,
                        @Field("talk_post_image_url") talk_post_image_url: String?,
                        @Field("is_mention_match") is_mention_match: Int?,
                        @Field("topic_post_type_id") topic_post_type_id: Int?,
                        @Field("rent_period_type") rent_period_type: Int?,
                        @Field("ready_to_move_date") ready_to_move_date: String?,
                        @Field("topic_building_type_id") topic_building_type_id: Int?,
                        @Field("topic_zone_id") topic_zone_id: Int?,
                        @Field("topic_project_id") topic_project_id: Int?,
                        @Field("topic_price_min") topic_price_min: String?,
                        @Field("topic_price_max") topic_price_max: String?,
                        @Field("topic_filter_additional_type") topic_filter_additional_type: String?,
                        @Field("topic_filter_price_range_type") topic_filter_price_range_type: Int?,
                        @Field("topic_filter_room_type") topic_filter_room_type: Int?,
                        @Field("topic_filter_land_space_type") topic_filter_land_space_type: Int?,
                        @Field("topic_filter_useable_space_type") topic_filter_useable_space_type: Int?,
                        @Field("topic_filter_building_condition_type") topic_filter_building_condition_type: Int?): Observable<Response<LookingCreateResponse>>

        /**
         * A GET on the same path as the save call above returns a saved post in the
         * LookingCreateResponse shape.
         */
        @GET("api/talk/v2/talk_post_save")
        fun getPostDetail(@Query("talk_post_id") talk_post_id: String): Observable<Response<LookingCreateResponse>>
    }
}

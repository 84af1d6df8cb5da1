/*
 * Sends every instant-agent operation to the server as a GET request whose values all travel in
 * the query string, with the user's id and device id attached as mem_id and device_id every time.
 * Each public method creates a proxy of the private API interface from the injected Retrofit and
 * returns the resulting Observable, leaving subscription and threading to the caller. Because
 * every interface method returns Observable, the Retrofit instance must have an RxJava call
 * adapter registered. Results come wrapped in retrofit Response, so callers can inspect the HTTP
 * status and error body as well as the parsed object.
 */
package com.rennelin.data.source.remote

import com.rennelin.constant.Api
import com.rennelin.data.Reason
import com.rennelin.data.UserProfile
import com.rennelin.data.request.InstantAgentJobRequest
import com.rennelin.data.response.AgentInterestedListResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.InstantAgentCreateStepResponse
import com.rennelin.data.response.InstantAgentJobDetailResponse
import com.rennelin.data.response.InstantAgentJobListResponse
import com.rennelin.data.response.InstantAgentPostUrlResponse
import com.rennelin.data.response.InstantAgentProfileResponse
import com.rennelin.data.response.ReasonResponse
import com.rennelin.data.source.InstantAgentDataSource

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The injected Retrofit supplies the base URL against which the relative script names below are
 * resolved, and its converter parses the bodies into the response classes.
 */
class InstantAgentRemoteDataSource(private var retrofit: Retrofit) : InstantAgentDataSource{
    /**
     * Creates a job through instant_add.php, copying every field of the request into a query
     * parameter; nothing is validated or transformed here, so a value reaches the server exactly
     * as the request holds it.
     */
    override fun addAgentJob(userProfile: UserProfile,
                              it: InstantAgentJobRequest
    ): Observable<Response<CommonResponse>> {
        var projectID = ""
        if (it.projectSelected != null) {
            projectID = it.projectSelected!!.id
        }
        // Arguments are positional and every parameter is a String, so the compiler cannot catch
        // two fields that have been swapped; the order must follow the parameter list of
        // API.addAgentJob, which decides the web_* key each value is sent under.
        return retrofit.create(API::class.java).addAgentJob(userProfile.userId,
            userProfile.deviceID,                                                       //user profile
            it.jobID,                                                                   //web id
            it.stockId,                                                                 //stock id
            it.appointmentDate,                                                         //web date
            it.appointmentTimeStart,                                                    //web time from
            it.jobType,                                                                 //web post type
            it.customerName,                                                            //web customer name
            it.customerTel,                                                             //web customer tel
            it.postFrom,                                                                //web post from
            it.latitude,                                                                //web latitude
            it.longitude,                                                               //web longitude
            it.mapAddress,                                                              //web map address
            it.propertyType,                                                            //web building type
            it.propertyDetail,                                                          //web property info
            it.keyPlace,                                                                //web key place
            it.photoFoler,                                                              //web photo folder
            it.imageURLList,                                                            //web photo list
            it.title,                                                                   //web title
            it.price,                                                                   //web price
            it.commission                                                               //web commission
        )
    }

    /**
     * Sends the same field set as addAgentJob to instant_edit.php, where jobID (sent as web_id)
     * identifies the job being changed.
     */
    override fun editAgentJob(userProfile: UserProfile, it: InstantAgentJobRequest): Observable<Response<CommonResponse>> {
        var projectID = ""
        if (it.projectSelected != null) {
            projectID = it.projectSelected!!.id
        }
        // Same positional mapping as in addAgentJob; any field added to one of the add, edit or
        // renew calls must be added to the matching interface method, in the same slot.
        return retrofit.create(API::class.java).editAgentJob(userProfile.userId,
            userProfile.deviceID,                                                       //user profile
            it.jobID,                                                                   //web id
            it.stockId,                                                                 //stock id
            it.appointmentDate,                                                         //web date
            it.appointmentTimeStart,                                                    //web time from
            it.jobType,                                                                 //web post type
            it.customerName,                                                            //web customer name
            it.customerTel,                                                             //web customer tel
            it.postFrom,                                                                //web post from
            it.latitude,                                                                //web latitude
            it.longitude,                                                               //web longitude
            it.mapAddress,                                                              //web map address
            it.propertyType,                                                            //web building type
            it.propertyDetail,                                                          //web property info
            it.keyPlace,                                                                //web key place
            it.photoFoler,                                                              //web photo folder
            it.imageURLList,                                                            //web photo list
            it.title,                                                                   //web title
            it.price,                                                                   //web price
            it.commission                                                               //web commission
        )
    }

    /**
     * Renews a job through instant_renew.php with the full field set, which means the caller must
     * hold a complete request for the job, not just its id.
     */
    override fun renewAgentJob(userProfile: UserProfile, instantAgentJobRequest: InstantAgentJobRequest): Observable<Response<CommonResponse>> {
        // Argument order again follows API.renewAgentJob, so propertyDetail goes out as
        // web_property_info and stockId as web_stock_id, even where no trailing comment names
        // them.
        return retrofit.create(API::class.java).renewAgentJob(userProfile.userId,
            userProfile.deviceID,                                                       //user profile
            instantAgentJobRequest.jobID,                                               //web id
            instantAgentJobRequest.stockId,
            instantAgentJobRequest.appointmentDate,                                     //web date
            instantAgentJobRequest.appointmentTimeStart,                                //web time from
            instantAgentJobRequest.jobType,                                             //web post type
            instantAgentJobRequest.customerName,                                        //web customer name
            instantAgentJobRequest.customerTel,                                         //web customer tel
            instantAgentJobRequest.postFrom,                                            //web post from
            instantAgentJobRequest.latitude,                                            //web latitude
            instantAgentJobRequest.longitude,                                           //web longitude
            instantAgentJobRequest.mapAddress,                                          //web map address
            instantAgentJobRequest.propertyType,                                        //web building type
            instantAgentJobRequest.propertyDetail,
            instantAgentJobRequest.keyPlace,                                            //web key place
            instantAgentJobRequest.photoFoler,                                          //web photo folder
            instantAgentJobRequest.imageURLList,                                        //web photo list
            instantAgentJobRequest.title,                                               //web title
            instantAgentJobRequest.price,                                               //web price
            instantAgentJobRequest.commission                                           //web commission
        )
    }

    /**
     * Loads the reasons a user can give when cancelling a job; the request carries only the user's
     * identity.
     */
    override fun getCancelReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        return retrofit.create(API::class.java).getCancelJobReason(userProfile.userId,
            userProfile.deviceID)
    }

    /**
     * Loads the reasons offered when reporting an agent, from a script separate from the one that
     * supplies cancel reasons.
     */
    override fun getReportReason(userProfile: UserProfile): Observable<Response<ReasonResponse>> {
        return retrofit.create(API::class.java).getReportAgentReason(userProfile.userId,
            userProfile.deviceID)
    }

    /**
     * Loads the steps for creating a job from instant_work_process.php; the only input is the
     * user's identity.
     */
    override fun getCreateStep(userProfile: UserProfile): Observable<Response<InstantAgentCreateStepResponse>> {
        return retrofit.create(API::class.java).getCreateStep(userProfile.userId,
            userProfile.deviceID)
    }

    /**
     * Cancels a job and sends both the reason's id and its display name, so the server receives
     * reason_id and reason_text together.
     */
    override fun cancelJob(userProfile: UserProfile,
                            jobID: String,
                            reason: Reason
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).cancelJob(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            jobID,                                                                  //web id
            reason.id,                                                              //reason id
            reason.name)                                                            //reason text
    }

    /**
     * Reports an agent on a given job; agentID is sent as agent_mem_id alongside the same
     * reason_id and reason_text pair that cancelJob uses.
     */
    override fun reportAgent(userProfile: UserProfile,
                              jobID: String,
                              agentID: String,
                              reason: Reason
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).reportAgent(userProfile.userId,
            userProfile.deviceID,                                                           //profile
            jobID,                                                                          //web id
            agentID,                                                                        //agent id
            reason.id,                                                                      //reason id
            reason.name                                                                     //reason text
        )
    }

    /**
     * Fetches one page of jobs filtered by postStatus; the caller chooses only the page, because
     * the page size is always Api.PAGE_LIMIT.
     */
    override fun getAgentJobList(userProfile: UserProfile,
                                  postStatus: String,
                                  currentPage: Int,
                                  webId: String):
            Observable<Response<InstantAgentJobListResponse>> {
        // Both numbers are converted to strings for the query; for example, currentPage 3 is sent
        // as currentpage=3, together with pagelimit set to the string form of Api.PAGE_LIMIT.
        return retrofit.create(API::class.java).getAgentJobList(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            postStatus,                                                             //post status
            currentPage.toString(),                                                 //current page
            Api.PAGE_LIMIT.toString(),                                              //page limit
            webId                                                                   //web id
        )
    }

    /**
     * Both modes use getAgentJobDetailForEdit, so the action parameter is sent either way: true
     * sends action=edit, and false sends an empty action value rather than leaving the key out.
     */
    override fun getJobDetail(userProfile: UserProfile,
                               jobID: String,
                               isEditMode: Boolean):
            Observable<Response<InstantAgentJobDetailResponse>> {
        return retrofit.create(API::class.java).getAgentJobDetailForEdit(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            jobID,                                                                  //web id
            if (isEditMode) "edit" else ""                                                 //Edit Mode
        )
    }

    /**
     * Passes a post URL to instant_url_crawler.php as web_url; Retrofit URL-encodes the value as
     * an ordinary query parameter, so the caller passes the raw URL.
     */
    override fun getJobPostURL(userProfile: UserProfile, postURL: String):
            Observable<Response<InstantAgentPostUrlResponse>> {
        return retrofit.create(API::class.java).getJobPostURL(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            postURL                                                                 //web URL
        )
    }

    /**
     * Lists the agents who showed interest in a job; the parameter named topicID is the job id,
     * sent as web_id.
     */
    override fun getAgentInterestedList(userProfile: UserProfile, topicID: String):
            Observable<Response<AgentInterestedListResponse>> {
        return retrofit.create(API::class.java).getAgentInterestedList(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            topicID                                                                 //web ID
        )
    }

    /**
     * Fetches an agent's profile in the context of one job, with agentID sent as profile_id and
     * topicID as web_id.
     */
    override fun getAgentProfile(userProfile: UserProfile,
                                  agentID: String,
                                  topicID: String
    ): Observable<Response<InstantAgentProfileResponse>> {
        return retrofit.create(API::class.java).getAgentProfile(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            agentID,
            topicID                                                                 //web ID
        )
    }

    /**
     * Chooses an agent for a job; selectAgent, ignoreAgent and blockAgent send identical
     * parameters, with topicID as web_id and agentID as agent_mem_id, and differ only in the
     * script called.
     */
    override fun selectAgent(userProfile: UserProfile,
                              topicID: String,
                              agentID: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).selectAgent(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            topicID,                                                                //web ID
            agentID
        )
    }

    /**
     * Same parameters as selectAgent, sent to instant_agent_ignore.php.
     */
    override fun ignoreAgent(userProfile: UserProfile,
                              topicID: String,
                              agentID: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).ignoreAgent(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            topicID,                                                                //web ID
            agentID
        )
    }

    /**
     * Same parameters as selectAgent, sent to instant_agent_block.php.
     */
    override fun blockAgent(userProfile: UserProfile,
                             topicID: String,
                             agentID: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).blockAgent(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            topicID,                                                                //web ID
            agentID
        )
    }

    /**
     * Submits a rating, where every key carries a rating_ prefix: topicID goes out as
     * rating_web_id and agentID as rating_mem_id, while the point, comment and tag strings are
     * passed unchanged.
     */
    override fun reviewAgent(userProfile: UserProfile,
                              topicID: String,
                              agentID: String,
                              ratingPoint: String,
                              ratingCommended: String,
                              ratingTag: String
    ): Observable<Response<CommonResponse>> {
        return retrofit.create(API::class.java).reviewAgent(userProfile.userId,
            userProfile.deviceID,                                                   //profile
            topicID,                                                                //web ID
            agentID,                                                                //agent ID
            ratingPoint,                                                            //rating point
            ratingCommended,                                                        //rating commended
            ratingTag                                                               //rating tag
        )
    }

    private interface API {
        /**
         * The declaration order of parameters here fixes which web_* key each positional argument
         * of addAgentJob is sent under.
         */
        @GET("instant_add.php")
        fun addAgentJob(@Query("mem_id") userID: String,
                         @Query("device_id") deviceID: String,

                         @Query("web_id") webID: String,
                         @Query("web_stock_id") stockID: String,
                         @Query("web_date") appointmentDate: String,
                         @Query("web_time_from") appointmentTimeStart: String,
                         @Query("web_post_type") jobType: String,
                         @Query("web_customer_name") customerPhoneName: String,
                         @Query("web_customer_tel") customerPhoneNumber: String,
                         @Query("web_post_from") postFrom: String,
                         @Query("web_latitude") latitude: String,
                         @Query("web_longitude") longitude: String,
                         @Query("web_map_address") mapAddress: String,
                         @Query("web_building_type") propertyType: String,
                         @Query("web_property_info") propertyDetail: String,
                         @Query("web_key_place") keyPlace: String,
                         @Query("web_photo_folder") imageFolder: String,
                         @Query("web_photo_list") imageList: String,
                         @Query("web_title") title: String,
                         @Query("web_price") jobPrice: String,
                         @Query("web_commission") jobCommission: String): Observable<Response<CommonResponse>>

        /**
         * Takes the same keys in the same order as addAgentJob and differs only in the script.
         */
        @GET("instant_edit.php")
        fun editAgentJob(@Query("mem_id") userID: String,
                          @Query("device_id") deviceID: String,

                          @Query("web_id") webID: String,
                          @Query("web_stock_id") stockID: String,
                          @Query("web_date") appointmentDate: String,
                          @Query("web_time_from") appointmentTimeStart: String,
                          @Query("web_post_type") jobType: String,
                          @Query("web_customer_name") customerPhoneName: String,
                          @Query("web_customer_tel") customerPhoneNumber: String,
                          @Query("web_post_from") postFrom: String,
                          @Query("web_latitude") latitude: String,
                          @Query("web_longitude") longitude: String,
                          @Query("web_map_address") mapAddress: String,
                          @Query("web_building_type") propertyType: String,
                          @Query("web_property_info") propertyDetail: String,
                          @Query("web_key_place") keyPlace: String,
                          @Query("web_photo_folder") imageFolder: String,
                          @Query("web_photo_list") imageList: String,
                          @Query("web_title") title: String,
                          @Query("web_price") jobPrice: String,
                          @Query("web_commission") jobCommission: String): Observable<Response<CommonResponse>>

        /**
         * Takes the same key set as the add and edit calls, so a request object can be replayed
         * unchanged for a renewal.
         */
        @GET("instant_renew.php")
        fun renewAgentJob(@Query("mem_id") userID: String,
                           @Query("device_id") deviceID: String,

                           @Query("web_id") webID: String,
                           @Query("web_stock_id") stockID: String,
                           @Query("web_date") appointmentDate: String,
                           @Query("web_time_from") appointmentTimeStart: String,
                           @Query("web_post_type") jobType: String,
                           @Query("web_customer_name") customerPhoneName: String,
                           @Query("web_customer_tel") customerPhoneNumber: String,
                           @Query("web_post_from") postFrom: String,
                           @Query("web_latitude") latitude: String,
                           @Query("web_longitude") longitude: String,
                           @Query("web_map_address") mapAddress: String,
                           @Query("web_building_type") propertyType: String,
                           @Query("web_property_info") propertyDetail: String,
                           @Query("web_key_place") keyPlace: String,
                           @Query("web_photo_folder") imageFolder: String,
                           @Query("web_photo_list") imageList: String,
                           @Query("web_title") title: String,
                           @Query("web_price") jobPrice: String,
                           @Query("web_commission") jobCommission: String): Observable<Response<CommonResponse>>

        /**
         * Takes only the user's identity as input and returns the reasons as a ReasonResponse.
         */
        @GET("instant_cancel_reason.php")
        fun getCancelJobReason(@Query("mem_id") userID: String,
                               @Query("device_id") deviceID: String): Observable<Response<ReasonResponse>>

        @GET("instant_agent_report_reason.php")
        fun getReportAgentReason(@Query("mem_id") userID: String,
                                 @Query("device_id") deviceID: String): Observable<Response<ReasonResponse>>

        @GET("instant_work_process.php")
        fun getCreateStep(@Query("mem_id") userID: String,
                          @Query("device_id") deviceID: String): Observable<Response<InstantAgentCreateStepResponse>>

        /**
         * reason_text is sent together with reason_id, so the server receives the label exactly as
         * the user saw it.
         */
        @GET("instant_cancel_post.php")
        fun cancelJob(@Query("mem_id") userID: String,
                      @Query("device_id") deviceID: String,
                      @Query("web_id") webID: String,
                      @Query("reason_id") reasonID: String,
                      @Query("reason_text") reasonText: String): Observable<Response<CommonResponse>>

        /**
         * The reported agent is identified by agent_mem_id, a key separate from mem_id, which
         * always holds the current user.
         */
        @GET("instant_agent_report.php")
        fun reportAgent(@Query("mem_id") userID: String,
                         @Query("device_id") deviceID: String,
                         @Query("web_id") webID: String,
                         @Query("agent_mem_id") agentMemID: String,
                         @Query("reason_id") reasonID: String,
                         @Query("reason_text") reasonText: String): Observable<Response<CommonResponse>>

        /**
         * The paging keys are currentpage and pagelimit, both sent as strings.
         */
        @GET("instant_list.php")
        fun getAgentJobList(@Query("mem_id") userID: String,
                            @Query("device_id") deviceID: String,
                            @Query("post_status") postStatus: String,
                            @Query("currentpage") currentPage: String,
                            @Query("pagelimit") pagelimit: String,
                            @Query("web_id") webID: String
        ): Observable<Response<InstantAgentJobListResponse>>

        /**
         * Reaches the same instant_detail.php script but sends no action key at all, unlike
         * getAgentJobDetailForEdit, which always sends one.
         */
        @GET("instant_detail.php")
        fun getAgentJobDetail(@Query("mem_id") userID: String,
                              @Query("device_id") deviceID: String,
                              @Query("web_id") jobID: String): Observable<Response<InstantAgentJobDetailResponse>>

        /**
         * This method always sends action; getJobDetail passes it either edit or an empty string.
         */
        @GET("instant_detail.php")
        fun getAgentJobDetailForEdit(@Query("mem_id") userID: String,
                                     @Query("device_id") deviceID: String,
                                     @Query("web_id") jobID: String,
                                     @Query("action") action: String
        ): Observable<Response<InstantAgentJobDetailResponse>>

        /**
         * The server receives the URL under web_url and answers with an
         * InstantAgentPostUrlResponse.
         */
        @GET("instant_url_crawler.php")
        fun getJobPostURL(@Query("mem_id") userID: String,
                          @Query("device_id") deviceID: String,
                          @Query("web_url") postURL: String): Observable<Response<InstantAgentPostUrlResponse>>

        @GET("instant_agent_list.php")
        fun getAgentInterestedList(@Query("mem_id") userID: String,
                                   @Query("device_id") deviceID: String,
                                   @Query("web_id") jobID: String
        ): Observable<Response<AgentInterestedListResponse>>

        /**
         * The agent is sent as profile_id here, whereas the select, ignore, block and report calls
         * send the agent as agent_mem_id.
         */
        @GET("instant_profile.php")
        fun getAgentProfile(@Query("mem_id") userID: String,
                            @Query("device_id") deviceID: String,
                            @Query("profile_id") agentID: String,
                            @Query("web_id") jobID: String
        ): Observable<Response<InstantAgentProfileResponse>>

        @GET("instant_agent_select.php")
        fun selectAgent(@Query("mem_id") userID: String,
                        @Query("device_id") deviceID: String,
                        @Query("web_id") jobID: String,
                        @Query("agent_mem_id") agentID: String
        ): Observable<Response<CommonResponse>>

        @GET("instant_agent_ignore.php")
        fun ignoreAgent(@Query("mem_id") userID: String,
                        @Query("device_id") deviceID: String,
                        @Query("web_id") jobID: String,
                        @Query("agent_mem_id") agentID: String
        ): Observable<Response<CommonResponse>>

        @GET("instant_agent_block.php")
        fun blockAgent(@Query("mem_id") userID: String,
                       @Query("device_id") deviceID: String,
                       @Query("web_id") jobID: String,
                       @Query("agent_mem_id") agentID: String
        ): Observable<Response<CommonResponse>>

        /**
         * The rating calls use rating_web_id and rating_mem_id instead of the web_id and
         * agent_mem_id keys that the other agent calls use.
         */
        @GET("instant_agent_rating_add.php")
        fun reviewAgent(@Query("mem_id") userID: String,
                        @Query("device_id") deviceID: String,
                        @Query("rating_web_id") jobID: String,
                        @Query("rating_mem_id") agentID: String,
                        @Query("rating_rate") ratingPoint: String,
                        @Query("rating_comment") ratingCommended: String,
                        @Query("rating_tag") ratingTag: String
        ): Observable<Response<CommonResponse>>
    }
}

/*
 * Talks to the notification endpoints. The list is fetched by a paged GET, while marking or
 * deleting one notification are form-encoded POSTs keyed by mem_id, device_id and noti_id. Each
 * call creates the private API proxy from the injected Retrofit and returns the Observable of
 * Response unchanged.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.NotificationResponse
import com.rennelin.data.source.NotificationDatasource

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class NotificationRemoteDatasource(private val retrofit: Retrofit) : NotificationDatasource {

    override fun updateNotification(memID: String, deviceId: String, notificationID: String): Observable<Response<CommonResponse>>
      =retrofit.create(API::class.java).updateNotification(memID, deviceId, notificationID)

    override fun deleteNotification(memID: String, deviceId: String, notificationID: String): Observable<Response<CommonResponse>>
        =retrofit.create(API::class.java).deleteNotification(memID, deviceId, notificationID)

    /**
     * isClearRead is inverted into un_update_unread, so true sends 0 and false sends 1. Unlike the
     * message list, currentPage comes before pageLimit in both this method and the interface.
     */
    override fun getNotificationList(memID: String, deviceId: String, currentPage: Int, pageLimit: Int, isClearRead: Boolean): Observable<Response<NotificationResponse>>
        =retrofit.create(API::class.java).getNotification(memID, deviceId, currentPage, pageLimit, if (isClearRead) 0 else 1)

    private interface API {

        @GET("noti_list.php")
        fun getNotification(@Query("mem_id") memId: String
                            , @Query("device_id") deviceId: String
                            , @Query("currentpage") page: Int
                            , @Query("pagelimit") pagelimit: Int
                            , @Query("un_update_unread") unUpdateUnread: Int): Observable<Response<NotificationResponse>>

        // The ids go in the form body, not the URL. deleteNotification below posts the same three
        // fields to noti_delete.php.
        @FormUrlEncoded
        @POST("noti_update.php")
        fun updateNotification(
          @Field("mem_id") memId: String,
          @Field("device_id") deviceId: String,
          @Field("noti_id") noti_id: String
        ): Observable<Response<CommonResponse>>

        @FormUrlEncoded
        @POST("noti_delete.php")
        fun deleteNotification(@Field("mem_id") memId: String
                               , @Field("device_id") deviceId: String
                               , @Field("noti_id") noti_id: String): Observable<Response<CommonResponse>>

    }
}

/*
 * Declares paged notification fetching plus per-ID delete and update calls, each returning a
 * Retrofit Response inside an Observable.
 */
package com.rennelin.data.source

import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.NotificationResponse

import io.reactivex.Observable

import retrofit2.Response

interface NotificationDatasource {

    /**
     * isClearRead travels with the page request itself rather than as a separate call.
     */
    fun getNotificationList(memID: String, deviceId: String,currentPage: Int,pageLimit : Int,isClearRead : Boolean): Observable<Response<NotificationResponse>>

    fun deleteNotification(memID: String,deviceId: String, notificationID : String): Observable<Response<CommonResponse>>

    fun updateNotification(memID: String,deviceId: String, notificationID : String): Observable<Response<CommonResponse>>

}

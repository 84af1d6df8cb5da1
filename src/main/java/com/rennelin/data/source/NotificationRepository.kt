/*
 * Gives callers one entry point for notifications. The list, update and delete calls go straight
 * to the remote datasource and return its RxJava Observable of the Retrofit Response unchanged.
 * The two DB methods pass through to the local datasource. No method here caches, merges or
 * transforms data, so the caller decides when to save a fetched list locally and when to read it
 * back.
 */
package com.rennelin.data.source

import com.rennelin.data.Notification
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.NotificationResponse
import com.rennelin.data.room.Entity.NotificationEntity
import com.rennelin.data.source.local.NotificationLocalDatasource
import com.rennelin.data.source.remote.NotificationRemoteDatasource

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response

class NotificationRepository(private val notificationRemoteDatasource: NotificationRemoteDatasource,
                             private val notificationLocalDatasource: NotificationLocalDatasource) :
    NotificationDatasource {


    /**
     * Delegates to the local datasource, which stores the list under userID.
     */
    fun saveNotificationListToDB(userID:String, notificationList:ArrayList<Notification>){
        notificationLocalDatasource.saveNotificatinoListToDB(userID, notificationList)
    }

    /**
     * The return type is non-null, unlike RecommendRepository's loader. Whatever the local
     * datasource gives back for a userID with nothing saved is passed through without a check.
     */
    fun loadLocalNotificationList(userID: String) : NotificationEntity {
        return notificationLocalDatasource.getNotificationListFromDB(userID)
    }


    override fun updateNotification(
        memID: String, deviceId: String, notificationID: String): Observable<Response<CommonResponse>> {
        return notificationRemoteDatasource.updateNotification(memID, deviceId, notificationID)
    }

    override fun deleteNotification(
        memID: String, deviceId: String, notificationID: String): Observable<Response<CommonResponse>> {
        return notificationRemoteDatasource.deleteNotification(memID, deviceId, notificationID)
    }

    override fun getNotificationList(
        memID: String,
        deviceId: String,
        currentPage: Int,
        pageLimit: Int,
        isClearRead: Boolean
    ): Observable<Response<NotificationResponse>> {
        return notificationRemoteDatasource.getNotificationList(memID, deviceId, currentPage, pageLimit, isClearRead)
    }
}

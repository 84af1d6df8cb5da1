/*
 * Caches each member's notification list in the Room database. saveNotificatinoListToDB wraps the
 * list in one NotificationEntity keyed by the member ID and inserts it asynchronously on the IO
 * scheduler, while getNotificationListFromDB reads that entity back synchronously on the caller's
 * thread.
 */
package com.rennelin.data.source.local

import com.rennelin.data.Notification
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.NotificationResponse
import com.rennelin.data.room.AppDatabase
import com.rennelin.data.room.Entity.NotificationEntity
import com.rennelin.data.source.NotificationDatasource

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class NotificationLocalDatasource(
    val appDatabase: AppDatabase
) : NotificationDatasource {

    override fun getNotificationList(memID: String, deviceId: String, currentPage: Int, pageLimit: Int, isClearRead: Boolean): Observable<Response<NotificationResponse>> {

        throw NotImplementedError("An operation is not implemented: not implemented")
    }


    override fun updateNotification(memID: String, deviceId: String, notificationID: String): Observable<Response<CommonResponse>> {

        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun deleteNotification(memID: String, deviceId: String, notificationID: String): Observable<Response<CommonResponse>> {

        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Synchronous DAO lookup by member ID, so a read made just after a save may run before the
     * scheduled insert has finished.
     */
    fun getNotificationListFromDB(memID: String): NotificationEntity {

        return appDatabase.notificationDao().getNotificationEntity(memID)
    }

    /**
     * Creates one entity per call that holds the whole list, so a member's notifications are
     * stored together under memID rather than as separate rows.
     */
    fun saveNotificatinoListToDB(memID: String, notificationList: ArrayList<Notification>) {

        val notificationEntity = NotificationEntity()
        // memID becomes the entity's userID, and that is the value getNotificationListFromDB must
        // be given to find this list.
        notificationEntity.userID = memID
        notificationEntity.notificationList = notificationList

        // Fire-and-forget insert on the IO scheduler; result and errors are ignored
        Flowable.fromCallable {
            appDatabase.notificationDao().insertNotificationList(notificationEntity)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> run { result } },
                        { error -> run { error } })
    }
}

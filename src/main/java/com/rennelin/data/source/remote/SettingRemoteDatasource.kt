/*
 * Reads and updates a member's app settings on the server. Current settings come from a GET, while
 * updates go through POSTs to a single profile-option endpoint. Each network method builds the
 * Setting proxy from the public retrofit property and passes the member and device ids straight
 * through.
 */
package com.rennelin.data.source.remote

import android.content.Context
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.SettingResponse
import com.rennelin.data.source.SettingDatasource
import com.rennelin.data.source.UserRepository
import com.rennelin.ui.account.setting.model.TopicSettingObject
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class SettingRemoteDatasource(val retrofit: Retrofit, val userRepository: UserRepository) :
    SettingDatasource {

    /**
     * notification and notificationTalk are passed on exactly as the caller formats them, and this
     * layer does not convert them.
     */
    override fun updateSetting(
        memID: String, deviceID: String,
        notification: String, notificationTalk: String, lang: String
    ): Observable<Response<SettingResponse>> =
        retrofit.create(Setting::class.java)
            .updateCurrentSetting(memID, deviceID, notification, notificationTalk, lang)

    override fun getListSetting(context: Context, language: String?, toBool: String?): ArrayList<TopicSettingObject> {
        TODO("Not yet implemented")
    }

    /**
     * Sends only the two ids, as query parameters.
     */
    override fun getCurrentSetting(memID: String, deviceID: String): Observable<Response<SettingResponse>> =
        retrofit.create(Setting::class.java)
            .getCurrentSetting(memID, deviceID)

    override fun getCurrentAppLanguage(): String {
        TODO("not implemented")
    }

    override fun saveCurrentAppLanguage(lang: String) {
        TODO("not implemented")
    }

    /**
     * Uses the same endpoint as updateSetting but sends only the language, and parses the reply as
     * a CommonResponse rather than a SettingResponse.
     */
    override fun updateUserLanguage(memID: String, deviceID: String, lang: String):
            Observable<Response<CommonResponse>> {
        return retrofit.create(Setting::class.java).updateLanguage(memID, deviceID, lang)
    }
    private interface Setting {

        @GET("current_setting.php")
        fun getCurrentSetting(@Query("mem_id") userId: String,
                              @Query("device_id") deviceId: String): Observable<Response<SettingResponse>>

        @POST("edit_profile_option.php")
        fun updateCurrentSetting(@Query("mem_id") userId: String,
                                 @Query("device_id") deviceId: String,
                                 @Query("mem_receive_noti") notification: String,
                                 @Query("mem_receive_talk_noti") notificationTalk: String,
                                 @Query("mem_app_language") language: String): Observable<Response<SettingResponse>>

        @POST("edit_profile_option.php")
        fun updateLanguage(@Query("mem_id") userId: String,
                                 @Query("device_id") deviceId: String,
                           @Query("mem_app_language") language: String): Observable<Response<CommonResponse>>
    }
}

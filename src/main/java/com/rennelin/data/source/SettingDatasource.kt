/*
 * Declares settings access that mixes two kinds of calls. Remote calls return an Observable of a
 * Retrofit Response. Local calls are synchronous and cover the app language and building the
 * setting list from a Context.
 */
package com.rennelin.data.source

import android.content.Context

import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.SettingResponse
import com.rennelin.ui.account.setting.model.TopicSettingObject

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.Response

interface SettingDatasource {
    fun getCurrentSetting(memID:String, deviceID:String) : Observable<Response<SettingResponse>>

    fun updateSetting(memID:String, deviceID:String, notification:String, notificationTalk:String, lang:String) : Observable<Response<SettingResponse>>

    fun updateUserLanguage(memID: String, deviceID: String, lang: String) : Observable<Response<CommonResponse>>

    fun getCurrentAppLanguage() : String

    fun saveCurrentAppLanguage(lang: String)

    /**
     * Both language and toBool may be null.
     */
    fun getListSetting(context: Context, language: String?, toBool: String?) : ArrayList<TopicSettingObject>

}

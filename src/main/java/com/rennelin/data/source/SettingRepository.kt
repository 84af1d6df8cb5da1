/*
 * Routes setting calls to two datasources. Fetching and updating user settings and the user
 * language go to the remote side. The stored app language and the setting list come from the local
 * side. Every call except updateUserLanguage passes its arguments through unchanged.
 */
package com.rennelin.data.source

import android.content.Context

import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.SettingResponse
import com.rennelin.data.source.local.SettingLocalDatasource
import com.rennelin.data.source.remote.SettingRemoteDatasource
import com.rennelin.ui.account.setting.model.TopicSettingObject

import io.reactivex.Observable

import java.util.ArrayList
import java.util.Locale

import retrofit2.Response

class SettingRepository(private val settingLocalDatasource: SettingLocalDatasource, private val settingRemoteDatasource: SettingRemoteDatasource)
    : SettingDatasource {
    override fun getCurrentSetting(memID: String, deviceID: String): Observable<Response<SettingResponse>> {
            return settingRemoteDatasource.getCurrentSetting(memID, deviceID)
    }

    override fun getCurrentAppLanguage(): String {
        return settingLocalDatasource.getCurrentAppLanguage()
    }

    override fun saveCurrentAppLanguage(lang: String) {
        settingLocalDatasource.saveCurrentAppLanguage(lang)
    }

    override fun updateUserLanguage(
        memID: String,
        deviceID: String,
        lang: String
    ): Observable<Response<CommonResponse>> {
        // This is the only method that alters its input: lang is upper-cased using the device's
        // default locale before sending, so "th" becomes "TH". updateSetting sends its lang as
        // given, so the two methods can send different casing for the same value.
        return settingRemoteDatasource.updateUserLanguage(memID, deviceID, lang.toUpperCase(Locale.getDefault()))
    }

    override fun updateSetting(
        memID: String,
        deviceID: String,
        notification: String,
        notificationTalk: String,
        lang: String
    ): Observable<Response<SettingResponse>> {
            return settingRemoteDatasource.updateSetting(memID, deviceID, notification, notificationTalk, lang)
    }

    override fun getListSetting(
        context: Context,
        language: String?,
        toBool: String?): ArrayList<TopicSettingObject> {
            return settingLocalDatasource.getListSetting(context, language, toBool)
    }


}

/*
 * Rewrites each outgoing OkHttp request so it carries the language, device type and Android
 * version, and also the member and device ids when the stored user profile has both, then acts on
 * the response code. Its settings are read from the app's private SharedPreferences on every call.
 * A 200 body is read, checked for a maintenance result code and rebuilt; a 401 logs the user out
 * and opens LoginActivity; any other code opens the server maintenance screen. With no active
 * network it throws UnknownHostException before anything is sent.
 */
package com.rennelin.utils.retrofit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log

import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.rennelin.BuildConfig
import com.rennelin.constant.Api
import com.rennelin.constant.Application as AppConstant
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.data.UserProfile
import com.rennelin.data.response.MainResponse
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.servermaintenance.ServerMainTenance

import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class ApplicationInterceptor(
        private val application: Application
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url

        // The stored language, or Language.DEFAULT, upper-cased with the device's default locale.
        val language = application.getSharedPreferences(AppConstant.SHAREDPREFERENCES, Context.MODE_PRIVATE).getString(SharedPreferences.APP_LANGUAGE, Language.DEFAULT)!!.toUpperCase(Locale.getDefault())
        val userProfileJson = application.getSharedPreferences(AppConstant.SHAREDPREFERENCES, Context.MODE_PRIVATE).getString(SharedPreferences.USER_PROFILE, "")
        // An empty string means no profile was saved, so both ids fall back to empty strings
        // below.
        val userProfile = if(userProfileJson != ""){
            Gson().fromJson(userProfileJson, UserProfile::class.java)
        } else {
            null
        }

        val deviceID = userProfile?.deviceID ?: ""
        val memId = userProfile?.userId ?: ""
        val newUrl = httpUrl.newBuilder()
            .addQueryParameter(Api.LANGUAGE, language)
            .addQueryParameter(Api.MEM_ID, memId)
            .addQueryParameter(Api.MEM_DEVICE_TYPE, Api.MEM_DEVICE_TYPE_ID)
            .addQueryParameter(Api.DEVICE_ID, deviceID)
            .addQueryParameter(Api.ANDROID_VERSION, Build.VERSION.RELEASE)
            .build()

        // Ids are sent only when both are non-empty. For example, a profile with a userId but no
        // deviceID gets only the language, device type and Android version parameters, not a blank
        // member id.
        val newUrlWithoutDeviceID = if (deviceID == "" || memId == ""){
            httpUrl.newBuilder()
                .addQueryParameter(Api.LANGUAGE, language)
                .addQueryParameter(Api.MEM_DEVICE_TYPE, Api.MEM_DEVICE_TYPE_ID)
                .addQueryParameter(Api.ANDROID_VERSION, Build.VERSION.RELEASE)
                .build()

        } else {
            newUrl
        }

        val newRequest = request.newBuilder()
            .url(newUrlWithoutDeviceID)
            .build()

        // This check runs after the new request is built but before it is sent;
        // ErrorRequestHandler shows a no-connection message for this exception type.
        if (!isNetworkAvailable()) {
            throw UnknownHostException()
        }

        val response = chain.proceed(newRequest)

        if (BuildConfig.BUILD_TYPE == AppConstant.BUILD_TYPE_DEBUG) {
            val time = response.receivedResponseAtMillis - response.sentRequestAtMillis
            Log.d("API_TIME_RESPONSE", "$response : $time ms")
        }

        when (response.code) {
            HttpURLConnection.HTTP_OK -> {
                // string() consumes the body, so a new body with the same content type is built
                // from the text and returned in place of the original.
                val json = response.body?.string()
                val contentType = response.body!!.contentType()
                val responseBody: ResponseBody = json.toString().toResponseBody(contentType)
                val data = Gson().fromJson(json, MainResponse::class.java)

                // A resultCode of 2 opens the maintenance screen with the server's message, yet
                // the rebuilt response is still returned to the caller.
                if(data.resultCode == 2){
                    ServerMainTenance.openServerMainTenance(0, data.resultMsg)
                }
                return response.newBuilder().body(responseBody).build()
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                // Unauthorized: log out and send the user back to the login screen
                LoginManager.getInstance().logOut()
                val sharedPreferences = application.getSharedPreferences(AppConstant.SHAREDPREFERENCES, Context.MODE_PRIVATE)
                sharedPreferences.edit().apply{
                    putBoolean(Extra.LOGOUT, true)
                }.apply()

                // The restart is skipped when the stored current-activity name is already
                // LoginActivity.
                val isCurrentActivityLogin = sharedPreferences.getString(SharedPreferences.APP_CURRENT_ACTIVITY_NAME, "") == LoginActivity::class.java.name
                if(!isCurrentActivityLogin){
                    val intent = Intent(application, LoginActivity::class.java)
                    // The Application context is not an Activity, so NEW_TASK is required, and
                    // CLEAR_TASK drops the screens that sat below login.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    application.startActivity(intent)
                }
            }
            else -> {
                // Every code other than 200 and 401 opens the maintenance screen with 1 and no
                // message.
                ServerMainTenance.openServerMainTenance(1, null)
            }
        }
        // Responses that are not 200 are passed on unchanged.
        return response
    }

    private fun isNetworkAvailable(): Boolean {
        return (application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null
    }
}

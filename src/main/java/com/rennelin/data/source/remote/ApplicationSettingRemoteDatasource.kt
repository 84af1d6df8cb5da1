/*
 * Wraps the app version check and the user agreement endpoints: each public method builds the
 * private ApplicationSetting service from the injected Retrofit and forwards its arguments to it.
 * Results come back as RxJava Observables of raw Retrofit Responses, so the caller subscribes to
 * get the answer and reads the HTTP status and body itself. The two member-specific calls take the
 * member id and device id from the UserProfile passed in, so they need a stored profile; the other
 * three need no member.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.UserProfile
import com.rennelin.data.response.ApplicationAgreementResponse
import com.rennelin.data.response.ApplicationAgreementUpdateResponse
import com.rennelin.data.response.ApplicationVersionResponse
import com.rennelin.data.response.CommonResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app version check and the user agreement: read it, ask whether the member has accepted the
 * current version, and accept it.
 */
class ApplicationSettingRemoteDatasource(val retrofit: Retrofit) {

    /**
     * The device type and app version become the mem_device_type and app_version query parameters
     * of a GET to app_version.php.
     */
    fun checkAppVersion(deviceType: String, appVersion: String): Observable<Response<ApplicationVersionResponse>> =
        retrofit.create(ApplicationSetting::class.java).checkAppVersion(deviceType, appVersion)

    fun getApplicationAgreement(): Observable<Response<ApplicationAgreementResponse>> =
        retrofit.create(ApplicationSetting::class.java).getApplicationAgreement()

    /**
     * Uses the same endpoint as getApplicationAgreement but adds a lang query parameter; the
     * no-argument call sends no lang at all.
     */
    fun getApplicationAgreementWithLanguagePicker(language: String): Observable<Response<ApplicationAgreementResponse>> =
        retrofit.create(ApplicationSetting::class.java).getApplicationAgreement(language)

    /**
     * Reads userId and deviceID from the profile and sends them as the mem_id and device_id query
     * parameters.
     */
    fun checkAcceptAgreement(userProfile: UserProfile): Observable<Response<ApplicationAgreementUpdateResponse>> =
        retrofit.create(ApplicationSetting::class.java)
            .checkAcceptAgreement(userProfile.userId, userProfile.deviceID)

    /**
     * isAccept is sent as given ("1" accepts), with the agreement version it answers.
     */
    fun acceptAgreement(userProfile: UserProfile, isAccept: String, currentVersion: String): Observable<Response<CommonResponse>> =
        retrofit.create(ApplicationSetting::class.java)
            .acceptAgreement(userProfile.userId, userProfile.deviceID, isAccept, currentVersion)

    /**
     * The relative paths below resolve against the base URL of the injected Retrofit.
     */
    private interface ApplicationSetting {

        @GET("app_version.php")
        fun checkAppVersion(@Query("mem_device_type") deviceType: String,
                            @Query("app_version") appVersion: String): Observable<Response<ApplicationVersionResponse>>

        @GET("user_agreement.php")
        fun getApplicationAgreement(): Observable<Response<ApplicationAgreementResponse>>

        @GET("user_agreement.php")
        fun getApplicationAgreement(@Query("lang") language: String): Observable<Response<ApplicationAgreementResponse>>

        @GET("user_agreement_update.php")
        fun checkAcceptAgreement(@Query("mem_id") userId: String,
                                 @Query("device_id") deviceId: String): Observable<Response<ApplicationAgreementUpdateResponse>>

        // FormUrlEncoded makes the four Field values go out as a form body of the POST instead of
        // as query parameters.
        @FormUrlEncoded
        @POST("user_agreement_accept.php")
        fun acceptAgreement(@Field("mem_id") userId: String,
                            @Field("device_id") deviceId: String,
                            @Field("accept") isAccept: String,
                            @Field("version") currentVersion: String): Observable<Response<CommonResponse>>
    }
}

/*
 * Reads and saves a member's greeting and quick-reply settings over HTTP. Each
 * MessageSettingDataSource method takes userId and deviceID from the UserProfile and forwards
 * them, with the setting's own fields, to one method of MessageSettingApiService. The service
 * comes in already built, unlike the message and notification sources, which create their
 * interface from Retrofit. Greeting calls return Observable and quick-reply calls return Single,
 * and every result stays wrapped in Response for the caller to check.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.GreetingSetting
import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.GreetingResponse
import com.rennelin.data.response.QuickReply
import com.rennelin.data.response.QuickReplyResponse
import com.rennelin.data.source.MessageSettingDataSource

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

class MessageSettingRemoteDataSource(
    private val messageSettingApiService: MessageSettingApiService) :
    MessageSettingDataSource {

    override fun getGreetingSetting(userProfile: UserProfile): Observable<Response<GreetingResponse>>
        = messageSettingApiService.getGreetingSetting(userProfile.userId, userProfile.deviceID)

    override fun saveGreetingSetting(
        userProfile: UserProfile,
        greetingSetting: GreetingSetting
    ): Observable<Response<GreetingResponse>> {
        // A local picture file is uploaded as multipart; otherwise the picture value is sent as is
        if (greetingSetting.pictureFile) {
            // As in the chat image upload, the file is labelled image/jpeg whatever its format,
            // and its name is URL-encoded as UTF-8. The file itself is read only when the request
            // is written.
            val f = File(greetingSetting.picture)
            val type = String.format("image/jpeg")
            val mediaType = type.toMediaTypeOrNull()
            val file = f.asRequestBody(mediaType)
            // In this branch greeting_picture carries the file, while the other branch sends the
            // same key as a plain query value.
            val imgFile = MultipartBody.Part.createFormData(
                "greeting_picture", URLEncoder.encode(f.name, "utf-8"), file)
            // status goes out as 1 when enabled and 0 otherwise. The text fields are passed as
            // Strings, and the Retrofit converter turns them into parts.
            return messageSettingApiService
                .updateGreetingSettingFile(
                    userProfile.userId, userProfile.deviceID,
                    greetingSetting.action, greetingSetting.message,
                    imgFile, if (greetingSetting.status) 1 else 0)
        } else {
            return messageSettingApiService
                .updateGreetingSetting(
                    userProfile.userId, userProfile.deviceID,
                    greetingSetting.action, greetingSetting.message,
                    greetingSetting.picture, if (greetingSetting.status) 1 else 0)
        }
    }

    /**
     * searchword is always sent empty, so this method offers no filtering of its own.
     */
    override fun getQuickReplyList(userProfile: UserProfile): Single<Response<QuickReplyResponse>>
        = messageSettingApiService.getQuickReply(userProfile.userId, userProfile.deviceID, "")

    /**
     * Every value is sent as a query parameter on the POST, so the shortcut and message text
     * travel in the URL, together with quickReply.id as q_id.
     */
    override fun saveQuickReply(
        userProfile: UserProfile,
        quickReply: QuickReply
    ): Single<Response<CommonResponse>>
        = messageSettingApiService.saveQuickReply(userProfile.userId, userProfile.deviceID,
            quickReply.shortcut, quickReply.message, quickReply.id)

    /**
     * Removes one reply by q_id with an HTTP DELETE whose values are all in the query string.
     */
    override fun deleteQuickReply(
        userProfile: UserProfile,
        quickReply: QuickReply
    ): Single<Response<CommonResponse>>
            = messageSettingApiService.deleteQuickReply(userProfile.userId, userProfile.deviceID,
        quickReply.id)

    /**
     * This interface is public, unlike the private ones in the other sources, so the code that
     * builds this class must create the service from a Retrofit instance.
     */
    interface MessageSettingApiService {

        @GET("message_greeting.php")
        fun getGreetingSetting(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceID: String
        ): Observable<Response<GreetingResponse>>

        // This POST carries every value in the query string and has no body. greeting_picture here
        // is the stored picture value, not a file.
        @POST("message_greeting.php")
        fun updateGreetingSetting(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceID: String,
            @Query("action") action: String,
            @Query("greeting_message") message: String,
            @Query("greeting_picture") picture: String,
            @Query("greeting_status") status: Int
        ): Observable<Response<GreetingResponse>>

        // Multipart form of the same endpoint. The unnamed part takes its name, greeting_picture,
        // from createFormData.
        @Multipart
        @POST("message_greeting.php")
        fun updateGreetingSettingFile(
            @Part("mem_id") userId: String,
            @Part("device_id") deviceID: String,
            @Part("action") action: String,
            @Part("greeting_message") message: String,
            @Part filePicture: MultipartBody.Part,
            @Part("greeting_status") status: Int
        ): Observable<Response<GreetingResponse>>

        @GET("message_qreply_list.php")
        fun getQuickReply(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceID: String,
            @Query("searchword") searchWord: String
        ): Single<Response<QuickReplyResponse>>

        @POST("message_qreply_save.php")
        fun saveQuickReply(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceID: String,
            @Query("q_shortcut") shortcut: String,
            @Query("q_message") message: String,
            @Query(value = "q_id") quickReplyId: String
        ): Single<Response<CommonResponse>>

        @DELETE("message_qreply_delete.php")
        fun deleteQuickReply(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceID: String,
            @Query("q_id") quickReplyId: String
        ): Single<Response<CommonResponse>>
    }
}

/*
 * Sends the chat feature's network calls through Retrofit. Each MessageDatasource method turns its
 * arguments, such as a UserProfile, a Message or a timestamp, into the query, form or multipart
 * fields of one PHP endpoint, and returns the Retrofit call as an RxJava Observable. Every method
 * builds a fresh proxy of the private MESSAGE interface from the injected Retrofit instance, so
 * the base URL, converters and call adapter all come from that instance. Results stay wrapped in
 * Response, so non-2xx HTTP replies reach the subscriber as values to inspect rather than as
 * errors. The class keeps no state between calls.
 */
package com.rennelin.data.source.remote

import com.rennelin.constant.Messages
import com.rennelin.data.Message
import com.rennelin.data.UserProfile
import com.rennelin.data.istock.IStockAvailableResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.MessageChatResponse
import com.rennelin.data.response.MessageResponse
import com.rennelin.data.response.SentMessageResponse
import com.rennelin.data.response.StickerResponse
import com.rennelin.data.source.MessageDatasource

import io.reactivex.Observable

import java.io.File
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

class MessageRemoteDatasource(private val retrofit: Retrofit) : MessageDatasource {
    /**
     * userId and deviceID from the profile go out as mem_id and device_id, and topicId is sent as
     * web_id.
     */
    override fun getIStockAvailable(
      userProfile: UserProfile, topicId: String
    ): Observable<Response<IStockAvailableResponse>> =
      retrofit.create(MESSAGE::class.java).getIStockAvailable(userProfile.userId, userProfile.deviceID, topicId)

    /**
     * archive is forwarded untouched as the hide query value. pageLimit comes before currentPage
     * here, the reverse of the order in NotificationRemoteDatasource.getNotificationList.
     */
    override fun getMessageList(memID: String, deviceId: String
        , pageLimit: Int, currentPage: Int, archive: String): Observable<Response<MessageChatResponse>> =
      retrofit.create(MESSAGE::class.java).getAllMessage(memID, deviceId, pageLimit, currentPage, archive)

    /**
     * The arguments are reordered for the endpoint: toId is sent as mem_id, fromId as con_from_id,
     * and topicId and topicType go last as web_id and web_type. Keep this call in step with the
     * interface's parameter order, because a swap of two Strings or two Ints would still compile.
     */
    override fun getConversation(
        conID: String, toId: String, fromId: String, topicId: String, topicType: String,
        pagelimit: Int, currentPage: Int, deviceId: String
    ): Observable<Response<MessageResponse>> =
      retrofit.create(MESSAGE::class.java).getConversation(conID, toId, deviceId, fromId, pagelimit, currentPage, topicId, topicType)

    override fun getStickerChat(memID: String, deviceId: String): Observable<Response<StickerResponse>> =
      retrofit.create(MESSAGE::class.java).getStickerChat(memID, deviceId)

    /**
     * The message id is turned to text with toString and sent as con_id, so this deletes one
     * message; whole rooms go through deleteRoomChat instead.
     */
    override fun deleteChat(userProfile: UserProfile, message: Message): Observable<Response<CommonResponse>> =
        retrofit.create(MESSAGE::class.java).deleteChat(userProfile.userId, userProfile.deviceID, message.id.toString())

    override fun deleteRoomChat(userProfile: UserProfile, chatRoomId: String): Observable<Response<CommonResponse>> =
        retrofit.create(MESSAGE::class.java).messageRoomDelete(userProfile.userId, userProfile.deviceID, chatRoomId)

    /**
     * archive is sent as is as the archive query value, so the caller must supply the exact value
     * the server expects.
     */
    override fun archiveRoomChat(
        userProfile: UserProfile,
        archive: String,
        chatRoomId: String
    ): Observable<Response<CommonResponse>> =
      retrofit.create(MESSAGE::class.java).messageRoomArchive(
        userProfile.userId,
        userProfile.deviceID,
        archive,
        chatRoomId
      )

    /**
     * Posts a form-encoded message with its type fixed to Messages.TYPE_TEXT. sendStickerMessage
     * posts to the same endpoint and changes only the type.
     */
    override fun sendTextMessage(
        senderId: String, receiverId: String, message: String, topicId: String,
        topicType: String, timeStamp: Long, deviceId: String
    ): Observable<Response<SentMessageResponse>> =
      retrofit.create(MESSAGE::class.java).sendTextMessage(senderId
          , deviceId, receiverId, message, Messages.TYPE_TEXT
          , topicId, topicType, timeStamp)

    /**
     * Uploads the picture as a multipart POST to the same message_add.php used for text. The file
     * takes the place of the con_message text, and con_message_type is set to Messages.TYPE_IMAGE.
     */
    override fun sendImageMessage(
        senderId: String,
        receiverId: String,
        imagePath: String,
        topicId: String,
        topicType: String,
        timeStamp: Long,
        deviceId: String
    ): Observable<Response<SentMessageResponse>> {
      val f = File(imagePath)
      // The part is labelled image/jpeg whatever the file's real format. String.format with no
      // arguments returns the text unchanged.
      val type = String.format("image/jpeg")
      val mediaType = type.toMediaTypeOrNull()
      // asRequestBody reads the file only when OkHttp writes the request, so a missing or
      // unreadable path fails when the Observable runs, not here.
      val file = f.asRequestBody(mediaType)

      // The file name is URL-encoded as UTF-8 for the part's filename. For example, "my photo.jpg"
      // becomes "my+photo.jpg", and non-ASCII letters become %XX escapes.
      val image_file = MultipartBody.Part.createFormData(
        "con_message", URLEncoder.encode(f.name, "utf-8"), file
      )
      // Every other field is wrapped as a text/plain body, because each part of a multipart
      // request needs a RequestBody. The timestamp is first turned into decimal text, so 12345 is
      // sent as "12345".
      val r_sender_id = senderId.toRequestBody("text/plain".toMediaTypeOrNull())
      val r_receiver_id = receiverId.toRequestBody("text/plain".toMediaTypeOrNull())
      val r_topic_id = topicId.toRequestBody("text/plain".toMediaTypeOrNull())
      val r_message_type = Messages.TYPE_IMAGE.toRequestBody("text/plain".toMediaTypeOrNull())
      val r_topic_type = topicType.toRequestBody("text/plain".toMediaTypeOrNull())
      val r_time_stamp = timeStamp.toString().toRequestBody("text/plain".toMediaTypeOrNull())
      val r_device_id = deviceId.toRequestBody("text/plain".toMediaTypeOrNull())
      // The arguments must follow the interface's order, in which the unnamed image part sits
      // between to_mem_id and con_message_type. All the text parts share one type, so a swap would
      // still compile.
      return retrofit.create(MESSAGE::class.java).sendImageMessage(
        r_sender_id, r_device_id, r_receiver_id, image_file, r_message_type,
        r_topic_id, r_topic_type, r_time_stamp
      )
    }

    /**
     * Stickers reuse the form-encoded text endpoint: message is sent as con_message, and only
     * con_message_type changes, to Messages.TYPE_STICKER.
     */
    override fun sendStickerMessage(
        senderId: String, receiverId: String, message: String, topicId: String, topicType: String
        , timeStamp: Long, deviceId: String
    ): Observable<Response<SentMessageResponse>> =
      retrofit.create(MESSAGE::class.java).sendTextMessage(
        senderId, deviceId, receiverId, message, Messages.TYPE_STICKER,
        topicId, topicType, timeStamp
      )

    /**
     * The endpoint paths are relative, so they resolve against the base URL of the injected
     * Retrofit instance. Because the interface is private, these calls can only be reached through
     * this class.
     */
    private interface MESSAGE {
      // The query names differ from the Kotlin names here, and archive is sent as hide.
      @Headers("Content-Type: application/json")
      @GET("message.php")
      fun getAllMessage(
          @Query(value = "mem_id") memID: String,
          @Query(value = "device_id") deviceId: String,
          @Query(value = "pagelimit") pagelimit: Int,
          @Query(value = "currentpage") currentpage: Int,
          @Query(value = "hide") archive: String
      ): Observable<Response<MessageChatResponse>>

      @GET("message_read.php")
      fun getConversation(
        @Query("con_id") con_id: String, @Query("mem_id") mem_id: String,
        @Query("device_id") deviceId: String,
        @Query("con_from_id") con_from_id: String, @Query("pagelimit") pagelimit: Int,
        @Query("currentpage") currentpage: Int
        ,@Query("web_id")web_id:String
        ,@Query("web_type")web_type:String
      ): Observable<Response<MessageResponse>>

      @GET("message_sticker.php")
      fun getStickerChat(@Query(value = "mem_id") userId: String
      , @Query(value = "device_id") deviceId: String): Observable<Response<StickerResponse>>

      @GET("message_delete.php")
      fun deleteChat(
        @Query("mem_id") userId: String,
        @Query("device_id") deviceId: String,
        @Query("con_id") conId: String
      ): Observable<Response<CommonResponse>>

      @GET("message_room_delete.php")
      fun messageRoomDelete(
          @Query("mem_id") userId: String,
          @Query("device_id") deviceId: String,
          @Query("con_room_id") conId: String
      ): Observable<Response<CommonResponse>>

      @GET("message_room_archive.php")
      fun messageRoomArchive(
          @Query("mem_id") userId: String,
          @Query("device_id") deviceId: String,
          @Query("archive") archive: String,
          @Query("con_room_id") roomId: String
      ): Observable<Response<CommonResponse>>

      // FormUrlEncoded makes Retrofit send each Field as a key=value pair in the request body,
      // with the Long timestamp written as decimal text.
      @FormUrlEncoded
      @POST("message_add.php")
      fun sendTextMessage(
          @Field("mem_id") userId: String,
          @Field("device_id") deviceId: String,
          @Field("to_mem_id") receiverId: String,
          @Field("con_message") message: String,
          @Field("con_message_type") messageType: String,
          @Field("web_id") topicId: String,
          @Field("web_type") topicType: String,
          @Field("con_timestamp") timeStamp: Long
      ): Observable<Response<SentMessageResponse>>

      // The image part carries no name here, because the MultipartBody.Part already got
      // con_message as its form name from createFormData.
      @Multipart
      @POST("message_add.php")
      fun sendImageMessage(
          @Part("mem_id") r_sender_id: RequestBody,
          @Part("device_id") r_device_id: RequestBody,
          @Part("to_mem_id") r_receiver_id: RequestBody,
          @Part image_file: MultipartBody.Part,
          @Part("con_message_type") r_message_type: RequestBody,
          @Part("web_id") r_topic_id: RequestBody,
          @Part("web_type") r_topic_type: RequestBody,
          @Part("con_timestamp") r_time_stamp: RequestBody
      ): Observable<Response<SentMessageResponse>>

      // topicID travels as web_id, the same field name the send and conversation calls use for the
      // topic.
      @GET("istock_check.php")
      fun getIStockAvailable(
        @Query("mem_id") userId: String
        , @Query("device_id") deviceId: String
        , @Query("web_id") topicID: String): Observable<Response<IStockAvailableResponse>>

    }

}

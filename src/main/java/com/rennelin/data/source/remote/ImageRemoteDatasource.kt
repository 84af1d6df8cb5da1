/*
 * Uploads, captions, deletes and downloads images over Retrofit. Uploads turn a file path and text
 * fields into multipart parts and post them: the file is labelled image/jpeg with a URL-encoded
 * file name, and each text field becomes a multipart/form-data body. Caption edits and deletes are
 * plain GET queries. Four of the five uploads subscribe on the io scheduler, deliver on the
 * Android main thread and copy the caller's index into the parsed body.
 * uploadTalkCommentReplyImage and the GET calls leave threading to the subscriber. Only
 * uploadMyStockImage first copies the image to cache through ImageHelper, and it fails early if
 * that copy yields an empty path.
 */
package com.rennelin.data.source.remote

import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.DeletePhotoResponse
import com.rennelin.data.response.UploadCommentReplyImageResponse
import com.rennelin.data.response.UploadImageResponse
import com.rennelin.data.source.ImageDatasource
import com.rennelin.utils.helper.ImageHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * imageHelper is used only by uploadMyStockImage, and retrofit supplies a fresh API proxy on every
 * call.
 */
class ImageRemoteDatasource(private val retrofit: Retrofit, private val imageHelper: ImageHelper) :
    ImageDatasource {
    private interface API {
        @GET("living_topic_delete_photo.php")
        fun deleteMyStockImage(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("web_id") stockId: String,
            @Query("web_photo") imageURL: String
        ): Observable<Response<DeletePhotoResponse>>

        @GET
        fun downloadImageFromURL(@Url url: String): Observable<Response<ResponseBody>>

        @GET("living_topic_edit_caption.php")
        fun updateImageCaption(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("web_id") stockId: String,
            @Query("web_photo_name") imageName: String,
            @Query("caption") caption: String
        ): Observable<Response<CommonResponse>>

        @POST("instant_add_photo.php")
        @Multipart
        fun uploadInstantAgentImage(
            @Part("mem_id") userId: RequestBody,
            @Part("device_id") deviceId: RequestBody,
            @Part("web_photo_folder") photoFolder: RequestBody,
            @Part("web_id") topicId: RequestBody,
            @Part("caption") caption: RequestBody,
            @Part file: MultipartBody.Part
        ): Observable<Response<UploadImageResponse>>

        @POST("living_topic_add_photo.php")
        @Multipart
        fun uploadMyStockImage(
            @Part("mem_id") userId: RequestBody,
            @Part("device_id") deviceId: RequestBody,
            @Part("web_photo_folder") photoFolder: RequestBody,
            @Part("web_id") topicId: RequestBody,
            @Part("caption") caption: RequestBody,
            @Part file: MultipartBody.Part
        ): Observable<Response<UploadImageResponse>>

        /**
         * Notes send note_id in place of web_id and have neither folder nor caption parts.
         */
        @POST("organize_note_add_photo.php")
        @Multipart
        fun uploadNoteImage(
            @Part("mem_id") userId: RequestBody,
            @Part("device_id") deviceId: RequestBody,
            @Part("note_id") topicId: RequestBody,
            @Part file: MultipartBody.Part
        ): Observable<Response<UploadImageResponse>>

        /**
         * The file part for this endpoint is named reply_photo rather than web_photo, and the
         * reply is parsed into UploadCommentReplyImageResponse.
         */
        @POST("talk_reply_add_photo.php")
        @Multipart
        fun uploadTalkCommentReplyImage(
            @Part("mem_id") userId: RequestBody,
            @Part("device_id") deviceId: RequestBody,
            @Part file: MultipartBody.Part
        ): Observable<Response<UploadCommentReplyImageResponse>>

        @POST("talk_topic_add_photo.php")
        @Multipart
        fun uploadTalkImage(
            @Part("mem_id") userId: RequestBody,
            @Part("device_id") deviceId: RequestBody,
            @Part file: MultipartBody.Part
        ): Observable<Response<UploadImageResponse>>
    }

    /**
     * Caption edits travel as GET query parameters, so Retrofit URL-encodes imageName and caption
     * into the query string.
     */
    override fun updateImageCaption(
        userId: String,
        deviceId: String,
        stockId: String,
        imageName: String,
        caption: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).updateImageCaption(userId,deviceId,stockId,imageName,caption)

    /**
     * imageURL is sent as web_photo to identify which stored photo of the stock to delete.
     */
    override fun deleteMyStockImage(
        userId: String,
        deviceId: String,
        stockId: String,
        imageURL: String
    ): Observable<Response<DeletePhotoResponse>> =
        retrofit.create(API::class.java).deleteMyStockImage(userId, deviceId, stockId, imageURL)

    /**
     * index is never sent to the server; it is only written back onto the response body for the
     * subscriber.
     */
    override fun uploadMyStockImage(
        userId: String,
        deviceId: String,
        imageFolder: String,
        imagePath: String,
        imageCaption: String,
        index: Int,  topicId: String
    ): Observable<Response<UploadImageResponse>> {
        // The upload reads the cache copy whose path is returned here, not the caller's imagePath.
        val imagePathReCreate = imageHelper.saveImageExternalToCache(imagePath)
        // An empty path ends the call with an error Observable carrying a bare Throwable. The
        // subscriber gets onError with no message, and no request is built.
        if (imagePathReCreate == "") return Observable.error(Throwable())
        val fileRe = File(imagePathReCreate)
        // The part is labelled image/jpeg whatever the file's real format.
        val type = "image/jpeg"
        // The filename is URL-encoded, so "my photo.jpg" becomes "my+photo.jpg". asRequestBody
        // reads the file only when the request is written, so the file must still exist when the
        // Observable is subscribed.
        val fileToUploadReCreate = MultipartBody.Part.createFormData("web_photo", URLEncoder.encode(fileRe.name, "utf-8"),
            fileRe.asRequestBody(type.toMediaTypeOrNull()))
        // Each text field becomes its own RequestBody encoded as UTF-8. The server receives them
        // as separate form parts, not as query fields.
        val photoFolder = imageFolder.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val userIdRequest = userId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val deviceIdRequest =deviceId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val web_id =topicId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val captionRequest =imageCaption.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        // subscribeOn(io) moves the network call off the subscribing thread wherever it sits in
        // the chain. observeOn(mainThread) makes doOnNext and all later callbacks run on the main
        // thread.
        return retrofit.create(API::class.java)
            .uploadMyStockImage(
                userIdRequest,
                deviceIdRequest,
                photoFolder,
                web_id,
                captionRequest,
                fileToUploadReCreate
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // body() is null for unsuccessful responses, and then no index is set.
                it.body()?.index = index
            }
    }

    /**
     * URLEncoder.encode with a charset name declares this checked exception, and the annotation
     * exposes it to Java callers. UTF-8 is always supported, so "utf-8" resolves.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun uploadInstantAgentImage(
        userId: String,
        deviceId: String,
        imageFolder: String,
        imagePath: String,
        imageCaption: String,
        index: Int,
        topicId: String
    ): Observable<Response<UploadImageResponse>> {
        // Unlike uploadMyStockImage, the caller's path is uploaded directly, with no cache copy
        // and no empty-path check.
        val file = File(imagePath)
        val type = "image/jpeg"
        val fileToUpload = MultipartBody.Part.createFormData("web_photo", URLEncoder.encode(file.name, "utf-8"),
            file.asRequestBody(type.toMediaTypeOrNull()))
        val photoFolder = imageFolder.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val userIdRequest = userId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val deviceIdRequest =deviceId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val web_id =topicId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val captionRequest =imageCaption.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        return retrofit.create(API::class.java)
            .uploadInstantAgentImage(
                userIdRequest,
                deviceIdRequest,
                photoFolder,
                web_id,
                captionRequest,
                fileToUpload
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // Same index tagging as the stock upload; a null body is left untagged.
                it.body()?.index = index
            }
    }

    /**
     * Only user and device ids accompany the file, and index only tags the parsed response.
     */
    override fun uploadTalkImage(
        userId: String,
        deviceId: String,
        imagePath: String,
        index: Int
    ): Observable<Response<UploadImageResponse>> {
        val file = File(imagePath)
        val type = "image/jpeg"
        val fileToUpload = MultipartBody.Part.createFormData("web_photo", URLEncoder.encode(file.name, "utf-8"),
            file.asRequestBody(type.toMediaTypeOrNull()))
        val userIdRequest = userId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val deviceIdRequest =deviceId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        return retrofit.create(API::class.java)
            .uploadTalkImage(
                userIdRequest,
                deviceIdRequest,
                fileToUpload
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext {
                it.body()?.index = index
            }
    }

    override fun uploadTalkCommentReplyImage(
        userProfile: UserProfile,
        commentId: String,
        imagePath: String
    ): Observable<Response<UploadCommentReplyImageResponse>> {
        val file = File(imagePath)
        val type = "image/jpeg"
        // This endpoint expects the file under reply_photo instead of web_photo.
        val fileToUpload = MultipartBody.Part.createFormData("reply_photo", URLEncoder.encode(file.name, "utf-8"),
            file.asRequestBody(type.toMediaTypeOrNull()))
        val userIdRequest = userProfile.userId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val deviceIdRequest =userProfile.deviceID.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        // No schedulers are applied, so the request runs on whatever thread the subscriber uses,
        // and no index is attached to the response.
        return retrofit.create(API::class.java).uploadTalkCommentReplyImage(userIdRequest,deviceIdRequest,fileToUpload)
    }

    override fun uploadNoteImage(
        userId: String,
        deviceId: String,
        imagePath: String,
        index: Int,
        noteId: String
    ): Observable<Response<UploadImageResponse>> {
        // Note uploads send the note id as note_id and skip the folder and caption parts.
        val file = File(imagePath)
        val type = "image/jpeg"
        val fileToUpload = MultipartBody.Part.createFormData("web_photo",URLEncoder.encode(file.name, "utf-8"),
            file.asRequestBody(type.toMediaTypeOrNull()))
        val userIdRequest = userId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val deviceIdRequest =deviceId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        val noteIdRequest =noteId.toRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        return retrofit.create(API::class.java)
            .uploadNoteImage(
                userIdRequest,
                deviceIdRequest,
                noteIdRequest,
                fileToUpload
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // The index is copied onto the body only when the response carries one.
                it.body()?.index = index
            }
    }

    /**
     * Returns the raw body of any URL. The subscriber must read and close the ResponseBody, and
     * must pick the threads, since no schedulers are set.
     */
    override fun downloadImage(url: String): Observable<Response<ResponseBody>> =
        retrofit.create(API::class.java).downloadImageFromURL(url)
}

/*
 * Declares the image operations a repository must provide: uploading stock, instant-agent, note,
 * talk and comment-reply images, deleting a stock image, changing a caption and downloading raw
 * bytes by URL. Each returns an RxJava Observable of a retrofit Response, so callers read the
 * status and body from that Response.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.DeletePhotoResponse
import com.rennelin.data.response.UploadCommentReplyImageResponse
import com.rennelin.data.response.UploadImageResponse

import io.reactivex.Observable

import java.io.UnsupportedEncodingException

import okhttp3.ResponseBody

import retrofit2.Response

interface ImageDatasource
{
    fun uploadMyStockImage(userId: String,
                           deviceId: String,
                           imageFolder: String,
                           imagePath: String,
                           imageCaption: String,
                           index: Int,
                           topicId: String): Observable<Response<UploadImageResponse>>

    // @Throws makes the JVM method declare UnsupportedEncodingException, so Java callers of this
    // method must catch or rethrow it; no other method here declares a checked exception.
    @Throws(UnsupportedEncodingException::class)
    fun uploadInstantAgentImage(userId: String,
                                deviceId: String,
                                imageFolder: String,
                                imagePath: String,
                                imageCaption: String,
                                index: Int,
                                topicId: String): Observable<Response<UploadImageResponse>>

    fun uploadNoteImage(userId: String,
                        deviceId: String,
                        imagePath: String,
                        index: Int,
                        noteId: String): Observable<Response<UploadImageResponse>>

    fun uploadTalkImage(userId: String,
                        deviceId: String,
                        imagePath: String,
                        index: Int): Observable<Response<UploadImageResponse>>

    // This takes a whole UserProfile and a commentId instead of the separate user and device ids
    // that the other uploads use.
    fun uploadTalkCommentReplyImage(userProfile: UserProfile,
                                    commentId: String,
                                    imagePath: String) : Observable<Response<UploadCommentReplyImageResponse>>

    fun deleteMyStockImage(userId: String,
                           deviceId: String,
                           stockId: String,
                           imageURL: String): Observable<Response<DeletePhotoResponse>>

    fun updateImageCaption(userId: String,
                           deviceId: String,
                           stockId: String,
                           imageName: String,
                           caption: String): Observable<Response<CommonResponse>>

    // The body is an OkHttp ResponseBody, so whoever reads it should close it after consuming the
    // bytes.
    fun downloadImage(url: String) : Observable<Response<ResponseBody>>
}

/*
 * Implements ImageDatasource by passing each call straight to the ImageRemoteDatasource given in
 * the constructor, with the arguments in the same order and the results returned unchanged. It has
 * no local source and no state of its own. Threading, retries and error mapping therefore all come
 * from the remote datasource or from the subscriber.
 */
package com.rennelin.data.source

import com.rennelin.data.UserProfile
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.DeletePhotoResponse
import com.rennelin.data.response.UploadCommentReplyImageResponse
import com.rennelin.data.response.UploadImageResponse
import com.rennelin.data.source.remote.ImageRemoteDatasource

import io.reactivex.Observable

import java.io.UnsupportedEncodingException

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Holds only the remote source, so the instance passed to the constructor receives every image
 * call.
 */
class ImageRepository(private val imageRemoteDatasource: ImageRemoteDatasource): ImageDatasource {

    /**
     * This method identifies the image by imageName, while deleteMyStockImage uses imageURL, and
     * this class converts neither into the other.
     */
    override fun updateImageCaption(userId: String, deviceId: String, stockId: String, imageName: String, caption: String):
            Observable<Response<CommonResponse>> {
        return imageRemoteDatasource.updateImageCaption(userId, deviceId, stockId, imageName, caption)
    }

    /**
     * index is forwarded unchanged; this class does not check it against any list of images.
     */
    override fun uploadTalkImage(userId: String, deviceId: String, imagePath: String, index: Int):
            Observable<Response<UploadImageResponse>> {
        return imageRemoteDatasource.uploadTalkImage(userId, deviceId, imagePath, index)
    }

    override fun uploadTalkCommentReplyImage(userProfile: UserProfile,
                                             commentId: String,
                                             imagePath: String): Observable<Response<UploadCommentReplyImageResponse>> {
        return imageRemoteDatasource.uploadTalkCommentReplyImage(userProfile, commentId, imagePath)
    }

    override fun deleteMyStockImage(userId: String, deviceId: String, stockId: String, imageURL: String):
            Observable<Response<DeletePhotoResponse>> {
        return imageRemoteDatasource.deleteMyStockImage(userId, deviceId, stockId, imageURL)
    }

    /**
     * noteId comes last, after index. Its position differs from topicId in the stock uploads, so
     * both signatures need care when changing calls.
     */
    override fun uploadNoteImage(userId: String,
                                 deviceId: String,
                                 imagePath: String,
                                 index: Int,
                                 noteId: String): Observable<Response<UploadImageResponse>> {
        return imageRemoteDatasource.uploadNoteImage(userId, deviceId, imagePath, index, noteId)
    }

    /**
     * All seven parameters are Strings except index, so a call with the String arguments in the
     * wrong order still compiles.
     */
    override fun uploadMyStockImage(userId: String,
                                    deviceId: String,
                                    imageFolder: String,
                                    imagePath: String,
                                    imageCaption: String,
                                    index: Int,
                                    topicId: String): Observable<Response<UploadImageResponse>> {
        return imageRemoteDatasource.uploadMyStockImage(userId, deviceId, imageFolder, imagePath, imageCaption, index, topicId)
    }

    @Throws(UnsupportedEncodingException::class)
    override fun uploadInstantAgentImage(userId: String,
                                         deviceId: String,
                                         imageFolder: String,
                                         imagePath: String,
                                         imageCaption: String,
                                         index: Int,
                                         topicId: String): Observable<Response<UploadImageResponse>> {
        return imageRemoteDatasource.uploadInstantAgentImage(userId, deviceId, imageFolder, imagePath, imageCaption, index, topicId)
    }

    /**
     * The url is passed as given, and this class adds no caching or progress reporting for the
     * download.
     */
    override fun downloadImage(url: String): Observable<Response<ResponseBody>> {
        return imageRemoteDatasource.downloadImage(url)
    }

}

/*
 * Sends profile-verification and account-activation requests through Retrofit and turns each HTTP
 * reply into a ResultDataSource. Each method encodes its arguments as the endpoint expects:
 * multipart text parts, image file parts, form fields or a query. It then flatMaps the Response. A
 * 2xx status whose body has resultCode 0 becomes Success, and a nonzero code becomes Error with
 * resultMsg. A non-2xx status or a missing body becomes a bare Error. Transport failures are not
 * caught here and reach subscribers as onError.
 */
package com.rennelin.data.source.verify.remote

import com.rennelin.data.ResultDataSource
import com.rennelin.data.response.VerifyProfileResponse
import com.rennelin.data.source.verify.ProfileVerifyDataSource
import com.rennelin.data.verify.InterCallingResponse
import com.rennelin.data.verify.MemberActivateAddResponse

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
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each method builds its API proxy with retrofit.create on every call, so the base URL, converters
 * and Rx call adapter all come from the injected Retrofit.
 */
class ProfileVerifyRemoteDataSource(private val retrofit: Retrofit): ProfileVerifyDataSource {

    /**
     * Checks a card number at member_verify.php without sending images, adding the
     * check_available_id flag as a text part.
     */
    override fun verifyProfileCardWithValidate(verifyCardNumber: String, checkAvailableID: Boolean): Observable<ResultDataSource<VerifyProfileResponse>> {

        // The Boolean is sent as a digit: true becomes 1 and false stays 0, so the part body is
        // the string "1" or "0".
        var intValidate = 0
        if (checkAvailableID) {
            intValidate = 1
        }

        val mVerifyCheckValidate  = intValidate.toString()
        val checkValidateRequestBody = mVerifyCheckValidate.toRequestBody("text/plain".toMediaTypeOrNull())
        val mVerifyCardNumber = verifyCardNumber.toRequestBody("text/plain".toMediaTypeOrNull())
        return retrofit.create(API::class.java).newVerifyProfileWithValidate(
                verifyCardNumber = mVerifyCardNumber,
                mVerifyCheckValidate = checkValidateRequestBody
        )
                .flatMap {
                    // isSuccessful means a status from 200 to 299; any other status yields an
                    // Error with no message, and the error body is never read.
                    if (it.isSuccessful) {
                        val response = it.body()
                        response?.let {
                            // A resultCode of 0 marks success at the application level. Any other
                            // code becomes an Error that carries resultMsg, even when it arrives
                            // inside an HTTP 200.
                            if (response.resultCode == 0) {
                                Observable.just(ResultDataSource.Success(response))
                            }
                            else{
                                Observable.just(ResultDataSource.Error(response.resultMsg))
                            }
                        } ?: Observable.just(ResultDataSource.Error())
                    } else {
                        Observable.just(ResultDataSource.Error())
                    }
                }
    }

    /**
     * verifyPicture and verifyPictureFace are file-system paths to the two images uploaded with
     * the type and card number.
     */
    override fun verifyProfileCard(verifyType: String, verifyCardNumber:String, verifyPicture:String, verifyPictureFace:String): Observable<ResultDataSource<VerifyProfileResponse>> {
        // File only wraps the path; OkHttp reads the contents when it writes the request body, so
        // an unreadable file shows up as an error on the returned Observable.
        val file = File(verifyPicture)
        val file_face = File(verifyPictureFace)

        // Both images are labelled image/jpeg, whatever their real format.
        val mimeType = String.format("image/jpeg")

        val verifyPictureRequestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
        // The file name is URL-encoded as UTF-8 before going into the part header; for example
        // "card front.jpg" becomes "card+front.jpg".
        val filePicture = MultipartBody.Part.createFormData("verify_picture", URLEncoder.encode(file.name,"utf-8"), verifyPictureRequestBody)

        val verifyPictureFaceRequestBody = file_face.asRequestBody(mimeType.toMediaTypeOrNull())
        val filePictureFace = MultipartBody.Part.createFormData("verify_picture_face", URLEncoder.encode(file_face.name, "utf-8"), verifyPictureFaceRequestBody)

        val verifyTypeRequestBody = verifyType.toRequestBody("text/plain".toMediaTypeOrNull())
        val mVerifyCardNumber = verifyCardNumber.toRequestBody("text/plain".toMediaTypeOrNull())

        return retrofit.create(API::class.java).newVerifyProfile(
                verifyType = verifyTypeRequestBody,
                verifyCardNumber = mVerifyCardNumber,
                fileVerifyPicture = filePicture,
                fileVerifyPictureFace = filePictureFace
        )
                .flatMap {
                    if (it.isSuccessful) {
                        val response = it.body()
                        response?.let {
                            if (response.resultCode == 0) {
                                Observable.just(ResultDataSource.Success(response))
                            }
                            else{
                                Observable.just(ResultDataSource.Error(response.resultMsg))
                            }
                        } ?: Observable.just(ResultDataSource.Error())
                    } else {
                        Observable.just(ResultDataSource.Error())
                    }
                }
    }

    /**
     * Asks for an activation code for either an e-mail address or a phone number with its dial
     * code.
     */
    override fun memberActivateAdd(memberEmail: String?, memTel: String?, memTelDialCode: String?): Observable<ResultDataSource<MemberActivateAddResponse>>{
        val apiMemberActivate = retrofit.create(API::class.java)
        // Retrofit's Rx Observables are cold, so building the phone request first sends nothing;
        // only the Observable returned below is subscribed and posted.
        var apiMemberActivateAdd = apiMemberActivate.activatePhoneNumber(memTel, memTelDialCode)
        // An e-mail address, when given, takes precedence over the phone number
        if (memberEmail != null){
            apiMemberActivateAdd = apiMemberActivate.activateEmail(memberEmail)
        }

        return apiMemberActivateAdd.flatMap {
            if (it.isSuccessful) {
                val response = it.body()
                response?.let {
                    if (response.resultCode == 0) {
                        Observable.just(ResultDataSource.Success(response))
                    }
                    else{
                        Observable.just(ResultDataSource.Error(errorDescription = response.resultMsg.toString()))
                    }
                } ?: Observable.just(ResultDataSource.Error())
            } else {
                Observable.just(ResultDataSource.Error())
            }
        }

    }

    /**
     * Posts activate_code to member_activate_confirm.php; the reply reuses
     * MemberActivateAddResponse and the same Success and Error mapping.
     */
    override fun memberActivateConfirm(activateCode: String): Observable<ResultDataSource<MemberActivateAddResponse>>{
        val apiMemberActivateConfirm = retrofit.create(API::class.java).activateConfirm(activateCode)
        return apiMemberActivateConfirm.flatMap {
            if (it.isSuccessful) {
                val response = it.body()
                response?.let {
                    if (response.resultCode == 0) {
                        Observable.just(ResultDataSource.Success(response))
                    }
                    else{
                        Observable.just(ResultDataSource.Error(errorDescription = response.resultMsg.toString()))
                    }
                } ?: Observable.just(ResultDataSource.Error())
            } else {
                Observable.just(ResultDataSource.Error())
            }
        }
    }

    /**
     * Always passes the same fixed searchword argument, then maps the InterCallingResponse like
     * the other calls.
     */
    override fun getInterCallingCode(): Observable<ResultDataSource<InterCallingResponse>> {
        return retrofit.create(API::class.java).getInterCallingCode("")
                .flatMap {
                    if (it.isSuccessful) {
                        val response = it.body()
                        response?.let {
                            if (response.resultCode == 0) {
                                Observable.just(ResultDataSource.Success(response))
                            }
                            else{
                                Observable.just(ResultDataSource.Error(errorDescription = response.resultMsg.toString()))
                            }
                        } ?: Observable.just(ResultDataSource.Error())
                    } else {
                        Observable.just(ResultDataSource.Error())
                    }
                }
    }


    /**
     * Retrofit turns these declarations into HTTP calls with paths relative to its base URL. Each
     * returns the raw Response so the caller can inspect the status.
     */
    private interface API {
        @Multipart
        @POST("member_verify.php")
        fun newVerifyProfile(
                @Part("verify_type") verifyType: RequestBody,
                @Part("verify_cardnumber") verifyCardNumber: RequestBody,
                @Part fileVerifyPicture: MultipartBody.Part,
                @Part fileVerifyPictureFace: MultipartBody.Part
        ): Observable<Response<VerifyProfileResponse>>

        /**
         * Shares member_verify.php with newVerifyProfile but sends only the card number and check
         * flag, with no image parts.
         */
        @Multipart
        @POST("member_verify.php")
        fun newVerifyProfileWithValidate(
                @Part("verify_cardnumber") verifyCardNumber: RequestBody,
                @Part("check_available_id") mVerifyCheckValidate:RequestBody
        ): Observable<Response<VerifyProfileResponse>>

        @FormUrlEncoded
        @POST("member_activate_add.php")
        fun activatePhoneNumber(
                @Field("mem_tel") mMemTel:String?,
                @Field("mem_tel_dial_code")mCountry:String?
        ): Observable<Response<MemberActivateAddResponse>>

        @FormUrlEncoded
        @POST("member_activate_add.php")
        fun activateEmail(
                @Field("mem_email") mMemEmail:String
        ): Observable<Response<MemberActivateAddResponse>>

        @FormUrlEncoded
        @POST("member_activate_confirm.php")
        fun activateConfirm(
                @Field("activate_code") activate_code:String
        ): Observable<Response<MemberActivateAddResponse>>


        /**
         * searchword is appended to the URL as a query parameter of the GET request.
         */
        @GET("inter_calling_code.php")
        fun getInterCallingCode(
                @Query("searchword") searchWord:String
        ):Observable<Response<InterCallingResponse>>
    }

}

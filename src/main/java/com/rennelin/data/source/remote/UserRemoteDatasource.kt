/*
 * Turns user-account operations into HTTP calls. Most methods create a proxy of the private API
 * interface from one of the two injected Retrofit instances, then pass their arguments through as
 * form fields, query parameters or multipart parts. Calls go through retrofit, except the email
 * check and the email update, which use retrofitPayment and so resolve against that instance's
 * base URL. Older methods hand the caller the raw Observable<Response<T>>. getUserInfo,
 * updateUserInfo and the account, rating and verify-check methods instead fold the HTTP status, a
 * null body and the server's resultCode into ResultDataSource.Success or Error inside flatMap.
 * Facebook profile data bypasses Retrofit and arrives through a Graph SDK callback.
 */
package com.rennelin.data.source.remote

import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.rennelin.constant.Application
import com.rennelin.data.ResultDataSource
import com.rennelin.data.UserProfile
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.account.AccountResponse
import com.rennelin.data.account.AdminContactResponse
import com.rennelin.data.account.RatingUpdateResponse
import com.rennelin.data.account.RatingsAndReviewsResponse
import com.rennelin.data.account.ReportReviewsResponse
import com.rennelin.data.profilev2.UserInfoResponse
import com.rennelin.data.response.ActivatePhoneResponse
import com.rennelin.data.response.AddReviewResponse
import com.rennelin.data.response.AddressResponse
import com.rennelin.data.response.CheckUserResponse
import com.rennelin.data.response.CoinAvailableResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.EditProfileImageResponse
import com.rennelin.data.response.EditProfileResponse
import com.rennelin.data.response.LoginResponse
import com.rennelin.data.response.ProfileReviewResponse
import com.rennelin.data.response.RegisterResponse
import com.rennelin.data.response.TemplateListResponse
import com.rennelin.data.response.UpdateDeviceIDReponse
import com.rennelin.data.response.UserUnreadResponse
import com.rennelin.data.response.ValidateEmailReponse
import com.rennelin.data.response.VerifyProfileResponse
import com.rennelin.data.source.UserDatasource
import com.rennelin.utils.TextUtils

import io.reactivex.Observable

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The class holds no state beyond the two Retrofit instances, so it imposes no call order of its
 * own. retrofit.create runs again inside each Retrofit-backed method instead of being stored. That
 * only builds a new proxy, because Retrofit caches each interface method's parsed annotations per
 * Retrofit instance. The two constructor arguments have the same type, so swapping them compiles
 * but would send the payment email calls through the main instance and everything else through the
 * payment one.
 */
class UserRemoteDatasource(private val retrofit: Retrofit, private val retrofitPayment: Retrofit) :
    UserDatasource {
    /**
     * Posts to the same member_unread.php script that getUserUnread reads from, but adds
     * unread_recommend fixed to "0". That extra field is the only thing that tells the two
     * requests apart.
     */
    override fun clearUnreadRecommend(
        userID: String,
        deviceID: String
    ): Observable<Response<UserUnreadResponse>> =
        retrofit.create(API::class.java).clearUserRecommendUnread(userID, deviceID, "0")

    /**
     * Every value travels as a query parameter on a GET, so Retrofit percent-encodes the comment
     * into the URL. A long comment makes the URL long. ratingRate is a String here and is
     * forwarded unchanged, while sendRatingUpdate sends its rate as an Int.
     */
    override fun addProfileReview(
        userID: String,
        deviceID: String,
        ratingToMemID: String,
        ratingRate: String,
        ratingComment: String
    ): Observable<Response<AddReviewResponse>> =
        retrofit.create(API::class.java).addReviewProfile(
            userID,
            deviceID,
            ratingToMemID,
            ratingRate,
            ratingComment
        )

    /**
     * First level of the address chain. Its ids feed getDistrict, and that result plus the
     * province id feed getSubDistrict.
     */
    override fun getProvince(): Observable<Response<AddressResponse>> =
        retrofit.create(API::class.java).getProvinces()

    /**
     * The interface method it calls is named getCities and hits set_district.php. The names shift
     * by one level between this class and the API declarations, so follow the script names when
     * tracing a level.
     */
    override fun getDistrict(provinceId: String): Observable<Response<AddressResponse>> =
        retrofit.create(API::class.java).getCities(provinceId)

    /**
     * Needs both ids, not only the district id, because set_sub_district.php receives province_id
     * and district_id together. Calls the interface method named getDistrict.
     */
    override fun getSubDistrict(
        provinceId: String,
        districtId: String
    ): Observable<Response<AddressResponse>> =
        retrofit.create(API::class.java).getDistrict(provinceId, districtId)

    /**
     * Paging is left to the caller. currentPage and pageLimit go straight into the currentpage and
     * pagelimit queries. The profile being viewed is sent as rating_mem_id, next to the caller's
     * own mem_id.
     */
    override fun getProfileReview(
        userID: String,
        deviceID: String,
        viewProfileID: String,
        currentPage: Int,
        pageLimit: Int
    ): Observable<Response<ProfileReviewResponse>> =
        retrofit.create(API::class.java).getReviewProfile(
            userID,
            deviceID,
            viewProfileID,
            currentPage,
            pageLimit
        )

    /**
     * The template list is filtered on the server by the building_type and post_type queries. Both
     * are sent as given, so an empty string is sent as an empty parameter rather than left out.
     */
    override fun getUserTemplate(
        userID: String,
        deviceID: String,
        buildingType: String,
        postType: String
    ): Observable<Response<TemplateListResponse>> =
        retrofit.create(API::class.java).getUserTemplateList(userID, deviceID, buildingType, postType)

    /**
     * Although this is a POST, the template is carried in the query string rather than a form
     * body. The title is sent as tem_subject and the detail as tem_message, and both are
     * percent-encoded into the URL.
     */
    override fun addUserTemplate(
        userID: String,
        deviceID: String,
        templateTitle: String,
        templateDetail: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).addUserTemplate(userID, deviceID, templateTitle, templateDetail)

    /**
     * Same query-string POST as addUserTemplate, plus tem_id to pick the template to change. Title
     * and detail are sent in full each time.
     */
    override fun editUserTemplate(
        userID: String,
        deviceID: String,
        templateId: String,
        templateTitle: String,
        templateDetail: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).editUserTemplate(userID, deviceID, templateId, templateTitle, templateDetail)

    /**
     * Only the owner pair and tem_id are sent, again as query parameters on a POST.
     */
    override fun deleteUserTemplate(
        userID: String,
        deviceID: String,
        templateId: String): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).deleteUserTemplate(userID, deviceID, templateId)

    /**
     * The declared exception can only come from URLEncoder.encode with a charset name. Java
     * requires UTF-8 on every platform, so "utf-8" is always accepted. The card number and type go
     * as plain-text parts, and the picture goes as the verify_picture file part.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun activateProfile(
        userID: String,
        verifyType: String,
        verifyCardNumber: String,
        imagePath: String,
        deviceID: String
    ): Observable<Response<VerifyProfileResponse>> {
        // The path is not checked here. asRequestBody opens the file only when OkHttp writes the
        // request body, so a missing or unreadable file fails during the request. That failure
        // reaches the subscriber as an error on the Observable, not as an exception from this
        // method.
        val file = File(imagePath)
        // String.format with no arguments returns the literal unchanged. Every upload is therefore
        // labelled image/jpeg, whatever the file actually holds.
        val mediaType = String.format("image/jpeg")
        // The part name is what the server reads the file under. The filename is URL-encoded
        // first, so "my photo.jpg" is sent as "my+photo.jpg" because URLEncoder turns spaces into
        // plus signs.
        val name = "verify_picture"
        val multipartPic =
            createFormData(
                name, URLEncoder.encode(file.name, "utf-8"), file.asRequestBody(
                    mediaType.toMediaTypeOrNull()
                )
            )

        // Each text value becomes its own plain-text RequestBody. The interface maps each one to a
        // named @Part, which gives it a Content-Disposition name such as mem_id.
        val nUserID = userID.toRequestBody("text/plain".toMediaTypeOrNull())
        val nVerifyType = verifyType.toRequestBody("text/plain".toMediaTypeOrNull())
        val nVerifyCardNumber = verifyCardNumber.toRequestBody("text/plain".toMediaTypeOrNull())
        val nDeviceID = deviceID.toRequestBody("text/plain".toMediaTypeOrNull())
        // The arguments are positional and all but one share the RequestBody type. Swapping two
        // text bodies would compile and send the wrong values under each part name. The file part
        // carries its own name, so it has no @Part value in the interface.
        return retrofit.create(API::class.java).verifyProfile(
            nUserID,
            nVerifyType,
            nVerifyCardNumber,
            multipartPic,
            nDeviceID
        )
    }

    /**
     * Uses member_activate_add.php, the same script as activatePhone. The two requests differ only
     * in sending mem_email instead of mem_tel, and the email variant returns a plain
     * CommonResponse.
     */
    override fun activateEmail(
        userID: String,
        deviceID: String,
        email: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).activateEmail(userID, deviceID, email)

    /**
     * Starts phone activation by sending mem_tel. Completing it goes through confirmActivatePhone,
     * which sends the activation code to a separate script.
     */
    override fun activatePhone(
        userID: String,
        deviceID: String,
        phone: String
    ): Observable<Response<ActivatePhoneResponse>> =
        retrofit.create(API::class.java).activatePhone(userID, deviceID, phone)

    /**
     * Sends the code as activate_code to member_activate_confirm.php, along with the same mem_id
     * and device_id pair used to start activation.
     */
    override fun confirmActivatePhone(
        userID: String,
        deviceID: String,
        activateCode: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).activateConfirm(userID, deviceID, activateCode)

    /**
     * Part of a set of single-field updates that all post to edit_profile_one.php. Each one sends
     * its value under one key, here mem_name, and sends that same key as update_field. A new
     * single-field update should keep the value's key and the update_field string identical.
     */
    override fun updateName(
        userID: String,
        deviceID: String,
        updateName: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).updateName(userID, deviceID, updateName, "mem_name")

    /**
     * The about-me text is sent under mem_story, and update_field names mem_story to match.
     */
    override fun updateAboutMe(
        userID: String,
        deviceID: String,
        updateAboutme: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).updateAboutme(userID, deviceID, updateAboutme, "mem_story")

    /**
     * The Line ID is sent under mem_lineid, with the matching update_field.
     */
    override fun updateLineID(
        userID: String,
        deviceID: String,
        updateLineID: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).updateLineID(userID, deviceID, updateLineID, "mem_lineid")

    /**
     * The website is sent under mem_website, with the matching update_field.
     */
    override fun updateWebsite(
        userID: String,
        deviceID: String,
        updateWebsite: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).updateWebsite(userID, deviceID, updateWebsite, "mem_website")

    /**
     * Unlike the other profile edits, this one goes through retrofitPayment as a form-encoded
     * PATCH to v1/payment/update_email. The path is relative, so it is appended to that instance's
     * base URL. The member id is read from userProfile.userId instead of being passed in
     * separately.
     */
    override fun updateEmail(
        userProfile: UserProfile,
        email: String
    ): Observable<Response<ValidateEmailReponse>> {

        val obj = mapOf(
            "mem_id" to userProfile.userId,
            "device_type" to Application.DEVICE_ANDROID,
            "mem_email" to email
        )

        return retrofitPayment.create(API::class.java).updateEmail(
            userProfile.userId,
            Application.DEVICE_ANDROID,
            email
        )
    }

    /**
     * Sent under mem_company_name, with the matching update_field. The interface parameter is
     * named updateWebsite, but the key it is sent under is mem_company_name.
     */
    override fun updateTaxName(
        userID: String,
        deviceID: String,
        taxName: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).updateTaxName(userID, deviceID, taxName, "mem_company_name")

    /**
     * Sent under mem_address, with the matching update_field.
     */
    override fun updateTaxAddress(
        userID: String,
        deviceID: String,
        taxAddress: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).updateTaxAddress(userID, deviceID, taxAddress, "mem_address")

    /**
     * Sent under mem_tax_id, with the matching update_field.
     */
    override fun updateTaxIndentification(
        userID: String,
        deviceID: String,
        taxIndentification: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).updateTaxIndentification(
            userID,
            deviceID,
            taxIndentification,
            "mem_tax_id"
        )

    /**
     * Goes through retrofitPayment as a GET carrying only the mem_email query. The raw Response is
     * returned so the caller can read ValidateEmailReponse itself.
     */
    override fun checkEmailValid(email: String): Observable<Response<ValidateEmailReponse>> {
        return retrofitPayment.create(API::class.java).checkEmailValid(email)
    }

    /**
     * Returns nothing. The result arrives later through jsonObjectCallback once the asynchronous
     * Graph request completes, and the token is read at call time, not stored.
     */
    override fun getFacebookUserInfo(
        jsonObjectCallback: GraphRequest.GraphJSONObjectCallback,
    ) {
        val param = Bundle()
        // Restricts the Graph response to the listed profile fields. Any field the callback reads
        // has to appear in this comma-separated list.
        param.putString(
            "fields",
            "id, first_name, last_name, link, email, picture, gender, birthday"
        )

        // The current access token is read at call time, so this depends on whatever Facebook
        // session the SDK holds at that moment.
        val request =
            GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                jsonObjectCallback
            )
        // The parameters are attached before executeAsync, because the request is sent with
        // whatever parameters it holds when executed.
        request.parameters = param
        request.executeAsync()
    }

    override fun getAutoBoostSuggestionURL(): String =
        TODO("Not yet implemented")

    override fun loginByUsername(
        username: String,
        password: String
    ): Observable<Response<LoginResponse>> {
        // The username is cleaned through TextUtils.replaceSpecialCharacter before it is sent, and
        // the password is sent unchanged. The field is marked encoded = false, so Retrofit
        // form-encodes the cleaned name itself.
        val name = TextUtils.replaceSpecialCharacter(username)
        return retrofit.create(API::class.java).loginByUserName(name, password)
    }

    /**
     * A GET with the single mem_info query on reset_password.php. The value is sent as given.
     */
    override fun forgetPassword(
        memInfo: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).forgetPassword(memInfo)

    /**
     * Posts to the same login.php as username login, but with the fbid, fbmemname and fbemail
     * fields. Both methods return LoginResponse.
     */
    override fun loginByFacebook(
        facebookID: String,
        facebookName: String,
        facebookEmail: String
    ): Observable<Response<LoginResponse>> =
        retrofit.create(API::class.java).loginByFacebook(facebookID, facebookName, facebookEmail)

    override fun loginByGoogle(
        googleID: String,
        googleName: String,
        googleEmail: String
    ): Observable<Response<LoginResponse>> =
        retrofit.create(API::class.java).loginByGoogle(googleID, googleName, googleEmail)

    /**
     * All three identifiers are sent as queries on every call, including empty strings.
     */
    override fun checkUser(
        googleID: String,
        googleEmail: String,
        facebookID: String
    ): Observable<Response<CheckUserResponse>> =
        retrofit.create(API::class.java).checkUser(googleID, googleEmail, facebookID)

    /**
     * The one password argument is sent twice, as password and as repassword, so the two fields
     * the server receives always match. Any comparison with a typed confirmation has to be done by
     * the caller before this point.
     */
    override fun register(
        username: String,
        email: String,
        tel: String,
        telDialCode: String,
        password: String,
        googleID: String,
        facebookID: String
    ): Observable<Response<RegisterResponse>> =
        retrofit.create(API::class.java).register(
            username,
            email,
            tel,
            telDialCode,
            password,
            password,
            googleID,
            facebookID
        )

    override fun saveAutoBoostSuggestionURL(url: String?) {
        TODO("Not yet implemented")
    }

    override fun getUserUnread(
        userID: String,
        deviceID: String?
    ): Observable<Response<UserUnreadResponse>> =
        retrofit.create(API::class.java).getUserUnread(userID, deviceID)

    /**
     * Sends both unread_recommend and unread_notification as "0" to member_unread.php.
     * clearUnreadRecommend sends only the first of these.
     */
    override fun clearUserUnreadNotification(
        userID: String,
        deviceID: String
    ): Observable<Response<UserUnreadResponse>> =
        retrofit.create(API::class.java).clearUserNotificaionUnread(userID, deviceID, "0", "0")

    /**
     * Logout is a GET whose three values all travel as query parameters. deviceType is sent under
     * mem_device_type.
     */
    override fun signout(
        userID: String,
        deviceID: String,
        deviceType: String
    ): Observable<Response<CommonResponse>> =
        retrofit.create(API::class.java).logout(userID, deviceID, deviceType)

    override fun updateDeviceID(
        userID: String,
        deviceID: String?,
        firebaseDeviceId: String,
        imeiNumber: String,
        deviceType: String
    ): Observable<Response<UpdateDeviceIDReponse>> =
        retrofit.create(API::class.java).updateDeviceId(
            userID,
            deviceID,
            firebaseDeviceId,
            imeiNumber,
            deviceType
        )

    /**
     * Posts to edit_profile.php, the same script as the profile and tax edits. The old password is
     * sent under password_hash and the new one under password_new.
     */
    override fun editPassword(
        userID: String,
        deviceId: String,
        oldPassword: String,
        newPassword: String
    ): Observable<Response<EditProfileResponse>> =
        retrofit.create(API::class.java).updatePassword(userID, deviceId, oldPassword, newPassword)

    /**
     * All seven profile values are sent on every call, including empty strings. The caller has to
     * supply the current value of any field it does not mean to change.
     */
    override fun editProfile(
        userID: String,
        userEmail: String,
        userTel: String,
        userName: String,
        userLineID: String,
        userStory: String,
        userWebsite: String,
        deviceID: String
    ): Observable<Response<EditProfileResponse>> = retrofit.create(API::class.java).updateProfile(
        userID,
        userEmail,
        userTel,
        userName,
        userLineID,
        userStory,
        userWebsite,
        deviceID
    )

    override fun editHomeProfile(
        userID: String,
        userEmail: String,
        userTel: String,
        isCompleteProfile: Boolean,
        deviceID: String
    ): Observable<Response<EditProfileResponse>> = retrofit.create(API::class.java).updateHomeProfile(
        userID,
        userTel,
        isCompleteProfile,
        deviceID
    )

    /**
     * Nineteen positional String arguments are forwarded in the same order as the interface
     * declares them. Because every argument is a String, swapping two of them compiles and
     * silently sends values under the wrong keys. There are two parallel groups, tax and send,
     * each with its own province, district and sub-district ids, zipcode and phone.
     */
    override fun editTaxInfo(
        userID: String,
        taxType: String,
        taxId: String,
        taxName: String,
        taxAddress: String,
        taxSubDistrictId: String,
        taxDistrictId: String,
        taxProvinceId: String,
        taxZipcode: String,
        taxTel: String,
        sendType: String,
        sendName: String,
        sendAddress: String,
        sendSubDistrictId: String,
        sendDistrictId: String,
        sendProvinceId: String,
        sendZipcode: String,
        sendTel: String,
        deviceID: String
    ): Observable<Response<EditProfileResponse>> = retrofit.create(API::class.java).updateTaxInfo(
        userID,
        taxType,
        taxId,
        taxName,
        taxAddress,
        taxSubDistrictId,
        taxDistrictId,
        taxProvinceId,
        taxZipcode,
        taxTel,
        sendType,
        sendName,
        sendAddress,
        sendSubDistrictId,
        sendDistrictId,
        sendProvinceId,
        sendZipcode,
        sendTel,
        deviceID
    )

    /**
     * Sends the same ten tax fields as editTaxInfo but none of its eight mem_send_* address
     * fields. Their place is taken by a single mem_send_email, followed by device_id.
     */
    override fun editTaxInfoWithoutAddress(
        userID: String,
        taxType: String,
        taxId: String,
        taxName: String,
        taxAddress: String,
        taxSubDistrictId: String,
        taxDistrictId: String,
        taxProvinceId: String,
        taxZipcode: String,
        taxTel: String,
        taxEmail: String,
        deviceID: String
    ): Observable<Response<EditProfileResponse>> = retrofit.create(API::class.java).updateTaxInfoWithoutAddress(
        userID,
        taxType,
        taxId,
        taxName,
        taxAddress,
        taxSubDistrictId,
        taxDistrictId,
        taxProvinceId,
        taxZipcode,
        taxTel,
        taxEmail,
        deviceID
    )

    /**
     * Only profile_id is sent, on an absolute path. The result is reduced to one of four outcomes.
     * For example, HTTP 200 with resultCode 0 gives Success(body), while HTTP 200 with resultCode
     * 3 gives Error(resultMsg). A 2xx response without a body gives Error(), and a non-2xx status
     * gives Error(). Network and parsing failures are not folded in and still reach the subscriber
     * as onError.
     */
    override fun getUserInfo(profileId: String): Observable<ResultDataSource<UserInfoResponse>> {
        val result =
            retrofit.create(API::class.java).getUserInfo(profileId = profileId)
                .flatMap { response: Response<UserInfoResponse> ->
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            if (body.resultCode == 0) {
                                return@flatMap Observable.just(ResultDataSource.Success(body))
                            } else {
                                return@flatMap Observable.just(ResultDataSource.Error(body.resultMsg))
                            }
                        } else {
                            return@flatMap Observable.just(ResultDataSource.Error())
                        }
                    } else {
                        return@flatMap Observable.just(ResultDataSource.Error())
                    }
                }

        return result
    }

    /**
     * Both image paths are optional: an empty string means no new image. The interface takes
     * non-null MultipartBody.Part parameters, so an absent image is still sent as a part with the
     * same name, an empty filename and an empty text body.
     */
    override fun updateUserInfo(
        avatarUrl: String,
        coverUrl: String,
        bio: String,
        interPhoneCode: String,
        phoneNumber: String,
        email: String,
        lineId: String,
        wechatId: String,
        whatsappId: String,
        isHiddenPhone: Boolean
    ): Observable<ResultDataSource<CommonResponse>> {
        // A non-empty avatarUrl is treated as a local file path and uploaded as image/jpeg under
        // avatar_url. The filename is URL-encoded the same way as in activateProfile.
        val multipartAvatar = if (avatarUrl.isNotEmpty()) {
            val file = File(avatarUrl)
            val mediaType = String.format("image/jpeg")
            val body = file.asRequestBody(mediaType.toMediaTypeOrNull())
            createFormData("avatar_url", URLEncoder.encode(file.name, "utf-8"), body)
        } else {
            createFormData("avatar_url","", "".toRequestBody("text/plain".toMediaTypeOrNull()))
        }
        // Same rule as the avatar, under cover_url. The two images are independent, so either one,
        // both or neither can be replaced in one call.
        val multipartCover = if (coverUrl.isNotEmpty())  {
            val file = File(coverUrl)
            val mediaType = String.format("image/jpeg")
            val body = file.asRequestBody(mediaType.toMediaTypeOrNull())
            createFormData("cover_url", URLEncoder.encode(file.name, "utf-8"), body)
        } else {
            createFormData("cover_url","", "".toRequestBody("text/plain".toMediaTypeOrNull()))
        }

        // Every text value is sent as a plain-text part, even when it is empty. The server
        // therefore always receives all seven text fields plus the flag.
        val reqBio = bio.toRequestBody("text/plain".toMediaTypeOrNull())
        val reqPhoneNumber = phoneNumber.toRequestBody("text/plain".toMediaTypeOrNull())
        val reqInterPhoneCode = interPhoneCode.toRequestBody("text/plain".toMediaTypeOrNull())
        val reqEmail = email.toRequestBody("text/plain".toMediaTypeOrNull())
        val reqLineId = lineId.toRequestBody("text/plain".toMediaTypeOrNull())
        val reqWhatsappId = whatsappId.toRequestBody("text/plain".toMediaTypeOrNull())
        val reqWechatId = wechatId.toRequestBody("text/plain".toMediaTypeOrNull())
        // The flag is sent as "1" when the phone is hidden and "0" otherwise, not as "true" or
        // "false".
        val reqIsHiddenPhone = (if (isHiddenPhone) "1" else "0").toRequestBody("text/plain".toMediaTypeOrNull())

        // Named arguments are used because the interface declares phone_number before
        // inter_calling_code, and several parameters share the RequestBody type. Passing them by
        // position would silently swap same-typed values.
        val result =
            retrofit.create(API::class.java).updateUserInfo(
                bio = reqBio,
                interPhoneCode = reqInterPhoneCode,
                phoneNumber = reqPhoneNumber,
                email =  reqEmail,
                lineId = reqLineId,
                whatsappId = reqWhatsappId,
                wechaId = reqWechatId,
                isHiddenPhone = reqIsHiddenPhone,
                avatarUrl = multipartAvatar,
                coverUrl = multipartCover,
            ).flatMap { response: Response<CommonResponse> ->
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // The same four-way mapping as getUserInfo applies. CommonResponse
                            // exposes its message as resultMessage, while the other response types
                            // in this class use resultMsg.
                            if (body.resultCode == 0) {
                                return@flatMap Observable.just(ResultDataSource.Success(body))
                            } else {
                                return@flatMap Observable.just(
                                    ResultDataSource.Error(
                                        body.resultMessage
                                    )
                                )
                            }
                        } else {
                            return@flatMap Observable.just(ResultDataSource.Error())
                        }
                    } else {
                        return@flatMap Observable.just(ResultDataSource.Error())
                    }
                }

        return result
    }

    /**
     * Same upload as activateProfile's picture, but under the part name mem_avatar to
     * edit_profile_photo.php, with only mem_id and device_id beside it.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun editAvatar(
        userID: String,
        imagePath: String,
        deviceID: String
    ): Observable<Response<EditProfileImageResponse>> {
        val file = File(imagePath)
        val mediaType = String.format("image/jpeg")
        val name = "mem_avatar"
        val multipartPic =
            createFormData(
                name, URLEncoder.encode(file.name, "utf-8"), file.asRequestBody(
                    mediaType.toMediaTypeOrNull()
                )
            )


        val nUserID = userID.toRequestBody("text/plain".toMediaTypeOrNull())
        val nDeviceID = deviceID.toRequestBody("text/plain".toMediaTypeOrNull())
        return retrofit.create(API::class.java).updateProfileImage(nUserID, multipartPic, nDeviceID)
    }

    /**
     * Same as editAvatar, but the file part is named mem_cover and goes to edit_profile_cover.php.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun editCoverBG(
        userID: String,
        imagePath: String,
        deviceID: String
    ): Observable<Response<EditProfileImageResponse>> {
        val file = File(imagePath)
        val mediaType = String.format("image/jpeg")
        val name = "mem_cover"
        val multipartPic =
            createFormData(
                name, URLEncoder.encode(file.name, "utf-8"), file.asRequestBody(
                    mediaType.toMediaTypeOrNull()
                )
            )


        val nUserID = userID.toRequestBody("text/plain".toMediaTypeOrNull())
        val nDeviceID = deviceID.toRequestBody("text/plain".toMediaTypeOrNull())
        return retrofit.create(API::class.java).updateCoverBGImage(nUserID, multipartPic, nDeviceID)
    }

    /**
     * The reply is parsed as LoginResponse, the same type the login calls return. profileID is
     * sent as profile_id next to the caller's mem_id and device_id.
     */
    override fun getCurrentUserProfile(
        userID: String,
        deviceID: String,
        profileID: String
    ): Observable<Response<LoginResponse>> =
        retrofit.create(API::class.java).currentProfile(
            userID,
            deviceID,
            profileID
        )

    /**
     * A GET carrying only mem_id and device_id. The raw CoinAvailableResponse is returned to the
     * caller.
     */
    override fun getAvailableCoin(
        userID: String,
        deviceId: String
    ): Observable<Response<CoinAvailableResponse>> =
        retrofit.create(API::class.java).getCoinAvailable(
            userID,
            deviceId
        )

    /**
     * Takes no arguments and calls an absolute path. It uses the same status, null-body and
     * resultCode checks as getUserInfo, and transport failures stay on onError.
     */
    override fun getAdminContact(): Observable<ResultDataSource<AdminContactResponse>> {
        val response = retrofit.create(API::class.java).getAdminContact()
        val result = response.flatMap { res: Response<AdminContactResponse> ->
            if (res.isSuccessful) {
                val body = res.body()
                if (body != null) {
                    if (body.resultCode == 0) {
                        return@flatMap Observable.just(ResultDataSource.Success(body))
                    } else {
                        // The message goes in the second argument and the first is left empty.
                        // getUserInfo passes its message as the only argument, and deleteAccount
                        // fills the first slot with resultTitle. Keep the right slot when copying
                        // this block.
                        return@flatMap Observable.just(ResultDataSource.Error("", body.resultMsg))
                    }
                } else {
                    return@flatMap Observable.just(ResultDataSource.Error())
                }
            } else {
                return@flatMap Observable.just(ResultDataSource.Error())
            }
        }

        return result
    }

    override fun saveUserProfile(userProfile: UserProfile) {
    }

    /**
     * A POST with no fields, sent to an absolute path at the host root. On a non-zero resultCode
     * the server's resultTitle and resultMsg both go into the error.
     */
    override fun deleteAccount(): Observable<ResultDataSource<AccountResponse>> {
        val getDeleteAccount =
            retrofit.create(API::class.java).accountDelete()
        return getDeleteAccount.flatMap { res: Response<AccountResponse> ->
            if (res.isSuccessful) {
                val body = res.body()
                if (body != null) {
                    if (body.resultCode == 0) {
                        return@flatMap Observable.just(ResultDataSource.Success(body))
                    } else {
                        return@flatMap Observable.just(ResultDataSource.Error(body.resultTitle , body.resultMsg))
                    }
                } else {
                    return@flatMap Observable.just(ResultDataSource.Error())
                }
            } else {
                return@flatMap Observable.just(ResultDataSource.Error())
            }
        }
    }

    /**
     * Sends currentpage and rating_mem_id by name. The result goes through the same three-way
     * check, with the message in the second Error slot.
     */
    override fun getRatingList(
        currentPage: Int,
        pagelimit: Int,
        ratingMemId: String
    ): Observable<ResultDataSource<RatingsAndReviewsResponse>> {
        val getRatingList =
            retrofit.create(API::class.java).getRatingList(currentPage = currentPage, ratingMemId = ratingMemId)
        return getRatingList.flatMap { res: Response<RatingsAndReviewsResponse> ->
            if (res.isSuccessful) {
                val body = res.body()
                if (body != null) {
                    if (body.resultCode == 0) {
                        return@flatMap Observable.just(ResultDataSource.Success(body))
                    } else {
                        return@flatMap Observable.just(ResultDataSource.Error("", body.resultMsg))
                    }
                } else {
                    return@flatMap Observable.just(ResultDataSource.Error())
                }
            } else {
                return@flatMap Observable.just(ResultDataSource.Error())
            }
        }
    }

    override fun sendReportReview(
        ratingID: String,
        reportComment: String?
    ): Observable<ResultDataSource<ReportReviewsResponse>> {
        val sendReportReview = retrofit.create(API::class.java).sendReportReview(ratingID = ratingID, reportComment = reportComment)
        return sendReportReview.flatMap { res: Response<ReportReviewsResponse> ->
            if (res.isSuccessful) {
                val body = res.body()
                if (body != null) {
                    if (body.resultCode == 0) {
                        return@flatMap Observable.just(ResultDataSource.Success(body))
                    } else {
                        return@flatMap Observable.just(ResultDataSource.Error("", body.resultMsg))
                    }
                } else {
                    return@flatMap Observable.just(ResultDataSource.Error())
                }
            } else {
                return@flatMap Observable.just(ResultDataSource.Error())
            }
        }
    }

    /**
     * A PUT with the rate sent as an Int query and the comment percent-encoded into the URL. It
     * uses the same Success and Error mapping as the other rating calls.
     */
    override fun sendRatingUpdate(
        ratingMemId: String,
        ratingRate: Int,
        ratingComment: String
    ): Observable<ResultDataSource<RatingUpdateResponse>> {
        val sendRatingUpdate = retrofit.create(API::class.java).ratingUpdate(ratingMemId = ratingMemId, ratingRate = ratingRate, ratingComment = ratingComment)
        return sendRatingUpdate.flatMap { res: Response<RatingUpdateResponse> ->
            if (res.isSuccessful) {
                val body = res.body()
                if (body != null) {
                    if (body.resultCode == 0) {
                        return@flatMap Observable.just(ResultDataSource.Success(body))
                    } else {
                        return@flatMap Observable.just(ResultDataSource.Error("", body.resultMsg))
                    }
                } else {
                    return@flatMap Observable.just(ResultDataSource.Error())
                }
            } else {
                return@flatMap Observable.just(ResultDataSource.Error())
            }
        }
    }

    /**
     * A GET with no parameters on an absolute path. The success and failure mapping matches
     * getRatingList.
     */
    override fun userVerifyCheck(): Observable<ResultDataSource<UserVerifyCheckResponse>> {
        val getUserVerifyCheck =
            retrofit.create(API::class.java).userVerifyCheck()
        return getUserVerifyCheck.flatMap { res: Response<UserVerifyCheckResponse> ->
            if (res.isSuccessful) {
                val body = res.body()
                if (body != null) {
                    if (body.resultCode == 0) {
                        return@flatMap Observable.just(ResultDataSource.Success(body))
                    } else {
                        return@flatMap Observable.just(ResultDataSource.Error("", body.resultMsg))
                    }
                } else {
                    return@flatMap Observable.just(ResultDataSource.Error())
                }
            } else {
                return@flatMap Observable.just(ResultDataSource.Error())
            }
        }
    }

    override fun rememberUserAndPassword(username: String, password: String) {
        TODO("not implemented")
    }

    override fun getRememberUser(): String {
        TODO("not implemented")
    }

    override fun getRememberPassword(): String {
        TODO("not implemented")
    }

    override fun getUnreadMyStock(): Boolean {
        TODO("not implemented")
    }

    override fun getUnreadIstock(): Boolean {
        TODO("not implemented")
    }

    override fun getUnreadMessage(): Boolean {
        TODO("not implemented")
    }

    override fun getUnreadNotification(): Boolean {
        TODO("not implemented")
    }

    override fun getUnreadMore(): Boolean {
        TODO("not implemented")
    }

    override fun clearUnreadMyStock() {
        TODO("not implemented")
    }

    override fun clearUnreadIstock() {
        TODO("not implemented")
    }

    override fun getUnreadTalk(): Boolean {
        TODO("not implemented")
    }

    override fun clearUnreadTalk() {
        TODO("not implemented")
    }

    override fun clearUnreadMessage() {
        TODO("not implemented")
    }

    override fun clearUnreadNotification() {
        TODO("not implemented")
    }

    override fun clearUnreadMore() {
        TODO("not implemented")
    }

    override fun clearUserProfile() {
        TODO("not implemented")
    }

    override fun clearLoginStatus() {
        TODO("not implemented")
    }

    override fun getLoginStatus(): Boolean {
        TODO("not implemented")
    }
    override fun getUserProfile(): UserProfile? {
        return null
    }

    private interface API {
        /**
         * member_unread.php is shared by three methods. The optional unread_* fields decide what
         * the request changes, and this one sends none of them.
         */
        @FormUrlEncoded
        @POST("member_unread.php")
        fun getUserUnread(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String?
        ): Observable<Response<UserUnreadResponse>>

        @FormUrlEncoded
        @POST("member_unread.php")
        fun clearUserRecommendUnread(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("unread_recommend") unreadRecommend: String
        ): Observable<Response<UserUnreadResponse>>

        @FormUrlEncoded
        @POST("member_unread.php")
        fun clearUserNotificaionUnread(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("unread_recommend") unreadRecommend: String,
            @Field("unread_notification") unreadNotificaion: String
        ): Observable<Response<UserUnreadResponse>>

        /**
         * Logout uses GET, so the member and device ids appear in the URL query.
         */
        @GET("logout.php")
        fun logout(
            @Query("mem_id") memID: String,
            @Query("device_id") deviceId: String,
            @Query("mem_device_type") deviceType: String
        ): Observable<Response<CommonResponse>>

        /**
         * Declared as a POST but carries all five values as query parameters. deviceId is nullable
         * here, so it can be dropped from the URL.
         */
        @POST("edit_device_id.php")
        fun updateDeviceId(
            @Query("mem_id") memId: String,
            @Query("device_id") deviceId: String?,
            @Query("mem_device_id") firebaseDeviceId: String,
            @Query("unique_id") imeiNumber: String,
            @Query("mem_device_type") deviceType: String
        ): Observable<Response<UpdateDeviceIDReponse>>;

        /**
         * The old password is sent under password_hash and the new one under password_new, both as
         * form fields.
         */
        @FormUrlEncoded
        @POST("edit_profile.php")
        fun updatePassword(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("password_hash") oldPassword: String,
            @Field("password_new") newPassword: String
        ): Observable<Response<EditProfileResponse>>;

        @FormUrlEncoded
        @POST("edit_profile_one.php")
        fun updateName(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("mem_name") updateName: String,
            @Field("update_field") updateField: String
        ): Observable<Response<CommonResponse>>;

        @FormUrlEncoded
        @POST("edit_profile_one.php")
        fun updateAboutme(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("mem_story") updateAboutme: String,
            @Field("update_field") updateField: String
        ): Observable<Response<CommonResponse>>;

        @FormUrlEncoded
        @POST("edit_profile_one.php")
        fun updateLineID(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("mem_lineid") updateLineID: String,
            @Field("update_field") updateField: String
        ): Observable<Response<CommonResponse>>;

        @FormUrlEncoded
        @POST("edit_profile_one.php")
        fun updateWebsite(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("mem_website") updateWebsite: String,
            @Field("update_field") updateField: String
        ): Observable<Response<CommonResponse>>;

        /**
         * A PATCH with a form body. Its relative path only works against the base URL of the
         * payment instance that creates it.
         */
        @FormUrlEncoded
        @PATCH("v1/payment/update_email")
        fun updateEmail(
            @Field("mem_id") mem_id: String,
            @Field("device_id") device_type: String,
            @Field("mem_email") mem_email: String
        ): Observable<Response<ValidateEmailReponse>>;


        @FormUrlEncoded
        @POST("edit_profile_one.php")
        fun updateTaxName(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("mem_company_name") updateWebsite: String,
            @Field("update_field") updateField: String
        ): Observable<Response<CommonResponse>>;

        @FormUrlEncoded
        @POST("edit_profile_one.php")
        fun updateTaxAddress(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("mem_address") updateWebsite: String,
            @Field("update_field") updateField: String
        ): Observable<Response<CommonResponse>>;

        @FormUrlEncoded
        @POST("edit_profile_one.php")
        fun updateTaxIndentification(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("mem_tax_id") updateWebsite: String,
            @Field("update_field") updateField: String
        ): Observable<Response<CommonResponse>>;

        /**
         * A GET whose only parameter is the email to check.
         */
        @GET("v1/payment/check_email")
        fun checkEmailValid(@Query("mem_email") memEmail: String): Observable<Response<ValidateEmailReponse>>

        /**
         * The rate travels as an Int query, which Retrofit converts to its decimal string.
         */
        @PUT("/account/v2/rating_update.php")
        fun ratingUpdate(
            @Query("rating_mem_id") ratingMemId: String,
            @Query("rating_rate") ratingRate: Int,
            @Query("rating_comment") ratingComment: String
        ): Observable<Response<RatingUpdateResponse>>

        @PUT("/account/v2/rating_report.php")
        fun sendReportReview(
            @Query("rating_id") ratingID: String,
            @Query("report_comment") reportComment: String?
        ): Observable<Response<ReportReviewsResponse>>

        /**
         * activateEmail shares this script and swaps mem_tel for mem_email.
         */
        @FormUrlEncoded
        @POST("member_activate_add.php")
        fun activatePhone(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("mem_tel") phone: String
        ): Observable<Response<ActivatePhoneResponse>>

        @FormUrlEncoded
        @POST("member_activate_confirm.php")
        fun activateConfirm(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("activate_code") activateCode: String
        ): Observable<Response<CommonResponse>>

        @FormUrlEncoded
        @POST("member_activate_add.php")
        fun activateEmail(
            @Field("mem_id") memId: String,
            @Field("device_id") deviceId: String,
            @Field("mem_email") email: String
        ): Observable<Response<CommonResponse>>

        @GET("/account/v2/admin_contact.php")
        fun getAdminContact(): Observable<Response<AdminContactResponse>>

        @POST("/account_delete.php")
        fun accountDelete(): Observable<Response<AccountResponse>>

        @GET("/account/v2/rating_list.php")
        fun getRatingList(
            @Query("currentpage") currentPage: Int,
            @Query("rating_mem_id") ratingMemId: String
        ): Observable<Response<RatingsAndReviewsResponse>>

        @GET("/profile/v2/user_verify_check.php")
        fun userVerifyCheck(): Observable<Response<UserVerifyCheckResponse>>

        /**
         * Form-encoded POST. encoded = false keeps Retrofit encoding the username field itself.
         */
        @FormUrlEncoded
        @POST("login.php")
        fun loginByUserName(
            @Field(value = "username", encoded = false) userName: String,
            @Field("password") password: String
        ): Observable<Response<LoginResponse>>

        /**
         * A GET with the single mem_info query.
         */
        @GET("reset_password.php")
        fun forgetPassword(
            @Query("mem_info") memInfo: String
        ): Observable<Response<CommonResponse>>

        /**
         * Facebook login shares login.php with username login, using the fbid, fbmemname and
         * fbemail fields.
         */
        @FormUrlEncoded
        @POST("login.php")
        fun loginByFacebook(
            @Field("fbid") facebookID: String,
            @Field("fbmemname") facebookName: String,
            @Field("fbemail") facebookEmail: String
        ): Observable<Response<LoginResponse>>

        @FormUrlEncoded
        @POST("login.php")
        fun loginByGoogle(
            @Field("g_id") googleID: String,
            @Field("g_email") googleEmail: String,
            @Field("g_memname") googleName: String
        ): Observable<Response<LoginResponse>>

        @GET("login_check_user.php")
        fun checkUser(
            @Query("g_id") googleID: String,
            @Query("g_email") googleEmail: String,
            @Query("fbid") facebookID: String
        ): Observable<Response<CheckUserResponse>>

        /**
         * repassword is its own field, but the caller in this class fills it with the same value
         * as password.
         */
        @FormUrlEncoded
        @POST("register.php")
        fun register(
            @Field("username") username: String,
            @Field("email") email: String,
            @Field("mem_tel") tel: String,
            @Field("mem_tel_dial_code") telDialCode: String,
            @Field("password") password: String,
            @Field("repassword") repassword: String,
            @Field("g_id") googleID: String,
            @Field("fbid") facebookID: String
        ): Observable<Response<RegisterResponse>>

        /**
         * Province, district and sub-district lookups are GET scripts that take the parent ids as
         * queries.
         */
        @GET("set_province.php")
        fun getProvinces(): Observable<Response<AddressResponse>>

        @GET("set_district.php")
        fun getCities(
            @Query("province_id") provinceId: String
        ): Observable<Response<AddressResponse>>

        @GET("set_sub_district.php")
        fun getDistrict(
            @Query("province_id") provinceId: String,
            @Query("district_id") districtId: String
        ): Observable<Response<AddressResponse>>

        /**
         * Review paging uses currentpage and pagelimit. The reviewed member is sent as
         * rating_mem_id.
         */
        @GET("member_reviews.php")
        fun getReviewProfile(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("rating_mem_id") ratingMemID: String,
            @Query("currentpage") currentPage: Int,
            @Query("pagelimit") pageLimit: Int
        ): Observable<Response<ProfileReviewResponse>>

        @GET("easy_template_list.php")
        fun getUserTemplateList(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("building_type") buildingType: String,
            @Query("post_type") postType: String
        ): Observable<Response<TemplateListResponse>>


        /**
         * Template add, edit and delete are POSTs without a form body, so their data is in the
         * query string.
         */
        @POST("easy_template_add.php")
        fun addUserTemplate(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("tem_subject") templateTitle: String,
            @Query("tem_message") templateDetail: String
        ): Observable<Response<CommonResponse>>

        @POST("easy_template_edit.php")
        fun editUserTemplate(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("tem_id") templateId: String,
            @Query("tem_subject") templateTitle: String,
            @Query("tem_message") templateDetail: String
        ): Observable<Response<CommonResponse>>

        @POST("easy_template_delete.php")
        fun deleteUserTemplate(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("tem_id") templateId: String
        ): Observable<Response<CommonResponse>>

        /**
         * Adding a review is a GET with every value in the query, comment included.
         */
        @GET("member_reviews_add.php")
        fun addReviewProfile(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String,
            @Query("rating_mem_id") ratingMemID: String,
            @Query("rating_rate") ratingRate: String,
            @Query("rating_comment") ratingComment: String
        ): Observable<Response<AddReviewResponse>>

        @Multipart
        @POST("member_verify.php")
        fun verifyProfile(
            @Part("mem_id") userId: RequestBody,
            @Part("verify_type") verifyType: RequestBody,
            @Part("verify_cardnumber") verifyCardNumber: RequestBody,
            @Part file: MultipartBody.Part,
            @Part("device_id") deviceId: RequestBody
        ): Observable<Response<VerifyProfileResponse>>

        /**
         * Takes two file parts, each carrying its own name, plus the card type and number, and no
         * mem_id or device_id parts.
         */
        @Multipart
        @POST("member_verify.php")
        fun newVerifyProfile(
            @Part("verify_type") verifyType: RequestBody,
            @Part("verify_cardnumber") verifyCardNumber: RequestBody,
            @Part fileVerifyPicture: MultipartBody.Part,
            @Part fileVerifyPictureFace: MultipartBody.Part
        ): Observable<Response<VerifyProfileResponse>>

        /**
         * Posts to member_verify.php with only two text parts, the card number and
         * check_available_id, and no file part.
         */
        @Multipart
        @POST("member_verify.php")
        fun newVerifyProfileWithValidate(
            @Part("verify_cardnumber") verifyCardNumber: RequestBody,
            @Part("check_available_id") checkAvailableId: RequestBody
        ): Observable<Response<VerifyProfileResponse>>

        /**
         * Avatar upload: mem_id and device_id as named text parts, with the image part between
         * them.
         */
        @Multipart
        @POST("edit_profile_photo.php")
        fun updateProfileImage(
            @Part("mem_id") userId: RequestBody,
            @Part file: MultipartBody.Part,
            @Part("device_id") deviceId: RequestBody
        ): Observable<Response<EditProfileImageResponse>>

        /**
         * Same layout as updateProfileImage, on the cover script.
         */
        @Multipart
        @POST("edit_profile_cover.php")
        fun updateCoverBGImage(
            @Part("mem_id") userId: RequestBody,
            @Part file: MultipartBody.Part,
            @Part("device_id") deviceId: RequestBody
        ): Observable<Response<EditProfileImageResponse>>

        /**
         * Eight form fields, all sent on every call. edit_profile.php is shared with the password,
         * home-profile and tax updates.
         */
        @FormUrlEncoded
        @POST("edit_profile.php")
        fun updateProfile(
            @Field("mem_id") memId: String,
            @Field("mem_email") memEmail: String,
            @Field("mem_tel") memTel: String,
            @Field("mem_name") memName: String,
            @Field("mem_lineid") memLineID: String,
            @Field("mem_story") memStory: String,
            @Field("mem_website") memWebsite: String,
            @Field("device_id") deviceId: String
        ): Observable<Response<EditProfileResponse>>

        /**
         * The Boolean field is converted to the string "true" or "false" before it is
         * form-encoded.
         */
        @FormUrlEncoded
        @POST("edit_profile.php")
        fun updateHomeProfile(
            @Field("mem_id") memId: String,
            @Field("mem_tel") memTel: String,
            @Field("is_complete_profile") isCompleteProfile: Boolean,
            @Field("device_id") deviceId: String
        ): Observable<Response<EditProfileResponse>>

        /**
         * Two blocks of nine fields each: mem_tax_* for the tax identity and mem_send_* for the
         * delivery details. They are followed by device_id.
         */
        @FormUrlEncoded
        @POST("edit_profile.php")
        fun updateTaxInfo(
            @Field("mem_id") memId: String,
            @Field("mem_tax_type") memTaxType: String,
            @Field("mem_tax_id") memTaxId: String,
            @Field("mem_tax_name") memTaxName: String,
            @Field("mem_tax_address") memTaxAddress: String,
            @Field("mem_tax_sub_district_id") memTaxSubDistrictId: String,
            @Field("mem_tax_district_id") memTaxDistrictId: String,
            @Field("mem_tax_province_id") memTaxProvinceId: String,
            @Field("mem_tax_zipcode") memTaxZipcode: String,
            @Field("mem_tax_tel") memTaxTel: String,
            @Field("mem_send_type") memSendType: String,
            @Field("mem_send_name") memSendName: String,
            @Field("mem_send_address") memSendAddress: String,
            @Field("mem_send_sub_district_id") memSendSubDistrictId: String,
            @Field("mem_send_district_id") memDistrictId: String,
            @Field("mem_send_province_id") memSendProvinceId: String,
            @Field("mem_send_zipcode") memSendZipcode: String,
            @Field("mem_send_tel") memSendTel: String,
            @Field("device_id") deviceId: String
        ): Observable<Response<EditProfileResponse>>

        /**
         * Keeps the ten mem_tax_* fields and carries a single mem_send_email in place of the eight
         * mem_send_* fields.
         */
        @FormUrlEncoded
        @POST("edit_profile.php")
        fun updateTaxInfoWithoutAddress(
            @Field("mem_id") memId: String,
            @Field("mem_tax_type") memTaxType: String,
            @Field("mem_tax_id") memTaxId: String,
            @Field("mem_tax_name") memTaxName: String,
            @Field("mem_tax_address") memTaxAddress: String,
            @Field("mem_tax_sub_district_id") memTaxSubDistrictId: String,
            @Field("mem_tax_district_id") memTaxDistrictId: String,
            @Field("mem_tax_province_id") memTaxProvinceId: String,
            @Field("mem_tax_zipcode") memTaxZipcode: String,
            @Field("mem_tax_tel") memTaxTel: String,
            @Field("mem_send_email") memSendEmail: String,
            @Field("device_id") deviceId: String
        ): Observable<Response<EditProfileResponse>>

        /**
         * The profile lookup is a GET and its result parses as LoginResponse.
         */
        @GET("current_profile.php")
        fun currentProfile(
            @Query("mem_id") memId: String,
            @Query("device_id") deviceId: String,
            @Query("profile_id") profilID: String
        ): Observable<Response<LoginResponse>>

        @GET("current_coin.php")
        fun getCoinAvailable(
            @Query("mem_id") userId: String,
            @Query("device_id") deviceId: String
        ): Observable<Response<CoinAvailableResponse>>

        /**
         * An absolute path that identifies the profile only by profile_id.
         */
        @GET("/profile/v2/user_info.php")
        fun getUserInfo(
            @Query("profile_id") profileId: String
        ): Observable<Response<UserInfoResponse>>

        /**
         * The same absolute path as getUserInfo, but a multipart POST. Its keys mix snake_case
         * with isHiddenPhone, so each key must be kept exactly as written. avatarUrl and coverUrl
         * are file parts that carry their own names, so their annotations have none.
         */
        @Multipart
        @POST("/profile/v2/user_info.php")
        fun updateUserInfo(
            @Part("bio") bio: RequestBody,
            @Part("phone_number") phoneNumber: RequestBody,
            @Part("inter_calling_code") interPhoneCode: RequestBody,
            @Part("email") email: RequestBody,
            @Part("line_id") lineId: RequestBody,
            @Part("whatsapp_id") whatsappId: RequestBody,
            @Part("wechat_id") wechaId: RequestBody,
            @Part("isHiddenPhone") isHiddenPhone: RequestBody,
            @Part avatarUrl: MultipartBody.Part,
            @Part coverUrl: MultipartBody.Part
        ): Observable<Response<CommonResponse>>
    }
}

/*
 * Defines the contract for the signed-in user: a locally held profile and login state, remote
 * account and profile calls, unread badges and remembered credentials. Remote calls return RxJava
 * Observables. Most wrap a Retrofit Response, whose isSuccessful status decides whether body()
 * carries data, while the rating, account and user-info group returns ResultDataSource instead.
 * Local members such as the unread getters, login status and remembered credentials return plain
 * values synchronously. The interface fixes only signatures, so the argument order and nullability
 * shown here are the rules callers must follow.
 */
package com.rennelin.data.source

import com.facebook.GraphRequest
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

import io.reactivex.Observable

import java.io.UnsupportedEncodingException

import retrofit2.Response

interface UserDatasource {

    /**
     * Nullable, so callers must handle a missing profile before reading its fields.
     */
    fun getUserProfile(): UserProfile?
    fun saveUserProfile(userProfile: UserProfile)
    fun clearUserProfile()
    /**
     * Returned synchronously as a plain Boolean, unlike the Observable-returning calls that
     * follow.
     */
    fun getLoginStatus(): Boolean
    /**
     * Takes identifiers from both social providers at once. Every parameter is a non-null String,
     * so a caller with only one provider must still pass something for the others.
     */
    fun checkUser(googleID: String, googleEmail: String, facebookID: String): Observable<Response<CheckUserResponse>>
    /**
     * This fully qualified LoginResponse is the same class imported above, so both spellings name
     * one type.
     */
    fun loginByUsername(username: String, password: String): Observable<Response<com.rennelin.data.response.LoginResponse>>
    /**
     * Google and Facebook sign-in mirror each other: id, name, email. All three are Strings, so
     * swapped arguments compile but send the wrong fields.
     */
    fun loginByGoogle(googleID: String, googleName: String, googleEmail: String): Observable<Response<com.rennelin.data.response.LoginResponse>>
    fun loginByFacebook(facebookID: String, facebookName: String, facebookEmail: String): Observable<Response<com.rennelin.data.response.LoginResponse>>
    /**
     * Seven positional Strings, both social ids included. Since every parameter shares a type,
     * named arguments at call sites guard against silent reordering.
     */
    fun register(username:String, email: String, tel: String, telDialCode: String, password: String, googleID: String, facebookID: String): Observable<Response<RegisterResponse>>

    /**
     * The older calls take userID and deviceID and wrap results in a Retrofit Response.
     * The newer calls further down return ResultDataSource instead.
     */
    fun activatePhone(userID: String, deviceID: String, phone: String): Observable<Response<ActivatePhoneResponse>>
    fun activateEmail(userID: String, deviceID: String, email: String): Observable<Response<CommonResponse>>

    /**
     * deviceID comes last here and in editProfile, but second in activatePhone and the update
     * calls. Check positions when moving between them.
     */
    fun editHomeProfile(userID: String, userEmail: String, userTel: String, isCompleteProfile: Boolean, deviceID: String): Observable<Response<EditProfileResponse>>


    /**
     * Takes a deviceType beside the deviceID, as updateDeviceID does.
     */
    fun signout(userID: String, deviceID: String, deviceType: String): Observable<Response<CommonResponse>>
    fun forgetPassword(memInfo: String): Observable<Response<CommonResponse>>
    fun checkEmailValid( email: String ): Observable<Response<ValidateEmailReponse>>
    /**
     * Takes the whole UserProfile rather than separate user and device ids, yet answers with the
     * same type as checkEmailValid.
     */
    fun updateEmail( userProfile: UserProfile, email : String ): Observable<Response<ValidateEmailReponse>>

    /**
     * UnsupportedEncodingException is a checked Java exception. Kotlin callers need not catch it,
     * but if thrown it escapes this call directly rather than arriving through the Observable.
     */
    @Throws(UnsupportedEncodingException::class)
    fun editAvatar(userID: String, imagePath: String, deviceID: String): Observable<Response<EditProfileImageResponse>>
    /**
     * Same shape, exception and response type as editAvatar.
     */
    @Throws(UnsupportedEncodingException::class)
    fun editCoverBG(userID: String, imagePath: String, deviceID: String): Observable<Response<EditProfileImageResponse>>
    /**
     * Spelled deviceId here, while most neighbours use deviceID, which matters when passing named
     * arguments.
     */
    fun editPassword(userID: String, deviceId: String, oldPassword: String, newPassword: String): Observable<Response<EditProfileResponse>>
    /**
     * Eight positional Strings with deviceID last. Every field is non-null, so an unchanged field
     * still needs a value.
     */
    fun editProfile(userID: String, userEmail: String, userTel: String, userName: String, userLineID: String, userStory: String, userWebsite: String, deviceID: String): Observable<Response<EditProfileResponse>>
    /**
     * A nine-field tax block and an eight-field send block (no send id) sit between userID and
     * deviceID, for nineteen Strings in all.
     */
    fun editTaxInfo(userID: String,
                    taxType: String, taxId: String, taxName: String, taxAddress: String, taxSubDistrictId: String, taxDistrictId: String, taxProvinceId: String, taxZipcode: String, taxTel: String,
                    sendType: String, sendName: String, sendAddress: String, sendSubDistrictId: String, sendDistrictId: String, sendProvinceId: String, sendZipcode: String, sendTel: String,
                    deviceID: String): Observable<Response<EditProfileResponse>>
    /**
     * Keeps editTaxInfo's tax block, adds taxEmail and drops the whole send block: twelve Strings.
     */
    fun editTaxInfoWithoutAddress(userID: String, taxType: String, taxId: String, taxName: String, taxAddress: String, taxSubDistrictId: String, taxDistrictId: String, taxProvinceId: String, taxZipcode: String, taxTel: String, taxEmail: String, deviceID: String): Observable<Response<EditProfileResponse>>
    /**
     * deviceID may be null.
     */
    fun updateDeviceID(userID: String, deviceID: String?, firebaseDeviceId: String , imeiNumber :String, deviceType: String): Observable<Response<UpdateDeviceIDReponse>>
    /**
     * The single-field updates share one shape, userID, deviceID, then the new value, and each
     * answers with CommonResponse.
     */
    fun updateAboutMe(userID: String, deviceID: String, updateAboutme: String): Observable<Response<CommonResponse>>

    fun updateWebsite(userID: String, deviceID: String, updateWebsite: String): Observable<Response<CommonResponse>>
    fun updateName(userID: String, deviceID: String, updateName: String): Observable<Response<CommonResponse>>
    fun updateTaxIndentification(userID: String, deviceID: String, taxIndentification: String): Observable<Response<CommonResponse>>
    fun updateTaxAddress(userID: String, deviceID: String, taxAddress: String): Observable<Response<CommonResponse>>
    fun updateTaxName(userID: String, deviceID: String, taxName: String): Observable<Response<CommonResponse>>
    fun updateLineID(userID: String, deviceID: String, updateLineID: String): Observable<Response<CommonResponse>>

    /**
     * Address lookups cascade: districts need a province id, and sub-districts need both province
     * and district ids.
     */
    fun getProvince(): Observable<Response<AddressResponse>>
    fun getDistrict(provinceId: String): Observable<Response<AddressResponse>>
    fun getSubDistrict(provinceId: String, districtId: String): Observable<Response<AddressResponse>>
    fun getUserTemplate(userID: String, deviceID: String, buildingType: String, postType: String): Observable<Response<TemplateListResponse>>
    fun addUserTemplate(userID: String, deviceID: String, templateTitle: String, templateDetail: String): Observable<Response<CommonResponse>>
    fun deleteUserTemplate(userID: String, deviceID: String, templateId: String): Observable<Response<CommonResponse>>
    fun editUserTemplate(userID: String, deviceID: String, templateId: String, templateTitle: String, templateDetail: String): Observable<Response<CommonResponse>>

    /**
     * Paged by Int currentPage and pageLimit. getRatingList pages the same way without user or
     * device ids.
     */
    fun getProfileReview(userID: String, deviceID: String, viewProfileID: String, currentPage: Int, pageLimit: Int): Observable<Response<ProfileReviewResponse>>
    /**
     * ratingRate is a String here but an Int in sendRatingUpdate, so callers convert differently
     * for each.
     */
    fun addProfileReview(userID: String, deviceID: String, ratingToMemID: String, ratingRate: String, ratingComment: String): Observable<Response<AddReviewResponse>>
    fun confirmActivatePhone(userID: String, deviceID: String, activateCode: String): Observable<Response<CommonResponse>>

    /**
     * deviceID is nullable here, unlike the remote clear calls below, which require one.
     */
    fun getUserUnread(userID: String, deviceID: String?): Observable<Response<UserUnreadResponse>>
    /**
     * Six local clears, each paired with a Boolean getter below. They take no ids and return
     * nothing, unlike the Observable-returning clearUnreadRecommend and
     * clearUserUnreadNotification.
     */
    fun clearUnreadNotification()
    fun clearUnreadMyStock()
    fun clearUnreadIstock()
    fun clearUnreadTalk()
    fun clearUnreadMessage()
    fun clearUnreadMore()

    fun getUnreadNotification(): Boolean
    fun getUnreadMyStock(): Boolean
    fun getUnreadIstock(): Boolean
    fun getUnreadTalk(): Boolean
    fun getUnreadMessage(): Boolean
    fun getUnreadMore(): Boolean
    /**
     * Declares the same checked exception as the two image edits, and sends an imagePath with the
     * verify type and card number.
     */
    @Throws(UnsupportedEncodingException::class)
    fun activateProfile(userID: String, verifyType: String, verifyCardNumber: String, imagePath: String, deviceID: String): Observable<Response<VerifyProfileResponse>>
    /**
     * Remote counterpart to the local clears, returning the same UserUnreadResponse as
     * getUserUnread.
     */
    fun clearUnreadRecommend(userID: String, deviceID: String): Observable<Response<UserUnreadResponse>>
    fun clearUserUnreadNotification(userID: String, deviceID: String): Observable<Response<UserUnreadResponse>>
    /**
     * Separates the caller (userID) from the profile requested (profileID), and returns the
     * LoginResponse type the login calls use.
     */
    fun getCurrentUserProfile(userID: String, deviceID: String, profileID: String): Observable<Response<LoginResponse>>
    /**
     * Starts the ResultDataSource group. These calls take no userID or deviceID in their
     * signatures.
     */
    fun getRatingList(currentPage: Int, pagelimit : Int ,ratingMemId: String): Observable<ResultDataSource<RatingsAndReviewsResponse>>
    fun sendRatingUpdate(ratingMemId :String, ratingRate : Int ,ratingComment : String): Observable<ResultDataSource<RatingUpdateResponse>>
    /**
     * reportComment is nullable, so the signature lets a report omit its text.
     */
    fun sendReportReview(ratingID :String , reportComment : String?): Observable<ResultDataSource<ReportReviewsResponse>>
    fun deleteAccount(): Observable<ResultDataSource<AccountResponse>>
    fun getAdminContact():Observable<ResultDataSource<AdminContactResponse>>
    /**
     * No userID or deviceID; every field must be supplied.
     */
    fun updateUserInfo(avatarUrl :String,coverUrl : String, bio :String , interPhoneCode : String,  phoneNumber: String , email : String, lineId : String, wechatId : String, whatsappId : String , isHiddenPhone : Boolean):Observable<ResultDataSource<CommonResponse>>
    fun getUserInfo(profileId : String): Observable<ResultDataSource<UserInfoResponse>>
    fun userVerifyCheck(): Observable<ResultDataSource<UserVerifyCheckResponse>>
    /**
     * Returns to the Response-wrapped style with userID and deviceId after the ResultDataSource
     * group.
     */
    fun getAvailableCoin(userID: String, deviceId: String): Observable<Response<CoinAvailableResponse>>


    // Facebook Login
    fun getFacebookUserInfo(jsonObjectCallback: GraphRequest.GraphJSONObjectCallback)

    /**
     * Both getters below return String?, so callers must handle an absent remembered value.
     */
    fun rememberUserAndPassword(username: String, password: String)
    fun getRememberUser(): String?
    fun getRememberPassword(): String?

    fun clearLoginStatus()

    /**
     * Nullable on both sides: the save method below accepts null, and this getter may return it.
     */
    fun getAutoBoostSuggestionURL(): String?

    fun saveAutoBoostSuggestionURL( url: String?)
}

/*
 * Acts as the single entry point for user data, standing in front of a remote source and a local
 * source. Every network operation (login, registration, profile and tax edits, reviews, address
 * lookups, unread counters, account deletion) goes unchanged to the remote source. Every value
 * kept on the device (remembered credentials, login status, cached profile, unread flags,
 * auto-boost URL) is read or written through the local source. Methods neither transform arguments
 * nor cache remote results, and only signout uses both sources. Remote results come back as RxJava
 * Observables wrapping either a Retrofit Response or a ResultDataSource, while local reads and
 * writes are synchronous.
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
import com.rennelin.data.source.local.UserLocalDatasource
import com.rennelin.data.source.remote.UserRemoteDatasource
import io.reactivex.Observable
import retrofit2.Response
import java.io.UnsupportedEncodingException

/**
 * Both sources are injected and held for the object's lifetime, and the class keeps no state of
 * its own. All behaviour therefore depends on those two objects, which makes the repository easy
 * to build in tests with substitute sources.
 */
class UserRepository (
    private val userRemoteDatasource: UserRemoteDatasource,
    private val userLocalDatasource: UserLocalDatasource
) : UserDatasource {
    /**
     * This only asks the server to reset the counter. The local unread flags are left alone, so a
     * caller who wants the flags cleared must also call the matching clearUnread* method.
     */
    override fun clearUnreadRecommend(
        userID: String,
        deviceID: String
    ): Observable<Response<UserUnreadResponse>> {
        return userRemoteDatasource.clearUnreadRecommend(userID, deviceID)
    }

    /**
     * All five parameters are Strings and are passed on by position, so swapping two arguments
     * still compiles. The rating goes out as a String here, while sendRatingUpdate takes an Int.
     */
    override fun addProfileReview(
        userID: String,
        deviceID: String,
        ratingToMemID: String,
        ratingRate: String,
        ratingComment: String
    ): Observable<Response<AddReviewResponse>> {
        return userRemoteDatasource.addProfileReview(
            userID,
            deviceID,
            ratingToMemID,
            ratingRate,
            ratingComment
        )
    }

    /**
     * The three address lookups are chained by their parameters: districts are keyed by a province
     * id, and sub-districts by both a province id and a district id.
     */
    override fun getProvince(): Observable<Response<AddressResponse>> {
        return userRemoteDatasource.getProvince()
    }

    override fun getDistrict(provinceId: String): Observable<Response<AddressResponse>> {
        return userRemoteDatasource.getDistrict(provinceId)
    }

    override fun getSubDistrict(
        provinceId: String,
        districtId: String
    ): Observable<Response<AddressResponse>> {
        // The argument order is province first, then district. Both are plain Strings, so a
        // reversed call still compiles.
        return userRemoteDatasource.getSubDistrict(provinceId, districtId)
    }

    override fun getProfileReview(
        userID: String,
        deviceID: String,
        viewProfileID: String,
        currentPage: Int,
        pageLimit: Int
    ): Observable<Response<ProfileReviewResponse>> {
        // Paging values are forwarded without checks, so zero, negative or oversized page numbers
        // reach the remote source exactly as given.
        return userRemoteDatasource.getProfileReview(userID, deviceID, viewProfileID, currentPage, pageLimit)
    }

    override fun updateName(
        userID: String,
        deviceID: String,
        updateName: String
    ): Observable<Response<CommonResponse>> {
        return userRemoteDatasource.updateName(userID, deviceID, updateName)
    }

    override fun updateAboutMe(
        userID: String,
        deviceID: String,
        updateAboutme: String
    ): Observable<Response<CommonResponse>> {
        return userRemoteDatasource.updateAboutMe(userID, deviceID, updateAboutme)
    }

    override fun getUserTemplate(
        userID: String,
        deviceID: String,
        buildingType: String,
        postType: String
    ): Observable<Response<TemplateListResponse>> {
        // Templates are listed filtered by buildingType and postType, while add, edit and delete
        // below address a single template by templateId.
        return userRemoteDatasource.getUserTemplate(userID, deviceID, buildingType, postType)
    }

    override fun addUserTemplate(
        userID: String,
        deviceID: String,
        templateTitle: String,
        templateDetail: String
    ): Observable<Response<CommonResponse>> {
        // No templateId is sent on creation. Any id used by the later edit or delete calls has to
        // come from what the remote side returns.
        return userRemoteDatasource.addUserTemplate(userID, deviceID, templateTitle, templateDetail)
    }

    override fun editUserTemplate(
        userID: String,
        deviceID: String,
        templateId: String,
        templateTitle: String,
        templateDetail: String
    ): Observable<Response<CommonResponse>> {
        return userRemoteDatasource.editUserTemplate(userID, deviceID, templateId, templateTitle, templateDetail)
    }

    override fun deleteUserTemplate(
        userID: String,
        deviceID: String,
        templateId: String
    ): Observable<Response<CommonResponse>> {
        return userRemoteDatasource.deleteUserTemplate(userID, deviceID, templateId)
    }

    override fun updateLineID(
        userID: String,
        deviceID: String,
        updateLineID: String
    ): Observable<Response<CommonResponse>> {

        // Each single-field update (line id, website, tax name, tax address, tax identification)
        // follows the same shape: user and device ids, then the new value, returning a
        // CommonResponse.
        return userRemoteDatasource.updateLineID(userID, deviceID, updateLineID)

    }

    override fun updateWebsite(
        userID: String,
        deviceID: String,
        updateWebsite: String
    ): Observable<Response<CommonResponse>> {

        return userRemoteDatasource.updateWebsite(userID, deviceID, updateWebsite)

    }

    override fun activateEmail(
        userID: String,
        deviceID: String,
        email: String
    ): Observable<Response<CommonResponse>> {
        return userRemoteDatasource.activateEmail(userID, deviceID, email)
    }

    override fun activatePhone(
        userID: String,
        deviceID: String,
        phone: String
    ): Observable<Response<ActivatePhoneResponse>> {
        // Starts a two-step flow whose second step is confirmActivatePhone, which submits the
        // activateCode for the same user and device.
        return userRemoteDatasource.activatePhone(userID, deviceID, phone)
    }

    override fun confirmActivatePhone(
        userID: String,
        deviceID: String,
        activateCode: String
    ): Observable<Response<CommonResponse>> {
        return userRemoteDatasource.confirmActivatePhone(userID, deviceID, activateCode)
    }

    /**
     * The annotation only matters to Java callers, who must catch or declare the exception. The
     * repository adds no encoding step itself, so any such exception comes from the remote call.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun activateProfile(
        userID: String,
        verifyType: String,
        verifyCardNumber: String,
        imagePath: String,
        deviceID: String
    ): Observable<Response<VerifyProfileResponse>> {
        // Unlike most methods here, deviceID is the last argument rather than the second. Keep
        // this order when calling, since every parameter is a String.
        return userRemoteDatasource.activateProfile(
            userID,
            verifyType,
            verifyCardNumber,
            imagePath,
            deviceID
        )
    }

    override fun updateEmail(
        userProfile: UserProfile,
        email: String
    ): Observable<Response<ValidateEmailReponse>> {
        // This takes the whole UserProfile rather than separate user and device ids, so the remote
        // source picks out whatever fields it needs.
        return userRemoteDatasource.updateEmail(userProfile, email)
    }

    override fun updateTaxName(
        userID: String,
        deviceID: String,
        taxName: String
    ): Observable<Response<CommonResponse>> {

        return userRemoteDatasource.updateTaxName(userID, deviceID, taxName)

    }

    override fun updateTaxAddress(
        userID: String,
        deviceID: String,
        taxAddress: String
    ): Observable<Response<CommonResponse>> {

        return userRemoteDatasource.updateTaxAddress(userID, deviceID, taxAddress)

    }

    override fun updateTaxIndentification(
        userID: String,
        deviceID: String,
        taxIndentification: String
    ): Observable<Response<CommonResponse>> {

        // The misspelled name is kept as it stands because it must match the UserDatasource
        // declaration it overrides.
        return userRemoteDatasource.updateTaxIndentification(userID, deviceID, taxIndentification)
    }

    override fun checkEmailValid(email: String): Observable<Response<ValidateEmailReponse>> {
        // These two calls need no user or device id, so they can run before any login.
        return userRemoteDatasource.checkEmailValid(email)
    }

    override fun forgetPassword(memInfo: String): Observable<Response<CommonResponse>> {
        return userRemoteDatasource.forgetPassword(memInfo)
    }

    /**
     * The remembered username and password are read from local storage as non-null Strings, and
     * are kept apart from the login status and cached profile.
     */
    override fun getRememberUser(): String {
        return userLocalDatasource.getRememberUser()
    }

    override fun getRememberPassword(): String {
        return userLocalDatasource.getRememberPassword()
    }

    override fun rememberUserAndPassword(username: String, password: String) {
        userLocalDatasource.rememberUserAndPassword(username, password)
    }

    override fun clearLoginStatus() {
        // Resets only the login status. The remembered credentials and the cached profile stay, so
        // a caller who wants a full local wipe must clear them separately.
        userLocalDatasource.clearLoginStatus()
    }

    override fun getLoginStatus(): Boolean {
        return userLocalDatasource.getLoginStatus()
    }

    /**
     * Clears the cached profile and all six unread flags. It does not touch the login status, the
     * remembered credentials or the auto-boost URL, so those survive signout.
     */
    private fun clearAllProfile() {
        userLocalDatasource.clearUserProfile()
        userLocalDatasource.clearUnreadMyStock()
        userLocalDatasource.clearUnreadIstock()
        userLocalDatasource.clearUnreadTalk()
        userLocalDatasource.clearUnreadMessage()
        userLocalDatasource.clearUnreadNotification()
        userLocalDatasource.clearUnreadMore()
    }

    override fun getFacebookUserInfo(jsonObjectCallback: GraphRequest.GraphJSONObjectCallback) {
        // No value is returned. The result arrives later through the supplied Graph API callback,
        // on whatever thread the remote source uses.
        userRemoteDatasource.getFacebookUserInfo(jsonObjectCallback)
    }

    override fun getUserProfile(): UserProfile? {
        // The return value is nullable, and it is handed back to the caller unchanged without any
        // fallback to the remote source.
        return userLocalDatasource.getUserProfile()
    }

    override fun getAutoBoostSuggestionURL(): String {
        return userLocalDatasource.getAutoBoostSuggestionURL()
    }

    override fun loginByFacebook(
        facebookID: String,
        facebookName: String,
        facebookEmail: String
    ): Observable<Response<LoginResponse>> {
        // Facebook and Google logins take the provider's id, name and email in that order. Both
        // return the same LoginResponse as loginByUsername.
        return userRemoteDatasource.loginByFacebook(facebookID, facebookName, facebookEmail)
    }

    override fun loginByGoogle(
        googleID: String,
        googleName: String,
        googleEmail: String
    ): Observable<Response<LoginResponse>> {
        return userRemoteDatasource.loginByGoogle(googleID, googleName, googleEmail)
    }

    override fun checkUser(
        googleID: String,
        googleEmail: String,
        facebookID: String
    ): Observable<Response<CheckUserResponse>> {
        // All three ids are passed together, so a caller checking only one provider still has to
        // supply Strings for the others.
        return userRemoteDatasource.checkUser(googleID, googleEmail, facebookID)
    }

    override fun loginByUsername(
        username: String,
        password: String
    ): Observable<Response<LoginResponse>> {
        return userRemoteDatasource.loginByUsername(username, password)
    }

    override fun register(
        username: String,
        email: String,
        tel: String,
        telDialCode: String,
        password: String,
        googleID: String,
        facebookID: String
    ): Observable<Response<RegisterResponse>> {
        // There are seven positional Strings with googleID and facebookID last, which means a
        // misordered call compiles silently.
        return userRemoteDatasource.register(
            username,
            email,
            tel,
            telDialCode,
            password,
            googleID,
            facebookID
        )
    }

    override fun saveUserProfile(userProfile: UserProfile) {
        userLocalDatasource.saveUserProfile(userProfile)
    }

    override fun saveAutoBoostSuggestionURL(url: String?) {
        // A null url is forwarded as-is, and the local source decides how to store it.
        userLocalDatasource.saveAutoBoostSuggestionURL(url)
    }

    override fun signout(
        userID: String,
        deviceID: String,
        deviceType: String
    ): Observable<Response<CommonResponse>> {

        // The local wipe runs right away, before the Observable is even returned. The cached
        // profile and unread flags are therefore gone even if the sign-out request is never
        // subscribed to or fails on the server.
        clearAllProfile()
        return userRemoteDatasource.signout(userID, deviceID, deviceType)
    }

    override fun getUserUnread(
        userID: String,
        deviceID: String?
    ): Observable<Response<UserUnreadResponse>> {
        // deviceID is nullable here and is passed through unchanged, as it is in updateDeviceID
        // below.
        return userRemoteDatasource.getUserUnread(userID, deviceID)
    }

    override fun clearUserUnreadNotification(
        userID: String,
        deviceID: String
    ): Observable<Response<UserUnreadResponse>> {
        return userRemoteDatasource.clearUserUnreadNotification(userID, deviceID)
    }

    override fun updateDeviceID(
        userID: String,
        deviceID: String?,
        firebaseDeviceId: String,
        imeiNumber: String,
        deviceType: String
    ): Observable<Response<UpdateDeviceIDReponse>> {
        // The push token, IMEI number and device type are sent together with the possibly-null
        // deviceID in one request.
        return userRemoteDatasource.updateDeviceID(
            userID,
            deviceID,
            firebaseDeviceId,
            imeiNumber,
            deviceType
        )
    }

    override fun editPassword(
        userID: String,
        deviceId: String,
        oldPassword: String,
        newPassword: String
    ): Observable<Response<EditProfileResponse>> {
        // The old and new passwords are adjacent String parameters, so swapping them compiles
        // without any error.
        return userRemoteDatasource.editPassword(userID, deviceId, oldPassword, newPassword)
    }

    override fun editProfile(
        userID: String,
        userEmail: String,
        userTel: String,
        userName: String,
        userLineID: String,
        userStory: String,
        userWebsite: String,
        deviceID: String
    ): Observable<Response<EditProfileResponse>> {
        // This sends every editable profile field in a single request, while updateName,
        // updateAboutMe and similar methods each change just one field.
        return userRemoteDatasource.editProfile(userID, userEmail, userTel, userName, userLineID, userStory, userWebsite, deviceID)
    }

    override fun editHomeProfile(
        userID: String,
        userEmail: String,
        userTel: String,
        isCompleteProfile: Boolean,
        deviceID: String
    ): Observable<Response<EditProfileResponse>> {
        // isCompleteProfile is the only non-String argument and is forwarded as given.
        return userRemoteDatasource.editHomeProfile(userID, userEmail, userTel, isCompleteProfile, deviceID)
    }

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
    ): Observable<Response<EditProfileResponse>> {
        // There are nineteen positional Strings: a block of tax fields, then a parallel block of
        // send fields, then deviceID. Both blocks have the same order (type, id or name, address,
        // sub-district, district, province, zipcode, tel), so a misplaced value compiles silently.
        return userRemoteDatasource.editTaxInfo(userID,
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
    }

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
    ): Observable<Response<EditProfileResponse>> {
        // Compared with editTaxInfo, this variant still sends the tax address fields but drops the
        // whole send block and adds taxEmail before deviceID.
        return userRemoteDatasource.editTaxInfoWithoutAddress(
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
    }

    override fun getUserInfo(profileId: String): Observable<ResultDataSource<UserInfoResponse>> {
        // This result is wrapped in ResultDataSource rather than a Retrofit Response, as are the
        // later account, rating and verification calls.
        return userRemoteDatasource.getUserInfo(profileId)
    }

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
        // No user or device id is passed. Working out which account to update is left entirely to
        // the remote source.
        return userRemoteDatasource.updateUserInfo(
            avatarUrl,
            coverUrl,
            bio,
            interPhoneCode,
            phoneNumber,
            email,
            lineId,
            wechatId,
            whatsappId,
            isHiddenPhone
        )
    }

    @Throws(UnsupportedEncodingException::class)
    override fun editAvatar(
        userID: String,
        imagePath: String,
        deviceID: String
    ): Observable<Response<EditProfileImageResponse>> {
        // Avatar and cover uploads share one signature and one response type and differ only in
        // the remote method called.
        return userRemoteDatasource.editAvatar(userID, imagePath, deviceID)
    }

    @Throws(UnsupportedEncodingException::class)
    override fun editCoverBG(
        userID: String,
        imagePath: String,
        deviceID: String
    ): Observable<Response<EditProfileImageResponse>> {
        return userRemoteDatasource.editCoverBG(userID, imagePath, deviceID)
    }

    override fun getCurrentUserProfile(
        userID: String,
        deviceID: String,
        profileID: String
    ): Observable<Response<LoginResponse>> {
        // This returns a LoginResponse even though no login happens, so callers read the profile
        // out of that type.
        return userRemoteDatasource.getCurrentUserProfile(userID, deviceID, profileID)
    }

    override fun getUnreadMyStock(): Boolean {
        // Each unread flag is read synchronously from local storage. These flags are separate from
        // the server-side counters fetched by getUserUnread.
        return userLocalDatasource.getUnreadMyStock()
    }

    override fun getUnreadIstock(): Boolean {
        return userLocalDatasource.getUnreadIstock()
    }

    override fun getUnreadTalk(): Boolean {
        return userLocalDatasource.getUnreadTalk()
    }

    override fun getUnreadMessage(): Boolean {
        return userLocalDatasource.getUnreadMessage()
    }

    override fun getUnreadNotification(): Boolean {
        return userLocalDatasource.getUnreadNotification()
    }

    override fun getUnreadMore(): Boolean {
        return userLocalDatasource.getUnreadMore()
    }

    override fun clearUnreadMyStock() {
        // The return of a Unit call just forwards the local clear and gives the caller nothing
        // back.
        return userLocalDatasource.clearUnreadMyStock()
    }

    override fun clearUnreadIstock() {
        return userLocalDatasource.clearUnreadIstock()
    }

    override fun clearUnreadTalk() {
        return userLocalDatasource.clearUnreadTalk()
    }

    override fun clearUnreadMessage() {
        return userLocalDatasource.clearUnreadMessage()
    }

    override fun clearUnreadNotification() {
        return userLocalDatasource.clearUnreadNotification()
    }

    override fun clearUnreadMore() {
        return userLocalDatasource.clearUnreadMore()
    }

    override fun getAvailableCoin(
        userID: String,
        deviceId: String
    ): Observable<Response<CoinAvailableResponse>> {
        // deviceId uses a different capitalisation from the other methods' parameters, but it is
        // passed through the same way.
        return userRemoteDatasource.getAvailableCoin(userID, deviceId)
    }

    override fun getAdminContact(): Observable<ResultDataSource<AdminContactResponse>> {
        return userRemoteDatasource.getAdminContact()
    }

    override fun deleteAccount(): Observable<ResultDataSource<AccountResponse>> {
        // Only the remote request is made. No local profile, flags or credentials are cleared
        // here, unlike in signout.
        return userRemoteDatasource.deleteAccount()
    }

    override fun getRatingList(currentPage: Int, pagelimit: Int, ratingMemId: String): Observable<ResultDataSource<RatingsAndReviewsResponse>> {
        // The argument order is page, limit, then member id, which is the reverse of
        // getProfileReview, where the ids come before the paging values.
        return userRemoteDatasource.getRatingList(currentPage, pagelimit, ratingMemId)
    }

    override fun sendReportReview(ratingID: String, reportComment: String?): Observable<ResultDataSource<ReportReviewsResponse>> {
        // reportComment may be null and is forwarded as-is.
        return userRemoteDatasource.sendReportReview(ratingID, reportComment)
    }

    override fun sendRatingUpdate(ratingMemId: String, ratingRate: Int, ratingComment: String): Observable<ResultDataSource<RatingUpdateResponse>> {
        return userRemoteDatasource.sendRatingUpdate(ratingMemId, ratingRate, ratingComment)
    }

    override fun userVerifyCheck(): Observable<ResultDataSource<UserVerifyCheckResponse>> {
        return userRemoteDatasource.userVerifyCheck()
    }

    override fun clearUserProfile() {
        // Clears only the cached profile. The unread flags and login status remain, whereas
        // signout clears the flags too.
        return userLocalDatasource.clearUserProfile()
    }

}

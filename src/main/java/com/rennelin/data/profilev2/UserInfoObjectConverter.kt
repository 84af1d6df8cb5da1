/*
 * Builds list models for the profile screen and merges fetched user info into a stored
 * UserProfile. Each create method puts a header entry first, adds a certificate entry only when
 * the certificate list is non-empty, and wraps the list in a UserInfoModel. convertUserProfileData
 * reads each nested field with safe calls, so a null UserInfo or sub-object yields null for that
 * field, then returns a copy of the given profile with those values set.
 */
package com.rennelin.data.profilev2

import com.rennelin.data.UserProfile

class UserInfoObjectConverter {
    /**
     * The header view is always at index 0, so the model holds one item, or two when certificates
     * exist. agentCertificate must be non-null, because the !! throws otherwise.
     */
    fun createUserInfoData(userProfile: UserInfo): UserInfoModel {
        val userInfoObjects: ArrayList<UserInfoObject> = arrayListOf()

        userInfoObjects.add(UserInfoObject.UserInfoView(userProfile))
        if (userProfile.agentCertificate!!.isNotEmpty()) {
            userInfoObjects.add(UserInfoObject.CertificateView(userProfile.agentCertificate))
        }

        return UserInfoModel(userInfoObjects)
    }

    fun createUserInfoPreviewData(profilePreview: ProfilePreview): UserInfoModel {
        val userInfoObjects: ArrayList<UserInfoObject> = arrayListOf()

        userInfoObjects.add(UserInfoObject.UserInfoPreviewView(profilePreview))
        // The same rule as above applies: an empty list gives a model with only the preview entry.
        if (profilePreview.agentCertificate!!.isNotEmpty()) {
            userInfoObjects.add(UserInfoObject.CertificateView(profilePreview.agentCertificate!!))
        }

        return UserInfoModel(userInfoObjects)
    }

    fun convertUserProfileData(userProfile: UserProfile, userInfo: UserInfo?) : UserProfile {
        // Interpolating a null gives the text "null", so username is never null here, even when
        // userInfo is missing.
        val userName = "${userInfo?.userName}"
        val avatarUrl = userInfo?.avatarUrl
        val coverUrl = userInfo?.coverUrl
        val bio = userInfo?.bio
        val interCallingCode = userInfo?.contact?.interCallingCode
        val phoneNumber = userInfo?.contact?.phoneNumber
        val email = userInfo?.contact?.email
        val memberShip = userInfo?.memberShip?.memberLevelIcon
        val registerDate = userInfo?.memberShip?.registerDate
        // The three verify ids become strings the same way: id 2 gives "2", and a missing id gives
        // "null".
        val verifyPhoneNumberTypeId = "${userInfo?.accountValidation?.verifyPhoneNumber?.verifyTypeId}"
        val verifyEmailTypeId = "${userInfo?.accountValidation?.verifyEmail?.verifyTypeId}"
        val verifyIdentifyIdCardId = "${userInfo?.accountValidation?.verifyIdentifyIdCard?.verifyTypeId}"
        // Only an explicit true maps to "1"; false or null maps to "0".
        val isVerified = if (userInfo?.accountValidation?.isVerified == true) "1" else "0"
        val myOwnWebUrl = userInfo?.contact?.myOwnWebUrl
        val lineId = userInfo?.contact?.lineId
        val weChatId = userInfo?.contact?.wechatId
        val whatsAppId = userInfo?.contact?.whatsappId
        val totalLooking = userInfo?.totalLooking
        val totalMyStock = userInfo?.totalMyStock
        val totalReviews = userInfo?.totalReviews
        val ratings = userInfo?.ratings
        val creditBalance = userInfo?.credit?.creditBalance
        val creditExpiry = userInfo?.credit?.creditExpire
        // A missing certificate list becomes empty, so agentCertificate is never null from this
        // path.
        val certificateImages = userInfo?.agentCertificate?: arrayListOf()

        // Fields not named here keep their values from userProfile, while named nullable fields
        // become null when their source is missing.
        return userProfile.copy(
            memAvatar = avatarUrl,
            memVerifyStatus = isVerified,
            memEmailVerifyStatus = verifyEmailTypeId,
            memTelVerifyStatus = verifyPhoneNumberTypeId,
            memCitizenCardVerifyStatus = verifyIdentifyIdCardId,
            username = userName,
            memCoverBG = coverUrl,
            story = bio,
            creditExpired = creditExpiry,
            tel = phoneNumber,
            lineId = lineId,
            weChat = weChatId,
            whatsApp = whatsAppId,
            email = email,
            memCreateDate = registerDate,
            coinBalance = creditBalance,
            memLevelPhoto = memberShip,
            interCallingCode = interCallingCode,
            myOwnWeb = myOwnWebUrl,
            agentCertificate = certificateImages,
            totalLooking = totalLooking,
            totalMyStock = totalMyStock,
            totalReviews = totalReviews,
            totalRating = ratings)
    }
}

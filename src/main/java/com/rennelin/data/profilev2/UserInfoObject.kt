/*
 * Turns profile data into rows for a list, each tagged with viewTypeID so a consumer can pick a
 * layout per row. Two header variants share VIEW_USER_INFO and expose the same fields. One copies
 * them from UserInfo and the other from ProfilePreview, while agent certificates get their own row
 * type. Every field is copied once at construction, and a null source leaves the nullable fields
 * null.
 */
package com.rennelin.data.profilev2

import com.rennelin.utils.enums.verify.ProfileVerifyStatus

open class UserInfoObject(val viewTypeID: Int) {

    companion object {
        const val VIEW_USER_INFO = 0
        const val VIEW_USER_INFO_CERTIFICATE = 1
    }

    /**
     * Keeps a reference to the same list it receives, not a copy.
     */
    class CertificateView(certificate: ArrayList<AgentCertificate>) :
        UserInfoObject(VIEW_USER_INFO_CERTIFICATE) {
        val agentCertificate: ArrayList<AgentCertificate> = certificate
    }

    class UserInfoView(userInfo: UserInfo?) :
        UserInfoObject(VIEW_USER_INFO) {
        val userName: String? = userInfo?.userName
        val avatarUrl: String? = userInfo?.avatarUrl
        val coverUrl: String? = userInfo?.coverUrl
        val bio: String? = userInfo?.bio
        val registerDate: String? = userInfo?.memberShip?.registerDate
        val verifyStatusText: String? = userInfo?.accountValidation?.verifyStatusText
        val verifyStatus: Boolean? = userInfo?.accountValidation?.isVerified
        val totalMyStock: Int? = userInfo?.totalMyStock
        val totalLooking: Int? = userInfo?.totalLooking
        val totalReview: Int? = userInfo?.totalReviews
        val totalRating: Float? = userInfo?.ratings
        val contact: Contact? = userInfo?.contact
        val levelIcon: String? = userInfo?.memberShip?.memberLevelIcon
    }

    class UserInfoPreviewView(userInfo: ProfilePreview?) : UserInfoObject(VIEW_USER_INFO) {
        val userName: String? = userInfo?.userName
        val avatarUrl: String? = userInfo?.profileImage
        val coverUrl: String? = userInfo?.profileBanner
        val bio: String? = userInfo?.introduce
        val registerDate: String? = userInfo?.registerDate
        val verifyStatusText: String? = userInfo?.verifyStatusText
        /**
         * Unlike in UserInfoView, this field is non-null. It is true only when the status equals
         * VERIFY_SUCCESS's ordinal, so a null preview or any other status gives false.
         */
        val verifyStatus: Boolean = userInfo?.verifyStatus == ProfileVerifyStatus.VERIFY_SUCCESS.ordinal
        val totalMyStock: Int? = userInfo?.totalMyStock
        val totalLooking: Int? = userInfo?.totalLookingPost
        val totalReview: Int? = userInfo?.totalReview
        val totalRating: Float? = userInfo?.totalRating
        val contact: Contact? = userInfo?.contact
        val levelIcon: String? = userInfo?.levelIcon
    }
}

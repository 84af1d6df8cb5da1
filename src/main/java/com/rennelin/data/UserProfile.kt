/*
 * UserProfile is a member's profile record whose properties are filled from JSON by Gson and can
 * be passed between Android components as a Parcelable. Each @SerializedName sets the JSON key for
 * its property. Properties without that annotation, such as interCallingCode, myOwnWeb,
 * agentCertificate and the total counters, use their own property names as keys. @Expose affects
 * only a Gson instance built to exclude fields that lack it. Without that setting, the @Expose
 * properties behave like the rest.
 */
package com.rennelin.data

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.profilev2.AgentCertificate
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProfile(
    @SerializedName("mem_id")
    var userId: String,
    @SerializedName("mem_avatar")
    var memAvatar: String? = "",
    @SerializedName("mem_fbid")
    var birthDate: String? = "",
    @SerializedName("mem_status")
    var memStatus: String? = "",
    @SerializedName("mem_verified")
    var memVerifyStatus: String? = "",
    @SerializedName("mem_app_language")
    var memLanguage: String? = "",
    @SerializedName("mem_activate_email")
    var memEmailVerifyStatus: String? = "",
    @SerializedName("mem_activate_tel")
    var memTelVerifyStatus: String? = "",
    @SerializedName("myweb")
    var memWebsite:String? = "",
    @SerializedName("myweb_request_link")
    var memWebRequestLink: String? = "",
    @SerializedName("mem_activate_idcard")
    var memCitizenCardVerifyStatus: String? = "",

    @SerializedName("mem_username")
    var username: String,
    @SerializedName("mem_name")
    var name: String? = "",
    @SerializedName("mem_cover")
    var memCoverBG: String? = "",
    @SerializedName("mem_tax")
    var taxUser: TaxUser? = TaxUser(),
    @SerializedName("mem_story")
    var story: String? = "",
    //alert string
    @Expose
    @SerializedName("start_istock_alert")
    var alertStockMessage: String? = "",
    @Expose
    @SerializedName("start_trial_alert")
    var alertTrialMessage: String? = "",
    @SerializedName("check_trial")
    var isFreemium: Boolean? = false,
    @SerializedName("mem_expire_trial")
    var freemiumExpireDate: String? = "",
    @SerializedName("mem_expire_credit")
    var creditExpired:String? = "",

    @SerializedName("mem_city")
    var city: String? = "",
    @SerializedName("mem_province")
    var province: String? = "",
    @SerializedName("mem_zipcode")
    var zipcode: String? = "",
    @SerializedName("mem_country")
    var country: String? = "",
    @SerializedName("mem_tel")
    var tel: String? = "",
    @SerializedName("mem_lineid")
    var lineId: String? = "",
    @SerializedName("mem_wechat")
    var weChat: String? = "",
    @SerializedName("mem_whatsapp")
    var whatsApp: String? = "",
    @SerializedName("mem_email")
    var email: String? = "",
    @SerializedName("mem_website")
    var website: String? = "",
    @SerializedName("mem_createdate")
    var memCreateDate: String? = "",
    @SerializedName("mem_date")
    var createDate: String? = "",
    @SerializedName("mem_lastupdate")
    var lastUpdate: String? = "",
    @SerializedName("mem_type_id")
    var typeId: String? = "",
    @SerializedName("mem_language")
    var language: String? = "",
    @SerializedName("topic_total")
    var topicAmount: String? = "",
    @SerializedName("topic_talked")
    var talkedAmount: String? = "",
    @SerializedName("topic_sold")
    var soldAmount: String? = "",
    @SerializedName("topic_rented")
    var rentedAmount: String? = "",
    @SerializedName("coin_balance")
    var coinBalance: String? = "",
    @SerializedName("device_id")
    var deviceID: String,
    @SerializedName("mem_device_id")
    var firebaseDeviceId: String? = "",
    @SerializedName("ratings")
    var review: Review? = null,

    @Expose
    @SerializedName("mem_key_created")
    var keyMinderCreated: Boolean = false,

    @SerializedName("mem_level_photo")
    var memLevelPhoto: String? = "",
    @SerializedName("mem_level_comment")
    var memLevelComment: String? = "",

    var interCallingCode: String? = "",
    var myOwnWeb: String? = "",

    var agentCertificate: ArrayList<AgentCertificate> = ArrayList(),

    var totalLooking: Int? = 0,
    var totalMyStock: Int? = 0,
    var totalReviews: Int? = 0,
    var totalRating: Float? = 0.0f
) : Parcelable

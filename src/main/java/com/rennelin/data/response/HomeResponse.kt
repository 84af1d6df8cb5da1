/*
 * Holds one JSON reply decoded by Gson. Each @SerializedName key fills the property beside it:
 * lists of articles, banners, stock items, transit and zone entries, plus flags and strings.
 * Status arrives as the integer result_code and the text result_msg.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.HomeBanner
import com.rennelin.data.HomeBuildingType
import com.rennelin.data.HomeOther
import com.rennelin.data.HomeTransit
import com.rennelin.data.HomeZone
import com.rennelin.data.istock.IStock
import java.util.ArrayList

/**
 * Gson matches JSON keys, not Kotlin names, so renamed properties must keep their annotation; for
 * example "keyminder_badge" fills badgeKeyMinder. Every property is a var, so callers can replace
 * a list after parsing. The data-class equals, hashCode and copy cover all 25 constructor
 * properties.
 */
data class HomeResponse(
        @SerializedName("article") var article: ArrayList<HomeArticle>,
        @SerializedName("banner") var banner: ArrayList<HomeBanner>,
        @SerializedName("banner2") var banner2: ArrayList<HomeBanner>,
        @SerializedName("building_type") var buildingType: ArrayList<HomeBuildingType>,
        @SerializedName("can_use") var canUse: Int,
        @SerializedName("design") var design: ArrayList<HomeArticle>,
        @SerializedName("favorite") var favorite: Boolean,
        @SerializedName("head_bg") var headBg: String,
        @SerializedName("invest") var invest: ArrayList<HomeArticle>,
        @SerializedName("module") var module: String,
        @SerializedName("knowledge") var knowledge: ArrayList<HomeArticle>,
        @SerializedName("news") var news: ArrayList<HomeArticle>,
        @SerializedName("other") var other: ArrayList<HomeOther>,
        @SerializedName("pr") var pr: ArrayList<HomeArticle>,
        @SerializedName("project") var project: ArrayList<Project>,
        @SerializedName("recommend") var recommend: ArrayList<IStock>,
        @SerializedName("result_code") var resultCode: Int,
        @SerializedName("result_msg") var resultMsg: String,
        @SerializedName("keyminder_badge") var badgeKeyMinder: String,
        @SerializedName("review") var review: ArrayList<HomeArticle>,
        @SerializedName("session_expire") var sessionExpire: Int,
        @SerializedName("sticky") var sticky: ArrayList<IStock>,
        @SerializedName("transit") var transit: ArrayList<HomeTransit>,
        @SerializedName("zone") var zone: ArrayList<HomeZone>,
        @SerializedName("is_complete_profile") var isCompleteProfile: Boolean
)

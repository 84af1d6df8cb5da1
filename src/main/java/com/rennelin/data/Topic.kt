/*
 * Holds one topic record decoded from JSON by Gson, with each property tied to its snake_case key
 * through @SerializedName. @Expose marks every property for reading and writing when the Gson
 * instance is built to exclude fields without that annotation. All values stay as raw text, so
 * counts such as views and likes, dates and status flags are not parsed here, and callers must
 * convert them.
 */
package com.rennelin.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, which leaves a key absent from the JSON at "". Equality, hashCode and copy cover all
 * properties, and each property is mutable.
 */
data class Topic (
    @SerializedName("web_id")
    @Expose
    var webId: String = "",

    @SerializedName("web_type")
    @Expose
    var webType: String = "",

    @SerializedName("web_category_id")
    @Expose
    var webCategoryId: String = "",

    @SerializedName("web_member_username")
    @Expose
    var webMemberUsername: String = "",

    @SerializedName("web_member_type")
    @Expose
    var webMemberType: String = "",

    @SerializedName("web_prefix_picture")
    @Expose
    var webPrefixPicture: String = "",
    @SerializedName("web_cover_picture")
    @Expose
    var webCoverPicture: String = "",

    @SerializedName("web_display_picture")
    @Expose
    var webDisplayPicture: String = "",

    @SerializedName("web_title")
    @Expose
    var webTitle: String = "",

    @SerializedName("web_title_url")
    @Expose
    var webTitleUrl: String = "",

    @SerializedName("web_description_short")
    @Expose
    var webDescriptionShort: String = "",

    @SerializedName("web_post_date")
    @Expose
    var webPostDate: String = "",

    @SerializedName("web_lastupdate")
    @Expose
    var webLastupdate: String = "",

    @SerializedName("web_sticky")
    @Expose
    var webSticky: String = "",

    @SerializedName("web_ic_status")
    @Expose
    var webIcStatus: String = "",

    @SerializedName("web_status")
    @Expose
    var webStatus: String = "",

    @SerializedName("web_reject_reason")
    @Expose
    var webRejectReason: String = "",

    @SerializedName("web_view")
    @Expose
    var webView: String = "",

    @SerializedName("web_like")
    @Expose
    var webLike: String = "",

    @SerializedName("web_dislike")
    @Expose
    var webDislike: String = "",

    @SerializedName("web_ip")
    @Expose
    var webIp: String = "",

    @SerializedName("web_sort")
    @Expose
    var webSort: String = "",

    @SerializedName("web_script")
    @Expose
    var webScript: String = "",

    @SerializedName("web_zone_id")
    @Expose
    var webZoneId: String = "",

    @SerializedName("web_project_id")
    @Expose
    var webProjectId: String = ""
)

/*
 * Holds an article reply decoded by Gson; the article headers arrive under the JSON key
 * "category".
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.ArticleHeader

/**
 * Every property has a default, so Kotlin adds a no-argument constructor and a missing key keeps
 * its default.
 */
data class ArticleResponse(
    @Expose
    @SerializedName("result_code")
    var resultCode: Int = 0,

    @Expose
    @SerializedName("session_expire")
    var sessionExpire: Int = 0,

    @Expose
    @SerializedName("can_use")
    var canUse: Int = 0,

    @Expose
    @SerializedName("result_msg")
    var resultMsg: String = "",

    @Expose
    @SerializedName("module")
    var module: String = "",

    @Expose
    @SerializedName("category")
    var articleHeader: List<ArticleHeader> = arrayListOf()
)

/*
 * Holds one page of topics for a category, as parsed by Gson. It carries status fields, paging
 * counters, and two Topic lists: banner topics and regular topics.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Topic

import java.util.ArrayList

/**
 * Every field has a default, so Kotlin generates a no-arg constructor, and keys absent from the
 * JSON keep 0, "" or an empty list. Since numrows is typed Any, Gson stores a JSON number there as
 * a Double (7 becomes 7.0) and a JSON string as a String.
 */
data class ArticleItemResponse(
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
    @SerializedName("category_name")
    var categoryName: String = "",
    @Expose
    @SerializedName("pagelimit")
    var pagelimit: Int = 0,
    @Expose
    @SerializedName("currentpage")
    var currentpage: Int = 0,
    @Expose
    @SerializedName("numrows")
    var numrows: Any = "",
    @Expose
    @SerializedName("totalpage")
    var totalpage: Int = 0,

    @Expose
    @SerializedName("banner_topic")
    var topicBanner: ArrayList<Topic> = arrayListOf(),
    @Expose
    @SerializedName("topic")
    var topic: ArrayList<Topic> = arrayListOf()
)

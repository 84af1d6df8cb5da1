/*
 * Models a paged article search reply for Gson, with status fields, module and category names,
 * paging counters and the list of Topic entries found.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Topic

data class SearchArticleResponse (
    @Expose
    @SerializedName("result_code") var resultCode : Int= 0 ,
    @Expose
    @SerializedName("session_expire") var sessionExpire : Int = 0,
    @Expose
    @SerializedName("can_use") var canUse : Int = 0,
    @Expose
    @SerializedName("result_msg") var resultMsg: String? ="",
    @Expose
    @SerializedName("module") var module : String? = "",
    @Expose
    @SerializedName("category_name") var categoryName: String? = "",
    @Expose
    @SerializedName("pagelimit") var pagelimit : Int= 0,
    @Expose
    @SerializedName("currentpage") var currentpage : Int = 0,
    @Expose
    @SerializedName("numrows") var numrows : Int = 0,
    @Expose
    @SerializedName("totalpage") var totalpage : Int = 0,
    @Expose
    @SerializedName("topic") var topic : ArrayList<Topic> = ArrayList()

)

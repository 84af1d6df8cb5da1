/*
 * Carries a template list reply from JSON. It holds the result code and message, the session and
 * usage flags, the paging counts and the templates themselves.
 */
package com.rennelin.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.rennelin.data.Template

data class TemplateListResponse(
    @SerializedName("result_code")
    @Expose
    var resultCode: Int? = null,
    @SerializedName("session_expire")
    @Expose
    var sessionExpire: Int? = null,
    @SerializedName("can_use")
    @Expose
    var canUse: Int? = null,
    @SerializedName("result_msg")
    @Expose
    var resultMsg: String? = null,
    @SerializedName("module")
    @Expose
    var module: String? = null,
    @SerializedName("pagelimit")
    @Expose
    var pagelimit: Int? = null,
    @SerializedName("numrows")
    @Expose
    var numrows: Int? = null,
    @SerializedName("template")
    @Expose
    var template: ArrayList<Template>? = null,
)

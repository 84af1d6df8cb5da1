/*
 * Holds the server's reply to a version check, as parsed by Gson using the JSON keys in the
 * annotations. It carries status fields, the texts for an update prompt, the Android force and
 * suggest version strings, and two update flags.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so there is no no-arg constructor. Gson then creates the object without
 * running the constructor, and a missing key leaves its String field null.
 */
data class ApplicationVersionResponse(

    @SerializedName("result_code")
    var resultCode: Int,
    @SerializedName("session_expire")
    var sessionExpired: Int,
    @SerializedName("result_msg")
    var resultMessage: String,

    @SerializedName("update_title")
    var mainUpdateTitle: String,
    @SerializedName("new_version_title")
    var updateTitle: String,
    @SerializedName("new_version_detail")
    var updateDetail: String,

    @SerializedName("android_force_update_version")
    var requiredVersion: String,
    @SerializedName("android_suggest_version")
    var suggestVersion: String,

    @SerializedName("force_update")
    var isForceUpdate: Boolean,
    @SerializedName("suggest")
    var isSuggestUpdate: Boolean
)

/*
 * Gson fills this response envelope by the JSON keys, and fields absent from the JSON keep their
 * defaults, with userInfo as a default UserInfo.
 */
package com.rennelin.data.profilev2

import com.google.gson.annotations.SerializedName

data class UserInfoResponse (
    @SerializedName("result_code")
    var resultCode: Int = 0,

    @SerializedName("result_msg")
    var resultMsg: String = "",

    @SerializedName("user_info")
    val userInfo: UserInfo? = UserInfo()
)

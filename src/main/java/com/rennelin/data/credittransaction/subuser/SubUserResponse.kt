/*
 * Gson parses a whole reply into its result code and message, the list of SubUserItem entries and
 * the SubUserDate options.
 */
package com.rennelin.data.credittransaction.subuser

import com.google.gson.annotations.SerializedName

data class SubUserResponse(
    @SerializedName("result_code")
    var resultCode : Int,
    @SerializedName("result_msg")
    var resultMsg : String,
    @SerializedName("sub_user_list")
    var list                    : ArrayList<SubUserItem>,
    @SerializedName("date")
    var date                    : ArrayList<SubUserDate>
)

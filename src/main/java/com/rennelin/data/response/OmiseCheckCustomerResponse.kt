/*
 * Gson fills this from a JSON reply: a result code, a message, and have_card/have_email Boolean
 * flags.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class OmiseCheckCustomerResponse(
    @SerializedName("result_code")
    var resultCode: Int,

    @SerializedName("result_msg")
    var message: String,

    @SerializedName("have_card")
    var isCardExist: Boolean,

    @SerializedName("have_email")
    var isEmailExist: Boolean
)

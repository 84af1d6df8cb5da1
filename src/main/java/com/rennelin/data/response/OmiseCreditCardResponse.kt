/*
 * Gson reads the reply's result code, message and data array, the array becoming a list of
 * CreditCard items.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.CreditCard

import java.util.ArrayList

data class OmiseCreditCardResponse(
    @SerializedName("result_code")
    var resultCode: Int,

    @SerializedName("result_msg")
    var message: String,

    @SerializedName("data")
    var creditcardList: ArrayList<CreditCard>
)

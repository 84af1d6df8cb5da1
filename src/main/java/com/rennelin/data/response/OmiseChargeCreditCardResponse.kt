/*
 * Holds the server's card-charge reply, mapping "invoice_number" to receiptNo and "data" to a
 * nullable omiseResponse that callers must check.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.OmiseCharge

data class OmiseChargeCreditCardResponse(
        @SerializedName("result_code") var resultCode:Int,
        @SerializedName("result_msg") var message: String,
        @SerializedName("invoice_number") var receiptNo: String,
        @SerializedName("data") var omiseResponse: OmiseCharge?
)

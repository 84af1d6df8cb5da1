/*
 * Holds the Gson-decoded coin balance reply, with photo folder paths, agent messages and an
 * optional credit expiry.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.CoinAvailable

data class CoinAvailableResponse(
	@SerializedName("result_code")
	var resultCode: Int,

	@SerializedName("result_msg")
	var resultMessage:String,

	@SerializedName("current")
	var coinAvailable: CoinAvailable,

	@SerializedName("web_photo_folder")
	var photoFolder:String,

	@SerializedName("instant_photo_folder")
	var photoInstantFolder:String,

	@SerializedName("instant_free_message")
	var instantAgentFreeMsg:String,

	@SerializedName("instant_refund_message")
	var instantAgentRefundMsg:String,


	@SerializedName("credit_expire_date")
	val creditExpireDate: CreditExpireDate? = null,

)

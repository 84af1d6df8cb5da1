/*
 * Holds one page of notifications decoded from server JSON with its paging data; SerializedName
 * maps "noti" to notificationList and "numrows" to totalData, so these keys must match the server.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.Notification

data class NotificationResponse(
  @SerializedName("result_code") var resultCode: Int,
  @SerializedName("session_expire") var sessionExpire: Int,
  @SerializedName("result_msg") var resultMsg : String,
  @SerializedName("pagelimit") var pageLimit: Int,
  @SerializedName("currentpage") var currentPage: Int,
  @SerializedName("numrows") var totalData: Int,
  @SerializedName("totalpage") var totalPage: Int,
  @SerializedName("noti") var notificationList: ArrayList<Notification>
)

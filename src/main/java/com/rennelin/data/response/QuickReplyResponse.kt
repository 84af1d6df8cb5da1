/*
 * Wraps the quick replies from a server reply with a row count, a result code and message, a
 * module string and a can_use value, all read by Gson and Parcelable like QuickReply.
 */
package com.rennelin.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickReplyResponse(@SerializedName("can_use") var canUse: Int,
                              @SerializedName("qreply_list") var list: ArrayList<QuickReply>,
                              @SerializedName("module") var module: String,
                              @SerializedName("numrows") var numrows: Int,
                              @SerializedName("result_code") var resultCode: Int,
                              @SerializedName("result_msg") var resultMsg: String) : Parcelable

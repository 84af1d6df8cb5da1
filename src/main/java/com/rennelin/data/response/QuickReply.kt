/*
 * One quick reply, read by Gson from q_-prefixed keys and Parcelable so it can be put in a Bundle.
 */
package com.rennelin.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * newQuickReply has no SerializedName, so unlike the q_ fields it is read only from a key named
 * newQuickReply.
 */
@Parcelize
data class QuickReply(@SerializedName("q_id") var id: String = "",
                      @SerializedName("q_message") var message: String = "",
                      @SerializedName("q_shortcut") var shortcut: String = "",
                      var newQuickReply: Boolean = false) : Parcelable

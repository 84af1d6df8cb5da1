/*
 * Holds four activity values as strings, filled by Gson from the boost, post, renew and others
 * keys.
 */
package com.rennelin.data.credittransaction

import com.google.gson.annotations.SerializedName

data class CreditTransactionActivities(
    @SerializedName("boost") var boost: String,
    @SerializedName("post") var post: String,
    @SerializedName("renew") var renew: String,
    @SerializedName("others") var others: String
)

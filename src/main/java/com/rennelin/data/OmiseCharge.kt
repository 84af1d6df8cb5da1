/*
 * Holds a charge record that Gson fills from JSON keys given by @SerializedName and that is
 * Parcelable, so it can travel in Android bundles and intents.
 */
package com.rennelin.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The status property reads the nullable failure_code key, so it can be null while the other keys
 * hold values.
 */
@Parcelize
data class OmiseCharge(
    @SerializedName("id")
    var chargeId:String,
    @SerializedName("amount")
    var chargedAmount:Int,
    @SerializedName("currency")
    var currency:String,
    @SerializedName("failure_code")
    var status:String?,
    @SerializedName("transaction")
    var transactionId:String,
    @SerializedName("created")
    var created:String = "",
    @SerializedName("created_at")
    var createdAt:String = ""
) : Parcelable

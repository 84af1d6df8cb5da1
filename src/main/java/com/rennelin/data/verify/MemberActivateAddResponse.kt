/*
 * Holds a member-activation reply that Gson maps from JSON: result and session codes, display
 * messages, and activation and OTP values. It can be passed between Android components as a
 * Parcelable. writeToParcel writes the four nullable ints, each with a presence flag, and then
 * eight strings. CREATOR.createFromParcel reads them back in the same order, so adding or
 * reordering a field means changing both methods identically.
 */
package com.rennelin.data.verify

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MemberActivateAddResponse (
    @SerializedName("result_code")
    var resultCode: Int?=null,
    @SerializedName("session_expire")
    var sessionExpire: Int?=null,
    @SerializedName("can_use")
    var canUse: Int?=null,
    @SerializedName("time_remaining")
    var timeRemaining: Int?=null,
    @SerializedName("reference_message")
    var referenceMessage: String?=null,
    @SerializedName("result_msg_title")
    var resultMsgTitle: String?=null,
    @SerializedName("result_msg")
    var resultMsg: String?=null,
    @SerializedName("result_msg_image")
    var resultMsgImage: String?=null,
    @SerializedName("module")
    var module: String?=null,
    @SerializedName("activate_ref")
    var activateRef: String?=null,
    @SerializedName("otp_result")
    var otpResult: String?=null,
    @SerializedName("otp_token")
    var otpToken: String?=null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints: presence flag first, then the value itself
        val resultCode = this.resultCode
        // A set value takes two int slots and a null takes one; for example, resultCode = 200
        // writes 1 then 200, while null writes only 0.
        if (resultCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resultCode)
        }
        val sessionExpire = this.sessionExpire
        if (sessionExpire == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sessionExpire)
        }
        val canUse = this.canUse
        if (canUse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(canUse)
        }
        val timeRemaining = this.timeRemaining
        if (timeRemaining == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timeRemaining)
        }
        // Parcel.writeString accepts null itself, so the strings need no presence flag; their
        // order must match the readString calls.
        dest.writeString(referenceMessage)
        dest.writeString(resultMsgTitle)
        dest.writeString(resultMsg)
        dest.writeString(resultMsgImage)
        dest.writeString(module)
        dest.writeString(activateRef)
        dest.writeString(otpResult)
        dest.writeString(otpToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberActivateAddResponse> {
        override fun createFromParcel(parcel: Parcel): MemberActivateAddResponse {
            // Each takeIf reads a flag, and only a nonzero flag runs let to read the value. When
            // the flag is 0, the value int is skipped, so the read position stays aligned with
            // what writeToParcel wrote.
            return MemberActivateAddResponse(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberActivateAddResponse?> {
            return arrayOfNulls(size)
        }
    }


}

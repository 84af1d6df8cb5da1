/*
 * Pairs a user's data with its type and a new-user flag.
 */
package com.rennelin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckUserData(
        var type:String,
        var isNewUser:Boolean,
        var userData:UserData
):Parcelable

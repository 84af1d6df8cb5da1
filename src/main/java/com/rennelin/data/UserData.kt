package com.rennelin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The account a Google or Facebook sign-in returned, carried to the register screen.
 */
@Parcelize
data class UserData(
    var id: String,
    var name: String,
    var email: String
) : Parcelable

/*
 * Holds the list of display rows for a profile; it is null until a list is given.
 */
package com.rennelin.data.profilev2

data class UserInfoModel(
    val userInfo: ArrayList<UserInfoObject>? = null
)

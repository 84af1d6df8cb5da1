/*
 * Holds one response giving auto-boost status, result code and message, a nested setting, and
 * engagement photo strings.
 */
package com.rennelin.data.autoboost

import java.util.ArrayList

data class AutoBoostSettingResponse(
    val can_use: Int,
    val engagement_time: String,
    val module: String,
    val result_code: Int,
    val result_msg: String,
    val setting: AutoBoostSetting,
    val engagement_photo: ArrayList<String>
)

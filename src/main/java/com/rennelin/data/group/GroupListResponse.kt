/*
 * Maps a reply listing groups, with result code, message, module and can_use.
 */
package com.rennelin.data.group

import java.util.ArrayList

data class GroupListResponse (
    val can_use: Int,
    val module: String,
    val result_code: Int,
    val result_msg: String,
    val group_list: ArrayList<Group>
)

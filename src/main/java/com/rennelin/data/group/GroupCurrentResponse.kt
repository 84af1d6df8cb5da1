/*
 * Maps a current-group reply whose property names must match its JSON keys, plus that group's
 * MyStock entries.
 */
package com.rennelin.data.group

import com.rennelin.data.MyStock

import java.util.ArrayList

data class GroupCurrentResponse (
    val can_use: Int,
    val group_color: String,
    val group_name: String,
    val group_web_list: String,
    val module: String,
    val result_code: Int,
    val result_msg: String,
    val post_count: String,
    val web_list: ArrayList<MyStock>
)

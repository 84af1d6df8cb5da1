/*
 * Holds one page of projects parsed by Gson from a server reply, with paging counters and the zone
 * that the list belongs to.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName
import com.rennelin.data.Project

/**
 * Gson matches the keys given in SerializedName, so Kotlin names can differ: the key numrows fills
 * totalData, and zone_id and zone_name fill the location fields.
 */
data class ProjectResponse(@SerializedName("result_code") var resultCode: Int,
                      @SerializedName("session_expire") var sessionExpire: Int,
                      @SerializedName("pagelimit") var pageLimit: Int,
                      @SerializedName("currentpage") var currentPage: Int,
                      @SerializedName("numrows") var totalData: Int,
                      @SerializedName("zone_id") var locationId: String,
                      @SerializedName("zone_name") var locationName: String,
                      @SerializedName("totalpage") var totalPage: Int,
                      @SerializedName("project") var projectList: ArrayList<Project>)

/*
 * Holds one page of a project reply, which Gson fills in through the SerializedName keys.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName
import com.rennelin.data.Project

/**
 * Has the same result and paging fields as IStockFollowLocationResponse, but its list of projects
 * comes from "projectGroup".
 */
data class IStockFollowProjectResponse(

    @SerializedName("result_code")
    var resultCode: Int,

    @SerializedName("session_expire")
    var sessionExpire: Int,

    @SerializedName("pagelimit")
    var pageLimit: Int,

    @SerializedName("currentpage")
    var currentPage: Int,

    @SerializedName("numrows")
    var totalData: Int,

    @SerializedName("totalpage")
    var totalPage: Int,

    @SerializedName("projectGroup")
    var projectList: ArrayList<Project>
)

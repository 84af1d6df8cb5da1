/*
 * Gson fills this paged reply from JSON, each property bound to the key in its SerializedName
 * annotation.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

/**
 * Keys differ from names here: numrows fills totalData, and zoneGroup fills locationGroupList.
 */
data class IStockUnFollowProjectResponse(

    @SerializedName("result_code")
    var resultCode : Int,

    @SerializedName("session_expire")
    var sessionExpire : Int,

    @SerializedName("pagelimit")
    var pageLimit : Int,

    @SerializedName("currentpage")
    var currentPage : Int,

    @SerializedName("numrows")
    var totalData : Int,

    @SerializedName("totalpage")
    var totalPage : Int,

    @SerializedName("zoneGroup")
    var locationGroupList : ArrayList<IStockUnFollowProjectLocationGroup>


)

/*
 * Holds one named group and the ProjectList entries Gson reads from the projectlist key.
 */
package com.rennelin.data.istock

import com.google.gson.annotations.SerializedName

data class ProjectGroup (

    @SerializedName("group")
    var group : String,

    @SerializedName("projectlist")
    var project : ArrayList<ProjectList>
    )

/*
 * Gson maps a JSON project record onto this class: its id, name, English name, picture and view
 * value, all held as strings.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class Project(
    @SerializedName("project_id")
    var projectId: String,

    @SerializedName("project_name")
    var projectName: String,

    @SerializedName("project_name_en")
    var projectNameEn: String,

    @SerializedName("project_picture")
    var projectPicture: String,

    @SerializedName("project_view")
    var projectView: String
)

/*
 * Gson maps one page of a project-list reply onto this class, binding each field to its JSON key.
 */
package com.rennelin.data.location.project

import com.google.gson.annotations.SerializedName

/**
 * The remote datasource treats resultCode 0 as success and otherwise uses resultMsg as the error
 * text.
 */
data class ProjectListResponse(
    @SerializedName("result_code")
    val resultCode: Int,
    @SerializedName("result_msg")
    val resultMsg: String,
    @SerializedName("currentpage")
    val currentpage: Int,
    @SerializedName("pagelimit")
    val pagelimit: Int,
    @SerializedName("is_next_page")
    val isNextPage: Boolean = false,
    @SerializedName("project_group_name")
    val projectGroupName: String? = null,
    @SerializedName("project_list")
    val projectList: ArrayList<ProjectListItem>? = null
)

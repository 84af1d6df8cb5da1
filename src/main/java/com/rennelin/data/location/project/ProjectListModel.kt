/*
 * Holds one page of converted project rows; isNextPage defaults to true.
 */
package com.rennelin.data.location.project

import com.rennelin.data.location.converter.TopicLocationObject

data class ProjectListModel(
    val currentpage: Int = 0,
    val pagelimit: Int = 0,
    val isNextPage: Boolean = true,
    val projectList: ArrayList<TopicLocationObject>? = null
)

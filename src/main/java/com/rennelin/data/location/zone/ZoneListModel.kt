/*
 * Paged zone list given to callers. It holds converted TopicLocationObject entries, and isNextPage
 * defaults to true.
 */
package com.rennelin.data.location.zone

import com.rennelin.data.location.converter.TopicLocationObject

data class ZoneListModel(
    val currentpage: Int? = 0,
    val isNextPage: Boolean? = true,
    val zoneList: ArrayList<TopicLocationObject>? = null
)

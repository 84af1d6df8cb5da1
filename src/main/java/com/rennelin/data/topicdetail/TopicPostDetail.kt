/*
 * Holds one topic's id and title, which are required, plus optional date and remaining-time
 * strings.
 */
package com.rennelin.data.topicdetail

data class TopicPostDetail(
    val topicID: Long,
    val topicTitle: String,
    val topicLastUpdate: String?,
    val topicPostDate: String?,
    val topicRemainingTime: String?,
)

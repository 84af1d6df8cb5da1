/*
 * Pairs a post type code with a nullable list of detail objects.
 */
package com.rennelin.data.topictalk.topictalkdetail

import java.util.ArrayList

data class TopicTalkDetailModel(
    var talkPostType         : Int?                            = null,
    val feedDetail           : ArrayList<TopicTalkDetailObject> ?= null,
)

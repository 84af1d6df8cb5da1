package com.rennelin.data.topicnearby

import com.google.gson.annotations.SerializedName
import com.rennelin.data.topicdetail.TopicLocation

/**
 * Gson skips Kotlin null checks, so resultMsg can still be null when its key is missing. Check the
 * nullable lists before use.
 */
data class TopicNearByResponse(
    /*Topic Nearby Type Result Code*/
    @SerializedName("result_code")
    val resultCode :Int,

    @SerializedName("result_msg")
    val resultMsg:String,

    /*Topic Location Data Class*/
    @SerializedName("topic_location")
    val topicLocation: TopicLocation?,

    /* Topic Nearby ArrayList */
    @SerializedName("topic_nearby_location")
    val topicNearbyLocation: ArrayList<TopicNearByList>?
)

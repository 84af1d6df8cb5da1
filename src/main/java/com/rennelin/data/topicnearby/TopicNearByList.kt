package com.rennelin.data.topicnearby

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the mapped fields and leaves missing keys null; nearByTypeSelect has no JSON key and
 * holds selection state.
 */
data class TopicNearByList(
    /*Retrun Topic Nearby Type ID */
    @SerializedName ("nearby_location_id")
    val nearbyTypeId: Int? ,

    /*Return Topic Nearby Type Title*/
    @SerializedName("nearby_location_title")
    val nearbyTypeTitle: String? ,

    /*Return Topic Nearby Location List*/
    @SerializedName("nearby_location_lists")
    val nearbyLocationLists:ArrayList<TopicNearbyLocation>? ,


    var nearByTypeSelect: Boolean = false
)

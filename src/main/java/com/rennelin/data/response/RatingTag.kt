/*
 * One rating tag, with an id and a name read by Gson from tag_id and tag_name.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class RatingTag(@SerializedName("tag_id") var tagId: String,
                     @SerializedName("tag_name") var tagName: String)

/*
 * One promotion read by Gson, with photo, title and url each taken from the JSON key of the same
 * name.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class Promotion(@SerializedName("photo") var photo: String,
                     @SerializedName("title") var title: String,
                     @SerializedName("url") var url: String)

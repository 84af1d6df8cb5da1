/*
 * Maps a note's JSON record through Gson, where each property takes the key named in its
 * SerializedName annotation rather than its own name.
 */
package com.rennelin.data

import com.google.gson.annotations.SerializedName

data class Note(
        @SerializedName("note_id")
        var id: String,
        @SerializedName("note_web_id")
        var topidId: String,
        @SerializedName("note_name")
        var title: String,
        @SerializedName("note_details")
        var detail: String,
        @SerializedName("note_lastupdate")
        var lastUpdate: String,
        @SerializedName("photo_list")
        var imageList: ArrayList<String> = ArrayList(),
        @SerializedName("note_picture")
        var imageURLString: String
)

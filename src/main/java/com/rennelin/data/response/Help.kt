/*
 * Gson fills one help entry's title, comment, photo and url from the annotated JSON keys.
 */
package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

data class Help (
    @SerializedName("comment")
    var comment: String,
    @SerializedName("photo")
    var photo: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("url")
    var url: String)

/*
 * Describes one project read from JSON, with Thai and English names, a picture, an id and a follow
 * flag.
 */
package com.rennelin.data.istock

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put in a Bundle or Intent.
 */
@Parcelize
data class ProjectList (

        @SerializedName("is_followed")
        var isFollowed : Boolean,

        @SerializedName("project_display_picture")
        var projectDisplayPicture : String,

        @SerializedName("project_id")
        var projectId : String,

        @SerializedName("project_name_th")
        var projectNameTH : String,

        @SerializedName("project_name_en")
        var projectNameEN : String
) : Parcelable

/*
 * Holds article category fields that Gson reads from JSON, and each field is nullable with an
 * empty default.
 */
package com.rennelin.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticleHeader(
        @Expose
        @SerializedName("category_id")
        var categoryId:String?="",

        @Expose
        @SerializedName("category_name")
        var categoryName:String?="",

        @Expose
        @SerializedName("category_name_en")
        var categoryNameEn:String?="",

        @Expose
        @SerializedName("category_more_title")
        var categoryMoreTitle:String?=""
)

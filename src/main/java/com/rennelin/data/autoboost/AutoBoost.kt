/*
 * Describes one auto-boost entry for a listing, passed between Android components as a Parcelable
 * with every value kept as a string.
 */
package com.rennelin.data.autoboost

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the primary constructor properties, so each
 * property here is parcelled.
 */
@Parcelize
data class AutoBoost(
    var webId: String,
    var title: String,
    var propertyType: String = "0",
    var propertyTitle: String = "",
    var postType: String = "0",
    var postTitle: String = "",
    var image: String,
    var price: String,
    var status: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var date: String = "",
    var time: String = "",
    var color: String = ""
) : Parcelable

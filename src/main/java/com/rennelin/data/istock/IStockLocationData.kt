/*
 * Pairs a named, followable location with an optional Project list; id defaults to 1.
 */
package com.rennelin.data.istock

import com.rennelin.data.Project

data class IStockLocationData(
    var id: Int = 1,
    var name: String,
    var istock: ArrayList<Project>?,
    var isFollowed: Boolean
)

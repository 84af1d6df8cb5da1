/*
 * Holds the text and background color resource ids chosen per post type.
 */
package com.rennelin.utils.enums.filter

data class FilterPostTypeColor(
    val textColor: Int,
    val backgroundColor: Int
)

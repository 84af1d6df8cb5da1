package com.rennelin.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A row of a menu bottom sheet. A null icon shows none; a null nameColor or iconColor keeps the
 * default colour. Filter lists build it from an id, a text and whether it starts checked.
 */
data class TopicMenuBottomSheetItem(
    var id: Int,
    var name: String,
    @ColorRes var nameColor: Int? = null,
    @DrawableRes var icon: Int? = null,
    @ColorRes var iconColor: Int? = null,
    var isSelected: Boolean = false
) {
    constructor(id: Int, text: String, checked: Boolean = false) : this(id, text, isSelected = checked)

    var selected: Boolean
        get() = isSelected
        @JvmName("setSelectedItem")
        set(value) {
            isSelected = value
        }
}

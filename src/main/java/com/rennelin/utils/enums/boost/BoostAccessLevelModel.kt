/*
 * Display bundle for an access level; all defaults give the blank fallback entry.
 */
package com.rennelin.utils.enums.boost

data class BoostAccessLevelModel(
    val icon: Int = 0,
    val text: String = "",
    val color: Int = 0,
    val backgroundAlpha: Float = 1.0f
)

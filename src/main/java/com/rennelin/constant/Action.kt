/*
 * String keys for step navigation, completion, and search or favorite update events.
 */
package com.rennelin.constant

object Action {
    val NEXT_STEP = "NEXT_STEP"
    val BACK_STEP = "BACK_STEP"
    val DONE = "DONE"
    val UPDATE_SEARCH = "UPDATE_SEARCH"
    val UPDATE_FAVORITE = "UPDATE_FAVORITE"
}

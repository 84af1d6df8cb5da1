/*
 * Gives each search category a distinct digit string, "1" to "7", as compile-time constants.
 */
package com.rennelin.constant

object SearchType {
    const val TYPE_LOCATION = "1"
    const val TYPE_PROJECT = "2"
    const val TYPE_TRANSITION = "3"
    const val TYPE_EDUCATION = "4"
    const val TYPE_SEARCHWORD = "5"
    const val TYPE_CONDO_NEARME = "6"
    const val TYPE_OTHER = "7"
}

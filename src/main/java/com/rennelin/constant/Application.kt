/*
 * App-wide names for shared preferences files, a file provider suffix, image picker modes and
 * build types.
 */
package com.rennelin.constant

object Application {

    val SHAREDPREFERENCES = "Living Stock"
    const val SHAREDPREFERENCES_STOCK_SEARCH = "living stock search"

    val DEVICE_ANDROID = "2"

    val FILEPROVIDER = ".fileprovider"

    val IMAGE_SELECTOR_MODE_SINGLE = 1
    val IMAGE_SELECTOR_MODE_MULTIPLE = 2

    val BUILD_TYPE_DEBUG = "debug"
    val BUILD_TYPE_RELEASE = "release"
}

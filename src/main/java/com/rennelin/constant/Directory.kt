/*
 * Asset and storage paths; font ends with a slash, so file names can be appended directly.
 */
package com.rennelin.constant

object Directory {

    val font = "fonts/"
    val imageDirectory = "Living Stock"
    val OmiseConfigPath = "config/omise.properties"
}

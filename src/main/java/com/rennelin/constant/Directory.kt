package com.rennelin.constant

object Directory {

    /**
     * Ends with a slash so a file name can be appended directly.
     */
    val Font = "fonts/"
    val ImageDirectory = "Living Stock"
    val OmiseConfigPath = "config/omise.properties"
}

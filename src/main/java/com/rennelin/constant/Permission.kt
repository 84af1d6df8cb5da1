package com.rennelin.constant

/**
 * List of Permission which use in app
 */
object Permission {
    /**
     * Codes 100 to 106 are all distinct; a new entry needs an unused value.
     */
    var GALLERY = 100
    var CAMERA = 101
    var CALLPHONE = 102
    var READ_PHONE_STATE = 103
    var WRITE_EXTERNAL_STORAGE = 104
    var LOCATION = 105
    var SMS = 106
}

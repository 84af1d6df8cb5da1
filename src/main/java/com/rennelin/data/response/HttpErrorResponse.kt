package com.rennelin.data.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON body of an HTTP error answer; message is shown to the user.
 */
data class HttpErrorResponse(
    @SerializedName("message")
    var message: String? = null
)

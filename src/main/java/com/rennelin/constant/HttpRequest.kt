/*
 * Holds HTTP status codes, result flags and back-stack actions as constants; values repeat across
 * groups, such as 0 for both SUCCESS and CLOSE_APP.
 */
package com.rennelin.constant

object HttpRequest {
    const val CODE_OK = 200
    const val CODE_CREATED = 201
    const val CODE_NO_CONTENT = 204
    const val CODE_BAD_REQUEST = 400
    const val CODE_UNAUTHORIZED = 401
    const val CODE_PAYMENT_REQUIRED = 402
    const val CODE_INTERNAL_SERVER_ERROR = 500
    /**
     * Equals CODE_UNAUTHORIZED, so a when branch cannot tell the two apart.
     */
    const val ERROR_LOGOUT_SERVER = 401
    const val MAIN_TENANCE_STATUS = "STATUS"
    const val MAIN_TENANCE_RESULT_MSG = "RESULT_MSG"
    const val SUCCESS = 0
    const val ERROR = 1
    const val SUCCESS_DELETED = 2
    //fragmentBackStack
    const val BACKSTACK = 1
    const val CLOSE_APP = 0
    const val STRING_SUCCESS = "success"
}

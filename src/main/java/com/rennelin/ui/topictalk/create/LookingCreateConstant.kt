/*
 * Holds the error keys the view model posts to report failures.
 */
package com.rennelin.ui.topictalk.create

object LookingCreateConstant {
    const val RESULT_ERROE_UPLOAD_IMAGE = "RESULT_ERROE_UPLOAD_IMAGE"
    const val RESULT_ERROE_FILTER = "RESULT_ERROE_FILTER"
}

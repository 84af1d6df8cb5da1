/*
 * Callbacks through which the date and time sheets return picked values as text.
 */
package com.rennelin.dialog.autoboost

interface OnConfirmListener {
    fun onConfirmDate(date: String,statusDate: String)
    fun onConfirmTime(time: String)
}

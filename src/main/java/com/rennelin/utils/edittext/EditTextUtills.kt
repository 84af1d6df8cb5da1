/*
 * Checks an EditText's current text and returns an error message when a check fails, or null when
 * it passes.
 */
package com.rennelin.utils.edittext

import android.widget.EditText

object EditTextUtills {
    fun validateEmpty(editText: EditText, message: String) : String? {
        return if (editText.text.toString().length == 0) {
            message
        } else {
            null
        }
    }

    fun validateLength(editText: EditText, legth: Int, message: String) : String? {
        return if (editText.text.toString().isNotEmpty()) {
            // Both bounds use legth, so only text of exactly legth characters passes; e.g. legth
            // 10 accepts 10 characters and rejects 9 or 11.
            if (editText.text.toString().length >= legth && editText.text.toString().length <= legth) {
                null
            } else {
                message
            }
        } else {
            "edit text is empty"
        }
    }
}

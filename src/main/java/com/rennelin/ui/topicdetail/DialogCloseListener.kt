/*
 * A callback for when a dialog is closed.
 */
package com.rennelin.ui.topicdetail

import android.content.DialogInterface

interface DialogCloseListener {
    fun handleDialogClose(dialog: DialogInterface)
}

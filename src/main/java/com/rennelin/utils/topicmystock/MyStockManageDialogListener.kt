/*
 * Callbacks for the manage sheet: the picked item id, and closing.
 */
package com.rennelin.utils.topicmystock

interface MyStockManageDialogListener {
    fun onManageSelectAction(type: Int)
    fun onManageClose()
}

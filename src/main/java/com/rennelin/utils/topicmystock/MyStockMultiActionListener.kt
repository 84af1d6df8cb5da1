/*
 * Callbacks for the multi-action sheet: the picked item id, and closing.
 */
package com.rennelin.utils.topicmystock

interface MyStockMultiActionListener {
    fun onMultiActionSelected(type: Int)
    fun onMultiActionMenuClose()
}

/*
 * Callbacks for the sorting sheet: the picked item id, and closing.
 */
package com.rennelin.utils.topicmystock

interface MyStockSortingDialogListener {
    fun onSorting(type: Int)
    fun onSortingClose()
}

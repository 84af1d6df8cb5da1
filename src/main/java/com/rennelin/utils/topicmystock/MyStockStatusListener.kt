/*
 * Callbacks for the status sheet: the picked item id, and closing.
 */
package com.rennelin.utils.topicmystock

interface MyStockStatusListener {
    fun onStatusSelected(type: Int)
    fun onStatusMenuClose()
}

/*
 * Integer view-type codes shared by the item classes and the adapter.
 */
package com.rennelin.ui.mystockgroup.adapter

object MyStockGroupType {
    const val TYPE_CREATE_TAG = 0
    const val TYPE_TAG = 1
    const val TYPE_MANGE_TAG = 2
    const val TYPE_SELECT_TAG = 3
}

/*
 * Models the rows of a stock-group list: a sealed base holds an id and a view-type code, and each
 * of the three row kinds sets that code from MyStockGroupType, which the adapter reads to pick a
 * layout.
 */
package com.rennelin.ui.mystockgroup.adapter

sealed class BaseItemMyStockGroup(
    open var id: Int,
    var type: Int
) {
    class GroupItem(
        override var id: Int,
        var groupId: String,
        var nameGroup: String,
        var colorBackground: String,
        var active: Boolean = false
    ) : BaseItemMyStockGroup(id = id, type = MyStockGroupType.TYPE_TAG)

    class MangeGroupItem(
        override var id: Int,
        var groupId: String,
        var nameGroup: String,
        var totalMyStock: String,
        var colorBackground: String,
    ) : BaseItemMyStockGroup(id = id, type = MyStockGroupType.TYPE_MANGE_TAG)

    class SelectGroupItem(
        override var id: Int,
        var groupId: String,
        var nameGroup: String,
        var colorBackground: String,
        var isCheck: Boolean = false,
    ) : BaseItemMyStockGroup(id = id, type = MyStockGroupType.TYPE_SELECT_TAG)
}

/*
 * Holds one selectable group row; isCheck tracks whether the row is ticked.
 */
package com.rennelin.ui.topicgroup.selectgroup.recyclerview

data class SelectGroupItem(
    var id: Int,
    var groupId: String,
    var nameGroup: String,
    var colorBackground: String,
    var isCheck: Boolean = false
)

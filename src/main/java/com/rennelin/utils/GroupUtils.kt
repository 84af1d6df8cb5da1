/*
 * Converts Group data into BaseItemMyStockGroup list items for the stock-group UI and updates
 * which GroupItem is marked active. convertListGroupToBaseItemGroup builds GroupItems with ids
 * offset by 2. When isAll is set, it puts a fixed first item with id 1 and an empty group id ahead
 * of them. It flags the item matching groupCurrent as active. convertListGroupToListBaseItemType
 * builds manage or select items chosen by a mode string. setActiveListGroup rebuilds existing
 * GroupItems with a new active flag.
 */
package com.rennelin.utils

import com.rennelin.data.group.Group
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup

class GroupUtils {

    companion object {

        fun convertListGroupToBaseItemGroup(
            list: ArrayList<Group>?,
            groupCurrent: String,
            isCreate: Boolean = true,
            isAll: Boolean = false
        ): ArrayList<BaseItemMyStockGroup> {
            val listBaseItem = arrayListOf<BaseItemMyStockGroup>()
            // A null or empty list returns an empty result, even when isAll is true, so no fixed
            // first item is added.
            if (!list.isNullOrEmpty()) {
                if (!isAll) {
                    // Item ids are index + 2; for example, the third group, at index 2, gets id 4.
                    // This leaves id 1 free for the fixed first item.
                    list.forEachIndexed { index, group ->
                        if (groupCurrent == "") {
                            // With no current group, the group whose id parses to 0 is marked
                            // active. toInt throws NumberFormatException for a non-numeric id on
                            // this path.
                            if (group.id.toInt() == 0) {
                                listBaseItem.add(
                                    BaseItemMyStockGroup.GroupItem(
                                        index + 2, group.id, group.name, group.color, true
                                    )
                                )
                            } else {
                                listBaseItem.add(
                                    BaseItemMyStockGroup.GroupItem(
                                        index + 2, group.id, group.name, group.color
                                    )
                                )
                            }
                        } else {
                            if (groupCurrent == group.id) {
                                listBaseItem.add(
                                    BaseItemMyStockGroup.GroupItem(
                                        index + 2, group.id, group.name, group.color, true
                                    )
                                )
                            } else {
                                listBaseItem.add(
                                    BaseItemMyStockGroup.GroupItem(
                                        index + 2, group.id, group.name, group.color
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Both "" and "0" mark the fixed first item active. Groups still match only by
                    // exact id, so when groupCurrent is "0", a group with id "0" is active as
                    // well.
                    if (groupCurrent == "" || groupCurrent == "0") {
                        listBaseItem.add(
                            BaseItemMyStockGroup.GroupItem(1, "", "ทั้งหมด", "#13BB9A", true)
                        )
                    } else {
                        listBaseItem.add(
                            BaseItemMyStockGroup.GroupItem(1, "", "ทั้งหมด", "#13BB9A", false)
                        )
                    }

                    list.forEachIndexed { index, group ->
                        if (groupCurrent == group.id) {
                            listBaseItem.add(
                                BaseItemMyStockGroup.GroupItem(
                                    index + 2, group.id, group.name, group.color, true
                                )
                            )
                        } else {
                            listBaseItem.add(
                                BaseItemMyStockGroup.GroupItem(
                                    index + 2, group.id, group.name, group.color
                                )
                            )
                        }
                    }
                }
            }
            return listBaseItem
        }

        /**
         * Items keep the plain index as id, with no +2 offset. A null list gives an empty result.
         * A mode other than exactly "mange group" or "select group" adds nothing, and the result
         * is empty.
         */
        fun convertListGroupToListBaseItemType(list: ArrayList<Group>?, mode: String): ArrayList<BaseItemMyStockGroup> {
            val listBaseItem = arrayListOf<BaseItemMyStockGroup>()
            list?.forEachIndexed { index, group ->
                when (mode) {
                    "mange group" -> listBaseItem.add(
                        BaseItemMyStockGroup.MangeGroupItem(
                            index, group.id, group.name, group.webCount, group.color
                        )
                    )
                    "select group" -> listBaseItem.add(
                        BaseItemMyStockGroup.SelectGroupItem(
                            index, group.id, group.name, group.color, group.checked
                        )
                    )
                }
            }
            return listBaseItem
        }

        fun setActiveListGroup(
            listGroup: List<BaseItemMyStockGroup>,
            groupId: String,
            isCreate: Boolean = true
        ): ArrayList<BaseItemMyStockGroup> {
            val listBaseItem = arrayListOf<BaseItemMyStockGroup>()
            // Only GroupItem entries are copied, each as a new instance, and the active flag is
            // true only where groupId matches. For example, groupId "5" with items for "3" and "5"
            // makes "5" active and "3" inactive. Entries of other item types are dropped.
            if (listGroup.isNotEmpty() && groupId.isNotEmpty()) {
                listGroup.forEachIndexed { _, it ->
                    if (it is BaseItemMyStockGroup.GroupItem) {
                        if (groupId == it.groupId) {
                            listBaseItem.add(
                                BaseItemMyStockGroup.GroupItem(
                                    it.id, it.groupId, it.nameGroup, it.colorBackground, true
                                )
                            )
                        } else {
                            listBaseItem.add(
                                BaseItemMyStockGroup.GroupItem(
                                    it.id, it.groupId, it.nameGroup, it.colorBackground, false
                                )
                            )
                        }
                    }
                }
            }

            // When groupId is empty, listGroup is empty, or listGroup holds no GroupItem, the
            // input items are returned unchanged in a new list.
            if (listBaseItem.isEmpty()) listBaseItem.addAll(listGroup)

            return listBaseItem
        }
    }
}

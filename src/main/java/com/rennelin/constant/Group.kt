/*
 * Strings for group screen modes (select, detail, manage, edit, create) and for events reporting a
 * finished save, delete, sort or post-group save.
 */
package com.rennelin.constant

object Group {

    const val MODE_SELECT_GROUP = "select group"
    const val MODE_SELECT_GROUP_DETAIL = "select group detail"
    const val MODE_MANGE_GROUP = "mange group"
    const val MODE_EDIT = "group edit"
    const val MODE_CREATE = "group create"
    const val EVENT_SAVE_SUCCESS = "save success"
    const val EVENT_DELETE_SUCCESS = "delete success"
    const val EVENT_SORT_SUCCESS = "sort success"
    const val EVENT_SAVE_POST_GROUP_SUCCESS = "save post group success"
}

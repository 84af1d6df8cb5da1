/*
 * Defines the flat row objects that a settings list displays. Each row is tagged with a view type
 * taken from a TopicSettingType ordinal, so the adapter can choose a layout for it. Each subclass
 * copies the fields it needs from a TopicListItemsSetting when it is built.
 */
package com.rennelin.ui.account.setting.model

import com.google.gson.Gson
import com.rennelin.utils.enums.setting.TopicSettingType

/**
 * viewTypeID is returned as the row's view type, so it must match the cases the adapter handles.
 */
open class TopicSettingObject(val viewTypeID: Int) {

    companion object {
        val VIEW_TYPE_HEADER = TopicSettingType.SETTING_HEADER.ordinal
        val VIEW_TYPE_LANGUAGE = TopicSettingType.SETTING_LANGUAGE.ordinal
        val VIEW_TYPE_SWITCH = TopicSettingType.SETTING_SWITCH.ordinal
        val VIEW_TYPE_LIST = TopicSettingType.SETTING_LIST.ordinal
    }

    class TopicSettingHeader(str: String) : TopicSettingObject(VIEW_TYPE_HEADER) {
        var title: String = str
    }

    class TopicSettingLanguage(
            topicListItemsSetting: ArrayList<TopicListItemsSetting>)
        : TopicSettingObject(VIEW_TYPE_LANGUAGE) {

        var list: ArrayList<TopicListItemsSetting>
        init {
            // Deep copy through Gson so selection changes don't touch the source items
            list = topicListItemsSetting.map { e ->
                val gson = Gson()
                val json = gson.toJson(e)
                gson.fromJson(json, TopicListItemsSetting::class.java)
            } as ArrayList<TopicListItemsSetting>
        }
    }

    class TopicSettingSwitch(item: TopicListItemsSetting) : TopicSettingObject(VIEW_TYPE_SWITCH) {

        val name: String = item.name
        /**
         * Mutable so the adapter can record toggles on the row itself.
         */
        var isSwitch: Boolean = item.isSelect
        /**
         * Fixed at this literal rather than taken from the item, unlike TopicSettingList.
         */
        var type : String = "SETTING_SWITCH"
    }

    class TopicSettingList(item: TopicListItemsSetting): TopicSettingObject(VIEW_TYPE_LIST) {

        val name: String = item.name
        val subName: String = item.subName
        var type: String = item.type
    }

}

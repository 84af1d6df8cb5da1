/*
 * Flattens sections into adapter rows: each section yields a header row followed by item rows
 * chosen by the section type. For example, a switch section with two entries gives three rows.
 */
package com.rennelin.ui.account.setting.model

import com.rennelin.utils.enums.setting.TopicSettingType

class TopicSettingObjectConverter {
    fun createTopicSetting(topicSettingList: ArrayList<TopicSettingModel>?): ArrayList<TopicSettingObject>{
        val items = ArrayList<TopicSettingObject>()
        // A null input yields an empty list.
        if(topicSettingList != null) {
            topicSettingList.forEach { e ->
                items.add(TopicSettingObject.TopicSettingHeader(e.title))
                // A type matching none of these cases still emits its header, with no item rows.
                when (e.type) {
                    TopicSettingType.SETTING_LANGUAGE.ordinal -> {
                        // The language section becomes one row holding the whole list, not one row
                        // per entry.
                        items.add(TopicSettingObject.TopicSettingLanguage(e.list))
                    }
                    TopicSettingType.SETTING_SWITCH.ordinal -> {
                        e.list.forEach { f ->
                            items.add(TopicSettingObject.TopicSettingSwitch(f))
                        }
                    }
                    TopicSettingType.SETTING_LIST.ordinal -> {
                        e.list.forEach { f ->
                            items.add(TopicSettingObject.TopicSettingList(f))
                        }
                    }
                }
            }
        }
        return items
    }
}

/*
 * Declares four plain constants with ordinals 0 to 3 and no behavior.
 */
package com.rennelin.utils.enums.setting

enum class TopicSettingType {
    SETTING_HEADER,
    SETTING_LANGUAGE,
    SETTING_SWITCH,
    SETTING_LIST
}

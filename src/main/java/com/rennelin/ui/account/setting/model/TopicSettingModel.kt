/*
 * Groups a titled section whose type, a TopicSettingType ordinal, picks its row kind.
 */
package com.rennelin.ui.account.setting.model

data class TopicSettingModel(val title : String,
                             val type: Int,
                             val list: ArrayList<TopicListItemsSetting>) {
}

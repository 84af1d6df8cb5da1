/*
 * One setting entry; only isSelect can change after construction.
 */
package com.rennelin.ui.account.setting.model

data class TopicListItemsSetting(
        val name: String = "",
        val subName: String = "",
        val type: String = "",
        var isSelect : Boolean = false) {

}

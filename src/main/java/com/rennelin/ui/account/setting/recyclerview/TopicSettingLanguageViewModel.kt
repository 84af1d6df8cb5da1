/*
 * Wraps a row holding a nested RecyclerView, exposed as rcv for an adapter to fill.
 */
package com.rennelin.ui.account.setting.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemsTopicSettingLanguageBinding

class TopicSettingLanguageViewModel(val binding: ItemsTopicSettingLanguageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var rcv: RecyclerView =binding.rcvSettingLanguage
}

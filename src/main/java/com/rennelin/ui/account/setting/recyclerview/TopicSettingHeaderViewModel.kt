/*
 * Holds the header row's title view, read once from the binding when the holder is created.
 */
package com.rennelin.ui.account.setting.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemsListSettingHeaderBinding
import com.rennelin.utils.customview.TextView

class TopicSettingHeaderViewModel(val binding: ItemsListSettingHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    var title: TextView
    init {
        title = binding.title
    }

}

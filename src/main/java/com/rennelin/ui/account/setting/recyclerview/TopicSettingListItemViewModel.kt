/*
 * Caches the views of one settings row when the holder is built, so adapters can fill the title
 * and subtitle and show or hide the check mark, end icon and switch.
 */
package com.rennelin.ui.account.setting.recyclerview

import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemsListSettingBinding
import com.rennelin.utils.customview.TextView

class TopicSettingListItemViewModel(val binding: ItemsListSettingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var name: TextView = binding.name
    var subName: TextView =binding.subName
    var ivCheck: ImageView =binding.ivCheck
    var ivEnd: ImageView =binding.ivEnd
    var swtNotification: SwitchCompat =binding.swtNotification
}

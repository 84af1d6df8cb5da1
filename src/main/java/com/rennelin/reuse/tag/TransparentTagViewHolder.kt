/*
 * Holds an inflated transparent tag row with a label and an icon that TagAdapter shows or hides
 * for each tag.
 */
package com.rennelin.reuse.tag

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllTagTransparentBinding
import com.rennelin.utils.customview.TextView

class TransparentTagViewHolder(val binding: ItemAllTagTransparentBinding) : RecyclerView.ViewHolder(binding.root) {
    var tvTag: TextView = binding.tvTag
    var ivIcon: ImageView = binding.ivIcon
}

/*
 * Caches the root, the two text lines and the icon of the shared item layout under the names the
 * university adapter binds to.
 */
package com.rennelin.reuse.universityselector.recyclerview

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllProjectverticalBinding
import com.rennelin.utils.customview.TextView

class UniversitySelectorViewHolder(val binding: ItemAllProjectverticalBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The layout root must be a RelativeLayout, and it receives the row's click listener.
     */
    var itemview: RelativeLayout = binding.root
    var tvLocation: TextView = binding.tvLocation
    var tvSubLocation: TextView = binding.tvSubLocation
    var ivIcon: ImageView = binding.ivLocation
}

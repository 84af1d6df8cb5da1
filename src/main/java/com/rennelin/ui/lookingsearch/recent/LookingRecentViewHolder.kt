/*
 * Holds one recent-search row and takes its image, keyword text and clickable container from the
 * view binding once, so LookingRecentAdapter can reach them on each bind.
 */
package com.rennelin.ui.lookingsearch.recent

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockNewSearchRecentBinding
import com.rennelin.utils.customview.TextView

class LookingRecentViewHolder(val binding: ItemMystockNewSearchRecentBinding): RecyclerView.ViewHolder(binding.root) {
    val ivSearchRecent: ImageView = binding.ivSearchRecent
    val tvSearchRecent: TextView = binding.tvSearchRecent
    val lnSearchRecentItem: LinearLayout = binding.lnSearchRecentItem
}

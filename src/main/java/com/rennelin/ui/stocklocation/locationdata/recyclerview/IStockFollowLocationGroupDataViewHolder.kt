/*
 * Keeps one project-group row's title, count text, image and follow button, read once from its
 * view binding, so an adapter can fill and wire that row.
 */
package com.rennelin.ui.stocklocation.locationdata.recyclerview

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemIstockOthergroupBinding
import com.rennelin.utils.customview.Button
import com.rennelin.utils.customview.TextView

class IStockFollowLocationGroupDataViewHolder(val binding: ItemIstockOthergroupBinding) : RecyclerView.ViewHolder(binding.root) {
    var tvTitle: TextView = binding.tvTitle
    var tvIStockCount: TextView = binding.tvIStockCount
    var ivImage: ImageView = binding.ivImage
    var btnFollow: Button = binding.btnFollow
}

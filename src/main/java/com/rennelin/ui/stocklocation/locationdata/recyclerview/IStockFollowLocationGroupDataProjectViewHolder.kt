/*
 * Holds the views of one project row, read once from its view binding;
 * IStockFollowLocationGroupDataProjectAdapter fills only the name text and follow button, leaving
 * the image, sell and rent views as inflated.
 */
package com.rennelin.ui.stocklocation.locationdata.recyclerview

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemIstockProjectBinding
import com.rennelin.utils.customview.Button
import com.rennelin.utils.customview.TextView

class IStockFollowLocationGroupDataProjectViewHolder(val binding: ItemIstockProjectBinding): RecyclerView.ViewHolder(binding.root) {
    var tvProjectName: TextView = binding.tvProjectName
    var btnFollow: Button = binding.btnFollow
    var ivProjectImage: ImageView = binding.ivProjectImage
    var tvSell: TextView = binding.tvSell
    var tvRent: TextView = binding.tvRent
}

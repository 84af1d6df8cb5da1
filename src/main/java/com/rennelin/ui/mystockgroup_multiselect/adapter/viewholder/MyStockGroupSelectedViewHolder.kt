/*
 * Holds a selected-item row built from ItemMystockSelectedBinding and exposes its views as
 * properties that the adapter fills directly. It has no binding logic of its own, unlike
 * MultiSelectMyStockSmallViewHolder, which uses the same layout.
 */
package com.rennelin.ui.mystockgroup_multiselect.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockSelectedBinding

class MyStockGroupSelectedViewHolder(
    val binding: ItemMystockSelectedBinding
) : RecyclerView.ViewHolder(binding.root) {
    var ivContent = binding.ivContent
    var tvPrice = binding.tvPrice
    var tvDetail = binding.tvDetail
    var ivRemove = binding.ivRemove
    val ivMediaPlay = binding.ivMediaPlay
    val ivMatterport = binding.ivMatterport
    val tvBulidingType = binding.tvBuildingType
    val cvBuildingType = binding.cvBuildingType

    val tvPostType = binding.tvPostType
    val cvPostType = binding.cvPostType

    val cbSelectMyStock = binding.cbSelectMystock

    val ivRemoveInCard = binding.ivRemoveInCard
}

/*
 * Holds the item binding and exposes its row container, project image and name views for
 * HomePopularProjectAdapter to fill and to attach a click handler to.
 */
package com.rennelin.ui.home.popularproject

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemHomePopularProjectBinding

class HomePopularProjectViewHolder(val binding: ItemHomePopularProjectBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var lnMainview = binding.lnMainview
    var ivProjectImage = binding.ivProjectImage
    var tvProjectName = binding.tvProjectName
}

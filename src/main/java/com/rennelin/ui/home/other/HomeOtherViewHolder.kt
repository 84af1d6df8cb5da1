/*
 * Holds the views for one row of the list. The fields are read from the inflated
 * ItemHomeOtherBinding once, when the holder is created. HomeOtherAdapter then shows, hides and
 * fills the top, left and right cards through these fields.
 */
package com.rennelin.ui.home.other

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemHomeOtherBinding

class HomeOtherViewHolder(val binding: ItemHomeOtherBinding) : RecyclerView.ViewHolder(binding.root) {
    var lnMainview = binding.lnMainview

    var cvTop = binding.cvTop
    var ivImageTop = binding.ivImageTop
    var lnTopView = binding.lnTopView
    var tvTopLine1 = binding.tvTopLine1
    var tvTopLine2 = binding.tvTopLine2

    /**
     * HomeOtherAdapter shows this together with cvLeft only when a row has a second item.
     */
    var lnBottomView = binding.lnBottomView

    var cvLeft = binding.cvLeft
    var ivImageLeft = binding.ivImageLeft
    var lnLeftView = binding.lnLeftView
    var tvLeftLine1 = binding.tvLeftLine1
    var tvLeftLine2 = binding.tvLeftLine2

    var cvRight = binding.cvRight
    var ivImageRight = binding.ivImageRight
    var lnRightView = binding.lnRightView
    var tvRightLine1 = binding.tvRightLine1
    var tvRightLine2 = binding.tvRightLine2

}

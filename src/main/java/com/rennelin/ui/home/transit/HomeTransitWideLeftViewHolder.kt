/*
 * Holds one row of the wide transit list for a RecyclerView. It takes from its view binding a main
 * linear layout and left and right cards, each with an image and two text lines.
 */
package com.rennelin.ui.home.transit

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemHomeTransitWideLeftBinding
import com.rennelin.utils.customview.TextView

class HomeTransitWideLeftViewHolder(val binding: ItemHomeTransitWideLeftBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each field is read from the binding once, when the holder is built. Reassigning a field does
     * not change the views held by the binding.
     */
    var lnMainview: LinearLayout = binding.lnMainview

    var cvLeft : CardView = binding.cvLeft
    var cvRight : CardView = binding.cvRight

    var ivImageLeft: ImageView = binding.ivImageLeft
    var tvLeftLine1: TextView = binding.tvLeftLine1
    var tvLeftLine2:TextView = binding.tvLeftLine2

    var ivImageright:ImageView = binding.ivImageright
    var tvRightLine1: TextView = binding.tvRightLine1
    var tvRightLine2:TextView = binding.tvRightLine2

}

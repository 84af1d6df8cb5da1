/*
 * Holds one row of the wide right transit item for a RecyclerView. Its binding supplies a main
 * layout and left and right cards, each with an image and two text lines.
 */
package com.rennelin.ui.home.transit

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemHomeTransitWideRightBinding
import com.rennelin.utils.customview.TextView

class HomeTransitWideRightViewHolder(val binding: ItemHomeTransitWideRightBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These vars are copied from the binding at construction. Giving a field another view leaves
     * the bound layout unchanged.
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

/*
 * Holds one inflated autocomplete row and exposes its title and subtitle text views, which the
 * adapter fills with each prediction's full and secondary text.
 */
package com.rennelin.reuse.googlemap.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemGooglemapAutocompleteBinding
import com.rennelin.utils.customview.TextView

class GoogleMapAutoCompleteViewHolder(val binding: ItemGooglemapAutocompleteBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvTitle: TextView = binding.tvTitle
    val tvSubTitle: TextView = binding.tvSubTitle
}

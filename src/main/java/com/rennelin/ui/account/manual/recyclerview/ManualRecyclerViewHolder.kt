/*
 * Holds the binding of one manual card and exposes its title view and the container that
 * ManualAdapter fills with item rows.
 */
package com.rennelin.ui.account.manual.recyclerview

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemManualListBinding
import com.rennelin.utils.customview.TextView

class ManualRecyclerViewHolder(val binding: ItemManualListBinding) : RecyclerView.ViewHolder(binding.root) {
    var titleManual: TextView = binding.tvManualTitle
    var lnManualList: LinearLayout = binding.lnManualList
}

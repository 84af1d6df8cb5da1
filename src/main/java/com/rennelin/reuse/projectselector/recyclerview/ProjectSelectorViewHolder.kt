/*
 * Keeps references to the views of one project row, taken from the generated binding, so the
 * adapter can set text, colour and visibility directly; ivProject is the binding's ivLocation
 * view.
 */
package com.rennelin.reuse.projectselector.recyclerview

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAllProjectverticalBinding
import com.rennelin.utils.customview.TextView

class ProjectSelectorViewHolder(val binding: ItemAllProjectverticalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var itemview: RelativeLayout = binding.root
    var tvLocation: TextView = binding.tvLocation
    var tvSubLocation: TextView = binding.tvSubLocation
    val ivProject: ImageView = binding.ivLocation
    val ivArrow: ImageView = binding.ivArrow
}

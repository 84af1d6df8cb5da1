/*
 * Draws one Location row and wires its tap. bind does nothing for a null Location. Otherwise
 * drawUI and setListener both branch on whether the id is empty, so how a row looks and whether it
 * reacts to taps always agree.
 */
package com.rennelin.reuse.locationselector.recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.data.Location
import com.rennelin.databinding.ItemAllLocationverticalBinding
import com.rennelin.utils.customview.TextView

class LocationSelectorViewHolder(val binding: ItemAllLocationverticalBinding) : RecyclerView.ViewHolder(binding.root) {
    var itemview: RelativeLayout = binding.root
    var tvLocation: TextView = binding.tvLocation
    var tvSubLocation: TextView = binding.tvSubLocation
    val ivProject: ImageView = binding.ivLocation
    val ivArrow: ImageView = binding.ivArrow

    fun bind(data: Location?, listener: LocationSelectorAdapter.OnLocationSelectorListener) {
        data?.run {
            drawUI(this)
            setListener(this, listener)
        }
    }

    private fun drawUI(location: Location) {
        tvLocation.text = location.nameShortTH
        tvSubLocation.text = location.nameEN

        // An empty id gives a title in colorPrimary with both icons hidden. Any other id restores
        // font_primary and shows the icons. Both branches set all three views, because recycled
        // holders keep the previous row's state.
        if (location.id == "") {
            tvLocation.setTextColor(ContextCompat.getColor(itemview.context, R.color.colorPrimary))
            ivProject.visibility = View.GONE
            ivArrow.visibility = View.GONE
        } else {
            tvLocation.setTextColor(ContextCompat.getColor(itemview.context, R.color.font_primary))
            ivProject.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE
        }

    }

    private fun setListener(location: Location, listener: LocationSelectorAdapter.OnLocationSelectorListener) {
        itemview.setOnClickListener {
            // A click on a row with an empty id is swallowed, so the listener never sees it.
            if (location.id != "") listener.onLocationItemClicked(location)
        }
    }
}

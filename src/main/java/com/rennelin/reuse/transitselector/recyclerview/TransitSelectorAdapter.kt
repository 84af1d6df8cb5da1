/*
 * Binds a list of Transit items into rows that show each item's name and a fixed transit icon, and
 * reports a tapped row to a registered listener. The list and the listener are both set from
 * outside. setTransitList does not notify the RecyclerView, so callers must call a notify method
 * after it. A null list shows zero rows.
 */
package com.rennelin.reuse.transitselector.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.Transit
import com.rennelin.databinding.ItemAllProjectverticalBinding

class TransitSelectorAdapter : RecyclerView.Adapter<TransitSelectorViewHolder>() {

    private var context: Context? = null
    private var transitList: ArrayList<Transit>? = null
    private var listener: OnTransitSelectorListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransitSelectorViewHolder {
        // Kept for the Glide call in onBindViewHolder, which reads the drawable from the parent's
        // context.
        context = parent.context
        val binding = ItemAllProjectverticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransitSelectorViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return transitList?.size ?: 0
    }

    override fun onBindViewHolder(holder: TransitSelectorViewHolder, position: Int) {
        transitList?.let { list ->
            holder.tvLocation.text = list[holder.adapterPosition].name
            // The sub-location line is hidden on every bind in this list.
            holder.tvSubLocation.visibility = View.GONE
            context?.let {
                Glide.with(it)
                    .load(it.getDrawable(R.drawable.icon_transit))
                    .into(holder.ivIcon)
            }
            holder.itemview.setOnClickListener {
                // The position is read at tap time, not bind time, since rows may move after
                // binding; NO_POSITION means the holder is no longer tied to an item.
                val clickedPosition = holder.adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    listener?.onUniversityItemClicked(list[clickedPosition])
                }
            }
        }
    }

    fun setTransitList(transitList: ArrayList<Transit>?) {
        this.transitList = transitList
    }

    fun setOnTransitSelectorListener(onTransitSelectorListener: OnTransitSelectorListener) {
        listener = onTransitSelectorListener
    }

    interface OnTransitSelectorListener {
        fun onUniversityItemClicked(transit: Transit)
    }

}

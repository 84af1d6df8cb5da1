/*
 * Shows universities as rows, each with the university name, a fixed academy icon and a hidden
 * sub-location line, and reports the tapped row's University to a registered listener. The caller
 * sets the list and the listener, and RecyclerView then creates holders and binds each row from
 * whatever list is current at bind time.
 */
package com.rennelin.reuse.universityselector.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.University
import com.rennelin.databinding.ItemAllProjectverticalBinding

class UniversitySelectorAdapter : RecyclerView.Adapter<UniversitySelectorViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created, and binding skips the icon while it is null.
     */
    private var context: Context? = null
    /**
     * Null means no data, and getItemCount then reports zero rows.
     */
    private var universityList: ArrayList<University>? = null
    private var listener: OnUniversitySelectorListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversitySelectorViewHolder {
        context = parent.context
        val binding = ItemAllProjectverticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UniversitySelectorViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (universityList != null) {
            universityList!!.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: UniversitySelectorViewHolder, position: Int) {
        // The click listener reads from the list that was bound, not a later replacement
        val universityList = this.universityList
        if (universityList != null) {
            holder.tvLocation.text = universityList[holder.adapterPosition].name
            // The shared item layout has a second text line that this list never fills.
            holder.tvSubLocation.visibility = View.GONE
            if (context != null) {
                Glide.with(context!!)
                    .load(context!!.getDrawable(R.drawable.icon_academy))
                    .into(holder.ivIcon)
            }
            // Each bind installs a new click listener in place of the old one, so a recycled row
            // never reports the item it showed before.
            holder.itemview.setOnClickListener(View.OnClickListener {
                // The position is read when the row is tapped, not when it was bound, so the tap
                // still resolves to the row's current item after moves; NO_POSITION, such as
                // during a removal, is ignored.
                val clickedPosition = holder.adapterPosition
                if (listener != null && clickedPosition != RecyclerView.NO_POSITION) {
                    listener!!.onUniversityItemClicked(universityList[clickedPosition])
                }
            })
        }
    }

    /**
     * Only swaps the reference; visible rows change when the RecyclerView next binds, such as
     * after the caller's notify call.
     */
    fun setUniversityList(universityList: ArrayList<University>?) {
        this.universityList = universityList
    }

    fun setOnUniversitySelectorListener(onUniversitySelectorListener: OnUniversitySelectorListener) {
        listener = onUniversitySelectorListener
    }

    interface OnUniversitySelectorListener {
        fun onUniversityItemClicked(university: University)
    }
}

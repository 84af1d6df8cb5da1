/*
 * Shows Places autocomplete predictions in a RecyclerView, one row per prediction with its full
 * and secondary text, and reports a tapped prediction to a registered listener. The list and the
 * listener are nullable fields set from outside, and the adapter reports no rows until a list is
 * set.
 */
package com.rennelin.reuse.googlemap.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.rennelin.databinding.ItemGooglemapAutocompleteBinding

class GoogleMapAutoCompleteAdapter : RecyclerView.Adapter<GoogleMapAutoCompleteViewHolder>() {
    private var autoCompletedList: List<AutocompletePrediction>? = null
    private var listener: OnGoogleMapAutoCompleteListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoogleMapAutoCompleteViewHolder {
        val binding = ItemGooglemapAutocompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoogleMapAutoCompleteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so nothing is bound before setAutoCompletedList is
        // called.
        return autoCompletedList?.size ?: 0
    }

    override fun onBindViewHolder(holder: GoogleMapAutoCompleteViewHolder, position: Int) {
        autoCompletedList?.let { list ->
            holder.tvTitle.text = list[holder.adapterPosition].getFullText(null)
            holder.tvSubTitle.text = list[holder.adapterPosition].getSecondaryText(null)
            // The position and the listener are read again when the row is tapped, so a later
            // listener still gets clicks and a null one ignores them.
            holder.itemView.setOnClickListener { listener?.onItemClick(list[holder.adapterPosition]) }
        }
    }

    fun setAutoCompletedList(autoCompletedList: List<AutocompletePrediction>) {
        this.autoCompletedList = autoCompletedList
    }

    fun setOnGoogleMapAutoCompleteListener(listener: OnGoogleMapAutoCompleteListener) {
        this.listener = listener
    }

    interface OnGoogleMapAutoCompleteListener {
        fun onItemClick(autocompletePrediction: AutocompletePrediction)
    }

}

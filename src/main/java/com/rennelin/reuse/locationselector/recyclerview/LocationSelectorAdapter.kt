/*
 * Feeds a list of Location rows into a RecyclerView. Each row is inflated from its item binding
 * and handed its Location and the listener, and the view holder decides how the row looks and
 * whether a tap reaches the listener. The list and the listener both come from setters, and the
 * listener must be set before any row binds, since it is lateinit.
 */
package com.rennelin.reuse.locationselector.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.data.Location
import com.rennelin.databinding.ItemAllLocationverticalBinding

import java.util.ArrayList

class LocationSelectorAdapter : RecyclerView.Adapter<LocationSelectorViewHolder>() {
    /**
     * Null until setLocationList runs, so getItemCount reports 0 and no row binds.
     */
    private var locationList: ArrayList<Location>? = null
    private lateinit var listener: OnLocationSelectorListener

    interface OnLocationSelectorListener {
        fun onLocationItemClicked(location: Location)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationSelectorViewHolder {
        val binding = ItemAllLocationverticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationSelectorViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return locationList?.size ?: 0
    }

    override fun onBindViewHolder(holder: LocationSelectorViewHolder, position: Int) {
        val data = locationList?.get(holder.adapterPosition)
        holder.bind(data, listener)
    }

    fun setLocationList(locationList: ArrayList<Location>) {
        this.locationList = locationList
    }

    fun setOnLocationSelectorListener(onLocationSelectorListener: OnLocationSelectorListener) {
        this.listener = onLocationSelectorListener
    }

}

/*
 * Supplies popular-zone rows to a RecyclerView, creating each holder from an inflated item
 * binding. On bind it hands the zone at the holder's current position, with the current listener,
 * to the holder's bind method, which does all drawing and click wiring. setZoneList and
 * setListener set the data and the callback from outside, and setZoneList keeps the caller's own
 * list.
 */
package com.rennelin.ui.home.popularzone

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.data.HomeZone
import com.rennelin.databinding.ItemHomePopularZoneBinding

import java.util.ArrayList

class HomePopularZoneAdapter : RecyclerView.Adapter<HomePopularZoneViewHoler>() {

    private var zone = arrayListOf<HomeZone>()
    private var listenner: HomePopularZoneListener? = null
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePopularZoneViewHoler {
        context = parent.context
        val binding = ItemHomePopularZoneBinding.inflate(LayoutInflater.from(context), parent, false)

        return HomePopularZoneViewHoler(binding)
    }

    override fun getItemCount(): Int = zone.size

    override fun onBindViewHolder(holder: HomePopularZoneViewHoler, position: Int) {
        val item = zone[holder.adapterPosition]
        // The listener is passed at bind time, so a setListener call only reaches rows bound after
        // it.
        holder.bind(item, listenner)
    }

    fun setZoneList(zone: ArrayList<HomeZone>) {
        this.zone = zone
    }

    fun setListener(listenner: HomePopularZoneListener) {
        this.listenner = listenner
    }

    interface HomePopularZoneListener {
        fun onPopularZoneClick(locationID: String, locationName: String)
    }
}

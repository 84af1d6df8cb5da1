/*
 * Shows one row per nearby location, with its padded title, its distance and an icon loaded by
 * Glide, and turns taps into map coordinates. Each row has two tappable areas. Both build the same
 * Pair of LatLng and title from the bound item and pass it to either itemClickedPart1 or
 * itemClickedPart2, so the host decides what each area does. The host replaces the whole list
 * through setList, which redraws every row.
 */
package com.rennelin.ui.topicnearby.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.rennelin.R
import com.rennelin.data.topicnearby.TopicNearbyLocation
import com.rennelin.databinding.ItemsListTopicNearbyLocationBinding

class TopicNearByAdapter : RecyclerView.Adapter<TopicNearByAdapter.ViewHolder>(){

    /**
     * Captured from the parent in onCreateViewHolder, which runs before any bind, so the Glide
     * load in onBindViewHolder has a context.
     */
    private var context: Context? = null

    var menuList : ArrayList<TopicNearbyLocation> = arrayListOf()

    var itemClickedPart1 : ((gmsLocation: Pair<LatLng,String>) -> Unit)? = null

    var itemClickedPart2 : ((gmsLocation: Pair<LatLng,String>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsListTopicNearbyLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() =  menuList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setList(menuList: ArrayList<TopicNearbyLocation>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.ivTopicNearbyArrow.visibility = View.VISIBLE
        holder.mTitle.text = " ${menuList[position].locationListTitle} "
        holder.mIcon.visibility = View.VISIBLE
        context?.let {
            // While the image loads, or if it fails, the launcher icon is shown instead.
            Glide.with(it)
                .load(menuList[position].locationListIcon)
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher)
                .into(holder.mIcon)
        }
        holder.mDistance.text = menuList[position].locationListDistance

        //  Set Function on Item Part1
        holder.layoutNearByItemPart1.setOnClickListener {

            val lat = menuList[position].locationListLatitude ?: "0.0"
            val lng = menuList[position].locationListLongitude ?: "0.0"

            val gmsLocation = LatLng(lat.toDouble(), lng.toDouble())

            // A missing title is sent as an empty string, so callbacks never receive null. If no
            // callback is set, the tap is ignored.
            itemClickedPart1?.invoke(Pair(gmsLocation,menuList[position].locationListTitle ?: ""))
        }

        //  Set Function on Item Part2
        holder.layoutNearByItemPart2.setOnClickListener {

            val lat = menuList[position].locationListLatitude ?: "0.0"
            val lng = menuList[position].locationListLongitude ?: "0.0"

            val gmsLocation = LatLng(lat.toDouble(), lng.toDouble())

            itemClickedPart2?.invoke(Pair(gmsLocation,menuList[position].locationListTitle ?: ""))
        }

    }

    class ViewHolder (val binding: ItemsListTopicNearbyLocationBinding) : RecyclerView.ViewHolder(binding.root){
        var mIcon = binding.ivTopicNearbyIcon
        var mTitle = binding.tvTopicNearbyTitle
        var mDistance = binding.tvTopicNearbyDistance
        var ivTopicNearbyArrow = binding.ivTopicNearbyArrow
        var layoutNearByItemPart1 = binding.layoutNearByItemPart1
        var layoutNearByItemPart2 = binding.layoutNearByItemPart2
    }

}

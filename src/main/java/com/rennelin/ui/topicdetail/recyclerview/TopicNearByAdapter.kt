/*
 * Shows nearby locations as rows with an icon, a title and distance text, but never more than
 * three rows however long the list is. Data arrives through setList, which replaces the list and
 * refreshes all rows. The context from created holders is kept to drive Glide icon loads during
 * binding.
 */
package com.rennelin.ui.topicdetail.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.topicnearby.TopicNearbyLocation
import com.rennelin.databinding.ItemsListTopicNearbyLocationBinding
import com.rennelin.utils.customview.TextView

class TopicNearByAdapter: RecyclerView.Adapter<TopicNearByAdapter.ViewHolder>() {
    var menuList = arrayListOf<TopicNearbyLocation>()
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemsListTopicNearbyLocationBinding.inflate(LayoutInflater.from(parent.context.also { context = it }), parent, false))
    }

    override fun getItemCount(): Int {
        // Caps the row count: with 5 locations this returns 3, so only positions 0 to 2 are ever
        // bound and later entries stay hidden; with 2 locations it returns 2.
        return if(menuList.size > 3) 3 else menuList.size
    }

    fun setList(menuList: ArrayList<TopicNearbyLocation>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mTitle.text = menuList[position].locationListTitle
        holder.mIcon.visibility = View.VISIBLE
        // The launcher icon stands in while the image loads and if it fails.
        context?.let {
            Glide.with(it)
                .load(menuList[position].locationListIcon)
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher)
                .into(holder.mIcon)
        }
        holder.mDistance.text = menuList[position].locationListDistance
    }

    class ViewHolder(val binding: ItemsListTopicNearbyLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        var mIcon: ImageView = binding.ivTopicNearbyIcon
        var mTitle: TextView = binding.tvTopicNearbyTitle
        var mDistance: TextView = binding.tvTopicNearbyDistance
    }
}

/*
 * Lists topic info rows, each a title beside an icon that Glide loads from the item's icon value.
 * The parent's context is kept when a holder is created and reused during binding to start image
 * loads. setList swaps in a new list and refreshes all rows.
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
import com.rennelin.data.topicdetail.TopicInfo
import com.rennelin.databinding.ItemsListTopicInfoBinding
import com.rennelin.utils.customview.TextView

class TopicInfoAdapter: RecyclerView.Adapter<TopicInfoAdapter.ViewHolder>() {
    var menuList = arrayListOf<TopicInfo>()
    /**
     * Set from the parent in onCreateViewHolder, so it is filled before any row is bound.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemsListTopicInfoBinding.inflate(LayoutInflater.from(parent.context.also { context = it }), parent, false))
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    fun setList(menuList: ArrayList<TopicInfo>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mTitle.text = menuList[position].topicInfoTitle
        // The icon is made visible on every bind; Glide shows the launcher icon while loading and
        // also when loading fails.
        holder.mIcon.visibility = View.VISIBLE
        context?.let {
            Glide.with(it)
                .load(menuList[position].topicInfoIcon)
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher)
                .into(holder.mIcon)
        }
    }

    class ViewHolder(val binding: ItemsListTopicInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        var mTitle: TextView = binding.tvTopicInfoTitle
        var mIcon: ImageView = binding.ivTopicInfoIcon
    }
}

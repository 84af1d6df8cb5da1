/*
 * Shows a row of member images in a RecyclerView, backed by a list of strings that setAdapterList
 * replaces wholesale. Each row inflates ItemsListCommunityMembersBinding and hands its string to
 * ivMembers.loadImage.
 */
package com.rennelin.ui.topictalk.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsListCommunityMembersBinding

class TopicTalkCommunityMembersAdapter : RecyclerView.Adapter<TopicTalkCommunityMembersAdapter.ViewHolder>() {

    private lateinit var context: Context
    /**
     * Owned by the adapter: setAdapterList copies into it rather than keeping the caller's list.
     */
    private var itemList: ArrayList<String> = ArrayList()

    class ViewHolder(val binding: ItemsListCommunityMembersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val ivMembers = binding.ivMembers
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Cached for the inflater; it is set on the first onCreateViewHolder.
        context = parent.context
        val binding = ItemsListCommunityMembersBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            // The holder's own position indexes the list, not the position parameter.
            itemList[absoluteAdapterPosition].let {
                ivMembers.loadImage(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Clears the list, copies the new items and redraws every row. An empty list leaves no rows.
     */
    fun setAdapterList(listItem: ArrayList<String>) {
        itemList.clear()
        itemList.addAll(listItem)
        notifyDataSetChanged()
    }

}

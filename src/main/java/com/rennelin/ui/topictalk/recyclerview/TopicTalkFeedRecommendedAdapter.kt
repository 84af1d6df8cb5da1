/*
 * Adapter for the horizontal list of recommended agents, where each row shows cover, avatar, name,
 * description and rating. Data arrives through setAdapterList, and clicks report the agent's id
 * through the agentID callback.
 */
package com.rennelin.ui.topictalk.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.topictalk.feed.TopicTalkRecommendedAgentModel
import com.rennelin.databinding.ItemsListTopicTalkRecommendedAgentBinding

class TopicTalkFeedRecommendedAdapter : RecyclerView.Adapter<TopicTalkFeedRecommendedAdapter.ViewHolder>() {
    private var itemList = arrayListOf<TopicTalkRecommendedAgentModel>()
    /**
     * Assigned from the parent in onCreateViewHolder, which RecyclerView always runs before the
     * first bind, so Glide has a context by then.
     */
    private lateinit var context: Context

    /**
     * Receives the clicked agent's id, which is null when the model has no id; nothing happens
     * while unset.
     */
    var agentID: ((Long?) -> Unit)? = null

    class ViewHolder(val binding: ItemsListTopicTalkRecommendedAgentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val ivTopicTalkAgentCover= binding.ivTopicTalkAgentCover
        val ivCircleProfile = binding.ivCircleProfile
        val tvTopicTalkAgentName = binding.tvTopicTalkAgentName
        val rbSelectedAgentWorkDoneRating = binding.rbSelectedAgentWorkDoneRating
        val tvTopicTalkAgentDescription = binding.tvTopicTalkAgentDescription
        val btnViewProfile = binding.btnViewProfile
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsListTopicTalkRecommendedAgentBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the holder's current absolute position rather than the position argument.
        val model = itemList[holder.absoluteAdapterPosition]

        holder.tvTopicTalkAgentName.text = model.name.toString()
        holder.tvTopicTalkAgentDescription.text = model.description.toString()
        // A missing rating shows as zero stars.
        holder.rbSelectedAgentWorkDoneRating.rating = model.rating ?: 0.0F

        // The cover is requested only when a URL exists, and the same drawable serves as
        // placeholder and error image.
        model.backgroundImage?.let {
            Glide.with(context)
                .load(it)
                .placeholder(R.drawable.bg_all_primary)
                .error(R.drawable.bg_all_primary)
                .into(holder.ivTopicTalkAgentCover)
        }

        model.profileImage?.let {
            holder.ivCircleProfile.loadImage(it)
        }

        // The button and the whole row report the same id.
        holder.btnViewProfile.setOnClickListener {
            agentID?.invoke(model.id)
        }
        holder.itemView.setOnClickListener {
            agentID?.invoke(model.id)
        }

    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Copies the elements into the adapter's own list, so later edits to the caller's list don't
     * reach it.
     */
    fun setAdapterList(listItem: ArrayList<TopicTalkRecommendedAgentModel>) {
        itemList.clear()
        itemList.addAll(listItem)
    }
}

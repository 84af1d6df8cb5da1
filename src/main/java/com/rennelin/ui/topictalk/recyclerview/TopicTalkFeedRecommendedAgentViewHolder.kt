/*
 * View holder for the agent section, exposing its rcvAgentDescription view from the binding for
 * the adapter to fill.
 */
package com.rennelin.ui.topictalk.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkAgentBinding

class TopicTalkFeedRecommendedAgentViewHolder(val binding: ViewTopicTalkAgentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val rcvAgentDescription = binding.rcvAgentDescription
}

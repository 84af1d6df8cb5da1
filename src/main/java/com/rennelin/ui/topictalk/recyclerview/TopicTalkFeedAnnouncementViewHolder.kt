/*
 * Wraps an inflated ViewTopicTalkPinnedPostBinding as a RecyclerView row holder and exposes its
 * rcvTopicTalkPinned view.
 */
package com.rennelin.ui.topictalk.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewTopicTalkPinnedPostBinding

class TopicTalkFeedAnnouncementViewHolder(val binding: ViewTopicTalkPinnedPostBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val rcvTopicTalkPinned = binding.rcvTopicTalkPinned
}

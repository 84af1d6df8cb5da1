/*
 * Wraps the pinned-post section layout and exposes its nested RecyclerView to the outer adapter.
 */
package com.rennelin.ui.topictalk.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ViewLookingPinnedPostBinding

class LookingPinnedPostViewHolder(val binding: ViewLookingPinnedPostBinding) : RecyclerView.ViewHolder(binding.root) {
    val rcvTopicTalkPinned = binding.rcvLookingPinned
}

package com.rennelin.ui.home.mentionmatch

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsListTopicTalkMentionMatchListBinding
import com.rennelin.utils.bindingcustomview.CardButtonView

/**
 * Exposes the binding's tag view as a field, so the adapter reads it directly on each bind.
 */
class HomeMentionMatchViewHolder(val binding: ItemsListTopicTalkMentionMatchListBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var cardMentionMatchTag: CardButtonView = binding.cardMentionMatchTag
}

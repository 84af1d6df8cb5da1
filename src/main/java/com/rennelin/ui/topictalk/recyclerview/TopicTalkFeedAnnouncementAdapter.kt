/*
 * Shows pinned announcement posts in a RecyclerView, one per TopicTalkAnnouncementModel, with the
 * owner's date and a detail text. onBindViewHolder hides the verify id and post-view parts. It
 * shows the full detail text, then after layout cuts it to five lines and shows a read-more view
 * if it is longer. setAdapterList replaces the stored list by copying.
 */
package com.rennelin.ui.topictalk.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.data.topictalk.feed.TopicTalkAnnouncementModel
import com.rennelin.databinding.ItemsListTopicTalkPinnedPostBinding
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class TopicTalkFeedAnnouncementAdapter :
    RecyclerView.Adapter<TopicTalkFeedAnnouncementAdapter.ViewHolder>() {

    private lateinit var context: Context
    private var itemList: ArrayList<TopicTalkAnnouncementModel> = ArrayList()

    /**
     * Caches the views that onBindViewHolder touches, including those nested in
     * lnTopicTalkFeedOwner.
     */
    class ViewHolder(val binding: ItemsListTopicTalkPinnedPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val lnTopicTalkFeedOwner = binding.lnTopicTalkFeedOwner!!
        val tvTopicTalkVerifyId = lnTopicTalkFeedOwner.tvTopicTalkVerifyId!!
        val tvTopicTalkOwnerPostDate = lnTopicTalkFeedOwner.tvTopicTalkOwnerPostDate!!
        val lnTopicTalkOwnerPostView = lnTopicTalkFeedOwner.lnTopicTalkOwnerPostView
        val tvPinnedDetail = binding.tvPinnedDetail!!
        val tvPinnedReadMore = binding.tvPinnedReadMore!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsListTopicTalkPinnedPostBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            itemList[absoluteAdapterPosition].apply {
                // Hidden on every bind, so recycled rows never show these owner parts.
                tvTopicTalkVerifyId.visibility = View.GONE
                lnTopicTalkOwnerPostView.visibility = View.GONE
                tvTopicTalkOwnerPostDate.text = date.toString()
                tvPinnedDetail.apply {
                    // Resets the limit a recycled row may still hold, so lineCount is measured on
                    // the full text.
                    maxLines = Integer.MAX_VALUE
                    text = detail.toString()
                    // Collapse long details to five lines once laid out
                    post {
                        if (lineCount > 5) {
                            maxLines = 5
                            tvPinnedReadMore.visible()
                        } else {
                            tvPinnedReadMore.gone()
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces the contents by copying the items; it does not call notifyDataSetChanged itself.
     */
    fun setAdapterList(listItem: ArrayList<TopicTalkAnnouncementModel>) {
        itemList.clear()
        itemList.addAll(listItem)
    }

}

package com.rennelin.ui.topictalk.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemsListTopicTalkMentionMatchListBinding
import com.rennelin.utils.bindingcustomview.CardButtonView

class TopicTalkTagAdapter : RecyclerView.Adapter<TopicTalkTagAdapter.ViewHolder>() {

    private var itemList: ArrayList<String> = arrayListOf()

    /**
     * Set only in onCreateViewHolder, so reading it before the first view is created throws.
     */
    private lateinit var context : Context

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    class ViewHolder(val binding: ItemsListTopicTalkMentionMatchListBinding) :
        RecyclerView.ViewHolder(binding.root){
        val cardMentionMatchTag: CardButtonView = binding.cardMentionMatchTag
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item

        context = parent.context

        // attachToRoot is false because the RecyclerView attaches item views itself; passing
        // parent still applies its layout params.
        val binding = ItemsListTopicTalkMentionMatchListBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val item = itemList[holder.absoluteAdapterPosition]

        holder.cardMentionMatchTag.setText(item)



    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = itemList.size


    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list are not
     * seen here.
     */
    fun setAdapterList(listItem: ArrayList<String>) {
        this.itemList.clear()
        this.itemList.addAll(listItem)
    }
}

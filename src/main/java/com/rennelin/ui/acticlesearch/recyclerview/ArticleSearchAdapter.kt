/*
 * Shows a list of Topic rows in a RecyclerView, each inflated into an ArticleSearchViewHolder and
 * filled with a Glide-loaded picture, title and short description. A tap reports the row's topic
 * id and category id to the listener. setTopicList only swaps the list reference and does not
 * notify the adapter, so the caller must trigger the refresh itself.
 */
package com.rennelin.ui.acticlesearch.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.data.Topic
import com.rennelin.databinding.ItemArticleVerticalBinding

import java.util.ArrayList

class ArticleSearchAdapter : RecyclerView.Adapter<ArticleSearchViewHolder>() {

    private var context: Context? = null
    private var topicList = ArrayList<Topic>()
    /**
     * Must be assigned, through setOnArticleSearchListener or directly, before any row is clicked,
     * or the lateinit access throws.
     */
    lateinit var listener: OnArticleSearchListener

    interface OnArticleSearchListener {
        fun onArticleItemClicked(topicID: String, categoryId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleSearchViewHolder {
        // The context is kept here so that onBindViewHolder can hand it to Glide.
        context = parent.context
        val binding = ItemArticleVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ArticleSearchViewHolder(binding)
    }

    override fun getItemCount(): Int = topicList.size

    override fun onBindViewHolder(holder: ArticleSearchViewHolder, position: Int) {
        // set on click listener
        holder.itemview.setOnClickListener {
            // The position is read when the click happens, not at bind time, so the ids match the
            // row's current item even after the list shifts.
            listener.onArticleItemClicked(topicList[holder.absoluteAdapterPosition].webId,topicList[holder.absoluteAdapterPosition].webCategoryId)
        }
        // image
        Glide.with(context!!)
            .load(topicList[holder.absoluteAdapterPosition].webDisplayPicture)
            .into(holder.ivImage)
        // title
        holder.tvTitle.text = topicList[holder.absoluteAdapterPosition].webTitle
        // detail
        holder.tvDetail.text = topicList[holder.absoluteAdapterPosition].webDescriptionShort

    }

    fun setTopicList(topicList: ArrayList<Topic>) {
        this.topicList = topicList
    }

    fun setOnArticleSearchListener(onArticleSearchListener: OnArticleSearchListener) {
        this.listener = onArticleSearchListener
    }
}

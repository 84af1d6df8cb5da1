/*
 * Feeds a RecyclerView a list of Topic rows. Each row shows the topic's title with a leading space
 * and its picture loaded by Glide. A tap on the picture sends the topic's id, category id and this
 * adapter's class name to the listener. setListener must be called before any picture is tapped,
 * because the listener is lateinit.
 */
package com.rennelin.ui.article.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.data.Topic
import com.rennelin.databinding.ItemArticleBinding
import com.rennelin.ui.article.ArticleFragment

class ArticleListAdapter() :
    RecyclerView.Adapter<ArticleItemViewHolder>() {

    private var articleList: ArrayList<Topic> = ArrayList()
    /**
     * Taken from the parent in onCreateViewHolder, and used by onBindViewHolder for Glide.
     */
    private var context: Context? = null
    private lateinit var articleListener: ArticleFragment.ArticlePageListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleItemViewHolder {
        context = parent.context
        val binding =
            ItemArticleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ArticleItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return articleList.size
    }

    override fun onBindViewHolder(holder: ArticleItemViewHolder, position: Int) {
        holder.tvTitle.text = " " + articleList[holder.absoluteAdapterPosition].webTitle
        Glide.with(context!!).load(articleList[holder.absoluteAdapterPosition].webDisplayPicture)
            .into(holder.ivImage)
        // The click handler looks up the position again at tap time, so it reports the item the
        // holder shows then, not the one it showed when bound.
        holder.ivImage.setOnClickListener {
            articleListener.onArticleClick(
                articleList[holder.absoluteAdapterPosition].webId,
                articleList[holder.absoluteAdapterPosition].webCategoryId,
                this.javaClass.simpleName
            )
        }
    }

    /**
     * Keeps the caller's list itself, so later changes to that list change what the adapter reads.
     */
    fun setArticleList(articleList: ArrayList<Topic>) {
        this.articleList = articleList
    }

    fun setListener(articleListener: ArticleFragment.ArticlePageListener) {
        this.articleListener = articleListener
    }
}

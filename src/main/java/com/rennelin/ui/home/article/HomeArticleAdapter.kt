/*
 * Binds a list of home articles to cards that show a Glide-loaded photo and a title, sized to a
 * width and height set by the caller, and reports card taps to a listener. The list, size and
 * listener are set through setters. None of them notifies the adapter, so the caller has to
 * request a refresh.
 */
package com.rennelin.ui.home.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.data.response.HomeArticle
import com.rennelin.databinding.ItemHomeArticleShortBinding

class HomeArticleAdapter : RecyclerView.Adapter<HomeAricleViewHolder>() {

    private var context: Context? = null
    private var article: ArrayList<HomeArticle> = ArrayList()

    private var listenner: HomeArticleListener? = null
    private var showLongView = true
    private var itemWidth: Int = 0
    private var itemHeight: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAricleViewHolder {
        // The context is captured here and used later when binding, so until a holder has been
        // created, onBindViewHolder binds nothing.
        context = parent.context
        return if (showLongView) {
            val binding = ItemHomeArticleShortBinding.inflate(LayoutInflater.from(context), parent, false)
            HomeAricleViewHolder(binding)
        } else {
            val binding = ItemHomeArticleShortBinding.inflate(LayoutInflater.from(context), parent, false)
            HomeAricleViewHolder(binding)
        }
    }

    override fun getItemCount() = article.size

    override fun onBindViewHolder(holder: HomeAricleViewHolder, position: Int) {
        context?.apply {
            // itemWidth and itemHeight stay 0 until setItemSize is called.
            holder.ivArticleImage.layoutParams.width = itemWidth
            holder.ivArticleImage.layoutParams.height = itemHeight
            // The same drawable is shown while the photo loads and when loading fails.
            Glide.with(this)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .error(R.drawable.bg_home_article_empty)
                        .placeholder(R.drawable.bg_home_article_empty)
                )
                .load(article[holder.adapterPosition].webPhoto)
                .into(holder.ivArticleImage)

            holder.tvArticleName.text = article[holder.adapterPosition].webTitle

            holder.cvMainView.setOnClickListener {
                // The position is read again at click time, and taps on a holder with no adapter
                // position are dropped, so a stale index is not used.
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                listenner?.apply {
                    onArticleClick(article[pos])
                }
            }

        }
    }

    fun setArticleList(article: ArrayList<HomeArticle>) {
        // Stores the given list itself, not a copy.
        this.article = article
    }

    fun setShowLongView(enable: Boolean) {
        this.showLongView = enable
    }

    fun setListenner(listenner: HomeArticleListener) {
        this.listenner = listenner
    }

    fun setItemSize(width: Int, height: Int) {
        this.itemWidth = width
        this.itemHeight = height
    }

    interface HomeArticleListener {
        fun onArticleClick(article: HomeArticle)
    }
}

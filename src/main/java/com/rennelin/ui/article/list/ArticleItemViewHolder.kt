/*
 * Wraps one article row's binding and exposes its root layout, title and cover image as fields
 * that the list adapter fills and wires up.
 */
package com.rennelin.ui.article.list

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemArticleBinding
import com.rennelin.utils.customview.TextView

class ArticleItemViewHolder(val binding: ItemArticleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var itemview: LinearLayout = binding.root
    var tvTitle: TextView =  binding.tvArticleTitle
    var ivImage: ImageView = binding.ivArticleCover
}

/*
 * Keeps direct references to one inflated article row's root layout, image and two text views, so
 * the adapter fills them without looking them up again.
 */
package com.rennelin.ui.acticlesearch.recyclerview

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemArticleVerticalBinding
import com.rennelin.utils.customview.TextView

class ArticleSearchViewHolder(val binding: ItemArticleVerticalBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var itemview: LinearLayout = binding.root
    var ivImage: ImageView = binding.ivImage
    var tvTitle: TextView = binding.tvTitle
    var tvDetail: TextView = binding.tvDetail
}

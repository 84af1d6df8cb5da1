/*
 * Holds the card, image and title views of an inflated short article item so the adapter can bind
 * them directly.
 */
package com.rennelin.ui.home.article

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemHomeArticleShortBinding
import com.rennelin.utils.customview.TextView

class HomeAricleViewHolder(val binding: ItemHomeArticleShortBinding) : RecyclerView.ViewHolder(binding.root) {
    var cvMainView: CardView = binding.cvMainView
    var ivArticleImage: ImageView = binding.ivArticleImage
    var tvArticleName: TextView = binding.tvArticleName
}

/*
 * Shows a list of Tag items as coloured chips in a RecyclerView, picking one of three row layouts
 * for each item from its typeId. The list comes in through setTagDataList and is read by
 * getItemCount, getItemViewType and onBindViewHolder; a null list makes the adapter empty. Setting
 * the list does not notify the RecyclerView, so the caller has to request a refresh.
 */
package com.rennelin.reuse.tag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.constant.Stock
import com.rennelin.data.Tag
import com.rennelin.databinding.ItemAllTagGreenBinding
import com.rennelin.databinding.ItemAllTagRedBinding
import com.rennelin.databinding.ItemAllTagTransparentBinding

class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var tagList: ArrayList<Tag>? = null
    /**
     * Taken from the parent in onCreateViewHolder and reused by Glide in onBindViewHolder, since a
     * holder is always created before it is bound.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        context = parent.context
        // Any typeId matching neither Stock.TAG_GREEN nor Stock.TAG_TRANSPARENT gets the red
        // layout.
        when (viewType) {
            Stock.TAG_GREEN -> {
                holder = GreenTagViewHolder(ItemAllTagGreenBinding.inflate(LayoutInflater.from(context), parent, false))
            }
            Stock.TAG_TRANSPARENT -> {
                holder = TransparentTagViewHolder(ItemAllTagTransparentBinding.inflate(LayoutInflater.from(context), parent, false))
            }
            else -> {
                holder = RedTagViewHolder(ItemAllTagRedBinding.inflate(LayoutInflater.from(context), parent, false))
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return tagList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        tagList?.let {
            if (holder is RedTagViewHolder) {
                holder.tvTag.text = it[holder.adapterPosition].data
            }
            else if (holder is GreenTagViewHolder) {
                holder.tvTag.text = it[holder.adapterPosition].data
            }
            else if (holder is TransparentTagViewHolder) {
                // An icon value of -1 marks a tag with no icon, so the image view is collapsed
                // instead of loaded.
                if (it[holder.adapterPosition].icon == -1) {
                    holder.ivIcon.visibility = View.GONE
                } else {
                    // Visibility is set in both branches because a recycled holder may still carry
                    // the previous tag's state.
                    Glide.with(context).load(it[holder.adapterPosition].icon).into(holder.ivIcon!!)
                    holder.ivIcon.visibility = View.VISIBLE
                }
                holder.tvTag.text = it[holder.adapterPosition].data
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The typeId chosen here is what onCreateViewHolder maps to a layout; with no list, 0 is
        // returned.
        return tagList?.get(position)?.typeId ?:  0
    }

    fun setTagDataList(tagList: ArrayList<Tag>?) {
        this.tagList = tagList
    }

}

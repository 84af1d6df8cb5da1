/*
 * Binds rating-level summaries to rows, each showing a title, a count and a progress bar filled to
 * the level's percent. setAdapterList replaces the list and redraws every row.
 */
package com.rennelin.ui.account.ratings.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.account.ReviewLevel
import com.rennelin.databinding.ItemsListReviewLevelBinding
import com.rennelin.utils.customview.TextView

class ReviewLevelAdapter : RecyclerView.Adapter<ReviewLevelAdapter.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and used only there, to get the inflater.
     */
    private lateinit var context: Context

    private var itemList = arrayListOf<ReviewLevel>()

    fun setAdapterList(listItem: ArrayList<ReviewLevel>) {
        itemList = listItem
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemsListReviewLevelBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review: ReviewLevel = itemList[position]
        holder.tvReview.text = review.title.toString()
        holder.tvCountReview.text = review.count.toString()
        // A null percent shows an empty bar.
        holder.reviewPercent.progress = review.percent ?: 0
        // color must be a string that Color.parseColor accepts, such as "#FF9800", or the call
        // throws IllegalArgumentException; a null or empty color leaves whatever tint the recycled
        // bar already had.
        if (review.color !=null && review.color !=""){
            holder.reviewPercent.progressTintList = ColorStateList.valueOf(Color.parseColor(review.color))
        }
    }

    /**
     * Ids equal positions, so a row's id follows its index rather than its level.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(val binding: ItemsListReviewLevelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var tvReview: TextView = binding.tvReview
        var reviewPercent: ProgressBar = binding.reviewPercent
        var tvCountReview: TextView = binding.tvCountReview
    }

}

/*
 * Renders a list of BoostSummaryList entries as rows with a title, a detail line, an optional icon
 * and an optional comment. setList swaps in the caller's list and redraws every row.
 * onBindViewHolder then reads one entry per position and sets text, colors, visibility and gravity
 * on the views that ViewHolder caches. The Context saved in onCreateViewHolder is reused during
 * binding for color lookups and Glide, so binding depends on a holder having been created first,
 * which RecyclerView guarantees.
 */
package com.rennelin.ui.boost.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.boost.summary.BoostSummaryList
import com.rennelin.databinding.ItemsBoostSummaryBinding
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class BoostSummaryExpandAdapter :
    RecyclerView.Adapter<BoostSummaryExpandAdapter.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder and read in onBindViewHolder; reading it before
     * any holder exists would throw.
     */
    private lateinit var context: Context
    private var itemList = ArrayList<BoostSummaryList>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemsBoostSummaryBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Replaces the whole list and rebinds every row through notifyDataSetChanged, with no per-item
     * diffing.
     */
    fun setList(menuList: ArrayList<BoostSummaryList>) {
        itemList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val boostSummaryList = itemList[position]
        holder.title.text = boostSummaryList.title
        holder.description.text = boostSummaryList.detail
        // Color.parseColor takes strings such as "#RRGGBB" and throws on text it cannot parse; a
        // null or empty value falls back to the all_gray6 resource.
        if (!boostSummaryList.detailColor.isNullOrEmpty()) {
            holder.description.setTextColor(Color.parseColor(boostSummaryList.detailColor))
        } else {
            holder.description.setTextColor(ContextCompat.getColor(context, R.color.all_gray6))
        }

        // Each branch sets visibility both ways because holders are recycled; without the gone()
        // call, a row with no icon could keep the previous row's image. Glide shows ic_coin if the
        // load fails.
        if (null != boostSummaryList.icon) {
            holder.icon.visible()
            Glide.with(context)
                .load(boostSummaryList.icon)
                .error(R.drawable.ic_coin)
                .into(holder.icon)
        } else {
            holder.icon.gone()
        }

        // Hiding the comment block also clears its text, so a recycled holder never carries over
        // an earlier row's comment.
        if (null != boostSummaryList.comment) {
            holder.comment.visible()
            holder.tvComment.text = boostSummaryList.comment
        } else {
            holder.comment.gone()
            holder.tvComment.text = ""
        }

        // Color is reset on every bind for the same recycling reason, and falls back to the same
        // gray as the description.
        if (null != boostSummaryList.commentColor) {
            holder.tvComment.setTextColor(Color.parseColor(boostSummaryList.commentColor))
        } else {
            holder.tvComment.setTextColor(ContextCompat.getColor(context, R.color.all_gray6))
        }

        // Maps "right", "left" and "center" to END, START and CENTER; null or any other word gives
        // START, so "justify" ends up START.
        if (null != boostSummaryList.commentAlignment) {
            when (boostSummaryList.commentAlignment) {
                "right" -> holder.tvComment.gravity = Gravity.END
                "left" -> holder.tvComment.gravity = Gravity.START
                "center" -> holder.tvComment.gravity = Gravity.CENTER
                else -> holder.tvComment.gravity = Gravity.START
            }
        } else {
            holder.tvComment.gravity = Gravity.START
        }


    }

    /**
     * Holds the binding's views once per holder so each bind reuses them instead of looking them
     * up again.
     */
    class ViewHolder(binding: ItemsBoostSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val title = binding.tvTitle
        val description = binding.tvDescription
        val icon = binding.ivIcon
        val comment = binding.comment
        val ivIconComment=binding.ivIconComment
        val tvComment=binding.tvComment
    }

}

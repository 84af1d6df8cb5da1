/*
 * Renders a mixed summary list of headers, detail rows and expandable groups. Each object's
 * viewTypeID picks the layout and holder, and binding fills a holder only when the object has the
 * matching subtype. Expandable rows build a nested list and record their position in
 * positionExpand while binding. onExpandItemPosition later flips that row's isExpand, reports the
 * new value and redraws everything.
 */
package com.rennelin.ui.boost.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.databinding.ItemsBoostSummaryBinding
import com.rennelin.databinding.ItemsBoostSummaryExpandBinding
import com.rennelin.databinding.ItemsBoostSummaryHeaderBinding
import com.rennelin.data.boost.summary.converter.BoostSummaryObject
import com.rennelin.ui.boost.holder.BoostSummaryHeaderTitleViewHolder
import com.rennelin.ui.boost.holder.BoostSummaryItemExpandViewHolder
import com.rennelin.ui.boost.holder.BoostSummaryItemsViewHolder
import com.rennelin.utils.enums.boost.BoostSummaryType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class BoostSummaryBottomSheetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the parent when holders are created. Binding uses it for colors, Glide and the
     * nested layout manager, which works because RecyclerView creates a holder before binding it.
     */
    private lateinit var context: Context
    private var itemList = ArrayList<BoostSummaryObject>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        // viewTypeID values are compared with enum ordinals, so an unknown value falls back to the
        // detail row layout.
        return when (viewType) {
            BoostSummaryType.SUMMARY_HEADER.ordinal -> {
                val binding = ItemsBoostSummaryHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
                BoostSummaryHeaderTitleViewHolder(binding)
            }
            BoostSummaryType.SUMMARY_ITEMS.ordinal -> {
                val binding = ItemsBoostSummaryBinding.inflate(LayoutInflater.from(context), parent, false)
                BoostSummaryItemsViewHolder(binding)
            }
            BoostSummaryType.SUMMARY_EXPAND.ordinal -> {
                val binding = ItemsBoostSummaryExpandBinding.inflate(LayoutInflater.from(context), parent, false)
                BoostSummaryItemExpandViewHolder(binding)
            }
            else -> {
                val binding = ItemsBoostSummaryBinding.inflate(LayoutInflater.from(context), parent, false)
                BoostSummaryItemsViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemObject = itemList[position]
        when (holder) {
            is BoostSummaryHeaderTitleViewHolder -> {
                if (itemObject is BoostSummaryObject.BoostSummaryTitle) {
                    holder.title.text = itemObject.title
                }
            }
            is BoostSummaryItemsViewHolder -> {
                if (itemObject is BoostSummaryObject.BoostSummaryItems) {
                    holder.title.text = itemObject.title
                    holder.description.text = itemObject.detail

                    val detailColor = itemObject.detailColor
                    // A null or empty color gives the default gray. Any other value goes to
                    // Color.parseColor, which throws IllegalArgumentException on a string it
                    // cannot parse.
                    if (detailColor != null && detailColor != "") {
                        holder.description.setTextColor(Color.parseColor(detailColor))
                    } else {
                        holder.description.setTextColor(ContextCompat.getColor(context, R.color.all_gray6))
                    }

                    val icon = itemObject.icon
                    if (icon != null) {
                        holder.icon.visible()
                        // When the load fails, the coin drawable is shown instead.
                        Glide.with(context).load(icon).error(R.drawable.ic_coin).into(holder.icon)
                    } else {
                        holder.icon.gone()
                    }
                    val comment = itemObject.comment
                    if (comment != null) {
                        holder.comment.visible()
                        holder.tvComment.text = comment
                    } else {
                        holder.comment.gone()
                        // Clearing the text keeps a recycled holder from showing an earlier row's
                        // comment.
                        holder.tvComment.text = ""
                    }

                    val commentColor = itemObject.commentColor
                    if (commentColor != null && commentColor != "") {
                        holder.tvComment.setTextColor(Color.parseColor(commentColor))
                    } else {
                        holder.tvComment.setTextColor(ContextCompat.getColor(context, R.color.all_gray6))
                    }

                    val commentAlignment = itemObject.commentAlignment

                    // "center" centers the comment and "right" aligns it to the end. Any other
                    // value, null included, aligns it to the start.
                    when (commentAlignment) {
                        "center" -> {
                            holder.tvComment.gravity = Gravity.CENTER
                        }
                        "right" -> {
                            holder.tvComment.gravity = Gravity.END
                        }
                        else -> {
                            holder.tvComment.gravity = Gravity.START
                        }
                    }

                    // Only the final row gets the colored comment background and a visible icon;
                    // in a five-item list that is position 4. The other branch resets both, since
                    // a recycled holder may have served as the last row before.
                    if (position == itemList.size - 1) {
                        if (commentColor != null && commentColor != "") {
                            holder.comment.setParseBackGroundColor(commentColor, 0.1f)
                            holder.ivIconComment.setColorFilter(Color.parseColor(commentColor))
                        } else {
                            holder.comment.setBackGroundColor(R.color.all_white, 1f)
                            holder.ivIconComment.setColorFilter(ContextCompat.getColor(context, R.color.all_white))
                        }
                        holder.ivIconComment.visible()
                    } else {
                        holder.comment.setBackGroundColor(R.color.all_white, 1f)
                        holder.ivIconComment.setColorFilter(ContextCompat.getColor(context, R.color.all_white))
                        holder.ivIconComment.gone()
                    }
                }
            }
            is BoostSummaryItemExpandViewHolder -> {
                if (itemObject is BoostSummaryObject.BoostSummaryItemsExpand) {
                    // A new nested adapter and layout manager are made on every bind of this row.
                    val adapter = BoostSummaryExpandAdapter()
                    holder.recyclerView.apply {
                        layoutManager = LinearLayoutManager(this@BoostSummaryBottomSheetAdapter.context, LinearLayoutManager.VERTICAL, false)
                        setHasFixedSize(true)
                        this.adapter = adapter
                        isNestedScrollingEnabled = false
                    }

                    val item = itemObject.item
                    if (item != null) {
                        adapter.setList(item)
                    }
                    // true shows the inner list and false hides it, and both record this row's
                    // position. null shows the list and clears the record, so onExpandItemPosition
                    // then does nothing. With several expandable rows, the record holds the one
                    // bound most recently.
                    val isExpand = itemObject.isExpand
                    if (isExpand == true) {
                        holder.recyclerView.visible()
                        setPositionExpand(position)
                    } else if (isExpand == false) {
                        holder.recyclerView.gone()
                        setPositionExpand(position)
                    } else {
                        holder.recyclerView.visible()
                        setPositionExpand(null)
                    }
                }
            }
        }
    }

    /**
     * Index of the expandable row that onExpandItemPosition toggles; only bindings of expandable
     * rows write it.
     */
    private var positionExpand: Int? = null

    private fun setPositionExpand(position: Int?) {
        positionExpand = position
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Returns the stored ID unchanged, so it must equal a BoostSummaryType ordinal for
     * onCreateViewHolder to choose a matching layout.
     */
    override fun getItemViewType(position: Int): Int {
        val itemTypeId = itemList[position].viewTypeID

        return itemTypeId
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(menuList: ArrayList<BoostSummaryObject>) {
        // Keeps the caller's list rather than a copy.
        itemList = menuList
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun onExpandItemPosition(isExpand: (Boolean) -> Unit) {
        if (positionExpand != null) {
            // The ?: 0 only satisfies the compiler, since the var was checked for null just above.
            val data = itemList[positionExpand ?: 0]

            if (data is BoostSummaryObject.BoostSummaryItemsExpand) {
                when (data.isExpand) {
                    true -> {
                        data.isExpand = false
                        isExpand.invoke(false)
                    }
                    false -> {
                        data.isExpand = true
                        isExpand.invoke(true)
                    }
                    null -> {}
                }
                notifyDataSetChanged()
            }
        }
    }

}

/*
 * Renders rent price rows. Each row splits its title into a label and a unit, shows the price
 * after a baht symbol, and shows a full price only when one exists. The first row is highlighted
 * in green and primary colours. Each view holder saves its layout's original background and text
 * colours when it is built, so recycled rows can be put back. setList replaces the list and
 * refreshes everything.
 */
package com.rennelin.ui.topicdetail.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.mystock_new.TopicRentPrice
import com.rennelin.databinding.ItemsRentPriceBinding
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.bindingcustomview.TextRepeal
import com.rennelin.utils.customview.TextView

class TopicRentPriceAdapter: RecyclerView.Adapter<TopicRentPriceAdapter.ViewHolder>() {
    var menuList = arrayListOf<TopicRentPrice>()
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemsRentPriceBinding.inflate(LayoutInflater.from(parent.context.also { context = it }), parent, false))
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    fun setList(menuList: ArrayList<TopicRentPrice>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        context?.let { context ->
            val title = (menuList[position].rentPriceTitle ?: "null null").split(" ")
            holder.mTitle.text = title[0]
            holder.mUint.text = title[1]
            holder.rentPrice.text = context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(menuList[position].rentPrice.toString())
            // With no full price the repeal view is hidden. It is shown again when a later bind
            // has a full price, because holders are reused.
            menuList[position].rentFullPrice?.let {
                holder.repealPrice.setText(context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(it.toString()))
                holder.repealPrice.visibility = View.VISIBLE
            } ?: run {
                holder.repealPrice.visibility = View.GONE
            }
            // Only position 0 gets the highlight. Every other position restores the saved
            // defaults; otherwise a holder recycled from the first row would keep its green
            // styling.
            if (position == 0) {
                holder.cardTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_green_20))
                holder.mTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                holder.mUint.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                holder.rentPrice.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                // newDrawable builds a fresh drawable from the saved state, so holders do not
                // share one drawable instance. If no background state was saved, this sets no
                // background.
                holder.cardTitle.background = holder.defaultBackground?.newDrawable()
                holder.mTitle.setTextColor(holder.defaultTitleColors)
                holder.mUint.setTextColor(holder.defaultUnitColors)
                holder.rentPrice.setTextColor(holder.defaultPriceColors)
            }
        }
    }

    class ViewHolder(val binding: ItemsRentPriceBinding) : RecyclerView.ViewHolder(binding.root) {
        var mTitle: TextView = binding.tvTopicRentPriceTitle
        var mUint: TextView = binding.tvTopicRentPriceTitleUnit
        var rentPrice: TextView = binding.tvTopicRentPrice
        var repealPrice: TextRepeal = binding.topicRentRepealFullPrice
        var cardTitle: LinearLayout = binding.cardTitle
        /**
         * Captured once from the freshly inflated layout, before any bind recolours it, and used
         * as the baseline for rows that are not highlighted.
         */
        val defaultBackground = cardTitle.background?.constantState
        val defaultTitleColors = mTitle.textColors
        val defaultUnitColors = mUint.textColors
        val defaultPriceColors = rentPrice.textColors
    }
}

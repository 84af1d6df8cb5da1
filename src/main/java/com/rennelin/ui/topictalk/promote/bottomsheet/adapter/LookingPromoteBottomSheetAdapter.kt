/*
 * Shows promotion packages in a RecyclerView, one row per package with its name, period, price
 * text and an optional recommendation badge. The caller replaces the whole list through setList,
 * which redraws every row. Taps on a row go to the itemClicked callback with that row's position.
 */
package com.rennelin.ui.topictalk.promote.bottomsheet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.topictalk.promote.PackageList
import com.rennelin.databinding.ItemsLookingListPackegePinPostBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class LookingPromoteBottomSheetAdapter :
    RecyclerView.Adapter<LookingPromoteBottomSheetAdapter.ViewHolder>() {

    /**
     * Holds the list given to setList itself, not a copy, so later changes by the caller appear on
     * the next bind.
     */
    private var itemList: ArrayList<PackageList> = ArrayList()
    private var context: Context? = null
    /**
     * Set by the caller; while it is null, tapping a row does nothing.
     */
    var itemClicked: ((position: Int) -> Unit)? = null

    class ViewHolder(binding: ItemsLookingListPackegePinPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var title: TextView = binding.tvTitle
        var subTitle: TextView = binding.tvSubTitle
        var recommend: CardButtonView = binding.recommend
        var credit: TextView = binding.credit
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsLookingListPackegePinPostBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Each call redraws all rows with notifyDataSetChanged, with no per-item animation.
     */
    fun setList(menuList: ArrayList<PackageList>) {
        itemList = menuList
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.title.text = itemList[position].name ?: ""
        holder.subTitle.text = itemList[position].period ?: ""
        // A null price shows "0" rather than a blank.
        holder.credit.text = itemList[position].priceText ?: "0"

        // Only an explicit true shows the badge; false and null both hide it, which also clears a
        // badge left over from a recycled row.
        if(itemList[position].recommend == true){
            holder.recommend.visible()
            holder.recommend.setText(itemList[position].recommendText ?: "")
        }else{
            holder.recommend.gone()
        }

        // Passes the position captured when the row was bound.
        holder.itemView.setOnClickListener {
            itemClicked?.invoke(position)
        }
    }
}

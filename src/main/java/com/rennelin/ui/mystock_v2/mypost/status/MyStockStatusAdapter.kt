/*
 * Shows a list of status options as rows, each with a title, an icon and a check mark, and
 * highlights the row whose id equals the selected status. The owner passes rows with setList and
 * the current choice with setStatus. Neither setter redraws anything, so the owner must call
 * notifyDataSetChanged afterwards. A row tap reports that row's id through statusClicked.
 */
package com.rennelin.ui.mystock_v2.mypost.status

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.mystock_new.NewMyStockStatus
import com.rennelin.databinding.ItemsMystockBottomsheetBinding
import com.rennelin.utils.customview.TextView

class MyStockStatusAdapter : RecyclerView.Adapter<MyStockStatusAdapter.ViewHolder>() {

    /**
     * Holds the very list given to setList, not a copy, so later changes to that list appear after
     * the next refresh.
     */
    private var statusList = ArrayList<NewMyStockStatus>()
    private var statusSelected = Stock.MYSTOCK_STATUS_ALL
    /**
     * Taken from the parent in onCreateViewHolder. onBindViewHolder uses it with !!, which relies
     * on a holder having been created first.
     */
    private var context: Context? = null

    var statusClicked: ((String) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = ItemsMystockBottomsheetBinding.inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return statusList.size
    }

    fun setList(menuList: ArrayList<NewMyStockStatus>) {
        this.statusList = menuList
    }

    fun setStatus(statusSelected: String) {
        this.statusSelected = statusSelected
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvTitle.text = " ${statusList[position].statusTitle}"
        // statusIcon must be a non-null drawable resource id, or the !! throws.
        holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context!!, statusList[position].statusIcon!!))

        // Both branches reset colour and check visibility, because a recycled holder keeps the
        // previous row's state. Example: with statusSelected ALL, only the ALL row turns primary
        // colour and shows the check, while every other row turns black and hides it.
        if (statusList[position].statusId == statusSelected) {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            holder.ivCheck.visibility = View.VISIBLE
        } else {
            holder.tvTitle.setTextColor(ContextCompat.getColor(context!!, R.color.all_black))
            holder.ivCheck.visibility = View.GONE
        }

        // The listener reads the row at the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            statusClicked?.invoke(statusList[position].statusId.toString())
        }
    }

    class ViewHolder(binding: ItemsMystockBottomsheetBinding) : RecyclerView.ViewHolder(binding.root) {
        var tvTitle: TextView = binding.tvTitle
        var ivIcon: ImageView = binding.ivIcon
        var ivCheck: ImageView = binding.ivCheck
    }
}

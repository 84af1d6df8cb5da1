/*
 * Binds History entries as rows of the recent-history list, and each row shows the start date, the
 * shared title and the amount actually paid. The optional fields (display name, period date,
 * credit) show their row only when they have a value, and otherwise the row is hidden. setList
 * swaps the whole list and redraws it, while setTitle only stores the text, so the new title
 * appears only on rows bound after the call.
 */
package com.rennelin.ui.boost.intelligent.recent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.boost.History
import com.rennelin.databinding.ItemsListRecentIntelligentBoostBinding
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import android.widget.LinearLayout

class BoostIntelligentRecentAdapter :
    RecyclerView.Adapter<BoostIntelligentRecentAdapter.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any row is bound.
     */
    private lateinit var context: Context
    private var itemList: ArrayList<History> = arrayListOf()
    private var title = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = ItemsListRecentIntelligentBoostBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    // When there is more than one entry, the last one is not listed
    override fun getItemCount(): Int {
        // For example, 3 entries give 2 rows, 1 entry gives 1 row and 0 entries give 0 rows, so
        // onBindViewHolder never receives the last index of a longer list.
        return if (itemList.size > 1) itemList.size - 1 else itemList.size
    }

    /**
     * Keeps a reference to the given list instead of copying it, so later changes to that list
     * show after the next redraw.
     */
    fun setList(menuList: ArrayList<History>) {
        this.itemList = menuList
        notifyDataSetChanged()
    }



    fun setTitle(title : String){
        this.title = title
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.date.text = item.startDate ?: ""
        holder.tvTitle.text = title
        // Each branch also resets the text, so a recycled row does not keep the previous item's
        // value.
        if (item.displayName != null && item.displayName != "") {
            holder.displayName.text = item.displayName
            holder.layoutSetDate.visible()
        } else {
            holder.displayName.text = ""
            holder.layoutSetDate.gone()
        }
        if (item.periodDate != null && item.periodDate != "") {
            holder.periodDate.text = item.periodDate
            holder.layoutPeriodDate.visible()
        } else {
            holder.periodDate.text = ""
            holder.layoutPeriodDate.gone()
        }
        // A credit of "0" counts as empty: the row is hidden and its text is reset to "0".
        if (item.credit != null && item.credit != "" && item.credit != "0") {
            holder.credit.text = item.credit
            holder.layoutCredit.visible()
        } else {
            holder.credit.text = "0"
            holder.layoutCredit.gone()
        }
        holder.actuallyPaid.text = item.actuallyPaid ?: ""
    }

    class ViewHolder(binding: ItemsListRecentIntelligentBoostBinding) : RecyclerView.ViewHolder(binding.root) {
        val date : TextView = binding.tvDate
        val displayName : TextView = binding.tvDisplay
        val periodDate : TextView = binding.tvPeriodDate
        val credit : TextView = binding.tvCredit
        val actuallyPaid : TextView = binding.tvActuallyPaid
        val tvTitle : TextView = binding.tvTitle
        val layoutSetDate : LinearLayout = binding.layoutSetDate
        val layoutPeriodDate : LinearLayout = binding.layoutPeriodDate
        val layoutCredit : LinearLayout = binding.layoutCredit
    }
}

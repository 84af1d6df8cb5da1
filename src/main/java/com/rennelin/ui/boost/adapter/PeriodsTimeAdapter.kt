/*
 * Shows PeriodsTime entries as selectable period views whose look follows each entry's isSelect
 * flag, and passes taps on unselected entries to itemClicked with their position. Unlike the
 * credit adapter, every entry gets a row. Data enters only through setList, which replaces the
 * list and rebinds all rows. The adapter leaves selection to the caller, who updates the flags and
 * supplies the list again.
 */
package com.rennelin.ui.boost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.boost.PeriodsTime
import com.rennelin.databinding.ItemsIntelligentPeriodBinding

class PeriodsTimeAdapter : RecyclerView.Adapter<PeriodsTimeAdapter.ViewHolder>() {
    private lateinit var context: Context
    private var itemList = ArrayList<PeriodsTime>()
    /**
     * Called with the tapped row's position; while null, taps are ignored.
     */
    var itemClicked: ((Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemsIntelligentPeriodBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    /**
     * One row per entry, so an empty list shows nothing.
     */
    override fun getItemCount(): Int = itemList.size


    fun setList(menuList: ArrayList<PeriodsTime>) {
        itemList = menuList
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        // A null displayName is turned into an empty string before it reaches setText.
        holder.period.setText(data.displayName ?: "")
        // Only an explicit true gets the primary-colored border and tint; null or false restores
        // the light border and white background, which recycled views need.
        if (data.isSelect == true) {
            holder.period.setBorderColor(R.color.colorPrimary)
            holder.period.setBackGroundColor(R.color.colorPrimary,0.05f)

        } else {
            holder.period.setBorderColor(R.color.light_03)
            holder.period.setBackGroundColor(R.color.all_white,1f)

        }
        // The lambda captures the position and data from bind time, and selected rows do not
        // invoke the callback.
        holder.itemView.setOnClickListener {
            if (data.isSelect != true) {
                itemClicked?.invoke(position)
            }
        }

    }


    class ViewHolder(binding: ItemsIntelligentPeriodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val period = binding.period
    }


}

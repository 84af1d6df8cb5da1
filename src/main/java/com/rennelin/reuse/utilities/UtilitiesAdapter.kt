/*
 * Lists stock utilities, each row showing a value text, an icon and an optional average price. The
 * list is set from outside, and every row is bound straight from it at its adapter position.
 */
package com.rennelin.reuse.utilities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.stock.StockUtilities
import com.rennelin.databinding.ItemAllUtilitiesBinding

class UtilitiesAdapter : RecyclerView.Adapter<UtilitiesViewHolder>() {
    private var utilitiesList: ArrayList<StockUtilities>? = null
    override fun getItemCount(): Int {
        return if (utilitiesList != null) {
            utilitiesList!!.size
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UtilitiesViewHolder {
        val binding = ItemAllUtilitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UtilitiesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UtilitiesViewHolder, position: Int) {
        if (utilitiesList != null) {
            holder.tvUtility.text = utilitiesList!![holder.adapterPosition].value
            // The icon field is used as a drawable resource id.
            holder.ivIcon.setImageResource(utilitiesList!![holder.adapterPosition].icon)
            // An empty averageValue makes the price INVISIBLE rather than GONE, so the row keeps
            // the same size whether or not a price is shown.
            if (utilitiesList!![holder.adapterPosition].averageValue.isNotEmpty()) {
                holder.tvAveragePrice.visibility = View.VISIBLE
                holder.tvAveragePrice.text = utilitiesList!![holder.adapterPosition].averageValue
            } else {
                holder.tvAveragePrice.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Accepts only a non-null list, so once it is set the item count follows that list's size;
     * only the reference is stored.
     */
    fun setUtilitiesList(utilitiesList: ArrayList<StockUtilities>) {
        this.utilitiesList = utilitiesList
    }
}

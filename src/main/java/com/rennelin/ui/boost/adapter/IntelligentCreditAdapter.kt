/*
 * Shows BoostSuggestion credit options as cards that are highlighted when selected, and reports
 * taps on unselected cards through itemClicked. setList replaces the data and redraws.
 * onBindViewHolder styles each card from its isSelect flag and installs a click listener for that
 * row's position. The adapter never changes isSelect itself, so a new highlight appears only after
 * the data is updated and rows are rebound.
 */
package com.rennelin.ui.boost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.boost.BoostSuggestion
import com.rennelin.databinding.ItemsIntelligentCreditBinding

class IntelligentCreditAdapter : RecyclerView.Adapter<IntelligentCreditAdapter.ViewHolder>() {
    private lateinit var context: Context
    private var itemList = ArrayList<BoostSuggestion>()
    /**
     * Receives the adapter position of a tapped, unselected card; while null, taps do nothing.
     */
    var itemClicked: ((Int) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            ItemsIntelligentCreditBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    /**
     * Once there are two or more entries, the last one is never shown: 4 entries give 3 rows,
     * while 1 gives 1 and 0 gives 0. Bound positions therefore stay within the list.
     */
    override fun getItemCount(): Int =
        if (itemList.size > 1) itemList.size - 1 else itemList.size

    fun setList(menuList: ArrayList<BoostSuggestion>) {
        itemList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemList[position]
        holder.credit.text = data.credit ?: ""
        // isSelect is nullable; only true counts as selected, and null styles the card like an
        // unselected one.
        if (data.isSelect == true) {
            holder.card.setBorderColor(R.color.colorPrimary)
            holder.card.setBackGroundColor(R.color.colorPrimary,0.05f)
        } else {
            holder.card.setBorderColor(R.color.light_03)
            holder.card.setBackGroundColor(R.color.all_white,1f)
        }
        // The position captured here is the index at bind time. A tap on the card that is already
        // selected is ignored, so the callback fires only when the choice changes.
        holder.itemView.setOnClickListener {
            if (data.isSelect != true) {
                itemClicked?.invoke(position)
            }
        }

    }

    class ViewHolder(binding: ItemsIntelligentCreditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val card = binding.card
        val credit = binding.credit
    }

}

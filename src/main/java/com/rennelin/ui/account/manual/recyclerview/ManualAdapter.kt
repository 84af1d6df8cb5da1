/*
 * Renders a list of manuals in which each card shows a title above item rows that are inflated by
 * hand into the holder's container on every bind. Callers pass the data with setManualList and the
 * click target with setListener. A tap on any item row reports that item's id and name through
 * ManualListener.
 */
package com.rennelin.ui.account.manual.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.Manual
import com.rennelin.databinding.ItemManualListBinding
import com.rennelin.utils.customview.TextView

class ManualAdapter :
    RecyclerView.Adapter<ManualRecyclerViewHolder>() {
    /**
     * This must be set through setListener before any row is tapped; otherwise the click throws,
     * because the lateinit property is still unset.
     */
    private lateinit var manualListener: ManualListener
    private var manualList: ArrayList<Manual> = arrayListOf()
    /**
     * This is taken from the parent in onCreateViewHolder, which RecyclerView runs before any
     * bind, and is reused to inflate the item rows in onBindViewHolder.
     */
    private lateinit var context: Context

    fun setListener(manualListener: ManualListener) {
        this.manualListener = manualListener
    }

    fun setManualList(manualList: ArrayList<Manual>) {
        this.manualList = manualList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManualRecyclerViewHolder {
        context = parent.context
        val binding = ItemManualListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ManualRecyclerViewHolder(binding)
    }

    override fun getItemCount() = manualList.size

    override fun onBindViewHolder(holder: ManualRecyclerViewHolder, position: Int) {
        holder.titleManual.text = manualList[holder.absoluteAdapterPosition].title

        // A recycled holder still carries the rows of its previous item
        holder.lnManualList.removeAllViews()

        manualList[holder.absoluteAdapterPosition].manualItemList.forEachIndexed { index, manualItem ->

            val childLayout = LayoutInflater.from(context).inflate(R.layout.item_manualitem_list, holder.lnManualList, false)
            val titleTextView = childLayout.findViewById<TextView>(R.id.tvManualName)
            val lineDivider = childLayout.findViewById<LinearLayout>(R.id.lnLineDivider)
            titleTextView.text = manualItem.manualName

            // Only the last row hides its divider: with three items, indexes 0 and 1 show it and
            // index 2 does not.
            if (index == manualList[holder.absoluteAdapterPosition].manualItemList.size - 1) {
                lineDivider.visibility = View.GONE
            } else {
                lineDivider.visibility = View.VISIBLE
            }

            holder.lnManualList.addView(childLayout)

            // Each listener captures its own manualItem, so a click reports that row's id and
            // name, not those of the card.
            childLayout.setOnClickListener {
                manualListener.onManualItemClick(manualID = manualItem.manualID, manualTitle = manualItem.manualName)
            }
        }
    }

    /**
     * This receives taps on single item rows, not on whole manual cards.
     */
    interface ManualListener {
        fun onManualItemClick(manualID: Int, manualTitle: String)
    }
}

/*
 * Shows a list of MyStock items as either small or normal cards, with one layout chosen for the
 * whole list by typeCard. getItemViewType reports typeCard for every position, and
 * onCreateViewHolder turns that value into the matching view holder. onBindViewHolder then passes
 * the item and the shared OnClickListener to the holder's bind. Callers must call
 * setMyStockListener before the first bind, and fill myStockList before that.
 */
package com.rennelin.ui.mystockgroup_multiselect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.MyStock
import com.rennelin.databinding.ItemMystockBinding
import com.rennelin.databinding.ItemMystockSelectedBinding
import com.rennelin.ui.mystockgroup_multiselect.adapter.viewholder.MultiSelectMyStockSmallViewHolder
import com.rennelin.ui.mystockgroup_multiselect.adapter.viewholder.MultiSelectMyStocktViewHolder

class MyStockGroupMultiSelectAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    private var mystockTopicStatus: String = ""
    /**
     * Public and mutable, so callers can replace or edit it directly; the adapter itself never
     * calls notify methods when it changes.
     */
    var myStockList: ArrayList<MyStock> = ArrayList()
    /**
     * lateinit, so binding any row before setMyStockListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mystockOnClickListener: OnClickListener
    private var typeCard = CARD_MYSTOCK_NORMAL

    companion object {
        const val CARD_MYSTOCK_SMALL = 0
        const val CARD_MYSTOCK_NORMAL = 1
    }

    /**
     * viewType is always typeCard; any value other than CARD_MYSTOCK_SMALL, not just
     * CARD_MYSTOCK_NORMAL, produces the normal card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == CARD_MYSTOCK_SMALL){
            MultiSelectMyStockSmallViewHolder(ItemMystockSelectedBinding.inflate(LayoutInflater.from(context), parent, false))
        }else{
            MultiSelectMyStocktViewHolder(ItemMystockBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    /**
     * Both branches read the item at holder.adapterPosition rather than the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MultiSelectMyStockSmallViewHolder){
            val mystock = myStockList[holder.adapterPosition]
            holder.bind(mystock,mystockOnClickListener)
        }else if (holder is MultiSelectMyStocktViewHolder) {
            val mystock = myStockList[holder.adapterPosition]
            holder.bind(mystock,mystockOnClickListener)
        }

    }

    override fun getItemCount(): Int = myStockList.size

    fun setTopicStatustype(topicStatus: String) {
        mystockTopicStatus = topicStatus
    }


    fun setMyStockListener(mystockOnClickListener: OnClickListener) {
        this.mystockOnClickListener = mystockOnClickListener
    }

    interface OnClickListener {
        fun onFirstPageClick(mystock: MyStock)
        fun onSelectItem(mystock: MyStock)
        fun onUnselectItem(mystock: MyStock)
    }

    override fun getItemViewType(position: Int): Int {
        return typeCard
    }

    /**
     * Only stores the value, with no refresh, so rows already on screen keep their layout until
     * the list is rebound.
     */
    fun setTypeCard(type: Int){
        typeCard = type
    }

}

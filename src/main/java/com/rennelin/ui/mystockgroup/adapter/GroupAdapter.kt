/*
 * Shows a mixed list of stock-group rows in a RecyclerView and lets the rows be reordered by
 * dragging. Each item's type code becomes its view type. The view type picks the binding and view
 * holder, and binding casts the item back to the matching subclass. Drag moves arrive through
 * onItemMove. The setters, remove and onItemMove all work on the same list object.
 */
package com.rennelin.ui.mystockgroup.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemMystockGroupBinding
import com.rennelin.databinding.ItemMystockGroupMangeGroupBinding
import com.rennelin.databinding.ItemMystockGroupSelectGroupBinding
import com.rennelin.ui.mystockgroup.adapter.viewholder.GroupViewHolder
import com.rennelin.ui.mystockgroup.adapter.viewholder.MangeGroupViewHolder
import com.rennelin.ui.mystockgroup.adapter.viewholder.SelectGroupViewHolder
import com.rennelin.utils.recyclerview.DragManageAdapter

import java.util.Collections

class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DragManageAdapter.OnDragItemListener {

    /**
     * Callers can read and change this list, but they can only replace it through setListItem or
     * setListItemNotChanged.
     */
    var listItem: ArrayList<BaseItemMyStockGroup> = ArrayList()
        private set
    /**
     * This stays null until setListener is called, and a null listener is still passed to every
     * bind.
     */
    private var listener: OnClickListener? = null

    override fun getItemViewType(position: Int): Int {
        return listItem[position].type
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // An unknown view type falls back to the plain group row. For example, TYPE_CREATE_TAG (0)
        // gets a GroupViewHolder.
        return when (viewType) {
            MyStockGroupType.TYPE_TAG -> {
                val view: ItemMystockGroupBinding = ItemMystockGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupViewHolder(view)
            }
            MyStockGroupType.TYPE_MANGE_TAG -> {
                val view: ItemMystockGroupMangeGroupBinding =
                    ItemMystockGroupMangeGroupBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MangeGroupViewHolder(view)
            }
            MyStockGroupType.TYPE_SELECT_TAG -> {
                val view: ItemMystockGroupSelectGroupBinding =
                    ItemMystockGroupSelectGroupBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SelectGroupViewHolder(view)
            }
            else -> {
                val view: ItemMystockGroupBinding = ItemMystockGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GroupViewHolder(view)
            }
        }
    }

    /**
     * The item is read at absoluteAdapterPosition, not at the position argument. The cast only
     * works while each item's type keeps the value its subclass set, because that value chose this
     * holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupViewHolder) {
            val item: BaseItemMyStockGroup.GroupItem =
                listItem[holder.absoluteAdapterPosition] as BaseItemMyStockGroup.GroupItem
            holder.bind(item, listener)
        } else if (holder is MangeGroupViewHolder) {
            val item: BaseItemMyStockGroup.MangeGroupItem =
                listItem[holder.absoluteAdapterPosition] as BaseItemMyStockGroup.MangeGroupItem
            holder.bind(item, listener)
        } else if (holder is SelectGroupViewHolder) {
            val item: BaseItemMyStockGroup.SelectGroupItem =
                listItem[holder.absoluteAdapterPosition] as BaseItemMyStockGroup.SelectGroupItem
            holder.bind(item, listener)
        }
    }

    private fun createsViewHolder(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (listItem.size > 0) {
            // Swaps the two entries instead of shifting the range between them. For example,
            // moving from 0 to 2 in [A,B,C] gives [C,B,A]. Out-of-range indices throw.
            Collections.swap(listItem, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
        // Returns true even when the list is empty and nothing moved.
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListItem(listItem: ArrayList<BaseItemMyStockGroup>) {
        this.listItem = listItem
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        // Throws on an index outside the list. The removal notice shifts the later rows up by one.
        listItem.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Swaps in the list but tells RecyclerView nothing, so the rows on screen stay as they were
     * until the caller sends its own notify.
     */
    fun setListItemNotChanged(listItem: ArrayList<BaseItemMyStockGroup>) {
        this.listItem = listItem
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    /**
     * Passed to each view holder's bind.
     */
    interface OnClickListener {
        fun onClickGroup(item: BaseItemMyStockGroup, position: Int)
        fun onSelectGroup(item: BaseItemMyStockGroup)
        fun onClickCreateGroup()
    }
}

/*
 * Lists time strings, each with a remove button that passes the row's string to itemRemove. The
 * adapter never drops the row itself, so the caller must change the list and call setList again.
 */
package com.rennelin.ui.boost.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemsTopicBoostScheduleTimeBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView

class BoostScheduleTimeItemAdapter : RecyclerView.Adapter<BoostScheduleTimeItemAdapter.ViewHolder>() {

    private lateinit var context: Context
    var itemRemove: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsTopicBoostScheduleTimeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    private var itemList = arrayListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(menuList: ArrayList<String>) {
        // Keeps the caller's list itself rather than a copy, so the caller's edits show at the
        // next refresh.
        itemList = menuList
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForColorStateLists", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemObject = itemList[position]
        holder.tvTime.text = itemObject

        holder.btnRemove.setOnClickListener {
            // The callback receives the value, not the position, so with duplicate times it cannot
            // tell which row was tapped.
            itemRemove?.invoke(itemObject)
        }
    }


    class ViewHolder(binding: ItemsTopicBoostScheduleTimeBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvTime: TextView = binding.tvTime
        val btnRemove: CardButtonView = binding.btnRemove
    }
}

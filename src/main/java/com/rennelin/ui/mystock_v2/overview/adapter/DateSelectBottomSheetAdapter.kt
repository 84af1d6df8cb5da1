/*
 * Shows a list of date choices in a RecyclerView. Each row shows a title and subtitle, and a row
 * whose item is selected also gets a check icon and the primary colour. Taps are reported to
 * menuClicked as a row position. Data arrives through setList, which redraws every row. The
 * context saved in onCreateViewHolder is used for colour lookups in onBindViewHolder, so binding
 * relies on a holder having been created first.
 */
package com.rennelin.ui.mystock_v2.overview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.data.mystock_new.DateSelectItemModel
import com.rennelin.databinding.ItemsListBottomsheetDialogBinding
import com.rennelin.utils.customview.TextView

import java.util.ArrayList

class DateSelectBottomSheetAdapter : RecyclerView.Adapter<DateSelectBottomSheetAdapter.ViewHolder>() {

    /**
     * Set from the parent view in onCreateViewHolder; the context!! calls in onBindViewHolder
     * depend on that having run.
     */
    private var context: Context? = null
    var menuList: ArrayList<DateSelectItemModel> = ArrayList()
    /**
     * Receives the position the row was bound at; while it is null, taps do nothing.
     */
    var menuClicked: ((position: Int) -> Unit)? = null

    class ViewHolder(binding: ItemsListBottomsheetDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: ItemsListBottomsheetDialogBinding = binding
        var mName: TextView = binding.name
        var layoutTextSubtitle: LinearLayout = binding.layoutTextSubtitle
        var title: TextView = binding.title
        var subTitle: TextView = binding.subTitle
        var tvCheck: ImageView = binding.ivCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemsListBottomsheetDialogBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    /**
     * Keeps the caller's list object itself and forces a full rebind, so every row's click
     * position and check state are refreshed.
     */
    fun setList(menuList: ArrayList<DateSelectItemModel>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The plain name view is always hidden; rows here always use the title and subtitle pair.
        holder.mName.visibility = View.GONE
        holder.layoutTextSubtitle.visibility = View.VISIBLE
        holder.title.text = menuList[position].title
        holder.subTitle.text = menuList[position].subTitle
        // Any value other than true takes the else branch, including null if the field allows it.
        if (menuList[position].isSelected == true) {
            holder.tvCheck.visibility = View.VISIBLE
            holder.title.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
        } else {
            holder.tvCheck.visibility = View.GONE
            holder.title.setTextColor(ContextCompat.getColor(context!!, R.color.all_dark_blue))
        }
        // The lambda captures the position from this bind, so it stays correct only while list
        // changes go through a rebind such as setList.
        holder.itemView.setOnClickListener {
            menuClicked?.invoke(position)
        }
    }
}

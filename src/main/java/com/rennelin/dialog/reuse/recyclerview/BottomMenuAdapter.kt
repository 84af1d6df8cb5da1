/*
 * Binds each BottomMenu to a row with an optional icon and a label, and reports row taps through
 * OnBottomMenuListener. The list and listener come from setters. The context is captured in
 * onCreateViewHolder and reused in onBindViewHolder for Glide, string lookups and colors. Entries
 * use -1 to mean unset for icon and textColor.
 */
package com.rennelin.dialog.reuse.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.BottomMenu
import com.rennelin.databinding.ItemBottommenuWithiconBinding

class BottomMenuAdapter : RecyclerView.Adapter<BottomMenuViewHolder>() {

    /**
     * Null until the first onCreateViewHolder. Binding depends on it being set, since a holder is
     * created before it is bound.
     */
    private var context: Context? = null

    var menuList: ArrayList<BottomMenu>? = null

    var listener: OnBottomMenuListener? = null

    interface OnBottomMenuListener {
        fun onMenuClicked(bottomMenu: BottomMenu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomMenuViewHolder {
        context = parent.context
        val binding = ItemBottommenuWithiconBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return BottomMenuViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows.
        return menuList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BottomMenuViewHolder, position: Int) {
        menuList?.let { list ->
            if (list[holder.adapterPosition].icon == -1) {
                holder.ivIcon.visibility = GONE
            } else {
                holder.ivIcon.visibility = VISIBLE
                context?.also {
                    Glide.with(it).load(list[holder.adapterPosition].icon).into(holder.ivIcon)
                }
            }

            // A numeric name is a string resource id
            if (list[holder.adapterPosition].name.toIntOrNull() == null) {
                holder.tvName.text = list[holder.adapterPosition].name
            } else {
                holder.tvName.text = context?.getString(list[holder.adapterPosition].name.toInt())
            }

            // Text and icon tint color, -1 falls back to the primary font color
            if (list[holder.adapterPosition].textColor != -1) {
                holder.tvName.setTextColor(ContextCompat.getColor(context!!, list[holder.adapterPosition].textColor))
                holder.ivIcon.imageTintList = ContextCompat.getColorStateList(context!!, list[holder.adapterPosition].textColor)
            } else {
                holder.tvName.setTextColor(ContextCompat.getColor(context!!, R.color.font_primary))
                holder.ivIcon.imageTintList = ContextCompat.getColorStateList(context!!, R.color.font_primary)
            }

            // The listener and position are read when the click happens, so a listener set after
            // binding still receives taps.
            holder.itemView.setOnClickListener {
                listener?.onMenuClicked(list[holder.adapterPosition])
            }
        }
    }

    fun setBottomMenuList(bottomMenuList: ArrayList<BottomMenu>) {
        this.menuList = bottomMenuList
    }

    fun setOnBottomMenuWithIconListener(onBottomMenuWithIconListener: OnBottomMenuListener) {
        this.listener = onBottomMenuWithIconListener
    }
}

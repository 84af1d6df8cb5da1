/*
 * Draws each TopicMenuBottomSheetItem as a row with an optional leading icon, a name, and at most
 * one of two trailing images. It reports taps on unselected rows through menuClicked. The fragment
 * supplies the list through setList and may switch on icon-end mode through setIsIconEnd. The
 * context is captured in onCreateViewHolder and reused in onBindViewHolder to resolve drawables
 * and colors. In icon-end mode the selection is not drawn, yet a tap on a selected row is still
 * ignored.
 */
package com.rennelin.dialog.menubottomSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.databinding.ItemsListBottomsheetDialogBinding
import com.rennelin.utils.customview.TextView

class TopicMenuBottomSheetAdapter : RecyclerView.Adapter<TopicMenuBottomSheetAdapter.ViewHolder>() {

    /**
     * Always assigned in onCreateViewHolder, which runs before any bind that uses it.
     */
    private lateinit var context: Context
    var menuList = arrayListOf<TopicMenuBottomSheetItem>()
    private var isIconEnd = false
    var menuClicked: ((value: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(ItemsListBottomsheetDialogBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    fun setList(menuList: ArrayList<TopicMenuBottomSheetItem>) {
        // Keeps the caller's list reference, and notifyDataSetChanged rebinds every visible row.
        this.menuList = menuList
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep their old trailing image
     * until they are rebound.
     */
    fun setIsIconEnd(isIconEnd: Boolean) {
        this.isIconEnd = isIconEnd
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menuList[position]
        // A leading space is added in front of the name.
        holder.mName.text = " "+item.name

        val mIcon = item.icon
        // Every branch sets visibility explicitly because holders are recycled. Otherwise a reused
        // row could keep the previous item's icon.
        if (mIcon == null) {
            holder.mIcon.visibility = View.GONE
        } else {
            holder.mIcon.visibility = View.VISIBLE
            holder.mIcon.setImageDrawable(ContextCompat.getDrawable(context, mIcon))
        }

        val nameColor = item.nameColor
        val iconColor = item.iconColor

        // The filter is cleared when there is no tint, so a recycled icon does not keep the
        // previous item's tint.
        if (iconColor != null) {
            holder.mIcon.setColorFilter(ContextCompat.getColor(context, iconColor))
        } else {
            holder.mIcon.clearColorFilter()
        }

        // Icon-end mode ignores isSelected. The end image is tinted font_primary, and the name
        // uses the item's nameColor or falls back to font_primary.
        if (isIconEnd) {
            holder.ivCheck.visibility = View.GONE
            holder.ivEnd.visibility = View.VISIBLE
            holder.ivEnd.setColorFilter(ContextCompat.getColor(context, R.color.font_primary))
            if (nameColor != null) {
                holder.mName.setTextColor(ContextCompat.getColor(context, nameColor))
            }else{
                holder.mName.setTextColor(ContextCompat.getColor(context, R.color.font_primary))
            }
        } else {
            // A selected row shows the check and takes colorPrimary for both the check and the
            // name, overriding any nameColor.
            if (item.isSelected) {
                holder.ivEnd.visibility = View.GONE
                holder.ivCheck.visibility = View.VISIBLE
                holder.ivCheck.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
                holder.mName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            } else {
                holder.ivEnd.visibility = View.GONE
                holder.ivCheck.visibility = View.GONE
                if (nameColor != null) {
                    holder.mName.setTextColor(ContextCompat.getColor(context, nameColor))
                }else{
                    holder.mName.setTextColor(ContextCompat.getColor(context, R.color.font_primary))
                }
            }
        }

        holder.itemView.setOnClickListener {
            // Taps on the already selected row are ignored, so choosing the current value neither
            // calls back nor dismisses the sheet.
            if (!item.isSelected) {
                item.id.let { it1 -> menuClicked?.invoke(it1) }
            }
        }
    }

    /**
     * Caches the row's four views so each bind skips the lookup.
     */
    class ViewHolder(val binding: ItemsListBottomsheetDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        var mName: TextView = binding.name
        var mIcon: ImageView = binding.ivIcon
        var ivCheck: ImageView = binding.ivCheck
        var ivEnd: ImageView = binding.ivEnd
    }

}

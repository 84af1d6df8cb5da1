/*
 * Renders OverviewNotification entries as status cards. Each card gets the title with a leading
 * space and a left icon from the icon value. When a color string is present, that color is also
 * used for the background, the right icon and the text. A tap on the card frame hands the item at
 * its current position to the StatusEventListener. setHelpList swaps in the caller's list without
 * a notify call.
 */
package com.rennelin.ui.mystock_v2.overview.adapter.status.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.data.mystock_new.OverviewNotification
import com.rennelin.databinding.ItemMystockoverviewNewItemStatusBinding

class MyStockOverviewNewStatusPagerAdapter : RecyclerView.Adapter<StatusNewViewHolder>() {

    private var listener: StatusEventListener? = null
    private var context: Context? = null

    private var statusList = arrayListOf<OverviewNotification>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusNewViewHolder {
        val binding = ItemMystockoverviewNewItemStatusBinding.inflate(LayoutInflater.from(
            parent.context.apply {
                context = this
            }
        ), parent, false)
        return StatusNewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return statusList.size
    }


    fun setListener(listener: StatusEventListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: StatusNewViewHolder, position: Int) {
        val noti = statusList

        holder.apply {
            csvCardItem.let {
                // Text and icon are indexed by the bind-time position, while the click handler
                // below reads the position again when the card is tapped.
                it.setText(" ${noti[position].overviewNotificationTitle}")
                it.setLeftIconUrl(noti[position].overviewNotificationIcon.toString())

                // Only a non-empty string reaches the three color setters; with an empty one they
                // are skipped and the card keeps the colors it already had.
                if (noti[position].overviewNotificationColor != ""){
                    it.setBackGroundParseColor(noti[position].overviewNotificationColor.toString())
                    it.setParseColorRightIcon(noti[position].overviewNotificationColor.toString())
                    it.setTextParseColor(noti[position].overviewNotificationColor.toString())
                }
            }

            flCardView.setOnClickListener {
                val pos = absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onClickStatusItem(noti[pos])
            }

        }
    }

    fun setHelpList(statusList: ArrayList<OverviewNotification>){
        this.statusList = statusList
    }
    interface StatusEventListener {
        fun onClickStatusItem(item: OverviewNotification)
    }
}

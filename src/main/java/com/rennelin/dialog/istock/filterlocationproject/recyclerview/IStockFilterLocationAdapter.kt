/*
 * Shows each followed location as a row with its nameShortTH, a location icon and an unfollow
 * button that is visible only in edit mode. The list and mode are set from outside and take effect
 * only on the next bind, so the caller must trigger a refresh after changing them. Taps on a row
 * or on its button report the Location at the holder's current position to the registered
 * listener.
 */
package com.rennelin.dialog.istock.filterlocationproject.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.data.Location
import com.rennelin.databinding.ItemIstockFilterlocationprojectBinding

class IStockFilterLocationAdapter:RecyclerView.Adapter<IStockFilterLocationProjectViewHolder>(){

    private var listener:OnIStockFilterLocationListener? = null

    /**
     * Null means no data yet: getItemCount then returns 0 and onBindViewHolder draws nothing.
     */
    private var followLocationList:ArrayList<Location>? = null

    private lateinit var context:Context

    private var isEdit:Boolean = false

    fun setFollowLocationList(followLocationList:ArrayList<Location>?){
        this.followLocationList = followLocationList
    }

    override fun getItemCount(): Int {
        followLocationList?.let {
            return it.size
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IStockFilterLocationProjectViewHolder {

        // Cached for the icon lookup in onBindViewHolder, so binding relies on a holder having
        // been created first.
        context = parent.context

        return IStockFilterLocationProjectViewHolder(
            ItemIstockFilterlocationprojectBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: IStockFilterLocationProjectViewHolder, position: Int) {

        followLocationList?.let { list ->

            holder.tvName.text = list[holder.adapterPosition].nameShortTH

            holder.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_location))

            if(isEdit){
                holder.ivUnFollow.visibility = View.VISIBLE
            }else{
                holder.ivUnFollow.visibility = View.GONE
            }

            // The position is read at click time, so a row shifted by later changes still reports
            // its current item. NO_POSITION, returned while the holder is detached or awaiting
            // layout, is ignored.
            holder.itemView.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) listener?.onLocationSelected(list[pos])
            }

            holder.ivUnFollow.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) listener?.onUnFollowClicked(list[pos])
            }

        }

    }

    fun setOnIStockFilterLocationListener(onIStockFilterLocationListener: OnIStockFilterLocationListener) {
        listener = onIStockFilterLocationListener
    }

    /**
     * Affects only rows bound after this call.
     */
    fun setMode(isEdit:Boolean){
        this.isEdit = isEdit
    }

    interface OnIStockFilterLocationListener {
        fun onLocationSelected(location: Location)
        fun onUnFollowClicked(location: Location)
    }

}

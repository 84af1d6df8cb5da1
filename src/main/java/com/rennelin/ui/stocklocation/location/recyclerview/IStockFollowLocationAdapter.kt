/*
 * Binds each Location to a row showing its short name and full name, and forwards row taps to a
 * listener. The list is held by reference and may be null, which gives zero rows. setLocationList
 * does not notify, so callers must refresh the adapter after it.
 */
package com.rennelin.ui.stocklocation.location.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.Location
import com.rennelin.databinding.ItemIstockLocationBinding

class IStockFollowLocationAdapter: RecyclerView.Adapter<IStockFollowLocationViewHolder>() {

    private var locationList: ArrayList<Location>? = null
    /**
     * setOnLocationSelectListener must run before any row is tapped; otherwise the click handler
     * throws on this uninitialized property.
     */
    private lateinit var listener: OnLocationSelectListener

    interface OnLocationSelectListener {
        fun onLocationSelected(location: Location?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IStockFollowLocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemIstockLocationBinding.inflate(inflater, parent, false)
        return IStockFollowLocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IStockFollowLocationViewHolder, position: Int) {
        holder.itemview
        locationList?.let {
            // Names that are null leave the text from a recycled row in place.
            it[holder.absoluteAdapterPosition]?.nameShortTH?.let { name ->
                holder.tvLocation.text = name
            }
        }
        locationList?.let {
            it[holder.absoluteAdapterPosition]?.nameTH?.let { name ->
                holder.tvSubLocation.text = name
            }
        }

        holder.itemview.setOnClickListener{
            // The position is read when the row is tapped, not when it is bound, so the row's
            // current item is reported.
            listener.onLocationSelected(locationList?.let {
                it[holder.absoluteAdapterPosition]
            })
        }
    }

    override fun getItemCount(): Int {
        // A null list reports 0 rows.
        return locationList?.let { it.size } ?: 0
    }

    fun setLocationList(locationList: ArrayList<Location>?) {
        this.locationList = locationList
    }

    fun setOnLocationSelectListener(onLocationSelectListener: OnLocationSelectListener) {
        listener = onLocationSelectListener
    }
}

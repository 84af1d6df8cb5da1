/*
 * Shows nearby places in a RecyclerView and narrows them by type through a Filter. setNearList
 * stores the full list and makes the shown list the same object. performFiltering builds the
 * narrowed list from the full one, and publishResults swaps it in, redraws and reports it to the
 * filter listener. Rows become clickable only after setIsOpenMap has been called, so that call has
 * to come before rows are bound; a click then passes the row's current item to the click listener.
 */
package com.rennelin.reuse.nearplace

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.NearPlace
import com.rennelin.databinding.ItemNearPlaceBinding
import com.rennelin.utils.StockUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class NearPlaceAdapter : RecyclerView.Adapter<NearPlaceViewHolder>(),
    Filterable {
    /**
     * Full list from setNearList; filtering always reads from this one.
     */
    private var nearList: ArrayList<NearPlace> = arrayListOf()
    /**
     * List that is displayed and indexed by position; either the same object as nearList or a
     * filtered list built from it.
     */
    private var nearListFilter: ArrayList<NearPlace> = arrayListOf()
    private var listener: SetOnClickNearPlaceListener? = null
    private var filterListener: SetOnFilterChangeListener? = null
    /**
     * Stays false until setIsOpenMap; nothing here sets it back to false.
     */
    private var isOpenMap: Boolean = false
    /**
     * Taken from the parent in onCreateViewHolder and used only for the km unit string in
     * onBindViewHolder.
     */
    private var context: Context? = null

    //region interface
    interface SetOnClickNearPlaceListener {
        fun onClickNearPlace(nearPlace: NearPlace)
    }

    interface SetOnFilterChangeListener {
        fun onFilterChange(nearListFilter: ArrayList<NearPlace>)
    }
    //endregion

    //======================================
    // Override method
    //======================================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearPlaceViewHolder {
        this.context = parent.context
        val binding =
            ItemNearPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NearPlaceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NearPlaceViewHolder, position: Int) {
        holder.ivIcon.setImageResource(StockUtils.getIconNearPlace(nearListFilter[position].type_id))
        holder.tvNearPlaceName.text = nearListFilter[position].name
        // The stored distance string is shown as is, followed by a space and the all_km string
        // resource.
        holder.tvDistance.text = nearListFilter[position].distance + " " + context?.getString(R.string.all_km)
        // Holders are recycled, so both branches set the click listener, enabled state and map
        // icon visibility, or a row could keep settings from an earlier bind.
        if(!isOpenMap){
            holder.itemView.setOnClickListener(null)
            holder.itemView.isEnabled = false
            holder.ivOpenGoogleMap.gone()
        }else{
            holder.ivOpenGoogleMap.visible()
            holder.itemView.isEnabled = true
            holder.itemView.setOnClickListener {
                if (listener != null) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so the item matches the row's current place in nearListFilter.
                    val item = nearListFilter[holder.adapterPosition]
                    listener!!.onClickNearPlace(item)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return nearListFilter.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val key = constraint.toString()
                // An empty key or "0" means no filtering, and the full list object itself is
                // returned. Any other key keeps only items whose type_id equals it exactly, e.g.
                // key "3" keeps places with type_id "3". A null constraint becomes the text "null"
                // through toString and is matched like any other key.
                val filtered: ArrayList<NearPlace> = if (key.isEmpty() || key == "0") {
                    nearList
                } else {
                    val result: ArrayList<NearPlace> = arrayListOf()
                    for (item in nearList) {
                        if (item.type_id == key) {
                            result.add(item)
                        }
                    }
                    result
                }
                val filterResults = FilterResults()
                filterResults.values = filtered

                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The cast relies on values having been set by performFiltering above.
                nearListFilter = results?.values as ArrayList<NearPlace>
                // Full redraw, because the new list can differ at every position.
                notifyDataSetChanged()
                // notify listener of the filtered list
                if (filterListener != null) {
                    filterListener!!.onFilterChange(nearListFilter)
                }
            }
        }
    }


    //======================================
    // init
    //======================================
    fun setNearList(nearList: ArrayList<NearPlace>) {
        // Both fields point at the caller's list, so later changes the caller makes to it show
        // through; no redraw is requested here.
        this.nearList = nearList
        this.nearListFilter = this.nearList
    }

    fun setListener(
        listener: SetOnClickNearPlaceListener
    ) {
        this.listener = listener
    }

    fun setFilterChange(
        filterListener: SetOnFilterChangeListener
    ) {
        this.filterListener = filterListener
    }

    /**
     * One-way switch that turns on the map icon and row clicks for rows bound after it.
     */
    fun setIsOpenMap() {
        isOpenMap = true
    }
}

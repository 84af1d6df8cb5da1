/*
 * Shows transit entries two to a row in a RecyclerView. Rows alternate between a left-wide and a
 * right-wide layout based on position. Each row is one inner list from the outer list passed to
 * setTransitList. Both holder types are filled the same way: the first entry of a row goes to the
 * left card and the second to the right. Taps on either card are passed to the registered
 * listener. The context is captured during view creation and reused later to start Glide image
 * loads.
 */
package com.rennelin.ui.home.transit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.data.HomeTransit
import com.rennelin.databinding.ItemHomeTransitWideLeftBinding
import com.rennelin.databinding.ItemHomeTransitWideRightBinding

class HomeTransitAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each inner list is one row; only its entries at index 0 and 1 are ever displayed.
     */
    private var transitList: ArrayList<ArrayList<HomeTransit>> = ArrayList()
    /**
     * These must match the values getItemViewType can return, which are 0 and 1.
     */
    private var LEFT_TYPE = 0
    private var RIGHT_TYPE = 1
    /**
     * This stays null until the first onCreateViewHolder call, and binding does nothing while it
     * is null.
     */
    private var context: Context? = null
    /**
     * This is optional; until setListenner is called, taps on the cards have no effect.
     */
    private var listenner: HomeTransitListenner?=null

    /**
     * The second argument receives the entry's idText, not a display name.
     */
    interface HomeTransitListenner{
        fun onHomeTransitClick(transitID: String, transitName: String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        if (viewType == LEFT_TYPE){
            val binding = ItemHomeTransitWideLeftBinding.inflate(LayoutInflater.from(context), parent, false)
            return HomeTransitWideLeftViewHolder(binding)
        }else if (viewType == RIGHT_TYPE){
            val binding = ItemHomeTransitWideRightBinding.inflate(LayoutInflater.from(context), parent, false)
            return HomeTransitWideRightViewHolder(binding)
        }else{
            val binding = ItemHomeTransitWideLeftBinding.inflate(LayoutInflater.from(context), parent, false)
            return HomeTransitWideLeftViewHolder(binding)
        }
    }

    /**
     * Alternates the layouts row by row: position 0 gives 0 (left-wide), 1 gives 1 (right-wide), 2
     * gives 0 again.
     */
    override fun getItemViewType(position: Int): Int {
        return position % 2
    }

    override fun getItemCount(): Int {
        return transitList.size
    }

    /**
     * Both branches do the same work; only the inflated layout differs between them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HomeTransitWideLeftViewHolder) {
            context?.let { context->
                holder.cvLeft.visibility = View.INVISIBLE
                holder.cvRight.visibility = View.INVISIBLE
                // The row is read through adapterPosition rather than the position argument, so
                // the adapter's current position is used.
                for ((index, transit) in transitList[holder.adapterPosition].withIndex()){
                    if (index == 0){
                        holder.cvLeft.visibility = View.VISIBLE
                        Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.bg_istock_empty))
                            .load(transit.picture)
                            .into(holder.ivImageLeft)
                        // Each name is padded with one space on both sides, so "Central" is shown
                        // as " Central ".
                        holder.tvLeftLine1.text = " ${transit.nameLine1} "
                        holder.tvLeftLine2.text = " ${transit.nameLine2} "
                        // The listener field is read when the tap happens, so a listener set after
                        // binding still receives clicks.
                        holder.cvLeft.setOnClickListener {
                            listenner?.onHomeTransitClick(transit.id, transit.idText)
                        }
                        // An empty second line is removed with GONE rather than INVISIBLE, so it
                        // leaves no blank space in the card.
                        if (transit.nameLine2 != "" && transit.nameLine2.isNotEmpty()){
                            holder.tvLeftLine2.visibility = View.VISIBLE
                        }else{
                            holder.tvLeftLine2.visibility = View.GONE
                        }
                    }
                    else if (index == 1){
                        holder.cvRight.visibility = View.VISIBLE
                        Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.bg_istock_empty))
                            .load(transit.picture)
                            .into(holder.ivImageright)
                        holder.tvRightLine1.text = " ${transit.nameLine1} "
                        holder.tvRightLine2.text = " ${transit.nameLine2} "
                        holder.cvRight.setOnClickListener {
                            listenner?.onHomeTransitClick(transit.id, transit.idText)
                        }
                        if (transit.nameLine2 != "" && transit.nameLine2.isNotEmpty()){
                            holder.tvRightLine2.visibility = View.VISIBLE
                        }else{
                            holder.tvRightLine2.visibility = View.GONE
                        }
                    }
                }
            }
        }
    else if (holder is HomeTransitWideRightViewHolder){
            // This mirrors the left-wide branch step by step, including the reset of both cards to
            // hidden.
            context?.let { context->
                holder.cvLeft.visibility = View.INVISIBLE
                holder.cvRight.visibility = View.INVISIBLE
                for ((index, transit) in transitList[holder.adapterPosition].withIndex()){
                    if (index == 0){
                        holder.cvLeft.visibility = View.VISIBLE
                        Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.bg_istock_empty))
                            .load(transit.picture)
                            .into(holder.ivImageLeft)
                        holder.tvLeftLine1.text = " ${transit.nameLine1} "
                        holder.tvLeftLine2.text = " ${transit.nameLine2} "
                        holder.cvLeft.setOnClickListener {
                            listenner?.onHomeTransitClick(transit.id, transit.idText)
                        }
                        if (transit.nameLine2 != "" && transit.nameLine2.isNotEmpty()){
                            holder.tvLeftLine2.visibility = View.VISIBLE
                        }else{
                            holder.tvLeftLine2.visibility = View.GONE
                        }
                    }
                    else if (index == 1){
                        holder.cvRight.visibility = View.VISIBLE
                        Glide.with(context)
                            .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.bg_istock_empty))
                            .load(transit.picture)
                            .into(holder.ivImageright)
                        holder.tvRightLine1.text = " ${transit.nameLine1} "
                        holder.tvRightLine2 .text= " ${transit.nameLine2} "
                        holder.cvRight.setOnClickListener {
                            listenner?.onHomeTransitClick(transit.id, transit.idText)
                        }
                        if (transit.nameLine2 != "" && transit.nameLine2.isNotEmpty()){
                            holder.tvRightLine2.visibility = View.VISIBLE
                        }else{
                            holder.tvRightLine2.visibility = View.GONE
                        }
                    }
                }
        } }
    }

    /**
     * This only replaces the list reference and does not notify the RecyclerView; the caller must
     * trigger a refresh so the new rows are shown.
     */
    fun setTransitList(list: ArrayList<ArrayList<HomeTransit>>){
        transitList = list
    }

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setListenner(listenner: HomeTransitListenner){
        this.listenner = listenner
    }

}

/*
 * Binds a list of Related items into rows. Each row shows a title and an image, shows a play icon
 * only when the item has a YouTube cover image, and shows a price row only when a price exists.
 * The list is held by reference through setRelatedList, and getItemCount reports zero until it is
 * set. Row clicks pass the clicked item to the registered listener.
 */
package com.rennelin.reuse.related

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.data.Related
import com.rennelin.databinding.ItemAllRelateBinding
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.StockUtils

class RelatedAdapter : RecyclerView.Adapter<RelatedViewHolder>() {
    private var context: Context? = null
    private var relatedList: ArrayList<Related>? = null
    private var listener: OnRelatedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedViewHolder {
        // The context captured here is used by Glide in onBindViewHolder. A holder is always
        // created before it is bound, so the assertions there find it set.
        context = parent.context
        val view = ItemAllRelateBinding.inflate(LayoutInflater.from(context),parent,false)
        return RelatedViewHolder(view)
    }

    override fun getItemCount(): Int {
        return relatedList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RelatedViewHolder, position: Int) {
        relatedList?.let { list ->
            holder.tvTitle.text = list[holder.adapterPosition].title

            if (list[holder.adapterPosition].youtubeCoverImage.isNullOrEmpty()) {
                holder.ivMediaPlay.visibility = View.GONE
            } else {
                holder.ivMediaPlay.visibility = View.VISIBLE
            }


            // A non-empty URL is loaded remotely, with the StockUtils background for a blank id as
            // placeholder and error. Otherwise a local drawable chosen by the item's
            // propertyTypeId is loaded.
            if (list[holder.adapterPosition].imageURL != null && list[holder.adapterPosition].imageURL != "") {
                Glide.with(context!!)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .placeholder(StockUtils.getStockEmptyBackground(""))
                            .error(StockUtils.getStockEmptyBackground(""))
                    )
                    .load(list[holder.adapterPosition].imageURL)
                    .into(holder.ivImage)
            } else {
                val drawable =
                    ContextCompat.getDrawable(
                        context!!,
                        StockUtils.getStockEmptyBackground(list[holder.adapterPosition].propertyTypeId)
                    )
                Glide.with(context!!)
                    .load(drawable)
                    .into(holder.ivImage)
            }

            // Both branches set visibility because holders are recycled. Without that, a row with
            // no price could keep a previous row's visible price.
            if(list[holder.adapterPosition].price==null) {
                holder.lnPrice.visibility=View.GONE
            }else{
                holder.lnPrice.visibility=View.VISIBLE
                holder.tvPrice.text=DecimalUtils.getPriceDecimal(list[holder.adapterPosition].price!!)
            }

            holder.itemview.setOnClickListener {
                // getOrNull ignores clicks that arrive when the holder has no valid position, such
                // as -1, or when the list has shrunk.
                list.getOrNull(holder.adapterPosition)?.let { listener?.onRelatedItemClicked(it) }
            }
        }
    }

    /**
     * This only replaces the reference. Notifying the adapter of the change is left to the caller.
     */
    fun setRelatedList(relatedList:ArrayList<Related>){
        this.relatedList = relatedList
    }

    fun setOnRelatedListener(onRelatedListener: OnRelatedListener){
        this.listener = onRelatedListener
    }

    interface OnRelatedListener{
        fun onRelatedItemClicked(related: Related)
    }



}

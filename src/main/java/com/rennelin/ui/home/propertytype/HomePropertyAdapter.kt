/*
 * Shows property-type entries in a RecyclerView, each as a Glide-loaded icon and a name, and
 * reports taps to a HomePropertyListener with the entry's id and text. The list and the listener
 * come in through setters. The row count is capped by showLimit, so a longer list shows only its
 * first entries.
 */
package com.rennelin.ui.home.propertytype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.HomeBuildingType
import com.rennelin.databinding.ItemHomePropertyBinding

import java.util.ArrayList

class HomePropertyAdapter: RecyclerView.Adapter<HomePropertyViewHolder>() {


    /**
     * Taken from the parent in onCreateViewHolder; binding does nothing while it is still null.
     */
    private var context: Context? = null
    private var propertyTypeList = ArrayList<HomeBuildingType>()
    private var listenner: HomePropertyListener? = null
    /**
     * Read on every getItemCount call, so changing it alters the number of rows the next time the
     * RecyclerView asks.
     */
    var showLimit = Stock.HOME_PROPERTY_TYPE_LIMITE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePropertyViewHolder {
        context = parent.context
        return HomePropertyViewHolder(ItemHomePropertyBinding.inflate(LayoutInflater.from(context),parent,false))

    }

    override fun getItemCount(): Int {
        // Returns the smaller of list size and limit, e.g. 10 entries with a limit of 8 give 8
        // rows, 3 entries give 3.
        return if (propertyTypeList.size<showLimit) propertyTypeList.size else showLimit
    }

    override fun onBindViewHolder(holder: HomePropertyViewHolder, position: Int) {
        context?.let {
            Glide.with(it)
                .applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.icon_propertytype_condos))
                .load(propertyTypeList[holder.adapterPosition].icon)
                .into(holder.ivPropertyIcon)
            // The name is padded with one space on each side.
            holder.tvPropertyName.text = " "+ propertyTypeList[holder.adapterPosition].text +" "

            holder.lnMainview.setOnClickListener {
                listenner?.onPropertyTypeSelect(propertyTypeList[position].id,propertyTypeList[position].text)
            }
        }
    }


    fun setPropertyType(propertyTypeList:ArrayList<HomeBuildingType>){
        // Keeps the caller's list object and sends no change notification.
        this.propertyTypeList = propertyTypeList
    }

    interface HomePropertyListener{
        fun onPropertyTypeSelect(propertyID:String,propertyName:String)
    }
    fun setListenner(listenner: HomePropertyListener){
        this.listenner = listenner
    }
}

/*
 * Shows a list of property types, one row per entry, each with an icon loaded through Glide and a
 * name. Tapping a row sends that entry's propertyID to the listener set through setListener.
 * setPropertyList only swaps the list reference and makes no notify call itself.
 */
package com.rennelin.dialog.mystock.propertytype.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.data.MyStockPropertyType
import com.rennelin.databinding.ItemMystockPropertyTypeBinding

class MyStockPropertyAdapter : RecyclerView.Adapter<MyStockPropertyViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView always runs before
     * onBindViewHolder, where Glide uses it.
     */
    private lateinit var context : Context

    /**
     * Holds the caller's list object itself rather than a copy, so later changes the caller makes
     * to that list show up here.
     */
    private var propertyList = ArrayList<MyStockPropertyType>()

    /**
     * Stays null until setListener is called; until then, the safe call makes row taps do nothing.
     */
    private var listener: MyStockPropertyTypeDialogListener? = null

    interface MyStockPropertyTypeDialogListener{
        fun onPropertySelect(propertyID: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyStockPropertyViewHolder {
        context = parent.context

        return  MyStockPropertyViewHolder(ItemMystockPropertyTypeBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return propertyList.size
    }

    override fun onBindViewHolder(holder: MyStockPropertyViewHolder, position: Int) {

        Glide.with(context)
            .load(propertyList[holder.adapterPosition].propertyIcon)
            .into(holder.ivPropertyIcon)
        holder.tvPropertyName.text = propertyList[holder.adapterPosition].propertyName

        // The position is read when the click happens, so the ID sent is the one for the row's
        // current place in the list.
        holder.lnView.setOnClickListener {
            listener?.onPropertySelect(propertyList[holder.adapterPosition].propertyID)
        }

    }

    fun setPropertyList(propertyList: ArrayList<MyStockPropertyType>) {
        this.propertyList = propertyList
    }

    fun setListener(listener: MyStockPropertyTypeDialogListener){
        this.listener = listener
    }
}

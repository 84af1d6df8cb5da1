/*
 * Shows product rate rows with a Thai or English title and a Glide-loaded icon; the owner supplies
 * the list and language through setters, and binding reads both.
 */
package com.rennelin.ui.purchasecoin.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rennelin.constant.Language
import com.rennelin.data.ProductRate
import com.rennelin.databinding.ItemProductRateBinding

class ProductRateAdapter : RecyclerView.Adapter<ProductRateAdapterViewHolder>() {

    private var adapterList = arrayListOf<ProductRate>()
    private var language = Language.TH
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductRateAdapterViewHolder {
        // Captured for Glide; RecyclerView creates a holder before binding it.
        context = parent.context
        return ProductRateAdapterViewHolder(ItemProductRateBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount() = adapterList.count()

    /**
     * Null only for an empty list; an out-of-range position on a non-empty list still throws.
     */
    fun getAdapterList(position: Int): ProductRate? {
        return adapterList.takeIf { it.isNotEmpty() }?.get(position)
    }

    override fun onBindViewHolder(holder: ProductRateAdapterViewHolder, position: Int) {
        // Any language whose lowercase form differs from Language.TH gets titleEN.
        if (language?.lowercase() == Language.TH) {
            holder.tvProductRate.text = adapterList[position].titleTH
        } else {
            holder.tvProductRate.text = adapterList[position].titleEN
        }
        holder.ivProductRate.apply {
            Glide.with(context)
                .load(adapterList[position].iconURL)
                .into(this)
        }
    }

    fun setAdapterList(listItem: ArrayList<ProductRate>) {
        // Keeps the caller's list itself, not a copy, and sends no change notice.
        adapterList = listItem
    }

    fun setLanguage(lang: String) {
        language = lang
    }

    fun clearAdapterList() {
        adapterList = arrayListOf()
    }
}

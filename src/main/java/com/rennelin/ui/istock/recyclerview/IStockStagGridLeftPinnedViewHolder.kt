/*
 * Caches the views of one list item so an adapter can reach them without repeated lookups. The
 * item's root view is passed to RecyclerView.ViewHolder. The stock and price views come from
 * bindings nested inside it, and each is copied into a flat field once, when the holder is
 * constructed.
 */
package com.rennelin.ui.istock.recyclerview

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.ChipGroup
import com.rennelin.databinding.ItemIstockStaggridLeftPinnedBinding
import com.rennelin.databinding.ViewItemStockDistanceBinding
import com.rennelin.databinding.ViewPriceStockBinding
import com.rennelin.databinding.ViewStockBinding
import com.rennelin.utils.customview.TextView

/**
 * Every field below is read from the binding during construction, so the binding must already be
 * inflated when the holder is created.
 */
class IStockStagGridLeftPinnedViewHolder(val binding: ItemIstockStaggridLeftPinnedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val viewStock: ViewStockBinding = binding.viewStock
    /**
     * The price views sit two levels down, inside the stock binding's own nested price binding.
     */
    val viewPriceStock: ViewPriceStockBinding = viewStock.viewPriceStock
    val lnPined: LinearLayout = viewStock.lnPined
    /**
     * These three views are taken from the outer item binding, not from the stock binding.
     */
    val fnPined: FrameLayout = binding.fnPined
    val cvBanner: CardView = binding.cvBanner
    val ivBanner: ImageView = binding.ivBanner

    val tvLocationName: com.rennelin.utils.customview.TextView = viewStock.tvLocationName
    /**
     * Fields declared with var can be pointed at another view after construction; the val fields
     * stay fixed.
     */
    var ivImage:ImageView = viewStock.ivImage
    var ivMediaPlay:ImageView = viewStock.ivMediaPlay
    var ivMatterport:LinearLayout = viewStock.ivMatterport
    var tvTitle:com.rennelin.utils.customview.TextView = viewStock.tvTitle
    var tvPrice: com.rennelin.utils.customview.TextView = viewPriceStock.tvPrice
    var rcvUtilities: ChipGroup = viewStock.rcvUtilities
    var ivFavorite: ImageView = viewStock.ivFavorite
    var tvTime: com.rennelin.utils.customview.TextView = viewStock.tvTime
    val propertyTypeView: com.rennelin.utils.customview.PropertyTypeView = viewStock.propertyTypeView
    var tvLastEdit: com.rennelin.utils.customview.TextView = viewStock.tvLastEdit

    val ivForeignQuota:ImageView = viewStock.ivForeignQuota
    val ivTransit:ImageView = viewStock.ivTransit
    val ivUniversity:ImageView = viewStock.ivUniversity
    val ivPetAllow:ImageView = viewStock.ivPetAllow
    val tvViewPost:com.rennelin.utils.customview.TextView = viewStock.tvViewPost

    val cvRentalShortTerm1: CardView = viewPriceStock.cvRentalShortTerm1
    val cvRentalShortTerm3: CardView = viewPriceStock.cvRentalShortTerm3
    val cvRentalShortTerm6: CardView = viewPriceStock.cvRentalShortTerm6
    val ivReady: ImageView = viewStock.ivStatusReady

    /**
     * The whole nested binding is kept here instead of a single view, so callers reach its
     * children through it.
     */
    val distanceView: ViewItemStockDistanceBinding = viewStock.itemStockDistance
    val ivStatusPentHouse:ImageView = viewStock.ivStatusPentHouse
    val ivStatusDuplex:ImageView = viewStock.ivStatusDuplex

    /**
     * This field has the same custom TextView type as the fully qualified fields above, written
     * through the import.
     */
    val tvFullPrice: TextView = viewPriceStock.tvFullPrice
}

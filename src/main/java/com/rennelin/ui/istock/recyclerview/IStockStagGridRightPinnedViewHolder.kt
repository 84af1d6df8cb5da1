/*
 * Holds the views of one stock item in a RecyclerView staggered grid, read once from the item's
 * generated binding when the holder is created. Most fields come from the nested viewStock binding
 * or the price binding inside it, while the pinned frame and banner views come from the root
 * binding.
 */
package com.rennelin.ui.istock.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemIstockStaggridRightPinnedBinding

class IStockStagGridRightPinnedViewHolder (val binding : ItemIstockStaggridRightPinnedBinding) : RecyclerView.ViewHolder(binding.root){
    /**
     * Kotlin runs property initializers in declaration order, so this must stay above every field
     * that reads viewStock or viewPriceStock.
     */
    val viewStock = binding.viewStock
    val viewPriceStock = viewStock.viewPriceStock
    val lnPined = viewStock.lnPined
    /**
     * These three views are read from the root binding, outside viewStock.
     */
    val flPinned = binding.flPinned
    val cvBanner = binding.cvBanner
    val ivBanner = binding.ivBanner
    val tvLocationName = viewStock.tvLocationName
    /**
     * Declared var, so these references can be reassigned later; each starts as the matching view
     * from viewStock or viewPriceStock.
     */
    var ivImage = viewStock.ivImage
    var ivMediaPlay = viewStock.ivMediaPlay
    var ivMatterport = viewStock.ivMatterport
    var tvTitle = viewStock.tvTitle
    var lnPrice = viewPriceStock.lnPrice
    var tvPrice = viewPriceStock.tvPrice
    var rcvUtilities = viewStock.rcvUtilities
    var ivFavorite = viewStock.ivFavorite
    var tvTime = viewStock.tvTime
    val propertyTypeView = viewStock.propertyTypeView
    var tvLastEdit = viewStock.tvLastEdit
    val tvForeignQuota = viewStock.ivForeignQuota
    val ivTransit = viewStock.ivTransit
    val ivUniversity = viewStock.ivUniversity
    val ivPetAllow = viewStock.ivPetAllow
    val tvViewPost = viewStock.tvViewPost
    val cvRentalShortTerm1 = viewPriceStock.cvRentalShortTerm1
    val cvRentalShortTerm3 = viewPriceStock.cvRentalShortTerm3
    val cvRentalShortTerm6 = viewPriceStock.cvRentalShortTerm6
    val ivReady = viewStock.ivStatusReady
    val distanceView = viewStock.itemStockDistance
    val ivStatusPentHouse = viewStock.ivStatusPentHouse
    val ivStatusDuplex = viewStock.ivStatusDuplex
    val tvFullPrice = viewPriceStock.tvFullPrice
}

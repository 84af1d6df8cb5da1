/*
 * Holds one staggered-grid row for a RecyclerView and caches its child views once from a generated
 * view binding, so binding code can reach them without repeated lookups. Most fields come from the
 * nested viewStock binding, and price fields come from viewPriceStock inside it.
 */
package com.rennelin.ui.istock.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemIstockStaggridLeftBinding

/**
 * The binding's root becomes the holder's item view, so the binding must be inflated before this
 * holder is built.
 */
class IStockStagGridLeftViewHolder(val binding: ItemIstockStaggridLeftBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val itemview = binding.root
    val viewStock = binding.viewStock
    /**
     * The price fields below are read through this nested binding, and tvFullPrice reaches the
     * same object through viewStock.viewPriceStock.
     */
    val viewPriceStock = viewStock.viewPriceStock
    val lnPined = viewStock.lnPined
    val tvLocationName = viewStock.tvLocationName
    /**
     * Reassigning a var field changes only this holder's reference, not the view shown in the
     * layout.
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
    val tvViewPost = viewStock.tvViewPost
    val propertyTypeView = viewStock.propertyTypeView
    var tvLastEdit = viewStock.tvLastEdit
    val ivForeignQuota = viewStock.ivForeignQuota
    val ivTransit = viewStock.ivTransit
    val ivUniversity = viewStock.ivUniversity
    val ivPetAllow = viewStock.ivPetAllow
    val cvRentalShortTerm1 = viewPriceStock.cvRentalShortTerm1
    val cvRentalShortTerm3 = viewPriceStock.cvRentalShortTerm3
    val cvRentalShortTerm6 = viewPriceStock.cvRentalShortTerm6
    val ivReady = viewStock.ivStatusReady
    val distanceView = viewStock.itemStockDistance
    val ivStatusPentHouse = viewStock.ivStatusPentHouse
    val ivStatusDuplex = viewStock.ivStatusDuplex
    val tvFullPrice = viewStock.viewPriceStock.tvFullPrice
}

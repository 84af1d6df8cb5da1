/*
 * Holds one staggered-grid item's view references, taken once from the generated binding so the
 * adapter can fill each row without looking the views up again. Most views sit in a nested stock
 * layout, and the price views sit in a price layout inside it.
 */
package com.rennelin.ui.istock.recyclerview

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemIstockStaggridRightBinding

class IStockStagGridRightViewHolder(val binding: ItemIstockStaggridRightBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * binding.root is the card itself, so itemview and the ViewHolder's itemView are the same
     * view.
     */
    val itemview: CardView = binding.root

    val viewStock = binding.viewStock
    val viewPriceStock = viewStock.viewPriceStock
    val lnPined = viewStock.lnPined
    val tvLocationName = viewStock.tvLocationName

    /**
     * These are vars, but reassigning one only changes this reference, not the inflated layout.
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
    /**
     * Holds the binding's ivForeignQuota view despite the tv prefix.
     */
    val tvForeignQuota = viewStock.ivForeignQuota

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
    /**
     * Reaches the same nested price binding as viewPriceStock.
     */
    val tvFullPrice = viewStock.viewPriceStock.tvFullPrice
}

/*
 * Holds direct references to the views of one stock item card, taken once from its view binding
 * when the holder is created, so an adapter can fill in the image, price, description, location,
 * utility chips and short-term rental cards without looking views up again.
 */
package com.rennelin.ui.home.stock

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.rennelin.databinding.ItemHomeStockBinding
import com.rennelin.utils.customview.PropertyTypeView
import com.rennelin.utils.customview.TextView

/**
 * The binding stays public as well, so views without a field of their own can still be reached
 * through it.
 */
class HomeStockViewHolder(val binding: ItemHomeStockBinding): RecyclerView.ViewHolder(binding.root) {
    // ITEM STOCK'S VIEW
    var cvMainView: CardView = binding.cvMainView
    /**
     * These fields are vars, so assigning to one only changes which view this holder points at;
     * the inflated layout itself is unchanged.
     */
    var propertyTypeView: PropertyTypeView = binding.propertyTypeView
    var ivStockImage: ImageView = binding.ivStockImage
    var ivMediaPlay: ImageView = binding.ivMediaPlay
    var ivFavorite: ImageView = binding.ivFavorite
    var ivFQ: ImageView = binding.ivFQ
    var ivTransit: ImageView = binding.ivTransit
    var ivUniversity: ImageView = binding.ivUniversity
    var ivPetAllow: ImageView = binding.ivPetAllow

    // STOCK PRICE
    var lnPrice: LinearLayout = binding.lnPrice
    var tvPrice: TextView = binding.tvPrice

    // STOCK DESCRIPTION
    var tvDetail: TextView = binding.tvDetail
    var tvPostDate : TextView= binding.tvPostDate
    var ivLocationIcon : ImageView= binding.ivLocationIcon
    var tvLocatoinName: TextView = binding.tvLocatoinName
    /**
     * Despite its prefix, this is a ChipGroup, so chips are added to it directly and no adapter is
     * involved.
     */
    var rcvUtilities : ChipGroup= binding.rcvUtilities
    /**
     * The three short-term rental cards are vals and cannot be re-pointed after construction.
     */
    val cvRentalShortTerm1 : CardView= binding.cvRentalShortTerm1
    val cvRentalShortTerm3 : CardView= binding.cvRentalShortTerm3
    val cvRentalShortTerm6 : CardView= binding.cvRentalShortTerm6
}

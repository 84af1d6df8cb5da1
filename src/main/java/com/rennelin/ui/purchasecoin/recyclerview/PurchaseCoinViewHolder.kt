/*
 * Caches the views of a coin package item binding: price, coin amount, bonus percent and bonus
 * text, descriptions, and the bonus and package containers.
 */
package com.rennelin.ui.purchasecoin.recyclerview

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemCoinpackageBinding
import com.rennelin.utils.customview.TextView

class PurchaseCoinViewHolder(val binding: ItemCoinpackageBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * Text fields use the app's own TextView type from utils.customview.
     */
    var tvPrice: TextView = binding.tvPrice
    var tvAmount: TextView = binding.tvCoinAmount
    var tvBonusPercent: TextView = binding.tvBonusPercent
    var lnBonus: LinearLayout = binding.lnBonus
    var tvBonus: TextView = binding.tvBonus
    var tvDescription: TextView = binding.tvDescription
    var tvSubDescription: TextView = binding.tvSubDescription
    var lnPackage: LinearLayout = binding.lnPackage
}

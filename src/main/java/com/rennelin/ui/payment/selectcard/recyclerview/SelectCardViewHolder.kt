/*
 * Holds the four views of one credit-card row, taken once from ItemCreditcardBinding.
 * SelectCardAdapter sets the digits, background, brand icon and delete click on them at bind time.
 */
package com.rennelin.ui.payment.selectcard.recyclerview

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemCreditcardBinding
import com.rennelin.utils.customview.TextView

class SelectCardViewHolder(val binding: ItemCreditcardBinding) : RecyclerView.ViewHolder(binding.root) {
    var ivDelete: ImageView = binding.ivDelete
    var tvCreditCardLastFour: TextView = binding.tvCreditCardLastFour
    var cstContent: ConstraintLayout = binding.cstContent
    var ivCreditCard: ImageView = binding.ivCreditCard
}

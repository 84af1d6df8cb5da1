/*
 * Holds the views of one extend-package list row, read once from its binding so an adapter can
 * fill the checkbox, its card background, the package time and the credit amount.
 */
package com.rennelin.dialog.extendpackage

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemExtendPackageBinding
import com.rennelin.utils.customview.CheckBox
import com.rennelin.utils.customview.TextView

class ViewHolder(binding: ItemExtendPackageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val bgExtendCheckbox: CardView = binding.bgExtendCheckbox
    val cbExtendTime: CheckBox = binding.cbExtendTime
    val tvPackageTime: TextView = binding.tvPackageTime
    val tvCreditAmount: TextView = binding.tvCreditAmount
}

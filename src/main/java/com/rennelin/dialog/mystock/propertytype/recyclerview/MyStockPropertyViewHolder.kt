/*
 * Wraps one property-type row's binding and exposes its clickable container, icon and name views
 * as fields for the adapter to fill and listen on.
 */
package com.rennelin.dialog.mystock.propertytype.recyclerview

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockPropertyTypeBinding
import com.rennelin.utils.customview.TextView

class MyStockPropertyViewHolder(val binding : ItemMystockPropertyTypeBinding) : RecyclerView.ViewHolder(binding.root) {
    var lnView: LinearLayout = binding.lnView
    var ivPropertyIcon: ImageView = binding.ivPropertyIcon
    var tvPropertyName: TextView = binding.tvPropertyName
}

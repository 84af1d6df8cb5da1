/*
 * Holds one address row's binding and exposes its clickable container and name text, which
 * AddressAdapter fills and wires for each position.
 */
package com.rennelin.dialog.address.recyclerview

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemAddressTypeBinding
import com.rennelin.utils.customview.TextView

class AddressViewHolder(val binding: ItemAddressTypeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var lnView: LinearLayout = binding.lnView
    var tvAddressName: TextView = binding.tvAddressName
}

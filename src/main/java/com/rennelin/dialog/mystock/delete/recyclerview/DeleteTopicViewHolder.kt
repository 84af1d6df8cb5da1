/*
 * Caches the row's radio button, label, free-text container and input from the binding for
 * DeleteTopicAdapter, with tvName referring to tvPostType.
 */
package com.rennelin.dialog.mystock.delete.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemMystockDeletereasonBinding

class DeleteTopicViewHolder(val binding: ItemMystockDeletereasonBinding) : RecyclerView.ViewHolder(binding.root) {

    var rbReason = binding.rbReason
    var tvName = binding.tvPostType
    var lnOtherReason = binding.lnOtherReason
    var edtOtherReason = binding.edtOtherReason

}

/*
 * Holds one photo-caption row's views, read once from the generated binding so the adapter can
 * reach them directly.
 */
package com.rennelin.ui.mystockcreate.photocaption.recycler

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.databinding.ItemPhotoCaptionBinding
import com.rennelin.utils.customview.EditText
import com.rennelin.utils.customview.TextView

class PhotoCaptionViewHolder(val binding: ItemPhotoCaptionBinding) : RecyclerView.ViewHolder(binding.root) {
    var lnEdit: LinearLayout = binding.lnEdit
    var ivImage: ImageView = binding.ivImage
    var edtCaption: EditText = binding.edtCaption
    var tvCaptionLength: TextView = binding.tvCaptionLength
    var tvCaptionShow: TextView = binding.tvCaptionShow
}

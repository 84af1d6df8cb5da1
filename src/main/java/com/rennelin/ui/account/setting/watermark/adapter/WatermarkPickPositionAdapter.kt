/*
 * Shows watermark position choices as cards, each with a preview image loaded by Glide, a title
 * and a selected marker. setAdapterList replaces the whole list, and setItemSize gives the preview
 * dimensions that every bind applies to the image layout params. Tapping an unselected card
 * reports its id through itemClicked. The adapter never changes selection itself, so the caller
 * must update isSelect and pass the list in again.
 */
package com.rennelin.ui.account.setting.watermark.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.watermark.WatermarkPositionList
import com.rennelin.databinding.ItemsListWatermarkPickPositionBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class WatermarkPickPositionAdapter : RecyclerView.Adapter<WatermarkPickPositionAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind uses it for Glide.
     */
    private lateinit var context: Context
    private var itemList = ArrayList<WatermarkPositionList>()
    /**
     * Both stay 0 until setItemSize is called, which would bind previews at zero size.
     */
    private var imageWidth = 0
    private var imageHeight = 0

    var itemClicked: ((positionID: String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(ItemsListWatermarkPickPositionBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemList[position].apply {
            holder.ivPickPosition.layoutParams.width = imageWidth
            holder.ivPickPosition.layoutParams.height = imageHeight
            Glide.with(context).load(imageURL).into(holder.ivPickPosition)
            holder.tvStatus.text = title ?: ""

            // isSelect is nullable, and null counts as not selected.
            when (isSelect == true) {
                true -> {
                    holder.itemCard.setBorderColor(R.color.colorPrimary)
                    visible(holder.ivSelected)
                }
                else -> {
                    holder.itemCard.setBorderColor(R.color.all_gray_verylight_sky2)
                    gone(holder.ivSelected)
                }
            }

            holder.itemView.setOnClickListener {
                // Taps on the selected card are ignored, and items with a null id never call
                // itemClicked.
                if (this.isSelect != true) {
                    this.id?.let { id -> itemClicked?.invoke(id) }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setAdapterList(listItem: ArrayList<WatermarkPositionList>) {
        // The caller's list is kept by reference, and notifyDataSetChanged rebinds every row.
        this.itemList = listItem
        notifyDataSetChanged()
    }

    /**
     * Nothing is notified here, so rows already bound keep their old size until they are bound
     * again.
     */
    fun setItemSize(width: Int, height: Int) {
        this.imageWidth = width
        this.imageHeight = height
    }

    class ViewHolder(val binding: ItemsListWatermarkPickPositionBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemCard: CardButtonView = binding.itemCard
        val ivPickPosition: ImageView = binding.ivPickPosition
        val ivSelected: ImageView = binding.ivSelected
        val tvStatus: TextView = binding.tvStatus
    }
}

/*
 * Binds one MyStock into the selectable item layout of a multi-select list. It loads the image
 * with Glide, fills in the price and title, colors two type chips, and wires a checkbox whose
 * state is reported to the adapter's OnClickListener. The row highlight, the checkbox and the
 * callbacks all follow one checked state, so bind resets every recycled view from the model on
 * each call.
 */
package com.rennelin.ui.mystockgroup_multiselect.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.data.MyStock
import com.rennelin.databinding.ItemMystockSelectedBinding
import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupMultiSelectAdapter
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.StockUtils

class MultiSelectMyStockSmallViewHolder(
    val binding: ItemMystockSelectedBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Hides the remove icon and shows the checkbox because MyStockGroupSelectedViewHolder uses the
     * same ItemMystockSelectedBinding layout, so a recycled view has to be put into selection mode
     * explicitly.
     */
    fun bind(myStock: MyStock, listener: MyStockGroupMultiSelectAdapter.OnClickListener) {
        val context = binding.root.context

        binding.ivRemove.visibility = View.GONE
        binding.cbSelectMystock.visibility = View.VISIBLE
        setDetailMyStock(myStock, context)
        setUpCheckBox(listener, myStock)
    }

    /**
     * Keeps the RGB channels and scales only alpha. For an opaque color and ratio 0.1, alpha
     * becomes Math.round(255 × 0.1) = Math.round(25.5) = 26, which gives a faint tint of the same
     * hue.
     */
    private fun getColorWithAlpha(color: Int, ratio: Float): Int {
        val alpha = Math.round(Color.alpha(color) * ratio)
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(alpha, r, g, b)
    }

    private fun setDetailMyStock(myStock: MyStock, context: Context) {
        val imageView = binding.ivContent
        // The placeholder and the error image are both the empty background for the stock's
        // property type, so a missing or failed image still shows a backdrop that matches the
        // type.
        Glide.with(context)
            .applyDefaultRequestOptions(
                RequestOptions().placeholder(StockUtils.getStockEmptyBackground(myStock.propertyType)).error(StockUtils.getStockEmptyBackground(myStock.propertyType)))
            .load(myStock.imageURL)
            .into(imageView)

        // Only the exact string "0" shows the no-price label. Any other string goes to
        // DecimalUtils and is prefixed with the baht symbol.
        if (myStock.price == "0") {
            binding.tvPrice.text = context.getString(R.string.all_nospecifyprice)
        } else {
            binding.tvPrice.text =
                context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(
                    myStock.price
                )
        }
        binding.tvDetail.text = myStock.title

        val buildingType = myStock.propertyType
        val buildingTypeTitle = StockUtils.getBuildingTypeName(buildingType)
        val buildingTypeTextColor = ContextCompat.getColor(
            context,
            StockUtils.getBuildingTypeColor(buildingType)
        )

        val postType = myStock.postType
        val postTypeTitle = StockUtils.getMyStockDetailStatusName("", postType)
        val postTypeTextColor = ContextCompat.getColor(
            context,
            StockUtils.getMyStockTypeBackgroundColor("", postType)
        )

        binding.tvBuildingType.apply {
            setText(buildingTypeTitle)
            setTextColor(buildingTypeTextColor)
        }

        binding.cvBuildingType.apply {
            // The chip fill is the label color at one tenth of its alpha, so each chip's
            // background always matches its text color.
            setCardBackgroundColor((getColorWithAlpha(buildingTypeTextColor, 0.1f)))

        }

        binding.tvPostType.apply {
            setText(postTypeTitle)
            setTextColor(postTypeTextColor)
        }
        binding.cvPostType.apply {
            setCardBackgroundColor((getColorWithAlpha(postTypeTextColor, 0.1f)))
        }
    }

    private fun setUpCheckBox(
        listener: MyStockGroupMultiSelectAdapter.OnClickListener,
        myStock: MyStock
    ) {
        // Restores the checkbox and the highlight from the model first, because a recycled holder
        // still carries the previous item's state.
        binding.cbSelectMystock.isChecked = myStock.isSelected
        setBackgroundSelected(myStock.isSelected)
        // When this listener runs, the checkbox has already toggled, so isChecked is the new
        // state, and both the highlight and the adapter callback follow it. The lambda captures
        // this bind's myStock, and each bind replaces the previous item's listener.
        binding.cbSelectMystock.setOnClickListener {
            val isChecked = binding.cbSelectMystock.isChecked
            setBackgroundSelected(isChecked)
            when (isChecked) {
                true -> listener.onSelectItem(myStock)
                false -> listener.onUnselectItem(myStock)
            }
        }

        // A tap anywhere on the row goes through the checkbox's performClick, so the row and the
        // checkbox share one toggle path and fire the same callbacks.
        binding.lnMystockSelected.setOnClickListener {
            binding.cbSelectMystock.performClick()
        }
    }

    /**
     * Setting the background to null on unselect matters because a recycled row would otherwise
     * keep the highlight drawable.
     */
    private fun setBackgroundSelected(selected: Boolean) {
        if (selected) {
            binding.lnMystockSelected.setBackgroundResource(R.drawable.bg_all_roundcorner_primary_8dp_transparent)
        } else {
            binding.lnMystockSelected.background = null
        }
    }
}

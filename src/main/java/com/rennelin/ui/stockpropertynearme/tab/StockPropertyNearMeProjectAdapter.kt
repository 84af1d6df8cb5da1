/*
 * Shows a list of StockProject entries in a RecyclerView. Each row inflates its own binding, loads
 * the project image and fills in the trimmed Thai and English names, the distance and the
 * location. A tap on the row is forwarded to an optional OnClickListener. Replacing `list` swaps
 * the backing list without calling any notify method, so the caller must refresh the adapter
 * itself.
 */
package com.rennelin.ui.stockpropertynearme.tab

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.data.stock.StockProject
import com.rennelin.databinding.ItemStockPropertyNearmeProjectBinding
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.ext.setOnClickListenerDelay

class StockPropertyNearMeProjectAdapter :
    RecyclerView.Adapter<StockPropertyNearMeProjectAdapter.StockCondoNearMeProjectViewHolder>() {
    private var listItem = ArrayList<StockProject>()
    private var listener: OnClickListener? = null
    /**
     * The setter only replaces the reference; getItemCount and onBindViewHolder use the new list
     * on the next layout or notify call.
     */
    var list: ArrayList<StockProject>
        get() = listItem
        set(value) {
            listItem = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockCondoNearMeProjectViewHolder {
        return StockCondoNearMeProjectViewHolder(
            ItemStockPropertyNearmeProjectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: StockCondoNearMeProjectViewHolder, position: Int) {
        // The listener is read at bind time, so rows bound before setListener keep a null listener
        // until they are bound again.
        holder.bindItem(listItem[position], listener)
    }

    override fun getItemCount(): Int = listItem.size

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    class StockCondoNearMeProjectViewHolder(
        val binding: ItemStockPropertyNearmeProjectBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(data: StockProject, listener: OnClickListener?) {
            ImageUtils.loadImageNetwork(
                binding.root.context,
                data.imageUrl,
                binding.itemStockNearMeProjectIv,
                R.drawable.bg_stock_land_empty_picture
            )

            // Names are trimmed of surrounding whitespace, while distance and location are shown
            // exactly as stored.
            binding.itemStockNearMeProjectTitleTHTv.text = data.nameTH.trim()
            binding.itemStockNearMeProjectTitleENTv.text = data.nameEN.trim()
            binding.itemStockNearMeProjectDistanceTv.text = data.distance
            binding.itemStockNearMeProjectLocationTv.text = data.locationName

            // Calls the listener with the project bound to this row; if no listener has been set,
            // the tap does nothing.
            binding.root.setOnClickListenerDelay(400) {
                listener?.onClick(data)
            }
        }
    }

    /**
     * The callback receives the StockProject bound to the tapped row, not its position.
     */
    interface OnClickListener {
        fun onClick(data: StockProject)
    }
}

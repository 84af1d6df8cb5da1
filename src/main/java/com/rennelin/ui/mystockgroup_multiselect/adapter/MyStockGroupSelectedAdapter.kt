/*
 * Shows the stocks picked so far as removable cards and mirrors that list into a LiveData for
 * observers. setSelectedStock, clearSelectedStock and removeAt replace or change myStockList and
 * publish it again through myStockListLivedata. onBindViewHolder chooses the media icon, loads the
 * image with Glide, then setUpDetail sets the price, badges and which remove control appears for
 * the current selectMode. Only removeAt both changes the list and calls notifyItemRemoved. The
 * other setters leave refreshing to the caller, and the MyStockSelectedListener hears about every
 * removal request.
 */
package com.rennelin.ui.mystockgroup_multiselect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.MyStock
import com.rennelin.databinding.ItemMystockSelectedBinding
import com.rennelin.ui.mystockgroup_multiselect.adapter.viewholder.MyStockGroupSelectedViewHolder
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ColorUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.StockUtils

class MyStockGroupSelectedAdapter : RecyclerView.Adapter<MyStockGroupSelectedViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder; the context!! calls during binding depend on a
     * holder having been created first.
     */
    private var context: Context? = null
    private var myStockList: ArrayList<MyStock> = ArrayList()
    /**
     * Holds the same list instance as myStockList, so observers see later in-place edits as well.
     */
    private val myStockListLivedata = MutableLiveData<ArrayList<MyStock>>()
    private var myStockListener: MyStockSelectedListener? = null
    private var selectMode: String

    /**
     * Publishes the empty list at once, so an observer added right away receives an empty
     * selection first.
     */
    init {
        myStockList = ArrayList()
        selectMode = ""
        myStockListLivedata.value = myStockList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyStockGroupSelectedViewHolder {
        context = parent.context

        val myStockSelectRowBinding = ItemMystockSelectedBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return MyStockGroupSelectedViewHolder(myStockSelectRowBinding)
    }

    override fun getItemCount(): Int {
        return myStockList.size
    }

    override fun onBindViewHolder(holder: MyStockGroupSelectedViewHolder, position: Int) {

        // A Matterport item shows only the Matterport icon, even if it also has a YouTube URL. A
        // non-empty youtubeURL shows the play icon, and a null or empty one hides both icons.
        if(myStockList[holder.adapterPosition]?.isShowmatterport == true){
            holder.ivMatterport.visibility = View.VISIBLE
            holder.ivMediaPlay.visibility = View.GONE
        }else if(myStockList[holder.adapterPosition]?.youtubeURL != null){
            if (myStockList[holder.adapterPosition]?.youtubeURL?.length!! > 0) {
                holder.ivMatterport.visibility = View.GONE
                holder.ivMediaPlay.visibility = View.VISIBLE
            } else {
                holder.ivMatterport.visibility = View.GONE
                holder.ivMediaPlay.visibility = View.GONE
            }
        }else{
            holder.ivMatterport.visibility = View.GONE
            holder.ivMediaPlay.visibility = View.GONE
        }

        val iv_content = holder.ivContent

        // Uses the same property-type background as both the placeholder and the error image, so a
        // missing or broken imageURL looks like an empty card.
        Glide.with(context!!).applyDefaultRequestOptions(
            RequestOptions()
                .placeholder(StockUtils.getStockEmptyBackground(myStockList[holder.adapterPosition].propertyType))
                .error(StockUtils.getStockEmptyBackground(myStockList[holder.adapterPosition].propertyType))
        ).load(myStockList[holder.adapterPosition].imageURL)
            .into(iv_content)

        setUpDetail(holder)

        // Reads holder.adapterPosition when the click happens rather than at bind time, so the row
        // removed is the one currently shown there.
        holder.ivRemove.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                removeAt(holder.adapterPosition)
            }
        }

        // Only tells the listener; the list stays unchanged here, so removing the item and
        // refreshing is up to the listener.
        holder.ivRemoveInCard.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                myStockListener?.onRemoveItem(myStockList[holder.adapterPosition])
            }
        }
    }

    /**
     * Notifies the listener while the item is still in the list, then removes it, animates the
     * removal and publishes the list again.
     */
    private fun removeAt(position: Int) {
        myStockListener?.onRemoveItem(myStockList[position])
        myStockList.remove(myStockList[position])
        notifyItemRemoved(position)
        myStockListLivedata.value = myStockList
    }

    /**
     * Keeps the caller's list object itself, so later removals here also change the caller's list.
     * There is no notify call, so the caller must refresh the view.
     */
    fun setSelectedStock(stockList: ArrayList<MyStock>) {
        myStockList = stockList
        myStockListLivedata.value = stockList
    }

    fun getSelectedStock(): ArrayList<MyStock> {
        return myStockList
    }

    fun getSelectedStockObservable(): MutableLiveData<ArrayList<MyStock>> {
        return myStockListLivedata
    }

    fun setListener(myStockListener: MyStockSelectedListener) {
        this.myStockListener = myStockListener
    }

    /**
     * Swaps in a new empty list without notifying the adapter, so rows stay on screen until the
     * caller refreshes.
     */
    fun clearSelectedStock() {
        myStockList = ArrayList<MyStock>()
        myStockListLivedata.value = myStockList
    }

    fun setSelectMode(mode: String) {
        selectMode = mode
    }

    interface MyStockSelectedListener {
        fun onRemoveItem(mystock: MyStock)
    }

    private fun setUpDetail(
        holder: MyStockGroupSelectedViewHolder
    ) {

        // GROUP_SELECT shows the checkbox and GROUP_SHOW_MYSTOCK shows the in-card remove icon.
        // Any other mode, including the initial empty string, shows the outer remove button.
        if (selectMode.equals(Stock.GROUP_SELECT)) {
            holder.ivRemove.visibility = View.GONE
            holder.cbSelectMyStock.visibility = View.VISIBLE
            holder.ivRemoveInCard.visibility = View.GONE
        } else if (selectMode.equals(Stock.GROUP_SHOW_MYSTOCK)) {
            holder.ivRemove.visibility = View.GONE
            holder.cbSelectMyStock.visibility = View.GONE
            holder.ivRemoveInCard.visibility = View.VISIBLE
        } else {
            holder.ivRemove.visibility = View.VISIBLE
            holder.cbSelectMyStock.visibility = View.GONE
            holder.ivRemoveInCard.visibility = View.GONE
        }
        // Exact string match, so only "0" gets the no-price text. A value such as "0.00" still
        // goes through DecimalUtils with the baht symbol in front.
        if (myStockList[holder.adapterPosition].price == "0") {
            holder.tvPrice.text =
                context?.getString(R.string.all_nospecifyprice)
        } else {
            holder.tvPrice.text =
                "${context?.getString(R.string.all_baht_symbol)}${
                    DecimalUtils.getPriceDecimal(
                        myStockList[holder.adapterPosition].price
                    )
                }"
        }

        holder.tvDetail.text = myStockList[holder.adapterPosition].title

        val propertyType = myStockList[holder.adapterPosition].propertyType
        val typeBuildingStatus = StockUtils.getBuildingTypeName(propertyType)
        val type_building_color = ContextCompat.getColor(context!!,StockUtils.getBuildingTypeColor(propertyType))
        val typePostStatus = StockUtils.getMyStockDetailStatusName("",myStockList[holder.adapterPosition].postType)
        val type_post_color = ContextCompat.getColor(context!!, StockUtils.getMyStockTypeBackgroundColor("",myStockList[holder.adapterPosition].postType))

        holder.tvBulidingType.setText(typeBuildingStatus)
        holder.tvBulidingType.setTextColor(type_building_color)
        // Each badge's background is its own text colour passed to getColorWithAlpha with 0.1f,
        // giving a pale tint of the label colour.
        holder.cvBuildingType.setCardBackgroundColor(
            ColorUtils.getColorWithAlpha(
                type_building_color,
                0.1f
            )
        )
        holder.tvPostType.setText(typePostStatus)
        holder.tvPostType.setTextColor(type_post_color)
        holder.cvPostType.setCardBackgroundColor(
            ColorUtils.getColorWithAlpha(
                type_post_color,
                0.1f
            )
        )
    }

    // Each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // RecyclerView keeps a separate recycled pool per view type, so a holder is never reused
        // for a different position.
        return position
    }

}

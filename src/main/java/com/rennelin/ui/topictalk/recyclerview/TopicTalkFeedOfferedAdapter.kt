/*
 * Binds offered topic items to card views in a RecyclerView, each card showing an image, title,
 * price, and building and post type labels. Callers supply the data through setAdapterList and can
 * cap the visible count with setShowItem. They must register a click listener with
 * setOfferListener before any card is tapped, because a tap passes the item id and owner flag to
 * it. The context captured when a holder is created is reused during binding to resolve strings.
 */
package com.rennelin.ui.topictalk.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.topictalk.feed.TopicTalkOfferedListModel
import com.rennelin.databinding.ItemsTopicTalkOfferBinding
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.bindingcustomview.CardTopicMyStockView
import com.rennelin.utils.customview.CheckBox

class TopicTalkFeedOfferedAdapter : RecyclerView.Adapter<TopicTalkFeedOfferedAdapter.TopicTalkFeedOfferedViewHolder>() {

    private lateinit var context: Context
    private var itemList: ArrayList<TopicTalkOfferedListModel> = ArrayList()
    private var itemSize = 0

    class TopicTalkFeedOfferedViewHolder(val binding: ItemsTopicTalkOfferBinding) : RecyclerView.ViewHolder(binding.root)
    {
        val itemOffered: CardTopicMyStockView = binding.itemOffered
        val lnMultiSelect: LinearLayout = binding.lnMultiSelect
        val cbMultiSelect: CheckBox = binding.cbMultiSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicTalkFeedOfferedViewHolder
    {
        // Captured here because binding needs it for string lookups, and a holder is always
        // created before it is bound.
        context = parent.context
        val binding = ItemsTopicTalkOfferBinding.inflate(LayoutInflater.from(context), parent, false)
        return TopicTalkFeedOfferedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicTalkFeedOfferedViewHolder, position: Int)
    {
        // Shadows the parameter with the holder's current absolute position and indexes itemList
        // with it.
        val position = holder.absoluteAdapterPosition
        val item = itemList[position]

        holder.itemOffered.setImageCardTopicMyStock(item.buildingType.toString(), item.imageUrl)
        holder.itemOffered.setCardTopicMyStockDetailpost(item.title.toString())

        // A non-empty title is shown as is, while a null or empty title falls back to a string
        // resource chosen by building type.
        var buildingName =
            if (item.buildingTitle != "" && item.buildingTitle != null) item.buildingTitle.toString() else context.getString(
                StockUtils.getBuildingTypeName(item.buildingType.toString())
            )

        val buildingPostName =
            if (item.postTitle != "" && item.postTitle != null) item.postTitle.toString() else context.getString(
                StockUtils.getBuildingTypeName(item.postType.toString())
            )

        // A non-empty item color tints the price, building and post labels alike; otherwise each
        // label gets a color derived from the building or post type.
        if (item.color != "" && item.color != null)
        {

            holder.itemOffered.setCardTopicMyStockPrice(
                context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(item.price.toString()), item.color.toString())

            holder.itemOffered.setCardBuildingType(buildingName, item.color.toString())

            holder.itemOffered.setCardPostType(buildingPostName, item.color.toString())

        }else
        {

            holder.itemOffered.setCardTopicMyStockPrice(
                context.getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(item.price.toString()),
                StockUtils.getBuildingTypeColor(item.buildingType.toString())
            )

            holder.itemOffered.setCardBuildingType(
                buildingName, StockUtils.getBuildingTypeColor(item.buildingType.toString())
            )

            holder.itemOffered.setCardPostType(
                buildingPostName, StockUtils.getMyStockTypeBackgroundColor("", item.postType.toString())
            )
        }
        holder.itemOffered.setOnClickListener {

            // Throws UninitializedPropertyAccessException if setOfferListener was never called,
            // since listener is lateinit.
            listener.onOfferItemClicked(item.id.toString(), item.topicIsOwner)
        }
    }

    private lateinit var listener: OfferOnClickListener
    fun setOfferListener(listener: OfferOnClickListener)
    {
        this.listener = listener
    }

    interface OfferOnClickListener
    {
        fun onOfferItemClicked(topicID: String, isOwner: Boolean?)
    }

    // Lists with more than two items are limited to itemSize entries when a limit is set
    override fun getItemCount(): Int
    {
        // For example, five items with a limit of three show three, two items always show two, and
        // a limit of zero shows all five.
        return if (itemList.size > 2)
        {
            if (itemSize == 0)
            {
                itemList.size
            }else
            {
                itemSize
            }
        }else{
            itemList.size
        }
    }

    fun setShowItem(size: Int)
    {
        // Zero is the default and means no cap.
        itemSize = size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdapterList(listItem: ArrayList<TopicTalkOfferedListModel>)
    {
        // Empties the previous list object, then holds the caller's list by reference rather than
        // copying it.
        itemList.clear()
        itemList = listItem
        notifyDataSetChanged()
    }
}

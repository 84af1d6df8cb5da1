/*
 * Shows a stock keyword search list whose rows can be titles, a near-me entry, search predictions
 * or search results. Each item's type value picks one of four view holders in onCreateViewHolder,
 * and onBindViewHolder casts the item to the subtype that holder expects. setItem swaps the whole
 * list and redraws it, while setListener gives the callback that row taps and title delete icons
 * report to. Title rows receive the listener when they are bound, but tap handlers in other rows
 * read the adapter's listener field only when tapped.
 */
package com.rennelin.ui.stocksearch.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.databinding.ItemStockKeywordSearchTitleBinding
import com.rennelin.databinding.ItemStocksearchSearchBinding
import com.rennelin.databinding.ItemStocksearchSearchPredictionBinding
import com.rennelin.databinding.ItemsStockSearchPropertyNearMeNewBinding
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem.SearchItem
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem.SearchPredictionItem
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchBaseItem.TitleItem
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.ext.color
import com.rennelin.utils.ext.setOnClickListenerDelay
import com.rennelin.utils.ext.visibilityView

class StockKeywordSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list object itself, since setItem assigns the reference rather than
     * copying it.
     */
    private var itemList = arrayListOf<StockKeywordSearchBaseItem>()
    private var listener: StockKeywordSearchListener? = null

    /**
     * Any type outside 1 to 4 throws, so every item in the list must carry one of these type
     * values.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View types: 1 title, 2 near me, 3 search prediction, 4 search item
        return when (viewType) {
            1 ->
                StockKeywordTitleViewHolder(
                    ItemStockKeywordSearchTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            2 ->
                StockKeywordCondoNearMeViewHolder(
                    ItemsStockSearchPropertyNearMeNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            3 ->
                StockKeywordSearchPredictionViewHolder(
                    ItemStocksearchSearchPredictionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            4 ->
                StockKeywordSearchViewHolder(
                    ItemStocksearchSearchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            else ->
                throw NullPointerException("type $viewType not match")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, so the item at this position must be the subtype
        // matching its type value, or the cast throws ClassCastException.
        when (holder) {
            is StockKeywordTitleViewHolder -> {
                holder.bindItem(
                    itemList[position] as TitleItem,
                    listener = listener
                )
            }

            is StockKeywordCondoNearMeViewHolder -> {
                // Near-me rows bind no data and only forward taps, looking up the item by the
                // position captured when the row was bound.
                holder.itemView.setOnClickListener {
                    listener?.onClick(itemList[position])
                }
            }

            is StockKeywordSearchPredictionViewHolder -> {
                holder.bindItem(
                    itemList[position] as SearchPredictionItem
                )
                holder.itemView.setOnClickListener {
                    listener?.onClick(itemList[position])
                }
            }

            is StockKeywordSearchViewHolder -> {
                holder.bindItem(
                    itemList[position] as SearchItem
                )
                holder.itemView.setOnClickListener {
                    listener?.onClick(itemList[position])
                }
            }
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int): Int {
        // This value drives both the viewType passed to onCreateViewHolder and, through the holder
        // class, the bind branch.
        return itemList[position].type
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(itemList: ArrayList<StockKeywordSearchBaseItem>) {
        this.itemList = itemList
        // Rebinds every row with no per-item diff, so each holder's bind code runs again.
        notifyDataSetChanged()
    }

    fun setListener(listener: StockKeywordSearchListener) {
        this.listener = listener
    }

    class StockKeywordTitleViewHolder(val binding: ItemStockKeywordSearchTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener arrives as a parameter, so the delete tap uses the listener current at bind
         * time, not one set later.
         */
        fun bindItem(data: StockKeywordSearchBaseItem.TitleItem, listener: StockKeywordSearchListener?) {
            binding.apply {
                itemStockSearchTitleTv.text = data.title
                // The delete icon is visible only for recent-item titles, though its click handler
                // is attached either way.
                itemStockSearchTitleDeleteIv.visibilityView(data.isRecent)
                itemStockSearchTitleDeleteIv.setOnClickListenerDelay {
                    listener?.onDelete(data)
                }
            }
        }
    }

    class StockKeywordSearchViewHolder(val binding: ItemStocksearchSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(data: SearchItem) {
            binding.apply {
                itemStockSearchPopularTv.text = data.searchResult
                // Loads the result image into the icon, with icon_keywordsearch_empty as the
                // fallback drawable.
                ImageUtils.loadImageNetwork(
                    binding.root.context,
                    data.imageUrl,
                    itemStockSearchPopularIv,
                    R.drawable.icon_keywordsearch_empty
                )
            }
        }
    }

    class StockKeywordSearchPredictionViewHolder(val binding: ItemStocksearchSearchPredictionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(data: SearchPredictionItem) {
            binding.apply {
                // Builds the row text from the typed search term and the result text, using
                // colorPrimary for the highlight.
                itemStockSearchTv.text = TextUtils.highlightSearch(
                    data.search,
                    data.searchResult,
                    this@StockKeywordSearchPredictionViewHolder.color(R.color.colorPrimary)
                )
                ImageUtils.loadImageNetwork(
                    binding.root.context,
                    data.imageUrl,
                    itemStockSearchIv,
                    R.drawable.icon_keywordsearch_empty
                )
            }
        }
    }

    class StockKeywordCondoNearMeViewHolder(val binding: ItemsStockSearchPropertyNearMeNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Row taps call onClick for near-me, prediction and result items, while onDelete is only
     * called from a title row's delete icon.
     */
    interface StockKeywordSearchListener {
        fun onClick(data: StockKeywordSearchBaseItem)
        fun onDelete(data: StockKeywordSearchBaseItem)
    }
}

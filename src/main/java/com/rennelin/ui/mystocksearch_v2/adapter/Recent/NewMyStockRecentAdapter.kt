/*
 * Shows a list of recent stock searches. Each row shows the entry's title and an image loaded with
 * Glide; if there is no image yet or the load fails, a StockUtils background chosen by the entry's
 * building type is shown. Tapping a row passes the title to the listener. The caller supplies the
 * list through setSearchRecentList and the listener through setSearchListener. The listener is
 * lateinit, so it must be set before any row is tapped.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.Recent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.data.mystock_new.SearchSuggestList
import com.rennelin.databinding.ItemMystockNewSearchRecentBinding
import com.rennelin.utils.StockUtils
import java.util.ArrayList

class NewMyStockRecentAdapter : RecyclerView.Adapter<NewMyStockRecentViewHolder>() {

    private var context: Context? = null

    /**
     * This can be null but starts as an empty list; getItemCount treats null as zero rows, and
     * onBindViewHolder skips binding when it is null.
     */
    private var recentSearchList: ArrayList<SearchSuggestList>? = ArrayList()

    private lateinit var myStockSearchOnClickListener: MyStockSearchOnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewMyStockRecentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = ItemMystockNewSearchRecentBinding.inflate(layoutInflater, parent, false)
        return NewMyStockRecentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewMyStockRecentViewHolder, position: Int) {
        val searchRecentList = recentSearchList

        if (searchRecentList != null) {

            holder.tvSearchRecent.text = searchRecentList[position].suggestTitle
            val iv = holder.ivSearchRecent

            // The same building-type background is used as the placeholder while the image loads
            // and as the error image when the load fails.
            Glide.with(iv.context)
                .load(searchRecentList[position].suggestImage)
                .placeholder(StockUtils.getStockEmptyBackground(searchRecentList[position].suggestBuildingType.toString()))
                .error(StockUtils.getStockEmptyBackground(searchRecentList[position].suggestBuildingType.toString()))
                .into(iv)

            holder.lnSearchRecentItem.setOnClickListener {

                // The title must be a non-null String here, or the cast throws.
                myStockSearchOnClickListener.onSearchRecentClicked(searchRecentList[position].suggestTitle as String)

            }

        }
    }

    override fun getItemCount(): Int {
        return recentSearchList?.size ?: 0
    }

    /**
     * The adapter keeps the given list itself, so later changes to it show up in the next count
     * and bind.
     */
    fun setSearchRecentList(recentList: ArrayList<SearchSuggestList>) {
        recentSearchList = recentList
    }

    fun setSearchListener(mystockOnClickListener: MyStockSearchOnClickListener) {
        myStockSearchOnClickListener = mystockOnClickListener
    }

    interface MyStockSearchOnClickListener {
        fun onSearchRecentClicked(searchKey: String)
    }
}

/*
 * Lists recent searches as rows of keyword text plus a Glide-loaded image, and reports a tapped
 * row's keyword through MyStockSearchOnClickListener. The caller replaces the whole list with
 * setSearchRecentList, which redraws every row. A listener must be registered with
 * setSearchListener before any row can be tapped.
 */
package com.rennelin.ui.lookingsearch.recent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.data.mystock_new.RecentSearch
import com.rennelin.databinding.ItemMystockNewSearchRecentBinding

class LookingRecentAdapter: RecyclerView.Adapter<LookingRecentViewHolder>() {
    interface MyStockSearchOnClickListener {
        fun onSearchRecentClicked(searchKey: String?)
    }
    /**
     * Nullable but starts empty; getItemCount and onBindViewHolder both treat null as having no
     * rows.
     */
    private var recentSearchList: ArrayList<RecentSearch>? = arrayListOf()
    private lateinit var context: Context
    /**
     * Read inside the row click handlers, so a tap before setSearchListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myStockSearchOnClickListener: MyStockSearchOnClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookingRecentViewHolder {
        context = parent.context
        val view = ItemMystockNewSearchRecentBinding.inflate(LayoutInflater.from(context), parent, false)
        return LookingRecentViewHolder(view)
    }

    override fun onBindViewHolder(holder: LookingRecentViewHolder, position: Int) {
        recentSearchList?.let{ searchList ->
            holder.tvSearchRecent.setText(searchList[position].recentKeyword)

           Glide.with(holder.ivSearchRecent.context)
                .load(
                    searchList[position].recentImage
                )
                .into(holder.ivSearchRecent
                )

            holder.lnSearchRecentItem.setOnClickListener {
                myStockSearchOnClickListener.onSearchRecentClicked(searchList[position].recentKeyword)
            }

        }


    }

    override fun getItemCount(): Int =  recentSearchList?.size ?: 0

    fun setSearchRecentList(recentList: ArrayList<RecentSearch>) {
        this.recentSearchList = recentList
        notifyDataSetChanged()
    }

    fun setSearchListener(mystockOnClickListener: MyStockSearchOnClickListener) {
        this.myStockSearchOnClickListener = mystockOnClickListener
    }

    /**
     * Empties the held list in place; since setSearchRecentList stores the passed list by
     * reference, the caller's list is emptied as well.
     */
    fun clearAdapterList() {
        recentSearchList?.clear()
    }



}

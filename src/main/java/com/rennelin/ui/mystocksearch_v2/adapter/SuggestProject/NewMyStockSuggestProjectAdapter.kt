/*
 * Shows suggested projects for the current search text. Each row shows the suggestion's title,
 * with the keyword highlighted in the primary colour when one is set. Each row also shows an image
 * loaded with Glide, which falls back to a fixed empty-project drawable. Tapping a row passes the
 * whole suggestion to the listener. The caller supplies the keyword, list and listener through the
 * setters, and the keyword is read again on every bind.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.SuggestProject

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.mystock_new.SearchSuggestList
import com.rennelin.databinding.ItemMystockNewSearchSuggestPlaceBinding
import com.rennelin.utils.TextUtils
import java.util.ArrayList

class NewMyStockSuggestProjectAdapter : RecyclerView.Adapter<NewMyStockSuggestProjectViewHolder>() {

    /**
     * This is captured in onCreateViewHolder. The highlight colour lookup in onBindViewHolder
     * depends on it, and RecyclerView creates a holder before binding it.
     */
    private var context: Context? = null

    /**
     * An empty string means no highlighting; setKeyWord replaces it.
     */
    private var stringSearch = ""

    private var searchList: ArrayList<SearchSuggestList>? = ArrayList()

    private lateinit var myStockSearchOnClickListener: MyStockSearchOnClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewMyStockSuggestProjectViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = ItemMystockNewSearchSuggestPlaceBinding.inflate(layoutInflater, parent, false)
        return NewMyStockSuggestProjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewMyStockSuggestProjectViewHolder, position: Int) {
        val mSearchList = searchList
        if (mSearchList != null) {

                // Both branches put a space before the title, so the title "Park" shows as " Park"
                // with or without a keyword.
                if (stringSearch != "") {
                    holder.tvSearchSuggestPlace.text = TextUtils.highlightSearch(stringSearch, " ${mSearchList[position].suggestTitle}", ContextCompat.getColor(context!!, R.color.colorPrimary))
                } else {
                    holder.tvSearchSuggestPlace.text = " ${mSearchList[position].suggestTitle}"
                }

                val iv = holder.ivSearchImage

                Glide.with(iv.context)
                    .load(mSearchList[position].suggestImage)
                    .placeholder(R.drawable.bg_project_empty)
                    .error(R.drawable.bg_project_empty)
                    .into(iv)

                holder.lnSearchSuggestPlaceItem.setOnClickListener {

                    // The listener gets the whole SearchSuggestList entry, not only its title as
                    // the recent-search adapter passes.
                    myStockSearchOnClickListener.onSearchSuggestProjectClicked(mSearchList[position])

                }
            }
        }

    override fun getItemCount(): Int {
        return searchList?.size ?: 0
    }

    fun setKeyWord(keyword: String) {
        stringSearch = keyword
    }

    /**
     * The adapter keeps the given list itself, so later changes to it show up in the next count
     * and bind.
     */
    fun setSearchList(recentList: ArrayList<SearchSuggestList>) {
        searchList = recentList
    }

    fun setSearchListener(mystockOnClickListener: MyStockSearchOnClickListener) {
        myStockSearchOnClickListener = mystockOnClickListener
    }

    interface MyStockSearchOnClickListener {
        fun onSearchSuggestProjectClicked(keyword: SearchSuggestList)
    }
}

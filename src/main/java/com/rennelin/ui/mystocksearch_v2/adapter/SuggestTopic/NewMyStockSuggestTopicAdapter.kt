/*
 * Binds a list of search suggestions to rows that show a title and a Glide-loaded image. The title
 * is highlighted by the current keyword when one is set. The host supplies the list, keyword and
 * listener through the setters, and each setter only stores a field that later binds read.
 * onCreateViewHolder saves the parent context, which onBindViewHolder needs for the highlight
 * colour. Tapping a row passes that suggestion's id to the listener.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.SuggestTopic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.mystock_new.SearchSuggestList
import com.rennelin.databinding.ItemMystockNewSearchSuggestTopicBinding
import com.rennelin.utils.StockUtils
import com.rennelin.utils.TextUtils

class  NewMyStockSuggestTopicAdapter : RecyclerView.Adapter<NewMyStockSuggestTopicViewHolder>() {

    private var searchList: ArrayList<SearchSuggestList>? = ArrayList()
    /**
     * Has to be set through setSearchListener before any row is tapped, because reading an unset
     * lateinit throws.
     */
    private lateinit var myStockSearchOnClickListener: MyStockSearchOnClickListener
    private var stringSearch: String = ""
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewMyStockSuggestTopicViewHolder {
        context = parent.context
        val binding = ItemMystockNewSearchSuggestTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewMyStockSuggestTopicViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return if (searchList != null) {
            searchList!!.size
        } else {
            0
        }
    }

    /**
     * With an empty keyword the title is shown plain. Otherwise TextUtils.highlightSearch gets the
     * keyword, the title with a leading space and the primary colour. A null title turns into "
     * null" through toString.
     */
    override fun onBindViewHolder(holder: NewMyStockSuggestTopicViewHolder, position: Int) {
        if (searchList != null) {
            if (this.stringSearch != "") {
                val color: Int =
                    ContextCompat.getColor(this.context!!, R.color.colorPrimary)

                holder.tvSearchSuggest.text =
                    TextUtils.highlightSearch(
                        stringSearch,
                        " " + searchList!![position].suggestTitle.toString(),
                        color
                    )

            } else {
                holder.tvSearchSuggest.text = " " + searchList!![position].suggestTitle.toString()
            }
            // The placeholder and error image are the same drawable, which StockUtils picks from
            // the building type string, so the row shows that background both while loading and
            // when the load fails.
            Glide.with(holder.ivSearchImage.context)
                .load(searchList!![position].suggestImage)
                .placeholder(
                    StockUtils.getStockEmptyBackground(searchList!![position].suggestBuildingType.toString())
                )
                .error(
                    StockUtils.getStockEmptyBackground(searchList!![position].suggestBuildingType.toString())
                )
                .into(holder.ivSearchImage)


            // The click uses the list that was bound, not a later replacement
            val boundList = searchList!!
            // The lambda keeps the position passed to this bind, so the id it reads comes from
            // that index.
            holder.lnSearchSuggestItem.setOnClickListener {
                myStockSearchOnClickListener.onSearchSuggestTopicClicked(
                    boundList[position].suggestId

                )
            }
        }
    }


    fun setSearchListener (mystockOnClickListener: MyStockSearchOnClickListener){
        this.myStockSearchOnClickListener = mystockOnClickListener
    }
    fun setKeyWord(keyword: String) {
        this.stringSearch = keyword
    }
    interface MyStockSearchOnClickListener {
        fun onSearchSuggestTopicClicked(topicId: Int?)
    }

    /**
     * Keeps the caller's list by reference without copying it, so later changes the caller makes
     * to it show up on the next bind.
     */
    fun setSearchList(recentList: ArrayList<SearchSuggestList>) {
        this.searchList = recentList
    }
}

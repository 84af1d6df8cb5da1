/*
 * Binds place suggestions to rows that show a title and a Glide-loaded image. The title is
 * highlighted by the current keyword when one is set. The host supplies the list, keyword and
 * listener through the setters, which later binds read. The context saved in onCreateViewHolder
 * supplies the highlight colour. A tapped row hands its whole SearchSuggestList entry to the
 * listener.
 */
package com.rennelin.ui.mystocksearch_v2.adapter.SuggestZone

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

class NewMyStockSuggestZoneAdapter : RecyclerView.Adapter<NewMyStockSuggestZoneViewHolder>() {

    private var searchList: ArrayList<SearchSuggestList>? = ArrayList()
    /**
     * Has to be set through setSearchListener before a tap, since reading an unset lateinit
     * throws.
     */
    private lateinit var myStockSearchOnClickListener: MyStockSearchOnClickListener
    private var stringSearch: String = ""
    private var context: Context? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewMyStockSuggestZoneViewHolder {
        context = parent.context
        val binding = ItemMystockNewSearchSuggestPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewMyStockSuggestZoneViewHolder(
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
     * An empty keyword gives the plain title with a leading space, so "Park" is shown as " Park".
     * Any other keyword sends the same text through TextUtils.highlightSearch with the primary
     * colour.
     */
    override fun onBindViewHolder(holder: NewMyStockSuggestZoneViewHolder, position: Int) {
        if (searchList != null) {
            if (this.stringSearch != "") {
                val color: Int =
                    ContextCompat.getColor(this.context!!, R.color.colorPrimary)

                holder.tvSearchSuggestPlace.text =
                    TextUtils.highlightSearch(
                        stringSearch,
                        " " + searchList!![position].suggestTitle.toString(),
                        color
                    )

            } else {
                holder.tvSearchSuggestPlace.text = " " + searchList!![position].suggestTitle.toString()
            }
            // Every row falls back to bg_zone_empty, both while the image loads and when the load
            // fails.
            Glide.with(holder.ivSearchImage.context)
                .load(searchList!![position].suggestImage)
                .placeholder(
                    R.drawable.bg_zone_empty
                )
                .error(
                    R.drawable.bg_zone_empty
                )
                .into(holder.ivSearchImage)


            // The click uses the list that was bound, not a later replacement
            val boundList = searchList!!
            // Hands over the whole entry at the position given to this bind, not just its id.
            holder.lnSearchSuggestPlaceItem.setOnClickListener {
                myStockSearchOnClickListener.onSearchSuggestZoneClicked(
                    boundList[position]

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
        fun onSearchSuggestZoneClicked(keyword: SearchSuggestList)
    }
    /**
     * The list is stored by reference, so later changes the caller makes to it show up on the next
     * bind.
     */
    fun setSearchList(recentList: ArrayList<SearchSuggestList>) {
        this.searchList = recentList
    }


}

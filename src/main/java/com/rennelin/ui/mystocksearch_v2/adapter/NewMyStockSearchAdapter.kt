/*
 * Renders a search screen as a vertical list of sections (recent searches, topic, zone and project
 * suggestions), and each section holds its own nested RecyclerView driven by a child adapter. The
 * host supplies the keyword, the section list and a click listener. getItemViewType reads each
 * item's viewTypeID, onCreateViewHolder picks a layout and holder from that id, and
 * onBindViewHolder fills the holder only when the item is the matching MyStockSearchSuggest
 * subtype. Clicks inside child lists come back through this adapter's own listener implementations
 * and are forwarded unchanged to the host listener.
 */
package com.rennelin.ui.mystocksearch_v2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.data.mystock_new.SearchSuggestList
import com.rennelin.data.mystock_new.advance.MyStockSearchSuggest
import com.rennelin.databinding.ItemViewSearchRecentBinding
import com.rennelin.databinding.ItemViewSearchSuggestPlaceBinding
import com.rennelin.databinding.ItemViewSearchSuggestTopicBinding
import com.rennelin.ui.mystocksearch_v2.adapter.Recent.NewMyStockRecentAdapter
import com.rennelin.ui.mystocksearch_v2.adapter.SuggestProject.NewMyStockSuggestProjectAdapter
import com.rennelin.ui.mystocksearch_v2.adapter.SuggestTopic.NewMyStockSuggestTopicAdapter
import com.rennelin.ui.mystocksearch_v2.adapter.SuggestZone.NewMyStockSuggestZoneAdapter
import com.rennelin.ui.mystocksearch_v2.adapter.ViewHolder.NewMyStockRecentSearchViewHolder
import com.rennelin.ui.mystocksearch_v2.adapter.ViewHolder.NewMyStockSuggestSearchProjectViewHolder
import com.rennelin.ui.mystocksearch_v2.adapter.ViewHolder.NewMyStockSuggestSearchTopicViewHolder
import com.rennelin.ui.mystocksearch_v2.adapter.ViewHolder.NewMyStockSuggestSearchZoneViewHolder
import java.util.ArrayList

/**
 * Implementing every child adapter's listener interface lets this adapter pass itself to each
 * nested adapter it creates, so all row clicks funnel through one place.
 */
class NewMyStockSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    NewMyStockRecentAdapter.MyStockSearchOnClickListener,
    NewMyStockSuggestTopicAdapter.MyStockSearchOnClickListener,
    NewMyStockSuggestZoneAdapter.MyStockSearchOnClickListener,
    NewMyStockSuggestProjectAdapter.MyStockSearchOnClickListener {

    /**
     * The host implements this; onSearchRecentClear receives the whole recent list of the section
     * whose clear-all control was tapped, not a single entry.
     */
    interface MyStockSearchOnClickListener {
        fun onSearchRecentClicked(searchKey: String?)
        fun onSearchSuggestTopicClicked(topicId: Int?)
        fun onSearchSuggestProjectClicked(projectData: SearchSuggestList?)
        fun onSearchSuggestZoneClicked(zoneData: SearchSuggestList?)
        fun onSearchRecentClear(allTopicId: ArrayList<SearchSuggestList>)
    }

    /**
     * Read only inside click callbacks, so a click that arrives before setSearchListener has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var myStockSearchOnClickListener: MyStockSearchOnClickListener
    /**
     * Assigned from the parent in onCreateViewHolder and used only to get a LayoutInflater.
     */
    private var context: Context? = null
    /**
     * Nullable: getItemCount reports 0 rows for null, so getItemViewType's non-null assertion is
     * only reached when a list is present.
     */
    private var searchList: ArrayList<MyStockSearchSuggest>? = arrayListOf()
    /**
     * Passed to the topic, zone and project child adapters at bind time; a null value is sent as
     * an empty string.
     */
    private var stringSearch: String? = ""

    /**
     * Only sections bound after this call see the new keyword, since nothing here triggers a
     * rebind.
     */
    fun setKeyWord(keyword: String) {
        this.stringSearch = keyword
    }

    /**
     * Stores the reference without calling any notify method, so the visible rows change only when
     * the host notifies the adapter.
     */
    fun setSearchSuggestList(searchList: ArrayList<MyStockSearchSuggest>?) {
        this.searchList = searchList
    }

    fun setSearchListener(onClickListener: MyStockSearchOnClickListener) {
        this.myStockSearchOnClickListener = onClickListener
    }

    override fun getItemViewType(position: Int): Int {
        val myStockSearch: MyStockSearchSuggest = searchList!![position]
        return myStockSearch.viewTypeID
    }

    /**
     * Id mapping: 0 recent, 1 topic, 2 zone, 3 project, and any other id falls back to the recent
     * layout. Zone and project inflate the same place layout but wrap it in different holder
     * classes, which is what onBindViewHolder later tells apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            0 -> {
                val myStockRecentSearchItemViewBinding = ItemViewSearchRecentBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                NewMyStockRecentSearchViewHolder(myStockRecentSearchItemViewBinding)
            }
            1 -> {
                val binding: ItemViewSearchSuggestTopicBinding =
                    ItemViewSearchSuggestTopicBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                // The explicit return yields the same value the other branches give as the when
                // expression's result.
                return NewMyStockSuggestSearchTopicViewHolder(binding)
            }
            2 -> {
                val itemViewPlacesBinding = ItemViewSearchSuggestPlaceBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                NewMyStockSuggestSearchZoneViewHolder(itemViewPlacesBinding)
            }
            3 -> {

                val itemViewPlacesBinding = ItemViewSearchSuggestPlaceBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                NewMyStockSuggestSearchProjectViewHolder(itemViewPlacesBinding)
            }
            else -> {
                val myStockRecentSearchItemViewBinding = ItemViewSearchRecentBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                NewMyStockRecentSearchViewHolder(myStockRecentSearchItemViewBinding)
            }
        }

    }

    /**
     * The row is filled only when both the holder class and the item subtype agree. For example, a
     * TopicView whose viewTypeID is 0 gets a recent holder and matches no branch, so nothing is
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the position from the holder rather than the position parameter.
        val adapterPosition = holder.absoluteAdapterPosition
        val myStockSearch = searchList?.get(adapterPosition)
        if(holder is NewMyStockRecentSearchViewHolder){ // TYPE_RECENT
            if (myStockSearch is MyStockSearchSuggest.RecentView) {
                holder.tvTitleRecent.text = myStockSearch.recentSearchTitle
                // The lambda captures the list held by this item at bind time, so a tap reports
                // that list even if the item is later replaced without a rebind.
                holder.lnClearAll.setOnClickListener {
                    myStockSearchOnClickListener.onSearchRecentClear(
                        myStockSearch.recentSearchList
                    )
                }
                // A non-empty list shows the title and nested list and hides the no-data panel; an
                // empty list does the reverse.
                if (myStockSearch.recentSearchList.size>0) {
                    holder.lnNoDataRecentSearch.visibility = View.GONE
                    holder.lnSearchRecentTitle.visibility = View.VISIBLE
                    holder.rcvMyStockSearchRecent.visibility = View.VISIBLE
                    // Each bind builds a fresh child adapter and layout manager, replacing
                    // whatever the recycled holder's nested RecyclerView held before.
                    val adapter = NewMyStockRecentAdapter()
                    val myStockSearchRecentRecyclerView: RecyclerView =
                        holder.rcvMyStockSearchRecent
                    myStockSearchRecentRecyclerView.adapter = adapter
                    myStockSearchRecentRecyclerView.layoutManager = LinearLayoutManager(
                        myStockSearchRecentRecyclerView.context, RecyclerView.VERTICAL, false
                    )
                    adapter.setSearchListener(this@NewMyStockSearchAdapter)
                    // The list is set after the listener so the child adapter has its listener by
                    // the time it holds rows.
                    adapter.setSearchRecentList(myStockSearch.recentSearchList)
                } else {
                    holder.lnNoDataRecentSearch.visibility = View.VISIBLE
                    holder.lnSearchRecentTitle.visibility = View.GONE
                    holder.rcvMyStockSearchRecent.visibility = View.GONE

                }
            }

        } else if(holder is NewMyStockSuggestSearchTopicViewHolder) { // TYPE_TOPIC_SUGGEST
            if (myStockSearch is MyStockSearchSuggest.TopicView) {
                holder.tvTitleTopic.text = myStockSearch.topicSearchSuggestTitle
                val adapter = NewMyStockSuggestTopicAdapter()
                val myStockSearchTopicRecyclerView: RecyclerView =  holder.rcvMyStockSearchTopic
                myStockSearchTopicRecyclerView.adapter = adapter
                myStockSearchTopicRecyclerView.layoutManager = LinearLayoutManager(
                    myStockSearchTopicRecyclerView.context, RecyclerView.VERTICAL, false
                )
                // Plain this refers to this adapter here, the same as the labelled
                // this@NewMyStockSearchAdapter used in the other branches, because no lambda
                // encloses it.
                adapter.setSearchListener(this)
                // The keyword is set before the list so the child has it when the rows arrive.
                adapter.setKeyWord(stringSearch ?: "")
                adapter.setSearchList(myStockSearch.topicSearchSuggestList)

            }
        }else if(holder is NewMyStockSuggestSearchZoneViewHolder) { // TYPE_ZONE_SUGGEST
            if (myStockSearch is MyStockSearchSuggest.ZoneView) {
            holder.tvTitlePlace.text = myStockSearch.zoneSearchSuggestTitle
            val adapter = NewMyStockSuggestZoneAdapter()
            val myStockSearchZoneRecyclerView: RecyclerView = holder.rcvMyStockSearchPlace
            myStockSearchZoneRecyclerView.adapter = adapter
            myStockSearchZoneRecyclerView.layoutManager = LinearLayoutManager(
                myStockSearchZoneRecyclerView.context, RecyclerView.VERTICAL, false
            )
            adapter.setSearchListener(this@NewMyStockSearchAdapter)
            adapter.setKeyWord(stringSearch ?: "")
            adapter.setSearchList(myStockSearch.zoneSearchSuggestList)

        }
        }else if(holder is NewMyStockSuggestSearchProjectViewHolder) { // TYPE_PROJECT_SUGGEST
            if (myStockSearch is MyStockSearchSuggest.ProjectView) {
                // Project rows reuse the place layout's fields, tvTitlePlace and
                // rcvMyStockSearchPlace, just as zone rows do.
                holder.tvTitlePlace.text = myStockSearch.projectSearchSuggestTitle
                val adapter = NewMyStockSuggestProjectAdapter()
                val myStockSearchProjectRecyclerView: RecyclerView =
                    holder.rcvMyStockSearchPlace
                myStockSearchProjectRecyclerView.adapter = adapter
                myStockSearchProjectRecyclerView.layoutManager = LinearLayoutManager(
                    myStockSearchProjectRecyclerView.context, RecyclerView.VERTICAL, false
                )
                adapter.setSearchListener(this@NewMyStockSearchAdapter)
                adapter.setKeyWord(stringSearch ?: "")
                adapter.setSearchList(myStockSearch.projectSearchSuggestList)

            }
        }

    }

    override fun getItemCount(): Int {
        return searchList?.size ?: 0
    }

    /**
     * The child interfaces declare non-null parameters, which pass straight into the host's
     * nullable ones; topic ids stay nullable throughout.
     */
    override fun onSearchRecentClicked(searchKey: String) {
        myStockSearchOnClickListener.onSearchRecentClicked(searchKey)

    }

    override fun onSearchSuggestTopicClicked(topicId: Int?) {
        myStockSearchOnClickListener.onSearchSuggestTopicClicked(topicId)
    }


    override fun onSearchSuggestProjectClicked(projectData: SearchSuggestList) {
        myStockSearchOnClickListener.onSearchSuggestProjectClicked(projectData)
    }

    override fun onSearchSuggestZoneClicked(zoneData: SearchSuggestList) {
        myStockSearchOnClickListener.onSearchSuggestZoneClicked(zoneData)
    }

}

/*
 * Renders an accordion of filter groups. Each row shows a title, a summary of its selected option
 * and a nested grid built from the group's topicFilterLists through
 * TopicFilterExpandableItemsAdapter. Events from the nested adapter are passed outward through the
 * menuClicked, additionalAdd and additionalRemove callbacks. The same events also update
 * filterIsSelect on the entries, which belong to the list handed to setList and not to a copy.
 * onBindViewHolder must set inputType and spanCount before it calls setRecycleView, because these
 * shared fields carry each row's layout choice between the two. Expanding a row triggers
 * smoothScroll with that row's position after a short delay.
 */
package com.rennelin.ui.filter.recyclerview

import android.animation.LayoutTransition
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.data.filter.TopicFilterList
import com.rennelin.databinding.ViewFilterExpandableBinding
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.enums.filter.TopicFilterType

import java.util.Timer
import java.util.TimerTask

class TopicFilterExpandableAdapter : RecyclerView.Adapter<TopicFilterExpandableAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by setList; the nested adapter's callbacks change the selection flags of
     * its inner entries in place.
     */
    private var menuList: ArrayList<TopicFilterList> = arrayListOf()
    private var additionalAdd: ((Int) -> Unit)? = null
    private var additionalRemove: ((Int) -> Unit)? = null
    private var context: Context? = null
    /**
     * These are per-bind scratch values: onBindViewHolder sets them for the current row and
     * setRecycleView reads them right away, so they mean nothing between binds.
     */
    private var inputType = 1
    private var spanCount = 2
    /**
     * Receives a pair of the picked filterType and the group's topicFilterType whenever an option
     * is picked in a nested grid.
     */
    private var menuClicked: ((Pair<Int, Int?>) -> Unit)? = null
    /**
     * Called with a row's position about 300 ms after that row is expanded.
     */
    private var smoothScroll: ((Int) -> Unit)? = null

    fun getMenuClicked(): ((Pair<Int, Int?>) -> Unit)? {
        return menuClicked
    }
    fun setMenuClicked(menuClicked: ((Pair<Int, Int?>) -> Unit)?) {
        this.menuClicked = menuClicked
    }

    fun getSmoothScroll():((Int) -> Unit)? {
        return smoothScroll
    }
    fun setSmoothScroll(smoothScroll: ((Int) -> Unit)?) {
        this.smoothScroll = smoothScroll
    }

    fun getAdditionalAdd(): ((Int) -> Unit)? {
        return additionalAdd
    }
    fun setAdditionalAdd(additionalAdd: ((Int) -> Unit)?) {
        this.additionalAdd = additionalAdd
    }

    fun getAdditionalRemove(): ((Int) -> Unit)? {
        return additionalRemove
    }
    fun setAdditionalRemove(additionalRemove: ((Int) -> Unit)?) {
        this.additionalRemove = additionalRemove
    }
    class ViewHolder(val binding: ViewFilterExpandableBinding) : RecyclerView.ViewHolder(binding.root) {
        val layoutExpandable: LinearLayout = binding.layoutExpandable
        var btnExpandable: LinearLayout = binding.btnExpandable
        var title: TextView = binding.tvTitle
        var subTitle: TextView = binding.tvSubTitle
        var imgExpandable: ImageView = binding.imgExpandable
        var rcvFilterSelect: RecyclerView = binding.rcvFilterSelect
        var lineBottom: FrameLayout = binding.lineBottom
    }

    /**
     * Keeps the parent's context for the GridLayoutManager built in setRecycleView; RecyclerView
     * creates a holder before binding it, so this is set before it is used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ViewFilterExpandableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    /**
     * Stores the given list itself, not a copy, and rebinds every row.
     */
    fun setList(menuList: ArrayList<TopicFilterList>) {
        this.menuList = menuList
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = " ${menuList[position].topicFilterTitle}"
        // Animates height changes when the nested grid or the subtitle is shown or hidden. This
        // assumes the layout already has a LayoutTransition; a null one would throw here.
        holder.layoutExpandable.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Only the last row hides its divider; with three groups, position 2 hides it while
        // positions 0 and 1 show it.
        if (position == menuList.size - 1) {
            holder.lineBottom.visibility = View.GONE
        } else {
            holder.lineBottom.visibility = View.VISIBLE
        }

        // Groups of the other type stay expanded at all times and show no chevron.
        if (menuList[position].topicFilterType == TopicFilterType.FILTER_OTHER_TYPE.type) {
            inputType = 2
            spanCount = 2
            holder.rcvFilterSelect.visibility = View.VISIBLE
            holder.imgExpandable.visibility = View.GONE

            // The empty listener replaces any toggle that a previous bind left on a recycled
            // holder.
            holder.btnExpandable.setOnClickListener {}
        } else {
            inputType = 1
            spanCount = 2
            // Room-type options use a four-column grid; every other collapsible group uses two
            // columns.
            if (menuList[position].topicFilterType == TopicFilterType.FILTER_ROOM_TYPE.type) {
                inputType = 1
                spanCount = 4
            }
            holder.imgExpandable.visibility = View.VISIBLE
            holder.btnExpandable.setOnClickListener {
                // A tap toggles the grid. Collapsing shows the summary subtitle and a down
                // chevron; expanding hides the subtitle and shows an up chevron.
                if (holder.rcvFilterSelect.visibility == View.VISIBLE) {
                    holder.rcvFilterSelect.visibility = View.GONE
                    holder.subTitle.visibility = View.VISIBLE
                    holder.imgExpandable.setImageDrawable(
                        ContextCompat.getDrawable(
                            RenneLinApplication.applicationContext(),
                            R.drawable.chevron_down
                        )
                    )
                } else {
                    holder.rcvFilterSelect.visibility = View.VISIBLE
                    holder.subTitle.visibility = View.GONE
                    holder.imgExpandable.setImageDrawable(
                        ContextCompat.getDrawable(
                            RenneLinApplication.applicationContext(),
                            R.drawable.chevron_up
                        )
                    )

                    // After 300 ms the task runs once on the Timer's own thread, passes this row's
                    // position to smoothScroll, then cancels its timer.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            smoothScroll?.let { it(position) }
                            timer.cancel()
                        }
                    }, 300L)
                }
            }
        }
        //Recycle View
        setRecycleView(holder, position)
    }

    /**
     * Builds a fresh nested adapter and grid on every bind, fills the subtitle from the first
     * selected entry, and wires the nested callbacks to both the outer callbacks and this group's
     * entries.
     */
    private fun setRecycleView(holder: ViewHolder, position: Int) {
        val adapter = TopicFilterExpandableItemsAdapter()
        adapter.setViewHolderType(inputType)
        // spanCount here is the value chosen a moment earlier in onBindViewHolder for this same
        // row.
        holder.rcvFilterSelect.layoutManager = GridLayoutManager(context, spanCount)
        holder.rcvFilterSelect.adapter = adapter

        val subList = menuList[position].topicFilterLists
        when (menuList[position].topicFilterType) {
            TopicFilterType.FILTER_OTHER_TYPE.type -> {
                holder.subTitle.text = ""
            }
            else -> {
                // For entries [A unselected, B selected, C selected] this yields 1, so the
                // subtitle shows B's title. A null list makes the safe call yield null, which
                // takes the no-selection branch just as -1 does.
                subList?.indexOfFirst {
                    it.filterIsSelect == true
                }.let {
                    when (it) {
                        null, -1 -> {
                            holder.subTitle.text = "null"
                        }
                        else -> {
                            holder.subTitle.text = "${subList?.get(it)?.filterTitle}"
                        }
                    }
                }
            }
        }
        adapter.setList(subList)
        // These callbacks index menuList with the position captured when the row was bound. After
        // a pick, the row collapses back to its subtitle and a down chevron.
        adapter.menuClicked = {
            it.first?.let { id ->
                menuClicked?.invoke(Pair(id, menuList[position].topicFilterType))

                menuList[position].topicFilterLists.let { lists ->
                    lists?.forEach {
                        // Makes the choice exclusive: each entry whose filterType equals the
                        // picked id becomes selected, all others are cleared, and then the grid is
                        // refreshed.
                        it.filterIsSelect = it.filterType == id
                    }
                    adapter.setList(lists)
                }
            }
            it.second?.let { title ->
                holder.subTitle.text = " $title"
            }
            holder.rcvFilterSelect.visibility = View.GONE
            holder.subTitle.visibility = View.VISIBLE
            holder.imgExpandable.setImageDrawable(
                    ContextCompat.getDrawable(
                            RenneLinApplication.applicationContext(),
                            R.drawable.chevron_down
                    )
            )
        }

        // Passes the added filterType outward first, then marks the first matching entry as
        // selected; an id with no match leaves the list unchanged.
        adapter.additionalAdd = {
            additionalAdd?.let { customFunction -> customFunction(it) }
            menuList[position].topicFilterLists?.let { filterLists ->
                val indexSelect = filterLists.indexOfFirst { filterList -> filterList.filterType == it }
                if (indexSelect != -1) {
                    filterLists[indexSelect].filterIsSelect = true
                }
            }
        }
        // Mirrors additionalAdd: passes the id outward, then clears the first matching entry's
        // flag and ignores ids with no match.
        adapter.additionalRemove = {
            additionalRemove?.let { customFunction ->
                customFunction(it)
            }
            menuList[position].topicFilterLists?.let { filterLists ->
                val indexSelect = filterLists.indexOfFirst { filterList -> filterList.filterType == it }
                if (indexSelect != -1) {
                    filterLists[indexSelect].filterIsSelect = false
                }
            }
        }
    }
}

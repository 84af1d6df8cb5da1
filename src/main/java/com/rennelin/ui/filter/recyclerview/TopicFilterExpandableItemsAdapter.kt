/*
 * Shows topic filter items in a RecyclerView as either buttons or checkboxes, chosen by one view
 * type that every row shares. setList swaps in the data and refreshes the rows, and
 * setViewHolderType picks the layout. onCreateViewHolder inflates the matching binding and keeps
 * the parent's context for coloring. Taps and checkbox changes go out through the menuClicked,
 * additionalAdd and additionalRemove callbacks. The adapter itself never writes to the list items.
 */
package com.rennelin.ui.filter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.filter.TopicFilterListItem
import com.rennelin.databinding.ItemsFilterButtonBinding
import com.rennelin.databinding.ItemsFilterCheckboxBinding
import com.rennelin.utils.ColorUtils
import java.util.ArrayList

class TopicFilterExpandableItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns this value for every row; 1 selects the button layout, and any other
     * value selects the checkbox layout.
     */
    private var typeViewHolder = 1
    private var menuList = arrayListOf<TopicFilterListItem>()
    /**
     * onCreateViewHolder sets this; while it is still null, setSelectView applies no colors or
     * check state.
     */
    private var context: Context? = null

    var menuClicked: ((Pair<Int?, String?>) -> Unit)? = null
    var additionalAdd: ((Int) -> Unit)? = null
    var additionalRemove: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context

        // View type 1 shows buttons; any other type shows checkboxes
        return when(viewType){
            1 ->{
                val binding = ItemsFilterButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TopicFilterCardViewHolder(binding)
            }
            else ->{
                val binding = ItemsFilterCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TopicFilterCheckBoxViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return menuList.size
    }

    override fun getItemViewType(position: Int): Int {
        return typeViewHolder
    }

    /**
     * A null argument keeps the current list but still refreshes all rows. A non-null list is
     * stored by reference, without a copy.
     */
    fun setList(items: ArrayList<TopicFilterListItem>?){
        items?.also {
            this.menuList = it
        }

        notifyDataSetChanged()
    }

    /**
     * Sets the type that getItemViewType returns for every position, since there is no per-item
     * type.
     */
    fun setViewHolderType(type: Int){
        this.typeViewHolder = type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is TopicFilterCardViewHolder){
            val item : String? = menuList[position].filterTitle
            with(holder){
                btnFilter.setText(item.toString())
                if(menuList[position].filterIsSelect == true){
                    holder.btnFilter.setBackGroundColor(R.color.colorPrimary)
                    holder.btnFilter.setTextColor(R.color.all_white)
                }else{
                    holder.btnFilter.setBackGroundColor(R.color.all_gray2)
                    holder.btnFilter.setTextColor(R.color.all_gray6)
                }
            }
            holder.itemView.setOnClickListener {
                // The callback fires only when filterIsSelect is exactly false, so tapping a
                // selected row, or one whose flag is null, does nothing.
                if(menuList[position].filterIsSelect == false){
                    menuClicked?.invoke(Pair(menuList[position].filterType,menuList[position].filterTitle))
                }
            }
        }else if(holder is TopicFilterCheckBoxViewHolder){
            val data = menuList
            val item: String? = data[position].filterTitle
            holder.cbFilter.text = " ${item}"

            // A recycled holder may still have the previous row's listener attached. Removing it
            // first stops setSelectView's isChecked change from being reported for the wrong
            // filter.
            holder.cbFilter.setOnCheckedChangeListener(null)
            // A null filterIsSelect counts as unselected.
            setSelectView(true == data[position].filterIsSelect, holder)

            holder.cbFilter.setOnCheckedChangeListener { _, isChecked ->
                setSelectView(isChecked, holder)

                // When filterType is null, the row still changes color but sends no callback. The
                // list's filterIsSelect is not updated here.
                if (isChecked) {
                    menuList[position].filterType?.let { filterType ->
                        additionalAdd?.invoke(filterType)
                    }
                } else {
                    menuList[position].filterType?.let { filterType ->
                        additionalRemove?.invoke(filterType)
                    }
                }
            }
        }
    }

    private fun setSelectView(isSelect: Boolean, holder: TopicFilterCheckBoxViewHolder) {
        context?.let { context ->
            if (isSelect) {
                holder.cbFilter.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                holder.cbFilter.isChecked = true
                // In the selected style, the fill is built from colorPrimary with factor 0.05 and
                // the border with factor 0.20, both through ColorUtils.getColorWithAlpha.
                holder.bgFilterCheckbox.setCardBackgroundColor(
                    ColorUtils.getColorWithAlpha(
                    ContextCompat.getColor(context, R.color.colorPrimary),0.05f)
                )
                holder.borderFilter.setCardBackgroundColor(
                    ColorUtils.getColorWithAlpha(
                    ContextCompat.getColor(context, R.color.colorPrimary),0.20f)
                )
            } else {
                // The unselected style uses gray text, a white fill and a gray border.
                holder.cbFilter.setTextColor(ContextCompat.getColor(context, R.color.all_gray6))
                holder.cbFilter.isChecked = false
                holder.bgFilterCheckbox.setCardBackgroundColor(ContextCompat.getColor(context, R.color.all_white))
                holder.borderFilter.setCardBackgroundColor(ContextCompat.getColor(context, R.color.all_gray3))

            }
        }


    }
}

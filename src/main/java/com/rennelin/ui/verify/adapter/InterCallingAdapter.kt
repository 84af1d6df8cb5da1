/*
 * Lists countries in a RecyclerView, showing each country's name with its code, a checkbox image
 * and an icon, and filters the list by name. setList stores the full list and displays it. The
 * filter builds a subset from that full list, and publishResults swaps the displayed list, reports
 * the new size through sizeListSearch and refreshes the rows. The last query is kept so that
 * binding can highlight it in each label. Taps on a row or its check button pass that row's item
 * to menuClicked.
 */
package com.rennelin.ui.verify.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.data.verify.CountryList
import com.rennelin.databinding.ItemsInterCallingBinding
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.color

class InterCallingAdapter : RecyclerView.Adapter<InterCallingAdapter.ViewHolder>(), Filterable {
    /**
     * Captured from the parent in onCreateViewHolder; binding relies on it, because every use
     * asserts that it is non-null.
     */
    private var context: Context? = null
    var menuClicked: ((CountryList) -> Unit)? = null
    var sizeListSearch: ((Int) -> Unit)? = null
    /**
     * Full, unfiltered list; every filter pass starts from it.
     */
    var menuList: ArrayList<CountryList> = arrayListOf()
    private var stringSearch = ""
    /**
     * List that is actually displayed; the item count and each bound position come from it.
     */
    private var itemsSearchWord: ArrayList<CountryList> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemsInterCallingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsSearchWord.size
    }

    fun setList(menuList: ArrayList<CountryList>) {
        this.menuList = menuList
        // Both fields refer to the same list object until a filter pass replaces this one.
        itemsSearchWord = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = itemsSearchWord[position]
        // For example, a countryName of "Chile" with a countryCode of "56" produces the label
        // "Chile (56)".
        val countryName = StringBuilder()
            .append(data.countryName)
            .append(" (")
            .append(data.countryCode)
            .append(")")
            .toString()

        when {
            // A non-empty last query switches to a highlighted label coloured with colorPrimary.
            stringSearch != "" -> {
                val color = ContextCompat.getColor(context!!, R.color.colorPrimary)
                holder.mName.text = TextUtils.highlightSearch(stringSearch, countryName, color)
            }
            else -> {
                holder.mName.text = countryName
            }
        }

        // isSelected is nullable, and null is drawn as unchecked.
        if (data.isSelected == true) {
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.checkbox_inter_calling_checked))
        } else {
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.checkbox_inter_calling_unchecked))
        }

        // A null icon shows the tinted placeholder directly; otherwise Glide loads the icon and
        // uses the same tinted drawable while loading and on error.
        when (data.countryIcon) {
            null -> {
                holder.mIcon.setImageDrawable(ImageUtils.setTintImageDrawable(
                    context!!,
                    R.drawable.icon_emptyimage,
                    context!!.color(R.color.all_gray4)))
            }
            else -> {
                Glide.with(context!!)
                    .load(data.countryIcon)
                    .placeholder(ImageUtils.setTintImageDrawable(
                        context!!,
                        R.drawable.icon_emptyimage,
                        context!!.color(R.color.all_gray4)))
                    .error(ImageUtils.setTintImageDrawable(
                        context!!,
                        R.drawable.icon_emptyimage,
                        context!!.color(R.color.all_gray4)))
                    .into(holder.mIcon)
            }
        }
        // The row and the check frame send the same item to the callback; the adapter never
        // changes isSelected itself.
        holder.itemView.setOnClickListener { menuClicked?.invoke(data) }

        holder.btnChecked.setOnClickListener { menuClicked?.invoke(data) }
    }

    override fun getFilter(): Filter {
        return interCallingFilter
    }

    private val interCallingFilter: Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // Kotlin's nullable toString turns a null query into the text "null", so that query is
            // filtered rather than treated as empty.
            stringSearch = charSequence.toString()
            val filtered = when {
                stringSearch.isEmpty() -> {
                    // An empty query returns the full list object itself, not a copy.
                    menuList
                }
                else -> {
                    val temp: ArrayList<CountryList> = arrayListOf()
                    for (text: CountryList in menuList) {
                        // Matching is a case-insensitive substring test on the name only, so "ch"
                        // keeps "Chile" and "China"; a null name never matches, and the code is
                        // not searched.
                        if (text.countryName?.lowercase()
                                ?.contains(stringSearch.lowercase()) == true
                        ) {
                            temp.add(text)
                        }
                    }
                    temp
                }
            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // publishResults runs on the main thread, so the displayed list is swapped there
            // before the size is reported and the rows are refreshed.
            itemsSearchWord = filterResults?.values as ArrayList<CountryList>
            sizeListSearch?.invoke(itemsSearchWord.size)
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the row's views, taken once from the binding.
     */
    class ViewHolder(val binding: ItemsInterCallingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mName: TextView = binding.tvTitle
        var mIcon: ImageView = binding.ivIcon
        var ivCheck: ImageView = binding.ivCheck
        var btnChecked: FrameLayout = binding.btnChecked
    }
}

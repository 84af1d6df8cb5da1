/*
 * Lists BoostSuggestion entries, one row per credit amount. A row has an optional recommendation
 * button and an optional engagement block. The engagement block shows a per-day line, an icon and
 * a level, colored from the engagement's color string or in gray when that string is blank.
 * setList replaces the data and redraws all rows. Tapping a row sends its credit and engagement to
 * itemClicked.
 */
package com.rennelin.ui.boost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.data.boost.BoostEngagement
import com.rennelin.data.boost.BoostSuggestion
import com.rennelin.databinding.ItemsTopicBoostListTotalCreditBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class BoostCreditBottomSheetAdapter :
    RecyclerView.Adapter<BoostCreditBottomSheetAdapter.ViewHolder>() {

    private var itemList: ArrayList<BoostSuggestion> = ArrayList()
    private lateinit var context: Context
    /**
     * The Pair holds the row's credit and its engagement, which may be null.
     */
    var itemClicked: ((Pair<String, BoostEngagement?>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding =
            ItemsTopicBoostListTotalCreditBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun setList(menuList: ArrayList<BoostSuggestion>) {
        itemList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = itemList[position]
        holder.tvValue.setText(obj.credit)
        val recommend = obj.recommend
        // Null and empty string are handled alike. The text is cleared as well as hidden so that a
        // recycled row keeps no earlier label.
        if (recommend == "" || recommend == null) {
            holder.buttonEnd.setText("")
            gone(holder.buttonEnd)
        } else {
            holder.buttonEnd.setText(recommend)
            visible(holder.buttonEnd)
        }

        val ment = obj.engagement
        // Without engagement, the whole block is hidden, and its views keep whatever values they
        // had before.
        if (ment == null) {
            gone(holder.layoutEngageMent)
        } else {
            visible(holder.layoutEngageMent)
            // Null parts become empty strings, so a title of "Reach" and a perday of 120 give
            // "Reach 120", and two nulls give a single space.
            holder.tvPerday.setText("${ment.perdayTitle ?: ""} ${ment.perday ?: ""}")
            // second argument is left at its default value
            ment.icon?.let { holder.viewEngagement.setIcon(it, placeholder = R.drawable.ic_access_level_fair) }
            val corlor = ment.color
            // A blank color falls back to all_gray5 for the background, text and icon. Only the
            // background gets the extra 0.1f argument, both here and in the parsed branch.
            if (corlor == "" || corlor == null) {
                holder.viewEngagement.setBackGroundColor(R.color.all_gray5, 0.1f)
                holder.viewEngagement.setTextColor(R.color.all_gray5)
                holder.viewEngagement.setColorIcon(R.color.all_gray5)
            } else {
                holder.viewEngagement.setParseBackGroundColor(corlor, 0.1f)
                holder.viewEngagement.setParseTextColor(corlor)
                holder.viewEngagement.setParseColorIcon(corlor)
            }
            // A null level shows as "-".
            holder.viewEngagement.setText(ment.level ?: "-")
        }
        holder.itemView.setOnClickListener {
            itemClicked?.invoke(Pair(obj.credit, obj.engagement))
        }
    }

    class ViewHolder(binding: ItemsTopicBoostListTotalCreditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var tvValue: TextView = binding.name
        var buttonEnd: CardButtonView = binding.btnGuide
        var tvPerday: TextView = binding.tvPerday
        var viewEngagement: CardButtonView = binding.viewEngagement
        var layoutEngageMent: LinearLayout = binding.layoutEngagement
    }
}

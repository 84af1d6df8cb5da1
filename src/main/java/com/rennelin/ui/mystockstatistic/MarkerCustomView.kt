/*
 * Draws the popup shown over a highlighted point of an MPAndroidChart graph. refreshContent picks
 * a layout binding by the entry's type, binds it to the marker's first child, fills it, and then
 * hands off to MarkerView; getOffset places the popup above the point.
 */
package com.rennelin.ui.mystockstatistic

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.rennelin.R
import com.rennelin.data.StatisticEntry
import com.rennelin.data.StatisticViewClickEntry
import com.rennelin.databinding.ItemMystockStatisticMarkerBinding
import com.rennelin.databinding.ItemStatisticMarkerBinding
import com.rennelin.dialog.statistic.StatisticGraphDetailAdapter

class MarkerCustomView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // View-and-click entries show the date and both counts, rounded to whole numbers with
        // thousands grouped.
        if (e is StatisticViewClickEntry) {
            val binding = ItemMystockStatisticMarkerBinding
                .bind(getChildAt(0))
            binding.tvDate.text = e.date
            binding.tvView.text = context.getString(R.string.mystock_statistic_views) + " " + Utils.formatNumber(e.view.toFloat(), 0, true)
            binding.tvClicks.text = context.getString(R.string.mystock_statistic_clicks) + " " + Utils.formatNumber(
                    e.click.toFloat(), 0, true)
        } else if (e is StatisticEntry) {
            // Activity entries get a new detail adapter and layout manager on every refresh, built
            // from the entry's view list and its display names and colors.
            val binding = ItemStatisticMarkerBinding
                .bind(getChildAt(0))
            binding.tvDateFromUntil.text = e.date
            binding.tvActivity.text = e.activityName
            val adapter = StatisticGraphDetailAdapter()
            adapter.viewList = e.viewList
            adapter.nameList = e.getDisplayName()
            adapter.colorList = e.getDisplayColor()
            binding.rcvDetailList.layoutManager = LinearLayoutManager(context)
            binding.rcvDetailList.adapter = adapter
        } else {
            val binding = ItemMystockStatisticMarkerBinding
                .bind(getChildAt(0))
            // Any other entry reuses the view-and-click layout but fills only the view field, with
            // the entry's y value.
            binding.tvView.text = Utils.formatNumber(e!!.y, 0, true)
        }
        // Runs after the fields are filled, so the base class measures the marker with its new
        // content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Moves the marker left by half its width and up by its full height, centering it above
        // the point; a 200 by 80 marker gets the offset (-100, -80).
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }
}

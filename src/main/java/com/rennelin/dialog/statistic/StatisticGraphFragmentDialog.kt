/*
 * Shows a dialog with a multi-series line chart and a horizontal legend for one zone or project
 * topic, chosen by the ids passed through newInstance. onCreate reads those arguments and injects
 * the view model, and onViewCreated sets binding, registers observers, sizes the window and styles
 * the chart. When the view model posts a StatisticGraphResponse, the titles are filled, one line
 * per series is built from the per-date values, and the legend adapter gets the names and colors.
 * An error post only hides the progress bar.
 */
package com.rennelin.dialog.statistic

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.StatisticEntry
import com.rennelin.data.response.StatisticGraphResponse
import com.rennelin.databinding.DialogStatisticGraphBinding
import com.rennelin.ui.mystockstatistic.MarkerCustomView
import javax.inject.Inject

class StatisticGraphFragmentDialog : DialogFragment() {

    /**
     * Supplied by the injection in onCreate, which must run before onViewCreated because that
     * method calls it straight away.
     */
    @Inject
    lateinit var statisticViewModel: StatisticGraphViewmodel

    /**
     * Read by every view step below; it is lateinit, so any access before onViewCreated assigns it
     * throws.
     */
    lateinit var binding: DialogStatisticGraphBinding

    /**
     * Both stay empty when arguments are missing, and then no statistic request is made.
     */
    private var topicID = ""
    private var topicType = ""

    private val _binding: DialogStatisticGraphBinding
            by viewBinding(DialogStatisticGraphBinding::bind)

    companion object {
        // Stores the topic id and type in the arguments bundle, so onCreate can read them back,
        // also after the fragment is recreated.
        fun newInstance(
                topicID: String,
                topicType: String,
        ): StatisticGraphFragmentDialog {
            val args = Bundle()
            args.putString(Extra.TOPIC_ID, topicID)
            args.putString(Extra.TOPIC_TYPE_ID, topicType)
            return StatisticGraphFragmentDialog().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            topicID = it.getString(Extra.TOPIC_ID, "")
            topicType = it.getString(Extra.TOPIC_TYPE_ID, "")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_statistic_graph, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned first because initObservable, setInitialView and the chart setup all read
        // binding.
        binding = _binding
        initObservable()
        setInitialView()
        when (topicType) {
            Stock.ZONE -> {
                statisticViewModel.getZoneStatistic(topicID)
            }
            Stock.PROJECT -> {
                statisticViewModel.getProjectStatistic(topicID)
            }
        }
        val dialog = this
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rcvBottomDetail.layoutManager = linearLayoutManager

        binding.lcViewAndClick.description.isEnabled = false
        binding.lcViewAndClick.legend.isEnabled = false
        binding.lcViewAndClick.setDrawGridBackground(false)
        // Draws the lines in from left to right over 1500 ms.
        binding.lcViewAndClick.animateX(1500)
        binding.lcViewAndClick.setDoubleTapToZoomEnabled(false)
        binding.lcViewAndClick.axisRight.isEnabled = false

        binding.lcViewAndClick.axisLeft.axisMinimum = 0F
        binding.lcViewAndClick.setNoDataText("")

        // This marker is replaced in initStatChart, once data arrives, by one built on
        // item_statistic_marker.
        context?.let {
            val marker =
                com.rennelin.ui.mystockstatistic.MarkerCustomView(
                    it,
                    R.layout.item_mystock_statistic_marker
                )
            marker.chartView = binding.lcViewAndClick
            binding.lcViewAndClick.marker = marker
        }
    }

    private fun initObservable() {

        statisticViewModel.statisticGraphResponseMutableLiveData.observe(this, {
            // A null post is ignored, which leaves the progress bar visible.
            if (it != null) {
                binding.pbViewAndClick.visibility = View.GONE
                binding.tvTitle.text = it.mainTitle
                binding.tvSubtitle.text = it.webTitle
                binding.tvDateLenght.text = it.webDate
                initStatChart(it)
                initBottomChartDetail(it)
            }
        })
        // A failed request ends the progress bar; the view model has already said why.
        statisticViewModel.throwableMutableLiveData.observe(this, {
            binding.pbViewAndClick.visibility = View.GONE
        })

        // Only zone and project types start a request; any other type leaves the chart empty and
        // the progress bar showing.
        when (topicType) {
            Stock.ZONE -> {
                statisticViewModel.getZoneStatistic(topicID)
            }
            Stock.PROJECT -> {
                statisticViewModel.getProjectStatistic(topicID)
            }
        }

    }

    private fun initBottomChartDetail(statisticGraphResponse: StatisticGraphResponse) {
        val statisticGraphDetailBottomAdapter = StatisticGraphDetailBottomAdapter()
        // These casts need name and color to be ArrayList instances at runtime; otherwise a
        // ClassCastException is thrown.
        statisticGraphDetailBottomAdapter.nameList = statisticGraphResponse.name as ArrayList<String>
        statisticGraphDetailBottomAdapter.colorList = statisticGraphResponse.color as ArrayList<String>
        binding.rcvBottomDetail.adapter = statisticGraphDetailBottomAdapter
    }

    /**
     * Builds one LineDataSet per item of name: series i takes its y values from index i of each
     * stats point, and its x value is that point's position. For example, names [A, B] and three
     * stats points give two lines of three entries each, and B's third entry is (2,
     * stats[2].value[1]). So every stats.value needs at least as many items as name, and each item
     * must parse as a float.
     */
    private fun initStatChart(statisticGraphResponse: StatisticGraphResponse) {
        val entryList = mutableListOf<LineDataSet>()
        val valueList = ArrayList<String>()
        // Collects one x-axis label per stats point, in the same order as the x indexes used
        // below.
        statisticGraphResponse.stats.forEach {
            valueList.add(it.date)
        }
        statisticGraphResponse.name.forEachIndexed { index, post ->
            val lineEntry = mutableListOf<StatisticEntry>()
            // Each entry also carries the activity name, every series name and color, its full
            // date and all series values for that date, not just its own.
            statisticGraphResponse.stats.forEachIndexed { indexes, stats ->
                lineEntry.add(
                        StatisticEntry(
                                indexes.toFloat(),
                                stats.value[index].toFloat(),
                                statisticGraphResponse.activityName,
                                statisticGraphResponse.name as ArrayList<String>,
                                statisticGraphResponse.color as ArrayList<String>,
                                stats.fullDate,
                                stats.value as ArrayList<String>))
            }
            val dataSet = LineDataSet(
                    lineEntry,
                    post
            )
            dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            dataSet.lineWidth = 3F
            dataSet.setDrawCircles(false)
            dataSet.setDrawValues(false)
            // The line color comes from the color at the same index as the series name, so color
            // must be at least as long as name.
            dataSet.color = Color.parseColor(statisticGraphResponse.color[index])
            entryList.add(dataSet)
        }
        context?.let {
            val marker =
                    MarkerCustomView(
                            it,
                            R.layout.item_statistic_marker
                    )
            marker.chartView = binding.lcViewAndClick
            binding.lcViewAndClick.marker = marker
        }

        val data = LineData(entryList)
        binding.lcViewAndClick.data = data
        binding.lcViewAndClick.invalidate()

        val xAxis: XAxis = binding.lcViewAndClick.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)

        xAxis.granularity = 1f // one label per data point
        // Maps each integer x back to the date of that stats point; for example, x = 2 shows
        // stats[2].date.
        xAxis.valueFormatter = IndexAxisValueFormatter(valueList)
    }

    /**
     * Fits the dialog window to 95% of the display width, so 1080 px gives 1026, and lets the
     * height follow the content.
     */
    private fun setInitialView() {
        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)
        val width: (Int) = ((size.x * 0.95).toInt())
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The !! operators need the fragment to be shown as a dialog with a window; otherwise they
        // throw.
        getDialog()!!.window!!.setLayout(width, height)
        getDialog()!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

/*
 * A three-option range selector for charts that inflates its own layout and offers 7, 30 and 60
 * day choices. Each choice is a clickable row paired with a card that marks it as selected.
 * Clicking a row shows only its card and reports the day count through the listener. All rows
 * start disabled, so setMaxData must be called before any pick can happen, and it decides which
 * ranges are offered from the largest number of days available.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.rennelin.R

class ChartDatePickerView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {
    private lateinit var lnSevenDayBtn: LinearLayout
    private lateinit var lnThirtyDayBtn: LinearLayout
    private lateinit var lnSixtyDayBtn: LinearLayout

    private lateinit var cvSevenBtn: CardView
    private lateinit var cvThirtyBtn: CardView
    private lateinit var cvSixtyBtn: CardView

    private var currentDay: Int? = 0
    private var maxDate = 0
    private var listener: Listener? = null


    /**
     * Inflation has to come before initInstance, because the findViewById lookups there only find
     * children once the layout is attached to this view.
     */
    init {
        currentDay = DAY_SEVEN
        initView()
        initInstance()
    }

    /**
     * Only the three rows are handled; a click from any other view matches no branch and does
     * nothing.
     */
    override fun onClick(v: View?) {
        when(v) {
            lnSevenDayBtn -> {
                cvSevenBtn.visibility = View.VISIBLE
                cvThirtyBtn.visibility = View.INVISIBLE
                cvSixtyBtn.visibility = View.INVISIBLE
                listener?.onDayPicked(DAY_SEVEN)
            }

            lnThirtyDayBtn -> {
                cvSevenBtn.visibility = View.INVISIBLE
                cvThirtyBtn.visibility = View.VISIBLE
                cvSixtyBtn.visibility = View.INVISIBLE
                listener?.onDayPicked(DAY_THIRTY)
            }

            lnSixtyDayBtn -> {
                cvSevenBtn.visibility = View.INVISIBLE
                cvThirtyBtn.visibility = View.INVISIBLE
                cvSixtyBtn.visibility = View.VISIBLE
                listener?.onDayPicked(DAY_SIXTY)
            }
        }

    }

    private fun initInstance() {

        lnSevenDayBtn = findViewById(R.id.lnSevenDayBtn)
        lnThirtyDayBtn = findViewById(R.id.lnThirtyDayBtn)
        lnSixtyDayBtn = findViewById(R.id.lnSixtyDayBtn)
        cvSevenBtn = findViewById(R.id.cvSevenBtn)
        cvThirtyBtn = findViewById(R.id.cvThirtyBtn)
        cvSixtyBtn = findViewById(R.id.cvSixtyBtn)

        // Buttons stay disabled until setMaxData is called
        lnSixtyDayBtn.isEnabled = false
        lnThirtyDayBtn.isEnabled = false
        lnSevenDayBtn.isEnabled = false

        lnSevenDayBtn.setOnClickListener(this)
        lnThirtyDayBtn.setOnClickListener(this)
        lnSixtyDayBtn.setOnClickListener(this)
    }


    private fun initView() {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_chart_datepicker, this)
    }

    /**
     * Enables the ranges that fit within maxDate and removes the rest with GONE. For example, 30
     * is not above DAY_THIRTY but is above DAY_SEVEN, so the 7 and 30 rows are enabled and the 60
     * row and card are hidden; 7 or less keeps only the 7 row. Nothing here re-enables or re-shows
     * views, so a later call with a larger value leaves rows hidden by an earlier call gone.
     */
    fun setMaxData(maxDate: Int) {
        this.maxDate = maxDate
        if (maxDate > DAY_THIRTY) {
            lnSixtyDayBtn.isEnabled = true
            lnThirtyDayBtn.isEnabled = true
            lnSevenDayBtn.isEnabled = true
        } else if (maxDate > DAY_SEVEN) {
            lnThirtyDayBtn.isEnabled = true
            lnSevenDayBtn.isEnabled = true
            lnSixtyDayBtn.visibility = View.GONE
            cvSixtyBtn.visibility = View.GONE
        } else {
            lnSevenDayBtn.isEnabled = true
            lnSixtyDayBtn.visibility = View.GONE
            lnThirtyDayBtn.visibility = View.GONE
            cvSixtyBtn.visibility = View.GONE
            cvThirtyBtn.visibility = View.GONE
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onDayPicked(day: Int)
    }

    companion object {
        const val DAY_SEVEN = 7
        const val DAY_THIRTY = 30
        const val DAY_SIXTY = 60
    }
}

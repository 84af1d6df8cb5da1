/*
 * Inflates a layout into this FrameLayout, finds three tappable rows and three matching cards, and
 * sends every row click to one handler. A click shows only the tapped row's card and passes its
 * period string to the registered listener, if any.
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
import com.rennelin.utils.ButtonUtils

class StatisticPeriodDatePickerView @JvmOverloads constructor(
        context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {

    private lateinit var lnSevenDayBtn: LinearLayout
    private lateinit var lnThirtyDayBtn: LinearLayout
    private lateinit var lnSixtyDayBtn: LinearLayout
    private lateinit var cvSevenBtn : CardView
    private lateinit var cvThirtyBtn : CardView
    private lateinit var cvSixtyBtn : CardView
    private var currentDay: String = DAY_SEVEN

    /**
     * Period values sent to the listener as strings; of these, clicks here only ever send the
     * seven, thirty and sixty values.
     */
    companion object {
        const val DAY_ALL = "all"
        const val DAY_SEVEN = "7"
        const val DAY_THIRTY = "30"
        const val DAY_SIXTY = "60"
        const val DAY_ONE = "1"
    }

    /**
     * Order matters: initInstance looks up views that exist only after initView has inflated the
     * layout.
     */
    init {
        initView()
        initInstance()
    }

    // Highlights the picked period button and reports the period to the listener
    override fun onClick(v: View?) {
        // While ButtonUtils reports the button as prevented, the click is dropped with no visual
        // change and no callback.
        if (!ButtonUtils.isButtonPrevented()) {

            // The clicked view is compared with the stored rows, so a click from any other view
            // does nothing.
            if (v == lnSevenDayBtn) {
                cvSevenBtn.visibility = View.VISIBLE
                cvThirtyBtn.visibility = View.INVISIBLE
                cvSixtyBtn.visibility = View.INVISIBLE
                listener?.onDayPicked(DAY_SEVEN)
            } else if (v == lnThirtyDayBtn) {
                cvSevenBtn.visibility = View.INVISIBLE
                cvThirtyBtn.visibility = View.VISIBLE
                cvSixtyBtn.visibility = View.INVISIBLE
                listener?.onDayPicked(DAY_THIRTY)
            } else if (v == lnSixtyDayBtn) {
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

        lnSevenDayBtn.setOnClickListener(this)
        lnThirtyDayBtn.setOnClickListener(this)
        lnSixtyDayBtn.setOnClickListener(this)

    }

    private fun initView() {
        // Inflating with this view as root attaches the layout's views as its children.
        val mInflater = context
                ?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.view_statistic_datepicker, this)
    }

    /**
     * Passing null detaches the listener, but clicks still switch the shown card.
     */
    fun setListener(listener: DayPickedListener?) {
        this.listener = listener
    }

    /**
     * Declared after the init block, so this initializer runs after it and would clear any
     * listener assigned during init.
     */
    private var listener: DayPickedListener? = null

    interface DayPickedListener {
        fun onDayPicked(item: String?)
    }
}

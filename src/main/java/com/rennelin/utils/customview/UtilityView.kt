/*
 * Builds one utility row from constructor arguments rather than XML attributes. It picks a detail
 * or list layout, then fills in a formatted value, an optional icon and an optional average price.
 * Both constructors route through initView, and the first one leaves textSize at its 18f default.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.rennelin.R
import com.rennelin.utils.DecimalUtils

/**
 * There is no (Context, AttributeSet) constructor, so this view is created in code rather than
 * from layout XML.
 */
class UtilityView : FrameLayout {
    private lateinit var ivIcon: ImageView
    private lateinit var tvUtility: TextView
    private lateinit var tvAveragePrice: TextView

    constructor(
        context: Context,
        icon: Int,
        value: String,
        averagePrice: String,
        isDetailPage: Boolean
    ) : super(context) {
        initView(context, null, icon, value, averagePrice, isDetailPage)
    }

    constructor(
        context: Context,
        icon: Int,
        value: String,
        averagePrice: String,
        isDetailPage: Boolean,
        textSize: Float
    ) : super(context) {
        initView(context, null, icon, value, averagePrice, isDetailPage, textSize)
    }

    private fun initView(
        context: Context,
        attrs: AttributeSet?,
        icon: Int,
        value: String,
        averagePrice: String,
        isDetailPage: Boolean,
        textSize: Float = 18f
    ) {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as the root attaches the layout and returns the root, so the lookups
        // below search this view.
        var inflatedView : View?
        if(isDetailPage){
            inflatedView = layoutInflater.inflate(R.layout.item_all_utilities_detail, this)
        }else{
            inflatedView = layoutInflater.inflate(R.layout.item_all_utilities, this)
        }

        inflatedView?.let {
            tvUtility = it.findViewById(R.id.tvUtility)
            ivIcon = it.findViewById(R.id.ivIcon)
            tvAveragePrice = it.findViewById(R.id.tvAveragePrice)

            if (value.trim() != "") {
                // Each number of the value is reformatted and the words kept, e.g. "1500 kWh", or a
                // land's "1 rai  80.0 wah" as "1 rai  80 wah".
                var split = value.split(" ")
                // Whole numbers are tried before decimals, so "12" uses the whole-number formatter
                // and "12.5" the two-decimal one. A non-numeric token is left as given.
                var value1 = split.joinToString(" ") {
                    // A doubled space yields an empty token, which fails both parses and stays
                    // empty, so joining with single spaces restores the original spacing.
                    if (it.intOrString() != null) DecimalUtils.getPriceDecimal(it)
                    else if (it.doubleOrString() != null) DecimalUtils.getPriceTwoDecimal(it) else it
                }
                tvUtility.text = value1
            } else {
                // A blank or whitespace-only value shows the topic_na string.
                tvUtility.text = context.resources.getString(R.string.topic_na)
            }

            // -99 means no icon was given, so the layout's own image stays.
            if (icon != -99) {
                ivIcon.setImageResource(icon)
            }

            if (averagePrice.length > 0) {
                tvAveragePrice.visibility = View.VISIBLE
                tvAveragePrice.text = averagePrice
            } else {
                // GONE rather than hidden, so an empty price takes up no space in the row.
                tvAveragePrice.visibility = View.GONE
            }

        }
    }

    /**
     * These return null when the text does not parse, and that null is what the formatting above
     * checks for.
     */
    fun String.intOrString(): Int? = toIntOrNull()

    fun String.doubleOrString(): Double? = toDoubleOrNull()
}

/*
 * Shows a popup that compares one stock entry's daily view and click changes and lists the two
 * days being compared. The caller creates the dialog, passes the data through setMystock, then
 * shows it. onCreate reads mystock only once, on the first show, so the data must be set before
 * that. onCreate then fills the view and click percentage rows, colouring each one and picking its
 * arrow from its symbol. When the compare flag is true, it turns the same data into two rows
 * through MyStockCompareViewModel and hands them to a new MyStockCompareAdapter. Otherwise it
 * shows a no-data panel instead of the list.
 */
package com.rennelin.dialog.mystock.compare

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.R
import com.rennelin.constant.Stock
import com.rennelin.data.MyStock
import com.rennelin.databinding.DialogMystockCompareBinding
import com.rennelin.dialog.mystock.compare.recyclerview.MyStockCompareAdapter

/**
 * Everything shown is built in onCreate, so the popup reflects mystock as it was at the first
 * show, and later setMystock calls do not redraw it.
 */
class MyStockCompareDialog(context: Context) : Dialog(context) {

    /**
     * Inflated with no parent at construction, so the views exist before onCreate, which installs
     * the root as the content view.
     */
    private val binding = DialogMystockCompareBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until onCreate assigns it, and a new instance is made each time onCreate runs.
     */
    private var myStockCompareViewModel: MyStockCompareViewModel? = null
    /**
     * Read only inside onCreate; if it is still null there, the layout keeps its default texts and
     * only the title and close button are set up.
     */
    private var mystock: MyStock? = null
    /**
     * Passed as the single argument to the title format string.
     */
    private val COMPARE_DATE = "2"

    init {
        // Replaces the default dialog window background with a transparent one, so only the
        // inflated layout draws its own background.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before setContentView, because Android rejects a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        myStockCompareViewModel = MyStockCompareViewModel()
        binding.rcvCompare.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvCompare.addItemDecoration(
            DividerItemDecoration(
                binding.rcvCompare.context,
                DividerItemDecoration.VERTICAL
            )
        )
        // The list size does not depend on the adapter's contents, so RecyclerView can skip
        // re-measuring itself when items change.
        binding.rcvCompare.setHasFixedSize(true)
        binding.tvTitle.text = String.format(
            context.getString(R.string.mystock_dialog_compare_title),
            COMPARE_DATE
        )

        // A null mystock or a null compareDialy skips all data binding and leaves the layout's
        // defaults in place.
        if (mystock != null) {
            val compareData = mystock!!.compareDialy
            if (compareData != null) {
                try {
                    // The parsed value is thrown away; this call only checks that the text is
                    // numeric. For example, "12.5" passes and is shown as "12.5" plus the percent
                    // sign, while text that fails to parse goes to the catch block and is shown
                    // unchanged.
                    compareData.viewPercentage.toDouble()
                    binding.tvViewChange.text =
                        compareData.viewPercentage + context.getString(R.string.all_percent_sign)
                    // Made visible before the symbol check, because the fallback branch below
                    // hides it again.
                    binding.ivViewChangeIcon.visibility = View.VISIBLE
                    // The percentage text carries no sign of its own. The sign, the colour and the
                    // arrow all come from viewSymbol, so a plus gives green with an up arrow and a
                    // minus gives red with a down arrow.
                    when (compareData.viewSymbol) {
                        Stock.STATIC_PLUS -> {
                            binding.tvViewChangeSymbol.text = Stock.STATIC_PLUS
                            binding.tvViewChange.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.status_green
                                )
                            )
                            binding.tvViewChangeSymbol.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.status_green
                                )
                            )
                            binding.ivViewChangeIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.icon_arrow_up
                                )
                            )
                            binding.ivViewChangeIcon.visibility = View.VISIBLE
                        }

                        Stock.STATIC_MINUS -> {
                            binding.tvViewChangeSymbol.text = Stock.STATIC_MINUS
                            binding.tvViewChange.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bg_tag_red
                                )
                            )
                            binding.tvViewChangeSymbol.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bg_tag_red
                                )
                            )
                            binding.ivViewChangeIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.icon_arrow_down
                                )
                            )
                            binding.ivViewChangeIcon.visibility = View.VISIBLE
                        }

                        else -> {
                            // Any other symbol, including an empty one, clears the sign, uses the
                            // neutral font colour and hides the arrow.
                            binding.tvViewChangeSymbol.text = ""
                            binding.tvViewChange.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.font_primary_secondary
                                )
                            )
                            binding.tvViewChangeSymbol.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.font_primary_secondary
                                )
                            )
                            binding.ivViewChangeIcon.visibility = View.GONE
                        }
                    }

                } catch (e: NumberFormatException) {
                    // For non-numeric text, both the arrow and the sign view are removed, and the
                    // raw text is shown without a percent sign in the neutral colour.
                    binding.ivViewChangeIcon.visibility = View.GONE
                    binding.tvViewChangeSymbol.visibility = View.GONE
                    binding.tvViewChange.text =
                        compareData.viewPercentage
                    binding.tvViewChange.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.font_primary_secondary
                        )
                    )
                    binding.tvViewChangeSymbol.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.font_primary_secondary
                        )
                    )
                }

                // The click row repeats the view row's steps on clickPercentage and clickSymbol,
                // so any change to one row's rules has to be made to the other as well.
                try {
                    compareData.clickPercentage.toDouble()
                    binding.tvClickChange.text =
                        compareData.clickPercentage + context.getString(R.string.all_percent_sign)
                    binding.ivClickChangeIcon.visibility = View.VISIBLE
                    when (compareData.clickSymbol) {
                        Stock.STATIC_PLUS -> {
                            binding.tvClickChangeSymbol.text = Stock.STATIC_PLUS
                            binding.tvClickChange.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.status_green
                                )
                            )
                            binding.tvClickChangeSymbol.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.status_green
                                )
                            )
                            binding.ivClickChangeIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.icon_arrow_up
                                )
                            )
                            binding.ivClickChangeIcon.visibility = View.VISIBLE
                        }

                        Stock.STATIC_MINUS -> {
                            binding.tvClickChangeSymbol.text = Stock.STATIC_MINUS
                            binding.tvClickChange.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bg_tag_red
                                )
                            )
                            binding.tvClickChangeSymbol.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.bg_tag_red
                                )
                            )
                            binding.ivClickChangeIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.icon_arrow_down
                                )
                            )
                            binding.ivClickChangeIcon.visibility = View.VISIBLE
                        }

                        else -> {
                            binding.tvClickChangeSymbol.text = ""
                            binding.tvClickChange.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.font_primary_secondary
                                )
                            )
                            binding.tvClickChangeSymbol.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.font_primary_secondary
                                )
                            )
                            binding.ivClickChangeIcon.visibility = View.GONE
                        }
                    }

                } catch (e: NumberFormatException) {
                    // Same fallback as the view row: no arrow, no sign, and the raw click text in
                    // the neutral colour.
                    binding.ivClickChangeIcon.visibility = View.GONE
                    binding.tvClickChangeSymbol.visibility = View.GONE
                    binding.tvClickChange.text =
                        compareData.clickPercentage
                    binding.tvClickChange.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.font_primary_secondary
                        )
                    )
                    binding.tvClickChangeSymbol.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.font_primary_secondary
                        )
                    )
                }

                // The compare flag decides whether the list or the no-data panel is shown; each
                // branch hides the other view.
                when (compareData.compare) {
                    true -> {
                        binding.rcvCompare.visibility = View.VISIBLE
                        binding.lnCompareNodata.visibility = View.GONE
                        // The rows are given to the adapter before it is attached, so the first
                        // layout pass already sees both items and no change notification is
                        // needed.
                        val myStockCompareAdapter = MyStockCompareAdapter()
                        // Always non-null at this point, since it is assigned earlier in onCreate.
                        if (myStockCompareViewModel != null) {
                            myStockCompareAdapter.setCompareData(
                                myStockCompareViewModel!!.getCompareListData(
                                    compareData
                                )
                            )
                            binding.rcvCompare.adapter = myStockCompareAdapter
                        }

                    }

                    false -> {
                        binding.rcvCompare.visibility = View.GONE
                        binding.lnCompareNodata.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The close icon is the only dismiss action set up here.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns the same dialog so calls can be chained, as in
     * MyStockCompareDialog(ctx).setMystock(stock).show(), and it has to be called before the first
     * show to have any effect.
     */
    fun setMystock(mystock: MyStock?): MyStockCompareDialog {
        this.mystock = mystock
        return this
    }
}

/*
 * Composite view that shows a percentage label beside a single row of five bar cells drawn by a
 * CompletenessAdapter. It registers itself as the adapter's listener, so the label follows the
 * percent reported during binding. Its public setters pass values to the adapter and then refresh
 * all cells.
 */
package com.rennelin.utils.customview.completenessbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.R
import com.rennelin.utils.customview.TextView

class CompletenessBar @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CompletenessAdapter.CompletenessListener {

    private lateinit var tvPercentMatched: TextView
    private lateinit var rcvCompletenessBar: RecyclerView
    private var adapter: CompletenessAdapter? = CompletenessAdapter()

    /**
     * initView must run first, because initInstance looks up views inside the inflated layout.
     */
    init {
        initView()
        initInstance()
    }

    override fun onPercentChanged(percent: Int) {
        tvPercentMatched.text = "${percent}%"
    }

    private fun initInstance() {
        tvPercentMatched = findViewById(R.id.tvPercentMatched)
        rcvCompletenessBar = findViewById(R.id.rcvCompletenessBar)
        tvPercentMatched.text = "0%"
        // Five columns with five bars keeps every cell on one row.
        rcvCompletenessBar.layoutManager = GridLayoutManager(context, 5)
        rcvCompletenessBar.adapter = adapter
        adapter?.setListenner(this)
        adapter?.setBarAmount(5)
        adapter?.notifyDataSetChanged()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_completeness_bar, this)
    }

    fun setPercentComplete(percent: Int) {
        context?.let {
            adapter?.setCompleteStatus(percent)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Colours the label and replaces the threshold colours of filled cells; empty cells stay grey.
     */
    fun setPercentCompleteColor(@ColorRes color: Int) {
        context?.let {
            tvPercentMatched.setTextColor(ContextCompat.getColor(it, color))
        }
        adapter?.setBarColor(color)
        adapter?.notifyDataSetChanged()
    }
}

/*
 * Inflates the select-time layout into a BaseCustomViewGroup, then binds its delete image;
 * inflation must come before the lookup. Two methods control that image's visibility with
 * different hidden modes.
 */
package com.rennelin.utils.customview.autoboost

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup

class SelectTimeView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) : BaseCustomViewGroup(context, attrs) {
    private lateinit var viewSelectTimeBoostImvDelete: ImageView

    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        viewSelectTimeBoostImvDelete = findViewById(R.id.view_select_time_boost_imv_delete)
    }

    private fun initView() {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_select_time_boost,
            this
        )
    }

    /**
     * Neither branch shows the image: true gives INVISIBLE, which hides it but keeps its space in
     * the layout, while false gives GONE, which removes the space too.
     */
    fun setShowImageDelete(isShow: Boolean) {
        if (isShow) {
            viewSelectTimeBoostImvDelete.visibility = View.INVISIBLE
        } else {
            viewSelectTimeBoostImvDelete.visibility = View.GONE
        }
    }

    /**
     * Unlike setShowImageDelete, true here actually shows the delete image.
     */
    fun setVisible(isShow: Boolean) {
        if (isShow) {
            viewSelectTimeBoostImvDelete.visibility = View.VISIBLE
        } else {
            viewSelectTimeBoostImvDelete.visibility = View.GONE
        }
    }

}

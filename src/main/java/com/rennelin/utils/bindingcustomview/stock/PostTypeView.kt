/*
 * Shows a post-type label on a colored card, using the same inflate-then-bind order as the other
 * views here. The constructor reads no attributes, so setPostType must be called to fill in the
 * title and color. Unlike the building view, this one applies the chosen color to the title text
 * as well as the card.
 */
package com.rennelin.utils.bindingcustomview.stock

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.utils.customview.TextView

class PostTypeView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var cvPostType: CardView
    private lateinit var tvPostTitle: TextView

    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        cvPostType = findViewById(R.id.cvPostType)
        tvPostTitle = findViewById(R.id.tvPostTitle)

    }

    private fun initView() {
        val inflater =
            this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_stock_posttype_new, this)
    }

    /**
     * The card background and the title text get the same color. An empty string or the text
     * "null" selects colorPrimary for both. Any other string is parsed twice with
     * Color.parseColor, and a malformed value throws IllegalArgumentException before either color
     * is applied.
     */
    fun setPostType(color: String, title: String) {
        context?.let { ctx ->
            tvPostTitle.text = title
            if (color == "" || color == "null") {
                cvPostType.setCardBackgroundColor(ContextCompat.getColorStateList(ctx, R.color.colorPrimary))
                tvPostTitle.setTextColor(ContextCompat.getColorStateList(ctx, R.color.colorPrimary))
            } else {
                cvPostType.setCardBackgroundColor(Color.parseColor(color))
                tvPostTitle.setTextColor(Color.parseColor(color))
            }
        }
    }
}

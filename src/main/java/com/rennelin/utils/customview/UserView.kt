/*
 * Shows a line of text and a round image loaded from a URL, with setters that return the view so
 * they can be chained. The constructor inflates the layout and then looks up the two children, so
 * both setters depend on init having run.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R

class UserView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private lateinit var tvInfo: TextView
    private lateinit var ivImage: ImageView

    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        tvInfo = findViewById(R.id.tvInfo)
        ivImage = findViewById(R.id.ivImage)
    }

    private fun initView() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_user, this)
    }

    fun setName(data: String): UserView {
        tvInfo.text = data
        return this
    }

    fun setImage(url: String?): UserView {
        // Glide loads the url, which may be null, into ivImage and applies a circle crop.
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(ivImage)
        return this
    }
}

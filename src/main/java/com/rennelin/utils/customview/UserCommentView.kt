/*
 * Inflates a layout with two text views and an image, and exposes setters that each return the
 * view so calls can be chained. initView must run before initInstance, because the lookups search
 * the children just inflated. Images are loaded through Glide and cropped to a circle.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.R

class UserCommentView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private lateinit var tvPostType: TextView
    private lateinit var tvCommentDate: TextView
    private lateinit var ivImage: ImageView

    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        tvPostType = findViewById(R.id.tvPostType)
        tvCommentDate = findViewById(R.id.tvCommentDate)
        ivImage = findViewById(R.id.ivImage)
    }

    private fun initView() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_usercomment, this)
    }

    fun setName(data: String): UserCommentView {
        // The name goes into the text view with id tvPostType.
        tvPostType.text = data
        return this
    }

    fun setDate(date: String): UserCommentView {
        tvCommentDate.text = date
        // The date view is made visible whenever a date is set, even an empty one.
        tvCommentDate.visibility = View.VISIBLE
        return this
    }

    fun setImage(url: String?): UserCommentView {
        // The load is bound to this view's context, and a null url is passed to Glide as it is.
        Glide.with(context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(ivImage)
        return this
    }
}

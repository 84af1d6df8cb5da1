/*
 * Inflates a layout that holds one image view and loads a network image into it through
 * ImageUtils.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.ImageUtils

class UserProfessionalView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : BaseCustomViewGroup(context, attrs){

    init {
        initView()
        initInstance()
    }

    /**
     * This is declared below init, but because it is lateinit with no initializer, the value
     * assigned in initInstance is not reset afterward.
     */
    private lateinit var ivUserProfessional: ImageView

    private fun initInstance() {
        ivUserProfessional = findViewById(R.id.ivUserProfessional)
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_user_professional, this)
    }

    fun setImage(imageUrl: String) {
        // Loading, caching and errors are all left to ImageUtils.
        ImageUtils.loadImageNetwork(context, imageUrl, ivUserProfessional)
    }
}

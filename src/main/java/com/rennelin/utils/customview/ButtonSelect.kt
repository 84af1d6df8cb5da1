/*
 * Compound view for a selectable option that inflates view_button_select into itself and binds its
 * title, icon and container views. It applies any title and icon given in the ButtonSelect
 * styleable, and callers then restyle it through setSelect. Selected shows white text and icon
 * tint on a dark rounded background, while unselected shows navy tint on a white background with a
 * grey border.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup

class ButtonSelect @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) : BaseCustomViewGroup(context, attrs) {
    private lateinit var tvTitle: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var lnButtonSelect : LinearLayout

    private var isSelect = false //default not select

    /**
     * Inflation must come first, because initInstance looks up the child views with findViewById
     * and they only exist once the layout has been added.
     */
    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        tvTitle = findViewById(R.id.tvTitle)
        ivIcon = findViewById(R.id.ivIcon)
        lnButtonSelect = findViewById(R.id.lnButtonSelect)

        val parameters = context.obtainStyledAttributes(attrs, R.styleable.ButtonSelect)
        val titleText = parameters?.getString(1)
        // A missing icon attribute yields -1, which setIcon skips, so the image from the layout
        // stays.
        val icon = parameters?.getResourceId(0, -1)
        titleText?.let { setTitle(titleText) }
        icon?.let { setIcon(icon) }
        parameters?.recycle()
    }

    private fun initView() {
        val service = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val layoutInflater = service as LayoutInflater
        layoutInflater.inflate(R.layout.view_button_select, this)
    }

    fun setIcon(icon: Int?) {
        icon?.let {
            if (it != -1) {
                ivIcon.setImageResource(it)
            }
        }
    }

    fun setTitle(title: String?) {
        title?.let { tvTitle.text = it }
    }

    /**
     * Both branches set text colour, icon tint and background, so toggling back and forth fully
     * restores each look.
     */
    fun setSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        if (isSelect) {
            val colorSelect = ContextCompat.getColor(context, R.color.all_white)
            tvTitle.setTextColor(colorSelect)
            ivIcon.setColorFilter(colorSelect)
            lnButtonSelect.setBackgroundResource(R.drawable.bg_all_roundconer_blueblack_10dp)
        } else {
            val colorNoSelect = ContextCompat.getColor(context, R.color.all_navy)
            tvTitle.setTextColor(colorNoSelect)
            ivIcon.setColorFilter(colorNoSelect)
            lnButtonSelect.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey_10dp)
        }
    }
}

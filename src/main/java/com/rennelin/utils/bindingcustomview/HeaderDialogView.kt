/*
 * Builds a dialog header from its own inflated layout, which holds a title text, an icon, a
 * clickable button frame and a background frame. Construction looks up those children and then
 * applies each HeaderDialogView XML attribute through the same public setters that callers use
 * later. Attributes that are absent are skipped, with two exceptions: gravity is always applied,
 * and the font falls back to "th-sarabun-medium". Clicks on the button frame go to whichever
 * OnHeaderDialogListener is registered at click time, so the listener can be set after
 * construction.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.FontUtils
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.enums.DefaultGravity

class HeaderDialogView @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null) : BaseCustomViewGroup(context, attrs) {

    private var listener: OnHeaderDialogListener? = null
    private lateinit var layoutHeaderDialog: FrameLayout
    private lateinit  var tvHeaderDialog: TextView
    private lateinit var btnHeaderDialog: FrameLayout
    private lateinit  var imgHeaderDialog: ImageView

    init {
        // Inflation has to come first, because initInstance finds the children with findViewById
        // and they exist only after the layout is added.
        initView()
        initInstance()
    }


    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_header_dialog, this)
    }

    private fun initInstance() {

        layoutHeaderDialog = findViewById(R.id.layout_header_dialog)
        btnHeaderDialog = findViewById(R.id.btn_header_dialog)
        imgHeaderDialog = findViewById(R.id.img_header_dialog)
        tvHeaderDialog = findViewById(R.id.tv_header_dialog)

        // The numeric lookups below use -1 as their "not set" default, and each setter runs only
        // when the lookup returned something else.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderDialogView)
        val headerTitle = typedArray.getString(R.styleable.HeaderDialogView_labelDialogHeader)

        if (headerTitle != null) {
            setText(headerTitle)
        }

        val textGravity = typedArray.getString(R.styleable.HeaderDialogView_styleTextGravity)
        // This runs even when the attribute is missing, so the text view's gravity always comes
        // from DefaultGravity.getGravity, including when the value is null.
        setTextGravity(textGravity)
         // getDimensionPixelSize has already converted the value to pixels, and setTextSize
         // applies it with COMPLEX_UNIT_PX so it is not scaled a second time.
         val textSizeId = typedArray.getDimensionPixelSize(R.styleable.HeaderDialogView_styleTextSize, -1)

        if (textSizeId != -1) {
            setTextSize(textSizeId)
        }

        // This is a color resource id, not an ARGB value; setTextColor resolves it through
        // ContextCompat.
        val textColorId = typedArray.getResourceId(R.styleable.HeaderDialogView_styleColorText, -1)

        if (textColorId != -1) {
            setTextColor(textColorId)
        }


        val iconId = typedArray.getResourceId(R.styleable.HeaderDialogView_styleIcon,-1)

        if (iconId != -1) {
            setIcon(iconId)
        }


        val colorIconId = typedArray.getResourceId(R.styleable.HeaderDialogView_styleColorIcon,-1)

        if (colorIconId != -1) {
            setColorIcon(colorIconId)
        }



        val fontValue = typedArray.getString(R.styleable.HeaderDialogView_styleFont)

        if(fontValue == null) setFont(context,"th-sarabun-medium") else setFont(context,fontValue)


        val backgroundDrawableId = typedArray.getResourceId(R.styleable.HeaderDialogView_styleBackgroundDrawable, -1)
        if (backgroundDrawableId != -1) {
            setBackGroundDrawable(backgroundDrawableId)
        }

        typedArray.recycle()
        setComponentsListener()
    }

    private fun setComponentsListener() {
        // The listener field is read on each click, so a click that happens before
        // setOnHeaderDialogListener does nothing.
        btnHeaderDialog.setOnClickListener{
            listener?.onHeaderDialogClickImage()
        }
    }

    fun getAttrs(): AttributeSet? {
        return this.attrs
    }

    interface OnHeaderDialogListener {
        /** Callback เมื่อคลิกปุ่ม */
        fun onHeaderDialogClickImage()
    }

    /** Set listener */
    fun setOnHeaderDialogListener (itemListener: OnHeaderDialogListener) : HeaderDialogView {
        // Replaces any earlier listener, and returns the view so the call can be chained.
        listener = itemListener
        return this
    }


    /**
     * A null name is ignored. Otherwise FontUtils turns the name into an asset path, and a new
     * Typeface is loaded from the assets of the passed context on every call.
     */
    fun setFont(context: Context?,value: String?)  {
        if (value != null) {
            val tfRegular = Typeface.createFromAsset(context?.assets, FontUtils.getFont(context, value))
            tvHeaderDialog.typeface = tfRegular
        }
    }


    fun setText(str: String) {
        tvHeaderDialog.text = str
    }


    /**
     * dimen is in raw pixels, so 48 means 48px at any screen density.
     */
    fun setTextSize(dimen: Int) {
        tvHeaderDialog.setTextSize(COMPLEX_UNIT_PX,dimen.toFloat())
    }

    fun setTextColor(color: Int) {
        tvHeaderDialog.setTextColor(ContextCompat.getColor(context,color))
    }

    fun setBackGroundDrawable(drawable: Int) {
        layoutHeaderDialog.setBackgroundResource(drawable)
    }

    /**
     * Setting an icon also forces it visible, so calling this is enough to show the icon.
     */
    fun setIcon(drawable: Int) {
        imgHeaderDialog.setImageDrawable(ContextCompat.getDrawable(context, drawable))
        imgHeaderDialog.visibility = View.VISIBLE
    }

    fun setColorIcon(color: Int) {
        imgHeaderDialog.setColorFilter(ContextCompat.getColor(context,color))
    }


    /**
     * Only "GRAVITY_START" changes the padding: left padding_large, top and bottom padding_text,
     * and right padding_normal + icon_large + 2 × margin_large. For example, with 8px, 24px and
     * 16px the right padding is 8 + 24 + 32 = 64px. Any other value leaves the padding as it was.
     */
    fun setTextGravity(textGravity: String?) {
        if(textGravity == "GRAVITY_START") {
            tvHeaderDialog.setPadding(
                resources.getDimensionPixelSize(R.dimen.padding_large),
                resources.getDimensionPixelSize(R.dimen.padding_text),
                resources.getDimensionPixelSize(R.dimen.padding_normal) +
                        resources.getDimensionPixelSize(R.dimen.icon_large) +
                        resources.getDimensionPixelSize(R.dimen.margin_large)*2,
                resources.getDimensionPixelSize(R.dimen.padding_text)
                )
        }
        // Runs for every value, including null and unknown strings.
        tvHeaderDialog.gravity = DefaultGravity.getGravity(textGravity)
    }

}

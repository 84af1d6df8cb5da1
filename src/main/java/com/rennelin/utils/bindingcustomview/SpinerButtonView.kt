/*
 * Builds a spinner-style button by inflating a fixed layout into this view group and exposing
 * setters for its title row, main text, start and end icons, number badge and card background.
 * Construction runs in a fixed order: the layout is inflated first, then the child views are
 * looked up, and only then are the XML attributes read and passed through the same public setters
 * that callers use later. Nothing is stored apart from the child view references, so each setter
 * writes straight to its child and a later call overwrites the earlier value.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.FontUtils
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.visible

/**
 * The two-argument constructor reads attributes from the ViewSpinerButton styleable; when it is
 * built from code, attrs is null and every attribute falls back to its default.
 */
class SpinerButtonView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    BaseCustomViewGroup(context, attrs) {

    lateinit var drawableEnd: FrameLayout
    lateinit var cardSpinerView: CardView
    private lateinit var imageViewSpinerEndItem: ImageView
    private lateinit var tvViewSpiner: TextView
    private lateinit var tvNumber: TextView
    private lateinit var tvTitle: TextView
    private lateinit var lnTitle: LinearLayout
    private lateinit var viewSpinerLayout: LinearLayout
    private lateinit var imageViewSpinerStatItem: ImageView
    private lateinit var cardNumber: CardView
    private lateinit var cardBGNumber: LinearLayout

    /**
     * Inflation must run before the lookups in initInstance so that findViewById can find the
     * children of the inflated layout.
     */
    init {
            initView()
            initInstance()
    }

    private fun initView() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.view_spiner_button, this)
    }

    private fun initInstance() {
        this.cardSpinerView = findViewById(R.id.card_spiner_view)
        this.imageViewSpinerEndItem = findViewById(R.id.image_view_spiner_end_item)
        this.imageViewSpinerStatItem = findViewById(R.id.image_view_spiner_start_item)
        this.tvViewSpiner = findViewById(R.id.tv_view_spiner)
        this.tvTitle = findViewById(R.id.title)
        this.lnTitle = findViewById(R.id.lnTitle)
        this.viewSpinerLayout = findViewById(R.id.view_spiner_layout)
        this.drawableEnd = findViewById(R.id.drawableEnd)
        this.cardNumber = findViewById(R.id.card_number)
        this.cardBGNumber = findViewById(R.id.card_bg_number)
        this.tvNumber = findViewById(R.id.tv_number)
        // Integer and resource attributes default to -1 so that a missing attribute skips its
        // setter and leaves the layout's own value in place.
        val attribute = context.obtainStyledAttributes(attrs, R.styleable.ViewSpinerButton)


        // The title row is made visible only when a title attribute is present.
        attribute.getString(R.styleable.ViewSpinerButton_title)?.let { setTitle(it) }
        attribute.getDimensionPixelSize(R.styleable.ViewSpinerButton_titleSize, -1).also { if (it != -1) setTitleSize(it) }
        attribute.getResourceId(R.styleable.ViewSpinerButton_titleTextColor, -1).let { if (it != -1) setTitleColor(it) }
        // The optional flag is always applied and defaults to false.
        attribute.getBoolean(R.styleable.ViewSpinerButton_optional, false).also { setOption(it) }

        attribute.getString(R.styleable.ViewSpinerButton_text)?.let { setText(it) }
        attribute.getDimensionPixelSize(R.styleable.ViewSpinerButton_textSize, -1).also { if (it != -1) setTextSize(it) }
        attribute.getResourceId(R.styleable.ViewSpinerButton_textColor, -1).also { if (it != -1) setTextColor(it) }
        attribute.getResourceId(R.styleable.ViewSpinerButton_icon, -1).also { if (it != -1) setIcon(it) }
        attribute.getResourceId(R.styleable.ViewSpinerButton_iconStart, -1).also { if (it != -1) setIconStart(it) }
        attribute.getResourceId(R.styleable.ViewSpinerButton_iconColor, -1).also { if (it != -1) setColorIcon(it) }
        attribute.getResourceId(R.styleable.ViewSpinerButton_iconStartColor, -1).also { if (it != -1) colorIconStart(it) }
        // A missing font attribute is not skipped: the text gets the "th-sarabun-medium" font
        // instead.
        attribute.getString(R.styleable.ViewSpinerButton_font).let { font ->
            if (font == null)
                setFont(context, "th-sarabun-medium")
            else
                setFont(context, font)

        }
        attribute.getResourceId(R.styleable.ViewSpinerButton_backgroundColor, -1).let { if (it != -1) setBackGroundColor(it) }
        attribute.getResourceId(R.styleable.ViewSpinerButton_layoutBackground, -1).let { if (it != -1) setBackGroundDrawable(it) }
        // Elevation and corner radius are always set and default to 0f, so a card without these
        // attributes ends up flat with square corners whatever the layout declared.
        setBackGroundElevation(attribute.getDimension(R.styleable.ViewSpinerButton_backgroundElevation,0f))
        setBackGroundCornerRadius(attribute.getDimension(R.styleable.ViewSpinerButton_backgroundCornerRadius,0f))
        // The TypedArray is recycled only after every attribute has been read; reading from it
        // after this would fail.
        attribute.recycle()


    }

    /**
     * A null style leaves the current typeface unchanged; the asset path comes from
     * FontUtils.getFont.
     */
    fun setFont(context: Context?, style: String?) {
        style?.let {
            val tf = Typeface.createFromAsset(context?.assets, FontUtils.getFont(context, it))
            tvViewSpiner.typeface = tf
        }
    }

    fun setTitle(str: String) {
        tvTitle.text = str
        lnTitle.visible()
    }

    /**
     * The size is applied as raw pixels, so a 16sp attribute already resolved to 48px on a 3x
     * screen stays 48px and is not scaled a second time.
     */
    fun setTitleSize(dimen: Int) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimen.toFloat())
    }

    /**
     * Takes a color resource id, not a color int, and resolves it through the context.
     */
    fun setTitleColor(color: Int) {
        tvTitle.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun setOption(boolean: Boolean) {
        tvTitle.setOptional(boolean)
    }

    fun setText(str: String) {
        tvViewSpiner.text = str
    }

    fun setTextSize(dimen: Int) {
        tvViewSpiner.setTextSize(TypedValue.COMPLEX_UNIT_PX,dimen.toFloat())
    }

    fun setTextColor(color: Int) {
        tvViewSpiner.setTextColor(ContextCompat.getColor(context, color))
    }
    fun setBackGroundDrawable(drawable: Int) {
        viewSpinerLayout.setBackgroundResource(drawable)
    }

    // -99 clears the icon instead of setting one
    fun setIcon(drawable: Int) {
        if (drawable !=-99) {
            // A valid id also makes the icon visible; the -99 branch clears the image but leaves
            // visibility as it is. From XML this is reached only with ids other than -1.
            imageViewSpinerEndItem.setImageDrawable(ContextCompat.getDrawable(context, drawable))
            imageViewSpinerEndItem.visibility = VISIBLE
        }
        else {
            imageViewSpinerEndItem.setImageDrawable(null)
        }
    }

    /**
     * Behaves the same as setIcon, but for the start icon.
     */
    fun setIconStart(drawable: Int) {
        if (drawable !=-99) {
            imageViewSpinerStatItem.setImageDrawable(ContextCompat.getDrawable(context, drawable))
            imageViewSpinerStatItem.visibility = VISIBLE
        }
        else
            imageViewSpinerStatItem.setImageDrawable(null)
    }

    /**
     * Glide shows defaultDrawable while the url loads and again if the load fails, and ties the
     * request to this context's lifecycle.
     */
    fun setIconStart(url: String, defaultDrawable: Int){
        if(context != null){
            Glide.with(context)
                .load(url)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(imageViewSpinerStatItem)
        }
    }


    /**
     * Tints the end icon with the resolved color resource, and colorIconStart does the same for
     * the start icon.
     */
    fun setColorIcon(color: Int) {
        imageViewSpinerEndItem.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun colorIconStart(color: Int) {
        imageViewSpinerStatItem.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setBackGroundColor(color: Int) {
        cardSpinerView.setCardBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setBackGroundElevation(elevation:Float){
        cardSpinerView.cardElevation = elevation
    }

    fun setBackGroundCornerRadius(radius:Float){
        cardSpinerView.radius = radius
    }

    /**
     * Setting the number is the only place that makes the badge card visible; nothing here hides
     * it again.
     */
    fun setTextNumber(str: String) {
        tvNumber.text = str
        cardNumber.visibility = VISIBLE
    }

    fun setBackGroundNumber(drawable: Int) {
        cardBGNumber.setBackgroundResource(drawable)
    }

}

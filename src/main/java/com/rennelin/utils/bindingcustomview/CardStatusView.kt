/*
 * Compound view that inflates a card holding a label between two optional icons, then applies its
 * XML attributes through the same public setters callers use at runtime. The constructor inflates
 * first and then binds the five child views, so every setter can rely on the lateinit fields. Int
 * setters take resource ids resolved through ContextCompat, while the parse variants take color
 * strings. Icon setters also force their icon visible.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.FontUtils
import com.rennelin.utils.customview.TextView

/**
 * attrs is kept as a property so initInstance can read the styled attributes after the superclass
 * constructor has run.
 */
class CardStatusView @JvmOverloads constructor(context: Context,val attrs : AttributeSet? = null) : BaseCustomViewGroup(context,attrs) {

    private lateinit var cardButton : CardView
    private lateinit var leftIconCard : ImageView
    private lateinit var rightIconCard : ImageView
    private lateinit var tvCardButton : TextView
    private lateinit var cardButtonLayout : View

    /**
     * Order matters: the layout must be inflated into this view before findViewById in
     * initInstance can find the children.
     */
    init {
        initView()
        initInstance()
    }

    private fun initView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                LayoutInflater).inflate(R.layout.view_card_status, this)
    }

    private fun initInstance() {
        cardButton = findViewById(R.id.card_button)
        leftIconCard = findViewById(R.id.left_icon_card_button)
        rightIconCard = findViewById(R.id.right_icon_card_button)
        tvCardButton = findViewById(R.id.tv_card_button)
        cardButtonLayout = findViewById(R.id.card_button_layout)

        // Indices into R.styleable.CardStatusView
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.CardStatusView)
        // An absent resource or size attribute reads back as the -1 default and is skipped, which
        // keeps the layout's own value. An absent text (null) is skipped as well.
        with(typedArray) {
            getString(9)?.let {
                setText(it)
            }
            // The size arrives already converted to whole pixels, and setTextSize applies it as
            // COMPLEX_UNIT_PX. For example, 16sp on a 2x density screen with font scale 1 arrives
            // as 32 and renders at 32px.
            getDimensionPixelSize(11,-1)
                .takeIf { it != -1 }?.let {
                    setTextSize(it)
                }
            // The raw resource id is passed on, because setTextColor resolves it through
            // ContextCompat itself.
            getResourceId(10,-1)
                .takeIf { it != -1 }?.let {
                    setTextColor(it)
                }
            getResourceId(7,-1)
                .takeIf { it != -1 }?.let {
                    setLeftIcon(it)
                }
            getResourceId(2,-1)
                .takeIf { it != -1 }?.let {
                    setColorLeftIcon(it)
                }
            getResourceId(8,-1)
                .takeIf { it != -1 }?.let {
                    setRightIcon(it)
                }
            getResourceId(3,-1)
                .takeIf { it != -1 }?.let {
                    setColorRightIcon(it)
                }
            // Unlike the attributes above, a missing font name still applies a default font face.
            getString(6)
                .let {
                    if (it == null) {
                        setFont(this@CardStatusView.context,"th-sarabun-medium")
                    }else {
                        setFont(this@CardStatusView.context,it)
                    }
                }
            getResourceId(0,-1)
                .takeIf { it != -1 }?.let {
                    setBackGroundColor(it)
                }
            // These three are always applied. A missing alpha gives opaque 1, and a missing
            // elevation or radius sets the card to 0, overwriting whatever the layout declared.
            getFloat(1,1f)
                .let {
                    setBackGroundColorAlpha(it)
                }
            getDimension(5,0f)
                .let {
                    setBackGroundElevation(it)
                }
            getDimension(4,0f)
                .let {
                    setBackGroundCornerRadius(it)
                }
            // Recycled once every index is read; the TypedArray must not be used after this.
            recycle()
        }
    }
    /**
     * A null styleName leaves the current typeface. Otherwise FontUtils maps the name to an asset
     * path, and every call creates a new Typeface from assets.
     */
    fun setFont(context: Context?,styleName : String?) {
        styleName?.let {
            val typeface = Typeface.createFromAsset(context?.assets,
                FontUtils.getFont(context,it))
            tvCardButton.typeface = typeface
        }
    }
    fun setText(str: String) {
        tvCardButton.text = str
    }

    /**
     * Takes raw pixels, not sp.
     */
    fun setTextSize(dimen: Int) {
        tvCardButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen.toFloat())
    }

    /**
     * color must be a color resource id, because it is looked up with ContextCompat.getColor
     * rather than used as an ARGB value.
     */
    fun setTextColor(color: Int) {
        tvCardButton.setTextColor(ContextCompat.getColor(context, color))
    }
    /**
     * Accepts strings Color.parseColor understands, such as "#RRGGBB" or "#AARRGGBB"; anything
     * else throws IllegalArgumentException.
     */
    fun setTextParseColor(color : String) {
        tvCardButton.setTextColor(Color.parseColor(color))
    }
    /**
     * Both icon setters make their icon visible, so showing an icon needs no separate visibility
     * call.
     */
    fun setLeftIcon(drawable: Int) {
        leftIconCard.setImageDrawable(ContextCompat.getDrawable(context, drawable))
        leftIconCard.visibility = View.VISIBLE
    }
    /**
     * Glide loads asynchronously. The placeholder shows until the image arrives and stays if
     * loading fails, while visibility changes immediately.
     */
    fun setLeftIconUrl(url: String) {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.bg_stock_condo_empty_picture)
            .error(R.drawable.bg_stock_condo_empty_picture)
            .into(leftIconCard)
        leftIconCard.visibility = View.VISIBLE
    }
    /**
     * The tint is a color filter on the ImageView, so it keeps applying to whatever drawable is
     * set before or after this call.
     */
    fun setColorLeftIcon(color: Int) {
        leftIconCard.setColorFilter(ContextCompat.getColor(context, color))
    }
    fun setRightIcon(drawable: Int) {
        rightIconCard.setImageDrawable(ContextCompat.getDrawable(context, drawable))
        rightIconCard.visibility = View.VISIBLE
    }

    fun setColorRightIcon(color: Int) {
        rightIconCard.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setParseColorRightIcon(color : String) {
        rightIconCard.setColorFilter(Color.parseColor(color))
    }
    fun setBackGroundColor(color: Int) {
        cardButtonLayout.setBackgroundColor(ContextCompat.getColor(context, color))
    }
    fun setBackGroundParseColor(color : String) {
        cardButtonLayout.setBackgroundColor(Color.parseColor(color))
    }
    /**
     * Alpha applies to the whole cardButtonLayout view and its content, not only its background
     * color.
     */
    fun setBackGroundColorAlpha(alpha: Float) {
        cardButtonLayout.alpha = alpha
    }
    /**
     * Elevation and corner radius go to the CardView, whereas background color and alpha go to the
     * inner layout.
     */
    fun setBackGroundElevation(dimen: Float) {
        cardButton.setCardElevation(dimen)
    }
    fun setBackGroundCornerRadius(dimen: Float) {
        cardButton.setRadius(dimen)
    }
}

/*
 * Builds a card-style button from three nested CardView layers, a label and optional leading and
 * trailing icons, all inflated from view_card_button. On construction, initView inflates the
 * layout, and then initInstance binds the child views and reads the CardButtonView styled
 * attributes by index. Each attribute that is set is passed to a public setter, and most unset
 * ones leave the inflated defaults as they are. The same setters can be called later from code:
 * the resource-id variants resolve colors through ContextCompat, and the string variants parse
 * them with Color.parseColor. Background color and elevation go on cardButton, border color goes
 * on cardButtonBorder, and a white fill plus the border inset go on cardButtonLayout.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.ColorUtils
import com.rennelin.utils.FontUtils
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible

class CardButtonView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    BaseCustomViewGroup(context, attrs) {
    /**
     * These views are bound in initInstance, and every setter uses them, so no setter may run
     * before init has finished.
     */
    private lateinit var cardButton: CardView
    private lateinit var cardButtonBorder: CardView
    private lateinit var cardButtonLayout: CardView
    private lateinit var cardButtonMargin: LinearLayout
    private lateinit var tvCardButton: TextView
    private lateinit var iconCardButton: ImageView
    private lateinit var endIconCardButton: ImageView
    private lateinit var lnEndIcon: LinearLayout
    private lateinit var lnIcon: LinearLayout

    /**
     * Inflation must come before initInstance, because findViewById can only find the children
     * once view_card_button is attached to this group.
     */
    init {
        initView()
        initInstance()
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout's views directly under this view
        // group.
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.view_card_button, this)
    }

    private fun initInstance() {
        cardButton = findViewById(R.id.card_button)
        cardButtonBorder = findViewById(R.id.card_button_border)
        iconCardButton = findViewById(R.id.icon_card_button)
        tvCardButton = findViewById(R.id.tv_card_button)
        cardButtonLayout = findViewById(R.id.card_button_layout)
        cardButtonMargin = findViewById(R.id.card_button_margin)
        lnIcon = findViewById(R.id.lnIcon)
        lnEndIcon = findViewById(R.id.lnEndIcon)
        endIconCardButton = findViewById(R.id.end_icon_card_button)

        // Attribute indices within R.styleable.CardButtonView
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CardButtonView)
        // Indices 1 and 0 are read as strings and later parsed as float opacities for the border
        // and background colors. They only matter when the matching color resource is also set.
        val border = ta.getString(1)
        val bg = ta.getString(0)

        // Each optional attribute uses null or -1 to mean unset, so its setter runs only for
        // values actually given in XML.
        ta.getString(24)?.let {
            setText(it)
        }
        ta.getString(30)?.let {
            setMaxLine(it)
        }
        // getDimensionPixelSize already converts to pixels, which is why setTextSize applies the
        // value in COMPLEX_UNIT_PX instead of scaling it again.
        val labelSize =
            ta.getDimensionPixelSize(31, -1)
        if (labelSize != -1) {
            setTextSize(labelSize)
        }
        val labelColor = ta.getResourceId(25, -1)
        if (labelColor != -1) {
            setTextColor(labelColor)
        }
        val iconId = ta.getResourceId(16, -1)
        if (iconId != -1) {
            setIcon(iconId)
        }
        val iconColor = ta.getResourceId(22, -1)
        if (iconColor != -1) {
            setColorIcon(iconColor)
        }
        val fontStyle = ta.getString(15)
        if (fontStyle == null) {
            // Default font when none is set
            setFont(context, "th-sarabun-medium")
        } else {
            setFont(context, fontStyle)
        }
        // When an opacity string is present, the two-argument overload clamps it; otherwise the
        // color is applied as the resource defines it.
        val backGroundColor = ta.getResourceId(2, -1)
        if (backGroundColor != -1) {
            bg?.let {
                setBackGroundColor(backGroundColor, bg.toFloat())
            } ?: setBackGroundColor(backGroundColor)
        }
        val backGroundDrawable = ta.getResourceId(3, -1)
        if (backGroundDrawable != -1) {
            setBackGroundDrawable(backGroundDrawable)
        }
        // Icon size, border size and end icon size are applied only when given, so without them
        // the sizes from the layout file stay.
        val sizeIcon = ta.getDimensionPixelSize(21, -1)
        if (sizeIcon != -1) {
            setSizeIcon(sizeIcon)
        }
        val sizeBorder =
            ta.getDimensionPixelSize(23, -1)
        if (sizeBorder != -1) {
            setSizeBorder(sizeBorder)
        }
        val borderColor = ta.getResourceId(4, -1)
        if (borderColor != -1) {
            border?.let {
                setBorderColor(borderColor, border.toFloat())
            } ?: setBorderColor(borderColor)
        }
        // Elevation and corner radius default to 0 and are applied unconditionally, so leaving
        // them unset resets them to 0 instead of keeping a layout default.
        val elevation = ta.getDimensionPixelSize(6, 0)
        setBackGroundElevation(elevation)
        val cornerRadius =
            ta.getDimensionPixelSize(5, 0)
        setBackGroundCornerRadius(cornerRadius)

        val linearMarginTop =
            ta.getDimensionPixelSize(29, 0)
        val linearMarginBottom =
            ta.getDimensionPixelSize(26, 0)
        // Start and end of the row default to R.dimen.margin_normal, while top and bottom default
        // to 0.
        setLinearMargin(
            ta.getDimensionPixelSize(
                28,
                resources.getDimensionPixelSize(R.dimen.margin_normal)
            ),
            linearMarginTop,
            ta.getDimensionPixelSize(
                27,
                resources.getDimensionPixelSize(R.dimen.margin_normal)
            ),
            linearMarginBottom
        )
        val linearIconMarginTop = ta.getDimensionPixelSize(
            20,
            0
        )
        val linearIconMarginBottom = ta.getDimensionPixelSize(
            17,
            0
        )
        // Leading icon margins default to 0, except the end margin, which defaults to
        // R.dimen.margin_smallest. Passing iconId lets the setter zero every margin when no icon
        // attribute was given (-1).
        setLinearMarginIcon(
            ta.getDimensionPixelSize(19, 0),
            linearIconMarginTop,
            ta.getDimensionPixelSize(
                18,
                resources.getDimensionPixelSize(R.dimen.margin_smallest)
            ),
            linearIconMarginBottom,
            iconId
        )
        // The end icon id is kept so that setLinearMarginEndIcon can tell whether a trailing icon
        // was set in XML.
        val endIconId = ta.getResourceId(8, -1)
        if (endIconId != -1) {
            setEndIcon(endIconId)
        }
        val endIconColor =
            ta.getResourceId(14, -1)
        if (endIconColor != -1) {
            setColorEndIcon(endIconColor)
        }
        val endSizeIcon =
            ta.getDimensionPixelSize(13, -1)
        if (endSizeIcon != -1) {
            setSizeEndIcon(endSizeIcon)
        }
        val endLinearIconMarginTop = ta.getDimensionPixelSize(
            12,
            0
        )
        val endLinearIconMarginBottom = ta.getDimensionPixelSize(
            9,
            0
        )
        // Mirrors the leading icon, except that here the start margin defaults to margin_smallest
        // and the end margin to 0.
        setLinearMarginEndIcon(
            ta.getDimensionPixelSize(
                11,
                resources.getDimensionPixelSize(R.dimen.margin_smallest)
            ),
            endLinearIconMarginTop,
            ta.getDimensionPixelSize(10, 0),
            endLinearIconMarginBottom,
            endIconId
        )
        // Recycling comes last, and no attribute may be read from ta after it.
        ta.recycle()
    }

    /**
     * Non-numeric text such as "two" makes toInt throw, and the catch then falls back to a single
     * line.
     */
    private fun setMaxLine(maxLine: String) {
        try {
            tvCardButton.maxLines = maxLine.toInt()
        } catch (e: Exception) {
            tvCardButton.maxLines = 1
        }
    }

    /**
     * Replaces cardButtonLayout's params with new MATCH_PARENT ones, so earlier margins are
     * dropped. For example, a sizeBorder of 4 leaves a 4-pixel margin on each side.
     */
    fun setSizeBorder(sizeBorder: Int) {
        val p = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        p.setMargins(sizeBorder, sizeBorder, sizeBorder, sizeBorder)
        cardButtonLayout.layoutParams = p
    }

    /**
     * Each border color change resets the inner layer to R.color.all_white, and the color itself
     * goes on cardButtonBorder.
     */
    fun setBorderColor(color: Int) {
        cardButtonLayout.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.all_white
            )
        )
        cardButtonBorder.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
    }

    fun setBorderColor(color: Int, opacity: Float) {
        cardButtonLayout.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.all_white
            )
        )
        var op = opacity
        // An out-of-range opacity falls back to 1: 1.5 or -0.2 become 1, while 0.4 is kept and
        // passed with the color to ColorUtils.getColorWithAlpha.
        if (op < 0 || op > 1) op = 1f
        cardButtonBorder.setCardBackgroundColor(
            ColorUtils.getColorWithAlpha(ContextCompat.getColor(context, color), op)
        )
    }

    fun setFont(context: Context?, name: String?) {
        // A null name leaves the typeface unchanged; otherwise the asset path comes from
        // FontUtils.getFont.
        name?.let {
            val typeface = Typeface.createFromAsset(
                context?.assets, FontUtils.getFont(context, name)
            )
            tvCardButton.typeface = typeface
        }
    }

    fun setText(str: String) {
        // Pads the text with one space on each side, so "OK" is stored in tvCardButton as " OK ".
        tvCardButton.text = " $str "
    }

    fun setTextSize(size: Int) {
        tvCardButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    fun setTextColor(color: Int) {
        tvCardButton.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Sets the inner card to white before replacing its background with the drawable resource.
     */
    fun setBackGroundDrawable(drawableId: Int) {
        cardButtonLayout.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.all_white
            )
        )
        cardButtonLayout.setBackgroundResource(drawableId)
    }

    /**
     * Setting an image always makes the icon visible again, which undoes hideIcon.
     */
    fun setIcon(xml: Int) {
        iconCardButton.setImageDrawable(ContextCompat.getDrawable(context, xml))
        iconCardButton.visibility = View.VISIBLE
    }

    fun setIcon(url: String, placeholder: Int? = null, error: Int? = null) {
        val glide = Glide.with(context).load(url)
        // A null placeholder or error id is passed to Glide as 0. The icon is made visible at
        // once, before the load finishes.
        glide.placeholder(placeholder ?: 0)
            .error(error ?: 0)
            .into(iconCardButton)
        iconCardButton.visibility = View.VISIBLE
    }

    fun hideIcon() {
        // Hides only the ImageView, so lnIcon keeps its layout params and margins.
        iconCardButton.visibility = View.GONE
    }

    fun setColorIcon(color: Int) {
        iconCardButton.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun setParseColorIcon(color: String?) {
        // Null or empty strings are ignored, and any other string that Color.parseColor cannot
        // read makes it throw IllegalArgumentException.
        if (color != "" && color != null) {
            iconCardButton.setColorFilter(Color.parseColor(color))
        }
    }

    fun setBackGroundColor(color: Int) {
        cardButton.setCardBackgroundColor(ContextCompat.getColor(context, color))
    }

    fun setBackGroundColor(color: Int, opacity: Float) {
        var op = opacity
        if (op < 0 || op > 1) op = 1f
        cardButton.setCardBackgroundColor(
            ColorUtils.getColorWithAlpha(ContextCompat.getColor(context, color), op)
        )
    }

    fun setBackGroundElevation(size: Int) {
        cardButton.cardElevation = size.toFloat()
    }

    /**
     * Applies the same radius to all three layers so that their corners stay matched.
     */
    fun setBackGroundCornerRadius(size: Int) {
        cardButton.radius = size.toFloat()
        cardButtonBorder.radius = size.toFloat()
        cardButtonLayout.radius = size.toFloat()
    }

    fun setParseBackGroundColor(color: String?) {
        if (color != "" && color != null) {
            cardButton.setCardBackgroundColor(Color.parseColor(color))
        }
    }

    /**
     * Unlike setBackGroundColor, this passes the raw string to the ColorUtils.getColorWithAlpha
     * overload, after the same clamp.
     */
    fun setParseBackGroundColor(color: String?, opacity: Float) {
        if (color != "" && color != null) {
            var op = opacity
            if (op < 0 || op > 1) op = 1f
            cardButton.setCardBackgroundColor(
                ColorUtils.getColorWithAlpha(color, op)
            )
        }
    }

    /**
     * The inner layer turns white even when color is null or empty, in which case the border color
     * is left unchanged.
     */
    fun setParseBorderColor(color: String?) {
        cardButtonLayout.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.all_white
            )
        )
        if (color != "" && color != null) {
            cardButtonBorder.setCardBackgroundColor(Color.parseColor(color))
        }
    }

    fun setParseBorderColor(color: String?, opacity: Float) {
        cardButtonLayout.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.all_white
            )
        )
        if (color != "" && color != null) {
            var op = opacity
            if (op < 0 || op > 1) op = 1f
            cardButtonBorder.setCardBackgroundColor(
                ColorUtils.getColorWithAlpha(color, op)
            )
        }
    }

    fun setParseTextColor(color: String?) {
        if (color != "" && color != null) {
            tvCardButton.setTextColor(Color.parseColor(color))
        }
    }

    fun setSizeIcon(size: Int) {
        // Edits the params created by inflation and assigns them back, because assigning
        // layoutParams requests a new layout. Width and height get the same value, so the icon is
        // square.
        val layoutParams = iconCardButton.layoutParams
        layoutParams.height = size
        layoutParams.width = size
        iconCardButton.layoutParams = layoutParams
    }

    /**
     * New MATCH_PARENT FrameLayout params replace whatever the layout file gave cardButtonMargin.
     */
    fun setLinearMargin(start: Int, top: Int, end: Int, bottom: Int) {
        val p = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        p.setMargins(start, top, end, bottom)
        cardButtonMargin.layoutParams = p
    }

    fun setLinearMarginIcon(start: Int, top: Int, end: Int, bottom: Int, srcDrawableIcon: Int) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // srcDrawableIcon is only compared to -1, so any real id keeps the given margins, while -1
        // zeroes all four, as happens when no icon was set in XML.
        if (srcDrawableIcon != -1)
            params.setMargins(start, top, end, bottom)
        else
            params.setMargins(0, 0, 0, 0)

        lnIcon.layoutParams = params
    }

    /**
     * Unlike setIcon, this toggles visibility on the lnEndIcon container, so hideEndIcon removes
     * the whole wrapper.
     */
    fun setEndIcon(drawableId: Int) {
        endIconCardButton.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
        lnEndIcon.visible()
    }

    fun hideEndIcon() {
        lnEndIcon.gone()
    }

    fun setColorEndIcon(color: Int) {
        endIconCardButton.setColorFilter(ContextCompat.getColor(context, color))
    }

    /**
     * Uses the same square sizing as setSizeIcon, applied to the trailing ImageView.
     */
    fun setSizeEndIcon(size: Int) {
        val layoutParams = endIconCardButton.layoutParams
        layoutParams.height = size
        layoutParams.width = size
        endIconCardButton.layoutParams = layoutParams
    }

    fun setLinearMarginEndIcon(start: Int, top: Int, end: Int, bottom: Int, srcDrawableIcon: Int) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        if (srcDrawableIcon != -1)
            params.setMargins(start, top, end, bottom)
        else
            params.setMargins(0, 0, 0, 0)

        lnEndIcon.layoutParams = params
    }

    /**
     * Adds R.dimen.card_button_border_size to size; for example, 6 and 2 give an 8-pixel margin on
     * each side of cardButton.
     */
    private fun setMarginElevation(size: Int) {
        val borderSize = resources.getDimensionPixelSize(R.dimen.card_button_border_size)
        val marginElevation = size + borderSize
        val p = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
        p.setMargins(marginElevation, marginElevation, marginElevation, marginElevation)
        cardButton.layoutParams = p
    }
}

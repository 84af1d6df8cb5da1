/*
 * Shows a circular image (ivCircleView) with a small status icon (ivVerifyStatus), both inflated
 * from view_image_circle. The image comes either from a drawable resource or from a URL loaded by
 * Glide. The status icon can be shown, tinted, resized or hidden on its own. Construction applies
 * each ImageCircleView attribute that is present through the public setters. The fill color has no
 * attribute here and changes only when setBackGroundColor is called.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup

class ImageCircleView @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null
) : BaseCustomViewGroup(context, attrs) {

    private lateinit var ivCircleView: ImageView
    private lateinit  var cardImageCircleBorder: CardView
    private lateinit var ivVerifyStatus: ImageView
    private lateinit  var cardImageCircle: CardView
    private lateinit var circleButtonLayout: FrameLayout


    init {
        // Order matters: the layout must be inflated before initInstance looks up its children.
        initView()
        initInstance()
    }

    fun getAttrs(): AttributeSet? {
        return this.attrs
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_image_circle, this)
    }

    private fun initInstance() {
        ivCircleView = findViewById(R.id.iv_circle_view)
        cardImageCircleBorder = findViewById(R.id.card_image_circle_border)
        ivVerifyStatus = findViewById(R.id.iv_verify_Status)
        cardImageCircle = findViewById(R.id.card_image_circle)
        circleButtonLayout = findViewById(R.id.circle_button_layout)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageCircleView)

        // srcImage sets the starting image; a later loadImage call replaces it.
        val imgResourceId = typedArray.getResourceId(R.styleable.ImageCircleView_srcImage,-1)

        if (imgResourceId != -1) {
            setSrc(imgResourceId)
        }

        // A given icon makes the status icon visible. Without this attribute, its visibility stays
        // as the layout defines it.
        val iconId = typedArray.getResourceId(R.styleable.ImageCircleView_styleIcon,-1)

        if (iconId != -1) {
            setIcon(iconId)
        }


        val colorIconId = typedArray.getResourceId(R.styleable.ImageCircleView_styleColorIcon,-1)

        if (colorIconId != -1) {
            setColorIcon(colorIconId)
        }

        // One pixel value is used for both width and height, so the status icon is square.
        val sizeIconId = typedArray.getDimensionPixelSize(R.styleable.ImageCircleView_styleSizeIcon, -1)

        if (sizeIconId != -1) {
            setSizeIcon(sizeIconId)
        }

        val sizeBorderId = typedArray.getDimensionPixelSize(R.styleable.ImageCircleView_styleSizeBorderImageCircle, -1)

        if (sizeBorderId != -1) {
            setSizeBorder(sizeBorderId)
        }

        val colorBorderId = typedArray.getResourceId(R.styleable.ImageCircleView_styleBorderImageCircleColor, -1)

        if (colorBorderId != -1) {
            setBorderColor(colorBorderId)
        }

        typedArray.recycle()
    }

    /**
     * Loads asynchronously into ivCircleView. icon_default_avatar is shown while loading and also
     * if the load fails.
     */
    fun loadImage(url: String) {
        Glide
            .with(context)
            .load(url)
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .into(ivCircleView)
    }

    fun setSrc(drawable: Int) {
        ivCircleView.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    /**
     * Forces the status icon visible. setInvisibleIcon hides it again with GONE, which also gives
     * up its layout space.
     */
    fun setIcon(drawable: Int) {
        ivVerifyStatus.setImageDrawable(ContextCompat.getDrawable(context, drawable))
        ivVerifyStatus.visibility = VISIBLE
    }

    fun setInvisibleIcon() {
        ivVerifyStatus.visibility = GONE
    }

    fun setColorIcon(color: Int) {
        ivVerifyStatus.setColorFilter(ContextCompat.getColor(context,color))
    }

    /**
     * The existing LayoutParams are edited and assigned back, because the assignment is what makes
     * the view lay out again. This relies on the inflated layout having already given the icon
     * params.
     */
    fun setSizeIcon(dimen: Int) {
        val layoutParams = ivVerifyStatus.layoutParams
        layoutParams.height = dimen
        layoutParams.width = dimen
        ivVerifyStatus.layoutParams = layoutParams
    }

   fun setBackGroundColor(color: Int) {
       cardImageCircle.setCardBackgroundColor(ContextCompat.getColor(context, color))
   }

    /**
     * Pads all four sides with the same pixel value.
     */
    fun setSizeBorder(sizeBorder: Int) {
        circleButtonLayout.setPadding(sizeBorder,sizeBorder,sizeBorder,sizeBorder)
    }

    fun setBorderColor(color: Int) {
        cardImageCircleBorder.setCardBackgroundColor(ContextCompat.getColor(context, color))
    }
}

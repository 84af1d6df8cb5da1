/*
 * Shows a round icon made of two CardViews and an ImageView, all inflated from view_icon_circle.
 * Construction finds the children and passes each IconCircleView attribute that is present to the
 * matching public setter. Colors and images are always given as resource ids and resolved through
 * ContextCompat. Border color is the background of cardImageCircleBorder, the fill color is the
 * background of cardImageCircle, and border width is the padding on circleButtonLayout.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup

class IconCircleView @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null
) : BaseCustomViewGroup(context, attrs) {


    private lateinit var ivCircleView: ImageView
    private lateinit  var cardImageCircleBorder: CardView
    private lateinit  var cardImageCircle: CardView
    private lateinit var circleButtonLayout: FrameLayout


    init {
        // initView must run first so that the findViewById calls in initInstance can find the
        // inflated children.
        initView()
        initInstance()
    }

    fun getAttrs(): AttributeSet? {
        return this.attrs
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_icon_circle, this)
    }

    private fun initInstance() {
        ivCircleView = findViewById(R.id.iv_circle_view)
        cardImageCircleBorder = findViewById(R.id.card_image_circle_border)
        cardImageCircle = findViewById(R.id.card_image_circle)
        circleButtonLayout = findViewById(R.id.circle_button_layout)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconCircleView)

        // -1 means the attribute was not given. Valid resource ids are never -1, so only
        // attributes that are present reach the setters.
        val backGroundColorId = typedArray.getResourceId(R.styleable.IconCircleView_styleBackgroundColor, -1)

        if (backGroundColorId != -1) {
            setBackGroundColor(backGroundColorId)
        }

        val imgResourceId = typedArray.getResourceId(R.styleable.IconCircleView_srcImage, -1)

        if (imgResourceId != -1) {
            setSrc(imgResourceId)
        }

        val imgTintResourceId = typedArray.getResourceId(R.styleable.IconCircleView_srcImageTint, -1)

        if (imgTintResourceId != -1) {
            setSrcTint(imgTintResourceId)
        }

        // getDimensionPixelSize returns whole pixels. A size of 0 is different from -1, so 0 is
        // applied.
        val sizeBorderId = typedArray.getDimensionPixelSize(R.styleable.IconCircleView_styleSizeBorder, -1)

        if (sizeBorderId != -1) {
            setSizeBorder(sizeBorderId)
        }

        val colorBorderId = typedArray.getResourceId(R.styleable.IconCircleView_styleBorderColor, -1)

        if (colorBorderId != -1) {
            setBorderColor(colorBorderId)
        }

        typedArray.recycle()
    }


    fun setSrc(drawable: Int) {
        ivCircleView.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    fun setSrcTint(color: Int) {
        // The tint is applied as a color filter, after the color resource id is resolved.
        ivCircleView.setColorFilter(ContextCompat.getColor(context,color))
    }

    fun setBackGroundColor(color: Int) {
        cardImageCircle.setCardBackgroundColor(ContextCompat.getColor(context, color))
    }

    /**
     * The same pixel value is used on all four sides; for example, 3 pads each side by 3px.
     */
    fun setSizeBorder(sizeBorder: Int) {
        circleButtonLayout.setPadding(sizeBorder,sizeBorder,sizeBorder,sizeBorder)
    }

    fun setBorderColor(color: Int) {
        cardImageCircleBorder.setCardBackgroundColor(ContextCompat.getColor(context, color))
    }

}

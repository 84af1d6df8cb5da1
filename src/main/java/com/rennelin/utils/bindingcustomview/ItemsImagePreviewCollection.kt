/*
 * Shows one preview image with an overlay that marks its media kind: no overlay, the
 * layoutMatterport layout, a YouTube icon, or a TikTok icon in one of two places. Construction
 * inflates the layout, binds the child views and applies an optional scale type from XML, and
 * every public method relies on that having run. loadImage picks the overlay from an integer type
 * and loads the URL with Glide, using a gray placeholder and a stock fallback chosen by building
 * type. Types 1, 2 and 4, and a non-empty image count, also tint layoutBackground with a
 * translucent black.
 */
package com.rennelin.utils.bindingcustomview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.ColorUtils
import com.rennelin.utils.StockUtils

class ItemsImagePreviewCollection @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    BaseCustomViewGroup(context, attrs) {

    lateinit var imageContentRoot: ImageView
    private lateinit var iconYoutube: ImageView
    private lateinit var iconTiktokRightBottom: ImageView
    private lateinit var iconTiktokCenter: ImageView
    private lateinit var layoutMatterport: RelativeLayout
    private lateinit var tvImageCount: TextView
    private lateinit var layoutBackground: FrameLayout

    init {
        initView()
        // initInstance must run after initView, because findViewById only finds the children once
        // the layout has been inflated into this view.
        initInstance()
    }

    private fun initView() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.items_topic_image_preview_collection, this)
    }

    private fun initInstance() {
        imageContentRoot = findViewById(R.id.image_content_root)
        iconYoutube = findViewById(R.id.icon_youtube)
        iconTiktokRightBottom = findViewById(R.id.icon_tiktok_right_bottom)
        iconTiktokCenter = findViewById(R.id.icon_tiktok_center)
        layoutMatterport = findViewById(R.id.layout_matterport)
        tvImageCount = findViewById(R.id.tv_image_count)
        layoutBackground = findViewById(R.id.layout_background)

        // Initialize values from xml
        val array = context.obtainStyledAttributes(attrs, R.styleable.MediaCaption)
        // Index 0 is the first attribute of the MediaCaption styleable; when it is not set,
        // getString returns null and the scale type from the layout stays.
        array.getString(0)?.let {
            setImageScaleType(it)
        }
        // The TypedArray has to be recycled once read, and nothing reads it after this point.
        array.recycle()
    }

    fun setSizeImageWrapContent() {
        // This edits the existing layout params in place, so the image height follows the loaded
        // picture rather than the height from the layout.
        imageContentRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun loadImage(
        url: String, type: Int, buildingType: Int,
        centerImage: Boolean = false
    ) {
        // Type codes are 1 for the tour layout, 2 for YouTube, 3 for a plain image and 4 for
        // TikTok. Each branch sets all four overlays, because a reused view may still show an
        // overlay from an earlier type. Any other value changes nothing, so the previous image and
        // overlays stay.
        when (type) {
            // Plain image, loaded without caching
            3 -> {
                iconYoutube.visibility = View.GONE
                iconTiktokRightBottom.visibility = View.GONE
                iconTiktokCenter.visibility = View.GONE
                layoutMatterport.visibility = View.GONE
                // Unlike the other branches, this one skips both the disk and memory caches, so
                // the URL is fetched each time. It also leaves layoutBackground untouched, so a
                // tint set by an earlier call remains.
                Glide.with(context).load(url)
                    .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.all_gray3)))
                    .error(
                        StockUtils.getStockEmptyBackground(
                            buildingType.toString()
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(Glide.with(context).asDrawable().sizeMultiplier(0.2f))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imageContentRoot)
            }
            // Matterport
            1 -> {
                iconYoutube.visibility = View.GONE
                iconTiktokRightBottom.visibility = View.GONE
                iconTiktokCenter.visibility = View.GONE
                layoutMatterport.visibility = View.VISIBLE
                // Each load shows a gray color until it finishes and cross-fades in. On failure it
                // shows the stock background for the building type as a string, for example 2
                // becomes "2".
                Glide.with(context).load(url)
                    .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.all_gray3)))
                    .error(
                        StockUtils.getStockEmptyBackground(
                            buildingType.toString()
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(Glide.with(context).asDrawable().sizeMultiplier(0.2f))
                    .into(imageContentRoot)
                setBackgroundColor()
            }
            // YouTube
            2 -> {
                layoutMatterport.visibility = View.GONE
                iconTiktokRightBottom.visibility = View.GONE
                iconTiktokCenter.visibility = View.GONE
                iconYoutube.visibility = View.VISIBLE
                Glide.with(context).load(url)
                    .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.all_gray3)))
                    .error(
                        StockUtils.getStockEmptyBackground(
                            buildingType.toString()
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(Glide.with(context).asDrawable().sizeMultiplier(0.2f))
                    .into(imageContentRoot)
                setBackgroundColor()
            }
            // TikTok
            4 -> {
                iconYoutube.visibility = View.GONE
                layoutMatterport.visibility = View.GONE
                // centerImage only matters for type 4: true shows the centered icon and false the
                // bottom-right one, so exactly one TikTok icon is visible.
                if (centerImage) {
                    iconTiktokRightBottom.visibility = View.GONE
                    iconTiktokCenter.visibility = View.VISIBLE
                } else {
                    iconTiktokCenter.visibility = View.GONE
                    iconTiktokRightBottom.visibility = View.VISIBLE
                }
                Glide.with(context).load(url)
                    .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.all_gray3)))
                    .error(
                        StockUtils.getStockEmptyBackground(
                            buildingType.toString()
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .thumbnail(Glide.with(context).asDrawable().sizeMultiplier(0.2f))
                    .into(imageContentRoot)
                setBackgroundColor()

            }
            else -> {}
        }
    }

    private fun setImageScaleType(image_scale_type: String) {
        // Only "fitCenter" is handled. It also paints the image's own background gray, so the
        // space that fitting leaves around the picture is gray rather than see-through. Any other
        // string keeps the scale type from the layout.
        when (image_scale_type) {
            "fitCenter" -> {
                imageContentRoot.scaleType = ImageView.ScaleType.FIT_CENTER
                imageContentRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.all_gray3
                    )
                )
            }
            else -> {

            }
        }
    }

    /**
     * The text is always replaced. A value such as "+3" also tints the background, while "" clears
     * the count but does not remove a tint applied earlier.
     */
    fun countImageAndBlur(num: String) {
        tvImageCount.text = num
        if (num != "") {
            setBackgroundColor()
        }
    }

    /**
     * Only the YouTube icon is resized, with width and height both set to size in pixels.
     */
    fun setSizeChildItem(size: Int) {
        iconYoutube.layoutParams.height = size
        iconYoutube.layoutParams.width = size
    }

    /**
     * Passes the black color resource through ColorUtils.getColorWithAlpha with 0.3, and is shared
     * by the video types and by countImageAndBlur.
     */
    private fun setBackgroundColor() {
        layoutBackground.setBackgroundColor(
            ColorUtils.getColorWithAlpha(
                ContextCompat.getColor(context, R.color.all_black),
                0.3f
            )
        )
    }

}

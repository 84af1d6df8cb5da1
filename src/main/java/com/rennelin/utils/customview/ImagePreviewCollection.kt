/*
 * Shows up to four photo thumbnails from a list inside a custom view group, choosing a tile
 * arrangement by list size, and reports taps as list indices to a listener. Construction inflates
 * the layout, binds every child view and registers this class as the click handler of the five
 * image tiles. Callers then chain setListener and setListImage, since both return this.
 * setListImage stores propertyType, switches container visibility and calls loadImage once per
 * shown tile. loadImage reads that stored propertyType to choose the placeholder, so it must be
 * set before any tile loads.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.data.PhotoWithCaption
import com.rennelin.utils.StockUtils

class ImagePreviewCollection @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null
) :
    BaseCustomViewGroup(context, attrs), View.OnClickListener {

    /**
     * Each constant is the index into the list given to setListImage whose photo was tapped, so
     * position 3 means listImage[3].
     */
    companion object {
        const val IMAGE_POSITION_ONE = 0
        const val IMAGE_POSITION_TWO = 1
        const val IMAGE_POSITION_THREE = 2
        const val IMAGE_POSITION_FOUR = 3
    }

    /**
     * All lateinit views are bound once in initInstance during construction, and every later
     * method relies on that.
     */
    private lateinit var iv_one: ImageView
    private lateinit var iv_two: ImageView
    private lateinit var iv_row_one: ImageView
    private lateinit var iv_row_two: ImageView
    private lateinit var iv_row_three: ImageView
    private lateinit var rl_two: RelativeLayout
    private lateinit var ln_row_two: LinearLayout
    private lateinit var row_three: FrameLayout

    private lateinit var tv_image_count: TextView
    /**
     * Nullable, so taps before setListener are ignored through the safe calls in onClick.
     */
    private var listener: OnClickImageListener? = null

    private lateinit var iv_play_one: ImageView
    private lateinit var iv_play_two: ImageView
    private lateinit var iv_play_row_one: ImageView
    private lateinit var iv_play_row_two: ImageView
    private lateinit var iv_play_row_three: ImageView

    private lateinit var iv_matterport_one: RelativeLayout
    private lateinit var iv_matterport_two: RelativeLayout
    private lateinit var iv_matterport_row_one: RelativeLayout
    private lateinit var iv_matterport_row_two: RelativeLayout
    private lateinit var iv_matterport_row_three: RelativeLayout

    /**
     * Set to an empty string in init and replaced on each setListImage call; loadImage passes it
     * to StockUtils to pick the placeholder and error drawable.
     */
    private var propertyType: String

    /**
     * initView must run before initInstance, because findViewById can only find the children once
     * the layout has been inflated into this group.
     */
    init {
        initView()
        initInstance()
        propertyType = ""
    }

    /**
     * iv_two and iv_row_one both report position 1, because iv_two shows listImage[1] in the
     * two-photo arrangement and iv_row_one shows it when there are three or more. Any other view
     * id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_one -> listener?.onClickImage(IMAGE_POSITION_ONE)
            R.id.iv_two -> listener?.onClickImage(IMAGE_POSITION_TWO)
            R.id.iv_row_one -> listener?.onClickImage(IMAGE_POSITION_TWO)
            R.id.iv_row_two -> listener?.onClickImage(IMAGE_POSITION_THREE)
            R.id.iv_row_three -> listener?.onClickImage(IMAGE_POSITION_FOUR)
        }
    }

    /**
     * Only the five image tiles get click listeners; the play and Matterport overlays, the
     * container layouts and the count label do not.
     */
    private fun initInstance() {
        iv_one = findViewById(R.id.iv_one)
        iv_two = findViewById(R.id.iv_two)
        iv_row_one = findViewById(R.id.iv_row_one)
        iv_row_two = findViewById(R.id.iv_row_two)
        iv_row_three = findViewById(R.id.iv_row_three)
        rl_two = findViewById(R.id.rl_two)
        ln_row_two = findViewById(R.id.ln_row_two)
        row_three = findViewById(R.id.row_three)

        tv_image_count = findViewById(R.id.tv_image_count)
        iv_play_one = findViewById(R.id.iv_play_one)
        iv_play_two = findViewById(R.id.iv_play_two)
        iv_play_row_one = findViewById(R.id.iv_play_row_one)
        iv_play_row_two = findViewById(R.id.iv_play_row_two)
        iv_play_row_three = findViewById(R.id.iv_play_row_three)

        iv_matterport_one = findViewById(R.id.iv_matterport_one)
        iv_matterport_two = findViewById(R.id.iv_matterport_two)
        iv_matterport_row_one = findViewById(R.id.iv_matterport_row_one)
        iv_matterport_row_two = findViewById(R.id.iv_matterport_row_two)
        iv_matterport_row_three = findViewById(R.id.iv_matterport_row_three)

        iv_one.setOnClickListener(this)
        iv_two.setOnClickListener(this)
        iv_row_one.setOnClickListener(this)
        iv_row_two.setOnClickListener(this)
        iv_row_three.setOnClickListener(this)
    }

    private fun initView() {
        // Passing this as root attaches the inflated children directly to this view group, which
        // is what lets the findViewById calls in initInstance resolve them.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_image_preview_collection, this)
    }

    /**
     * Replaces any earlier listener, and returns this so setListImage can be chained.
     */
    fun setListener(listener: OnClickImageListener): ImagePreviewCollection {
        this.listener = listener
        return this
    }

    /**
     * A null or empty list changes nothing, so the views keep whatever the previous call showed.
     * propertyType is still stored first.
     */
    fun setListImage(
        listImage: ArrayList<PhotoWithCaption>?,
        propertyType: String = ""
    ): ImagePreviewCollection {
        this.propertyType = propertyType
        if (listImage != null && listImage.size > 0) {
            // The list size picks the arrangement: 1 shows only iv_one; 2 adds iv_two; 3 shows
            // iv_one with the second row holding two tiles; 4 or more shows iv_one with three row
            // tiles.
            when {
                listImage.size == 1 -> {
                    // rl_two is hidden along with iv_two so that no empty second slot remains.
                    rl_two.visibility = View.GONE
                    iv_two.visibility = View.GONE
                    ln_row_two.visibility = View.GONE

                    loadImage(
                        iv_one,
                        iv_play_one,
                        iv_matterport_one,
                        listImage[0].thumbnailPath,
                        listImage[0].type,
                        false
                    )
                }

                listImage.size == 2 -> {
                    // Both second-slot views are set back to VISIBLE because an earlier call with
                    // another size may have hidden them.
                    rl_two.visibility = View.VISIBLE
                    iv_two.visibility = View.VISIBLE
                    ln_row_two.visibility = View.GONE
                    loadImage(
                        iv_one,
                        iv_play_one,
                        iv_matterport_one,
                        listImage[0].thumbnailPath,
                        listImage[0].type,
                        false
                    )
                    loadImage(
                        iv_two,
                        iv_play_two,
                        iv_matterport_two,
                        listImage[1].thumbnailPath,
                        listImage[1].type,
                        false
                    )

                }

                listImage.size == 3 -> {
                    rl_two.visibility = View.GONE
                    iv_two.visibility = View.GONE
                    ln_row_two.visibility = View.VISIBLE
                    // row_three holds the fourth tile, which stays hidden when only three photos
                    // exist.
                    row_three.visibility = View.GONE

                    loadImage(
                        iv_one,
                        iv_play_one,
                        iv_matterport_one,
                        listImage[0].thumbnailPath,
                        listImage[0].type,
                        false
                    )
                    loadImage(
                        iv_row_one,
                        iv_play_row_one,
                        iv_matterport_row_one,
                        listImage[1].thumbnailPath,
                        listImage[1].type,
                        false
                    )
                    loadImage(
                        iv_row_two,
                        iv_play_row_two,
                        iv_matterport_row_two,
                        listImage[2].thumbnailPath,
                        listImage[2].type,
                        false
                    )


                }
                else -> {
                    // Photos beyond index 3 are never loaded. They are only counted in the label
                    // below.
                    rl_two.visibility = View.GONE
                    iv_two.visibility = View.GONE
                    ln_row_two.visibility = View.VISIBLE
                    row_three.visibility = View.VISIBLE


                    loadImage(
                        iv_one,
                        iv_play_one,
                        iv_matterport_one,
                        listImage[0].thumbnailPath,
                        listImage[0].type,
                        false
                    )
                    loadImage(
                        iv_row_one,
                        iv_play_row_one,
                        iv_matterport_row_one,
                        listImage[1].thumbnailPath,
                        listImage[1].type,
                        false
                    )
                    loadImage(
                        iv_row_two,
                        iv_play_row_two,
                        iv_matterport_row_two,
                        listImage[2].thumbnailPath,
                        listImage[2].type,
                        false
                    )
                    loadImage(
                        iv_row_three,
                        iv_play_row_three,
                        iv_matterport_row_three,
                        listImage[3].thumbnailPath,
                        listImage[3].type,
                        false
                    )
                    // Exactly four photos clears the label. With more, the text counts every photo
                    // from index 3 on, on the blur background. For example, 6 photos gives "+" +
                    // (6 - 3) = "+3".
                    if (listImage.size > 4) {
                        tv_image_count.setBackgroundResource(R.color.color_blur)
                        tv_image_count.text = "+" + (listImage.size - 3)
                    } else {
                        tv_image_count.background = null
                        tv_image_count.text = ""
                    }
                }
            }
        }
        return this
    }

    /**
     * type decides which badge overlay is visible on the tile. A type other than 1, 2 or 3 leaves
     * the badges as they were and loads nothing, so the ImageView keeps its earlier image.
     */
    private fun loadImage(
        imageView: ImageView,
        youtubeView: ImageView,
        matterportView: RelativeLayout,
        url: String?,
        type: Int,
        blur: Boolean
    ) {
        // type 1 shows the Matterport badge, 2 the play badge, 3 neither
        when (type) {
            1 -> {
                youtubeView.visibility = View.GONE
                matterportView.visibility = View.VISIBLE

                // Glide is tied to this view's context. The same stock drawable serves while
                // loading and if the load fails, such as when url is null or unreachable, and the
                // cross-fade blends the loaded image over it.
                Glide.with(context).load(url).placeholder(
                    StockUtils.getStockEmptyBackground(
                        propertyType
                    )
                )
                    .error(
                        StockUtils.getStockEmptyBackground(
                            propertyType
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
            2 -> {
                // The play badge and the Matterport overlay are set in opposite states, so reusing
                // a tile for a different type never shows both.
                youtubeView.visibility = View.VISIBLE
                matterportView.visibility = View.GONE
                Glide.with(context).load(url).placeholder(
                    StockUtils.getStockEmptyBackground(
                        propertyType
                    )
                )
                    .error(
                        StockUtils.getStockEmptyBackground(
                            propertyType
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }

            3 -> {
                // Both overlays are hidden, so the tile shows only the plain thumbnail.
                youtubeView.visibility = View.GONE
                matterportView.visibility = View.GONE
                Glide.with(context).load(url).placeholder(
                    StockUtils.getStockEmptyBackground(
                        propertyType
                    )
                )
                    .error(
                        StockUtils.getStockEmptyBackground(
                            propertyType
                        )
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }
    }


    /**
     * Receives the list index of the tapped photo, one of the IMAGE_POSITION constants, from
     * onClick.
     */
    interface OnClickImageListener {
        fun onClickImage(position: Int)
    }

}

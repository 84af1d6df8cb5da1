/*
 * A compound view that inflates a fixed layout holding one large image tile and a horizontal row
 * of up to three smaller tiles, then fills them from a list of captioned photos. Construction
 * inflates the layout and then looks up the tiles and registers this view as their click listener.
 * setListImage sizes the tiles from the screen width and picks which ones are visible from the
 * list size. Clicks reach the listener as a tile index from 0 to 3, and both setters return the
 * view so calls can be chained.
 */
package com.rennelin.utils.bindingcustomview.topicdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.data.PhotoWithCaption
import com.rennelin.utils.bindingcustomview.ItemsImagePreviewCollection

class ImagePreviewCollectionV2 : BaseCustomViewGroup, View.OnClickListener {

    /**
     * Attribute set given at construction, stored as passed; it is null when the view is built
     * from code.
     */
    val attrs: AttributeSet?

    private lateinit var imageFirst: ItemsImagePreviewCollection
    private lateinit var imageSecond: ItemsImagePreviewCollection
    private lateinit var imageThird: ItemsImagePreviewCollection
    private lateinit var imageOther: ItemsImagePreviewCollection
    private lateinit var layoutImageHorizontal: LinearLayout
    /**
     * Type value from the latest setListImage call, passed unchanged to every loadImage call.
     */
    private var buildingType = 0

    private var listener: OnClickImageListener? = null

    interface OnClickImageListener {
        fun onClickImage(position: Int)
    }

    /**
     * Passes null attributes so views built from code run the same inflation and setup as views
     * inflated from XML.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        // Inflation has to come first, because initInstance looks up the tiles inside the layout
        // that initView inflates.
        initView()
        initInstance()
    }

    private fun initView() {
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_topic_image_preview_collection, this)
    }

    private fun initInstance() {
        imageFirst = findViewById(R.id.image_first)
        imageSecond = findViewById(R.id.image_second)
        imageThird = findViewById(R.id.image_third)
        imageOther = findViewById(R.id.image_other)
        layoutImageHorizontal = findViewById(R.id.layout_image_horizontal)

        imageFirst.setOnClickListener(this)
        imageSecond.setOnClickListener(this)
        imageThird.setOnClickListener(this)
        imageOther.setOnClickListener(this)
    }

    /**
     * The index is fixed by tile, not by photo, so the fourth tile always reports 3 even when more
     * photos exist. Clicks do nothing until setListener has been called.
     */
    override fun onClick(view: View) {
        when(view) {
            imageFirst -> listener?.onClickImage(0)
            imageSecond -> listener?.onClickImage(1)
            imageThird -> listener?.onClickImage(2)
            imageOther -> listener?.onClickImage(3)
        }
    }

    fun setListener(listener: OnClickImageListener): ImagePreviewCollectionV2 {
        this.listener = listener
        return this
    }

    /**
     * Heights come from the full screen width in pixels, not from this view's measured width. With
     * an empty list only the first tile's height changes, and no visibility or image is touched.
     */
    fun setListImage(listImage: ArrayList<PhotoWithCaption>, type: Int): ImagePreviewCollectionV2 {
        val widthItem = resources.displayMetrics.widthPixels
        buildingType = type
        // Integer division happens before the multiply, so the result is truncated: a width of
        // 1080 gives 270 * 3 = 810.
        imageFirst.layoutParams.height = (widthItem / 4) * 3
        when {
            listImage.size > 0 -> {
                when {
                    listImage.size == 1 -> {
                        // A single image hides the whole row, and the tiles inside it keep
                        // whatever visibility they had before.
                        layoutImageHorizontal.visibility = View.GONE
                        imageFirst.loadImage(listImage[0].thumbnailPath, listImage[0].type, buildingType, true)
                    }
                    listImage.size == 2 -> {
                        // Gives a 21:9 height: 1080 / 21 = 51, and 51 * 9 = 459.
                        imageSecond.layoutParams.height = (widthItem / 21) * 9
                        layoutImageHorizontal.visibility = View.VISIBLE
                        imageSecond.visibility = View.VISIBLE
                        imageThird.visibility = View.GONE
                        imageOther.visibility = View.GONE
                        imageFirst.loadImage(listImage[0].thumbnailPath, listImage[0].type, buildingType, true)
                        imageSecond.loadImage(listImage[1].thumbnailPath, listImage[1].type, buildingType, true)
                    }
                    listImage.size == 3 -> {
                        // Each of the two row tiles gets 9/16 of half the width: 1080 / 2 = 540,
                        // 540 / 16 = 33 after truncation, and 33 * 9 = 297.
                        val heightItem = (widthItem / 2 / 16) * 9
                        imageSecond.layoutParams.height = heightItem
                        imageThird.layoutParams.height = heightItem
                        // Only the three-image case calls setSizeChildItem, with the button height
                        // dimension.
                        imageSecond.setSizeChildItem(resources.getDimensionPixelSize(R.dimen.button_all_height))
                        layoutImageHorizontal.visibility = View.VISIBLE
                        imageSecond.visibility = View.VISIBLE
                        imageThird.visibility = View.VISIBLE
                        imageOther.visibility = View.GONE
                        imageFirst.loadImage(listImage[0].thumbnailPath, listImage[0].type, buildingType, true)
                        imageSecond.loadImage(listImage[1].thumbnailPath, listImage[1].type, buildingType, true)
                        imageThird.loadImage(listImage[2].thumbnailPath, listImage[2].type, buildingType, true)
                    }
                    else -> {
                        // Four or more images give each row tile 3/4 of a third of the width: 1080
                        // / 3 = 360, 360 / 4 = 90, and 90 * 3 = 270.
                        imageSecond.layoutParams.height = (widthItem / 3 / 4) * 3
                        imageThird.layoutParams.height = (widthItem / 3 / 4) * 3
                        imageOther.layoutParams.height = (widthItem / 3 / 4) * 3
                        layoutImageHorizontal.visibility = View.VISIBLE
                        imageSecond.visibility = View.VISIBLE
                        imageThird.visibility = View.VISIBLE
                        imageOther.visibility = View.VISIBLE
                        imageFirst.loadImage(listImage[0].thumbnailPath, listImage[0].type, buildingType, true)
                        imageSecond.loadImage(listImage[1].thumbnailPath, listImage[1].type, buildingType, true)
                        imageThird.loadImage(listImage[2].thumbnailPath, listImage[2].type, buildingType, true)
                        imageOther.loadImage(listImage[3].thumbnailPath, listImage[3].type, buildingType, true)
                        // The last tile shows how many images are not displayed
                        if (listImage.size > 4) {
                            // For example, seven images give the label "+3".
                            imageOther.countImageAndBlur("+${listImage.size - 4}")
                        } else {
                            // With exactly four images, an empty label is passed in place of a
                            // count.
                            imageOther.countImageAndBlur("")
                        }
                    }
                }
            }
        }
        // Returning the view lets setListener and setListImage be chained.
        return this
    }
}

/*
 * Pages a ViewPager through a list of captioned photos, building each page's view only when the
 * pager asks for it. The dialog sets the property type, list and listener through the setters
 * before giving the adapter to the pager, and instantiateItem reads all three when it builds a
 * page. An empty list gives one placeholder page and a null list gives none. Each photo page loads
 * its image with Glide, shows the caption, toggles a menu on tap and passes download taps to the
 * listener with that page's image path.
 */
package com.rennelin.dialog.previewimage

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.ItemViewpagerEmptyimageBinding
import com.rennelin.databinding.ItemViewpagerPreviewimageBinding
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.StockUtils

class PreviewMultipleImageWithCaptionAdapter : PagerAdapter() {

    /**
     * Null and empty are handled differently: getCount gives 0 pages for null and 1 placeholder
     * page for an empty list.
     */
    private var imageURLList: ArrayList<PhotoWithCaption>? = null
    private var listener: OnPreviewMultipleImageListener? = null
    private var propertyType: String = ""

    /**
     * Each page is keyed by its root view, because instantiateItem returns the same root it adds
     * to the container.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The empty branch is reached only when getCount reported its single placeholder page, so
        // position is 0 and goes unused.
        return if (imageURLList == null || imageURLList?.size == 0) {
            val binding = ItemViewpagerEmptyimageBinding.inflate(LayoutInflater.from(container.context), container, false)
            (container as ViewPager).addView(binding.root)
            binding.root
        } else {
            val binding = ItemViewpagerPreviewimageBinding.inflate(LayoutInflater.from(container.context), container, false)
            // The same stock background for propertyType serves as the placeholder while loading
            // and as the image when loading fails.
            Glide.with(container.context)
                .applyDefaultRequestOptions(
                    RequestOptions()
                        .placeholder(StockUtils.getStockEmptyBackground(propertyType))
                        .error(StockUtils.getStockEmptyBackground(propertyType))
                )
                .load(imageURLList!![position].imagePath).into(binding.ivImage)

            // The list is non-null on this branch, so the caption row is always made visible and
            // filled from the same position as the image.
            imageURLList?.let { list ->
                binding.lnCaption.visibility = View.VISIBLE
                binding.tvCaption.text = list[position].caption
            }

            binding.viewMenu.ivDownload.setOnClickListener {
                // The image path is looked up when the icon is tapped, using the position this
                // page was built for.
                imageURLList?.let { list -> listener?.onDownloadClicked(list[position].imagePath) }
            }

            binding.ivImage.setOnClickListener {
                if (!ButtonUtils.isButtonPrevented()) {
                    // isShown is true only when the menu and all its ancestors are visible, so
                    // each allowed tap flips the menu between shown and GONE.
                    if (binding.viewMenu.root.isShown) {
                        binding.viewMenu.root.visibility = View.GONE
                    } else {
                        binding.viewMenu.root.visibility = View.VISIBLE
                    }
                }
            }

            (container as ViewPager).addView(binding.root)
            binding.root
        }
    }

    override fun getCount(): Int {
        return when (imageURLList) {
            null -> 0
            else -> {
                // Examples: a null list gives 0 pages, an empty list gives 1 and three photos give
                // 3.
                when (imageURLList?.size) {
                    0 -> 1
                    else -> imageURLList?.size ?: 0
                }
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun setPropertyType(propertyType: String) {
        this.propertyType = propertyType
    }

    fun setImageURLList(imageURLList: ArrayList<PhotoWithCaption>?) {
        this.imageURLList = imageURLList
    }

    fun setOnPreviewMultipleImageListener(onPreviewMultipleImageListener: OnPreviewMultipleImageListener) {
        this.listener = onPreviewMultipleImageListener
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged
        // instead of keeping the old views.
        return POSITION_NONE
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        /* No used */
    }

    override fun saveState(): Parcelable? {
        /* No used */
        return null
    }

    /**
     * The host implements this to handle saving the tapped page's image path.
     */
    interface OnPreviewMultipleImageListener {
        fun onDownloadClicked(imageURL: String)
    }

}

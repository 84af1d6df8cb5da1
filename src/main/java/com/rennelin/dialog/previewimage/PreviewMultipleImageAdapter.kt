/*
 * Supplies ViewPager pages for a list of image URLs. Each page loads its URL with Glide, and
 * tapping the image shows or hides a menu whose download icon hands that URL to the listener. A
 * null list gives no pages, an empty list gives one placeholder page, and any other list gives one
 * page per URL. getItemPosition always returns POSITION_NONE, so notifyDataSetChanged rebuilds
 * every page. saveState returns null, so no page state survives restoration.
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
import com.rennelin.databinding.ItemViewpagerEmptyimageBinding
import com.rennelin.databinding.ItemViewpagerPreviewimageBinding
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.StockUtils

class PreviewMultipleImageAdapter : PagerAdapter() {

    /**
     * Null and empty are handled differently; see getCount.
     */
    private var imageURLList: ArrayList<String>? = null

    /**
     * Passed to StockUtils.getStockEmptyBackground, which provides the drawable shown while a load
     * is pending and after it fails.
     */
    private var propertyType: String = ""

    private var listener: OnPreviewMultipleImageListener? = null

    interface OnPreviewMultipleImageListener {
        fun onDownloadClicked(imageURL: String)
    }

    /**
     * Pages are keyed by the root view that instantiateItem returns, so the view and the key are
     * the same object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as View
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageList = imageURLList
        // An empty list only reaches here when getCount returned 1, so the empty page is built at
        // position 0. A null list gives a count of 0, and this method is never called.
        if (imageList != null && imageList.size != 0) {
            val binding = ItemViewpagerPreviewimageBinding.inflate(LayoutInflater.from(container.context), container, false)
            Glide.with(container.context)
                    .applyDefaultRequestOptions(RequestOptions()
                            .placeholder(StockUtils.getStockEmptyBackground(propertyType))
                            .error(StockUtils.getStockEmptyBackground(propertyType)))
                    .load(imageList[position])
                    .into(binding.ivImage)
            // The list is read again when the icon is tapped, at this page's position, so a
            // replaced list yields the URL now at that index.
            binding.viewMenu.ivDownload.setOnClickListener {
                imageURLList?.let {
                    listener?.onDownloadClicked(it[position])
                }
            }
            binding.ivImage.setOnClickListener {
                if (ButtonUtils.isButtonPrevented().not()) {
                    // isShown is false when an ancestor is hidden or the view is detached, and in
                    // that case a tap makes the menu visible.
                    if (binding.viewMenu.root.isShown) {
                        binding.viewMenu.root.visibility = View.GONE
                    } else {
                        binding.viewMenu.root.visibility = View.VISIBLE
                    }
                }
            }
            (container as ViewPager).addView(binding.root)
            return binding.root
        }

        // No images: show a single empty placeholder page
        val binding = ItemViewpagerEmptyimageBinding.inflate(LayoutInflater.from(container.context), container, false)
        (container as ViewPager).addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        imageURLList?.let {
            // Examples: a null list gives 0 pages, an empty list gives 1, and three URLs give 3.
            return if (it.size == 0) {
                1
            } else {
                it.size
            }
        }
        return 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // Every existing page is treated as stale, so a data change rebuilds all pages instead of
        // reusing them.
        return POSITION_NONE
    }

    override fun saveState(): Parcelable? = null

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    fun setPropertyType(propertyType: String) {
        this.propertyType = propertyType
    }

    fun setImageURLList(imageURLList: ArrayList<String>?) {
        this.imageURLList = imageURLList
    }

    fun setOnPreviewMultipleImageListener(onPreviewMultipleImageListener: OnPreviewMultipleImageListener) {
        this.listener = onPreviewMultipleImageListener
    }

}

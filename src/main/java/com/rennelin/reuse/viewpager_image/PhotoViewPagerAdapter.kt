/*
 * Pages through photos with captions, loading each image by path with Glide and showing a
 * background chosen by property type while an image loads or when it fails. An empty list gives
 * one empty-image page, and a null list gives none. Pages are built in instantiateItem and removed
 * in destroyItem, and getItemPosition makes every notify rebuild all pages. Callers set the
 * property type and the list before the pager asks for pages, and a tap on an image goes to the
 * listener with the page index.
 */
package com.rennelin.reuse.viewpager_image

import android.os.Parcelable
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.data.PhotoWithCaption
import com.rennelin.databinding.ItemViewpagerEmptyimageBinding
import com.rennelin.databinding.ItemViewpagerImageBinding
import com.rennelin.utils.StockUtils

class PhotoViewPagerAdapter : PagerAdapter() {
    private var imageURLListWithCaption: ArrayList<PhotoWithCaption>? = null
    private var listener: OnPhotoViewPagerListener? = null
    /**
     * Only non-null values passed to setPropertyType overwrite this.
     */
    private var propertyType = ""
    /**
     * instantiateItem returns the page view itself as the key object, so comparing the view with
     * it is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Matches getCount returning 1 for an empty list, so the single page 0 gets the
        // empty-image layout.
        if (imageURLListWithCaption == null || imageURLListWithCaption!!.size == 0) {
            val binding = ItemViewpagerEmptyimageBinding.inflate(LayoutInflater.from(container.context), container, false)
            (container as ViewPager).addView(binding.root)
            return binding.root
        }
        val binding = ItemViewpagerImageBinding.inflate(LayoutInflater.from(container.context), container, false)
        // The placeholder and the error image are the same background picked for propertyType, so
        // a failed load looks the same as one still in progress.
        val glide = Glide.with(container.context)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .placeholder(StockUtils.getStockEmptyBackground(propertyType))
                    .error(StockUtils.getStockEmptyBackground(propertyType))
            )
        glide.load(imageURLListWithCaption!![position].imagePath).into(binding.ivImage)
        binding.tvCaption.text = imageURLListWithCaption!![position].caption
        // The position is captured for each page, and because every notify rebuilds all pages, it
        // stays in step with the list.
        binding.ivImage.setOnClickListener { if (listener != null) listener!!.onPhotoClicked(position) }
        // Show "read more" once the caption's last line is ellipsized
        binding.tvCaption.viewTreeObserver?.addOnGlobalLayoutListener {
            // The layout is null until the caption has been measured, so this pass does nothing
            // and a later layout pass checks again.
            val layout: Layout = binding.tvCaption.layout ?: return@addOnGlobalLayoutListener
            val lines = layout.lineCount
            if (lines > 0) {
                // A nonzero ellipsis count on the last laid-out line means the caption text was
                // cut off there.
                val ellipsisCount = layout.getEllipsisCount(lines - 1)
                if (ellipsisCount > 0) {
                    binding.tvReadMore.visibility = View.VISIBLE
                }
            }
        }
        // An empty caption hides the whole caption block, including the read-more label.
        if (imageURLListWithCaption!![position].caption.isEmpty()) {
            binding.lnCaption.visibility = View.GONE
        } else {
            binding.lnCaption.visibility = View.VISIBLE
        }
        (container as ViewPager).addView(binding.root)
        return binding.root
    }

    /**
     * For example, null gives 0 pages, an empty list gives 1 page with the empty image, and three
     * photos give 3 pages.
     */
    override fun getCount(): Int {
        return if (imageURLListWithCaption != null) {
            if (imageURLListWithCaption!!.size == 0) 1
            else imageURLListWithCaption!!.size
        } else {
            0
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * No page state is saved or restored, and the pager rebuilds its pages from the current list.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
     * re-creates all of them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun setPropertyType(propertyType: String?) {
        if (propertyType != null) {
            this.propertyType = propertyType
        }
    }

    /**
     * Stores only the reference, so the pager sees the new list after the caller calls
     * notifyDataSetChanged.
     */
    fun setImageURLList(imageURLList: ArrayList<PhotoWithCaption>?) {
        imageURLListWithCaption = imageURLList
    }

    fun setOnPhotoViewPagerListener(onPhotoViewPagerListener: OnPhotoViewPagerListener) {
        listener = onPhotoViewPagerListener
    }

    interface OnPhotoViewPagerListener {
        fun onPhotoClicked(position: Int)
    }
}

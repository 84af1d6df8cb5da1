/*
 * Supplies ViewPager pages for a list of home banners, each an inflated layout that shows the
 * banner picture through Glide with a cross-fade. A tap on a page reports that banner to the
 * listener, and every touch action is forwarded to the listener as well. Pages are not saved or
 * restored, and with no list set the count is 0.
 */
package com.rennelin.ui.home.banner

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.rennelin.data.HomeBanner
import com.rennelin.databinding.ItemHomeBannerBinding
import android.widget.LinearLayout

class HomeBannerAdapter : PagerAdapter() {

    private var listenner: HomeBannerListenner? = null
    private var bannerList: ArrayList<HomeBanner>? = null

    /**
     * Pages are identified by the root layout that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, `object`: Any) =
        view == `object` as LinearLayout

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var binding = ItemHomeBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
        val linearLayout = binding.root
        // Without a list the page is still added, but with no image and no click handler.
        bannerList?.apply banners@{
            Glide.with(container.context)
                .load(this[position].picture)
                .thumbnail(
                    Glide.with(container.context).asDrawable().sizeMultiplier(0.20f)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivBanner)

            linearLayout.setOnClickListener {
                listenner?.apply {
                    // Uses the position captured when this page was created.
                    onBannerClick(this@banners[position])
                }
            }
        }

        linearLayout.setOnTouchListener { view, event ->
            event?.apply {
                listenner?.onArticleMotion(action)
            }
            // Returning false leaves the event unconsumed, so the click listener still fires.
            false
        }

        container.addView(linearLayout)
        return linearLayout
    }

    override fun getCount() = bannerList?.run { this.size } ?: 0

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    override fun saveState(): Parcelable? {
        return null
    }

    fun setBannerList(bannerList: ArrayList<HomeBanner>) {
        this.bannerList = bannerList
    }

    fun setListener(listenner: HomeBannerListenner) {
        this.listenner = listenner
    }

    interface HomeBannerListenner {
        fun onBannerClick(banner: HomeBanner)
        fun onArticleMotion(motionEvent: Int)
    }

}

/*
 * Supplies banner pages to a ViewPager, one page per Topic in bannerList, each inflated from
 * ItemArticleBannerBinding with its image loaded through Glide. Clicks and touches on a page are
 * forwarded to the ArticlePageListener. Until setBannerList is called the count is 0. setListener
 * must be called before a page is clicked or touched, since the listener is lateinit and throws if
 * unset.
 */
package com.rennelin.ui.article.banner

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennelin.data.Topic
import com.rennelin.databinding.ItemArticleBannerBinding
import com.rennelin.ui.article.ArticleFragment

class ArticleBannerAdapter : PagerAdapter() {

    private var bannerList: ArrayList<Topic>? = null
    private lateinit var articleListener : ArticleFragment.ArticlePageListener

    /**
     * Page roots are returned by instantiateItem as the page object, so identity is a direct
     * comparison; the cast assumes the root is a RelativeLayout.
     */
    override fun isViewFromObject(view: View, obj: Any) =
        view == obj as RelativeLayout

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemArticleBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
        // Load image using glide library.
        bannerList?.let {
            Glide.with(container.context)
                .asBitmap()
                .load(it[position].webDisplayPicture)
                .apply(RequestOptions())
                .into(binding.ivBanner)
        }

        binding.root.setOnClickListener {
            // Sends the topic's webId and webCategoryId plus "ArticleBannerAdapter" as the source
            // name; the !! throws if the list or either id is null.
            articleListener.onArticleClick(bannerList?.get(position)?.webId!!,bannerList?.get(position)?.webCategoryId!!,this::class.java.simpleName)
        }

        binding.root.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                articleListener.onArticleMotion(event.getAction())
                // Returning false leaves the event unconsumed, so the click listener above still
                // fires.
                return false
            }
        })

        container.addView(binding.getRoot())
        return binding.getRoot()
    }


    override fun getCount() : Int {
        return this.bannerList?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as RelativeLayout)
    }

    fun setBannerList(bannerList : ArrayList<Topic>) {
        // The same ArrayList is kept, not copied, so later changes to it by the caller show up in
        // the pages.
        this.bannerList = bannerList
    }

    override fun saveState(): Parcelable? {
        // No adapter state is saved, and restoreState ignores whatever it is given.
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    fun setListener(articleListener : ArticleFragment.ArticlePageListener){
        this.articleListener = articleListener
    }
}

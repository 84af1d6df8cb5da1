/*
 * Shows one article category as an auto-sliding banner pager above a two-column article grid,
 * inside one scroll container. onCreate reads the category from the arguments and asks the view
 * model for banner and list data. initObservable pushes the LiveData results into the adapters and
 * starts a ticker that advances the banner. The flag isViewPagerTouching is shared by the pager's
 * touch listener, onArticleMotion and the ticker, so the banner holds still while touched.
 * onDestroyView disposes the ticker so the next view starts its own.
 */
package com.rennelin.ui.article.page

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentArticlePageBinding
import com.rennelin.ui.article.ArticleFragment
import com.rennelin.ui.article.banner.ArticleBannerAdapter
import com.rennelin.ui.article.list.ArticleListAdapter
import com.rennelin.ui.articledetail.ArticleDetailActivity
import com.rennelin.utils.BundleUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ArticlePageFragment :
    BaseBindingFragment<FragmentArticlePageBinding>(FragmentArticlePageBinding::inflate),
    ArticleFragment.ArticlePageListener {

    companion object {
        /**
         * Stores the title and category ID as fragment arguments, which onCreate reads back.
         */
        fun newInstance(pageTitle: String, pageType: String): ArticlePageFragment {
            val bundle = Bundle()
            bundle.putString(Extra.ARTICLE_TITLE, pageTitle)
            bundle.putString(Extra.ARTICLE_TYPE, pageType)

            val articlePageFragment = ArticlePageFragment()
            articlePageFragment.arguments = bundle
            return articlePageFragment
        }
    }

    @Inject
    lateinit var articleBannerAdapter: ArticleBannerAdapter

    @Inject
    lateinit var articleListAdapter: ArticleListAdapter

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var articlePageViewModel: ArticlePageViewModel

    /**
     * Seconds between automatic banner advances, used as both the first delay and the period of
     * the interval.
     */
    private val INTERVAL_TIME: Long = 4
    /**
     * True while a finger is on the banner, as reported by the pager's touch listener or by
     * onArticleMotion; while true, ticks are skipped.
     */
    private var isViewPagerTouching = false
    /**
     * Stays empty if no arguments were given, and the empty value is still passed to the view
     * model.
     */
    private var categoryID: String = ""
    private var categoryTitle: String = ""
    private var autoSlideBannerObservable: Observable<Long>? = null
    private var autoSlideBannerDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection has to come before the view model calls below, or the lateinit fields would
        // throw.
        RenneLinApplication.applicationComponents.inject(this)
        val bundle = arguments
        if (bundle != null) {
            categoryTitle = bundle.getString(Extra.ARTICLE_TITLE, "")
            categoryID = bundle.getString(Extra.ARTICLE_TYPE, "")
        }
        // Requests start once per fragment instance; their results arrive through the LiveData
        // observed in initObservable.
        articlePageViewModel.getArticleBanner(categoryID)
        articlePageViewModel.getArticleList(categoryID)
    }

    override fun initView() {
        binding.rcvArticle.layoutManager = GridLayoutManager(context, 2)
        binding.rcvArticle.setHasFixedSize(false)
        // Nested scrolling is off so the outer NestedScrollView scrolls the grid, which is what
        // the paging listener below watches.
        binding.rcvArticle.isNestedScrollingEnabled = false
        articleBannerAdapter.setListener(this)
        articleListAdapter.setListener(this)
        binding.vpBanner.adapter = articleBannerAdapter
        binding.rcvArticle.adapter = articleListAdapter
        binding.indicator.setViewPager(binding.vpBanner)
        // Load the next page once the content is scrolled down to its bottom
        binding.nsvContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (view.getChildAt(view.childCount - 1) != null) {
                // Loads more when the offset reaches the child's height minus the viewport height
                // and the scroll moved down. For example, a 3000 px child in a 1000 px viewport
                // triggers at 2000 or more. Scrolling up never triggers, but each further downward
                // event at the bottom fires again.
                if (scrollY >= view.getChildAt(view.childCount - 1).measuredHeight - view.measuredHeight && scrollY > oldScrollY) {
                    articlePageViewModel.loadMoreArticleList(categoryID)
                }
            }
        })
        binding.vpBanner.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> isViewPagerTouching = true
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isViewPagerTouching = false
            }
            // Returning false lets the pager still handle the swipe, since this listener only
            // records touch state.
            return@setOnTouchListener false
        }
    }

    override fun initObservable() {
        articlePageViewModel.articleBannerMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            // Null results are ignored, so the previous banners stay shown.
            if (it != null) {
                articleBannerAdapter.setBannerList(it)
                articleBannerAdapter.notifyDataSetChanged()
            }
        }

        articlePageViewModel.articleListMutableLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                articleListAdapter.setArticleList(it)
                articleListAdapter.notifyDataSetChanged()
            }
        }

        // Auto-slide the banner, wrapping to the first page, unless the user is touching it
        if (autoSlideBannerObservable == null) {
            // Built only once per view; onDestroyView clears it so a new view gets a new ticker.
            autoSlideBannerObservable = Observable.interval(INTERVAL_TIME, TimeUnit.SECONDS)
            // Ticks are moved to the main thread because they change the ViewPager. Errors go to
            // an empty handler.
            autoSlideBannerDisposable = autoSlideBannerObservable!!.observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (!isViewPagerTouching) {
                    val curPos: Int = binding.vpBanner.currentItem
                    val lastPos: Int = binding.vpBanner.adapter!!.count - 1
                    // Wraps at the end: with three banners the positions run 0, 1, 2, 0.
                    if (curPos == lastPos) {
                        binding.vpBanner.currentItem = 0
                    } else {
                        binding.vpBanner.currentItem = binding.vpBanner.currentItem + 1
                    }
                }
            },{

            })
        }
    }

    override fun onDestroyView() {
        // Disposing stops ticks from reaching the binding after the view is gone. Clearing the
        // observable lets initObservable build a new ticker.
        autoSlideBannerDisposable?.dispose()
        autoSlideBannerDisposable = null
        autoSlideBannerObservable = null
        super.onDestroyView()
    }

    override fun onArticleClick(topicID: String, categoryId: String, fromClassName: String) {
        val intent = Intent(context, ArticleDetailActivity::class.java)
        intent.putExtra(Extra.TOPIC_ID, topicID)
        intent.putExtra(Extra.CATEGORY_ID, categoryId)
        activity?.startActivity(intent)

        // The caller name picks the banner or list key, suffixed with the category ID. Any other
        // name logs the page bundle without item fields.
        val bundle = BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_ARTICLE)
        when (fromClassName) {
            "ArticleBannerAdapter" -> {
                bundle.putString(
                    "item_id",
                    Analytics.KEY_ARTICLE_DETAIL_BANNER + categoryId
                )
                bundle.putString(
                    "item_name",
                    Analytics.KEY_ARTICLE_DETAIL_BANNER + categoryId
                )
            }
            "ArticleListAdapter" -> {
                bundle.putString(
                    "item_id",
                    Analytics.KEY_ARTICLE_DETAIL_LIST + categoryId
                )
                bundle.putString(
                    "item_name",
                    Analytics.KEY_ARTICLE_DETAIL_LIST + categoryId
                )
            }
        }
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            bundle
        )
    }

    /**
     * Maps raw action codes from the adapters onto the same touch flag as the pager's own
     * listener: down and move set it, up and cancel clear it, and other codes leave it unchanged.
     */
    override fun onArticleMotion(motionEvent: Int) {
        when (motionEvent) {
            MotionEvent.ACTION_DOWN -> isViewPagerTouching = true
            MotionEvent.ACTION_UP -> isViewPagerTouching = false
            MotionEvent.ACTION_MOVE -> isViewPagerTouching = true
            MotionEvent.ACTION_CANCEL -> isViewPagerTouching = false
        }
    }
}

/*
 * Shows article categories as tabs over a ViewPager, opens search from the toolbar menu, and jumps
 * straight to one article's detail when started from a notification. onCreate reads the arguments
 * and asks the injected view model to fetch. initObservable then builds or refreshes the page
 * adapter from articleListLiveData. It shows the network error view for IO-type errors, and retry
 * fetches again. categoryList keeps the last loaded headers so that tab selections can be logged
 * to Firebase Analytics by category id, and the stored categoryID picks which tab is shown first.
 */
package com.rennelin.ui.article

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Directory
import com.rennelin.constant.Extra
import com.rennelin.data.ArticleHeader
import com.rennelin.databinding.FragmentArticleBinding
import com.rennelin.ui.acticlesearch.ArticleSearchActivity
import com.rennelin.ui.article.page.ArticlePageAdapter
import com.rennelin.ui.articledetail.ArticleDetailActivity
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.customview.NetworkErrorView
import com.rennelin.utils.toolbar.ToolbarNavigation

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

class ArticleFragment : BaseBindingFragment<FragmentArticleBinding>(FragmentArticleBinding::inflate),
    TabLayout.OnTabSelectedListener,
    NetworkErrorView.OnNetworkErrorListener,
    Toolbar.OnMenuItemClickListener,
    ToolbarNavigation {

    private var articlePageAdapter: ArticlePageAdapter? = null

    @Inject
    lateinit var viewmodel: ArticleViewModel

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Null until the first load, so onTabSelected logs nothing before then.
     */
    private var categoryList: List<ArticleHeader>? = null

    private var isFromNotification = false
    private var topicID: String? = null
    private var categoryID: String? = null

    interface ArticlePageListener {
        fun onArticleClick(topicID: String, categoryId: String, fromClassName: String)
        fun onArticleMotion(motionEvent: Int)
    }

    companion object {
        fun newInstance(isFromNotification: Boolean, topicID: String, categoryID: String): ArticleFragment {
            // Arguments are kept across fragment recreation, so the three values survive where
            // plain fields would not.
            val args = Bundle().apply {
                with(this) {
                    putBoolean(Extra.FROM_APP_NOTIFICATION, isFromNotification)
                    putString(Extra.TOPIC_ID, topicID)
                    putString(Extra.CATEGORY_ID, categoryID)
                }
            }
            return ArticleFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Must run before fetchAllArticle below, because viewmodel is lateinit and only inject
        // sets it.
        RenneLinApplication.getApplicationComponents().inject(this)

        arguments?.let { bundle ->
            isFromNotification = bundle.getBoolean(Extra.FROM_APP_NOTIFICATION, false)
            topicID = bundle.getString(Extra.TOPIC_ID)
            categoryID = bundle.getString(Extra.CATEGORY_ID)
        }
        // Fetching in onCreate rather than in a view callback means one request per fragment
        // instance. LiveData hands the latest result to the observers registered in
        // initObservable.
        viewmodel.fetchAllArticle()
    }

    override fun initView() {
        (requireActivity() as ArticleActivity).run {
            setupActionBar(R.menu.menu_article, this@ArticleFragment)
        }
        if (isFromNotification) {
            // Copied into locals so the smart cast from the null-or-empty check holds, since
            // mutable properties cannot be smart cast.
            val topicID = topicID
            val categoryID = categoryID
            if (!topicID.isNullOrEmpty() && !categoryID.isNullOrEmpty()) {
                // Opens detail only when both ids are present and non-empty; otherwise the tab
                // list is all that shows.
                openDetail(topicID, categoryID)
            }
        }

        binding.networkErrorView.setOnNetworkErrorListener(this)
    }

    override fun initObservable() {
        // article list
        viewmodel.articleListLiveData.observe(viewLifecycleOwner, { results ->
            hideNetworkErrorView()
            // A null result leaves the current tabs in place, while the error view is hidden
            // either way.
            results?.let {
                categoryList = it
                initArticlePageAdapter(it)
            }
        })
        viewmodel.errorThrowableLiveData.observe(viewLifecycleOwner, { error ->
            error?.let {
                // SocketTimeoutException and UnknownHostException are both IOException subclasses,
                // so every branch ends in the same view. Any other throwable shows nothing.
                when (it) {
                    is SocketTimeoutException -> {
                        showNetworkErrorView()
                    }
                    is UnknownHostException -> {
                        showNetworkErrorView()
                    }
                    is IOException -> {
                        showNetworkErrorView()
                    }
                }
            }
        })
    }

    private fun openDetail(topicID: String, categoryID: String) {
        Intent(context, ArticleDetailActivity::class.java).apply {
            putExtra(Extra.TOPIC_ID, topicID)
            putExtra(Extra.CATEGORY_ID, categoryID)
        }.run {
            startActivity(this)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val position = it.position
            // Assumes tab order matches categoryList order; for example, tab 2 logs the
            // KEY_ARTICLE_SELECTED prefix followed by list[2].categoryId.
            categoryList?.let { list ->
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT, BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_ARTICLE,
                        Analytics.KEY_ARTICLE_SELECTED + list[position].categoryId,
                        Analytics.KEY_ARTICLE_SELECTED + list[position].categoryId
                    )
                )
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Hides the error view first so that only a new failure shows it again.
     */
    override fun onRetryClicked() {
        hideNetworkErrorView()
        viewmodel.fetchAllArticle()
    }

    private fun showNetworkErrorView() {
        binding.networkErrorView.visibility = View.VISIBLE
    }

    private fun hideNetworkErrorView() {
        binding.networkErrorView.visibility = View.GONE
    }

    private fun goToSearchArticle() {
        Intent(context, ArticleSearchActivity::class.java).run {
            startActivity(this)
        }
    }

    private fun initArticlePageAdapter(articleHeader: List<ArticleHeader>) {
        // Created once per fragment and attached to the pager; later loads reuse it with new
        // headers.
        if (articlePageAdapter == null) {
            articlePageAdapter = ArticlePageAdapter(childFragmentManager)
            binding.vpArticleBanner.adapter = articlePageAdapter
        }
        articlePageAdapter?.let {
            it.setHeader(articleHeader)
            it.notifyDataSetChanged()
        }
        // setupWithViewPager builds the tabs from the pager adapter, so the font change below must
        // come after it, when the tab views exist.
        binding.tlArticle.setupWithViewPager(binding.vpArticleBanner)
        binding.tlArticle.addOnTabSelectedListener(this)
        changeTabsFont(binding.tlArticle)

        // A null categoryID also passes this check but matches no header. If categoryID is "12"
        // and the headers carry ids 5 and 12, tab index 1 is selected; if several headers match,
        // the last match wins.
        if (categoryID != "") {
            for ((index, header) in articleHeader.withIndex()) {
                if (header.categoryId.toString() == categoryID) {
                    selectTabLayoutPosition(binding.tlArticle, index)
                }
            }
        }
    }

    private fun changeTabsFont(mainTable: TabLayout) {
        // Walks the TabLayout's children: the first child is cast to a ViewGroup holding one
        // ViewGroup per tab, and each TextView found inside gets the regular font with all-caps
        // turned off.
        val vg = mainTable.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    // The typeface is loaded from assets again for each TextView, from
                    // Directory.font plus the font file name taken from resources.
                    val thaiFont = Typeface.createFromAsset(
                        context?.assets,
                        Directory.font + context?.getString(R.string.font_th_new_regular)
                    )
                    tabViewChild.run {
                        setTypeface(thaiFont, Typeface.NORMAL)
                        isAllCaps = false
                    }
                }
            }
        }
    }

    private fun selectTabLayoutPosition(tlBanner: TabLayout, tabPosition: Int) {
        // Moves the indicator and the pager together; the true flag also updates the selected
        // tab's text state.
        tlBanner.setScrollPosition(tabPosition, 0f, true)
        binding.vpArticleBanner.currentItem = tabPosition
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the search item is consumed; any other item returns false.
        return when (item?.itemId) {
            R.id.menu_article_search -> {
                goToSearchArticle()
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT, BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_ARTICLE,
                        Analytics.KEY_ARTICLE_SEARCH,
                        Analytics.KEY_ARTICLE_SEARCH
                    )
                )
                true
            }
            else -> false
        }
    }

    override fun onToolbarNavigation() {
        // The toolbar's navigation icon acts as the activity's back press.
        activity?.onBackPressed()
    }
}

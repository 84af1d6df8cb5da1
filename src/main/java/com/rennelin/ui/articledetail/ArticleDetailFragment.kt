/*
 * Shows the detail screen for one article. It fetches the article by topic and category id from
 * the injected view model, then fills in the author, date, HTML body, related articles and
 * comments. onCreate reads both ids from the arguments that newInstance sets and injects the
 * dependencies. initView wires up the lists and the send button, and initObservable subscribes to
 * the view model's LiveData streams. The article is fetched again on every resume and on retry,
 * and the latest response is kept so the share menu item can read its share URL.
 */
package com.rennelin.ui.articledetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.Report
import com.rennelin.constant.Stock
import com.rennelin.data.Comment
import com.rennelin.data.Related
import com.rennelin.data.response.ArticleDetailResponse
import com.rennelin.databinding.FragmentArticledetailBinding
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.report.ReportDialog
import com.rennelin.reuse.comment.CommentAdapter
import com.rennelin.reuse.comment.subcomment.SubCommentActivity
import com.rennelin.reuse.related.RelatedAdapter
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.DateUtils
import com.rennelin.utils.HtmlUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.ShareUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.customview.NetworkErrorView
import com.rennelin.utils.toolbar.ToolbarNavigation
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * One instance serves as listener for comment rows, related rows, the network error retry button
 * and the toolbar menu and navigation; it registers itself in initView and updateUI.
 */
class ArticleDetailFragment : BaseBindingFragment<FragmentArticledetailBinding>(
    FragmentArticledetailBinding::inflate
),
    CommentAdapter.OnCommentListener,
    RelatedAdapter.OnRelatedListener,
    NetworkErrorView.OnNetworkErrorListener,
    Toolbar.OnMenuItemClickListener, ToolbarNavigation {

    /**
     * Set by the application component's inject call in onCreate; any use before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewmodel: ArticleDetailViewModel

    @Inject
    lateinit var commentAdapter: CommentAdapter

    @Inject
    lateinit var relatedAdapter: RelatedAdapter

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Read from the arguments in onCreate; used in every article request, comment post, report
     * dialog and sub-comment intent.
     */
    private lateinit var topicID: String
    private lateinit var categoryId: String
    /**
     * Null until the first updateUI finishes; while null, the share menu item does nothing but
     * still reports the click as handled.
     */
    private var articleDetailResponse: ArticleDetailResponse? = null
    private var loadingDialog: LoadingDialog? = null
    private var authorTel: String? = null
    /**
     * Filled by the user profile observer and passed to openProfile when the user's own avatar is
     * tapped, so it can still be null before the profile arrives.
     */
    private var memID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Injection runs in onCreate, which comes before the view is created, so the lateinit
        // fields are set before initView and the observers use them.
        RenneLinApplication.applicationComponents.inject(this)
        // The !! throws NullPointerException when an argument is missing; newInstance always
        // supplies both keys.
        topicID = arguments?.getString(Extra.TOPIC_ID)!!
        categoryId = arguments?.getString(Extra.CATEGORY_ID)!!
    }

    override fun initView() {
        // Shown before any data arrives; the WebView's page-finished callback or an error emission
        // hides it.
        showLoading()
        (requireActivity() as ArticleDetailActivity).setupActionBar(
            R.menu.menu_articledetail,
            this
        )
        binding.networkErrorView.setOnNetworkErrorListener(this)
        binding.lnRelate.setVisibility(View.VISIBLE)
        // Related articles scroll sideways in a single row.
        binding.rcvRelate.layoutManager = LinearLayoutManager(
            getActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rcvRelate.setHasFixedSize(true)
        binding.rcvRelate.adapter = relatedAdapter

        binding.rcvComment.layoutManager = LinearLayoutManager(
            getActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rcvComment.setHasFixedSize(true)
        // With nested scrolling off, the comment list moves with the outer scroll view that is
        // scrolled to the bottom after a new comment.
        binding.rcvComment.setNestedScrollingEnabled(false)
        binding.rcvComment.adapter = commentAdapter

        // Blank input is ignored; otherwise the text is posted, the keyboard is hidden and an
        // analytics event is logged, and the field is cleared later by the comment observer.
        binding.tvSendComment.setOnClickListener {
            if (binding.edtComment.getText().toString().isNotEmpty()) {
                showLoading()
                viewmodel.addCommentArticle(
                    topicID,
                    binding.edtComment.getText().toString(),
                    Stock.TYPE_COMMENT
                )
                KeyboardUtils.hideKeyboard(context, binding.edtComment)
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_ARTICLE_DETAIL,
                        Analytics.KEY_ARTICLEDETAIL_SENDCOMMENT,
                        Analytics.KEY_ARTICLEDETAIL_SENDCOMMENT
                    )
                )
            }
        }
        binding.lnContentSelectMatch.requestFocus()
        binding.cvUserImage.setOnClickListener {
            TopicProfileUtils.openProfile(requireActivity(), memID)
        }
    }

    override fun initObservable() {
        // Requests the profile once per view; the result arrives through userProfileLiveData.
        viewmodel.getUserProfile()
        viewmodel.articleDetailLivedata
            .observe(viewLifecycleOwner) { articleDetailResponse ->
                if (articleDetailResponse != null) {
                    updateUI(articleDetailResponse)
                }
            }
        viewmodel.commentResponseLiveData.observe(
            viewLifecycleOwner
        ) { commentResponse ->
            binding.edtComment.getText().clear()
            if (commentResponse != null) {
                hideLoading()
                // Appends the returned comments to the list already in the adapter, e.g. 3 shown
                // plus 1 returned gives 4 and the label reads title(4).
                val commentList = commentAdapter.commentList
                commentList?.addAll(commentResponse.comment)
                commentAdapter.commentList = commentList
                commentAdapter.notifyDataSetChanged()

                binding.lnCommentAmount.setVisibility(View.VISIBLE)
                binding.tvCommentAmount.text =
                    getString(R.string.topic_comment_title) + "(" +
                            commentList?.size + ")"

                // After one second, scrolls the outer scroll view fully down.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.nsvArticleDetail.fullScroll(View.FOCUS_DOWN)
                    },
                    1000
                )
            }
        }
        viewmodel.userProfileLiveData.observe(
            viewLifecycleOwner
        ) { userProfile ->
            if (userProfile != null) {
                // Kept for the avatar click handler set in initView.
                memID = userProfile.userId
                binding.tvUserName.text = userProfile.username
                val activity = getActivity()
                if (activity != null) {
                    // The launcher icon is both the placeholder while loading and the image shown
                    // when loading fails.
                    val options = RequestOptions()
                    options.placeholder(R.drawable.ic_launcher)
                    options.error(R.drawable.ic_launcher)
                    Glide
                        .with(activity)
                        .setDefaultRequestOptions(options)
                        .load(userProfile.memAvatar)
                        .into(binding.ivUserImage)
                }
            }
        }
        viewmodel.errorResponseLiveData.observe(
            viewLifecycleOwner
        ) { e ->
            hideLoading()
            if (e != null) {
                if (e is SocketTimeoutException) {
                    showNetworkErrorView()
                } else if (e is UnknownHostException) {
                    showNetworkErrorView()
                } else if (e is IOException) {
                    showNetworkErrorView()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "SimpleDateFormat")
    private fun updateUI(articleDetailResponse: ArticleDetailResponse) {
        this.authorTel = ""
        // Replaces the related list and registers this fragment for its clicks.
        relatedAdapter.setRelatedList(articleDetailResponse.related)
        relatedAdapter.notifyDataSetChanged()
        relatedAdapter.setOnRelatedListener(this)

        // Replaces the comment list with the server's replies, so a reload on resume swaps in the
        // server list in place of comments appended locally.
        commentAdapter.commentList = articleDetailResponse.reply
        commentAdapter.notifyDataSetChanged()
        commentAdapter.setCommentOnItemClickListener(this)

        binding.viewedView.setInfo(articleDetailResponse.webView)
        // The count label shows only when there is at least one reply, e.g. 5 replies gives title
        // (5); with none it is hidden.
        if (articleDetailResponse.reply.size > 0) {
            binding.lnCommentAmount.setVisibility(View.VISIBLE)
            binding.tvCommentAmount.text =
                getString(R.string.topic_comment_title) + " (" +
                        articleDetailResponse.reply.size + ")"
        } else {
            binding.lnCommentAmount.setVisibility(View.GONE)
        }

        binding.tvAuthorName.text = articleDetailResponse.memUsername
        val activity = getActivity()
        if (activity != null) {
            val options = RequestOptions()
            options.placeholder(R.drawable.ic_launcher)
            options.error(R.drawable.ic_launcher)
            Glide
                .with(activity)
                .setDefaultRequestOptions(options)
                .load(articleDetailResponse.memAvatar)
                .into(binding.ivAuthor)
        }
        // The date is formatted only while the fragment is attached to a context.
        if (getContext() != null) {
            binding.tvDate.text = DateUtils.getTime(
                articleDetailResponse.webLastupdate,
                SimpleDateFormat(DateUtils.CLIENT_SIMPLE_DATE_PATTERN)
            )
        }
        // JavaScript is turned on so scripts in the article HTML can run.
        binding.wvContent.getSettings().setJavaScriptEnabled(true)
        binding.wvContent.getSettings().setTextSize(WebSettings.TextSize.NORMAL)
//      HTML string with custom font
        val htmlString = HtmlUtils.getHtmlCustomFont(articleDetailResponse.webDescription)

//      Load webview with HTML string added with custom font
        binding.wvContent.loadDataWithBaseURL(
            "",
            htmlString,
            "text/html",
            "UTF-8",
            ""
        )
        // A new client is set on every updateUI; a NullPointerException from hideLoading when the
        // page finishes is logged rather than thrown.
        binding.wvContent.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    hideLoading()
                } catch (e: NullPointerException) {
                    Log.e(Extra.ERROR_MESSAGE, e.message.toString())
                }
            }
        })
        // Stored last, so the share action always uses the most recent response.
        this.articleDetailResponse = articleDetailResponse
    }

    /**
     * Intentionally empty; this callback does nothing on this screen.
     */
    override fun onSubCommentClicked(comment: Comment) {}

    /**
     * Opens the sub-comment screen with the topic id, the comment, the article feature id and the
     * comment's replies, then logs an analytics event.
     */
    override fun onSubCommentViewClicked(comment: Comment) {
        var intent = Intent(
            getActivity(),
            SubCommentActivity::class.java
        )
        intent.putExtra(Extra.TOPIC_ID, topicID)
        intent.putExtra(Extra.COMMENT, comment)
        intent.putExtra(Extra.FEATURE_ID, com.rennelin.constant.Comment.ARTICLE)
        intent.putExtra(Extra.REPLY_LIST, comment.replyList)
        startActivity(intent)
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_ARTICLE_DETAIL,
                Analytics.KEY_ARTICLEDETAIL_SUBCOMMENT_VIEW,
                Analytics.KEY_ARTICLEDETAIL_SUBCOMMENT_VIEW
            )
        )
    }

    /**
     * Opens the same report dialog as onReportClicked, in article-comment mode with this comment's
     * id and the category id; nothing happens when the fragment is detached.
     */
    override fun onReplyClicked(comment: Comment) {
        getContext()?.also { context ->
            ReportDialog(context)
                .setMode(Report.ARTICLE_COMMENT)
                .setCommentId(comment.id)
                .setCategoryId(categoryId)
                .show()
        }
    }

    /**
     * Opens another instance of this detail screen for the related topic, passing an empty
     * category id.
     */
    override fun onRelatedItemClicked(related: Related) {
        val intent = Intent(
            getContext(),
            ArticleDetailActivity::class.java
        )
        intent.putExtra(Extra.TOPIC_ID, related.id)
        intent.putExtra(Extra.CATEGORY_ID, "")
        startActivity(intent)
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_ARTICLE_DETAIL,
                Analytics.KEY_ARTICLEDETAIL_OPEN_RELATED,
                Analytics.KEY_ARTICLEDETAIL_OPEN_RELATED
            )
        )
    }

    override fun onReportClicked(comment: Comment) {
        getContext()?.also { context ->
            ReportDialog(context)
                .setMode(Report.ARTICLE_COMMENT)
                .setCommentId(comment.id)
                .setCategoryId(categoryId)
                .show()
        }
    }

    /**
     * Fetches on every resume, including the first one and the return from the sub-comment or
     * related screens; each response rebuilds the screen through updateUI.
     */
    override fun onResume() {
        super.onResume()
        viewmodel.getArticleDetail(topicID, categoryId)
    }

    /**
     * Skipped silently when the fragment has no context.
     */
    private fun share(shareURL: String) {
        getContext()?.also { context -> ShareUtils.share(context, shareURL) }
    }

    override fun onProfileClicked(comment: Comment) {
        TopicProfileUtils.openProfile(requireActivity(), comment.replyMemberID)
    }

    /**
     * Hides the error view, shows loading again and repeats the same article request.
     */
    override fun onRetryClicked() {
        hideNetworkErrorView()
        showLoading()
        viewmodel.getArticleDetail(topicID, categoryId)
    }

    private fun showNetworkErrorView() {
        binding.networkErrorView.visibility = View.VISIBLE
    }

    private fun hideNetworkErrorView() {
        binding.networkErrorView.visibility = View.GONE
    }

    /**
     * Returns true for the share item, even when no article has loaded yet; any other item returns
     * false so it can be handled elsewhere.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_articledetail_share -> {
                articleDetailResponse?.apply {
                    share(shareUrl)
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SELECT_CONTENT,
                        BundleUtils.getFirebaseAnalytics(
                            Analytics.KEY_PAGE_ARTICLE_DETAIL,
                            Analytics.KEY_ARTICLEDETAIL_SHARE,
                            Analytics.KEY_ARTICLEDETAIL_SHARE
                        )
                    )
                }
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The toolbar's navigation button acts like a back press on the hosting activity.
     */
    override fun onToolbarNavigation() {
        getActivity()?.onBackPressed()
    }

    companion object {
        /**
         * Puts both ids into the arguments bundle that onCreate reads with !!, so create the
         * fragment through this factory.
         */
        fun newInstance(topicId: String, categoryId: String): ArticleDetailFragment {
            val bundle = Bundle()
            bundle.putString(Extra.TOPIC_ID, topicId)
            bundle.putString(Extra.CATEGORY_ID, categoryId)
            val fragment = ArticleDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

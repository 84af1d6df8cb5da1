/*
 * Shows the scrollable post feed screen with a collapsing header, a community-members strip,
 * navigation shortcuts and a pull-to-refresh list. initView wires the views and starts the first
 * load through refreshPage. initObservable turns every view-model response into adapter or view
 * changes. Row callbacks from the adapter, dialogs and sheets either open another activity through
 * a result launcher or send a request. Many requests store a pending id or row index in a field
 * first (mPostId, dataPosition, postPosition, the promote fields), and the matching observer reads
 * that field later and often resets it. Each field must therefore be set before its response
 * arrives.
 */
package com.rennelin.ui.topictalk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.AnalyticObject
import com.rennelin.data.topictalk.feed.TopicTalkCommunityModel
import com.rennelin.data.topictalk.feed.TopicTalkFeedObject
import com.rennelin.data.topictalk.feed.TopicTalkFeedObjectConverter
import com.rennelin.data.topictalk.promote.PackageList
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObject
import com.rennelin.databinding.FragmentTopicTalkFeedBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.topictalk.CommentReplyEditDialog
import com.rennelin.dialog.topictalk.TopicTalkContactDialog
import com.rennelin.dialog.topictalk.TopicTalkInviteDialog
import com.rennelin.ui.article.ArticleActivity
import com.rennelin.ui.lookingsearch.LookingSearchActivity
import com.rennelin.ui.offermentionmatch.offered.OfferedMentionMatchActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.ui.topictalk.create.TopicTalkCreateActivity
import com.rennelin.ui.topictalk.listener.LookingActionDetailListener
import com.rennelin.ui.topictalk.listener.TopicTalkFeedListener
import com.rennelin.ui.topictalk.listener.TopicTalkFeedMenuMoreListener
import com.rennelin.ui.topictalk.listener.TopicTalkReasonListener
import com.rennelin.ui.topictalk.model.TopicTalkContactModel
import com.rennelin.ui.topictalk.model.TopicTalkFeedMenuMore
import com.rennelin.ui.topictalk.promote.bottomsheet.LookingPromoteSheetDialog
import com.rennelin.ui.topictalk.promote.dialog.DialogLookingPromoteSummary
import com.rennelin.ui.topictalk.recyclerview.TopicTalkCommunityMembersAdapter
import com.rennelin.ui.topictalk.recyclerview.TopicTalkFeedAdapter
import com.rennelin.ui.topictalk.singleton.LookingFragmentFeedSingleton
import com.rennelin.ui.topictalkdetail.TopicTalkDetailActivity
import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ShareUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.ext.copyText
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.invisible
import com.rennelin.utils.ext.toastShort
import com.rennelin.utils.ext.visible
import com.rennelin.utils.google.GooglePlayUtils
import com.rennelin.utils.recyclerview.WrapContentLinearLayoutManager
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Implements every listener the feed adapter, contact, invite, report, menu and promote dialogs
 * call back into, so all their events end up in this one fragment. onCreate also hands this
 * instance to LookingFragmentFeedSingleton.
 */
class TopicTalkFeedFragment :
    BaseBindingFragment<FragmentTopicTalkFeedBinding>(FragmentTopicTalkFeedBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    TopicTalkFeedListener,
    TopicTalkContactDialog.EventListener,
    TopicTalkFeedMenuMoreListener,
    TopicTalkReasonListener,
    LookingActionDetailListener,
    TopicTalkInviteDialog.EventListener,
    LookingPromoteSheetDialog.LookingPromoteDialogListener,
    DialogLookingPromoteSummary.LookingPromoteSummaryDialogListener {
    /**
     * Filled by the inject call in onCreate. It must be set before initView and initObservable
     * touch it, and onDestroy clears it.
     */
    @Inject
    lateinit var viewModel: TopicTalkFeedViewModel

    /**
     * Used only for comment deletion here. Its reply-delete result is handled in initObservable,
     * next to the feed view model's observers.
     */
    @Inject
    lateinit var detailViewModel: TopicTalkDetailViewModel

    /**
     * Read from the "mode" and "param2" keys that newInstance writes into the arguments bundle.
     */
    private var mode: String? = null
    private var param2: String? = null
    /**
     * Row index that the next by-id refetch will replace. It is set just before
     * getTopicTalkFeedByID, and the getTalkFeedListByIDObservable observer resets it to 0. The
     * value Extra.POSITION_EMPTY makes that observer skip the row.
     */
    private var dataPosition: Int = 0
    /**
     * Index of the first completely visible row, taken from the scroll listener. Above 10 it shows
     * the scroll-to-top button.
     */
    private var visibleItem: Int = 0
    /**
     * Row that a favorite or notification response applies to. The matching observer resets it to
     * 0 after updating the adapter.
     */
    private var postPosition: Int = 0
    /**
     * Row count of the most recent full or load-more response, written by both feed observers.
     */
    private var dataLimit: Int = 0
    /**
     * lookingID, packageListItem, packageBoost and promoteType are written together by
     * setValueLookingPromote. They are read only when the coin-balance response opens the promote
     * dialog.
     */
    private var lookingID: String? = null
    /**
     * Post or parent id that a pending delete, report or comment edit refers to. The matching
     * observer looks up its row by this id, and clearData or onReportClose sets it back to null.
     */
    private var mPostId: String? = null
    private var packageListItem: PackageList? = null
    private var packageBoost: String? = null
    /**
     * True while the new-post button is showing. While it is true, setButtonNewPost(false) does
     * not hide the button and a zero count does not clear the tab badge.
     */
    private var isNewPost = false
    /**
     * Both adapters live as long as the fragment instance, so a recreated view reattaches the same
     * adapters and their lists.
     */
    private val topicTalkFeedAdapter: TopicTalkFeedAdapter = TopicTalkFeedAdapter()
    private val topicTalkCommunityMembersAdapter: TopicTalkCommunityMembersAdapter =
        TopicTalkCommunityMembersAdapter()

    /**
     * Empty until the profile response arrives. After that it is the current user's id, used for
     * profile clicks, the adapter's ownership checks and direct chat.
     */
    private var userProfileID: String = ""
    private var userProfileImage: String = ""


    /**
     * Tracks the app bar state from the offset listener: true at offset 0, false when fully
     * collapsed. Refresh paths use it to decide between refreshing at once and scrolling to the
     * top first.
     */
    private var isExpanded = true
    /**
     * Comes from getIsNextPageObservable. It only decides whether the bottom loading spinner is
     * shown; the load-more request is sent either way.
     */
    private var isNextPage = true
    /**
     * 1 for a pin and 2 for a boost once a promote action starts; -99 before any promote action.
     */
    private var promoteType: Int = -99


    /**
     * Handles the return from the post detail screen. The tab info is refreshed on every return,
     * even without result data.
     */
    private val topicFeedDetail = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        updateTabInfo()
        val data = result.data
        val lookingID = data?.getStringExtra(Extra.LOOKING_ID) ?: ""
        // A missing or empty LOOKING_ID skips both the removal and the reload.
        if (lookingID != "") {
            // The detail screen reports that the post no longer exists, so its row is removed if
            // the id is still in the list.
            if (data?.getStringExtra(Extra.MODE) == Extra.LOOKING_POST_NOT_FOUND) {
                topicTalkFeedAdapter.getIndexItemPostByID(lookingID) {
                    if (it != Extra.POSITION_EMPTY) {
                        topicTalkFeedAdapter.removePostListPosition(it)
                    }
                }
            }
            // A sticky post changes what sits at the top, so the whole list is cleared and
            // reloaded instead of patching one row.
            if (data?.getBooleanExtra(Extra.LOOKING_IS_STICKY, false) == true) {
                refreshList("ref_list")
            }
        }
    }

    /**
     * Handles the return from TopicTalkFeedListActivity. The mode extra echoes the list type that
     * openFeedList launched.
     */
    private val feedListResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        updateTabInfo()
        val data = result.data
        val resultMode = data?.getStringExtra(Extra.MODE) ?: ""

        // After the match list has been viewed, the tab badge count is cleared and the
        // mention-match icon switches to its read image. setBagdeTabLooking(0) only takes effect
        // when no new-post badge is pending.
        if (resultMode == "LOOKING_LIST_LOOKING_TO_MATCH") {
            setBagdeTabLooking(0)
            readMentionMatch()
        } else if (resultMode == "LOOKING_LIST_MY_LOOKING") {
            refreshList("ref_list")
        }
    }

    /**
     * Shared by openCreatePost and openEditPost. The LOOKING_MODE extra tells a new post apart
     * from an edit.
     */
    private val createPostResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.let {
            val resultMode = it.getStringExtra(Extra.LOOKING_MODE)

            // A new post reloads the list. An edit refetches only that post by id and replaces its
            // row through the getTalkFeedListByIDObservable observer.
            if (resultMode == Extra.LOOKING_CREATE_POST_SUCCESS) {
                refreshList("new_post")
                GooglePlayUtils.showReviewApp(requireActivity()) {}
            } else if (resultMode == Extra.LOOKING_EDIT_POST_SUCCESS) {
                val lookingID: String = it.getStringExtra(Extra.LOOKING_ID) ?: ""
                if (lookingID != "") {
                    // If the id is not in the list the callback gives Extra.POSITION_EMPTY, and
                    // the by-id observer then leaves the list unchanged.
                    topicTalkFeedAdapter.getIndexItemPostByID(lookingID) {
                        dataPosition = it
                        viewModel.getTopicTalkFeedByID(lookingID)
                    }
                    GooglePlayUtils.showReviewApp(requireActivity()) {}
                }
            }
        }
    }

    /**
     * The search screen can ask for a full reload through the LOOKING_FEED_REFRESH flag. Without
     * result data the list stays as it is.
     */
    private val searchResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        val refList =
            data?.getBooleanExtra(Extra.LOOKING_FEED_REFRESH, false) ?: false
        if (refList) {
            refreshList("ref_list")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before any view model use in initView, initObservable or onDestroy.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            mode = it.getString("mode")
            param2 = it.getString("param2")
        }
        // Registers this instance with LookingFragmentFeedSingleton each time the fragment is
        // created.
        LookingFragmentFeedSingleton.instance.setFragment(this)
    }

    override fun onDestroy() {
        // Stops any request still running once the fragment is closed.
        viewModel.onCleared()
        // The detail view model is cleared too, because this fragment calls it directly for
        // comment deletion.
        detailViewModel.onCleared()
        super.onDestroy()
    }

    /**
     * The shimmer shows until the first feed response hides it in the getTalkFeedListObservable
     * observer.
     */
    override fun initView() {
        binding.tvToolbarTitle.text = this.getString(R.string.looking_feed_title)
        // The profile request is sent first. Its observer fills the avatar images and gives the
        // user id to the adapter, which the feed rows can use.
        viewModel.getUserProfile()
        showShimmerLoading()
        refreshPage()
        binding.swTopicTalk.setOnRefreshListener(this)
        // Pull-to-refresh works only when the app bar is fully expanded (offset 0). With the
        // header partly collapsed, a downward drag moves the header instead.
        // setStatusPullToRefresh can also change this flag; whichever call runs last wins.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.swTopicTalk.isEnabled = verticalOffset == 0
        })
        binding.appBar.setScrollable()
        with(binding.rcvFeed) {
            // The scroll listener and the new-post button cast this manager to
            // LinearLayoutManager, so any replacement must be a LinearLayoutManager or one of its
            // subclasses.
            layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = topicTalkFeedAdapter
        }
        topicTalkFeedAdapter.setFeedListener(this)
        // The adapter gets the parent list view as well as the listener, so rows can call back
        // into this fragment.
        topicTalkFeedAdapter.setParentRecyclerView(binding.rcvFeed)

        binding.rcvFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = binding.rcvFeed.layoutManager?.childCount ?: 0
                val allItemsCount = binding.rcvFeed.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition = (recyclerView
                    .layoutManager as LinearLayoutManager?)!!
                    .findFirstCompletelyVisibleItemPosition()
                val itemPosition = (recyclerView.layoutManager
                        as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
                // Load more starts once the visible rows reach the end of the list. Example: 5
                // child views, first visible row 15 and 20 items give 5 + 15 >= 20, so the next
                // page is requested. This check runs on every scroll event that meets the
                // condition.
                if (visibleItemCount + itemPosition >= allItemsCount) {
                    // -1 means no row is visible, so nothing is requested for an empty or detached
                    // list.
                    if (itemPosition >= 0) {
                        // Load More Item
                        if (isNextPage) {
                            binding.loadingFetch.visibility = View.VISIBLE
                        } else {
                            binding.loadingFetch.visibility = View.GONE
                        }
                        viewModel.getTopicTalkFeed()
                    }
                }
                // findFirstCompletelyVisibleItemPosition returns -1 when no row fits fully on
                // screen, for example one very tall post. visibleItem then keeps its previous
                // value.
                if (firstVisibleItemPosition != -1) {
                    visibleItem = firstVisibleItemPosition
                    checkVisibleScrollToTop()
                }
            }
        })

        // Community Members
        with(binding.topicTalkFeedCommunity.lnCommunityMembers.rcvTalkCommunityMembers) {
            layoutManager = LinearLayoutManager(
                this@TopicTalkFeedFragment.context,
                RecyclerView.HORIZONTAL,
                false
            )
            setHasFixedSize(true)
            adapter = topicTalkCommunityMembersAdapter
            // Adds right spacing after every member avatar in the horizontal strip.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 10 dp converted to pixels. For example, at density 3.0 each avatar gets 30
                    // px of space on its right.
                    outRect.right = (10 * view.resources.displayMetrics.density).toInt()
                }
            })
        }

        // Navigation button
        binding.topicTalkNavigation.layoutCreatePostTalk.setOnClickListener {
            openCreatePost()
        }
        binding.layoutCreatePostTalkPin.setOnClickListener {
            openCreatePost()
        }
        binding.topicTalkNavigation.btnMylooking.setOnClickListener {
            openFeedList("LOOKING_LIST_MY_LOOKING")
        }
        binding.topicTalkNavigation.btnFavorite.setOnClickListener {
            openFeedList("LOOKING_LIST_FAVORITE")
        }
        binding.topicTalkNavigation.btnNews.setOnClickListener {
            openArticle()
        }

        binding.topicTalkNavigation.btnActivity.setOnClickListener {
            openFeedList("LOOKING_LIST_ACTIVITY")
        }

        binding.lnTalkMentionMatch.setOnClickListener {
            openFeedList("LOOKING_LIST_LOOKING_TO_MATCH")
        }
        binding.lnTalkSearch.setOnClickListener {
            openSearch()
        }

        // Tapping the new-post button clears the badge first, then reloads. In the expanded state
        // the reload starts at once. Otherwise the list is scrolled to the top first and the
        // reload waits 300 ms, giving the scroll time to run.
        binding.btnNewPost.setOnClickListener {
            resetBedgeNewPost()
            if (isExpanded) {
                showNewPostLoading()
                refreshPage()
            } else {
                binding.rcvFeed.stopScroll()
                val linearLayoutManager = binding.rcvFeed.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                // Far down the list, the view jumps to row 3 before the smooth scroll. For
                // example, with row 25 visible, only rows 3 to 0 are animated.
                if (lastVisibleItemPosition > 10) {
                    binding.rcvFeed.scrollToPosition(3)
                }
                binding.rcvFeed.smoothScrollToPosition(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    showNewPostLoading()
                    refreshPage()
                }, 300)
            }
        }

        // Second offset listener. It swaps the full header and the compact animated toolbar as the
        // bar collapses or expands.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            when {
                // Fully collapsed means the offset's absolute value equals totalScrollRange, for
                // example -400 with a range of 400.
                abs(verticalOffset) == binding.appBar.totalScrollRange -> {
                    // Collapsed
                    isExpanded = false
                    binding.layoutHeader.invisible()
                    binding.animToolbar.visible()
                }
                verticalOffset == 0 -> {
                    // Expanded
                    isExpanded = true
                    binding.layoutHeader.visible()
                    binding.animToolbar.invisible()
                }
                else -> {
                    // Somewhere in between, Animate here
                    if (abs(verticalOffset) < binding.appBar.totalScrollRange) {
                        // Between the ends, the animated toolbar appears once the bar has scrolled
                        // past the navigation block height plus 10 px. Coming down from collapsed,
                        // the header, hidden in the collapsed branch above, is shown again too.
                        if (abs(verticalOffset) >= binding.topicTalkNavigation.root.layoutParams.height + 10) {
                            if (!isExpanded) {
                                binding.layoutHeader.visible()
                            }
                            binding.animToolbar.visible()
                        } else {
                            binding.layoutHeader.visible()
                            binding.animToolbar.invisible()
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs on each scroll event that has a fully visible first row. The button shows once the
     * first fully visible row is 11 or higher. Each call sets a new click listener that hides the
     * button and scrolls up. A tap is ignored when ButtonUtils.isButtonPrevented() returns true.
     */
    private fun checkVisibleScrollToTop() {
        if (visibleItem > 10) {
            binding.lnScrollToTop.visible()
            binding.lnScrollToTop.setOnClickListener {
                if (!ButtonUtils.isButtonPrevented()) {
                    binding.lnScrollToTop.gone()
                    pageScrollToTop()
                }
            }
        } else {
            binding.lnScrollToTop.gone()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again for a new view.
     */
    override fun initObservable() {
        viewModel.let { vm ->
            // Get User Profile
            vm.getUserProfileObservable().observe(viewLifecycleOwner) { result ->
                userProfileID = result.userId

                // Profile Post
                userProfileImage = result.memAvatar.toString()
                // The same avatar and profile link are applied to the navigation block and to the
                // pinned create-post bar, so both stay in step.
                binding.topicTalkNavigation.ivUserProfile.loadImage(userProfileImage)
                binding.topicTalkNavigation.ivUserProfile.setOnClickListener {
                    TopicProfileUtils.openProfile(requireActivity(), userProfileID)
                }
                // Profile pin Post
                binding.ivUserProfilePin.loadImage(userProfileImage)
                binding.ivUserProfilePin.setOnClickListener {
                    TopicProfileUtils.openProfile(requireActivity(), userProfileID)
                }
                // The adapter receives the id only after the profile response, so rows bound
                // earlier do not have it yet.
                topicTalkFeedAdapter.setUserProfileID(userProfileID)
            }

            // Get Talk Community
            vm.getTalkFeedCommunityObservable().observe(viewLifecycleOwner) { result ->
                updateTalkCommunity(result)
            }

            // get post by ID
            vm.getTalkFeedListByIDObservable().observe(viewLifecycleOwner) { result ->
                if (dataPosition != Extra.POSITION_EMPTY) {
                    if (result!!.isNotEmpty()) {
                        replaceItemPosition(dataPosition, result[0])
                    } else {
                        topicTalkFeedAdapter.removePostListPosition(dataPosition)
                    }
                }
                // Reset after every response, so a later refetch must set dataPosition again
                // before requesting.
                dataPosition = 0
            }

            // Get Talk Feed and update list
            vm.getTalkFeedListObservable().observe(viewLifecycleOwner) { result ->
                hideShimmerLoading()
                hideNewPostLoading()
                hideListLoading()
                if (binding.swTopicTalk.isRefreshing) {
                    binding.swTopicTalk.isRefreshing = false
                }
                updateTalkFeed(result)
                dataLimit = result.count()
            }

            // Get Talk Feed and update list Load More
            vm.getTalkFeedListLoadMoreObservable().observe(viewLifecycleOwner) { result ->
                binding.loadingFetch.visibility = View.GONE
                updateTalkFeed(result)
                dataLimit = result.count()
            }

            // Ispage
            vm.getIsNextPageObservable().observe(viewLifecycleOwner) { result ->
                isNextPage = result
            }

            // Get Report Reason
            vm.getReportReasonObservable().observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    TopicTalkUtils.showReportReason(this, parentFragmentManager, result)
                }
            }

            // Throwable
            vm.getThrowableObservable().observe(viewLifecycleOwner) { result ->
                result?.let {
                    hideShimmerLoading()
                    hideNewPostLoading()
                    hideListLoading()
                    if (binding.swTopicTalk.isRefreshing) {
                        binding.swTopicTalk.isRefreshing = false
                    }
                    val message = getString(R.string.reuse_dialog_something_went_wrong)
                    showAlertDialog(message)
                }
            }

            // Error
            vm.getResultErrorObservable().observe(viewLifecycleOwner) { message ->
                message?.let {
                    showAlertDialog(message)
                }
            }

            // Post Favorite
            vm.getPostFavoriteObservable().observe(viewLifecycleOwner) { response ->
                topicTalkFeedAdapter.setFavorite(response!!, postPosition)
                postPosition = 0
                GooglePlayUtils.showReviewApp(requireActivity()) {}
            }

            // Post Notification
            vm.getPostNotificationObservable().observe(viewLifecycleOwner) { response ->
                topicTalkFeedAdapter.setNotification(response!!, postPosition)
                postPosition = 0
            }

            // Looking Feed Edit Comment Feed Callback
            vm.getLookingFeedEditCommentObservable().observe(viewLifecycleOwner) { result ->
                result?.let {
                    topicTalkFeedAdapter.getIndexItemCommentByID(mPostId) {
                        topicTalkFeedAdapter.editCommentPosition(it, result)
                    }
                }
            }

            // Looking Mention Match
            vm.getTotalMentionMatchObservable().observe(viewLifecycleOwner) { it ->
                if (it == null || it == 0) {
                    readMentionMatch()
                } else {
                    setBagdeTabLooking(it)
                    unReadMentionMatch()
                }
            }

            // topic talk delete
            vm.getTopicTalkDeleteLiveData().observe(viewLifecycleOwner) { isSuccess ->
                isSuccess?.let {
                    if (isSuccess) {
                        topicTalkFeedAdapter.getIndexItemPostByID(mPostId) { position ->
                            if (position != Extra.POSITION_EMPTY) {
                                topicTalkFeedAdapter.removePostListPosition(position)
                                clearData()
                            }
                        }
                    } else {
                        val message = getString(R.string.reuse_dialog_something_went_wrong)
                        showAlertDialog(message)
                    }
                }
            }

            // Report
            vm.getTopicTalkReportLiveData().observe(viewLifecycleOwner) { isSuccess ->
                isSuccess?.let {
                    if (isSuccess) {
                        showToastShort(getString(R.string.topic_talk_report_success))
                    } else {
                        val message = getString(R.string.reuse_dialog_something_went_wrong)
                        showAlertDialog(message)
                    }
                }
            }

            // Coin Available
            vm.getCoinAvailableObservable().observe(viewLifecycleOwner) { response ->
                hideLoading()
                response?.let {
                    // Opens the promote dialog with the values saved by setValueLookingPromote and
                    // the balance from the response.
                    TopicTalkUtils.openDialogLookingPromote(
                        parentFragmentManager,
                        this@TopicTalkFeedFragment,
                        lookingID,
                        packageListItem,
                        packageBoost,
                        it.coinBalance,
                        promoteType
                    )
                    // used once: the tab's view made again must not open this dialog again
                    vm.getCoinAvailableObservable().value = null
                }
            }
        }
        // The reply-delete result comes from the detail view model, but the row changes are made
        // in this feed.
        detailViewModel.let { vm ->
            // Comment Delete
            vm.getTopicTalkReplyDeleteLiveData().observe(viewLifecycleOwner) { isSuccess ->
                isSuccess?.let {
                    if (isSuccess) {
                        topicTalkFeedAdapter.getIndexItemCommentByID(mPostId) {
                            if (it != Extra.POSITION_EMPTY) {
                                // The comment row sits directly under its post, so it - 1 is the
                                // post row. For example, a comment at 5 marks post 4 for refresh.
                                // The post is refetched by id and replaced by the
                                // getTalkFeedListByIDObservable observer once it arrives,
                                // while the comment row is removed right away.
                                dataPosition = it - 1
                                viewModel.getTopicTalkFeedByID(mPostId.toString())
                                topicTalkFeedAdapter.removeCommentListPosition(it)
                                clearData()
                            }
                        }
                    } else {
                        val message = getString(R.string.reuse_dialog_something_went_wrong)
                        showAlertDialog(message)
                    }
                }
            }
        }
    }

    /**
     * Only mPostId is cleared. dataPosition and postPosition are reset by their own observers.
     */
    private fun clearData() {
        mPostId = null
    }

    private fun AppBarLayout.setScrollable() {
        val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
        // When no behavior is set, a new one is created. It only takes effect through the
        // layoutParams.behavior assignment below.
        val behavior = (layoutParams.behavior as? AppBarLayout.Behavior) ?: AppBarLayout.Behavior()
        // canDrag returns true in every state, so a drag that starts on the app bar itself can
        // always scroll it.
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
        layoutParams.behavior = behavior
    }

    /**
     * Public so code outside this fragment can call it. The scroll-to-top button also calls it.
     * With the header expanded it does a refresh; otherwise it scrolls back to the top and then
     * expands the header.
     */
    fun pageScrollToTop() {
        if (isExpanded) {
            tabRefresh()
        } else {
            binding.rcvFeed.stopScroll()
            val linearLayoutManager = binding.rcvFeed.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            if (lastVisibleItemPosition > 10) {
                // runBlocking runs both async blocks in order on the calling thread, so the jump
                // to row 3 is issued before the smooth scroll to row 0. For example, last visible
                // row 40 means only rows 3 to 0 are animated.
                runBlocking {
                    // jump close to the top first, then scroll smoothly the rest of the way
                    val deferred1 = async {
                        binding.rcvFeed.scrollToPosition(3)
                    }
                    deferred1.await()
                    val deferred2 = async {
                        binding.rcvFeed.smoothScrollToPosition(0)
                    }
                    deferred2.await()
                }
            } else {
                binding.rcvFeed.smoothScrollToPosition(0)
            }

            // The header expands after 300 ms, once the list scroll has started.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.appBar.setExpanded(true)
            }, 300)
        }
    }

    /**
     * The list fades out, and the reload starts 300 ms later while it fades back in, so the old
     * rows are not seen swapping for new ones.
     */
    private fun tabRefresh() {
        resetBedgeNewPost()
        // Setting isRefreshing from code shows the spinner without calling onRefresh. The spinner
        // is cleared when the feed arrives in the getTalkFeedListObservable observer.
        binding.swTopicTalk.isRefreshing = true
        binding.rcvFeed.animate().alpha(0f)
        Handler(Looper.getMainLooper()).postDelayed({
            refreshPage()
            binding.rcvFeed.animate().alpha(1f)
        }, 300)
    }

    /**
     * "new_post" keeps the current rows while reloading, "ref_list" clears them, and any other
     * value also shows the shimmer and jumps to the top before clearing. The parameter hides the
     * mode field inside this method.
     */
    private fun refreshList(mode: String) {
        resetBedgeNewPost()
        if (mode == "new_post") {
            newPostRefresh()
        } else if (mode == "ref_list") {
            listRefresh()
        } else {
            showShimmerLoading()
            binding.rcvFeed.scrollToPosition(0)
            topicTalkFeedAdapter.clearAdapterList()
            refreshPage()
        }
    }

    /**
     * Rows are not cleared here, so the old list stays on screen until the new response replaces
     * it. In the collapsed state the list first jumps to row 0 and fades, and the reload waits 300
     * ms.
     */
    private fun newPostRefresh() {
        if (isExpanded) {
            showNewPostLoading()
            refreshPage()
        } else {
            binding.rcvFeed.scrollToPosition(0)
            binding.rcvFeed.animate().alpha(0f)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rcvFeed.animate().alpha(1f)
                showNewPostLoading()
                refreshPage()
            }, 300)
        }
    }

    /**
     * Like newPostRefresh, but the adapter list is cleared and the middle list loader is shown in
     * its place.
     */
    private fun listRefresh() {
        if (isExpanded) {
            showListLoading()
            topicTalkFeedAdapter.clearAdapterList()
            refreshPage()
        } else {
            binding.rcvFeed.scrollToPosition(0)
            binding.rcvFeed.animate().alpha(0f)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rcvFeed.animate().alpha(1f)
                topicTalkFeedAdapter.clearAdapterList()
                showListLoading()
                refreshPage()
            }, 300)
        }
    }

    /**
     * Public so code outside this fragment can show or hide the new-post button. A false call
     * hides it only when isNewPost is already false. Once showButtonNewPost has run, the button
     * stays until resetBedgeNewPost or refreshPage clears the flag.
     */
    fun setButtonNewPost(show: Boolean) {
        if (show) {
            showButtonNewPost()
        } else {
            if (!this@TopicTalkFeedFragment.isNewPost) {
                hideButtonNewPost()
            }
        }
    }

    /**
     * Public switch between the unread and read mention-match icons.
     */
    fun setMentionmatch(show: Boolean) {
        if (show) {
            unReadMentionMatch()
        } else {
            readMentionMatch()
        }
    }

    private fun showButtonNewPost() {
        isNewPost = true
        // A NullPointerException raised while touching binding is logged instead of thrown, so a
        // call with no view does not crash.
        try {
            binding.btnNewPost.alpha = 1f
            binding.btnNewPost.visible()
        } catch (e: NullPointerException) {
            Log.e(Extra.ERROR_MESSAGE, e.toString())
        }
    }

    private fun hideButtonNewPost() {
        isNewPost = false
        // Fades out over 300 ms and only then sets the button to gone. The flag is already false
        // before the fade starts.
        binding.btnNewPost.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    try {
                        binding.btnNewPost.gone()
                    } catch (e: NullPointerException) {
                        Log.e(Extra.ERROR_MESSAGE, e.toString())
                    }
                }
            })
    }

    private fun resetBedgeNewPost() {
        // The flag is cleared first so that the zero count passes the check in setBagdeTabLooking
        // and really clears the tab badge.
        isNewPost = false
        setBagdeTabLooking(0)
    }

    private fun unReadMentionMatch() {
        binding.ivTalkMentionMatch.setImageResource(R.drawable.ic_talk_mentionmatch_badge)
    }

    private fun readMentionMatch() {
        binding.ivTalkMentionMatch.setImageResource(R.drawable.ic_talk_mentionmatch)
    }

    private fun showShimmerLoading() {
        // The whole swipe layout is hidden, not just the list, so pull-to-refresh cannot start
        // while the shimmer shows.
        binding.swTopicTalk.gone()
        binding.shimmerLookingFeed.root.visible()
    }

    private fun hideShimmerLoading() {
        binding.swTopicTalk.visible()
        binding.shimmerLookingFeed.root.gone()
    }

    private fun showNewPostLoading() {
        binding.loadingNewPost.visible()
    }

    private fun hideNewPostLoading() {
        binding.loadingNewPost.gone()
    }

    private fun showListLoading() {
        binding.loadingList.visible()
    }

    private fun hideListLoading() {
        binding.loadingList.gone()
    }

    /**
     * A null model changes nothing. Each response builds a new invite dialog with the latest link
     * and attaches it to the invite button, replacing the previous click handler.
     */
    private fun updateTalkCommunity(talkCommunity: TopicTalkCommunityModel?) {
        talkCommunity?.let {
            binding.topicTalkFeedCommunity.tvTopicTalkCommunityMembers.text =
                talkCommunity.communityMembers
            talkCommunity.communityMembersImageLists?.let {
                topicTalkCommunityMembersAdapter.setAdapterList(it)
            }
            val talkInviteDialog = requireContext().let { context ->
                TopicTalkInviteDialog(context).apply {
                    setLink(talkCommunity.communityInviteLink)
                    setListener(this@TopicTalkFeedFragment)
                }
            }

            binding.topicTalkFeedCommunity.btnInvite.setOnClickListener {
                talkInviteDialog.show()
            }
        }
    }

    /**
     * A null list is ignored. The adapter is switched to feed mode before each list is handed
     * over.
     */
    private fun updateTalkFeed(feedList: ArrayList<TopicTalkFeedObject>?) {
        feedList?.let {
            topicTalkFeedAdapter.setIsLookingFeed()
            topicTalkFeedAdapter.setAdapterList(feedList)
        }
    }

    /**
     * Confirming only asks for the reason list. Its observer shows the reasons, and onReportReason
     * sends the report for mPostId.
     */
    private fun setTwoOptionDialogReport() {
        showTwoOptionDialog(
            body = this.getString(R.string.topic_talk_dialog_report),
            bodyColor = R.color.all_red,
            cancel = getString(R.string.all_not),
            cancelTextColor = R.color.all_gray7,
            confirm = getString(R.string.all_yes),
            confirmTextColor = R.color.all_red,
        ) {
            // Requests the reason list; nothing is sent for the post yet.
            viewModel.getReportReason()
        }
    }

    private fun deletePost(postId: Long?) {
        showTwoOptionDialog(
            body = this.getString(R.string.topic_talk_dialog_delete_post),
            bodyColor = R.color.all_red,
            cancel = getString(R.string.all_not),
            cancelTextColor = R.color.all_gray7,
            confirm = getString(R.string.all_yes),
            confirmTextColor = R.color.all_red,
        ) {
            // mPostId must already hold this post's id when the delete result comes back.
            viewModel.topicTalkDelete(postId.toString())
        }
    }

    private fun deleteComment(postId: Long?, parentID: Long?) {
        showTwoOptionDialog(
            body = this.getString(R.string.topic_talk_dialog_delete),
            bodyColor = R.color.all_red,
            cancel = getString(R.string.all_not),
            cancelTextColor = R.color.all_gray7,
            confirm = getString(R.string.all_yes),
            confirmTextColor = R.color.all_red,
        ) {
            // The request receives the parent id first and the comment id second, which is the
            // reverse of this method's parameter order.
            detailViewModel.topicTalkReplyDelete(
                parentID.toString(),
                postId.toString(),
            )
        }
    }

    /**
     * Every error path in this fragment shows the same warning dialog with only the body text
     * changing.
     */
    private fun showAlertDialog(message: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red)
            .setBody(message)
            .show()
    }

    private fun openArticle() {
        // The article screen is opened from here with empty topic and category ids and as not
        // coming from a notification.
        val intent = Intent(context, ArticleActivity::class.java).apply {
            putExtra(Extra.FROM_APP_NOTIFICATION, false)
            putExtra(Extra.TOPIC_ID, "")
            putExtra(Extra.CATEGORY_ID, "")
        }
        requireActivity().startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    private fun openLookingDetail(
        postId: Long?,
        isComment: Boolean = false,
        isReply: Boolean = false,
        isMentionMatch: Boolean = false,
        isScrollToLast: Boolean = false,
        isSticky: Boolean = false
    ) {
        // The analytics event is sent before the detail screen opens.
        sendAnalytics(
            AnalyticObject(
                "Looking",
                "Press Detail",
                "Looking"
            )
        )
        Intent(context, TopicTalkDetailActivity::class.java).apply {
            putExtra(Extra.LOOKING_ID, postId.toString())
            putExtra(Extra.LOOKING_IS_COMMENT, isComment)
            putExtra(Extra.LOOKING_IS_REPLY, isReply)
            putExtra(Extra.LOOKING_IS_MENTIONMATCHOFFER, isMentionMatch)
            putExtra(Extra.LOOKING_IS_SCROLLTOLAST, isScrollToLast)
            putExtra(Extra.LOOKING_IS_STICKY, isSticky)

        }.also { intent ->
            topicFeedDetail.launch(intent)
            requireActivity().overridePendingTransition(
                R.anim.anim_slide_in_right,
                R.anim.nothing
            )
        }
    }

    /**
     * Every reload path ends here. It clears the link thumbnail list, asks the view model to
     * reload, hides the bottom spinner and the new-post button, and expands the header. The
     * expansion makes the offset listener set isExpanded back to true.
     */
    private fun refreshPage() {
        LookingFragmentFeedSingleton().clearLinkThumbnailList()
        viewModel.refreshPage()
        binding.loadingFetch.visibility = View.GONE
        hideButtonNewPost()
        binding.appBar.setExpanded(true)
    }

    /**
     * parentId and postId go to lookingEditComment in that order. The call site passes (text,
     * comment id, parent id), and the result is placed through the mPostId lookup.
     */
    private fun editTopicTalk(recentText: String, postId: String, parentId: String) {
        val dialog = CommentReplyEditDialog.newInstance(recentText)
        dialog.setListener(object : CommentReplyEditDialog.CommentReplyEditDialogListener {
            override fun onUpdate(commentReplyText: String) {
                viewModel.lookingEditComment(parentId, postId, commentReplyText)
            }

            override fun onClose() {
            }
        })
        activity?.let { activity ->
            activity.supportFragmentManager?.let {
                dialog.show(it, "EDIT COMMENT REPLY")
            }
        }
    }

    private fun setBagdeTabLooking(countNewMatch: Int) {
        // The cast assumes this fragment sits in TabActivity, and any other host throws a
        // ClassCastException.
        val activity = requireActivity() as TabActivity
        // Positive counts are always applied. Zero or less is applied only when no new post is
        // pending, so resetBedgeNewPost must clear isNewPost first.
        if (countNewMatch > 0) {
            activity.setNotificationTabLooking(countNewMatch)
        } else {
            if (!this@TopicTalkFeedFragment.isNewPost) {
                activity.setNotificationTabLooking(countNewMatch)
            }
        }
    }

    private fun replaceItemPosition(position: Int, item: TopicTalkFeedObject) {
        topicTalkFeedAdapter.replaceItemPosition(position, item)
        if (item is TopicTalkFeedObject.TopicTalkNormalPost) {
            // After a normal post is replaced, a comment row right below it is dropped. The
            // position < itemCount - 1 check means that with 10 rows only positions 0 to 8 look at
            // the row below.
            if (position < (topicTalkFeedAdapter.itemCount - 1) && topicTalkFeedAdapter.getTypeComment(
                    position + 1
                )
            ) {
                topicTalkFeedAdapter.removeCommentListPosition(position + 1)
            }
        }
    }

    /**
     * Asks the hosting TabActivity to update its tab info. Called at the start of both result
     * callbacks, before the result data is read.
     */
    private fun updateTabInfo() {
        val activity = requireActivity() as TabActivity
        activity.lookingUpdateTabInfo()
    }


    private fun openSearch() {
        val intent = Intent(context, LookingSearchActivity::class.java)
        searchResult.launch(intent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    /**
     * mPostId is cleared first so no pending id is carried across the other list screen.
     */
    private fun openFeedList(mode: String) {
        clearData()
        val intent = Intent(context, TopicTalkFeedListActivity::class.java).apply {
            putExtra(Extra.MODE, mode)
        }
        feedListResult.launch(intent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    private fun openCreatePost() {
        val intent = Intent(context, TopicTalkCreateActivity::class.java)
        createPostResult.launch(intent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    /**
     * Opened with a plain startActivity, so nothing in this feed changes when the screen closes.
     */
    private fun openMyStockDetail(topicID: String?, isOwner: Boolean) {
        val intent = Intent(activity, TopicDetailActivity::class.java)
        intent.putExtra(Extra.MYSTOCK_ID, topicID)
        requireActivity().startActivity(intent)
    }

    /**
     * Uses the same launcher as create. The edit result then refetches only this post by id.
     */
    private fun openEditPost(postID: String) {
        val intent = Intent(context, TopicTalkCreateActivity::class.java).apply {
            putExtra(Extra.LOOKING_ID, postID)
        }
        createPostResult.launch(intent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    /**
     * The offers screen opens without a result callback; repeated taps are blocked by
     * ButtonUtils.isButtonPrevented().
     */
    private fun openMentionMatchOfferSelected(offerListID: String) {
        if (!ButtonUtils.isButtonPrevented()) {
            startActivity(
                Intent(context, OfferedMentionMatchActivity::class.java).putExtra(
                    Extra.LOOKING_OFFER_LIST_ID,
                    offerListID
                )
            )
        }
    }

    /**
     * Holds the promote request until the coin balance arrives. A pin passes a package item, a
     * boost passes a package string, and the other value stays null.
     */
    private fun setValueLookingPromote(
        lookingID: String?,
        item: PackageList? = null,
        packageBoost: String? = null,
        type: Int
    ) {
        this@TopicTalkFeedFragment.lookingID = lookingID
        packageListItem = item
        this@TopicTalkFeedFragment.packageBoost = packageBoost
        promoteType = type
    }

    /**
     * Called by the swipe gesture. The list is cleared and the list loader shown. The swipe
     * spinner is stopped by the feed or error observer.
     */
    override fun onRefresh() {
        resetBedgeNewPost()
        showListLoading()
        topicTalkFeedAdapter.clearAdapterList()
        refreshPage()
    }

    override fun onProfileClicked(id: String?) {
        TopicProfileUtils.openProfile(requireActivity(), id)
    }

    // Detail
    override fun onOpenTalkDetail(
        postId: Long?,
        isComment: Boolean,
        isReply: Boolean,
        isScrollToLast: Boolean,
        isSticky: Boolean
    ) {
        // Feed rows never open the mention-match offer view through this path; onMentionMatchOffer
        // does that.
        openLookingDetail(postId, isComment, isReply, false, isScrollToLast, isSticky)
    }

    override fun onContactClicked(contact: TopicTalkContactModel?) {
        TopicTalkContactDialog(requireContext()).apply {
            // The contact is expected to be non-null (the !! throws otherwise). This fragment also
            // receives the dialog's events.
            setContact(contact!!).setListener(this@TopicTalkFeedFragment).show()
        }
    }

    override fun onContactClicked(mode: String, contact: String?) {
        // "CALL" and "LINE" open their app only with a non-null contact. "WECHAT" and "WHATAPP"
        // only show a toast, and any other mode does nothing.
        when (mode) {
            "CALL" -> contact?.let { openPhoneCall(it) }
            "LINE" -> contact?.let { openLineID(it) }
            "WECHAT" -> showToastShort("Wechat")
            "WHATAPP" -> showToastShort("WhatApp")
        }
    }

    override fun shareLinkPost(url: String?) {
        url?.let {
            ShareUtils.share(requireContext(), url)
        }
    }

    override fun onPreviewImage(url: String?) {
        TopicTalkUtils.onPreviewImage(parentFragmentManager, url)
    }

    override fun onPreviewLink(url: String?) {
        url?.let {
            openUrlWeb(url)
        }
    }

    override fun onMenuMore(menuMore: TopicTalkFeedMenuMore) {
        // Post menu sheet. Its choices come back through the onMenu callbacks below.
        TopicTalkUtils.showMenuTopicBottomSheet(this, parentFragmentManager, menuMore)
    }

    override fun onMenuMoreComment(menuMore: TopicTalkFeedMenuMore) {
        // Same sheet, with the final true for a comment.
        TopicTalkUtils.showMenuTopicBottomSheet(this, parentFragmentManager, menuMore, true)
    }

    override fun onFavoritePost(postId: Long?, isFavorite: Boolean, position: Int) {
        // postPosition is stored so the getPostFavoriteObservable observer can update the right row.
        postPosition = position
        viewModel.topicTalkFavorite(postId.toString(), isFavorite)
    }

    override fun onMentionMatchOffer(topicID: Long?) {
        openLookingDetail(topicID, isMentionMatch = true)
    }

    override fun onOfferViewAll(offerListID: String?) {
        offerListID?.let { openMentionMatchOfferSelected(offerListID) }
    }

    override fun onOfferItemClicked(topicID: String?, isOwner: Boolean?) {
        // A null isOwner opens nothing.
        isOwner?.let { openMyStockDetail(topicID, isOwner) }
    }

    override fun onLongClickedText(text: String?) {
        // The text is copied even when null, through toString. The confirmation toast shows only
        // when isAnSamsungDevice() returns false.
        getActivity()?.let { activity ->
            activity.copyText(text.toString())
        }

        if (!isAnSamsungDevice()) {
            context?.toastShort(getString(R.string.all_copy))
        }
    }

    override fun onPostPromote(topicID: String?) {
        // The chosen package comes back through onLookingPinPost or onLookingBoostNow.
        TopicTalkUtils.openBottomSheetPromotePost(parentFragmentManager, this, topicID.toString())
    }

    override fun onMyLooking() {
        openFeedList("LOOKING_LIST_MY_LOOKING")
    }

    override fun setStatusPullToRefresh(isRefresh: Boolean) {
        // Lets the adapter turn pull-to-refresh on or off. The app bar offset listener writes the
        // same flag, so the latest call wins.
        binding.swTopicTalk.isEnabled = isRefresh
    }

    // Feed List Contact
    override fun onMessageClicked(
        profileID: String,
        profileUsername: String,
        message: String
    ) {
        // The current user's id is passed along, and it is empty until the profile response
        // arrives.
        openDirectChat(
            profileID,
            profileUsername,
            userProfileID,
            message
        )
    }

    override fun onLineClicked(line: String) {
        openLineID(line)
    }

    override fun onTelClicked(tel: String) {
        openPhoneCall(tel)
    }

    override fun onEmailClicked(email: String) {
        openEmail(email)
    }

    override fun onWeChatClicked(weChat: String) {
        openWechat(weChat)
    }

    override fun onWhatAppClicked(whatApp: String) {
        // WhatsApp opens with a fixed message from resources.
        openWhatAppWithMessage(whatApp, getString(R.string.topic_talk_whatapp_massage))
    }

    // Comment
    override fun onMenuReport(postId: Long?, position: Int) {
        // The report request in onReportReason reads this id. onReportClose clears it.
        mPostId = postId.toString()
        setTwoOptionDialogReport()
    }

    override fun onMenuEditPost(postId: Long?, position: Int) {
        openEditPost(postId.toString())
        // The createPostResult callback sets dataPosition again from the post id.
        dataPosition = position
    }

    override fun onMenuEditComment(id: Long?, parentID: Long?, text: String?, position: Int) {
        // mPostId is set to the parent id here. The dialog's onUpdate comes only after the user
        // confirms, by which time the field is filled.
        editTopicTalk(text.toString(), id.toString(), parentID.toString())
        mPostId = parentID.toString()
    }

    override fun onMenuNotificationPost(postId: Long?, isNotification: Boolean, position: Int) {
        // postPosition is assigned right after the request is sent. The notification observer
        // reads it when the response is delivered.
        viewModel.setPostNotification(postId.toString(), isNotification)
        postPosition = position
    }

    override fun onMenuDeletePost(postId: Long?, position: Int) {
        deletePost(postId)
        // The delete is confirmed later in the dialog. mPostId must still hold this id when the
        // getTopicTalkDeleteLiveData observer runs.
        mPostId = postId.toString()
    }

    override fun onMenuDeleteComment(id: Long?, parentID: Long?, position: Int) {
        deleteComment(id, parentID)
        // The parent id is stored because the comment-delete observer finds the comment row by it.
        mPostId = parentID.toString()
    }

    override fun onReportClose() {
        mPostId = null
    }

    // Dialog Report Reason
    override fun onReportReason(reasonId: String, reasonText: String) {
        // The second argument is sent empty. mPostId comes from onMenuReport.
        viewModel.topicTalkReport(mPostId, "", reasonId, reasonText)
    }

    /**
     * Called with a ready feed item, or with null to refetch by id. An id not in the list is
     * ignored.
     */
    override fun onEditPost(item: TopicTalkFeedObject?, postID: String?) {
        topicTalkFeedAdapter.getIndexItemPostByID(postID) {
            if (it != Extra.POSITION_EMPTY) {
                // Without an item, the post is refetched by id and the getTalkFeedListByIDObservable
                // observer applies it.
                if (item == null) {
                    dataPosition = it
                    viewModel.getTopicTalkFeedByID(postID.toString())
                } else {
                    replaceItemPosition(it, item)
                }
            }
        }
    }

    /**
     * Only the two top-view detail types are converted and placed in the list. Any other item, or
     * a null item, leaves the row as it is.
     */
    override fun onEditPost(item: TopicTalkDetailObject?, postID: String?) {
        postID?.let {
            topicTalkFeedAdapter.getIndexItemPostByID(postID) {
                if (it != Extra.POSITION_EMPTY) {
                    if (item is TopicTalkDetailObject.TopView) {
                        topicTalkFeedAdapter.replaceItemPosition(
                            it,
                            TopicTalkFeedObjectConverter().converterPostDetailToFeed(item)
                        )
                    } else if (item is TopicTalkDetailObject.TopViewMentionMatch) {
                        topicTalkFeedAdapter.replaceItemPosition(
                            it,
                            TopicTalkFeedObjectConverter().converterPostMentionMatchDetailToFeed(
                                item
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Removes the post's row when the id is found, then clears mPostId.
     */
    override fun onDeletePost(topicTalkID: String?) {
        topicTalkFeedAdapter.getIndexItemPostByID(topicTalkID) {
            if (it != Extra.POSITION_EMPTY) {
                topicTalkFeedAdapter.removePostListPosition(it)
                clearData()
            }
        }
    }

    /**
     * Unlike setNotification below, this checks for Extra.POSITION_EMPTY before updating the row.
     */
    override fun setFavoritePost(topicTalkID: String?, isFavorite: Boolean) {
        topicTalkFeedAdapter.getIndexItemPostByID(topicTalkID) {
            if (it != Extra.POSITION_EMPTY) {
                topicTalkFeedAdapter.setFavorite(isFavorite, it)
            }
        }
    }

    override fun setNotification(topicTalkID: String?, isNotification: Boolean) {
        // The position from the lookup goes straight to the adapter, with no Extra.POSITION_EMPTY
        // check.
        topicTalkFeedAdapter.getIndexItemPostByID(topicTalkID) {
            topicTalkFeedAdapter.setNotification(isNotification, it)
        }
    }

    // Comment Callback
    override fun onEditFirstComment() {
        Log.e("LookingActionDetailListener", "onEditFirstComment")
    }

    /**
     * With an item, the comment row found by the post id is replaced by the converted comment.
     * With null, the row at that comment's index is removed through removePostListPosition and
     * mPostId is cleared.
     */
    override fun onDeleteFirstComment(item: TopicTalkDetailObject?, postID: String?) {
        if (item != null) {
            topicTalkFeedAdapter.getIndexItemCommentByID(postID) {
                if (item is TopicTalkDetailObject.CommentView) {
                    topicTalkFeedAdapter.replaceItemPosition(
                        it,
                        TopicTalkFeedObjectConverter().converterCommentDetailToFeed(
                            item,
                            postID.toString()
                        )
                    )
                }
            }
        } else {
            topicTalkFeedAdapter.getIndexItemCommentByID(postID) {
                topicTalkFeedAdapter.removePostListPosition(it)
                clearData()
            }
        }
    }

    /**
     * Acts only for a CommentView item on a mention-match post row. A comment row just below that
     * post is replaced; otherwise addCommentPosition is called with the post's index. For example,
     * with the post at 4 and a comment at 5, row 5 is replaced.
     */
    override fun addFirstComment(item: TopicTalkDetailObject?, postID: String?) {
        topicTalkFeedAdapter.getIndexItemPostByID(postID) {
            if (it != Extra.POSITION_EMPTY) {
                if (item is TopicTalkDetailObject.CommentView
                    && topicTalkFeedAdapter.getTypeMentionMatch(it)
                ) {
                    // The bounds check stops reading past the end. With 10 rows, a post at 9 has
                    // no row below, so a comment is added instead.
                    if (it + 1 < topicTalkFeedAdapter.itemCount && topicTalkFeedAdapter.getTypeComment(it + 1)) {
                        topicTalkFeedAdapter.replaceItemPosition(
                            (it + 1),
                            TopicTalkFeedObjectConverter().converterCommentDetailToFeed(
                                item,
                                postID.toString()
                            )
                        )
                    } else {
                        topicTalkFeedAdapter.addCommentPosition(
                            it,
                            TopicTalkFeedObjectConverter().converterCommentDetailToFeed(
                                item,
                                postID.toString()
                            )
                        )
                    }
                }
            }
        }
    }

    // Invite Community
    override fun onInviteLine(line: String?) {

    }

    override fun onInviteFacebook(facebook: String?) {

    }

    override fun onInviteTwitter(twitter: String?) {

    }

    /**
     * Shares the invite link with the system share sheet; a null url does nothing.
     */
    override fun onInviteShare(url: String?) {
        url?.let {
            ShareUtils.share(requireContext(), url)
        }
    }

    // Looking Promote
    override fun onLookingPinPost(lookingID: String?, item: PackageList?) {
        // Type 1 is a pin and type 2 is a boost. The getCoinAvailableObservable observer opens the
        // promote dialog with these stored values once the balance arrives.
        setValueLookingPromote(lookingID, item, type = 1)
        showLoading()
        viewModel.getCoinAvailable()
    }

    /**
     * Same flow as a pin, but the stored value is the boost package string and the type is 2.
     */
    override fun onLookingBoostNow(lookingID: String?, packageBoost: String?) {
        setValueLookingPromote(lookingID, packageBoost = packageBoost, type = 2)
        showLoading()
        viewModel.getCoinAvailable()
    }

    /**
     * A successful promote shows a green success toast and clears and reloads the list, so the
     * promoted post appears in its new place.
     */
    override fun onLookingPromoteSuccess(title: String, description: String) {
        customToast(title, description, R.color.all_green_bright, R.drawable.ic_check_success)
        refreshList("ref_list")
    }

    override fun onLookingPromoteError(title: String, description: String) {
        // A failed promote only shows the red toast; the list is not reloaded.
        customToast(title, description, R.color.all_red, R.drawable.ic_check_failed)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param mode Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TopicTalkFeedFragment.
         */
        @JvmStatic
        fun newInstance(mode: String, param2: String) =
            TopicTalkFeedFragment().apply {
                // The keys must match the ones read in onCreate, or mode and param2 stay null.
                arguments = Bundle().apply {
                    putString("mode", mode)
                    putString("param2", param2)
                }
            }
    }
}

/*
 * Shows one paged list of looking posts for a mode and keeps it in step with changes made from its
 * rows, menus, dialogs, and the detail and edit screens. initView starts the first load and sets
 * up a scroll listener that asks LookingListViewModel for more pages, while initObservable binds
 * list, page and error results to the adapter and views. Row and menu actions first store their
 * target in shared fields (mPostId, postPosition, dataPosition and the promote values) and then
 * call a view model. The matching observer reads those fields to find the row, updates it and
 * resets them, so each action must set its fields before its request. Many changes set isAction,
 * which finishWithResult hands back to the host so its feed can reload.
 */
package com.rennelin.ui.topictalk.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rennelin.R
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.AnalyticObject
import com.rennelin.data.topictalk.feed.TopicTalkFeedObject
import com.rennelin.data.topictalk.feed.TopicTalkFeedObjectConverter
import com.rennelin.data.topictalk.promote.PackageList
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObject
import com.rennelin.databinding.FragmentTopicTalkFeedListBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.topictalk.CommentReplyEditDialog
import com.rennelin.dialog.topictalk.TopicTalkContactDialog
import com.rennelin.ui.offermentionmatch.offered.OfferedMentionMatchActivity
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.ui.topictalk.TopicTalkFeedViewModel
import com.rennelin.ui.topictalk.TopicTalkUtils
import com.rennelin.ui.topictalk.create.TopicTalkCreateActivity
import com.rennelin.ui.topictalk.listener.LookingActionDetailListener
import com.rennelin.ui.topictalk.listener.TopicTalkFeedListener
import com.rennelin.ui.topictalk.listener.TopicTalkFeedMenuMoreListener
import com.rennelin.ui.topictalk.listener.TopicTalkReasonListener
import com.rennelin.ui.topictalk.model.TopicTalkContactModel
import com.rennelin.ui.topictalk.model.TopicTalkFeedMenuMore
import com.rennelin.ui.topictalk.promote.bottomsheet.LookingPromoteSheetDialog
import com.rennelin.ui.topictalk.promote.dialog.DialogLookingPromoteSummary
import com.rennelin.ui.topictalk.recyclerview.TopicTalkFeedAdapter
import com.rennelin.ui.topictalk.singleton.LookingFragmentFeedSingleton
import com.rennelin.ui.topictalkdetail.TopicTalkDetailActivity
import com.rennelin.ui.topictalkdetail.TopicTalkDetailViewModel
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ShareUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.enums.LookingListType
import com.rennelin.utils.ext.copyText
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.toastShort
import com.rennelin.utils.ext.visible
import com.rennelin.utils.recyclerview.WrapContentLinearLayoutManager
import javax.inject.Inject

/**
 * Argument key for the mode string; newInstance writes it and onCreate reads it back.
 */
private const val MODE = "mode"

/**
 * One list of looking posts, chosen by mode (a LookingListType name): my lookings (or another
 * member's, when a profile ID is given), activity, favourites or looking-to-match. It is hosted by
 * TopicTalkFeedListActivity and hands the mode back through finishWithResult.
 */
class LookingListFragment :
    BaseBindingFragment<FragmentTopicTalkFeedListBinding>(FragmentTopicTalkFeedListBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener,
    TopicTalkFeedListener,
    TopicTalkContactDialog.EventListener,
    TopicTalkFeedMenuMoreListener,
    TopicTalkReasonListener,
    LookingActionDetailListener,
    LookingPromoteSheetDialog.LookingPromoteDialogListener,
    DialogLookingPromoteSummary.LookingPromoteSummaryDialogListener {
    /**
     * Loads list pages and the user profile, and sends favourite and delete requests; it is
     * injected in onCreate.
     */
    @Inject
    lateinit var viewModel: LookingListViewModel

    /**
     * Refetches single posts by ID and handles reports, post notifications, comment edits and the
     * coin balance used for promotion.
     */
    @Inject
    lateinit var feedViewModel: TopicTalkFeedViewModel

    /**
     * Used here only to delete comments under a post.
     */
    @Inject
    lateinit var detailViewModel: TopicTalkDetailViewModel

    /**
     * A LookingListType name read from the arguments; it picks the list to load, the empty text
     * and whether the match title shows.
     */
    private var mode: String = ""
    /**
     * Member ID from the arguments, sent with mode on every list load and refresh.
     */
    private var profileID: String = ""
    /**
     * Numeric list type from LookingListType.typeFeedId(mode). It is sent with favourite and
     * delete requests and compared with the favourites type to decide whether an unfavourited row
     * leaves the list.
     */
    private var typeFeedId: Int = 0
    /**
     * Row to replace or remove when a refetch by ID returns. It is set before each
     * getTopicTalkFeedByID call and reset to 0 by that observer.
     */
    private var dataPosition: Int = 0
    /**
     * Row of the last favourite or notification toggle, read by the matching observer and reset to
     * 0 there.
     */
    private var postPosition: Int = 0
    /**
     * Post chosen for pinning or boosting, kept until the coin balance arrives and the promote
     * dialog opens.
     */
    private var lookingID: String? = null
    /**
     * ID of the post targeted by the pending action; for comment actions it is the parent post's
     * ID. clearData and onReportClose reset it to null.
     */
    private var mPostId: String? = null
    private var packageListItem: PackageList? = null
    private var packageBoost: String? = null
    /**
     * Stays -99 until a promote choice sets it to 1 for a pin or 2 for a boost.
     */
    private var promoteType: Int = -99
    /**
     * Current user's ID from the profile load, handed to the adapter and used as the sender in
     * direct chat.
     */
    private var userProfileID: String = ""
    /**
     * Latest value from isNextPageObservable; when it is false, scrolling to the end hides the
     * spinner and loads nothing.
     */
    private var isNextPage = true
    /**
     * Set by any change made from this list, so the caller knows to reload its feed.
     */
    private var isAction = false
    /**
     * Holds every row, with comments as their own rows under their posts; all stored positions
     * index into this adapter.
     */
    private val topicTalkFeedAdapter: TopicTalkFeedAdapter = TopicTalkFeedAdapter()

    /**
     * Takes the result from the detail screen. A returned post ID marks the list as changed, and
     * the post's row is removed when the mode says the post was not found, otherwise refetched.
     */
    private val topicFeedDetail = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // A missing intent or ID becomes an empty string, which the next check skips.
        val lookingID = data?.getStringExtra(Extra.LOOKING_ID) ?: ""
        if (lookingID != "") {
            isAction = true
            topicTalkFeedAdapter.getIndexItemPostByID(lookingID) {
                if (it != Extra.POSITION_EMPTY) {
                    if (data?.getStringExtra(Extra.MODE) == Extra.LOOKING_POST_NOT_FOUND) {
                        removePost(it)
                    } else {
                        // The post is refetched and its row replaced by the observer below.
                        dataPosition = it
                        feedViewModel.getTopicTalkFeedByID(lookingID)
                    }
                }
            }
        }
    }

    /**
     * Takes the result from the edit screen; only a successful edit with a non-empty ID leads to a
     * refetch.
     */
    private val createPostResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.let {
            if (it.getStringExtra(Extra.LOOKING_MODE) == Extra.LOOKING_EDIT_POST_SUCCESS) {
                val lookingID: String = it.getStringExtra(Extra.LOOKING_ID) ?: ""
                if (lookingID != "") {
                    isAction = true
                    // The refetch observer checks dataPosition against POSITION_EMPTY, so an ID
                    // not found in the list changes no row.
                    topicTalkFeedAdapter.getIndexItemPostByID(lookingID) { position ->
                        dataPosition = position
                        feedViewModel.getTopicTalkFeedByID(lookingID)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before any view model use, including the onCleared calls in
        // onDestroy.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            mode = it.getString(MODE) ?: ""
            profileID = it.getString(Extra.MEM_ID) ?: ""
        }
        typeFeedId = LookingListType.typeFeedId(mode)
        // The detail screen reports deletes and edits back to this list through the singleton.
        LookingFragmentFeedSingleton.instance.setLookingListFragment(this)
        setBackPressEvent(true)
        // The callback is tied to this fragment's lifecycle, so a back press goes through
        // finishWithResult and the host always gets the mode, plus the refresh flag when it is
        // set.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult()
            }
        })
    }

    override fun onDestroy() {
        // Unregisters so the singleton stops reaching a destroyed fragment.
        LookingFragmentFeedSingleton.instance.setLookingListFragment(null)
        // Stops any request still running once the fragment is closed.
        viewModel.onCleared()
        feedViewModel.onCleared()
        detailViewModel.onCleared()
        super.onDestroy()
    }

    /**
     * Hands the list mode back to the feed, which clears the match badge or reloads my lookings,
     * and LOOKING_FEED_REFRESH when anything was changed here.
     */
    fun finishWithResult() {
        val activity: Activity? = this.activity
        val data = Intent()
        data.putExtra(Extra.MODE, mode)
        if (isAction) data.putExtra(Extra.LOOKING_FEED_REFRESH, true)
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
        // Slides out to the right, the reverse of the slide-in used when detail and edit screens
        // open.
        activity?.overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
    }

    override fun initView() {
        // Search views from the shared layout are hidden because this list has no search.
        binding.lnLookingSearch.gone()
        binding.lnSearchRecentTitle.gone()
        binding.RlEmpty.gone()
        if (mode == LookingListType.LOOKING_LIST_LOOKING_TO_MATCH.name) {
            binding.tvTitleMentionmatch.visible()
        } else {
            binding.tvTitleMentionmatch.gone()
        }
        binding.viewEmpty.emptyTitle.text = LookingListType.textListEmpty(requireContext(), mode)
        binding.swTopicTalk.setOnRefreshListener(this)
        with(binding.rcvFeed) {
            layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = topicTalkFeedAdapter
        }
        topicTalkFeedAdapter.setFeedListener(this)
        topicTalkFeedAdapter.setParentRecyclerView(binding.rcvFeed)

        binding.rcvFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Worked example: with 10 rows, 4 attached children and the first visible at 6, 4
                // + 6 >= 10 triggers the next page; with no visible row the position is -1 and
                // nothing loads.
                val visibleItemCount = binding.rcvFeed.layoutManager?.childCount ?: 0
                val totalItemCount = binding.rcvFeed.layoutManager?.itemCount ?: 0
                val pastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The next page loads once the last row is on screen.
                if (visibleItemCount + pastVisibleItem >= totalItemCount && pastVisibleItem >= 0) {
                    // Each scroll event at the end calls getLookingList while isNextPage is true;
                    // isNextPageObservable turns it off.
                    if (isNextPage) {
                        binding.loadingFetch.visibility = View.VISIBLE
                        viewModel.getLookingList(mode, profileID)
                    } else {
                        binding.loadingFetch.visibility = View.GONE
                    }
                }
            }
        })

        // The profile is requested so the adapter gets the user ID; the shimmer hides the list
        // until the first result or error arrives.
        viewModel.getUserProfile()
        showShimmerLoading()
        viewModel.refreshPage(mode, profileID)
    }

    override fun initObservable() {
        viewModel.userProfileObservable.observe(viewLifecycleOwner) { profile ->
            userProfileID = profile.userId
            topicTalkFeedAdapter.setUserProfileID(userProfileID)
        }

        // First page or refresh result: it clears the shimmer, both spinners and the
        // pull-to-refresh state before filling the adapter.
        viewModel.talkFeedListObservable.observe(viewLifecycleOwner) { feedList ->
            hideShimmerLoading()
            binding.progressBar.gone()
            binding.loadingFetch.gone()
            if (binding.swTopicTalk.isRefreshing) {
                binding.swTopicTalk.isRefreshing = false
            }
            updateTalkFeed(feedList)
        }

        // A later page only needs the bottom spinner hidden; an empty page shows the empty view
        // through updateTalkFeed.
        viewModel.talkFeedListLoadMoreObservable.observe(viewLifecycleOwner) { feedList ->
            binding.loadingFetch.gone()
            updateTalkFeed(feedList)
        }

        viewModel.isNextPageObservable.observe(viewLifecycleOwner) {
            isNextPage = it
        }

        // A failed request clears every loading state so the screen is not left spinning, then
        // shows a generic warning.
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            binding.loadingFetch.gone()
            binding.viewLoading.gone()
            if (binding.swTopicTalk.isRefreshing) {
                binding.swTopicTalk.isRefreshing = false
            }
            showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
        }

        // A server message is shown as given; a null message only hides the shimmer.
        viewModel.resultErrorObservable.observe(viewLifecycleOwner) { message ->
            hideShimmerLoading()
            message?.let { showAlertDialog(it) }
        }

        // The value is the state before the toggle: true means the post was just unfavourited.
        viewModel.postFavoriteObservable.observe(viewLifecycleOwner) { wasFavorite ->
            LookingFragmentFeedSingleton.fragment?.setFavoritePost(mPostId, wasFavorite)
            // Example: on the favourites list, a post whose value comes back true was just
            // unfavourited, so its row goes; on other lists the row's star is flipped instead.
            if (wasFavorite && typeFeedId == LookingListType.LOOKING_LIST_FAVORITE.type) {
                removePost(postPosition)
            } else {
                topicTalkFeedAdapter.setFavorite(wasFavorite, postPosition)
            }
            postPosition = 0
            clearData()
        }

        viewModel.topicTalkDeleteLiveData.observe(viewLifecycleOwner) { isSuccess ->
            binding.viewLoading.gone()
            if (isSuccess) {
                LookingFragmentFeedSingleton.fragment?.onDeletePost(mPostId)
                // The row is found again by ID, since positions may have shifted while the confirm
                // dialog and request were pending.
                topicTalkFeedAdapter.getIndexItemPostByID(mPostId) { position ->
                    if (position != Extra.POSITION_EMPTY) {
                        removePost(position)
                    }
                }
                clearData()
            } else {
                showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
            }
        }

        feedViewModel.let { vm ->
            // A refetched post replaces its row, or the row goes when the post is gone.
            vm.getTalkFeedListByIDObservable().observe(viewLifecycleOwner) { result ->
                if (dataPosition != Extra.POSITION_EMPTY) {
                    if (!result.isNullOrEmpty()) {
                        topicTalkFeedAdapter.replaceItemPosition(dataPosition, result[0])
                    } else {
                        removePost(dataPosition)
                    }
                }
                dataPosition = 0
            }

            // The sheet gets this fragment as its listener, so the choice comes back through
            // onReportReason or onReportClose.
            vm.getReportReasonObservable().observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    TopicTalkUtils.showReportReason(this, parentFragmentManager, result)
                }
            }

            vm.getTopicTalkReportLiveData().observe(viewLifecycleOwner) { isSuccess ->
                if (isSuccess) {
                    showToastShort(getString(R.string.topic_talk_report_success))
                } else {
                    showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
                }
            }

            // The notification result updates this row and, through the singleton's fragment, the
            // same post there.
            vm.getPostNotificationObservable().observe(viewLifecycleOwner) { response ->
                isAction = true
                topicTalkFeedAdapter.setNotification(response, postPosition)
                LookingFragmentFeedSingleton.fragment?.setNotification(mPostId, response)
                postPosition = 0
                clearData()
            }

            // The edited comment's row is looked up under the parent post stored in mPostId by
            // onMenuEditComment.
            vm.getLookingFeedEditCommentObservable().observe(viewLifecycleOwner) { result ->
                result?.let {
                    topicTalkFeedAdapter.getIndexItemCommentByID(mPostId) {
                        topicTalkFeedAdapter.editCommentPosition(it, result)
                    }
                }
            }

            vm.getThrowableObservable().observe(viewLifecycleOwner) {
                showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
            }

            vm.getResultErrorObservable().observe(viewLifecycleOwner) { message ->
                message?.let { showAlertDialog(it) }
            }

            // The coin balance request was started by a pin or boost choice; the dialog opens with
            // the values stored by setValueLookingPromote. A null response only hides the loading
            // view.
            vm.getCoinAvailableObservable().observe(viewLifecycleOwner) { response ->
                hideLoading()
                response?.let {
                    TopicTalkUtils.openDialogLookingPromote(
                        parentFragmentManager,
                        this@LookingListFragment,
                        lookingID,
                        packageListItem,
                        packageBoost,
                        it.coinBalance,
                        promoteType
                    )
                }
            }
        }

        detailViewModel.getTopicTalkReplyDeleteLiveData().observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                topicTalkFeedAdapter.getIndexItemCommentByID(mPostId) {
                    // The comment sits right under its post, which is refetched by id.
                    dataPosition = it - 1
                    feedViewModel.getTopicTalkFeedByID(mPostId.toString())
                    topicTalkFeedAdapter.removeCommentListPosition(it)
                    clearData()
                }
            } else {
                showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
            }
        }
    }

    /**
     * Only the post ID is cleared here; positions are reset by the observers that use them.
     */
    private fun clearData() {
        mPostId = null
    }

    /**
     * Null or empty data shows the empty view instead of touching the adapter.
     */
    private fun updateTalkFeed(feedList: ArrayList<TopicTalkFeedObject>?) {
        if (!feedList.isNullOrEmpty()) {
            binding.RlEmpty.gone()
            binding.viewEmpty.root.gone()
            binding.swTopicTalk.visible()
            binding.rcvFeed.visible()
            topicTalkFeedAdapter.setAdapterList(feedList)
        } else {
            emptyData()
        }
    }

    /**
     * Removes a post row; the empty view shows once the last one has gone.
     */
    private fun removePost(position: Int) {
        isAction = true
        // Example: with one row left, the whole list is cleared and the empty view shown rather
        // than removing that row by position.
        if (topicTalkFeedAdapter.itemCount <= 1) {
            topicTalkFeedAdapter.clearAdapterList()
            topicTalkFeedAdapter.notifyDataSetChanged()
            emptyData()
        } else {
            topicTalkFeedAdapter.removePostListPosition(position)
        }
    }

    /**
     * The search no-data views are hidden so that only the mode's empty text is shown.
     */
    private fun emptyData() {
        binding.RlEmpty.visible()
        binding.viewEmpty.root.visible()
        binding.lnNoData.gone()
        binding.lnNoDataRecent.gone()
        binding.rcvFeed.gone()
    }

    private fun showShimmerLoading() {
        binding.swTopicTalk.gone()
        binding.shimmerLookingList.root.visible()
    }

    private fun hideShimmerLoading() {
        binding.swTopicTalk.visible()
        binding.shimmerLookingList.root.gone()
    }

    private fun showAlertDialog(message: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red)
            .setBody(message)
            .show()
    }

    /**
     * mPostId is already set by onMenuReport; confirming only fetches the reasons, and the report
     * itself is sent from onReportReason.
     */
    private fun setTwoOptionDialogReport() {
        showTwoOptionDialog(
            body = getString(R.string.topic_talk_dialog_report),
            bodyColor = R.color.all_red,
            cancel = getString(R.string.all_not),
            confirm = getString(R.string.all_yes),
        ) {
            feedViewModel.getReportReason()
        }
    }

    /**
     * The loading overlay shown on confirm is hidden by the topicTalkDeleteLiveData observer.
     */
    private fun deletePost(postId: Long?) {
        showTwoOptionDialog(
            body = getString(R.string.topic_talk_dialog_delete_post),
            bodyColor = R.color.all_red,
            cancel = getString(R.string.all_not),
            confirm = getString(R.string.all_yes),
        ) {
            binding.viewLoading.visible()
            viewModel.topicTalkDelete(postId.toString(), typeFeedId)
        }
    }

    /**
     * postId here is the comment's own ID, as passed by onMenuDeleteComment, and parentID is its
     * post's ID.
     */
    private fun deleteComment(postId: Long?, parentID: Long?) {
        showTwoOptionDialog(
            body = getString(R.string.topic_talk_dialog_delete),
            bodyColor = R.color.all_red,
            cancel = getString(R.string.all_not),
            confirm = getString(R.string.all_yes),
        ) {
            detailViewModel.topicTalkReplyDelete(parentID.toString(), postId.toString())
        }
    }

    /**
     * The new text goes to lookingEditComment with the parent ID first; the result reaches the
     * edit comment observer.
     */
    private fun editTopicTalk(recentText: String, postId: String, parentId: String) {
        val dialog = CommentReplyEditDialog.newInstance(recentText)
        dialog.setListener(object : CommentReplyEditDialog.CommentReplyEditDialogListener {
            override fun onUpdate(commentReplyText: String) {
                feedViewModel.lookingEditComment(parentId, postId, commentReplyText)
            }

            override fun onClose() {
            }
        })
        dialog.show(parentFragmentManager, "EDIT COMMENT REPLY")
    }

    /**
     * Opens the detail screen for a result, so edits and deletes made there come back through
     * topicFeedDetail.
     */
    private fun openLookingDetail(
        postId: Long?,
        isComment: Boolean = false,
        isReply: Boolean = false,
        isMentionMatch: Boolean = false,
        isScrollToLast: Boolean = false,
        isSticky: Boolean = false
    ) {
        sendAnalytics(AnalyticObject("Looking", "Press Detail", "Looking"))
        Intent(context, TopicTalkDetailActivity::class.java).apply {
            putExtra(Extra.LOOKING_ID, postId.toString())
            putExtra(Extra.LOOKING_IS_COMMENT, isComment)
            putExtra(Extra.LOOKING_IS_REPLY, isReply)
            putExtra(Extra.LOOKING_IS_MENTIONMATCHOFFER, isMentionMatch)
            putExtra(Extra.LOOKING_IS_SCROLLTOLAST, isScrollToLast)
            putExtra(Extra.LOOKING_IS_STICKY, isSticky)
        }.also { intent ->
            topicFeedDetail.launch(intent)
            requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
        }
    }

    /**
     * Opens the post editor for a result handled by createPostResult.
     */
    private fun openEditPost(postID: String) {
        val intent = Intent(context, TopicTalkCreateActivity::class.java).apply {
            putExtra(Extra.LOOKING_ID, postID)
        }
        createPostResult.launch(intent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    private fun openMyStockDetail(topicID: String?) {
        val intent = Intent(activity, TopicDetailActivity::class.java)
        intent.putExtra(Extra.MYSTOCK_ID, topicID)
        requireActivity().startActivity(intent)
    }

    private fun openMentionMatchOfferSelected(offerListID: String) {
        if (!ButtonUtils.isButtonPrevented()) {
            startActivity(
                Intent(context, OfferedMentionMatchActivity::class.java)
                    .putExtra(Extra.LOOKING_OFFER_LIST_ID, offerListID)
            )
        }
    }

    /**
     * Stores the promote choice for the coin balance observer; item is null for a boost and
     * packageBoost is null for a pin.
     */
    private fun setValueLookingPromote(
        lookingID: String?,
        item: PackageList? = null,
        packageBoost: String? = null,
        type: Int
    ) {
        this@LookingListFragment.lookingID = lookingID
        packageListItem = item
        this@LookingListFragment.packageBoost = packageBoost
        promoteType = type
    }

    /**
     * Rows are cleared first so the reloaded first page replaces them; the list observer stops the
     * refresh spinner.
     */
    override fun onRefresh() {
        topicTalkFeedAdapter.clearAdapterList()
        viewModel.refreshPage(mode, profileID)
    }

    override fun onProfileClicked(id: String?) {
        TopicProfileUtils.openProfile(requireActivity(), id)
    }

    override fun onOpenTalkDetail(
        postId: Long?,
        isComment: Boolean,
        isReply: Boolean,
        isScrollToLast: Boolean,
        isSticky: Boolean
    ) {
        openLookingDetail(postId, isComment, isReply, false, isScrollToLast, isSticky)
    }

    override fun onContactClicked(contact: TopicTalkContactModel?) {
        contact?.let {
            TopicTalkContactDialog(requireContext()).setContact(it).setListener(this).show()
        }
    }

    /**
     * Only the four listed mode strings act; any other mode or a null contact does nothing.
     */
    override fun onContactClicked(mode: String, contact: String?) {
        when (mode) {
            "CALL" -> contact?.let { openPhoneCall(it) }
            "LINE" -> contact?.let { openLineID(it) }
            "WECHAT" -> contact?.let { openWechat(it) }
            "WHATAPP" -> contact?.let { openWhatAppWithMessage(it, getString(R.string.topic_talk_whatapp_massage)) }
        }
    }

    override fun shareLinkPost(url: String?) {
        url?.let { ShareUtils.share(requireContext(), it) }
    }

    override fun onPreviewImage(url: String?) {
        TopicTalkUtils.onPreviewImage(parentFragmentManager, url)
    }

    override fun onPreviewLink(url: String?) {
        url?.let { openUrlWeb(it) }
    }

    override fun onMenuMore(menuMore: TopicTalkFeedMenuMore) {
        TopicTalkUtils.showMenuTopicBottomSheet(this, parentFragmentManager, menuMore)
    }

    override fun onMenuMoreComment(menuMore: TopicTalkFeedMenuMore) {
        TopicTalkUtils.showMenuTopicBottomSheet(this, parentFragmentManager, menuMore, true)
    }

    /**
     * Position and ID are stored for the postFavoriteObservable observer before the request is
     * sent.
     */
    override fun onFavoritePost(postId: Long?, isFavorite: Boolean, position: Int) {
        isAction = true
        postPosition = position
        mPostId = postId.toString()
        viewModel.topicTalkFavorite(postId.toString(), isFavorite, typeFeedId)
    }

    override fun onMentionMatchOffer(topicID: Long?) {
        openLookingDetail(topicID, isMentionMatch = true)
    }

    override fun onOfferViewAll(offerListID: String?) {
        offerListID?.let { openMentionMatchOfferSelected(it) }
    }

    override fun onOfferItemClicked(topicID: String?, isOwner: Boolean?) {
        openMyStockDetail(topicID)
    }

    override fun onLongClickedText(text: String?) {
        activity?.copyText(text.toString())
        // The copy toast is skipped where isAnSamsungDevice is true.
        if (!isAnSamsungDevice()) {
            context?.toastShort(getString(R.string.all_copy))
        }
    }

    override fun onPostPromote(topicID: String?) {
        TopicTalkUtils.openBottomSheetPromotePost(parentFragmentManager, this, topicID.toString())
    }

    override fun onMyLooking() {
    }

    /**
     * Lets a row turn the list's pull-to-refresh off and back on.
     */
    override fun setStatusPullToRefresh(isRefresh: Boolean) {
        binding.swTopicTalk.isEnabled = isRefresh
    }

    // Contact dialog
    override fun onMessageClicked(profileID: String, profileUsername: String, message: String) {
        // The current user's ID from the profile load is passed as the sender.
        openDirectChat(profileID, profileUsername, userProfileID, message)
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
        openWhatAppWithMessage(whatApp, getString(R.string.topic_talk_whatapp_massage))
    }

    // Menu more
    override fun onMenuReport(postId: Long?, position: Int) {
        mPostId = postId.toString()
        setTwoOptionDialogReport()
    }

    override fun onMenuEditPost(postId: Long?, position: Int) {
        openEditPost(postId.toString())
        // Stored for the refetch after the editor returns, although createPostResult sets it again
        // from the row it finds.
        dataPosition = position
    }

    override fun onMenuEditComment(id: Long?, parentID: Long?, text: String?, position: Int) {
        editTopicTalk(text.toString(), id.toString(), parentID.toString())
        // The parent post's ID is kept so the edit result can find the comment row under that
        // post.
        mPostId = parentID.toString()
    }

    /**
     * Position and ID are stored for the notification observer before the request.
     */
    override fun onMenuNotificationPost(postId: Long?, isNotification: Boolean, position: Int) {
        postPosition = position
        mPostId = postId.toString()
        feedViewModel.setPostNotification(postId.toString(), isNotification)
    }

    override fun onMenuDeletePost(postId: Long?, position: Int) {
        deletePost(postId)
        // Set while the confirm dialog is still open, so the delete observer can find the row once
        // the request succeeds.
        mPostId = postId.toString()
    }

    override fun onMenuDeleteComment(id: Long?, parentID: Long?, position: Int) {
        deleteComment(id, parentID)
        mPostId = parentID.toString()
    }

    // Report reason
    override fun onReportClose() {
        mPostId = null
    }

    /**
     * Reports the post stored by onMenuReport; the result goes to the report observer.
     */
    override fun onReportReason(reasonId: String, reasonText: String) {
        feedViewModel.topicTalkReport(mPostId, "", reasonId, reasonText)
    }

    // Changes made on the detail screen
    override fun onEditPost(item: TopicTalkFeedObject?, postID: String?) {
        // A null item means the detail screen sent no data, so the post is refetched; otherwise
        // the row is replaced directly.
        topicTalkFeedAdapter.getIndexItemPostByID(postID) {
            if (it != Extra.POSITION_EMPTY) {
                isAction = true
                if (item == null) {
                    dataPosition = it
                    feedViewModel.getTopicTalkFeedByID(postID.toString())
                } else {
                    topicTalkFeedAdapter.replaceItemPosition(it, item)
                }
            }
        }
    }

    /**
     * Only the two top view kinds are converted to feed rows; any other detail item leaves the row
     * as it is.
     */
    override fun onEditPost(item: TopicTalkDetailObject?, postID: String?) {
        topicTalkFeedAdapter.getIndexItemPostByID(postID) {
            if (it != Extra.POSITION_EMPTY) {
                isAction = true
                if (item is TopicTalkDetailObject.TopView) {
                    topicTalkFeedAdapter.replaceItemPosition(it, TopicTalkFeedObjectConverter().converterPostDetailToFeed(item))
                } else if (item is TopicTalkDetailObject.TopViewMentionMatch) {
                    topicTalkFeedAdapter.replaceItemPosition(it, TopicTalkFeedObjectConverter().converterPostMentionMatchDetailToFeed(item))
                }
            }
        }
    }

    override fun onDeletePost(topicTalkID: String?) {
        topicTalkFeedAdapter.getIndexItemPostByID(topicTalkID) {
            if (it != Extra.POSITION_EMPTY) {
                removePost(it)
            }
        }
    }

    override fun setFavoritePost(topicTalkID: String?, isFavorite: Boolean) {
        topicTalkFeedAdapter.getIndexItemPostByID(topicTalkID) {
            if (it != Extra.POSITION_EMPTY) {
                isAction = true
                // Like the adapter, this takes the state before the toggle.
                topicTalkFeedAdapter.setFavorite(isFavorite, it)
            }
        }
    }

    /**
     * Unlike the other post changes from the detail screen, this one leaves isAction unchanged.
     */
    override fun setNotification(topicTalkID: String?, isNotification: Boolean) {
        topicTalkFeedAdapter.getIndexItemPostByID(topicTalkID) {
            if (it != Extra.POSITION_EMPTY) {
                topicTalkFeedAdapter.setNotification(isNotification, it)
            }
        }
    }

    override fun onEditFirstComment() {
    }

    override fun onDeleteFirstComment(item: TopicTalkDetailObject?, postID: String?) {
        // The first comment row under the post is replaced by the new first comment when one is
        // given, and removed otherwise.
        topicTalkFeedAdapter.getIndexItemCommentByID(postID) {
            if (item is TopicTalkDetailObject.CommentView) {
                topicTalkFeedAdapter.replaceItemPosition(it, TopicTalkFeedObjectConverter().converterCommentDetailToFeed(item, postID.toString()))
            } else {
                topicTalkFeedAdapter.removeCommentListPosition(it)
            }
        }
    }

    override fun addFirstComment(item: TopicTalkDetailObject?, postID: String?) {
        topicTalkFeedAdapter.getIndexItemPostByID(postID) {
            // Only post rows whose adapter check getTypeMentionMatch passes receive the new first
            // comment.
            if (it != Extra.POSITION_EMPTY && item is TopicTalkDetailObject.CommentView && topicTalkFeedAdapter.getTypeMentionMatch(it)) {
                val comment = TopicTalkFeedObjectConverter().converterCommentDetailToFeed(item, postID.toString())
                // Example: with the post at row 3, a comment at row 4 is replaced; if row 4 is not
                // a comment or does not exist, the comment is added under row 3.
                if (it + 1 < topicTalkFeedAdapter.itemCount && topicTalkFeedAdapter.getTypeComment(it + 1)) {
                    topicTalkFeedAdapter.replaceItemPosition(it + 1, comment)
                } else {
                    topicTalkFeedAdapter.addCommentPosition(it, comment)
                }
            }
        }
    }

    // Looking promote
    override fun onLookingPinPost(lookingID: String?, item: PackageList?) {
        // The coin balance is fetched before the promote dialog opens, so the choice is stored
        // first.
        setValueLookingPromote(lookingID, item, type = 1)
        showLoading()
        feedViewModel.getCoinAvailable()
    }

    override fun onLookingBoostNow(lookingID: String?, packageBoost: String?) {
        setValueLookingPromote(lookingID, packageBoost = packageBoost, type = 2)
        showLoading()
        feedViewModel.getCoinAvailable()
    }

    /**
     * A successful promotion can change the order of the list, so it is reloaded from the first
     * page.
     */
    override fun onLookingPromoteSuccess(title: String, description: String) {
        customToast(title, description, R.color.all_green_bright, R.drawable.ic_check_success)
        isAction = true
        topicTalkFeedAdapter.clearAdapterList()
        viewModel.refreshPage(mode, profileID)
    }

    override fun onLookingPromoteError(title: String, description: String) {
        customToast(title, description, R.color.all_red, R.drawable.ic_check_failed)
    }

    companion object {
        /**
         * Puts the mode and profile ID into the arguments, which onCreate reads.
         */
        @JvmStatic
        fun newInstance(mode: String, profileID: String) =
            LookingListFragment().apply {
                arguments = Bundle().apply {
                    putString(MODE, mode)
                    putString(Extra.MEM_ID, profileID)
                }
            }
    }
}

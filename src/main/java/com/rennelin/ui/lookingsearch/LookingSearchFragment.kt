/*
 * Provides a search screen for posts that uses one RecyclerView for two lists: recent searches
 * first, then search results once typing pauses for 1.5 seconds. Typed text goes through a
 * main-thread Handler debounce into doSearch, which gives the query to LookingSearchViewModel and
 * swaps the list to the feed adapter. LiveData observers then fill the list, page it and show the
 * empty states. Post actions such as favorite, notification, delete, report and promote keep the
 * target post in mPostId, postPosition or dataPosition until the matching observer reads them, so
 * a request must be sent before its result arrives. Returning from the detail or edit screens
 * reloads that one post in place. Pressing back finishes the activity and, if anything may have
 * changed, asks the caller to refresh its feed.
 */
package com.rennelin.ui.lookingsearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.AnalyticObject
import com.rennelin.data.mystock_new.RecentSearch
import com.rennelin.data.topictalk.feed.TopicTalkFeedObject
import com.rennelin.data.topictalk.promote.PackageList
import com.rennelin.databinding.FragmentTopicTalkFeedListBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.topictalk.TopicTalkContactDialog
import com.rennelin.ui.lookingsearch.recent.LookingRecentAdapter
import com.rennelin.ui.offermentionmatch.offered.OfferedMentionMatchActivity
import com.rennelin.ui.profile.ProfileViewModel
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
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.ShareUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.ext.copyText
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.toastShort
import com.rennelin.utils.ext.visible
import com.rennelin.utils.recyclerview.WrapContentLinearLayoutManager
import javax.inject.Inject

/**
 * Implements the adapter and dialog callback interfaces itself, so the adapters, bottom sheets and
 * dialogs all report back into this fragment and share its state fields.
 */
class LookingSearchFragment : BaseBindingFragment<FragmentTopicTalkFeedListBinding>(
    FragmentTopicTalkFeedListBinding::inflate
),
    SwipeRefreshLayout.OnRefreshListener , TopicTalkFeedListener,
    LookingRecentAdapter.MyStockSearchOnClickListener,
    TopicTalkContactDialog.EventListener,
    TopicTalkFeedMenuMoreListener,
    TopicTalkReasonListener,LookingPromoteSheetDialog.LookingPromoteDialogListener,
    DialogLookingPromoteSummary.LookingPromoteSummaryDialogListener{

    /**
     * Size of the last page delivered by either feed observer.
     */
    private var dataLimit = 0
    /**
     * Adapter index the next single-post reload replaces. Extra.POSITION_EMPTY means no
     * replacement happens, and the reload observer resets it to 0 after each result.
     */
    private var dataPosition = 0

    @Inject
    lateinit var feedViewModel: TopicTalkFeedViewModel
    /**
     * Becomes true once the feed may differ from the caller's copy. No shown code sets it back to
     * false, and finishWithResult reads it to add the refresh flag.
     */
    private var isAction = false
    /**
     * Mirrors isNextPageObservable and gates the scroll pager. It is forced to false whenever
     * recent searches are shown, so scrolling that list never asks for feed pages.
     */
    private var isNextPage = false
    /**
     * True from the moment the debounced doSearch starts until the text changes again. The clear
     * button only acts while it is true.
     */
    private var isRunning = false
    private var lookingActionDetailListener: LookingActionDetailListener? = null
    /**
     * The next four fields hold the promote choice while the coin balance is fetched. The coin
     * observer passes them to the promote dialog.
     */
    private var mLookingID: String? = null
    private var mPostId: String? = null
    private var packageBoost: String? = null
    private var packageListItem: PackageList? = null
    /**
     * Adapter position that the favorite and notification results are applied to. Both observers
     * reset it to 0.
     */
    private var postPosition = 0

    @Inject
    lateinit var lookingSearchViewModel: LookingSearchViewModel

    @Inject
    lateinit var profileViewModel: ProfileViewModel
    /**
     * Stays "0" when no local owner profile exists. It is passed to the feed adapter and to direct
     * chat.
     */
    private var userProfileID = "0"
    /**
     * Last trimmed query. An empty value means the recent-search mode, which decides what
     * refreshPage reloads and which empty view emptyData shows.
     */
    private var searchWord = ""
    private var topicTalkID = ""
    /**
     * 1 means pin and 2 means boost, as set by the promote callbacks. -99 stays until one of them
     * runs.
     */
    private var promoteType = -99
    private var topicTalkFeedAdapter: TopicTalkFeedAdapter = TopicTalkFeedAdapter()
    private val recentSearchAdapter: LookingRecentAdapter = LookingRecentAdapter()
    /**
     * Main-looper handler that delays runnable so only the last edit in a burst starts a search.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * When the detail screen returns a post id, reloads that single post and looks up its adapter
     * index. The reload observer then replaces the item at dataPosition.
     */
    private val topicFeedDetail: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        val topicID = data?.getStringExtra(Extra.LOOKING_ID) ?: ""
        // The elvis fallback to "" makes a missing result intent and a missing extra both skip the
        // reload.
        if (topicID != "") {
            isAction = true
            topicTalkID = topicID
            feedViewModel.getTopicTalkFeedByID(topicID)
            topicTalkFeedAdapter.getIndexItemPostByID(topicID) { position ->
                dataPosition = position
            }
        }
    }
    /**
     * Only an edit that reports LOOKING_EDIT_POST_SUCCESS reloads the post. The request is sent
     * inside the index callback, so dataPosition is set before the reload result is handled.
     */
    private val createPostResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        if (data != null && data.getStringExtra(Extra.LOOKING_MODE) == Extra.LOOKING_EDIT_POST_SUCCESS) {
            val topicID = data.getStringExtra(Extra.LOOKING_ID) ?: ""
            if (topicID != "") {
                isAction = true
                topicTalkFeedAdapter.getIndexItemPostByID(topicID) { position ->
                    dataPosition = position
                    feedViewModel.getTopicTalkFeedByID(topicID)
                }
            }
        }
    }

    override fun setStatusPullToRefresh(isRefresh: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because profileViewModel is read a few lines below and the
        // lateinit view models would throw if accessed before injection.
        RenneLinApplication.applicationComponents.inject(
            this
        )
        setBackPressEvent(true)
        handleBackPress()

        // When none is stored, deletes, favorites and notifications are not passed back to it.
        if (LookingFragmentFeedSingleton.fragment != null) {
            lookingActionDetailListener =
                LookingFragmentFeedSingleton.fragment
        }

        // A null profile leaves userProfileID at "0".
        val profile = profileViewModel.getOwnerLocalProfile()
        if (profile != null) {
            userProfileID = profile.userId
        }
    }

    private fun handleBackPress() {
        // The callback is registered with this fragment as lifecycle owner, so it stops
        // intercepting once the fragment is destroyed. Back then always goes through
        // finishWithResult instead of the default pop.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                finishWithResult()
            }

        })
    }



    /**
     * Always reports RESULT_OK. The caller can only tell a change happened through the
     * LOOKING_FEED_REFRESH extra, which is present only when isAction is true.
     */
    fun finishWithResult() {
        val activity: Activity? = this.activity
        val data = Intent()
        if (isAction) data.putExtra(Extra.LOOKING_FEED_REFRESH, true)
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
        activity?.overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
    }

    /**
     * Starts in recent-search mode with swipe refresh disabled and the recent adapter attached,
     * then requests the recent list. The feed adapter is attached later by doSearch.
     */
    public override fun initView() {
        binding.lnLookingSearch.visible()
        binding.swTopicTalk.setOnRefreshListener(this)
        binding.swTopicTalk.isEnabled = false
        binding.rcvFeed.setLayoutManager(WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        binding.rcvFeed.setHasFixedSize(true)
        topicTalkFeedAdapter.setFeedListener(this)
        topicTalkFeedAdapter.setUserProfileID(userProfileID)
        recentSearchAdapter.setSearchListener(this)
        binding.rcvFeed.setAdapter(recentSearchAdapter)
        lookingSearchViewModel.getRecentSearch()

        binding.rcvFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The two counts are read through elvis defaults, so a missing layout manager
                // gives 0 and the end check below passes trivially.
                val visibleItemCount = binding.rcvFeed.layoutManager?.childCount?:0
                val totalItemCount = binding.rcvFeed.layoutManager?.itemCount?:0
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // Pages when the last child reaches the end. For example, 5 visible children
                // starting at index 15 of 20 items gives 20 >= 20, which fetches the next page if
                // isNextPage is true. On an empty list findFirstVisibleItemPosition returns -1, so
                // the inner check blocks it.
                if (visibleItemCount + pastVisibleItem >= totalItemCount) {
                    if (pastVisibleItem >= 0) {
                        if (isNextPage) {
                           binding.loadingFetch.visibility = View.VISIBLE
                            lookingSearchViewModel.getTopicTalkFeed()
                        } else {
                            binding.loadingFetch.visibility = View.GONE
                        }
                    }
                }
            }
        })

        // Scrolling back to the very top while the search box has focus hides the keyboard and
        // drops focus.
        binding.rcvFeed.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY == 0 && oldScrollY != 0 && binding.lnSearch.edtSearchMystock.isFocused) {
                hideKeyboard()
                binding.lnSearch.edtSearchMystock.clearFocus()
            }
        })

        // Opens with the keyboard up and the field focused. The plain text label is hidden so only
        // the editable field shows.
        binding.lnSearch.edtSearchMystock.setHint(getString(R.string.topic_talk_search_hint))
        context?.let {
            KeyboardUtils.showKeyboard(it, binding.lnSearch.edtSearchMystock)
        }
        binding.lnSearch.edtSearchMystock.requestFocus()
        binding.lnSearch.tvSearchMystock.visibility = View.GONE

        binding.lnSearch.edtSearchMystock.setOnEditorActionListener(
            TextView.OnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // The IME search key only hides the keyboard and consumes the event. The
                    // search itself still comes from the debounce.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        hideKeyboardForSearch()
                        true
                    }
                    else -> false
                }
            })

        // Gaining focus stops any fling so the list does not keep moving under the keyboard.
        binding.lnSearch.edtSearchMystock.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) binding.rcvFeed.stopScroll()
            }

        binding.lnSearch.edtSearchMystock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Each change cancels the pending search and clears isRunning. If keys are typed 500
            // ms apart, the only search that runs starts 1500 ms after the last key.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                clearHandle()
            }

            override fun afterTextChanged(editable: Editable) {
                // Search runs once typing has paused for DELAY ms
                handler?.postDelayed(runnable, DELAY)
                // Empty text still reposts the runnable, but doSearch then only sets searchWord to
                // "". The recent list is requested right away here instead.
                val textSearch: String = editable.toString().trim()
                if (textSearch.isNotEmpty()) {
                    binding.lnSearch.ivClose.visibility = View.VISIBLE
                } else {
                    binding.lnSearch.ivClose.visibility = View.GONE
                    lookingSearchViewModel.getRecentSearch()
                }
            }
        })

        // Clearing the field fires the TextWatcher, which cancels any pending search and hides
        // this button. The recent list is requested again explicitly.
        binding.lnSearch.ivClose.setOnClickListener {
            if (isRunning) {
                clearInput()
                lookingSearchViewModel.getRecentSearch()
            }
        }
    }

    /**
     * Reloads whichever list is current: the query results when searchWord is set, otherwise the
     * recent searches.
     */
    private fun refreshPage() {
        hidingKeyboard()
        if (searchWord != "") {
            topicTalkFeedAdapter.clearAdapterList()
            lookingSearchViewModel.setKeySearch(searchWord)
        } else {
            recentSearchAdapter.clearAdapterList()
            lookingSearchViewModel.getRecentSearch()
        }
    }

    private fun hideKeyboardForSearch() {
        hidingKeyboard()
    }

    /**
     * Reads the field at the moment the debounce fires, so the query is the latest text, not the
     * text when the timer was posted. Only a non-empty query clears the results, records it as a
     * recent search and swaps the list to the feed adapter. isRunning is set even for an empty
     * query.
     */
    private fun doSearch() {
        isRunning = true
        val searchText = binding.lnSearch.edtSearchMystock.getText().toString().trim()
        searchWord = searchText
        if (searchWord != "") {
            binding.progressBar.visible()
            topicTalkFeedAdapter.clearAdapterList()
            lookingSearchViewModel.setKeySearch(searchWord)
            lookingSearchViewModel.updateRecentSearch()
            binding.rcvFeed.adapter = topicTalkFeedAdapter
        }
    }

    private fun hidingKeyboard() {
        hideKeyboard()
        binding.lnSearch.edtSearchMystock.clearFocus()
    }

    /**
     * Must run before a new search is posted or started directly, otherwise a pending runnable
     * would run a second search.
     */
    private fun clearHandle() {
        isRunning = false
        handler?.removeCallbacks(runnable)
    }

    override fun onDestroy() {
        // Removing the callback stops a queued doSearch from touching the binding after the
        // fragment is gone.
        handler?.removeCallbacks(runnable)
        // Stops any request still running once the fragment is closed.
        feedViewModel.onCleared()
        super.onDestroy()
    }

    /**
     * setText("") fires the TextWatcher just like typing does.
     */
    private fun clearInput() {
        searchWord = ""
        binding.lnSearch.edtSearchMystock.setText("")
    }

    /**
     * An exception in doSearch is printed and isRunning is reset, so the clear button stays
     * inactive.
     */
    private val runnable: Runnable = Runnable {
        try {
            doSearch()
        } catch (e: Exception) {
            e.printStackTrace()
            isRunning = false
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they detach with the view and never touch a
     * destroyed binding.
     */
    override fun initObservable() {
        // Handles a first page: hides every loader and empty view, shows the list and marks the
        // feed as changed. It also ends a swipe-refresh spinner if one is showing.
        lookingSearchViewModel.talkFeedListObservable.observe(viewLifecycleOwner){ feedList ->
            binding.shimmerLookingList.root.gone()
            binding.progressBar.gone()
            binding.loadingFetch.gone()
            binding.RlEmpty.gone()
            binding.rcvFeed.visible()
            binding.swTopicTalk.visible()
            isAction = true
            updateTalkFeed(feedList)
            dataLimit = feedList.size
            if (binding.swTopicTalk.isRefreshing) {
                binding.swTopicTalk.isRefreshing = false
            }
        }

        // Handles a further page, which only hides the progress views before the list goes to
        // updateTalkFeed.
        lookingSearchViewModel.talkFeedListLoadMoreObservable.observe(viewLifecycleOwner){ feedList ->
            binding.progressBar.gone()
            binding.loadingFetch.gone()
            updateTalkFeed(feedList)
            dataLimit = feedList.size
        }

        lookingSearchViewModel.isNextPageObservable.observe(viewLifecycleOwner) {
            isNextPage = it
        }
        // true reloads the recent list after a clear, false shows an error, and null is ignored.
        lookingSearchViewModel.clearRecentLiveData.observe(viewLifecycleOwner){
            if (it == true) {
                lookingSearchViewModel.getRecentSearch()
            } else if (it == false) {
                showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
            }
        }

        // Shows the recent list and turns off paging, because the scroll listener would otherwise
        // fetch feed pages over it.
        lookingSearchViewModel.recentSearchLiveData.observe(viewLifecycleOwner){
            isNextPage = false
            binding.shimmerLookingList.root.gone()
            binding.progressBar.gone()
            binding.loadingFetch.gone()
            binding.RlEmpty.gone()
            binding.rcvFeed.visible()
            binding.swTopicTalk.visible()
            updateRecentSearch(it)
            if (binding.swTopicTalk.isRefreshing) {
                binding.swTopicTalk.isRefreshing = false
            }
        }

        // On success the listener hears of the delete first. The post is then located by mPostId
        // and removed, and the empty view appears when no items remain. mPostId is cleared only
        // when the post was found.
        lookingSearchViewModel.topicTalkDeleteLiveData.observe(viewLifecycleOwner){ response->
            if (response != null) {
                if (response == true) {
                    lookingActionDetailListener?.onDeletePost(mPostId)
                    topicTalkFeedAdapter.getIndexItemPostByID(mPostId){
                        val position = it
                        if (position != Extra.POSITION_EMPTY) {
                            topicTalkFeedAdapter.removeCommentListPosition(position) {countList->
                                if (countList == 0) {
                                    emptyData()
                                }
                            }
                            clearData()
                        }
                    }
                } else if (response == false) {
                    showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
                }
            }
        }

        // The first item of the reload replaces the entry at dataPosition. An empty reply reloads
        // the whole page instead, since the post no longer matches.
        feedViewModel.getTalkFeedListByIDObservable().observe(viewLifecycleOwner){mFeed->
            if (dataPosition != Extra.POSITION_EMPTY) {
                if (mFeed!!.isNotEmpty()) {
                    topicTalkFeedAdapter.replaceItemPosition(dataPosition, mFeed[0])
                } else {
                    refreshPage()
                }
            }
            dataPosition = 0
        }
        // Shows the reason picker. The chosen reason comes back through onReportReason.
        feedViewModel.getReportReasonObservable().observe(viewLifecycleOwner){
            if(it != null) TopicTalkUtils.showReportReason(this, parentFragmentManager,it)
        }

        // Applies the new state at postPosition and forwards it with mPostId, then resets both so
        // a later result cannot reuse them.
        feedViewModel.getPostFavoriteObservable().observe(viewLifecycleOwner){
            topicTalkFeedAdapter.setFavorite(it, postPosition)
            lookingActionDetailListener?.setFavoritePost(mPostId, it)
            postPosition = 0
            mPostId = null
        }

        feedViewModel.getThrowableObservable().observe(viewLifecycleOwner){
            if(it != null){
                showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
            }
        }

        feedViewModel.getResultErrorObservable().observe(viewLifecycleOwner){
            if(it != null){
                showAlertDialog(it)
            }
        }

        feedViewModel.getPostNotificationObservable().observe(viewLifecycleOwner){
            topicTalkFeedAdapter.setNotification(it, postPosition)
            // The listener gets mPostId, which onMenuNotificationPost sets to the toggled post.
            lookingActionDetailListener?.setNotification(mPostId, it)
            postPosition = 0
            mPostId = null
        }

        feedViewModel.getTopicTalkReportLiveData().observe(viewLifecycleOwner){
            if(it != null){
                if (it) {
                    showToastShort(getString(R.string.topic_talk_report_success))
                } else {
                    showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
                }
            }
        }

        // Ends the loading started by the pin or boost callback. A non-null balance opens the
        // promote dialog with the values that setValueLookingPromote stored.
        feedViewModel.getCoinAvailableObservable().observe(viewLifecycleOwner){
            hideLoading()
            if(it != null){
                TopicTalkUtils.openDialogLookingPromote(parentFragmentManager,this,mLookingID,packageListItem,packageBoost,it.coinBalance,promoteType)
            }
        }
    }

    private fun showAlertDialog(text: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red)
            .setBody(text)
            .show()
    }

    /**
     * Report flow: confirming fetches reasons, the reason observer shows them, and onReportReason
     * sends the report for mPostId.
     */
    private fun setTwoOptionDialogReport() {
        showTwoOptionDialog(
            getString(R.string.topic_talk_dialog_report),
            R.color.all_red,
            cancel = getString(R.string.all_not),
            cancelTextColor = R.color.all_gray7,
            confirm = getString(R.string.all_yes),
            confirmTextColor = R.color.all_red,
            func = {
                feedViewModel.getReportReason()
            }
        )
    }

    /**
     * The delete request is sent only after the user confirms. Its result is handled by the
     * topicTalkDeleteLiveData observer.
     */
    private fun deletePost(postId: Long?) {
        showTwoOptionDialog(
            getString(R.string.topic_talk_dialog_delete_post),
            R.color.all_red,
            cancel = getString(R.string.all_not),
            cancelTextColor = R.color.all_gray7,
            confirm = getString(R.string.all_yes),
            confirmTextColor = R.color.all_red,
            func = {
                lookingSearchViewModel.topicTalkDelete(postId.toString())
            }
        )
    }

    /**
     * A non-empty list swaps the adapter back to recent searches with its own background and
     * title. The clear-all click is rebound on every update so it captures the current list. An
     * empty or null list shows the empty state.
     */
    private fun updateRecentSearch(recentList: ArrayList<RecentSearch>?) {
        if (!recentList.isNullOrEmpty()) {
            binding.rcvFeed.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.looking_empty_bg_color
                )
            )
            binding.lnSearchRecentTitle.visible()
            binding.rcvFeed.adapter = recentSearchAdapter
            recentSearchAdapter.setSearchRecentList(recentList)
            binding.lnClearAll.setOnClickListener {
                // For example, recent ids 4 and 9 produce "4||9".
                val allTopicID = getAllTopicID(recentList)
                lookingSearchViewModel.clearRecentSearch(allTopicID)
            }
        } else {
            emptyData()
        }
    }

    /**
     * Does not change the adapter. The feed adapter must already be attached, which doSearch does.
     */
    private fun updateTalkFeed(feedList: ArrayList<TopicTalkFeedObject>?) {
        if (!feedList.isNullOrEmpty()) {
            binding.rcvFeed.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.topic_talk_bg_color
                )
            )
            binding.lnSearchRecentTitle.gone()
            topicTalkFeedAdapter.setAdapterList(feedList)
        } else {
            emptyData()
        }
    }

    /**
     * Chooses the no-results view when a query is set and the no-recent view otherwise. It also
     * hides the list and title.
     */
    private fun emptyData() {
        binding.RlEmpty.visible()
        if (searchWord != ""){
            binding.lnNoDataRecent.gone()
            binding.lnNoData.visible()
        } else {
            binding.lnNoData.gone()
            binding.lnNoDataRecent.visible()
        }
        binding.lnSearchRecentTitle.gone()
        binding.rcvFeed.gone()
        binding.swTopicTalk.gone()
    }

    /**
     * Joins each trimmed recentID with "||" into one string for the clear request.
     */
    private fun getAllTopicID(allTopicId: java.util.ArrayList<RecentSearch>?): String {
        return allTopicId?.joinToString("||") { item ->
            item.recentID.toString().trim()
        }.toString()
    }

    /**
     * Launched through topicFeedDetail so that returning reloads the shown post. Each open is
     * logged as a "Press Detail" analytic first.
     */
    private fun openLookingDetail(
        postId: Long?,
        isComment: Boolean = false,
        isReply: Boolean = false,
        isMentionMatch: Boolean = false,
        isScrollToLast: Boolean = false
    ) {
        sendAnalytics(
            analyticObject = AnalyticObject(
                "Looking",
                "Press Detail",
                "Looking"
            )
        )

        val intent = Intent(context, TopicTalkDetailActivity::class.java)
        intent.putExtra(Extra.LOOKING_ID, postId.toString())
        intent.putExtra(Extra.LOOKING_IS_COMMENT, isComment)
        intent.putExtra(Extra.LOOKING_IS_REPLY, isReply)
        intent.putExtra(Extra.LOOKING_IS_MENTIONMATCHOFFER, isMentionMatch)
        intent.putExtra(Extra.LOOKING_IS_SCROLLTOLAST, isScrollToLast)
        topicFeedDetail.launch(intent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    /**
     * Started without a result callback, so nothing reloads on return.
     */
    private fun openMyStockDetail(topicID: String?) {
        val intent= Intent(context, TopicDetailActivity::class.java)
        intent.putExtra(Extra.MYSTOCK_ID, topicID)
        requireActivity().startActivity(intent)
    }

    private fun openMentionMatchOfferSelected(
        offerListID: String?
    ) {
        // Nothing opens while ButtonUtils.isButtonPrevented() returns true.
        if (!ButtonUtils.isButtonPrevented()) {
            val intent = Intent(context, OfferedMentionMatchActivity::class.java)
                .putExtra(Extra.LOOKING_OFFER_LIST_ID, offerListID)
            startActivity(intent)
        }
    }

    private fun clearData() {
        mPostId = null
    }

    /**
     * Launched through createPostResult, which reloads the post only after a successful edit.
     */
    private fun openEditPost(postID: String?) {
        val intent = Intent(context, TopicTalkCreateActivity::class.java)
        intent.putExtra(Extra.LOOKING_ID, postID)
        createPostResult.launch(intent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    override fun onRefresh() {
        refreshPage()
    }

    override fun onProfileClicked(id: String?) {
        TopicProfileUtils.openProfile(requireActivity(), id)
    }

    /**
     * isSticky is not passed on, and mention-match is always false from this entry.
     */
    override fun onOpenTalkDetail(
        postId: Long?,
        isComment: Boolean,
        isReply: Boolean,
        isScrollToLast: Boolean,
        isSticky: Boolean
    ) {
        openLookingDetail(postId, isComment, isReply, false, isScrollToLast)
    }

    /**
     * This fragment is the dialog's EventListener, so the chosen channel comes back to the methods
     * further down.
     */
    override fun onContactClicked(contact: TopicTalkContactModel?) {
        TopicTalkContactDialog(requireContext())
            .setContact(contact!!)
            .setListener(this)
            .show()
    }

    /**
     * Maps the channel key to an app. Unknown keys and a null contact do nothing.
     */
    override fun onContactClicked(more: String, contact: String?) {
        when (more) {
            "WECHAT" -> contact?.let {
                openWechat(contact)
            }
            "WHATAPP" -> contact?.let {
                openWhatAppWithMessage(contact, getString(R.string.topic_talk_whatapp_massage))
            }
            "CALL" -> contact?.let {
                openPhoneCall(contact)
            }
            "LINE" -> contact?.let {
                openLineID(contact)
            }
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
            openUrlWeb(it)
        }
    }

    override fun onMenuMore(menuMore: TopicTalkFeedMenuMore) {
        TopicTalkUtils.showMenuTopicBottomSheet(
            this, parentFragmentManager, menuMore
        )
    }

    override fun onMenuMoreComment(menuMore: TopicTalkFeedMenuMore) {
        TopicTalkUtils.showMenuTopicBottomSheet(
            this, parentFragmentManager, menuMore, true
        )
    }

    /**
     * Stores the position and id before the request because the favorite observer reads them.
     */
    override fun onFavoritePost(postId: Long?, isFavorite: Boolean, position: Int) {
        isAction = true
        postPosition = position
        mPostId = postId.toString()
        feedViewModel.topicTalkFavorite(postId.toString(), isFavorite)
    }

    override fun onMentionMatchOffer(topicID: Long?) {
        openLookingDetail(topicID, false, false, true)
    }

    override fun onOfferViewAll(offerListID: String?) {
        offerListID?.let {
            openMentionMatchOfferSelected(it)
        }
    }

    override fun onOfferItemClicked(topicID: String?, isOwner: Boolean?) {
        openMyStockDetail(topicID)
    }

    /**
     * The copy always runs. The toast is shown only when isAnSamsungDevice() returns false.
     */
    override fun onLongClickedText(text: String?) {
        activity?.let { it.copyText(text.toString()) }
        if (!isAnSamsungDevice()) {
            context?.toastShort(context?.getString(R.string.all_copy).toString())
        }
    }

    override fun onPostPromote(topicID: String?) {
        TopicTalkUtils.openBottomSheetPromotePost(parentFragmentManager,this,topicID.toString())
    }

    /**
     * setText fires the TextWatcher, which posts a delayed search. clearHandle then cancels it so
     * doSearch runs once, right away.
     */
    override fun onSearchRecentClicked(searchKey: String?) {
        if (searchKey != ""){
            hideKeyboardForSearch()
            binding.lnSearch.edtSearchMystock.setText(searchKey)
            clearHandle()
            doSearch()
        }
    }

    override fun onMessageClicked(profileID: String, profileUsername: String, message: String) {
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

    /**
     * Keeps the id so the report sent after the reason is chosen targets this post.
     */
    override fun onMenuReport(postId: Long?, position: Int) {
        mPostId = postId.toString()
        setTwoOptionDialogReport()
    }

    /**
     * createPostResult overwrites dataPosition with the looked-up index once the edit returns.
     */
    override fun onMenuEditPost(postId: Long?, position: Int) {
        isAction = true
        openEditPost(postId.toString())
        dataPosition = position
    }

    /**
     * Stores the position and id before the request because the notification observer reads them.
     */
    override fun onMenuNotificationPost(postId: Long?, isNotification: Boolean, position: Int) {
        isAction = true
        postPosition = position
        mPostId = postId.toString()
        feedViewModel.setPostNotification(postId.toString(), isNotification)
    }

    /**
     * mPostId is set while the confirm dialog is open, before the delete result can arrive.
     */
    override fun onMenuDeletePost(postId: Long?, position: Int) {
        isAction = true
        deletePost(postId)
        mPostId = postId.toString()
    }

    override fun onMenuDeleteComment(id: Long?, parentID: Long?, position: Int) {

    }

    override fun onMenuEditComment(id: Long?, parentID: Long?, text: String?, position: Int) {

    }

    /**
     * Closing the report flow drops the target so a later report cannot hit it.
     */
    override fun onReportClose() {
        mPostId = null
    }

    /**
     * mPostId is the post chosen in onMenuReport.
     */
    override fun onReportReason(reasonId: String, reasonText: String) {
        feedViewModel.topicTalkReport(mPostId, "", reasonId, reasonText)
    }

    override fun onMyLooking() {

    }

    /**
     * Pinning needs the coin balance first. The coin observer continues the flow with type 1.
     */
    override fun onLookingPinPost(lookingID: String?, item: PackageList?) {
        setValueLookingPromote(lookingID,item, type = 1)
        showLoading()
        feedViewModel.getCoinAvailable()
    }

    /**
     * Boosting follows the same coin check with type 2 and the boost package.
     */
    override fun onLookingBoostNow(lookingID: String?, packageBoost: String?) {
        setValueLookingPromote(lookingID,packageBoost = packageBoost, type = 2)
        showLoading()
        feedViewModel.getCoinAvailable()
    }

    override fun onLookingPromoteSuccess(title: String, description: String) {
        customToast(title,description,R.color.all_green_bright,R.drawable.ic_check_success)
    }

    override fun onLookingPromoteError(title: String, description: String) {
        customToast(title,description,R.color.all_red,R.drawable.ic_check_failed)
    }

    /**
     * The defaults reset the field of the other promote type, so a pin never carries a stale boost
     * package and a boost never carries a stale pin item.
     */
    private fun setValueLookingPromote(
        lookingID: String?,
        item : PackageList?= null,
        packageBoost : String?= null,
        type : Int
    ){
        mLookingID = lookingID
        packageListItem = item
        this.packageBoost = packageBoost
        promoteType = type
    }

    companion object {
        fun newInstance(): LookingSearchFragment {
            return LookingSearchFragment()
        }
        /**
         * Debounce delay in milliseconds between the last edit and the search.
         */
        private const val DELAY: Long = 1500
    }
}

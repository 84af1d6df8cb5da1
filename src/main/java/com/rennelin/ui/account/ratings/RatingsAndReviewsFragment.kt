/*
 * Shows one member's ratings and reviews: a list of review levels and a paged list of reviews,
 * plus a button that opens a dialog to write or edit a review. The member id and name arrive as
 * fragment arguments built by newInstance. refreshPage shows shimmer placeholders and asks the
 * view model to reload, and the observers then swap the placeholders for a list or the empty view.
 * Scrolling to the end asks for another page while isNextPage, which the view model keeps current,
 * is true. Review and report dialogs call back into this fragment, which forwards their input to
 * the view model.
 */
package com.rennelin.ui.account.ratings

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.account.ReviewLevel
import com.rennelin.databinding.FragmentRatingsAndReviewsBinding
import com.rennelin.ui.account.ratings.dialog.ReportReviewDialog
import com.rennelin.ui.account.ratings.dialog.ReviewDialog
import com.rennelin.ui.account.ratings.recyclerview.ReviewAdapter
import com.rennelin.ui.account.ratings.recyclerview.ReviewLevelAdapter
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class RatingsAndReviewsFragment :
    BaseBindingFragment<FragmentRatingsAndReviewsBinding>(
        FragmentRatingsAndReviewsBinding::inflate
    ),
    ReviewDialog.EventListener,
    ReviewAdapter.ReviewListener,
    ReportReviewDialog.EventListener,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewModel: RatingsAndReviewsViewModel
    private val adapter: ReviewAdapter = ReviewAdapter()
    private val adapterReviewLevel: ReviewLevelAdapter = ReviewLevelAdapter()
    /**
     * Latest level list from reviewLevelObservable, passed to ReviewDialog so its choices match
     * what is shown; empty until the first emission.
     */
    private var listLevel: java.util.ArrayList<ReviewLevel> = arrayListOf()
    /**
     * Member whose reviews are shown; every view model request uses it, and it stays empty if the
     * argument is absent.
     */
    private var ratingMemID: String = ""
    private var ratingMemName: String = ""
    /**
     * Held between onReportReview and onReportConfirm, because the report dialog's callback only
     * carries the description.
     */
    private var ratingID: String? = ""
    /**
     * Starts true so the first scroll to the end can request a page before the view model reports
     * otherwise.
     */
    private var isNextPage: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads viewModel, or the lateinit access throws.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {
            // Bundle.getString with a default also returns the default when the stored value is
            // null, so newInstance(null, null) leaves both fields as "".
            ratingMemID = it.getString(Extra.MEM_ID, "")
            ratingMemName = it.getString(Extra.MEMBER_NAME, "")
        }
    }

    override fun initView() {

        refreshPage()

        // Viewing one's own ratings gets a fixed empty text, while another member's page formats
        // the hint with that member's name.
        if (viewModel.userId == ratingMemID) {
            binding.tvViewEmpty.text = getText(R.string.review_text_empty_review)
        } else {
            binding.tvViewEmpty.text =  java.lang.String.format(getString(R.string.review_text_hint), ratingMemName)
        }

        binding.swRating.setOnRefreshListener(this)

        binding.rcvReviewLevel.apply {
            layoutManager = LinearLayoutManager(this@RatingsAndReviewsFragment.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = adapterReviewLevel
            isNestedScrollingEnabled = false
        }

        binding.rcvListReview.apply {
            layoutManager = LinearLayoutManager(this@RatingsAndReviewsFragment.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = this@RatingsAndReviewsFragment.adapter
            isNestedScrollingEnabled = false
        }

        adapter.setListener(this)
        adapter.setUserProfileID(viewModel.userId)

        //Load more comment
        binding.rcvListReview.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // childCount counts the attached rows. For example, with 5 rows attached, the
                // first at 15 and 20 items, 5 + 15 = 20 is not below 20, so a page is requested.
                // With the first at 14, 19 < 20 returns early.
                val visibleItemCount = binding.rcvListReview.layoutManager?.childCount ?: 0
                val totalItemCount = binding.rcvListReview.layoutManager?.itemCount ?: 0
                // Pull-to-refresh is enabled only while the first item is fully visible, so
                // pulling down mid-list scrolls instead of reloading.
                binding.swRating.isEnabled = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                val firstVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                if (visibleItemCount + firstVisibleItems < totalItemCount) {
                    return
                }

                // findFirstVisibleItemPosition returns NO_POSITION (-1) when no row is laid out.
                if (firstVisibleItems >= 0) {
                    if (isNextPage) {
                        binding.loadingFetch.visible()
                        viewModel.getRatingList(ratingMemID)
                    } else {
                        binding.loadingFetch.gone()
                    }

                }
            }
        })

        //create or update reviews dialog
        binding.btnReview.setOnClickListener {
            // The dialog gets the member name as its hint and the current level list, plus the
            // viewer's existing review if the adapter holds one.
            ReviewDialog(requireContext()).apply {
                setListener(this@RatingsAndReviewsFragment)
                setHint(ratingMemName)
                setLevel(listLevel)
                adapter.getMyReview()?.let {
                    setDefault(it)
                }
                show()
            }
        }
    }

    override fun initObservable() {
        // A refresh result always ends the swipe spinner. An empty list shows the empty view
        // instead of the list.
        viewModel.reviewListObservable.observe(viewLifecycleOwner) {
            if (binding.swRating.isRefreshing) {
                binding.swRating.isRefreshing = false
            }

            if (it.size > 0) {
                showRatingList()
                adapter.setAdapterList(listItem = it)
            } else {
                showViewEmpty()
            }
        }

        // Arrives after a review is sent. It hides the loading overlay that onReviewConfirm showed
        // and passes the review to the adapter.
        viewModel.myReviewItemObservable.observe(viewLifecycleOwner) {
            showRatingList()
            binding.dialogLoading.root.gone()
            adapter.checkMyReview(it)
        }

        // The footer spinner is hidden for every page, and an empty page leaves the adapter
        // untouched.
        viewModel.reviewListLoadMoreObservable.observe(viewLifecycleOwner) {
            binding.loadingFetch.gone()
            if (it.size > 0) {
                adapter.setAdapterList(it)
            }
        }
        // Only true shows the review button; false or null hide it.
        viewModel.isEditReviewObservable.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.btnReview.visible()
            } else {
                binding.btnReview.gone()
            }
        }
        viewModel.isNextPageObservable.observe(viewLifecycleOwner) {
            isNextPage = it
        }

        // Each half of the pair is optional; a null half leaves that text as it was.
        viewModel.totalReviewObservable.observe(viewLifecycleOwner) {
            it.first?.let { s -> binding.tvTotalReview.text = s }
            it.second?.let { s -> binding.tvTotalScore.text = s }
        }

        // A null emission changes nothing; a list replaces the shimmer and is kept for the review
        // dialog.
        viewModel.reviewLevelObservable.observe(viewLifecycleOwner) {
            it?.let { list ->
                showReviewLevel()
                adapterReviewLevel.setAdapterList(list)
                listLevel = list
            }
        }

        // Shows the error title and body with a dismiss action that does nothing more.
        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            binding.dialogLoading.root.gone()
                showSingleDialog(
                    title = it.first,
                    body = it.second,
                    func = {
                    })
        }

        // Any throwable ends with a generic dialog whose confirm closes the host activity.
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            showSingleDialog(body = getString(R.string.reuse_dialog_something_went_wrong), func = {
                requireActivity().finish()
            })
        }

        viewModel.reviewSuccessObservable.observe(viewLifecycleOwner) {
            showToastShort(it)
        }

        viewModel.reportSuccessObservable.observe(viewLifecycleOwner) {
            showToastShort(it)
        }
    }

    /**
     * Used both on first display and on swipe refresh, so each reload starts from placeholders.
     */
    private fun refreshPage() {
        showShimmerReviewLevel()
        showShimmerReviewList()
        viewModel.refreshPage(ratingMemID)
    }

    /**
     * These helpers toggle shimmer, list and empty view so that exactly one of the three is
     * visible.
     */
    private fun showShimmerReviewList() {
        binding.shimmerReviewList.root.visible()
        binding.rcvListReview.gone()
        binding.viewEmpty.gone()
    }

    private fun showRatingList() {
        binding.shimmerReviewList.root.gone()
        binding.rcvListReview.visible()
        binding.viewEmpty.gone()
    }

    private fun showViewEmpty() {
        binding.shimmerReviewList.root.gone()
        binding.rcvListReview.gone()
        binding.viewEmpty.visible()
    }

    /**
     * The level section has only two states, shimmer or list, with no empty view.
     */
    private fun showShimmerReviewLevel() {
        binding.shimmerReviewLevel.root.visible()
        binding.rcvReviewLevel.gone()
    }

    private fun showReviewLevel() {
        binding.shimmerReviewLevel.root.gone()
        binding.rcvReviewLevel.visible()
    }

    /**
     * The overlay stays up until myReviewItemObservable or resultErrorObservable hides it. ratings
     * must be non-null, or the !! throws.
     */
    override fun onReviewConfirm(ratings: Int?, description: String) {
        binding.dialogLoading.root.visible()
        viewModel.sendRatingUpdate(ratingMemID, ratings!!, description)
    }

    override fun onReportReview(ratingID: String?) {
        this.ratingID = ratingID
        ReportReviewDialog(requireContext()).apply {
            setListener(this@RatingsAndReviewsFragment)
            show()
        }
    }

    override fun onReportConfirm(description: String?) {
        // If no id was stored, the report is sent with an empty id.
        viewModel.sendReportReview(ratingID ?: "", description)
    }

    override fun onRefresh() {
        refreshPage()
    }

    /**
     * The author id of the tapped review is passed on unchanged, even if null.
     */
    override fun openProfileByReview(ratingFromID: String?) {
        TopicProfileUtils.openProfile(requireActivity(), ratingFromID)
    }

    companion object {
        /**
         * Both values are stored even when null, and onCreate reads them back as "".
         */
        fun newInstance(memId: String?, memName: String?): RatingsAndReviewsFragment {
            return RatingsAndReviewsFragment().apply {
                arguments = Bundle().apply {
                    putString(Extra.MEM_ID, memId)
                    putString(Extra.MEMBER_NAME, memName)
                }
            }
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of stock projects near a location, with a count header and
 * an empty panel. Distance and address changes from the activity-scoped shared view model are
 * forwarded to this tab's view model, and its viewState then drives the list, the count and which
 * panel is visible. Scrolling to the end calls loadMore, a swipe calls refresh, and a tapped
 * project goes back to the shared view model. setViewState uses the lateinit scrollListener, so it
 * depends on initView having run first.
 */
package com.rennelin.ui.stockpropertynearme.tab

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.ErrorServer
import com.rennelin.data.stock.StockProject
import com.rennelin.databinding.FragmentStockPropertyNearmeTabProjectBinding
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeShareViewModel
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.SingleEventObserver
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.recyclerview.RecyclerViewLoadMoreScroll
import javax.inject.Inject

class StockPropertyNearMeTabProjectFragment :
    BaseBindingFragment<FragmentStockPropertyNearmeTabProjectBinding>(FragmentStockPropertyNearmeTabProjectBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener, StockPropertyNearMeProjectAdapter.OnClickListener {

    companion object {
        /**
         * The arguments are set to an empty Bundle, so they are never null.
         */
        fun newInstance() = StockPropertyNearMeTabProjectFragment().apply {
            arguments = Bundle()
        }
    }

    @Inject
    lateinit var viewModel: StockPropertyNearMeTabProjectViewModel

    /**
     * This view model is scoped to the host activity, so it is the same instance the activity
     * itself holds.
     */
    private val shareViewModel: StockPropertyNearMeShareViewModel by activityViewModels()

    private lateinit var layoutManager: RecyclerView.LayoutManager

    @Inject
    lateinit var projectAdapter: StockPropertyNearMeProjectAdapter

    private lateinit var scrollListener: RecyclerViewLoadMoreScroll

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so that viewModel and projectAdapter are set before initView or
        // initObservable read them.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // viewModel is injected rather than taken from a ViewModelProvider, so its cleanup is run
        // by this call.
        viewModel.onCleared()
        super.onDestroy()
    }

    /**
     * Hides both the spinner and the content, then fills the empty panel with the server's header
     * image, loaded through Glide, and its description.
     */
    private fun setEmptyError(message: ErrorServer) {
        binding.stockNearMeTabProjectLoading.gone()
        binding.stockNearMeTabProjectContentLn.gone()
        binding.stockNearMeTabProjectEmpty.visible()

        Glide.with(requireContext())
            .load(message.header)
            .into(binding.ivProjectEmpty)
        binding.tvProjectEmpty.text = message.description
    }

    override fun onClick(data: StockProject) {
        shareViewModel.openStockProject(data)
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    override fun initView() {
        binding.stockNearMeTabProjectRefresh.setOnRefreshListener(this)

        projectAdapter.setListener(this)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.stockNearMeTabProjectRcv.let { rcv ->
            rcv.adapter = projectAdapter
            rcv.layoutManager = layoutManager
            scrollListener =
                RecyclerViewLoadMoreScroll((layoutManager as LinearLayoutManager))
            scrollListener.setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
                override fun onLoadMore() = viewModel.loadMore()
            })
            rcv.addOnScrollListener(scrollListener)
        }

        // If the view model already has a count, for example when the view is rebuilt, this skips
        // the spinner and shows content at once.
        checkShowContent()
    }

    override fun initObservable() {
        viewModel.errorState.observe(this, SingleEventObserver {
            setErrorState(it)
        })

        viewModel.errorServerState.observe(this, SingleEventObserver {
            setEmptyError(it)
        })

        // Each new distance or address shows the spinner before it is forwarded. The answer comes
        // back through viewState.
        shareViewModel.distanceLiveData.observe(viewLifecycleOwner, Observer { distance ->
            binding.stockNearMeTabProjectLoading.visible()
            viewModel.setDistance(distance)
        })

        shareViewModel.addressLiveData.observe(viewLifecycleOwner, Observer { address ->
            binding.stockNearMeTabProjectLoading.visible()
            viewModel.setAddress(address)
        })

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            setViewState(state)
        }
    }

    private fun checkShowContent() {
        // Show the content only once the view model already has a project count
        val projectCount = viewModel.projectCount
        // A negative count leaves the loading state as it is.
        if (projectCount >= 0) {
            setProjectCount(projectCount)
            binding.stockNearMeTabProjectLoading.gone()
            binding.stockNearMeTabProjectContentLn.visible()
        }
    }

    private fun setViewState(viewState: StockPropertyNearMeTabProjectViewState) {
        // Loading states change nothing, because the spinner is already shown by the distance and
        // address observers.
        if (viewState.isLoading) {
            return
        }

        if (binding.stockNearMeTabProjectRefresh.isRefreshing) {
            binding.stockNearMeTabProjectRefresh.isRefreshing = false
        }

        // Any count of 0 or less shows the empty panel instead of the list.
        if (viewState.projectCount > 0) {
            setProjectCount(viewState.projectCount)
            setAdapter(viewState.projectList)

            // With totalPage 3 and currentPage 3 this marks the last page. With currentPage 2 more
            // pages may still be loaded.
            scrollListener.setLastPage(viewState.totalPage == viewState.currentPage)

            binding.stockNearMeTabProjectLoading.gone()
            binding.stockNearMeTabProjectEmpty.gone()
            binding.stockNearMeTabProjectContentLn.visible()
        } else {
            binding.stockNearMeTabProjectLoading.gone()
            binding.stockNearMeTabProjectContentLn.gone()
            binding.stockNearMeTabProjectEmpty.visible()
        }
    }

    private fun setProjectCount(count: Int) {
        // A count of 2 or more uses the "more than one" string. A count of 0 or 1 uses the plain
        // string. Both pass the count through getPriceDecimal first.
        if (count > 1) {
            binding.stockNearMeTabProjectCountTv.text = String.format(
                getString(R.string.stocknearme_post_amount_more_1),
                DecimalUtils.getPriceDecimal(count.toString())
            )
        } else {
            binding.stockNearMeTabProjectCountTv.text = String.format(
                getString(R.string.stocknearme_post_amount),
                DecimalUtils.getPriceDecimal(count.toString())
            )
        }
    }

    private fun setAdapter(projectList: ArrayList<StockProject>) {
        // The whole list is replaced and redrawn, then setLoaded tells the scroll listener that
        // the pending load has finished.
        projectAdapter.list = projectList
        projectAdapter.notifyDataSetChanged()
        scrollListener.setLoaded()
    }
}

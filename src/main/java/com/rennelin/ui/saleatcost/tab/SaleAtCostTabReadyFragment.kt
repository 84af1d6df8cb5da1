/*
 * Shows the ready tab of the sale-at-cost list as a RecyclerView of IStock items, filled by
 * SaleAtCostTabReadyViewModel with pull-to-refresh and paged loading. The sort order and card
 * layout come from the activity-scoped SaleAtCostShareViewModel; each layout change builds a new
 * layout manager and load-more scroll listener. View states from the tab view model switch between
 * loading, empty and content views. Favorite changes pass both ways between the two view models,
 * and a tapped item is remembered so the detail screen's result can update its favorite flag in
 * place.
 */
package com.rennelin.ui.saleatcost.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.istock.IStock
import com.rennelin.databinding.FragmentSaleAtCostTabReadyBinding
import com.rennelin.ui.istock.recyclerview.IStockAdapter
import com.rennelin.ui.saleatcost.SaleAtCostShareViewModel
import com.rennelin.ui.stock.StockFragment
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.SingleEventObserver
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.observeViewLifeCycle
import com.rennelin.utils.ext.visible
import com.rennelin.utils.recyclerview.RecyclerViewLoadMoreScroll
import java.util.ArrayList
import javax.inject.Inject

class SaleAtCostTabReadyFragment :
    BaseBindingFragment<FragmentSaleAtCostTabReadyBinding>(FragmentSaleAtCostTabReadyBinding::inflate),
    IStockAdapter.OnIStockListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected in onAttach, so it is ready before onCreate and initView use it.
     */
    @Inject
    lateinit var adapter: IStockAdapter

    @Inject
    lateinit var viewmodel: SaleAtCostTabReadyViewModel

    /**
     * Replaced on each setLayoutCard call; setSorting and setViewState depend on setLayoutCard
     * having set this and scrollListener first.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * Scoped to the host activity, so sibling fragments of that activity get the same instance.
     */
    private val shareViewModel: SaleAtCostShareViewModel by activityViewModels()

    private lateinit var scrollListener: RecyclerViewLoadMoreScroll

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onCreate registers observers that reach the
        // injected view model.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment's own lifecycle rather than the view's, so these observers
        // stay registered when the view is recreated.
        observe(this, shareViewModel.sortingLiveData, ::setSorting)
        observe(this, shareViewModel.cardStyleLiveData, ::setLayoutCard)
    }

    override fun onRefresh() {
        viewmodel.refresh()
    }

    override fun onIStockItemClicked(iStock: IStock, position: Int) {
        viewmodel.stockSelected = iStock
        viewmodel.positionSelected = position
        openDetail(iStock)
    }

    override fun onFavoriteClicked(iStock: IStock) {
        viewmodel.toggleFavorite(iStock)
    }

    override fun onBannerClicked(url: String) {

    }

    override fun initView() {
        setLayoutCard(viewmodel.getLayoutCard())
        binding.sellAtCostTabReadyRefresh.setOnRefreshListener(this)
        // Pull-to-refresh starts only when the list cannot scroll further up, which means only
        // when it is at the top.
        binding.sellAtCostTabReadyRefresh.setOnChildScrollUpCallback(object :
            SwipeRefreshLayout.OnChildScrollUpCallback {
            override fun canChildScrollUp(parent: SwipeRefreshLayout, child: View?): Boolean {
                return if (binding.sellAtCostTabReadyRcv != null) {
                    binding.sellAtCostTabReadyRcv.canScrollVertically(-1)
                } else {
                    false
                }
            }
        })
        // The adapter is configured to hide distance and to report clicks back to this fragment.
        adapter.setShowDistance(false)
        adapter.setIStockListener(this)
        // Restores visibility from a count the view model already holds, before any new view state
        // arrives.
        checkShowContent()
    }

    override fun initObservable() {
        // These observers are tied to viewLifecycleOwner, so they are dropped with the view.
        viewmodel.errorState.observe(viewLifecycleOwner, SingleEventObserver {
            setErrorState(it)
        })
        viewmodel.errorServerState.observe(viewLifecycleOwner, SingleEventObserver {
            setErrorServerState(it)
        })
        viewmodel.updateFavoriteLiveData.observe(viewLifecycleOwner, SingleEventObserver { isFavorite: Boolean ->
            shareViewModel.setFavorite(isFavorite)
        })
        shareViewModel.unFavoriteListLiveData.observe(viewLifecycleOwner, SingleEventObserver { listId ->
            viewmodel.updateUnFavorite(listId)
        })
        observeViewLifeCycle(this,viewmodel.viewStateTab, ::setViewState)
    }

    /**
     * A count of -1 leaves every view as it is; 0 shows the empty view, and a positive count shows
     * the content.
     */
    private fun checkShowContent() {
        val stockCount = viewmodel.getStockCount()
        if (stockCount != -1) {
            if (stockCount > 0) {
                //show content
                setStockCount(stockCount)
                hideLoading()
                binding.sellAtCostTabReadyContentLn.visible()
                binding.sellAtCostTabReadyEmpty.gone()
            } else {
                //show empty
                hideLoading()
                binding.sellAtCostTabReadyContentLn.gone()
                binding.sellAtCostTabReadyEmpty.visible()
            }
        }
    }

    internal fun setViewState(viewStateTab: SaleAtCostTabViewState) {
        // Loading states are ignored here; the spinner is handled by showLoading and hideLoading
        // in the layout setters.
        if (!viewStateTab.isLoading) {
            if (binding.sellAtCostTabReadyRefresh.isRefreshing) {
                binding.sellAtCostTabReadyRefresh.isRefreshing = false
            }
            if (viewStateTab.stockCount > 0) {
                hideLoading()
                binding.sellAtCostTabReadyEmpty.gone()
                binding.sellAtCostTabReadyContentLn.visible()
                setStockCount(viewStateTab.stockCount)
                setAdapter(viewStateTab.stockList)
                // Marks the last page when currentPage equals totalPage, for example 3 of 3, so
                // scrolling stops asking for more.
                scrollListener.setLastPage(viewStateTab.totalPage == viewStateTab.currentPage)
            } else {
                //show empty
                hideLoading()
                binding.sellAtCostTabReadyContentLn.gone()
                binding.sellAtCostTabReadyEmpty.visible()
            }
        }
    }

    private fun setStockCount(count: Int) {

    }

    /**
     * Replaces the whole list and redraws every row, then calls setLoaded on the current scroll
     * listener.
     */
    private fun setAdapter(stockList: ArrayList<IStock>) {
        adapter.setIStockList(stockList)
        adapter.notifyDataSetChanged()
        scrollListener.setLoaded()
    }

    private fun openDetail(iStock: IStock?) {
        iStock?.let {
            // The detail screen opens only when verifyOwner returns a non-null value for the item.
            viewmodel.verifyOwner(iStock)?.let {
                val intent = Intent(activity, TopicDetailActivity::class.java)
                intent.putExtra(Extra.MYSTOCK_ID, iStock.id)
                topicDetailResultLauncher.launch(intent)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    val topicDetailResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            val topicId = data?.getStringExtra(Extra.TOPIC_ID)
            // A missing result intent or extra leaves this null or false, and the item is then set
            // to UNFAVORITE.
            val isUpdateFavorite = data?.getBooleanExtra(Extra.UPDATE_FAVORITE, false)

            val stockSelected = viewmodel.stockSelected

            stockSelected?.let {
                stockSelected.favorite = if (isUpdateFavorite == true) Stock.FAVORITE else Stock.UNFAVORITE

                // Only the row saved on click is redrawn; a position of -1 skips the redraw.
                if (viewmodel.positionSelected != -1) {
                    adapter.notifyItemChanged(viewmodel.positionSelected)
                }
            }
        }

    /**
     * Reuses the existing layoutManager and scrollListener, so it throws if setLayoutCard has not
     * run yet.
     */
    internal fun setSorting(layout: String) {
        showLoading()
        binding.sellAtCostTabReadyContentLn.gone()
        //update sorting
        viewmodel.setSorting(layout)

        binding.sellAtCostTabReadyRcv.layoutManager = layoutManager
        binding.sellAtCostTabReadyRcv.adapter = adapter
        adapter.notifyDataSetChanged()
        // The old listener is cleared before the same one is added again, so it is never
        // registered twice.
        binding.sellAtCostTabReadyRcv.clearOnScrollListeners()
        binding.sellAtCostTabReadyRcv.addOnScrollListener(scrollListener)
    }

    internal fun setLayoutCard(layout: String) {
        showLoading()
        binding.sellAtCostTabReadyContentLn.gone()
        // A layout that matches neither constant keeps the previous manager and listener.
        when {
            layout == StockFragment.LAYOUT_LINEAR -> {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The listener is tied to the new manager, so it is rebuilt whenever the manager
                // changes.
                scrollListener = RecyclerViewLoadMoreScroll(layoutManager as LinearLayoutManager)
            }
            layout == StockFragment.LAYOUT_GRID -> {
                layoutManager = GridLayoutManager(context, 2)
                scrollListener = RecyclerViewLoadMoreScroll(layoutManager as GridLayoutManager)
            }
        }
        adapter.setLayoutMode(layout)
        binding.sellAtCostTabReadyRcv.layoutManager = layoutManager
        binding.sellAtCostTabReadyRcv.adapter = adapter
        adapter.notifyDataSetChanged()
        binding.sellAtCostTabReadyRcv.clearOnScrollListeners()
        // Reaching the end of the list asks the view model for the next page.
        scrollListener.setOnLoadMoreListener(object: RecyclerViewLoadMoreScroll.OnLoadMoreListener{
            override fun onLoadMore() {
                viewmodel.loadMore()
            }
        })
        binding.sellAtCostTabReadyRcv.addOnScrollListener(scrollListener)
        //show content again after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.sellAtCostTabReadyContentLn.visible()
            hideLoading()
        }, 500)
    }

    companion object {
        /**
         * The arguments bundle is attached empty.
         */
        fun newInstance(): SaleAtCostTabReadyFragment {
            val args = Bundle()
            val fragment = SaleAtCostTabReadyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

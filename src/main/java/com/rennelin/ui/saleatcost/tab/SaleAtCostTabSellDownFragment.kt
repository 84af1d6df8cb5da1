/*
 * Shows a pull-to-refresh, paged list of stocks for one tab, fed by its own injected view model
 * and by a view model shared across the activity. The shared model pushes sort order and card
 * style; each change rebuilds or reattaches the RecyclerView's layout manager, adapter and
 * load-more scroll listener. The tab model pushes view states that switch between the list and the
 * empty view and fill the adapter. A tapped item's stock and position are stored in the tab model,
 * so the detail screen's result can update that item's favorite flag and redraw its row.
 * layoutManager and scrollListener are only assigned in setLayoutCard, so it must run before
 * setSorting or setViewState uses them.
 */
package com.rennelin.ui.saleatcost.tab

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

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
import com.rennelin.databinding.FragmentSaleAtCostTabDownsellBinding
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

import javax.inject.Inject

class SaleAtCostTabSellDownFragment :
    BaseBindingFragment<FragmentSaleAtCostTabDownsellBinding>(FragmentSaleAtCostTabDownsellBinding::inflate),
    IStockAdapter.OnIStockListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Replaced on each linear or grid card-style change; setSorting reattaches whichever instance
     * is current.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Rebuilt together with layoutManager, because it is constructed around that manager; its
     * load-more callback calls viewmodel.loadMore.
     */
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll

    @Inject
    lateinit var adapter: IStockAdapter

    @Inject
    lateinit var viewmodel: SaleAtCostTabSellDownViewModel
    /**
     * Scoped to the activity, so sorting, card style and favorite changes are shared with the
     * other tabs.
     */
    private val shareViewModel: SaleAtCostShareViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills adapter and viewmodel, which the observers registered below call into.
        RenneLinApplication.applicationComponents.inject(this)
        // Observed with the fragment as owner rather than its view, so these keep working across
        // view recreation.
        observe(this, shareViewModel.sortingLiveData, ::setSorting)
        observe(this, shareViewModel.cardStyleLiveData, ::setLayoutCard)
    }

    override fun onRefresh() {
        viewmodel.refresh()
    }

    /**
     * Stores the selection before launching detail, so topicDetailResultLauncher knows which stock
     * and row to update.
     */
    override fun onIStockItemClicked(stock: IStock, position: Int) {
        viewmodel.apply {
            this.stockSelected = stock
            this.positionSelected = position
        }
        openDetail(stock)
    }

    override fun onFavoriteClicked(stock: IStock) {
        viewmodel.toggleFavorite(stock)
    }

    override fun onBannerClicked(url: String) {
    }

    override fun initView() {
        setLayoutCard(viewmodel.getLayoutCard())
        binding?.apply {
            sellAtCostTabDownSellRefresh.setOnRefreshListener(this@SaleAtCostTabSellDownFragment)
            // Pull-to-refresh only starts once the list is scrolled to the top
            sellAtCostTabDownSellRefresh.setOnChildScrollUpCallback { parent, child ->
                if (sellAtCostTabDownSellRcv != null) {
                    // Returns true while the list can still scroll up, which stops the swipe
                    // layout from starting a refresh mid-list.
                    sellAtCostTabDownSellRcv.canScrollVertically(-1)
                } else {
                    false
                }
            }
        }
        adapter.setShowDistance(false)
        adapter.setIStockListener(this)
        // Restores the content or empty view from a count the view model already holds, without
        // waiting for a new view state.
        checkShowContent()
    }

    override fun initObservable() {
        viewmodel.apply {
            errorState.observe(viewLifecycleOwner, SingleEventObserver {
                setErrorState(it)
            })
            errorServerState.observe(viewLifecycleOwner, SingleEventObserver {
                setErrorServerState(it)
            })
            // The tab's favorite toggles are forwarded to the shared model; unfavorites from the
            // shared model come back through the observer below.
            updateFavoriteLiveData.observe(viewLifecycleOwner, SingleEventObserver {
                shareViewModel.setFavorite(it)
            })
        }
        shareViewModel.unFavoriteListLiveData.observe(viewLifecycleOwner, SingleEventObserver {
            viewmodel.updateUnFavorite(it)
        })
        viewmodel.apply {
            observeViewLifeCycle(this@SaleAtCostTabSellDownFragment, viewStateTab, ::setViewState)
        }
    }

    /**
     * A null count or -1 leaves the views untouched. For example, 5 shows the list and hides the
     * empty view, while 0 does the opposite.
     */
    private fun checkShowContent() {
        viewmodel.apply {
            getStockCount()?.takeIf { it != -1 }?.let {
                if (it > 0) {
                    setStockCount(it)
                    hideLoading()
                    binding?.apply {
                        sellAtCostTabDownSellContentLn.visible()
                        sellAtCostTabDownSellEmpty.gone()
                    }
                } else {
                    hideLoading()
                    binding?.apply {
                        sellAtCostTabDownSellContentLn.gone()
                        sellAtCostTabDownSellEmpty.visible()
                    }
                }
            }
        }
    }

    /**
     * States with isLoading set are ignored entirely, including the refresh spinner. For totalPage
     * 3 and currentPage 3, the scroll listener is marked as on its last page, so it stops asking
     * for more.
     */
    private fun setViewState(viewStateTab: SaleAtCostTabViewState) {
        viewStateTab.apply {
            if (!isLoading) {
                binding?.apply {
                    if (sellAtCostTabDownSellRefresh.isRefreshing) {
                        sellAtCostTabDownSellRefresh.isRefreshing = false
                    }
                }
                if (this.stockCount > 0) {
                    hideLoading()
                    binding?.apply {
                        sellAtCostTabDownSellEmpty.gone()
                        sellAtCostTabDownSellContentLn.visible()
                    }
                    setStockCount(stockCount)
                    setAdapter(this.stockList)
                    scrollListener.setLastPage(this.totalPage == this.currentPage)
                } else {
                    hideLoading()
                    binding?.apply {
                        sellAtCostTabDownSellContentLn.gone()
                        sellAtCostTabDownSellEmpty.visible()
                    }
                }
            }
        }
    }

    /**
     * setLoaded runs after the new list is in place, so the scroll listener can request the next
     * page again.
     */
    private fun setAdapter(stockList: ArrayList<IStock>) {
        adapter.setIStockList(stockList)
        adapter.notifyDataSetChanged()
        scrollListener.setLoaded()
    }

    private fun openDetail(iStock: IStock?) {
        iStock?.let { stock ->
            viewmodel.verifyOwner(stock)?.let {
                Intent(activity, TopicDetailActivity::class.java).apply {
                    putExtra(Extra.MYSTOCK_ID, stock.id)
                    topicDetailResultLauncher.launch(this)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    val topicDetailResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.data?.getStringExtra(Extra.TOPIC_ID)
            // A result with no data or no extra yields false, which marks the selected stock
            // UNFAVORITE.
            val isFavorite = result?.data?.getBooleanExtra(Extra.UPDATE_FAVORITE, false) ?: false
            viewmodel.stockSelected?.let { stock ->
                stock.favorite = if (isFavorite) Stock.FAVORITE else Stock.UNFAVORITE
                // A position of -1 skips the row redraw, but the stock object is still updated.
                if (viewmodel.positionSelected != -1) {
                    adapter.notifyItemChanged(viewmodel.positionSelected)
                }
            }
        }

    private fun setStockCount(count: Int) {
    }

    /**
     * Reuses the current layoutManager and scrollListener, so only the view model's sort changes;
     * the list is hidden until the next view state shows it.
     */
    private fun setSorting(layout: String) {
        showLoading()
        binding?.sellAtCostTabDownSellContentLn?.gone()
        viewmodel.setSorting(layout)
        binding?.apply {
            sellAtCostTabDownSellRcv.layoutManager = layoutManager
            sellAtCostTabDownSellRcv.adapter = adapter
            adapter.notifyDataSetChanged()
            // Clearing first keeps the same listener from being registered twice and firing
            // loadMore twice.
            sellAtCostTabDownSellRcv.clearOnScrollListeners()
            sellAtCostTabDownSellRcv.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Values other than linear or grid leave the previous layoutManager and scrollListener in
     * place but still pass the value to the adapter.
     */
    private fun setLayoutCard(layout: String) {
        showLoading()
        binding?.sellAtCostTabDownSellContentLn?.gone()
        when {
            layout == StockFragment.LAYOUT_LINEAR -> {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                scrollListener = RecyclerViewLoadMoreScroll(layoutManager as LinearLayoutManager)
            }
            layout == StockFragment.LAYOUT_GRID -> {
                // Two columns.
                layoutManager = GridLayoutManager(context, 2)
                scrollListener = RecyclerViewLoadMoreScroll(layoutManager as GridLayoutManager)
            }
        }
        adapter.setLayoutMode(layout)
        binding?.apply {
            sellAtCostTabDownSellRcv.layoutManager = this@SaleAtCostTabSellDownFragment.layoutManager
            sellAtCostTabDownSellRcv.adapter = adapter
            adapter.notifyDataSetChanged()
            sellAtCostTabDownSellRcv.clearOnScrollListeners()
        }
        // The listener is set again on every call, because each layout change creates a new
        // RecyclerViewLoadMoreScroll.
        scrollListener.setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            override fun onLoadMore() {
                viewmodel.loadMore()
            }
        })
        binding?.sellAtCostTabDownSellRcv?.addOnScrollListener(scrollListener)
        // Half a second later the content is shown and loading hidden, whatever data has arrived
        // by then.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.sellAtCostTabDownSellContentLn?.visible()
            hideLoading()
        }, 500L)
    }


    companion object {
        /**
         * Arguments are set to an empty Bundle; the fragment reads none of them.
         */
        fun newInstance(): SaleAtCostTabSellDownFragment {
            return SaleAtCostTabSellDownFragment().apply {
                arguments = Bundle()
            }
        }
    }
}

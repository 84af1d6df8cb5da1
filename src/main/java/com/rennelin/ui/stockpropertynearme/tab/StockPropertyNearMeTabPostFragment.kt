/*
 * Shows a paged, pull-to-refresh list of IStock posts with distances, driven by an injected tab
 * view model whose viewStateTab decides whether the loading, content or empty views show. An
 * activity-scoped shared view model carries card style, sorting, distance, address and filter
 * changes; each change shows the loading view and is passed on to the tab view model. Favorite
 * changes go both ways between the two view models. Tapping an item stores it and its position,
 * then opens a detail activity whose result sets that item's favorite flag and redraws its row.
 * setLayoutCard must run before any view state is applied, because it creates the scroll listener
 * that setViewState uses.
 */
package com.rennelin.ui.stockpropertynearme.tab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.ErrorServer
import com.rennelin.data.istock.IStock
import com.rennelin.databinding.FragmentStockPropertyNearmeTabPostBinding
import com.rennelin.ui.istock.recyclerview.IStockAdapter
import com.rennelin.ui.stock.StockFragment
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeShareViewModel
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.SingleEventObserver
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.recyclerview.RecyclerViewLoadMoreScroll
import javax.inject.Inject

class StockPropertyNearMeTabPostFragment : BaseBindingFragment<FragmentStockPropertyNearmeTabPostBinding>(FragmentStockPropertyNearmeTabPostBinding::inflate),
    IStockAdapter.OnIStockListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var viewmodel: StockPropertyNearMeTabPostViewModel
    /**
     * activityViewModels scopes this to the host activity, so other fragments in the same activity
     * share the same instance and its LiveData.
     */
    private val shareViewModel: StockPropertyNearMeShareViewModel by activityViewModels()
    @Inject
    lateinit var adapter: IStockAdapter
    /**
     * Both are replaced on every setLayoutCard call, and only a linear or grid layout value
     * assigns them.
     */
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll


    companion object {
        fun newInstance(): StockPropertyNearMeTabPostFragment {
            val args = Bundle()
            val fragment = StockPropertyNearMeTabPostFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injection happens in onAttach so that viewmodel and adapter exist before initView and
     * initObservable use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val topicDetailResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            data?.getStringExtra(Extra.TOPIC_ID)
            // A missing result intent or extra counts as false, so the selected item is then
            // marked UNFAVORITE.
            val isFav = data?.getBooleanExtra(Extra.UPDATE_FAVORITE, false) ?: false
            viewmodel.stockSelected?.let {
                it.favorite = if (isFav) Stock.FAVORITE else Stock.UNFAVORITE
                // -1 means no row position is stored, so no row is redrawn.
                if (viewmodel.positionSelected != -1) {
                    adapter.notifyItemChanged(viewmodel.positionSelected)
                }
            }
        }

    override fun initView() {
        // Runs first so the layout manager, adapter and scroll listener are in place before any
        // state is shown.
        setLayoutCard(viewmodel.getLayoutCard())
        binding.stockNearMeTabPostRefresh.setOnRefreshListener(this)
        adapter.setShowDistance(true)
        adapter.setIStockListener(this)
        checkShowContent()
    }

    override fun initObservable() {
        // Errors and favorite updates go through SingleEventObserver, while the shared card and
        // filter values use plain observers.
        viewmodel.errorState.observe(viewLifecycleOwner, SingleEventObserver { setErrorState(it) })
        viewmodel.errorServerState.observe(viewLifecycleOwner, SingleEventObserver { setEmptyError(it) })
        // Favorite toggles made here are passed to the shared view model, and unfavorite lists
        // from the shared view model are applied back to this tab's view model.
        viewmodel.updateFavoriteLiveData.observe(viewLifecycleOwner, SingleEventObserver {
            shareViewModel.setFavorite(it)
        })
        shareViewModel.unFavoriteListLiveData.observe(viewLifecycleOwner, SingleEventObserver {
            viewmodel.updateUnFavorite(it)
        })

        // LiveData hands a newly registered observer its current value, so a card style set
        // earlier calls setLayoutCard again on each new view.
        shareViewModel.cardStyleLiveData.observe(viewLifecycleOwner) {
            setLayoutCard(it)
        }
        shareViewModel.sortingLiveData.observe(viewLifecycleOwner) {
            binding.stockNearMeTabPostLoading.visible()
            viewmodel.setSorting(it)
        }

        shareViewModel.distanceLiveData.observe(viewLifecycleOwner) {
            binding.stockNearMeTabPostLoading.visible()
            viewmodel.setDistance(it)
        }
        shareViewModel.addressLiveData.observe(viewLifecycleOwner) {
            binding.stockNearMeTabPostLoading.visible()
            viewmodel.setAddress(it)
        }

        shareViewModel.filterLiveData.observe(viewLifecycleOwner) {
            binding.stockNearMeTabPostLoading.visible()
            viewmodel.setFilter(it)
        }

        viewmodel.viewStateTab.observe(viewLifecycleOwner) {
            setViewState(it)
        }
    }

    private fun setEmptyError(message: ErrorServer) {
        binding.stockNearMeTabPostLoading.gone()
        binding.stockNearMeTabPostContentLn.gone()
        binding.stockNearMeTabPostEmpty.visible()
        Glide.with(requireContext())
            .load(message.header)
            .into(binding.ivPostEmpty)
        binding.tvPostEmpty.text = message.description
    }

    /**
     * The selection is kept in the view model so the result callback can update the item after the
     * detail screen closes.
     */
    override fun onIStockItemClicked(iStock: IStock, position: Int) {
        viewmodel.stockSelected = iStock
        viewmodel.positionSelected = position
        openDetail(iStock)
    }

    override fun onFavoriteClicked(iStock: IStock) {
        viewmodel.toggleFavorite(iStock)
    }

    private fun checkShowContent() {
        val stockCount = viewmodel.getStockCount()
        // A count of -1 leaves the views as they are. Otherwise 0 shows the empty view, and 5
        // shows the content with its count.
        if (stockCount != -1) {
            if (stockCount > 0) {
                setStockCount(stockCount)
                binding.stockNearMeTabPostLoading.gone()
                binding.stockNearMeTabPostContentLn.visible()
                binding.stockNearMeTabPostEmpty.gone()
            } else {
                binding.stockNearMeTabPostContentLn.gone()
                binding.stockNearMeTabPostLoading.gone()
                binding.stockNearMeTabPostEmpty.visible()
            }
        }
    }

    private fun setViewState(viewStateTab: StockPropertyNearMeTabPostViewState) {
        // Loading states are ignored here, so the loading view shown by the filter observers stays
        // visible until a finished state arrives.
        if (!viewStateTab.isLoading) {
            if (binding.stockNearMeTabPostRefresh.isRefreshing) {
                binding.stockNearMeTabPostRefresh.isRefreshing = false
            }
            if (viewStateTab.stockCount > 0) {
                binding.stockNearMeTabPostLoading.gone()
                binding.stockNearMeTabPostEmpty.gone()
                binding.stockNearMeTabPostContentLn.visible()
                setStockCount(viewStateTab.stockCount)
                setAdapter(viewStateTab.stockList)
                // The listener is marked as on its last page when the two page numbers match, for
                // example page 3 of 3.
                scrollListener.setLastPage(viewStateTab.totalPage == viewStateTab.currentPage)
            } else {
                binding.stockNearMeTabPostLoading.gone()
                binding.stockNearMeTabPostContentLn.gone()
                binding.stockNearMeTabPostEmpty.visible()
            }
        }
    }

    /**
     * The whole list is replaced and redrawn, then the scroll listener's setLoaded is called after
     * each replacement.
     */
    private fun setAdapter(stockList: ArrayList<IStock>) {
        adapter.setIStockList(stockList)
        adapter.notifyDataSetChanged()
        scrollListener.setLoaded()
    }

    private fun setStockCount(stockCount: Int) {
        // A count above 1 uses the plural string, and 0 or 1 use the singular one. Both strings
        // get the count as formatted by DecimalUtils.getPriceDecimal.
        if (stockCount > 1) {
            binding.stockNearMeTabPostCountTv.text = String.format(getString(R.string.stocknearme_post_amount_more_1), DecimalUtils.getPriceDecimal(stockCount.toString()))
        } else {
            binding.stockNearMeTabPostCountTv.text = String.format(getString(R.string.stocknearme_post_amount), DecimalUtils.getPriceDecimal(stockCount.toString()))
        }
    }



    /**
     * Banner taps do nothing in this tab.
     */
    override fun onBannerClicked(url: String) {

    }

    /**
     * The refresh spinner is turned off in setViewState once a state that is not loading arrives.
     */
    override fun onRefresh() {
        viewmodel.refresh()
    }

    private fun openDetail(iStock: IStock?) {
        iStock?.let {
            // The detail screen opens only when verifyOwner returns a non-null value. Otherwise
            // the tap has no visible effect beyond storing the selection.
            viewmodel.verifyOwner(iStock)?.let {
                val intent = Intent(activity, TopicDetailActivity::class.java)
                intent.putExtra(Extra.MYSTOCK_ID, iStock.id)
                topicDetailResultLauncher.launch(intent)
            }
        }
    }

    /**
     * LAYOUT_GRID gives two columns, and LAYOUT_LINEAR gives a vertical list. Any other value
     * keeps the previous manager and listener.
     */
    private fun setLayoutCard(layout: String) {
        if (layout == StockFragment.LAYOUT_LINEAR) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            scrollListener = RecyclerViewLoadMoreScroll(
                layoutManager as LinearLayoutManager
            )
        } else if (layout == StockFragment.LAYOUT_GRID) {
            layoutManager = GridLayoutManager(context, 2)
            scrollListener = RecyclerViewLoadMoreScroll(
                layoutManager as GridLayoutManager
            )
        }

        adapter.setLayoutMode(layout)
        binding.stockNearMeTabPostRcv.layoutManager = layoutManager
        binding.stockNearMeTabPostRcv.adapter = adapter


        // All rows are redrawn so they bind again with the new layout mode.
        adapter.notifyDataSetChanged()
        // Old listeners are removed first so a listener tied to the previous layout manager cannot
        // keep calling loadMore.
        binding.stockNearMeTabPostRcv.clearOnScrollListeners()
        scrollListener.setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
            override fun onLoadMore() {
                viewmodel.loadMore()
            }
        })
        binding.stockNearMeTabPostRcv.addOnScrollListener(scrollListener)
    }
}

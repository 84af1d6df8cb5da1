/*
 * Shows the stock listings for one project passed in as a fragment argument, with sorting,
 * filtering, a list/grid toggle, pull-to-refresh and paged loading. User actions go to the
 * injected view model's setters, and it answers through viewStateTab, which setViewState renders
 * as the list, a count or an empty view. An activity-scoped shared view model sends in distance
 * and address changes and exchanges favorite updates with this screen. Results from the detail
 * screen rewrite the favorite flag of the row that was last tapped. setLayoutCard must have run
 * before any loaded state arrives, because it is the only place that assigns scrollListener.
 */
package com.rennelin.ui.stockpropertynearme.project

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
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
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.ErrorServer
import com.rennelin.data.istock.IStock
import com.rennelin.data.stock.StockDistance
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockProject
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.databinding.FragmentStockPropertyNearmeProjectBinding
import com.rennelin.dialog.stock.StockSortingMenuFragmentDialog
import com.rennelin.ui.istock.recyclerview.IStockAdapter
import com.rennelin.ui.stock.StockFragment
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeShareViewModel
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabPostViewModel
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabPostViewState
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.SingleEventObserver
import com.rennelin.utils.StockUtils
import com.rennelin.utils.customview.stockfilter.StockFilterView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.recyclerview.RecyclerViewLoadMoreScroll
import java.util.ArrayList
import javax.inject.Inject

class StockPropertyNearMeProjectFragment : BaseBindingFragment<FragmentStockPropertyNearmeProjectBinding>
    (FragmentStockPropertyNearmeProjectBinding::inflate),
    IStockAdapter.OnIStockListener,
    SwipeRefreshLayout.OnRefreshListener,
    StockFilterView.StockFilterListener,
    View.OnClickListener
{

    // Field-injected in onAttach, so it must not be touched before then; onCreate relies on that
    // order.
    @Inject lateinit var viewmodel: StockPropertyNearMeTabPostViewModel
    @Inject lateinit var stockAdapter: IStockAdapter
    // Scoped to the host activity, so fragments of the same activity get the same instance.
    private val shareViewModel: StockPropertyNearMeShareViewModel by activityViewModels()
    // Replaced together with layoutManager each time setLayoutCard switches between list and grid.
    private lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var layoutManager: RecyclerView.LayoutManager

    // Registered when the fragment is constructed, as the Activity Result API requires
    // registration before the fragment is created.
    private val topicDetailResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        data?.getStringExtra(Extra.TOPIC_ID)
        // With no result data this defaults to false, so a return without extras marks the
        // selected stock as unfavorite.
        val isFavorite = data?.getBooleanExtra(Extra.UPDATE_FAVORITE, false) ?: false
        // stockSelected and positionSelected are set in onIStockItemClicked just before the detail
        // screen opens; -1 means no row position to refresh.
        viewmodel.stockSelected?.apply {
            favorite = if (isFavorite) Stock.FAVORITE else Stock.UNFAVORITE
            if (viewmodel.positionSelected != -1)
                stockAdapter.notifyItemChanged(viewmodel.positionSelected)
        }
    }

    private fun getStockProjectArgument(): StockProject? {
        // Returns null when the fragment was not built through newInstance or the bundle lacks the
        // key.
        return arguments?.getParcelable(STOCK_PROJECT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default sorting and an empty filter are only applied when a project argument exists;
        // otherwise the view model keeps whatever state it had.
        val stockProject = getStockProjectArgument()
        stockProject?.let {
            viewmodel.setProject(it)
            viewmodel.setSorting(Stock.SORT_BY_LASTEST)
            viewmodel.setFilter(StockFilter())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Unlike the launcher above, this path copies the ISTOCK_KEEP string straight into
            // favorite, and only when the result is OK and the extra is present.
            if (requestCode == RequestCode.ISTOCK_DETAIL) {
                val isKeep = data?.getStringExtra(Extra.ISTOCK_KEEP)
                if (isKeep != null) {
                    viewmodel.stockSelected?.apply {
                        favorite = isKeep
                        if (viewmodel.positionSelected != -1)
                            stockAdapter.notifyItemChanged(viewmodel.positionSelected)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Matches the ids of the three buttons that initView registers this fragment on.
        when(v.id) {
            binding.stockNearMeProjectFilterView.stockNearMeSortBtn.id -> showSortingDialog()
            binding.stockNearMeProjectFilterView.stockNearMeFilterBtn.id -> showFilter()
            binding.stockNearMeProjectFilterView.stockNearMeLayoutBtn.id -> changeLayoutCard()
        }
    }

    override fun onRefresh() {
        viewmodel.refresh()
    }

    override fun onIStockItemClicked(istock: IStock, position: Int) {
        // The selection is stored before navigating so the result callbacks can update this exact
        // row.
        viewmodel.stockSelected = istock
        viewmodel.positionSelected = position
        openDetail(istock)
    }

    override fun onBannerClicked(url: String) {}

    override fun onFavoriteClicked(istock: IStock) {
        viewmodel.toggleFavorite(istock)
    }

    override fun onFilterApply(stockFilter: StockFilter) {
        // The loading view stays up until setViewState or setEmptyError hides it.
        binding.stockNearMeProjectLoading.visible()
        setFilterActiveView(stockFilter)
        viewmodel.setFilter(stockFilter)
        // The filter panel is the end-side drawer that showFilter opens.
        binding.stockNearMeProjectDrawer.closeDrawer(GravityCompat.END)
    }

    /**
     * Initialize UI
     */
    override fun initView() {

        // Disable
        binding.stockNearMeProjectFilterView.stockNearMeDistanceBtn.alpha = 0.5f

        binding.stockNearMeProjectFilterView.stockNearMeSortBtn.setOnClickListener(this)
        binding.stockNearMeProjectFilterView.stockNearMeFilterBtn.setOnClickListener(this)
        binding.stockNearMeProjectFilterView.stockNearMeLayoutBtn.setOnClickListener(this)

        binding.stockNearMeProjectRefresh.setOnRefreshListener(this)

        // Stock Filter
        binding.stockNearMeProjectStockFilterView.setListener(this)
        // Hides the post-type section and disables the expiring option in this screen's filter
        // panel.
        binding.stockNearMeProjectStockFilterView.setVisibilityPostType(false)
        binding.stockNearMeProjectStockFilterView.setDisableExpiring(true)

        // Builds the layout manager and scroll listener from the saved mode, which setViewState
        // needs later.
        setLayoutCard(viewmodel.getLayoutCard())
        stockAdapter.setShowDistance(true)
        stockAdapter.setIStockListener(this)
        setProjectView()
        // Shows the distance already held by the view model before any new state arrives.
        setDistanceView(viewmodel.getDistance())
    }

    /**
     * Inisialisation LiveData
     */
    override fun initObservable() {

        // These four observers use the fragment's own lifecycle, while the distance, address and
        // view-state observers below use viewLifecycleOwner.
        viewmodel.errorState.observe(this, SingleEventObserver {
            setErrorState(it)
        })

        viewmodel.errorServerState.observe(this, SingleEventObserver {
            setEmptyError(it)
        })

        // Favorite toggles made here are forwarded to the shared view model.
        viewmodel.updateFavoriteLiveData.observe(this, SingleEventObserver {
            shareViewModel.setFavorite(it)
        })

        // Unfavorites coming from the shared view model are applied to this list.
        shareViewModel.unFavoriteListLiveData.observe(this, SingleEventObserver {
            viewmodel.updateUnFavorite(it)
        })

        // Each distance or address change shows the loading view before the view model reloads.
        shareViewModel.distanceLiveData.observe(viewLifecycleOwner) {
            binding.stockNearMeProjectLoading.visible()
            viewmodel.setDistance(it)
        }

        shareViewModel.addressLiveData.observe(viewLifecycleOwner) {
            binding.stockNearMeProjectLoading.visible()
            viewmodel.setAddress(it)
        }

        viewmodel.viewStateTab.observe(viewLifecycleOwner) {
            setViewState(it)
        }
    }

    // Replaces the content with the server-supplied header image and description, so errors reuse
    // the empty-state view.
    private fun setEmptyError(message: ErrorServer) {
        binding.stockNearMeProjectLoading.gone()
        binding.stockNearMeProjectContentLn.gone()
        binding.stockNearMeProjectEmpty.visible()
        Glide.with(requireContext()).load(message.header).into(binding.ivProjectEmpty)
        binding.tvProjectEmpty.text = message.description
    }

    // Fills the project header card from the argument; both names are trimmed of surrounding
    // whitespace.
    private fun setProjectView() {
        val stockProjectArgument = getStockProjectArgument()
        stockProjectArgument?.let {
            ImageUtils.loadImageNetwork(context, it .imageUrl, binding.stockNearMeProjectView.itemStockNearMeProjectIv, R.drawable.bg_stock_land_empty_picture)
            binding.stockNearMeProjectView.itemStockNearMeProjectTitleTHTv.text = it.nameTH.trim()
            binding.stockNearMeProjectView.itemStockNearMeProjectTitleENTv.text = it.nameEN.trim()
            binding.stockNearMeProjectView.itemStockNearMeProjectDistanceTv.text = it.distance
            binding.stockNearMeProjectView.itemStockNearMeProjectLocationTv.text = it.locationName
        }
    }

    private fun setViewState(viewState: StockPropertyNearMeTabPostViewState) {
        // States that are still loading are ignored entirely, so the spinner and views only change
        // on a finished result.
        if (!viewState.isLoading) {
            if (binding.stockNearMeProjectRefresh.isRefreshing) binding.stockNearMeProjectRefresh.isRefreshing = false
            if (viewState.stockCount > 0) {
                binding.stockNearMeProjectLoading.gone()
                binding.stockNearMeProjectEmpty.gone()
                binding.stockNearMeProjectContentLn.visible()
                setStockCount(viewState.stockCount)
                setAdapter(viewState.stockList)
                // Paging stops only on the last page: with totalPage 3 and currentPage 3 load-more
                // is disabled, while at page 2 of 3 it stays enabled.
                scrollListener.setLastPage(viewState.totalPage == viewState.currentPage)
            } else {
                binding.stockNearMeProjectLoading.gone()
                binding.stockNearMeProjectContentLn.gone()
                binding.stockNearMeProjectEmpty.visible()
            }

            // The distance label is refreshed for both non-empty and empty results.
            setDistanceView(viewState.stockDistance)
        }
    }

    private fun setAdapter(stockList: ArrayList<IStock>) {
        stockAdapter.setIStockList(stockList)
        // The whole list is replaced, so a full data-set refresh is used instead of item
        // notifications.
        stockAdapter.notifyDataSetChanged()
        // Marks the pending page as finished so the scroll listener may ask for the next one.
        scrollListener.setLoaded()
    }

    private fun setStockCount(count: Int) {
        val allStock =
            String.format(getString(R.string.all_topic_amount_all), DecimalUtils.getPriceDecimal(count.toString()))
        binding.stockNearMeProjectCountTv.text = allStock
    }

    private fun setLayoutCard(layout: String) {
        if (layout == StockFragment.LAYOUT_LINEAR) {
            // The icon shows the layout a tap would switch to: list mode shows the two-card icon
            // and grid mode the one-card icon.
            binding.stockNearMeProjectFilterView.stockNearMeLayoutBtn.setImageResource(R.drawable.ic_change_layout_two_card)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            scrollListener = RecyclerViewLoadMoreScroll(layoutManager as LinearLayoutManager)
        } else if (layout == StockFragment.LAYOUT_GRID){
            binding.stockNearMeProjectFilterView.stockNearMeLayoutBtn.setImageResource(R.drawable.ic_change_layout_one_card)
            // Grid mode uses two columns.
            layoutManager = GridLayoutManager(context, 2)
            scrollListener = RecyclerViewLoadMoreScroll(layoutManager as GridLayoutManager)
        }
        binding.stockNearMeProjectRcv.adapter = stockAdapter
        binding.stockNearMeProjectRcv.layoutManager = layoutManager
        stockAdapter.setLayoutMode(layout)
        stockAdapter.notifyDataSetChanged()
        scrollListener.setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener{
            override fun onLoadMore() {
                viewmodel.loadMore()
            }
        })
        // Old listeners are cleared first so only the scroll listener for the current layout
        // manager can trigger loadMore.
        binding.stockNearMeProjectRcv.clearOnScrollListeners()
        binding.stockNearMeProjectRcv.addOnScrollListener(scrollListener)
    }

    private fun setDistanceView(stockDistance: StockDistance?) {
        // A null distance leaves the current label unchanged.
        stockDistance?.let {
            binding.stockNearMeProjectFilterView.stockNearMeDistanceTv.text = it.distance
        }
    }

    private fun openDetail(istock: IStock?) {
        if (istock != null) {
            // If verifyOwner returns null, the method returns and no detail screen opens.
            viewmodel.verifyOwner(istock) ?: return
            val intent = Intent(activity, TopicDetailActivity::class.java)
            intent.putExtra(Extra.MYSTOCK_ID, istock.id)
            topicDetailResultLauncher.launch(intent)
        }
    }

    private fun changeLayoutCard() {
        // Any saved value other than LAYOUT_LINEAR switches to linear, so an unknown mode falls
        // back to the list.
        val layout = when(viewmodel.getLayoutCard()) {
            StockFragment.LAYOUT_LINEAR -> StockFragment.LAYOUT_GRID
            else -> StockFragment.LAYOUT_LINEAR
        }
        setLayoutCard(layout)
        // Saved after it is applied, so the next getLayoutCard call returns the new mode.
        viewmodel.saveModeLayoutCard(layout)
    }

    private fun showSortingDialog() {
        // The dialog receives the menu and the current selection so it can mark the active entry.
        val stockSortingFragmentDialog = StockSortingMenuFragmentDialog.newInstance(
            viewmodel.sortingMenu,
            viewmodel.getSortingSelected()
        )
        stockSortingFragmentDialog.setOnBottomMenuWithIconListener(object :
            StockSortingMenuFragmentDialog.OnStockSortingMenuFragmentListener {
            // Selecting an entry shows loading, updates the sort icon, applies the sort and closes
            // the dialog.
            override fun onMenuSelected(bottomMenu: StockSortingItem) {
                binding.stockNearMeProjectLoading.visible()
                setSortingActiveView(bottomMenu.id)
                viewmodel.setSorting(bottomMenu.id)
                hideSortingDialog()
            }
        })
        // Nothing is shown when the fragment has no activity.
        activity?.let {
            stockSortingFragmentDialog.show(
                it.supportFragmentManager,
                TAG_SORTING_DIALOG
            )
        }
    }

    private fun hideSortingDialog() {
        // Finds the open dialog by its tag and casts it without a null check.
        val sortingMenu = parentFragmentManager.findFragmentByTag(TAG_SORTING_DIALOG) as StockSortingMenuFragmentDialog
        sortingMenu.dismiss()
    }

    private fun showFilter() {
        // Toggles the end-side filter drawer.
        if (binding.stockNearMeProjectDrawer.isDrawerOpen(GravityCompat.END)) binding.stockNearMeProjectDrawer.closeDrawer(GravityCompat.END)
        else binding.stockNearMeProjectDrawer.openDrawer(GravityCompat.END)
    }

    private fun setFilterActiveView(stockFilter: StockFilter) {
        // The filter icon turns active whenever StockUtils considers the filter set.
        when(StockUtils.isFilterActiveCondoNearMe(stockFilter)) {
            false -> binding.stockNearMeProjectFilterView.stockNearMeFilterBtn.setImageResource(R.drawable.icon_filter_inactive)
            else -> binding.stockNearMeProjectFilterView.stockNearMeFilterBtn.setImageResource(R.drawable.icon_filter_active)
        }
    }

    private fun setSortingActiveView(sortingId: String) {
        when(sortingId) {
            // Only SORT_BY_LASTEST, the default applied in onCreate, shows the sort icon as
            // inactive.
            Stock.SORT_BY_LASTEST -> binding.stockNearMeProjectFilterView.stockNearMeSortBtn.setImageResource(R.drawable.icon_sort_inactive)
            else -> binding.stockNearMeProjectFilterView.stockNearMeSortBtn.setImageResource(R.drawable.icon_sort_active)
        }
    }

    companion object {

        /**
         * Bundle key shared by newInstance and getStockProjectArgument.
         */
        const val STOCK_PROJECT = "stock project"

        private const val TAG_SORTING_DIALOG = "SORTING MENU"

        /**
         * Builds the fragment with the project stored in its arguments, which onCreate and
         * setProjectView later read back.
         */
        fun newInstance(stockProject: StockProject) : StockPropertyNearMeProjectFragment {
            val stockNearMeProjectFragment = StockPropertyNearMeProjectFragment()
            val bundle = Bundle()
            bundle.putParcelable(STOCK_PROJECT, stockProject)
            stockNearMeProjectFragment.arguments = bundle
            return stockNearMeProjectFragment
        }
    }


}

/*
 * Shows the user's favorited stocks in a swipe-to-refresh list, with keyword search, a filter
 * drawer, a sorting dialog and a linear/grid layout switch. onCreate injects the dependencies and
 * asks the view model for the first page, initView wires the views to the view model, and
 * initObservable applies each LiveData emission back to the screen. Loading further pages is
 * driven by the scroll listener and gated by dataLimit from the view model. Favorite changes are
 * collected into one reused Intent that is set as the host activity's result each time. Opening an
 * item goes through topicDetailResultLauncher, whose result patches the item at the stored
 * position.
 */
package com.rennelin.ui.stockfavorite

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.Location
import com.rennelin.data.Project
import com.rennelin.data.istock.IStock
import com.rennelin.data.istock.IStockSearch
import com.rennelin.data.stock.StockFilter
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.databinding.FragmentStockFavoriteBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.stock.StockSortingMenuFragmentDialog
import com.rennelin.ui.istock.IStockViewModel
import com.rennelin.ui.istock.recyclerview.IStockAdapter
import com.rennelin.ui.stock.StockFragment
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.customview.stockfilter.StockFilterView
import javax.inject.Inject

/**
 * Acts as listener for the filter drawer, adapter item events, pull-to-refresh and drawer
 * callbacks, so the view model calls made from those callbacks all start here.
 */
class StockFavoriteFragment : BaseBindingFragment<FragmentStockFavoriteBinding>(FragmentStockFavoriteBinding::inflate),
    StockFilterView.StockFilterListener, IStockAdapter.OnIStockListener,
    SwipeRefreshLayout.OnRefreshListener, DrawerLayout.DrawerListener {

    @Inject
    lateinit var viewmodel: IStockViewModel

    @Inject
    lateinit var istockAdapter: IStockAdapter

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var currentLocationSelected: Location? = null
    private var currentProjectSelected: Project? = null
    private var selectedIstockItem: IStock? = null
    /**
     * Page size reported by the view model; it stays 0 until that observer fires, so until then
     * any item count passes the load-more check.
     */
    private var dataLimit = 0
    private var istockSearch: IStockSearch? = null
    private var sortingMunuList: ArrayList<StockSortingItem>? = null
    /**
     * Ids of stocks unfavorited on this screen, sent back to the caller through the activity
     * result; it holds no duplicates.
     */
    private var unfavoriteStockList: ArrayList<String> = ArrayList()
    /**
     * One Intent is reused for every setResult call, so extras from earlier updates stay in it
     * alongside newer ones.
     */
    private val intentForActivityResult = Intent()
    /**
     * Adapter position of the last opened item; -1 means none, and the result callback then skips
     * the row refresh.
     */
    private var selectePosition = -1
    private var LAYOUT_MODE = StockFragment.LAYOUT_LINEAR
    /**
     * Current sort key; it is passed to the sorting dialog to mark the active entry and to every
     * search built on this screen.
     */
    private var sortingValue = Stock.SORT_BY_LASTEST

    companion object {
        fun newInstance(): StockFavoriteFragment {
            val args = Bundle()
            val fragment = StockFavoriteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        // Requested in onCreate rather than in initView, so the first page is asked for once per
        // fragment instance.
        viewmodel.getStockFavorite()
    }

    override fun initView() {
        binding.swIStock.setOnRefreshListener(this)
        binding.drawerLayout.addDrawerListener(this)

        binding.rcvStock.isNestedScrollingEnabled = false
        binding.rcvStock.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvStock.adapter = istockAdapter
        // Requests the next page when the last item is on screen. For example, with dataLimit 20,
        // 20 items loaded, 6 visible and the first visible at 14, 6 + 14 >= 20 holds and another
        // page is fetched. With only 12 items loaded, 12 >= 20 fails, so a list shorter than one
        // page asks for nothing more.
        binding.rcvStock.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                var visibleItemCount = binding.rcvStock.layoutManager?.childCount ?: 0
                val totalItemCount = binding.rcvStock.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition: Int
                var pastVisibleItems: Int

                // The layout manager is checked on every scroll event because the layout switch
                // replaces it at runtime.
                if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    val firstVisibleItems: IntArray? = (recyclerView.layoutManager as StaggeredGridLayoutManager?)?.findFirstVisibleItemPositions(null)
                    // For staggered grids, no page is requested while a pull-to-refresh is
                    // running, and the end test is passed if either of the first two spans reaches
                    // the end.
                    if (!binding.swIStock.isRefreshing && firstVisibleItems != null) {
                        pastVisibleItems = firstVisibleItems[0]
                        if (visibleItemCount + pastVisibleItems >= totalItemCount || visibleItemCount + firstVisibleItems[1] >= totalItemCount) {
                            if (pastVisibleItems >= 0 && firstVisibleItems[1] >= 0) {
                                if (totalItemCount >= dataLimit) {
                                    viewmodel.getStockFavorite()
                                }
                            }
                        }
                    }
                } else if (recyclerView.layoutManager is LinearLayoutManager) {
                    firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        if (firstVisibleItemPosition >= 0) {
                            if (totalItemCount >= dataLimit) {
                                viewmodel.getStockFavorite()
                            }
                        }
                    }
                } else if (recyclerView.layoutManager is GridLayoutManager) {
                    firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                        if (firstVisibleItemPosition >= 0) {
                            if (totalItemCount >= dataLimit) {
                                viewmodel.getStockFavorite()
                            }
                        }
                    }
                }
            }
        })

        // Applies the saved layout after the scroll listener is attached; the listener still works
        // because it reads the manager's type on each event.
        setLayoutCard(viewmodel.getLayoutCard())
        // Switches between one-column and two-column cards, then saves the choice through the view
        // model. The adapter is set again after the manager swap, and notifyDataSetChanged makes
        // the rows rebind in the new mode.
        binding.btnLayout.setOnClickListener {
            if (LAYOUT_MODE == StockFragment.LAYOUT_LINEAR) {
                LAYOUT_MODE = StockFragment.LAYOUT_GRID
                istockAdapter.setLayoutMode(LAYOUT_MODE)
                binding.rcvStock.layoutManager = GridLayoutManager(context, 2)
                binding.rcvStock.adapter = istockAdapter
                istockAdapter.notifyDataSetChanged()
                binding.btnLayout.setImageResource(R.drawable.ic_change_layout_one_card)
                viewmodel.saveModeLayoutCard(StockFragment.LAYOUT_GRID)
            } else if (LAYOUT_MODE == StockFragment.LAYOUT_GRID) {
                LAYOUT_MODE = StockFragment.LAYOUT_LINEAR
                istockAdapter.setLayoutMode(LAYOUT_MODE)
                binding.rcvStock.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.rcvStock.adapter = istockAdapter
                istockAdapter.notifyDataSetChanged()
                binding.btnLayout.setImageResource(R.drawable.ic_change_layout_two_card)
                viewmodel.saveModeLayoutCard(StockFragment.LAYOUT_LINEAR)
            }
        }

        binding.edtSearchStock.setOnClickListener {
            binding.edtSearchStock.isCursorVisible = true
        }

        // Only the keyboard search action submits the keyword and returns true to consume the
        // event; any other action returns false and falls through to default handling.
        binding.edtSearchStock.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.edtSearchStock.clearFocus()
                binding.edtSearchStock.isCursorVisible = false
                KeyboardUtils.hideKeyboard(context, binding.edtSearchStock)
                val keySearch = binding.edtSearchStock.text.toString()
                viewmodel.setKeySearchStockFavorite(keySearch)
                true
            } else {
                false
            }
        }

        binding.btnFilter.setOnClickListener {
            // The filter panel sits in the right-hand drawer, so the button toggles that side open
            // or closed.
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
        }

        binding.btnSort.setOnClickListener {
            showSortingDialog()
        }

        binding.viewFilter.setListener(this)
        binding.viewFilter.setDisableExpiring(true)
    }

    override fun initObservable() {
        // Each emission overwrites the UPDATE_FAVORITE extra and sets the result again, so the
        // caller sees the latest value.
        viewmodel.updateFavoriteObservable.observe(this) {
            intentForActivityResult.putExtra(Extra.UPDATE_FAVORITE, it)
            activity?.setResult(Activity.RESULT_OK, intentForActivityResult)
        }

        viewmodel.unfavoriteObservable.observe(this) {
            it?.let { stock ->
                if (!unfavoriteStockList.contains(stock.id)) {
                    unfavoriteStockList.add(stock.id)
                }
                intentForActivityResult.putExtra(Extra.UPDATE_FAVORITE_LIST, unfavoriteStockList)
                activity?.setResult(Activity.RESULT_OK, intentForActivityResult)
            }
        }

        viewmodel.favoriteObservable.observe(this) {
            it?.let { stock ->
                if (unfavoriteStockList.contains(stock.id)) {
                    unfavoriteStockList.remove(stock.id)
                }
                intentForActivityResult.putExtra(Extra.UPDATE_FAVORITE_LIST, unfavoriteStockList)
                activity?.setResult(Activity.RESULT_OK, intentForActivityResult)
            }
        }

        // The sorting menu entries arrive asynchronously, and the sort dialog cannot open until
        // this has fired once.
        viewmodel.sortingMunuListObservable.observe(this) {
            it?.let {
                sortingMunuList = it
            }
        }

        // Every list emission replaces the adapter's contents and stops the refresh spinner.
        viewmodel.getIStockListLiveDataObservable().observe(this) {
            if (binding.swIStock.isRefreshing) {
                binding.swIStock.isRefreshing = false
            }
            istockAdapter.setIStockList(it)
            istockAdapter.setIStockListener(this)
            if (binding.swIStock.isRefreshing) {
                binding.swIStock.isRefreshing = false
            }

            // An empty list swaps the list for the empty-state view. A non-empty list shows the
            // list and filter row, and clears a full-screen network error left by an earlier
            // failed load.
            if (it.size == 0) {
                binding.lnNotFollow.visibility = View.VISIBLE
                binding.tvFavoriteList.visibility = View.GONE
                binding.swIStock.visibility = View.GONE
                binding.lnFollow.visibility = View.GONE
            } else {
                binding.lnFilter.visibility = View.VISIBLE
                binding.tvFavoriteList.visibility = View.VISIBLE
                binding.lnNotFollow.visibility = View.GONE
                binding.swIStock.visibility = View.VISIBLE
                binding.lnFollow.visibility = View.VISIBLE
                if (binding.viewNetworkErrorFullScreen.isShown) {
                    binding.viewNetworkErrorFullScreen.visibility = View.GONE
                }
            }
        }

        viewmodel.getDataLimitObservable().observe(this) {
            dataLimit = it
        }

        viewmodel.getIStockSearchObservable().observe(this) {
            istockSearch = it
        }

        // Only a true value reloads the list; false is ignored.
        viewmodel.isFollowSuccessObservable().observe(this) {
            when {
                it -> {
                    viewmodel.refreshIStockList()
                }
            }
        }

        viewmodel.getIsSortingActiveObservable().observe(this) {
            it?.let {
                if (it) {
                    binding.btnSort.setImageResource(R.drawable.icon_sort_active)
                } else {
                    binding.btnSort.setImageResource(R.drawable.icon_sort_inactive)
                }
            }
        }

        viewmodel.getIsFilterActiveObservable().observe(this) {
            it?.let {
                if (it) {
                    binding.btnFilter.setImageResource(R.drawable.icon_filter_active)
                } else {
                    binding.btnFilter.setImageResource(R.drawable.icon_filter_inactive)
                }
            }
        }

        // If a location or project is selected, the error is shown inline; otherwise it is shown
        // full screen. The spinner is stopped either way.
        viewmodel.getThrowableObservable().observe(this) {
            it?.let {
                when {
                    currentLocationSelected != null || currentProjectSelected != null -> {
                        binding.viewNetworkError.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.viewNetworkErrorFullScreen.visibility = View.VISIBLE
                    }
                }
                if (binding.swIStock.isRefreshing) {
                    binding.swIStock.isRefreshing = false
                }
                // The list container stays visible when rows are already loaded, so a failed page
                // load keeps earlier results on screen.
                if (istockAdapter.itemCount == 0) {
                    binding.swIStock.visibility = View.GONE
                } else {
                    binding.swIStock.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Saves the position and item before launching so the result callback can update that row. The
     * detail screen opens only when verifyOwner returns non-null.
     */
    override fun onIStockItemClicked(iStock: IStock, position: Int) {
        iStock?.let {
            selectePosition = position
            selectedIstockItem = it
            viewmodel.verifyOwner(it)?.let {
                val intent = Intent(activity, TopicDetailActivity::class.java)
                intent.putExtra(Extra.MYSTOCK_ID, iStock.id)
                topicDetailResultLauncher.launch(intent)
            }
        }
    }

    /**
     * Clears isSelected on every entry first so that only sortingValue decides which entry is
     * highlighted. Nothing is shown until the menu list has been observed.
     */
    private fun showSortingDialog() {
        sortingMunuList?.let {
            for ((index, value) in it.withIndex()) {
                value.isSelected = false
            }
            val dialog = StockSortingMenuFragmentDialog.newInstance(it, sortingValue)
            dialog.setOnBottomMenuWithIconListener(object :
                StockSortingMenuFragmentDialog.OnStockSortingMenuFragmentListener {
                override fun onMenuSelected(bottomMenu: StockSortingItem) {
                    // A chosen entry's id becomes the new sort key, and the dialog is then
                    // dismissed by looking up the tag it was shown under.
                    onSortingApply(bottomMenu.id)
                    hideSortingDialog()
                }
            })
            activity?.supportFragmentManager?.let {
                dialog.show(it, "SORTING MENU")
            }
        }
    }

    private fun hideSortingDialog() {
        val dialog = parentFragmentManager.findFragmentByTag("SORTING MENU") as StockSortingMenuFragmentDialog
        dialog.dismiss()
    }

    private fun openBanner(link: String) {
        var url = link
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://$url"
        }
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Confirms unfavoriting the selected stock. Cancel sets its flag back to Stock.FAVORITE and
     * pushes that single item back through the view model. OK calls
     * toggleFavoriteAndRemoveUnfavorite on it.
     */
    private fun showConfirmUnfavoriteDialog() {
        TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.all_warning))
            .setBody(getString(R.string.stock_unfavorite_warning_title))
            .setPositiveButtonTitle(getString(R.string.all_ok))
            .setNegativeButtonTitle(getString(R.string.all_cancel))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onNegativeButtonClicked() {
                    selectedIstockItem?.let {
                        it.favorite = Stock.FAVORITE
                        viewmodel.updateSingleStock(it)
                    }
                }

                override fun onPositiveButtonClicked(position: Int?) {
                    selectedIstockItem?.let {
                        viewmodel.toggleFavoriteAndRemoveUnfavorite(it)
                    }
                }
            }).show()
    }

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is started. The UPDATE_FAVORITE extra defaults to false when missing, so a result without it
     * marks the item "0"; only the stored row is redrawn.
     */
    val topicDetailResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it != null) {
            val topicId = it.data?.getStringExtra(Extra.TOPIC_ID)
            val isFavorite = it.data?.getBooleanExtra(Extra.UPDATE_FAVORITE, false) ?: false
            selectedIstockItem?.let { stock ->
                stock.favorite = if (isFavorite) "1" else "0"
                if (selectePosition != -1)
                    istockAdapter.notifyItemChanged(selectePosition)
            }
        }
    }

    /**
     * Applies the saved layout mode; a value that matches neither constant leaves the default
     * linear manager from initView in place.
     */
    private fun setLayoutCard(layout: String?) {
        if (layout == StockFragment.LAYOUT_GRID) {
            LAYOUT_MODE = StockFragment.LAYOUT_GRID
            istockAdapter.setLayoutMode(LAYOUT_MODE)
            binding.rcvStock.layoutManager = GridLayoutManager(context, 2)
            binding.rcvStock.adapter = istockAdapter
            istockAdapter.notifyDataSetChanged()
            binding.btnLayout.setImageResource(R.drawable.ic_change_layout_one_card)
            viewmodel.saveModeLayoutCard(StockFragment.LAYOUT_GRID)
        } else if (layout == StockFragment.LAYOUT_LINEAR) {
            LAYOUT_MODE = StockFragment.LAYOUT_LINEAR
            istockAdapter.setLayoutMode(LAYOUT_MODE)
            binding.rcvStock.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.rcvStock.adapter = istockAdapter
            istockAdapter.notifyDataSetChanged()
            binding.btnLayout.setImageResource(R.drawable.ic_change_layout_two_card)
            viewmodel.saveModeLayoutCard(StockFragment.LAYOUT_LINEAR)
        }
    }

    /*--Drawer Stock Filter Listener--*/

    override fun onFilterApply(stockFilter: StockFilter) {
        // Builds a fresh search from the current search text, the drawer's filter and the current
        // sort key, so applying a filter keeps the keyword and the sort order.
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        val keySearch = binding.edtSearchStock.text.toString()
        val search = IStockSearch(
            keySearch,
            stockFilter,
            true,
            true,
            sortingValue
        )
        viewmodel.setStockFavoriteSearchObservable(search)
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    override fun onBannerClicked(url: String) {
        openBanner(url)
    }

    /**
     * The item's current flag picks the branch. For Stock.FAVORITE the view model toggles it
     * directly. For Stock.UNFAVORITE the confirmation dialog decides instead. Both branches log a
     * select-content analytics event with a matching key, and any other value does nothing.
     */
    override fun onFavoriteClicked(iStock: IStock) {
        iStock?.let { stock ->
            selectedIstockItem = stock
            if (stock.favorite == Stock.FAVORITE) {
                viewmodel.toggleFavorite(stock)
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_ISTOCK,
                        Analytics.KEY_ISTOCK_KEEP,
                        Analytics.KEY_ISTOCK_KEEP
                    )
                )

            } else if (stock.favorite == Stock.UNFAVORITE) {
                showConfirmUnfavoriteDialog()
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_ISTOCK,
                        Analytics.KEY_ISTOCK_UNKEEP,
                        Analytics.KEY_ISTOCK_UNKEEP
                    )
                )
            }
        }
    }

    /**
     * Pull-to-refresh reloads the favorites; the spinner is stopped when the list or error
     * observer fires.
     */
    override fun onRefresh() {
        viewmodel.refreshStockFavorite()
    }

    /**
     * Does nothing until a search object has been observed. When one has, it sets the new key on
     * that same object and resubmits it, so the keyword and filter stay as they were.
     */
    private fun onSortingApply(sortingKey: String) {
        istockSearch?.let { iStockSearch ->
            sortingValue = sortingKey
            iStockSearch.sorting = sortingValue
            viewmodel.setStockFavoriteSearchObservable(iStockSearch)
        }
    }
}

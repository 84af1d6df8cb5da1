/*
 * Shows two pages of stock lists in a view pager, switched by two header buttons, with a filter
 * bar whose sort and layout buttons change state shared with the host activity. Dependencies are
 * injected and the pager adapter is built in onAttach, so onCreate can observe the injected view
 * model's tab list and seed the shared view model with the saved layout mode and latest-first
 * sorting. Sort choices and layout toggles update their icons at once but reach both view models
 * only 300 ms later. The current page is stored in the injected view model and restored when the
 * view is built.
 */
package com.rennelin.ui.saleatcost

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.AppBarLayout
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Stock
import com.rennelin.data.stock.StockSortingItem
import com.rennelin.databinding.FragmentSaleAtCostBinding
import com.rennelin.dialog.stock.StockSortingMenuFragmentDialog
import com.rennelin.ui.stock.StockFragment
import com.rennelin.ui.tutorial.FragmentAdapter
import com.rennelin.utils.ext.color
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.observeViewLifeCycle
import com.rennelin.utils.ext.pressDelay
import javax.inject.Inject

class SaleAtCostFragment : BaseBindingFragment<FragmentSaleAtCostBinding>(
    FragmentSaleAtCostBinding::inflate
), View.OnClickListener {
    /**
     * newInstance always passes an empty Bundle, so the fragment reads no arguments.
     */
    companion object {
        fun newInstance(): SaleAtCostFragment {
            return SaleAtCostFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * Page indexes, used both as view pager positions and by setButtonSelected, where only 0
         * counts as the ready tab and any other value highlights the down-sell tab.
         */
        const val STOCK_READY = 0
        const val STOCK_DOWNSELL = 1
    }

    /**
     * Built in onAttach on childFragmentManager and given to the pager in initView; it stays null
     * before attach, so setTabs uses safe calls.
     */
    private var fragmentAdapter: FragmentAdapter? = null

    @Inject
    lateinit var viewModel: SaleAtCostViewModel

    // View model shared with the host activity
    private val shareViewModel: SaleAtCostShareViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection must run here, before onCreate reads viewModel, or the lateinit property would
        // throw on first access.
        RenneLinApplication.applicationComponents.inject(this)

        fragmentAdapter = FragmentAdapter(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each new tab list replaces the adapter's pages through setTabs.
        observe(viewModel.tabListLiveData, ::setTabs)

        shareViewModel.setModeLayoutCard(viewModel.getModeLayoutCard())
        // Sorting is reset to latest-first on every creation, while the layout mode comes from the
        // value the view model has stored.
        shareViewModel.setSorting(Stock.SORT_BY_LASTEST)
    }

    /**
     * Dispatches by view id; an id not listed here does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.sellAtCostReadyBtn.id -> pressDelay(400) {
                setCurrentPage(STOCK_READY)
            }

            binding.sellAtCostDownSellBtn.id -> pressDelay(400) {
                setCurrentPage(STOCK_DOWNSELL)
            }

            binding.sellAtCostFilterView.sellAtCostSortBtn.id -> pressDelay(
                400
            ) {
                showSortingDialog()
            }

            binding.sellAtCostFilterView.sellAtCostLayoutBtn.id -> pressDelay(
                400
            ) {
                changeLayoutCard()
            }
        }
    }

    /**
     * The adapter is attached first, then the layout icon and the saved page are applied before
     * the click listeners are set.
     */
    override fun initView() {
        binding.sellAtCostViewPager.adapter = fragmentAdapter

        // Set icon layout card stock
        setModeCardView(viewModel.getModeLayoutCard())

        // Set current page
        setCurrentPage(viewModel.getCurrentPage())

        binding.run {
            sellAtCostReadyBtn.setOnClickListener(this@SaleAtCostFragment)
            sellAtCostDownSellBtn.setOnClickListener(this@SaleAtCostFragment)
            sellAtCostFilterView.sellAtCostSortBtn.setOnClickListener(this@SaleAtCostFragment)
            sellAtCostFilterView.sellAtCostLayoutBtn.setOnClickListener(this@SaleAtCostFragment)
        }

        // No used scroll app bar layout
        setScrollable(binding.appBar, false)
    }

    /**
     * The cast requires the app bar to sit directly in a CoordinatorLayout; any other parent makes
     * it throw ClassCastException.
     */
    private fun setScrollable(appBarLayout: AppBarLayout, scrollable: Boolean) {
        val params: CoordinatorLayout.LayoutParams =
            appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        var behavior: AppBarLayout.Behavior? = params.behavior as? AppBarLayout.Behavior
        // Reuses the existing behavior if there is one, so only its drag callback changes,
        // otherwise installs a new one.
        if (behavior == null) behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return scrollable
            }
        })
        // Assigning the behavior back makes sure a newly created behavior is attached.
        params.behavior = behavior
    }

    override fun initObservable() {
        // Keeps the sort icon in line with the shared sorting value, including the latest-first
        // reset from onCreate.
        observeViewLifeCycle(shareViewModel.sortingLiveData, ::setSortingActiveView)
    }

    private fun setCurrentPage(page: Int) {
        // Negative pages are ignored; for example, page 1 scrolls the pager to the second page,
        // highlights down-sell and saves 1 in the view model.
        if (page >= 0) {
            binding.sellAtCostViewPager.setCurrentItem(page, true)

            setButtonSelected(page)

            viewModel.setCurrentPage(page)
        }
    }

    private fun setButtonSelected(selected: Int) {
        if (selected == STOCK_READY) {
            binding.sellAtCostReadyLn.setBackgroundResource(R.drawable.bg_bottomline_primary)
            binding.sellAtCostReadyTv.setTextColor(color(R.color.colorPrimary))
            binding.sellAtCostDownSellLn.setBackgroundResource(R.color.all_white)
            binding.sellAtCostDownSellTv.setTextColor(color(R.color.all_grey))
        } else {
            binding.sellAtCostReadyLn.setBackgroundResource(R.color.all_white)
            binding.sellAtCostReadyTv.setTextColor(color(R.color.all_grey))
            binding.sellAtCostDownSellLn.setBackgroundResource(R.drawable.bg_bottomline_primary)
            binding.sellAtCostDownSellTv.setTextColor(color(R.color.colorPrimary))
        }
    }


    /**
     * Show dialog sorting
     * */
    private fun showSortingDialog() {
        val sortingMenu = viewModel.sortingMenu
        val sortingSelected = shareViewModel.getSortingSelected()

        // A null current selection is passed as an empty string.
        val dialog = StockSortingMenuFragmentDialog.newInstance(sortingMenu, sortingSelected ?: "")
        dialog.setOnBottomMenuWithIconListener(object :
            StockSortingMenuFragmentDialog.OnStockSortingMenuFragmentListener {
            // The dialog is closed and the icon changed right away; the sorting itself is only
            // published after the delay below.
            override fun onMenuSelected(bottomMenu: StockSortingItem) {
                // Expanded app bar layout
                binding.appBar.setExpanded(true)

                hideSortingDialog()

                setSortingActiveView(bottomMenu.id)

                // Call sorting action after user hide dialog menu
                val handler: Handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    shareViewModel.setSorting(bottomMenu.id)
                    viewModel.sortingSelected(bottomMenu.id)
                }, 300L)
            }
        })
        // Shown with the tag "SORTING MENU", the same tag that hideSortingDialog looks up.
        activity?.supportFragmentManager?.let { dialog.show(it, "SORTING MENU") }
    }

    private fun hideSortingDialog() {
        // The cast with as throws if no fragment with that tag is found.
        val fragment =
            parentFragmentManager.findFragmentByTag("SORTING MENU")
        (fragment as StockSortingMenuFragmentDialog).dismiss()
    }

    /**
     * Toggles between two modes: linear becomes grid and any other stored mode becomes linear.
     */
    private fun changeLayoutCard() {
        // Expanded app bar layout
        binding.appBar.setExpanded(true)

        // Set mode layout card
        val modeChange: String = if (viewModel.getModeLayoutCard() == StockFragment.LAYOUT_LINEAR) {
            StockFragment.LAYOUT_GRID
        } else {
            StockFragment.LAYOUT_LINEAR
        }
        setModeCardView(modeChange)

        // Apply and save the layout change after a short delay
        val handler: Handler = Handler(Looper.getMainLooper())
        // Until this runs, getModeLayoutCard still returns the old mode, so the icon already shows
        // the new state while the view models do not.
        handler.postDelayed({
            shareViewModel.setModeLayoutCard(modeChange)
            viewModel.saveModeLayoutCard(modeChange)
        }, 300L)
    }

    /**
     * Linear mode shows the two-card icon, which offers the switch to grid; any other mode shows
     * the one-card icon.
     */
    private fun setModeCardView(mode: String) {
        if (mode == StockFragment.LAYOUT_LINEAR) {
            binding.sellAtCostFilterView.sellAtCostLayoutBtn.setImageResource(R.drawable.ic_change_layout_two_card)
        } else {
            binding.sellAtCostFilterView.sellAtCostLayoutBtn.setImageResource(R.drawable.ic_change_layout_one_card)
        }
    }

    //==========================================================================================
    //
    //      ADAPTER
    //
    //==========================================================================================

    internal fun setTabs(fragmentList: ArrayList<Fragment>) {
        // Replaces the whole page list and then notifies the adapter so the pager rebuilds its
        // pages.
        fragmentAdapter?.setTutorialFragmentList(fragmentList)
        fragmentAdapter?.notifyDataSetChanged()
    }

    internal fun setSortingActiveView(sortingId: String) {
        // Any sorting other than latest-first marks the sort button as active.
        if (sortingId != Stock.SORT_BY_LASTEST) {
            binding.sellAtCostFilterView.sellAtCostSortBtn.setImageResource(R.drawable.icon_sort_active)
        } else {
            binding.sellAtCostFilterView.sellAtCostSortBtn.setImageResource(R.drawable.icon_sort_inactive)
        }
    }
}

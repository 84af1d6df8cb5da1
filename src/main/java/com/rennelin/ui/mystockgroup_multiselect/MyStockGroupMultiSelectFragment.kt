/*
 * Drives a screen for choosing several stock items at once, either for the multiboost action or to
 * fill a group being created, depending on the topic-status argument. Arguments are read in
 * onCreate. initView then wires the full list, a bottom sheet of chosen items, search, the filter
 * drawer and group chips, and initObservable reacts to the view models' LiveData. MyStockViewModel
 * supplies the paged list, totals and groups, while MyStockGroupMultiSelectViewModel holds the
 * selection, which the selected adapter mirrors and from which the main list's check marks are
 * rebuilt. A set of flags tracks a select-all mode in which the shown count is kept apart from the
 * loaded items, and leaving either hands the selection back through GroupShareViewModel or ends
 * the activity with RESULT_OK.
 */
package com.rennelin.ui.mystockgroup_multiselect

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.MyStock
import com.rennelin.data.stock.StockFilter
import com.rennelin.databinding.FragmentMystockGroupMultiSelectBinding
import com.rennelin.dialog.mystock.boost.BoostResultFragmentDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionFailDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionSuccessDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.mystockgroup.GroupShareViewModel
import com.rennelin.ui.mystockgroup.MyStockGroupActivity
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter
import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupMultiSelectAdapter
import com.rennelin.ui.mystockgroup_multiselect.adapter.MyStockGroupSelectedAdapter
import com.rennelin.ui.mystockstatistic.MyStockStatisticActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.GroupUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.customview.stockfilter.StockFilterView
import com.rennelin.utils.toolbar.ToolbarNavigation
import javax.inject.Inject

/**
 * Implements the adapters', filter view's, dialogs' and toolbar's listener interfaces, so each of
 * those components calls straight back into this fragment.
 */
class MyStockGroupMultiSelectFragment :
    BaseBindingFragment<FragmentMystockGroupMultiSelectBinding>(FragmentMystockGroupMultiSelectBinding::inflate), SwipeRefreshLayout.OnRefreshListener,
    MyStockGroupMultiSelectAdapter.OnClickListener,
    MyStockGroupSelectedAdapter.MyStockSelectedListener, DialogInterface.OnDismissListener,
    StockFilterView.StockFilterListener, GroupAdapter.OnClickListener,
    BoostResultFragmentDialog.EventListener,
    ToolbarNavigation {
    /**
     * Assigned in initView from lnBottomSheet; back handling, the header tap and the selection
     * observer all read its state to choose between collapsing the sheet and leaving the screen.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    @Inject
    lateinit var groupAdapter: GroupAdapter

    /**
     * Owns the current selection; its selectedStockLiveData feeds the selected adapter and is also
     * read directly when check marks are rebuilt for a newly loaded page.
     */
    @Inject
    lateinit var myStockGroupMultiSelectViewModel: MyStockGroupMultiSelectViewModel
    /**
     * Source of the stock pages, the load error, the total amount, the group list and the status
     * filter.
     */
    @Inject
    lateinit var myStockViewModel: MyStockViewModel
    @Inject
    lateinit var mystockAdapter: MyStockGroupMultiSelectAdapter
    @Inject
    lateinit var mystockGroupSelectedAdapter: MyStockGroupSelectedAdapter
    /**
     * Scoped to the activity, so the list handed over in backToCreateGroup is still there after
     * this fragment is popped.
     */
    private val groupShareViewModel: GroupShareViewModel by activityViewModels()
    /**
     * Debounce delay in milliseconds: each text change cancels the pending search and each edit
     * reposts it, so the search runs 400 ms after the last keystroke.
     */
    private val delaySearchTime = 400L
    /**
     * Nothing here reassigns it, so the paging check totalItemCount >= dataLimit passes whenever
     * the end of the list is reached.
     */
    private var dataLimit = 0
    private var lastTextEdit = 0L
    /**
     * Stays null until the first amount arrives, so the empty-data dialog can only follow that
     * first report and not later ones caused by a search or filter.
     */
    private var totalData: Int? = null
    private var topicStatusType: String = Stock.STATUS_PUBLISH
    private var isSearchOrFilter = false
    private var isFilterActive = false
    /**
     * Holds the raw TOPIC_STATUS argument as a string; comparing it with Stock.GROUP switches
     * every group-mode branch in this fragment.
     */
    private var isSelectGroup = ""
    /**
     * Count shown while select-all is on: it starts from totalMystock and moves by one on each
     * select or unselect, e.g. 50 minus two unselects gives 48.
     */
    private var totalMystockState = 0
    /**
     * Mirrors the select-all checkbox; while true, the header tap does not open or close the
     * bottom sheet.
     */
    private var isCheckBoxAll = false
    private var totalMystock = 0
    /**
     * Ids of items unchecked while select-all is on; removed again when such an item is reselected
     * and emptied by clearSelectAll.
     */
    private var listIgnoreWebId = arrayListOf<String>()
    /**
     * Set by setCheckBoxAll. While true, the selection observer leaves the summary count alone and
     * scrolling the selected list loads more pages.
     */
    private var isEverSelectCheckBoxAll = false
    private var groupIdSelected = ""
    /**
     * Selection passed in by the group-creation screen; on leaving, a current selection equal to
     * it (or an empty one) counts as unchanged, so no warning is shown.
     */
    private var listMyStockSelected: ArrayList<MyStock>? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Rebuilt on each showWarningDialog; its listener uses this field to dismiss the dialog it
     * belongs to.
     */
    private lateinit var confirmClearTextDialog: TwoOptionDialog

    // Runs the search once typing has paused.
    private val searchAfterStopTyping = Runnable {
        if (System.currentTimeMillis() > lastTextEdit.minus(delaySearchTime)) {
            searchByKeyword()
            clearSelectAll()
        }
    }

    /**
     * Pull-to-refresh reloads the list from the first page.
     */
    override fun onRefresh() {
        myStockViewModel.getMyStockList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Injection must come before the next lines, which call the injected view models.
        RenneLinApplication.applicationComponents.inject(this)
        myStockViewModel.setButtonCreateGroup(false)
        // Runs before the view exists; it only touches the adapter, and its count update is
        // skipped because isEverSelectCheckBoxAll is still false, so no binding is read here.
        getArgument()
        // Registers the system back handler; it reads bottomSheetBehavior, which initView assigns.
        handleOnBackPress()
    }

    override fun onDestroy() {
        // Stops any request still running once the screen is closed.
        myStockGroupMultiSelectViewModel.onCleared()
        myStockViewModel.onCleared()
        super.onDestroy()
    }

    override fun initView() {
        // Applies the mode and status read from the arguments to the header, hint and button text.
        updateFilterIcon(isFilterActive)
        updateView(topicStatusType)
        (requireActivity() as MyStockGroupActivity).setupActionBar(
            fragment = this
        )
        bottomSheetBehavior = BottomSheetBehavior.from(binding.lnBottomSheet)

        binding.rcvSelectedStock.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rcvSelectedStock.setHasFixedSize(true)
        mystockGroupSelectedAdapter.setListener(this)
        binding.rcvSelectedStock.adapter = mystockGroupSelectedAdapter

        binding.rcvMyStock.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rcvMyStock.setHasFixedSize(true)
        mystockAdapter.setTopicStatustype(topicStatusType)
        mystockAdapter.setMyStockListener(this)
        // In group mode the adapter gets card type 0; other modes keep the adapter's default.
        if (isSelectGroup == Stock.GROUP) {
            mystockAdapter.setTypeCard(0)
        }

        binding.rcvMyStock.adapter = mystockAdapter

        initGroup()
        // Loads the next page when the last item comes into view, e.g. 8 visible rows from
        // position 12 of 20 gives 20 >= 20. Every scroll event that meets the check calls
        // getMoreMyStockList again.
        binding.rcvMyStock.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = binding.rcvMyStock.layoutManager?.childCount ?: 0
                val totalItemCount = binding.rcvMyStock.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val condition = visibleItemCount.plus(firstVisibleItemPosition)
                if (condition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    if (totalItemCount >= dataLimit) {
                        myStockViewModel.getMoreMyStockList()
                    }
                }
            }
        })

        // Scrolling near the end of the chosen list loads another page of the main list when
        // select-all is on; the observer of the loaded page then adds it to the selection.
        // Example: 6 visible from position 21, plus threshold 3, gives 30, which meets 30 chosen
        // items.
        binding.rcvSelectedStock.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = recyclerView.layoutManager?.childCount ?: 0
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val visibleThreshold = 3
                val condition = visibleItemCount.plus(firstVisibleItemPosition).plus(visibleThreshold)
                if (condition >= mystockGroupSelectedAdapter.getSelectedStock().size && firstVisibleItemPosition >= 0) {
                    if (isEverSelectCheckBoxAll) {
                        myStockViewModel.getMoreMyStockList()
                    }
                }
            }
        })

        // The keyboard's done key searches at once without the debounce and, unlike the delayed
        // path, leaves select-all as it is; returning true consumes the action.
        binding.edtSearchStock.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchByKeyword()
                true
            } else false
        }

        // Both branches repost the search, so emptying the field also triggers a search with an
        // empty keyword after the delay; lastTextEdit is only updated for non-empty text.
        binding.edtSearchStock.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! > 0) {
                    lastTextEdit = System.currentTimeMillis()
                    handler.postDelayed(searchAfterStopTyping, delaySearchTime)
                } else {
                    handler.postDelayed(searchAfterStopTyping, delaySearchTime)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handler.removeCallbacks(searchAfterStopTyping)
            }
        })

        // Toggles the sheet only between collapsed and expanded; other states such as dragging are
        // left alone, and taps do nothing while select-all is on.
        binding.lnTopBottomSheet.setOnClickListener {
            if (!isCheckBoxAll) {
                when (bottomSheetBehavior.state) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }

        binding.lnFilter.setOnClickListener() {
            // A tap is skipped whenever ButtonUtils.isButtonPrevented returns true.
            if (!ButtonUtils.isButtonPrevented()) {
                openFilterDialog()
            }
        }

        binding.viewFilter.setListener(this)

        if (topicStatusType == Stock.STATUS_PUBLISH) {
            binding.viewFilter.setDisableExpiring(false)
        }

        // The click has already flipped isChecked, so checked means select-all was just turned on.
        // The summary then shows the full total while only the loaded items are marked, e.g. 120
        // shown with 20 passed to the view model.
        binding.cbSelectAll.setOnClickListener {
            if (binding.cbSelectAll.isChecked) {
                setCheckBoxAll(true)
                setAmountSelectedMyStock(totalMystock)
                totalMystockState = totalMystock
            } else {
                setCheckBoxAll(false)
            }
        }

        binding.lnSelectAll.setOnClickListener {
            // Tapping the whole row forwards to the checkbox so both paths share one handler.
            binding.cbSelectAll.performClick()
        }

        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Hides the group chip bar once the sheet is more than 60% open and shows it again
                // below that.
                if (slideOffset > 0.6f) {
                    binding.appbarGroup.visibility = View.GONE
                } else {
                    binding.appbarGroup.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initObservable() {
        // Pushes each new selection into the selected adapter; that adapter's own observable then
        // drives the count, the confirm button and the sheet.
        myStockGroupMultiSelectViewModel.selectedStockLiveData.observe(viewLifecycleOwner) { listSelectedMyStock ->
            if (listSelectedMyStock != null) {
                mystockGroupSelectedAdapter.setSelectedStock(listSelectedMyStock)
                mystockGroupSelectedAdapter.notifyDataSetChanged()
            }
        }

        mystockGroupSelectedAdapter.getSelectedStockObservable()
            .observe(viewLifecycleOwner) { selectedStock: ArrayList<MyStock>? ->
                if (selectedStock != null) {
                    // An emptied selection collapses an open sheet.
                    if (selectedStock.size <= 0) {
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                    // In select-all mode the count comes from totalMystockState, so the size of
                    // the loaded selection must not overwrite it.
                    if (!isEverSelectCheckBoxAll) {
                        setAmountSelectedMyStock(selectedStock.size)
                    }
                    updateConfirmBtn(selectedStock)
                }
            }

        myStockViewModel.getMyStockObservable()
            .observe(viewLifecycleOwner) { listMyStock: ArrayList<MyStock> ->
                updateView(topicStatusType)
                // An empty result shows the no-data view and hides the select-all row; in group
                // mode the row stays hidden even when items exist.
                if (listMyStock.size == 0) {
                    binding.lnNoDataPosted.visibility = View.VISIBLE
                    binding.lnNoData.visibility = View.GONE
                    binding.lnSelectAll.visibility = View.GONE
                } else {
                    binding.lnNoDataPosted.visibility = View.GONE
                    binding.lnNoData.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    if (isSelectGroup != Stock.GROUP) {
                        binding.lnSelectAll.visibility = View.VISIBLE
                    }
                }
                // Check marks are rebuilt from the stored selection because each load brings new
                // item objects.
                mystockAdapter.myStockList = updateBaseItemMultiSelect(listMyStock)
                mystockAdapter.notifyDataSetChanged()

                // Only reached when select-all is still on after a search, e.g. one started with
                // the done key; every item of the new list is reselected and the count is reset to
                // the full total.
                if (isSearchOrFilter && isCheckBoxAll) {
                    setCheckBoxAll(true)
                    isSearchOrFilter = false
                    setAmountSelectedMyStock(totalMystock)
                    totalMystockState = totalMystock
                }

                // Keeps the summary at the adjusted select-all count after each page instead of
                // the number of loaded items.
                if (isCheckBoxAll) {
                    setAmountSelectedMyStock (totalMystockState)
                }

                // Undoes setActiveGroup and onClickGroup, which disable the buttons and show the
                // overlay until this list arrives.
                setVisibleButtonEvent(true)
                binding.overlay.visibility = View.GONE
            }

        myStockViewModel.getThrowableObservable().observe(viewLifecycleOwner) { throwable ->
            if (throwable != null && mystockAdapter.itemCount == 0) {
                binding.lnNoDataPosted.visibility = View.GONE
                binding.lnNoData.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.viewNetworkError.visibility = View.VISIBLE
            }
        }

        myStockViewModel.getMyStockMoreCurrentObservable()
            .observe(viewLifecycleOwner) { listMystockMore ->
                if (isCheckBoxAll) {
                    // In select-all mode each newly loaded page joins the selection as it arrives.
                    myStockGroupMultiSelectViewModel.addAllSelectStock(listMystockMore!!)
                }
            }

        myStockViewModel.getTopicAmountObservable().observe(viewLifecycleOwner) { amount ->
            if (amount != null) {
                // Only the first non-null amount is recorded; if it is zero or less, the dialog
                // that ends the screen is shown, while later amounts only update the text and
                // totalMystock.
                if (totalData == null) {
                    totalData = amount
                    if (amount <= 0) {
                        showEmptyDataDialog(topicStatusType)
                    }
                }
                binding.tvStockAmount.text =
                    String.format(getString(R.string.all_amount_mystock), amount.toString())
                totalMystock = amount
            }
        }

        myStockViewModel.getGroupListObservable().observe(viewLifecycleOwner) {
            // An empty group list leaves the chip row as it was; setAdapterGroup is what makes it
            // visible.
            if (it!!.isNotEmpty()) {
                setAdapterGroup(it)
            }
        }
    }


    /**
     * A success dialog ends the screen with RESULT_OK; a fail dialog leaves the user on the
     * screen.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        when (dialog) {
            is MyStockMultiActionSuccessDialog -> {
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            is MyStockMultiActionFailDialog -> {

            }
        }
    }

    /**
     * Same decision as the callback in handleOnBackPress and the home branch in
     * onOptionsItemSelected; a change to one should be made in all three.
     */
    override fun backPress() {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            else -> {
                if (isSelectGroup == Stock.GROUP) {
                    // ArrayList equality compares element by element with MyStock.equals, so the
                    // same items in the same order count as unchanged.
                    if (mystockGroupSelectedAdapter.getSelectedStock().isEmpty() ||
                        mystockGroupSelectedAdapter.getSelectedStock() == listMyStockSelected
                    ) {
                        backToCreateGroup(listMyStockSelected)
                    } else {
                        showWarningDialog()
                    }
                } else {
                    activity?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After returning from the credit refill screen, the coin balance is requested again.
        if (requestCode == RequestCode.REFILL_CREDIT) {
            myStockGroupMultiSelectViewModel.getCoinAvailable()
        }
    }

    /**
     * Closes the drawer, updates the icon, reloads both the list and the selection search with the
     * filter, then drops select-all.
     */
    override fun onFilterApply(stockFilter: StockFilter) {
        binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        isFilterActive = StockUtils.isFilterActive(stockFilter)
        updateFilterIcon(isFilterActive)
        updateDataWithFilter(stockFilter)
        clearSelectAll()
    }

    /**
     * In select-all mode the shown count drops by one and the id is recorded, e.g. 120 becomes
     * 119.
     */
    override fun onUnselectItem(mystock: MyStock) {
        myStockGroupMultiSelectViewModel.removeSelectedStock(mystock)
        setCheckBoxAdapter(mystock, false)
        if (isEverSelectCheckBoxAll) {
            totalMystockState = totalMystockState.minus(1)
            listIgnoreWebId.add(mystock.id)
            setAmountSelectedMyStock(totalMystockState)
        }
    }

    /**
     * Opens the statistics screen for the tapped item, passing its id and title as extras.
     */
    override fun onFirstPageClick(mystock: MyStock) {
        val intent = Intent(context, MyStockStatisticActivity::class.java)
        intent.putExtra(Extra.MYSTOCK_ID, mystock?.id)
        intent.putExtra(Extra.TITLE, mystock?.title)
        startActivity(intent)
    }

    /**
     * Mirrors onUnselectItem: the count rises by one and the id is taken back out of the ignore
     * list.
     */
    override fun onSelectItem(mystock: MyStock) {
        myStockGroupMultiSelectViewModel.addSelectedStock(mystock)
        setCheckBoxAdapter(mystock, true)
        if (isEverSelectCheckBoxAll) {
            totalMystockState = totalMystockState.plus(1)
            listIgnoreWebId.remove(mystock.id)
            setAmountSelectedMyStock(totalMystockState)
        }
    }

    /**
     * Called from the chosen list; this method does not call removeSelectedStock itself, it only
     * unchecks the item in the main list and adjusts the select-all count.
     */
    override fun onRemoveItem(mystock: MyStock) {
        setCheckBoxAdapter(mystock, false)
        if (isEverSelectCheckBoxAll) {
            totalMystockState = totalMystockState.minus(1)
            listIgnoreWebId.add(mystock.id)
            setAmountSelectedMyStock(totalMystockState)
        }
    }

    override fun onClickCreateGroup() {}

    override fun onSelectGroup(item: BaseItemMyStockGroup) {}

    /**
     * The overlay blocks the list until the group's items arrive in the list observer, which hides
     * it again.
     */
    override fun onClickGroup(item: BaseItemMyStockGroup, position: Int) {
        binding.overlay.visibility = View.VISIBLE
        setActiveGroup(item)
        clearSelectAll()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The home button repeats the back decision, but outside group mode it goes
                // through onBackPressed, which reaches the callback registered in
                // handleOnBackPress.
                if (isSelectGroup == Stock.GROUP) {
                    if (mystockGroupSelectedAdapter.getSelectedStock().isEmpty() ||
                        mystockGroupSelectedAdapter.getSelectedStock() == listMyStockSelected
                    ) {
                        backToCreateGroup(listMyStockSelected)
                    } else {
                        showWarningDialog()
                    }
                } else {
                    activity?.onBackPressed()
                }
                return true
            }
        }
        return false
    }

    private fun updateFilterIcon(isFilterActive: Boolean) {
        when (isFilterActive) {
            true -> {
                binding.imageFilter.setImageResource(R.drawable.icon_filter_active)
            }

            false -> {
                binding.imageFilter.setImageResource(R.drawable.icon_filter_inactive)
            }
        }
    }

    /**
     * Pops this fragment off the activity's back stack.
     */
    override fun onToolbarNavigation() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Sends the same keyword to both view models so the list and the selection search stay in
     * step; the flag tells the list observer to reapply select-all once.
     */
    private fun searchByKeyword() {
        myStockViewModel.updateKeysearch(binding.edtSearchStock.text.toString())
        myStockGroupMultiSelectViewModel.updateKeysearch(binding.edtSearchStock.text.toString())
        isSearchOrFilter = true
    }

    /**
     * Marks every item whose id matches a selected one, comparing each pair, and never clears
     * marks. If the selection LiveData has no value yet, an empty list is returned instead of the
     * loaded items.
     */
    private fun updateBaseItemMultiSelect(listMyStock: ArrayList<MyStock>): ArrayList<MyStock> {
        myStockGroupMultiSelectViewModel.selectedStockLiveData.value?.let {
            for (myStockSelected in it) {
                for (mystock in listMyStock)
                    if (myStockSelected.id == mystock.id) {
                        mystock.isSelected = true
                    }
            }
            return listMyStock
        }
        return arrayListOf()
    }

    /**
     * Marks exactly the status whose id equals the given type and writes the list back; a null
     * status list changes nothing.
     */
    private fun updateStatusFilter(ststusType: String) {
        myStockViewModel.getMyStockStatusFilter()?.let {
            for (status in it) {
                status.isSelected = status.id == ststusType
            }
            myStockViewModel.updateMyStockStatusFilter(it)
        }
    }

    private fun updateDataWithFilter(filter: StockFilter) {
        myStockViewModel.updateMyStockTypeFilter(filter)
        myStockGroupMultiSelectViewModel.updateDataFromFilter(filter)
        isSearchOrFilter = true
    }

    /**
     * The filter button toggles the right-hand drawer.
     */
    private fun openFilterDialog() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.closeDrawer(Gravity.RIGHT)
        } else {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
    }

    /**
     * Enabled when something is chosen, or always in group mode so an empty group can be
     * confirmed. In group mode the tap returns the selection; otherwise it requests the coin
     * balance. The click listener is set again on each call, and a null list leaves the button
     * unchanged.
     */
    private fun updateConfirmBtn(selectedStockList: ArrayList<MyStock>?) {
        if (selectedStockList != null) {
            if (selectedStockList.size > 0 || isSelectGroup == Stock.GROUP) {
                binding.lnConfirmBtn.isEnabled = true
                binding.lnConfirmBtn.background =
                    requireContext().getDrawable(R.drawable.bg_all_rounded_blue_30dp)
                binding.lnConfirmBtn.setOnClickListener {
                    if (isSelectGroup == Stock.GROUP) {
                        if (!ButtonUtils.isButtonPrevented()) {
                            backToCreateGroup(mystockGroupSelectedAdapter.getSelectedStock())
                        }
                    } else {
                        if (!ButtonUtils.isButtonPrevented()) {
                            myStockGroupMultiSelectViewModel.getCoinAvailable()
                        }
                    }
                }
            } else {
                binding.lnConfirmBtn.isEnabled = false
                binding.lnConfirmBtn.background =
                    requireContext().getDrawable(R.drawable.bg_all_roundcorner_grey_30dp)
                binding.lnConfirmBtn.setOnClickListener(null)
            }
        }
    }

    /**
     * Only the publish status has a message, so any other type shows an empty body. The dialog
     * cannot be cancelled, and its button ends the activity.
     */
    private fun showEmptyDataDialog(type: String) {
        val message = when (type) {
            Stock.STATUS_PUBLISH -> {
                if (isSelectGroup == Stock.GROUP) {
                    getString(R.string.group_error_empty)
                } else {
                    getString(R.string.mystock_multiboost_error_empty)
                }
            }
            else -> {
                ""
            }
        }

        SingleOptionDialog(requireContext()).setTitle(getString(R.string.all_warning))
            .setBody(message)
            .setCancel(false)
            .setOnSingleOptionDialogListener(object : SingleOptionDialog.OnSingleOptionDialogListener {
                override fun onPositiveButtonClickedListener() {
                    activity?.run {
                        finish()
                    }
                }
            }).show()
    }

    /**
     * Asks before discarding changes. OK in group mode returns the original listMyStockSelected,
     * not the edited selection; otherwise the activity finishes. The isShowing check applies to
     * the instance just created.
     */
    private fun showWarningDialog() {
        confirmClearTextDialog =
            TwoOptionDialog(requireContext()).setTitle(getString(R.string.all_warning))
                .setBody(getString(R.string.mystock_multiboost_dialog_cancel))
                .setPositiveButtonTitle(getString(R.string.all_ok))
                .setNegativeButtonTitle(getString(R.string.all_cancel))
                .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                    override fun onNegativeButtonClicked() {
                        confirmClearTextDialog.dismiss()
                    }

                    override fun onPositiveButtonClicked(position: Int?) {
                        if (isSelectGroup == Stock.GROUP) {
                            backToCreateGroup(listMyStockSelected)
                        } else {
                            activity?.finish()
                        }
                    }
                })
        if (!confirmClearTextDialog.isShowing) {
            confirmClearTextDialog.show()
        }
    }

    /**
     * Group mode hides select-all and boost and uses generic texts; other publish use shows the
     * multiboost texts. Other status types change nothing.
     */
    private fun updateView(topicStatustype: String) {
        when (topicStatustype) {
            Stock.STATUS_PUBLISH -> {
                if (isSelectGroup == Stock.GROUP) {
                    binding.lnSelectAll.visibility = View.GONE
                    binding.ivBoost.visibility = View.GONE
                    binding.edtSearchStock.hint = getString(R.string.all_search)
                    binding.tvDone.text = getString(R.string.all_ok)
                } else {
                    binding.lnSelectAll.visibility = View.VISIBLE
                    binding.ivBoost.visibility = View.VISIBLE
                    binding.edtSearchStock.hint = getString(R.string.mystock_multiboost_search)
                    binding.tvDone.text = getString(R.string.all_multiboost)
                }


            }
            else -> {
            }
        }
    }

    /**
     * Finds the item in the loaded list by id, sets its mark and redraws the whole list.
     */
    private fun setCheckBoxAdapter(item: MyStock, isCheck: Boolean) {
        for (myStock in mystockAdapter.myStockList) {
            if (item.id == myStock.id) {
                myStock.isSelected = isCheck
            }
        }
        mystockAdapter.myStockList = mystockAdapter.myStockList
        mystockAdapter.notifyDataSetChanged()
    }

    /**
     * Only the loaded items are marked and sent as the new selection; unchecking clears the whole
     * selection and leaves select-all mode.
     */
    private fun setCheckBoxAll(isCheckAll: Boolean) {
        isCheckBoxAll = isCheckAll
        val listItem = mystockAdapter.myStockList
        val listAllSelect = arrayListOf<MyStock>()
        for (item in listItem) {
            item.isSelected = isCheckAll
            listAllSelect.add(item)
        }
        mystockAdapter.myStockList = listItem
        mystockAdapter.notifyDataSetChanged()
        if (isCheckAll) {
            isEverSelectCheckBoxAll = true
            myStockGroupMultiSelectViewModel.changeListSelectStock(listAllSelect)
        } else {
            isEverSelectCheckBoxAll = false
            myStockGroupMultiSelectViewModel.clearSelectedStock()
        }
    }

    /**
     * Writes the count into the summary text, with the group or multiboost wording; other status
     * types leave the text unchanged.
     */
    private fun setAmountSelectedMyStock(amount: Int) {
        when (topicStatusType) {
            Stock.STATUS_PUBLISH -> {
                if (isSelectGroup == Stock.GROUP) {
                    binding.tvSummary.text =
                        String.format(getString(R.string.mystock_group_multigroup), amount)
                } else {
                    binding.tvSummary.text =
                        String.format(getString(R.string.mystock_boost_multiboost), amount)
                }
            }
            else -> {

            }
        }
    }

    private fun getArgument() {
        // getString with a default returns "" for a missing key, so this block runs whenever
        // arguments exist. A passed-in selection seeds the view model, and GROUP is mapped to the
        // publish status while isSelectGroup keeps GROUP.
        arguments?.getString(Extra.TOPIC_STATUS, "")?.let {
            listMyStockSelected = arguments?.getParcelableArrayList("group mystock select")
            listMyStockSelected?.run {
                myStockGroupMultiSelectViewModel.changeSelectStock(this)
            }

            isSelectGroup = it
            topicStatusType = when (it) {
                Stock.GROUP -> {
                    Stock.STATUS_PUBLISH
                }
                else -> {
                    it
                }
            }
            updateStatusFilter(topicStatusType)
        }
        // A single item passed in starts out selected and checked.
        arguments?.getParcelable<MyStock>("mystock selected")?.let {
            myStockGroupMultiSelectViewModel.addSelectedStock(it)
            setCheckBoxAdapter(it, true)
            if (isEverSelectCheckBoxAll) {
                totalMystockState = totalMystockState.plus(1)
                listIgnoreWebId.remove(it.id)
                setAmountSelectedMyStock(totalMystockState)
            }
        }

    }

    /**
     * The list is stored in the shared view model before popping so the create-group screen can
     * read it, then the action bar title is set for that screen.
     */
    private fun backToCreateGroup(listGroup: ArrayList<MyStock>?) {
        groupShareViewModel.setListMyStockSelected(listGroup)
        parentFragmentManager.popBackStack()
        (activity as MyStockGroupActivity).setActionBar(getString(R.string.group_create))
    }

    private fun handleOnBackPress() {
        activity?.run {
            // Tied to this fragment's lifecycle and enabled from the start, so system back is
            // handled here while the fragment is active.
            onBackPressedDispatcher?.addCallback(this@MyStockGroupMultiSelectFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (bottomSheetBehavior.state) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        else -> {
                            if (isSelectGroup == Stock.GROUP) {
                                if (mystockGroupSelectedAdapter.getSelectedStock().isEmpty() ||
                                    mystockGroupSelectedAdapter.getSelectedStock() == listMyStockSelected
                                ) {
                                    backToCreateGroup(listMyStockSelected)
                                } else {
                                    showWarningDialog()
                                }
                            } else {
                                activity?.run {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows the chip bar and list only once groups exist, then hands them to the adapter.
     */
    private fun setAdapterGroup(listGroup: ArrayList<BaseItemMyStockGroup>) {
        binding.appbarGroup.visibility = View.VISIBLE
        binding.rcvGroup.visibility = View.VISIBLE
        groupAdapter.setListItem(listGroup)
    }

    /**
     * Only real group items act. The buttons stay disabled until the group's list arrives, the
     * tapped group is marked active, and both view models load that group.
     */
    private fun setActiveGroup(item: BaseItemMyStockGroup) {
        val listGroupItem = groupAdapter.listItem
        if (item is BaseItemMyStockGroup.GroupItem) {
            setVisibleButtonEvent(false)
            groupIdSelected = item.groupId

            val listGroup = GroupUtils.setActiveListGroup(listGroupItem, item.groupId, false)
            groupAdapter.setListItem(listGroup)

            myStockViewModel.loadGroupMyStock(item.groupId)
            myStockGroupMultiSelectViewModel.updateGroupMyStock(item.groupId)
        }
    }

    /**
     * Horizontal chip list; the added decoration does not override any method, so it draws
     * nothing.
     */
    private fun initGroup() {
        binding.rcvGroup.adapter = groupAdapter
        groupAdapter.setListener(this)
        binding.rcvGroup.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvGroup.addItemDecoration(object : RecyclerView.ItemDecoration() {})
    }

    /**
     * Leaves select-all mode and unchecks the box; does nothing in group mode, where select-all is
     * hidden.
     */
    private fun clearSelectAll() {
        if (isSelectGroup != Stock.GROUP) {
            setCheckBoxAll(false)
            listIgnoreWebId.clear()
            binding.cbSelectAll.isChecked = false
        }
    }

    /**
     * Called by the boost result dialog when it closes, and ends the activity.
     */
    override fun onDissmiss() {
        activity?.finish()
    }

    /**
     * Enables or disables the select-all box, the list and the confirm button together.
     */
    private fun setVisibleButtonEvent(frag: Boolean) {
        binding.cbSelectAll.isEnabled = frag
        binding.rcvMyStock.isEnabled = frag
        binding.lnConfirmBtn.isEnabled = frag
    }

    companion object {
        /**
         * The bundle keys here must match the ones read in getArgument.
         */
        fun newInstance(
            topicStatus: String,
            mystock: MyStock? = null,
            listMyStock: ArrayList<MyStock>? = null,
        ): MyStockGroupMultiSelectFragment {
            val args: Bundle = Bundle().apply {
                putString(Extra.TOPIC_STATUS, topicStatus)
                putParcelable("mystock selected", mystock)
                putParcelableArrayList("group mystock select", listMyStock)
            }
            val fragment = MyStockGroupMultiSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

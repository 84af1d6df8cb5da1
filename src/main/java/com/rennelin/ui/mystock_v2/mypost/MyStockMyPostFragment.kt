/*
 * Shows a paged list of the user's MystockList entries, narrowed by status, sorting, filter,
 * search keyword and group, and runs single-entry actions: boost, extend, renew, reuse, edit,
 * close and delete. Each control resets the criteria it overrides, pushes the new ones into
 * MyStockMyPostViewModel and asks for a reload. Results come back only through the LiveData
 * observers set up in initObservable. Card taps store the target in selectedMyStock first, because
 * later observers and dialog callbacks read that field instead of receiving the item. Paid actions
 * pass a coin check whose summary dialog calls onConfirmed, which picks boost, extend or renew
 * from the item status and selectedExtendPackage.
 */
package com.rennelin.ui.mystock_v2.mypost

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.CoinAvailable
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.Reason
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.autoboost.AutoBoost
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.mystock_new.ExtendPackage
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.data.response.MyStockStatisticResponse
import com.rennelin.databinding.FragmentMystockTabMypostBinding
import com.rennelin.dialog.extendpackage.ExtendPackageDialog
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.mystock.boost.BoostResultFragmentDialog
import com.rennelin.dialog.mystock.delete.DeleteTopicFragmentDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionFailDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionSuccessDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionSummaryDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.account.admincontact.AdminContactActivity
import com.rennelin.ui.boost.bottomsheet.BoostChoiceBottomSheetDialog
import com.rennelin.ui.filter.FilterDialogFragment
import com.rennelin.ui.filter.singleton.TopicFilterListSingleton
import com.rennelin.ui.mystock_v2.MyStockNewFragment
import com.rennelin.ui.mystock_v2.MyStockShareViewModel
import com.rennelin.ui.mystock_v2.mypost.adapter.NewMyStockAdapter
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.ui.mystockdetail.MyStockDetailViewModel
import com.rennelin.ui.mystockgroup.MyStockGroupActivity
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter
import com.rennelin.ui.mystocksearch_v2.MyStockNewSearchFragment
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.GroupUtils
import com.rennelin.utils.MyStockUtils
import com.rennelin.utils.ShareUtils
import com.rennelin.utils.enums.mystock.MyStockManage
import com.rennelin.utils.enums.mystock.MyStockSortingType
import com.rennelin.utils.enums.mystock.MyStockStatusType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.google.GooglePlayUtils
import com.rennelin.utils.topicmystock.MyStockBottomSheetUtils
import com.rennelin.utils.topicmystock.MyStockManageDialogListener
import com.rennelin.utils.topicmystock.MyStockSortingDialogListener
import com.rennelin.utils.topicmystock.MyStockStatusListener
import com.rennelin.utils.topicmystock.TopicDetailReason
import com.rennelin.utils.topicmystock.TopicUtils

import javax.inject.Inject

/**
 * Besides being the screen, the fragment is the listener for the list adapter, swipe refresh, the
 * summary dialog, the reason dialog (TopicDetailReason), the group adapter, the boost choice sheet
 * and the sorting, manage and status sheets. Every one of those callbacks lands here and shares
 * the same mutable fields, above all selectedMyStock, selectedExtendPackage, statusSelected and
 * groupIdSelected.
 */
class MyStockMyPostFragment : BaseBindingFragment<FragmentMystockTabMypostBinding>(
    FragmentMystockTabMypostBinding::inflate
), NewMyStockAdapter.MyStockOnClickListener, SwipeRefreshLayout.OnRefreshListener,
    MyStockMultiActionSummaryDialog.EventListener, TopicDetailReason, GroupAdapter.OnClickListener,
    BoostChoiceBottomSheetDialog.BoostChoiceDialogListener, MyStockSortingDialogListener,
    MyStockManageDialogListener, MyStockStatusListener {

    /**
     * Filled by the injection call in onAttach. Because it is lateinit, touching it before
     * onAttach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var myStockViewModel : MyStockMyPostViewModel

    /**
     * Serves only the delete flow here: it supplies the delete reasons and performs the delete.
     * onDestroy calls its onCleared directly.
     */
    @Inject
    lateinit var myStockDetailViewModel : MyStockDetailViewModel

    /**
     * Scoped to the host activity, so a status set here is visible to other fragments of that
     * activity. Its notificationStatusLiveData is the path by which outside code forces
     * resetDefault with a given status.
     */
    private val shareViewModel: MyStockShareViewModel by activityViewModels()

    /**
     * The entry the latest card or menu action targets. The boost, renew, extend, delete, close
     * and statistic callbacks all read it after an asynchronous round trip. The list observer sets
     * it back to null each time a new list arrives.
     */
    private var selectedMyStock : MystockList? = null
    /**
     * Remembered in onSubmitReason so that the retry button of the delete-failure dialog can
     * resend the same reason. Without it, the retry does nothing.
     */
    private var selectedReason: Reason? = null
    private var loadingDialog : LoadingDialog? = null

    //myStock
    private var totalPost = 0
    /**
     * Page size reported by the view model. Paging starts only once the adapter holds at least
     * this many items. For example, with a limit of 20, a first page of 12 items never asks for
     * more.
     */
    private var dataLimit = 0
    /**
     * Set from getLastPageObserver. Once true, reaching the end of the list hides loadingFetch
     * instead of requesting another page.
     */
    private var lastPageStock = false
    /**
     * Adapter position of the first completely visible card. checkVisibleScrollToTop shows the
     * parent's scroll-to-top button only when it is above 8.
     */
    private var visibleItem = 0
    /**
     * True while the list sits at its top. isScrolling uses it to leave the multi-action button
     * alone when a drag starts from the top.
     */
    private var scrollToTop = true
    /**
     * True when the last card is fully shown or the list cannot scroll further down. It decides
     * whether lnContent gets the footer bottom margin.
     */
    private var scrollToBottom = false
    /**
     * The filter last applied from FilterDialogFragment. openFilterDialog hands the dialog a copy,
     * so edits inside the dialog do not touch this value until onFilter stores the result.
     * searchApply sets it back to null.
     */
    private var topicFilterData : TopicFilterIDModel? = null
    /**
     * When non-null, the current paid action is an extend rather than a boost.
     * showSummaryMultiDialog, onConfirmed, showActionSuccess and showActionFail all branch on it.
     * The boost, renew and extend entry points clear it first so that an earlier package cannot
     * leak into a new action.
     */
    private var selectedExtendPackage : ExtendPackage? = null

    //group
    private var groupIdSelected = ""
    /**
     * Search text shown in the search bar. It is sent to the view model with setKeySearch and to
     * the adapter with setKeyWord. It is emptied only by resetDefault.
     */
    private var recentKeyword = ""

    /**
     * Lazily built status menu, cached between openings. clearStatusList empties it so that the
     * next getStatusList rebuilds it with the current selection marked.
     */
    private var statusListItem = arrayListOf<TopicMenuBottomSheetItem>()
    /**
     * Status id as a string, compared against the Stock status constants. The paging margin,
     * multi-action button, group row, item decorations and post-action refresh all branch on it.
     */
    private var statusSelected = Stock.MYSTOCK_STATUS_ONLINE

    /**
     * Sorting menu for the current status. It is rebuilt after clearSortingList empties it,
     * because MyStockSortingType.getMenu takes statusSelected.
     */
    private var sortingListItem = arrayListOf<TopicMenuBottomSheetItem>()
    /**
     * Ordinal of the active MyStockSortingType. It is passed to the adapter with each new list and
     * reset to MYSTOCK_SORTING_ALL whenever status, filter or search changes.
     */
    private var sortingSelected = MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal

    /**
     * Group ids joined into one string. The group observer splits it on "||" to find the list
     * index of groupIdSelected, so it scrolls the group row to the active chip.
     */
    private var allGroupId = ""

    //animation action
    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Adapter of the horizontal group row. Its listItem is read back by setActiveGroup and
     * setDefaultGroupList to mark the active group.
     */
    @Inject
    lateinit var groupAdapter: GroupAdapter

    /**
     * Adapter of the main list. removeItemsList reads its current list back to drop one entry
     * without a reload.
     */
    @Inject
    lateinit var myStockAdapter : NewMyStockAdapter

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Injection has to happen before getMyStockList because the view model field is lateinit. The
     * first load is requested here, before the view exists. Its result reaches the observers
     * registered later in initObservable, since LiveData hands its latest value to an observer
     * when it becomes active.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        RenneLinApplication.applicationComponents.inject(this)
        myStockViewModel.getMyStockList()
    }

    override fun onDestroy() {
        // Stops any stock detail request still running once the fragment is closed.
        myStockDetailViewModel.onCleared()
        super.onDestroy()
        // The filter singleton is cleared after super so that the next instance of this screen
        // starts with no leftover filter selection.
        TopicFilterListSingleton.instance.filterClear()
    }

    /**
     * Runs once the binding exists. It wires the group row, the paged list with its scroll logic
     * and every header control. topicFilterData is given a default model so that the first filter
     * dialog opens with an empty filter.
     */
    override fun initView() {
        initializeGroup()

        if(topicFilterData == null){
            topicFilterData = TopicFilterIDModel()
        }

        binding.swMyStock.setOnRefreshListener(this)

        val myStockLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rcvMyStock.layoutManager = myStockLayoutManager
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change. The
        // list's own size does not depend on how many cards it holds.
        binding.rcvMyStock.setHasFixedSize(true)
        binding.rcvMyStock.adapter = myStockAdapter
        // Handles paging, the scroll-to-top button, the footer margin and the debounced
        // multi-action button. onScrolled runs on every scroll step, so these checks repeat while
        // the user moves.
        binding.rcvMyStock.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = binding.rcvMyStock.layoutManager?.childCount ?: 0
                val totalItemCount = binding.rcvMyStock.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val findFirstCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val findLastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                // End-of-list test. For example, with 5 attached children, the first visible at 15
                // and 20 items, 5 + 15 >= 20 counts as reaching the end.
                if(visibleItemCount + firstVisibleItemPosition >= totalItemCount){
                    // firstVisibleItemPosition is -1 (NO_POSITION) on an empty list, which blocks
                    // paging. The dataLimit test skips lists shorter than one full page.
                    if(firstVisibleItemPosition >= 0 && totalItemCount >= dataLimit){
                        if(!lastPageStock){
                            // Cancels the pending button runnable so that the button does not
                            // change while a new page is loading.
                            clearHandle()
                            myStockViewModel.getMoreMyStockList()
                            binding.loadingFetch.visible()
                        }else{
                            binding.loadingFetch.gone()
                        }
                    }
                }

                // NO_POSITION comes back when no card fits completely on screen, for example a
                // card taller than the viewport. The top and bottom state then keeps its previous
                // values.
                if (findFirstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {
                    visibleItem = findFirstCompletelyVisibleItemPosition
                    checkVisibleScrollToTop()
                    // At the top either when card 0 is fully shown or when the list can no longer
                    // scroll up (direction -1).
                    scrollToTop  = if(findFirstCompletelyVisibleItemPosition == 0) true else !recyclerView.canScrollVertically(-1)

                    // For 20 items, the bottom is reached when index 19 is fully visible or when
                    // the list cannot scroll down any further (direction 1).
                    scrollToBottom  = if(findLastCompletelyVisibleItemPosition == totalItemCount -1) true else !recyclerView.canScrollVertically(1)

                    if(scrollToBottom){
                        // These four statuses are the ones for which stopScrolling shows the
                        // parent's multi-action button. Only they get the margin_mystock_footer
                        // bottom margin at the list end. Every other case goes back to zero
                        // margins.
                        if(statusSelected == Stock.MYSTOCK_STATUS_ALL
                            || statusSelected == Stock.MYSTOCK_STATUS_ONLINE
                            || statusSelected == Stock.MYSTOCK_STATUS_NEAR_EXPIRED
                            || statusSelected == Stock.MYSTOCK_STATUS_EXPIRED
                            ){
                            //show margin
                            val param = binding.lnContent.layoutParams as ViewGroup.MarginLayoutParams
                            val bottom = resources.getDimensionPixelSize(R.dimen.margin_mystock_footer)
                            param.setMargins(0, 0, 0, bottom)
                            binding.lnContent.layoutParams = param
                        }else{
                            //defult margin
                            setDefaultMargin()
                        }


                    }else{
                        //defult margin
                        setDefaultMargin()
                    }
                }
            }

            // Debounces the multi-action button. Each state change first cancels whatever is
            // pending, so only the latest posting can run after 200 ms. For example, if a drag
            // starts and the list goes idle within 200 ms, runnableScroll is removed before it
            // hides the button, and only runnableStop runs. SETTLING leaves the pending runnable
            // in place.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        clearHandle()
                        handler?.postDelayed(runnableStop, DELAYSTOP)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        clearHandle()
                        handler?.postDelayed(runnableScroll, DELAYSCROLL)
                    }
                }
            }
        })


        binding.sbvStatus.setOnClickListener {
            if(!ButtonUtils.isButtonPrevented()) openStatusDialog()
        }


        binding.lnFilter.setOnClickListener {
            if(!ButtonUtils.isButtonPrevented()) openFilterDialog()
        }
        binding.lnSort.setOnClickListener {
            if(!ButtonUtils.isButtonPrevented()) MyStockBottomSheetUtils.sortingMenu(this, parentFragmentManager, getSortingList())
        }

        //search
        binding.lnSearch.edtSearchMystock.isClickable = true
        // Not focusable but clickable, so a tap fires the click listener without raising the
        // keyboard. Search text is entered in MyStockNewSearchFragment, not here.
        binding.lnSearch.edtSearchMystock.isFocusable = false
        binding.lnSearch.edtSearchMystock.setOnClickListener {
            if(!ButtonUtils.isButtonPrevented()) openMyStockSearch()
        }
        binding.lnSearch.ivClose.setOnClickListener {
            // Clears the keyword together with filter, status, group and sorting. Status returns
            // to the default Stock.MYSTOCK_STATUS_ALL.
            resetDefault()
        }

        // The empty-state button opens the same status menu as the header, so the user can leave
        // an empty status.
        binding.btnNoDataPostedStatus.setOnClickListener {
            if(!ButtonUtils.isButtonPrevented()) openStatusDialog()
        }

        binding.lnExportMyStock.setOnClickListener {
           // lnExportMyStock is made visible only by initStatus for the online status, so export
           // is reachable only there.
           if(!ButtonUtils.isButtonPrevented()) showExportDialog()
        }
    }

    /**
     * Both dialog callbacks close the dialog through hideExportDialog. The tag lookup keeps a
     * second export dialog from opening when the user taps twice.
     */
    private fun showExportDialog(){
        val dialog = MyStockExportFragmentDialog.newInstance()
        dialog.setOnBottomListener(object : MyStockExportFragmentDialog.ExportDialogListener{
            override fun onExported() {
                hideExportDialog()
            }
            override fun onClose() {
                hideExportDialog()
            }
        })
        activity?.supportFragmentManager?.let { fragmentManager ->
            val checkDialog = fragmentManager.findFragmentByTag("EXPORT_DIALOG_MYSTOCK")
            if(checkDialog !is MyStockExportFragmentDialog){
                dialog.show(fragmentManager, "EXPORT_DIALOG_MYSTOCK")
            }
        }
    }

    private fun hideExportDialog(){
        // Expects the export dialog to be attached under EXPORT_DIALOG_MYSTOCK. The non-null cast
        // throws if the tag lookup returns null.
        val exportDialog = activity?.supportFragmentManager?.findFragmentByTag("EXPORT_DIALOG_MYSTOCK") as MyStockExportFragmentDialog
        exportDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the scroll-to-top button from the last recorded visibleItem, so the parent's
        // button matches this list when the fragment comes back.
        checkVisibleScrollToTop()
    }

    /**
     * Uses a threshold of 8: a first fully visible position of 9 or more shows the parent's
     * button, whose action jumps the list back to position 0, and 8 or less hides it. The nullable
     * cast yields null when there is no parent but throws if the parent is another type.
     */
    private fun checkVisibleScrollToTop(){
        if(visibleItem > 8){
            val fragment = parentFragment as MyStockNewFragment?
            fragment?.showScrollToTop{
             binding.rcvMyStock.scrollToPosition(0)
            }
        }else{
            val fragment = parentFragment as MyStockNewFragment?
            fragment?.hideScrollToTop()
        }
    }

    /**
     * Runs 200 ms after scrolling goes idle. ALL, ONLINE and NEAR_EXPIRED show the parent's boost
     * button, EXPIRED shows the renew button, and every other status hides it.
     */
    private fun stopScrolling() {
        if(statusSelected == Stock.MYSTOCK_STATUS_ALL
            || statusSelected == Stock.MYSTOCK_STATUS_ONLINE
            || statusSelected == Stock.MYSTOCK_STATUS_NEAR_EXPIRED){
            val fragment = parentFragment as MyStockNewFragment?
            fragment?.showMultiButton(true, MyStockNewFragment.MULTI_BOOST)
        }else if (statusSelected == Stock.MYSTOCK_STATUS_EXPIRED){
            val fragment = parentFragment as MyStockNewFragment?
            fragment?.showMultiButton(true, MyStockNewFragment.MULTI_RENEW)
        }else{
            val fragment = parentFragment as MyStockNewFragment?
            fragment?.hideMultiButton(false)
        }
    }

    /**
     * Runs 200 ms after a drag starts and hides the parent's button, except when the drag began at
     * the top of the list.
     */
    private fun isScrolling() {
        if(!scrollToTop){
            if(statusSelected == Stock.MYSTOCK_STATUS_ALL
                || statusSelected == Stock.MYSTOCK_STATUS_ONLINE
                || statusSelected == Stock.MYSTOCK_STATUS_NEAR_EXPIRED
                || statusSelected == Stock.MYSTOCK_STATUS_EXPIRED
            ){
                val fragment = parentFragment as MyStockNewFragment?
                fragment?.hideMultiButton(true)
            }else{
                val fragment = parentFragment as MyStockNewFragment?
                fragment?.hideMultiButton(false)
            }
        }
    }

    /**
     * Kept as fields so the scroll listener posts the same two instances each time. clearHandle
     * removes them together.
     */
    private var runnableStop: Runnable = Runnable { stopScrolling() }
    private var runnableScroll: Runnable = Runnable { isScrolling() }

    private fun clearHandle() {
        // A null token removes every callback and message queued on this handler, which here means
        // both runnables.
        handler?.removeCallbacksAndMessages(null)
    }


    /**
     * Sets up the horizontal group row. The decoration adds margin_short to the left of every chip
     * except the one at adapter position 0. Both the create-group button and the empty
     * create-group layout open group management with the same mode string.
     */
    private fun initializeGroup() {
        binding.layoutGroup.rcvGroup.adapter = groupAdapter
        groupAdapter.setListener(this)
        binding.layoutGroup.rcvGroup.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.layoutGroup.rcvGroup.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                //space between group items
                if(parent.getChildAdapterPosition(view) != 0){
                    outRect.left = view.resources.getDimensionPixelSize(R.dimen.margin_short)
                }
            }
        })

        binding.layoutGroup.cbvCreateGroup.setOnClickListener {
            sendAnalytics(AnalyticObject("MyStock", "Open Group"))
            openGroup("mange group")
        }

        binding.layoutGroup.layoutCreateGroup.root.setOnClickListener {
            sendAnalytics(AnalyticObject("MyStock", "Open Group"))
            openGroup("mange group")
        }
    }


    /**
     * Opens the search dialog seeded with the current keyword. The project, zone and keyword
     * callbacks do the same thing; they differ only in which text becomes recentKeyword. The
     * project and zone ids are not forwarded, only their titles.
     */
    private fun openMyStockSearch(){
        sendAnalytics(AnalyticObject("MyStock", "Open Search Stock"))
        val dialog = MyStockNewSearchFragment.newInstance(recentKeyword)
        dialog.setListener(object : MyStockNewSearchFragment.MyStockSearchDialogListener{
            override fun onProjectIDClicked(
                projectID: String,
                projectTitle: String
            ) {
                // searchApply has to run first: it clears filter, group, status and sorting.
                // groupIdSelected is therefore already "" when loadGroupMyStock runs below.
                // Setting the keyword before it would make no difference, but the reload must come
                // last.
                searchApply()
                recentKeyword = projectTitle
                binding.lnSearch.tvSearchMystock.text = recentKeyword
                binding.lnSearch.edtSearchMystock.hint = ""
                myStockViewModel.setKeySearch(recentKeyword)
                binding.lnSearch.ivClose.visible()
                binding.smMystockList.visible()
                myStockViewModel.loadGroupMyStock(groupIdSelected)
                binding.layoutGroup.rcvGroup.scrollToPosition(0)
                binding.rcvMyStock.scrollToPosition(0)

                setDefaultMargin()
            }

            override fun onZoneIDClicked(zoneID: String, zoneTitle: String) {
                searchApply()
                recentKeyword = zoneTitle
                binding.lnSearch.tvSearchMystock.text = recentKeyword
                binding.lnSearch.edtSearchMystock.hint = ""
                myStockViewModel.setKeySearch(recentKeyword)
                binding.lnSearch.ivClose.visible()
                binding.smMystockList.visible()
                myStockViewModel.loadGroupMyStock(groupIdSelected)
                binding.layoutGroup.rcvGroup.scrollToPosition(0)
                binding.rcvMyStock.scrollToPosition(0)

                setDefaultMargin()
            }

            override fun onKeywordClicked(keyword: String) {
                searchApply()
                recentKeyword = keyword
                binding.lnSearch.tvSearchMystock.text = recentKeyword
                binding.lnSearch.edtSearchMystock.hint = ""
                myStockViewModel.setKeySearch(recentKeyword)
                binding.lnSearch.ivClose.visible()
                binding.smMystockList.visible()
                myStockViewModel.loadGroupMyStock(groupIdSelected)
                binding.layoutGroup.rcvGroup.scrollToPosition(0)
                binding.rcvMyStock.scrollToPosition(0)

                setDefaultMargin()
            }
        })
        activity?.supportFragmentManager?.let { fragmentManager ->
            val checkDialog = fragmentManager.findFragmentByTag("SEARCH_MENU")
            if(checkDialog !is MyStockNewSearchFragment){
                dialog.show(fragmentManager, "SEARCH_MENU")
            }
        }
    }

    private fun openStatusDialog(){
        MyStockBottomSheetUtils.statusMenu(this, parentFragmentManager, getStatusList())
    }

    /**
     * Marks exactly the entries whose id, as a string, equals the given id. For example, "2"
     * selects the item with id 2 and clears every other one.
     */
    private fun setStatusListSelected(id: String){
        statusSelected = id
        statusListItem.forEachIndexed{ index, item ->
            item.isSelected = item.id.toString() == id
        }
    }

    /**
     * Builds the status menu only when the cache is empty, then marks the current statusSelected.
     * Later calls return the same list object, with whatever selection state it already has.
     */
    private fun getStatusList() : ArrayList<TopicMenuBottomSheetItem>{
        if(statusListItem.isEmpty()){
            statusListItem.addAll(MyStockStatusType.getMenu(requireContext()))
            setStatusListSelected(statusSelected)
        }

        return statusListItem
    }

    private fun setSortingListSelected(id: Int){
        sortingSelected = id
        sortingListItem.forEachIndexed{ index, item ->
            item.isSelected = item.id == id
        }
    }

    private fun setSortingActiveView(type: Int){
        // The sort icon is shown as active for any sorting other than the MYSTOCK_SORTING_ALL
        // ordinal.
        if(type != MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal){
            binding.ivSort.setImageResource(R.drawable.ic_sorting_active)
        }else{
            binding.ivSort.setImageResource(R.drawable.ic_sorting_inactive)
        }
    }

    /**
     * Builds the sorting options for the current status and marks the first one selected. Rebuilds
     * happen only after clearSortingList, which has just reset sortingSelected to the
     * MYSTOCK_SORTING_ALL ordinal.
     */
    private fun getSortingList() : ArrayList<TopicMenuBottomSheetItem>{
        if(sortingListItem.isEmpty()){
            sortingListItem.addAll(MyStockSortingType.getMenu(requireContext(), statusSelected))
            sortingListItem[0].isSelected = true
        }

        return sortingListItem
    }

    /**
     * Applying a filter resets status, sorting and group through filterApply but keeps the search
     * keyword. Only then is the new filter stored, pushed to the view model and the current group
     * (now "") reloaded.
     */
    private fun openFilterDialog(){
        val dialog = FilterDialogFragment.newInstance(this.topicFilterData?.copy() ?: TopicFilterIDModel())
        dialog.setOnFilterListener(object : FilterDialogFragment.OnListener{
            override fun onFilter(topicFilterIDModel: TopicFilterIDModel) {
                //filter
                hideFilterDialog()
                filterApply()
                topicFilterData = topicFilterIDModel
                myStockViewModel.updateMyStockFilter(topicFilterData ?: TopicFilterIDModel())
                binding.smMystockList.visible()
                myStockViewModel.loadGroupMyStock(groupIdSelected)
                binding.layoutGroup.rcvGroup.scrollToPosition(0)
                binding.rcvMyStock.scrollToPosition(0)

                setDefaultMargin()
            }

            override fun onClose() {
                hideFilterDialog()
            }
        })
        val fragmentManager = activity?.supportFragmentManager
        if(fragmentManager != null && fragmentManager.findFragmentByTag("DIALOG_FILTER") !is FilterDialogFragment){
            dialog.show(fragmentManager,"DIALOG_FILTER")
        }
    }

    private fun hideFilterDialog(){
        // Same precondition as the export dialog: DIALOG_FILTER must be attached, or the non-null
        // cast throws.
        val filterDialog = activity?.supportFragmentManager?.findFragmentByTag("DIALOG_FILTER") as FilterDialogFragment
        filterDialog.dismiss()
    }

    /**
     * Does nothing without a selected entry. The manage menu content depends on that entry's
     * status type and auto-boost status.
     */
    private fun openManageAction(){
        selectedMyStock?.let { stock ->
            MyStockBottomSheetUtils.manageMenu(this, parentFragmentManager, MyStockManage.getMenu(requireContext(), stock.topicStatus?.topicStatusType.toString(), stock.topicAutoBoost?.autoBoostStatus))
        }
    }

    /**
     * Shows "..." as the count until the next list arrives and the observer writes totalPost. The
     * status goes to the ALL ordinal of MyStockStatusType.
     */
    private fun filterApply(){
        binding.progressBarMyStock.visible()
        groupIdSelected = ""
        binding.sbvStatus.setTextNumber("...")
        clearStatusList(MyStockStatusType.MYSTOCK_STATUS_ALL.ordinal.toString())
        clearSortingList()
    }

    /**
     * Drops the filter in three places: the local field, the shared TopicFilterListSingleton and
     * the view model. The status defaults to ALL, but resetDefault passes the status it received
     * from the shared view model.
     */
    private fun searchApply(status: String = Stock.MYSTOCK_STATUS_ALL){
        binding.progressBarMyStock.visible()
        topicFilterData = null
        TopicFilterListSingleton.instance.setList(null)
        myStockViewModel.updateMyStockFilter(topicFilterData ?: TopicFilterIDModel())
        groupIdSelected = ""
        binding.sbvStatus.setTextNumber("...")
        clearStatusList(status)
        clearSortingList()
    }

    /**
     * Unlike searchApply and filterApply, this keeps filter and keyword. The caller sets the new
     * status right after.
     */
    private fun statusApply(){
        binding.progressBarMyStock.visible()
        groupIdSelected = ""
        binding.sbvStatus.setTextNumber("...")
        clearSortingList()
    }

    /**
     * Resets sorting in the view model as well as locally. Emptying the cache forces
     * getSortingList to rebuild options for the new status.
     */
    private fun clearSortingList(){
        sortingListItem.clear()
        myStockViewModel.setTopicSortingType(MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal)
        sortingSelected = MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal
    }

    /**
     * The status is pushed to both the shared view model and this screen's view model, so both
     * hold the same value.
     */
    private fun clearStatusList(type: String){
        statusListItem.clear()
        statusSelected = type
        shareViewModel.setStatus(statusSelected)
        myStockViewModel.setTopicStatusType(statusSelected)
    }

    /**
     * Some observers use the fragment as owner and stay registered until the fragment is
     * destroyed, while others use viewLifecycleOwner and end with the view. Several success values
     * are reset in the view model right after use, so an observer that is registered again does
     * not replay the same action.
     */
    override fun initObservable() {
        shareViewModel.notificationStatusLiveData.observe(this) {
            it?.let {
                // An external status request resets keyword, filter, group and sorting and then
                // loads with the given status.
                resetDefault(it)
            }
        }
        // Expects a non-null list; the !! throws on null. An empty list switches the row to the
        // create-group layout.
        myStockViewModel.getGroupListObservable().observe(this){list ->
            if(list!!.isNotEmpty()){
                allGroupId = MyStockUtils.convertListItemGroupToListStringSpacePipe(list)

                //case from no group to have group
                setAdapterGroup(list)

                //scroll to the selected group
                if(groupIdSelected == "" || groupIdSelected == "0"){
                    binding.layoutGroup.rcvGroup.layoutManager!!.scrollToPosition(0)
                }else{
                    val index = allGroupId.split("||").indexOf(groupIdSelected)
                    binding.layoutGroup.rcvGroup.layoutManager!!.scrollToPosition(index)
                }
            }else{
                showCreateGroup()
            }
        }
        myStockViewModel.getLastPageObserver().observe(this){
            it?.let {
                lastPageStock = it
            }
        }
        // totalPost is the number shown on the status button. removeItemsList lowers it locally so
        // the button stays right without a reload.
        myStockViewModel.getCountMyStockObservable().observe(this){
            it?.let {
                totalPost = it
            }
        }
        myStockViewModel.getDataLimitObservable().observe(this){
            it?.let {
                dataLimit = it
            }
        }
        // Result code 0 opens the success dialog and 1 the failure dialog; any other code opens
        // neither. The refresh below runs for every code. In NEAR_EXPIRED the boosted entry is
        // removed from the list; in every other status only that entry is fetched again.
        myStockViewModel.getBoostResponseObservable().observe(this){
            it?.let { response ->
                when (response.resultCode) {
                    0 -> {
                        showActionSuccess(response)
                    }
                    1 -> {
                        showActionFail()
                    }
                }
                myStockViewModel.resetIsBoostSuccess()

                //refresh status cut or refresh single
                val selectItem = selectedMyStock
                if(statusSelected == Stock.MYSTOCK_STATUS_NEAR_EXPIRED){
                    //refresh status cut by remove
                    removeItemsList(selectItem?.topicID.toString())
                }else{
                    //refresh single
                    val selectedTopicID = selectItem?.topicID.toString()
                    myStockViewModel.getMyStockListByTopicID(selectedTopicID)
                }

            }
        }
        // A renew success carries just a message, so it is wrapped into a MyStockStatisticResponse
        // for the shared success dialog. Under ALL the renewed entry is refreshed in place; under
        // any other status it is removed.
        myStockViewModel.isRenewTopicSuccessObservable().observe(this){
            it?.let { message ->
                //make data for send
                val stockStatisticResponse = MyStockStatisticResponse()
                stockStatisticResponse.resultMsg = message
                showActionSuccess(stockStatisticResponse)

                myStockViewModel.resetIsRenewTopicSuccess()

                //refresh status renew
                if(statusSelected == Stock.MYSTOCK_STATUS_ALL){
                    //refresh single change status from renew to online
                    val selectItem = selectedMyStock
                    myStockViewModel.getMyStockListByTopicID(selectItem?.topicID.toString())
                }else{
                    //refresh status cut by remove
                    val selectItem = selectedMyStock
                    removeItemsList(selectItem?.topicID.toString())
                }
            }
        }
        // Title and message from the extend response fill the success dialog.
        // selectedExtendPackage is still set at this point, so showActionSuccess picks the extend
        // variant. The extended entry is then refreshed on its own.
        myStockViewModel.isExtendTopicSuccessObservable().observe(this){ response ->
            response?.let {
                val stockStatisticResponse = MyStockStatisticResponse()
                stockStatisticResponse.resultMsgTitle = response.resultMessageTitle
                stockStatisticResponse.resultMsg = response.resultMessage

                showActionSuccess(stockStatisticResponse)
                myStockViewModel.resetIsExtendTopicSuccess()

                //refresh single
                val selectItem = selectedMyStock
                val selectedTopicID = selectItem?.topicID.toString()
                myStockViewModel.getMyStockListByTopicID(selectedTopicID)
            }
        }
        myStockViewModel.getActionFailObservable().observe(this){
            if(it == true) {
                showActionFail()
            }
        }
        // When the single-entry refresh fails, the selected entry is removed from the list instead
        // of being left stale.
        myStockViewModel.getResultErrorMyStockById().observe(viewLifecycleOwner){
            selectedMyStock?.let {
                removeItemsList(it.topicID.toString())
            }
        }
        myStockViewModel.getIsAutomateBoostObservable().observe(viewLifecycleOwner){
            // Needs a parent MyStockNewFragment and a non-null value; requireParentFragment and
            // the !! throw otherwise.
            val fragment = requireParentFragment() as MyStockNewFragment
            fragment.isAutomateBoost(it!!)
        }

        // Fires once the view model has prepared the entry for editing. hideLoading closes the
        // loading shown by openEditMyStock. The launch goes through TabActivity's
        // tabResultCreateOrReuse, so the activity, not this fragment, gets the result. A draft is
        // also flagged as uncompleted.
        myStockViewModel.getMyStockRequestEditObservable().observe(this) { topicId ->
            hideLoading()
            topicId?.let {
                FirebaseCrashlytics.getInstance().log("EditMyStock From MyStockMyPostFragment")
                myStockViewModel.resetEditSelectedTopicId()
                val intent = Intent(context, MyStockCreateActivity::class.java)
                intent.putExtra(Extra.MYSTOCK_MODE, Stock.MODE_EDIT)
                intent.putExtra(Extra.MYSTOCK_ID, it)
                intent.putExtra(Extra.MYSTOCK_USELASTSESSION, false)

                //mark a draft as uncompleted
                selectedMyStock?.let { stock ->
                    if (stock.topicStatus?.topicStatusType.toString() == Stock.MYSTOCK_STATUS_DRAFT) intent.putExtra(Extra.MYSTOCK_UNCOMPLETED, true)
                }

                (requireActivity() as TabActivity).tabResultCreateOrReuse.launch(intent)
            }
        }
        // Same as the edit path, but started with startActivityForResult on the activity under
        // RequestCode.MYSTOCK_REUSE. That result therefore reaches the activity's
        // onActivityResult, not this fragment's.
        myStockViewModel.isMyStockReuseReadyObservable().observe(this){ topicId ->
            hideLoading()
            topicId?.let {
                FirebaseCrashlytics.getInstance().log("ReuseMyStock From MyStockMyPostFragment")
                myStockViewModel.resetSelectedReuseTopicID()
                val intent = Intent(context, MyStockCreateActivity::class.java)
                intent.putExtra(Extra.MYSTOCK_MODE, Stock.MODE_REUSE)
                intent.putExtra(Extra.MYSTOCK_ID, it)
                intent.putExtra(Extra.MYSTOCK_USELASTSESSION, false)
                intent.putExtra(Extra.MYSTOCK_REUSE, true)

                //mark a draft as uncompleted
                selectedMyStock?.let { stock ->
                    if (stock.topicStatus?.topicStatusType.toString() == Stock.MYSTOCK_STATUS_DRAFT) intent.putExtra(Extra.MYSTOCK_UNCOMPLETED, true)
                }

                activity?.startActivityForResult(intent, RequestCode.MYSTOCK_REUSE)
            }
        }
        // Every new list clears the selection and the chosen extend package, hides all loaders and
        // then chooses between the list and the empty state. Null and empty both show the empty
        // state. Only null also forces totalPost to 0 and skips registering the card listener.
        // After either case the group row and the multi-action button are recomputed and a running
        // swipe refresh is stopped.
        myStockViewModel.getMyStockObservable().observe(this){
            selectedMyStock = null
            selectedExtendPackage = null

            binding.rcvMyStock.visible()
            binding.smMystockList.gone()
            binding.loadingFetch.gone()
            binding.progressBarMyStock.gone()
            if(it == null){
                totalPost = 0
                binding.rcvMyStock.gone()
                binding.lnNoDataPosted.visible()
                myStockAdapter.setKeyWord(recentKeyword ?: "")
                myStockAdapter.setMyStockList(arrayListOf())
                binding.sbvStatus.setTextNumber(totalPost.toString())
            }else{
                if(it.size == 0){
                    totalPost = 0
                    binding.rcvMyStock.gone()
                    binding.lnNoDataPosted.visible()

                    myStockAdapter.setMyStockList(arrayListOf())
                }else{
                    binding.rcvMyStock.visible()
                    binding.lnNoDataPosted.gone()

                    myStockAdapter.setMyStockList(it)
                }

                myStockAdapter.setKeyWord(recentKeyword ?: "")
                myStockAdapter.setTopicStatusType(statusSelected)
                myStockAdapter.setTopicSortingType(sortingSelected)
                binding.sbvStatus.setTextNumber(totalPost.toString())

                myStockAdapter.setMyStockListener(this)
            }

            checkShowContainerGroup()

            activity?.invalidateOptionsMenu()

            if(binding.swMyStock.isRefreshing){
                binding.swMyStock.isRefreshing = false
            }
        }

        // On failure the list is replaced by the empty state and a swipe refresh is stopped, so
        // the spinner does not keep running after an error.
        myStockViewModel.getThrowableObservable().observe(this){
            it?.let {
                showSingleDialog(body = getString(R.string.reuse_dialog_something_went_wrong)) {}
                binding.rcvMyStock.gone()
                binding.lnNoDataPosted.visible()
                if(binding.swMyStock.isRefreshing){
                    binding.swMyStock.isRefreshing = false
                }
            }
        }

        // Coin data is asked for by the boost, extend, renew and credit-refill paths. The summary
        // dialog branches on the selected entry's status, so selectedMyStock must be set before
        // getCoinAvailable is called.
        myStockViewModel.getCoinAvailableObservable().observe(this){
            it?.let {
                binding.progressBarMyStock.gone()
                showSummaryMultiDialog(it, selectedMyStock?.topicStatus?.topicStatusType.toString())
            }
        }
        myStockViewModel.getMyStockFilter().observe(this){
            it?.let {
                setFilterActiveView(it)
            }
        }
        myStockViewModel.getMyStockSorting().observe(this){
            it?.let {
                setSortingActiveView(it)
            }
        }

        // The view model can change the status on its own, so statusSelected follows it and the
        // header is redrawn.
        myStockViewModel.getMyStockStatus().observe(this){
            it?.let {
                statusSelected = it
                initStatus(it)
            }
        }

        // The close-the-deal flow goes from the SOLD menu action, to getCloseReason, to this
        // dialog, to sendCloseReason, to the result observer below.
        myStockViewModel.getCloseReasonObservable().observe(viewLifecycleOwner){
            it?.let {
                binding.progressBarMyStock.gone()
                showCloseTopicDialog(it)
            }
        }
        myStockViewModel.getCloseStockResultObservable().observe(viewLifecycleOwner){
            it?.let {
                openCloseTheDeal(it)
            }
        }

        // The delete reasons are shown through TopicUtils. The chosen reason comes back through
        // onSubmitReason, which this fragment implements as TopicDetailReason.
        myStockDetailViewModel.getDeleteReasonObservable().observe(this){
            if(!it.isNullOrEmpty()){
                binding.progressBarMyStock.gone()
                TopicUtils.showDeleteTopicDialog(this, parentFragmentManager, it, "DELETE_REASON")
            }
        }

        myStockDetailViewModel.isDeleteMyStockSuccessObservable().observe(this){
            openDeleteDialog(it)
        }
    }

    /**
     * A successful close reloads the whole list from the top and shows the success toast and the
     * in-app review prompt. A failure shows only a toast.
     */
    private fun openCloseTheDeal(isCloseTheDeal: Boolean){
        if(isCloseTheDeal){
            binding.smMystockList.visible()
            myStockViewModel.getMyStockList()
            binding.rcvMyStock.scrollToPosition(0)
            setDefaultMargin()
            Toast.makeText(requireContext(), getString(R.string.mystock_close_success), Toast.LENGTH_LONG).show()
            GooglePlayUtils.showReviewApp(requireActivity()){}
        }else{
            Toast.makeText(requireContext(), getString(R.string.mystock_close_failed), Toast.LENGTH_LONG).show()
        }
    }

    private fun showCloseTopicDialog(arrayList: ArrayList<Reason>){
        // Reuses the delete-reason dialog with the close title. The listener is attached right
        // after show, which works because the callbacks only fire on user input.
        val dialog = DeleteTopicFragmentDialog.newInstance(arrayList, getString(R.string.reuse_dialog_closereason_title))
        dialog.show(childFragmentManager, "CLOSE TOPIC")
        dialog.setOnDeleteTopicFragmentListener(object : DeleteTopicFragmentDialog.OnDeleteTopicFragmentListener{
            override fun onSubmitReason(reason: Reason) {
                myStockViewModel.sendCloseReason(selectedMyStock?.topicID.toString(), reason)
            }

            override fun onDismiss() {
            }
        })
    }

    /**
     * Null counts as failure, because only true takes the success branch. The retry resends the
     * delete only when a reason was kept in selectedReason.
     */
    private fun openDeleteDialog(isDeleteSuccess: Boolean?){
        if(isDeleteSuccess == true){
            binding.smMystockList.visible()
            myStockViewModel.getMyStockList()
            binding.rcvMyStock.scrollToPosition(0)
            setDefaultMargin()
            val message = getString(R.string.mystock_dialog_delete_success_body)
            showToastLong(message)
            GooglePlayUtils.showReviewApp(requireActivity()){}
        }else{
            showDialogConfirm(
                title = getString(R.string.mystock_dialog_delete_failed_title),
                body = getString(R.string.mystock_dialog_delete_failed_body),
                titleConfirm = getString(R.string.all_tryagain),
                func = {
                    val mystock = selectedMyStock
                    selectedReason?.let { reason ->
                        myStockDetailViewModel.deleteMyStock(reason, mystock?.topicID.toString())
                    }
                }
            )
        }
    }

    /**
     * Used by the search close icon and by the shared status observer. It runs searchApply with
     * the given status, then clears keyword and group, restores the search hint and loads with no
     * group.
     */
    fun resetDefault(status: String = Stock.MYSTOCK_STATUS_ALL){
        searchApply(status)
        recentKeyword = ""
        groupIdSelected = ""
        binding.lnSearch.tvSearchMystock.text = recentKeyword
        binding.lnSearch.edtSearchMystock.hint = getString(R.string.mystock_search_hint_post)
        myStockViewModel.setKeySearch(recentKeyword)
        binding.lnSearch.ivClose.gone()
        binding.smMystockList.visible()
        myStockViewModel.loadGroupMyStock("")
        binding.layoutGroup.rcvGroup.scrollToPosition(0)
        binding.rcvMyStock.scrollToPosition(0)

        setDefaultMargin()
    }

    /**
     * Zeroes the margins of lnContent. This undoes the footer margin that the scroll listener adds
     * at the end of the list, and is called after every reload request.
     */
    internal fun setDefaultMargin(){
        //defult margin
        val param = binding.lnContent.layoutParams as ViewGroup.MarginLayoutParams
        param.setMargins(0, 0, 0, 0)
        binding.lnContent.layoutParams = param
    }

    /**
     * Sets the header chip and the empty-state label for the status. Every label starts with a
     * space. Export is shown only for ONLINE. A status missing from this when leaves the header as
     * it was.
     */
    private fun initStatus(status: String) {
        when (status) {
            Stock.MYSTOCK_STATUS_ALL -> {
                binding.sbvStatus.setText(" " + getString(R.string.topic_status_all))
                binding.sbvStatus.setIconStart(R.drawable.ic_status_all)
                binding.sbvStatus.setBackGroundNumber(R.drawable.bg_gradient_primary)

                //no data posted
                binding.ivNoDataPostedStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_all))
                binding.tvNoDataPostedStatus.text = " " + getString(R.string.topic_status_all)
                binding.lnExportMyStock.gone()
            }
            Stock.MYSTOCK_STATUS_ONLINE -> {
                binding.sbvStatus.setText(" " + getString(R.string.topic_status_published))
                binding.sbvStatus.setIconStart(R.drawable.ic_status_online)
                binding.sbvStatus.setBackGroundNumber(R.color.all_green)

                //no data posted
                binding.ivNoDataPostedStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_online))
                binding.tvNoDataPostedStatus.text = " " + getString(R.string.topic_status_published)
                binding.lnExportMyStock.visible()
            }
            Stock.MYSTOCK_STATUS_NEAR_EXPIRED -> {
                binding.sbvStatus.setText(" " + getString(R.string.topic_status_near_expired))
                binding.sbvStatus.setIconStart(R.drawable.ic_status_nearly_expired)
                binding.sbvStatus.setBackGroundNumber(R.color.all_red)

                //no data posted
                binding.ivNoDataPostedStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_nearly_expired))
                binding.tvNoDataPostedStatus.text = " " + getString(R.string.topic_status_near_expired)
                binding.lnExportMyStock.gone()
            }
            Stock.MYSTOCK_STATUS_WAIT_EDIT -> {
                binding.sbvStatus.setText(" " + getString(R.string.topic_status_waitingforfix))
                binding.sbvStatus.setIconStart(R.drawable.ic_status_wait_edit)
                binding.sbvStatus.setBackGroundNumber(R.color.all_dark_orange)

                //no data posted
                binding.ivNoDataPostedStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_wait_edit))
                binding.tvNoDataPostedStatus.text = " " + getString(R.string.topic_status_waitingforfix)
                binding.lnExportMyStock.gone()
            }
            Stock.MYSTOCK_STATUS_PENDING -> {
                binding.sbvStatus.setText(" " + getString(R.string.topic_status_pending))
                binding.sbvStatus.setIconStart(R.drawable.ic_status_pending)
                binding.sbvStatus.setBackGroundNumber(R.color.all_yellow)

                //no data posted
                binding.ivNoDataPostedStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_pending))
                binding.tvNoDataPostedStatus.text = " " + getString(R.string.topic_status_pending)
                binding.lnExportMyStock.gone()
            }
            Stock.MYSTOCK_STATUS_EXPIRED -> {
                binding.sbvStatus.setText(" " + getString(R.string.topic_status_expired))
                binding.sbvStatus.setIconStart(R.drawable.ic_status_expired)
                binding.sbvStatus.setBackGroundNumber(R.color.all_gray6)

                //no data posted
                binding.ivNoDataPostedStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_expired))
                binding.tvNoDataPostedStatus.text = " " + getString(R.string.topic_status_expired)
                binding.lnExportMyStock.gone()
            }
            Stock.MYSTOCK_STATUS_DRAFT -> {
                binding.sbvStatus.setText(" " + getString(R.string.topic_status_draft))
                binding.sbvStatus.setIconStart(R.drawable.ic_status_draft)
                binding.sbvStatus.setBackGroundNumber(R.color.all_green_yellow)

                //no data posted
                binding.ivNoDataPostedStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_draft))
                binding.tvNoDataPostedStatus.text = " " + getString(R.string.topic_status_draft)
                binding.lnExportMyStock.gone()
            }
            Stock.MYSTOCK_STATUS_SOLD -> {
                binding.sbvStatus.setText(" " + getString(R.string.topic_status_sold))
                binding.sbvStatus.setIconStart(R.drawable.ic_status_sold)
                binding.sbvStatus.setBackGroundNumber(R.color.all_red_brown)

                //no data posted
                binding.ivNoDataPostedStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_status_sold))
                binding.tvNoDataPostedStatus.text = " " + getString(R.string.topic_status_sold)
                binding.lnExportMyStock.gone()
            }
            Stock.MYSTOCK_STATUS_SUSPENDED -> {
                binding.sbvStatus.setText(" " + getString(R.string.topic_status_suspended))
                binding.sbvStatus.setIconStart(R.drawable.ic_block)
                binding.sbvStatus.setBackGroundNumber(R.color.status_my_stock_block)

                //no data posted
                binding.ivNoDataPostedStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_block))
                binding.tvNoDataPostedStatus.text = " " + getString(R.string.topic_status_suspended)
                binding.lnExportMyStock.gone()
            }
        }
    }


    /**
     * Hides the group row until the list observer shows it again through checkShowContainerGroup.
     * The current group is reloaded, and the refresh spinner is stopped by the list or error
     * observer.
     */
    override fun onRefresh() {
        binding.rcvMyStock.scrollToPosition(0)
        binding.layoutGroup.root.gone()
        binding.smMystockList.visible()
        myStockViewModel.loadGroupMyStock(groupIdSelected)
    }


    override fun onAutoBoostClicked(mystock: MystockList) {
        selectedMyStock = mystock
        actionAutomateBoost()
    }

    /**
     * Wraps the one entry in a list with its web ids so the shared multi-action boost sheet can be
     * reused. The choice returns through onBoostNow or onSettingAutomateBoost.
     */
    override fun onBoostClicked(mystock: MystockList) {
        selectedMyStock = mystock

        if (mystock != null) {
            //open boost
            val listSelect = arrayListOf<MystockList>()
            listSelect.add(mystock)

            TopicUtils.openBoostChoiceDialog(
                fragmentManager = parentFragmentManager,
                fragment = this,
                params = MyStockMultiActionParamsModel(
                    stockList = listSelect,
                    bulkWebId = MyStockUtils.convertListMyStockListToListWebIdString(listSelect)
                ),
                topicAutoBoost = mystock.topicAutoBoost
            )
        }
    }

    override fun onExtendClicked(mystock: MystockList) {
        // The package is cleared before the dialog opens, so the coin check that follows cannot
        // pick up an older extend choice.
        selectedExtendPackage = null
        selectedMyStock = mystock
        sendAnalytics(AnalyticObject("MyStock", "Press Extend"))
        if (mystock != null) {
            openExtendPackageDialog()
        }
    }

    /**
     * Requires selectedMyStock, which the !! enforces. Confirming stores the package and asks for
     * coins. With the package now set, the coin observer opens the summary in extend mode.
     */
    private fun openExtendPackageDialog(){
        val listSelect = arrayListOf<MystockList>()
        listSelect.add(selectedMyStock!!)
        val dialog = ExtendPackageDialog.newInstance(listSelect)
        dialog.setOnBottomListener(object : ExtendPackageDialog.ExtendPackageDialogListener{
            override fun onConfirmed(extendPackage: ExtendPackage) {
                //extend topic
                binding.progressBarMyStock.visible()
                selectedExtendPackage = extendPackage
                myStockViewModel.getCoinAvailable()
            }
        })
        activity?.supportFragmentManager?.let {
            val checkDialog = it.findFragmentByTag("EXTEND_PACKAGE")
            if(checkDialog !is ExtendPackageDialog){
                dialog.show(it, "EXTEND_PACKAGE")
            }
        }
    }

    override fun onFirstPageClick(mystock: MystockList) {
        selectedMyStock = mystock
        sendAnalytics(AnalyticObject("MyStock", "From Page", "MyStock Card"))
        openStatistic()
    }

    override fun onManageActionClick(mystock: MystockList) {
        selectedMyStock = mystock
        openManageAction()
    }

    override fun onNoteClick(mystock: MystockList) {
        selectedMyStock = mystock
        openNote()
    }

    /**
     * Reuse always asks for confirmation first, through openRenew.
     */
    override fun onReuseItemClick(mystock: MystockList) {
        selectedMyStock = mystock
        if (mystock != null) {
            openRenew(mystock)
        }
    }

    override fun onEditClicked(mystock: MystockList) {
        selectedMyStock = mystock
        sendAnalytics(AnalyticObject("MyStock", "Press Edit"))
        if (mystock != null) {
            openEditMyStock(mystock)
        }
    }

    /**
     * Routes by status. A draft opens in the editor, a suspended entry goes to admin contact, and
     * anything else opens the detail screen. The detail result comes back through
     * topicDetailResult.
     */
    override fun onItemClicked(mystock: MystockList) {
        selectedMyStock = mystock
        if (mystock != null) {
            when (mystock.topicStatus?.topicStatusType.toString()) {
                Stock.MYSTOCK_STATUS_DRAFT -> {
                    openEditMyStock(mystock)
                }
                Stock.MYSTOCK_STATUS_SUSPENDED -> {
                    openAdminContact()
                }else -> {
                    //normal open
                    val intent = Intent(context, TopicDetailActivity::class.java)
                    intent.putExtra(Extra.MYSTOCK_ID, mystock.topicID.toString())
                    intent.putExtra(Extra.FEATURE_MYSTOCK, Extra.FEATURE_MYSTOCK)
                    topicDetailResult.launch(intent)
                }
            }
        }
    }

    override fun onRenewClicked(mystock: MystockList) {
        // Renew needs no package. Clearing it makes the coin observer take the EXPIRED branch of
        // the summary, which onConfirmed turns into renewTopic.
        binding.progressBarMyStock.visible()
        selectedExtendPackage = null
        selectedMyStock = mystock
        sendAnalytics(AnalyticObject("MyStock", "Press Renew"))
        if (mystock != null) {
            myStockViewModel.getCoinAvailable()
        }
    }

    override fun onSuspendedItemClick(mystock: MystockList) {
        openAdminContact()
    }

    override fun onCheckBoxClick(mystock: ArrayList<MystockList>) {
        //empty data action
    }

    //region summary dialog
    override fun onConfirmed() {
        // Dispatches the confirmed paid action. For example, an EXPIRED entry is renewed, and an
        // ONLINE or NEAR_EXPIRED entry is extended when a package is set and boosted otherwise.
        // Entries in other statuses do nothing.
        selectedMyStock?.let { stock ->
            when (stock.topicStatus?.topicStatusType.toString()) {
                Stock.MYSTOCK_STATUS_EXPIRED -> {
                    sendAnalytics(AnalyticObject("MyStock", "Press Renew"))
                    myStockViewModel.renewTopic(stock.topicID.toString())
                }
                Stock.MYSTOCK_STATUS_ONLINE, Stock.MYSTOCK_STATUS_NEAR_EXPIRED -> {
                    if (selectedExtendPackage != null) {
                        sendAnalytics(AnalyticObject("MyStock", "Press Extend"))
                        myStockViewModel.extendTopic(stock.topicID.toString(), selectedExtendPackage?.packageId.toString())
                    } else {
                        sendAnalytics(AnalyticObject("MyStock", "Press Boost"))
                        myStockViewModel.boostMyStock(stock.topicID.toString())
                    }
                }
            }
        }
    }

    override fun onRefillCredit() {
        // After the purchase screen closes, creditResult asks for coins again, so the summary
        // dialog comes back with the new balance.
        openBuyCoin()
    }
    //endregion

    //region Group
    override fun onClickGroup(item: BaseItemMyStockGroup, position: Int) {
        setActiveGroup(item)
    }

    override fun onClickCreateGroup() {
        //empty action
    }

    override fun onSelectGroup(item: BaseItemMyStockGroup) {
        //empty action
    }
    //endregion

    //region DeleteTopic
    override fun onSubmitReason(reason: Reason, mode: String) {
        // The reason is stored before deleting so that the failure dialog can retry with it.
        val selectedTopic = selectedMyStock
        selectedReason = reason
        myStockDetailViewModel.deleteMyStock(reason, selectedTopic?.topicID.toString())
    }

    override fun onDismissReason() {
        //empty action
    }
    //endregion

    private fun openEditMyStock(mystock: MystockList){
        // The loading dialog stays up until the edit observer reports the prepared topic id.
        showLoading()
        myStockViewModel.saveMyStockforEdit(mystock.topicID.toString())
    }

    /**
     * Despite its name, this starts the reuse preparation. The result arrives through
     * isMyStockReuseReadyObservable.
     */
    private fun openRenewMyStock(mystock: MystockList){
        showLoading()
        myStockViewModel.saveMyStockforReuse(mystock.topicID.toString())
    }

    private fun openRenew(mystock: MystockList){
        val dialog = TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.mystock_dialog_reuse_title))
            .setBody(getString(R.string.mystock_dialog_reuse_info))
            .setPositiveButtonTitle(getString(R.string.all_yes))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    openRenewMyStock(mystock)
                }

                override fun onNegativeButtonClicked() {
                    // Not use
                }
            })
        dialog.show()
    }

    private fun openAdminContact(){
        // Starts the admin contact screen only when ButtonUtils.isButtonClick returns false.
        if(!ButtonUtils.isButtonClick()) startActivity(Intent(activity, AdminContactActivity::class.java))
    }

    private fun setFilterActiveView(filter: TopicFilterIDModel){
        // Compares with a freshly built default TopicFilterIDModel. Anything that differs from the
        // default counts as an active filter.
        if(filter != TopicFilterIDModel()){
            binding.ivFilter.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_filter_active) })
        }else{
            binding.ivFilter.setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.ic_filter_inactive) })
        }
    }

    private fun openBuyCoin(){
        val intent = Intent(activity, PurchaseCoinActivity::class.java)
        creditResult.launch(intent)
    }

    /**
     * Picks the price from the selected entry's status. Extending an ONLINE or NEAR_EXPIRED entry
     * uses the package credit, boosting it uses boostTopicPrice, and EXPIRED uses renewTopicPrice.
     * Any other status only shows a retry toast. Confirming leads to onConfirmed, and refilling
     * leads to onRefillCredit.
     */
    private fun showSummaryMultiDialog(coinAvailable: CoinAvailable, topicStatusType: String){
        when (topicStatusType) {
            Stock.MYSTOCK_STATUS_ONLINE, Stock.MYSTOCK_STATUS_NEAR_EXPIRED -> {
                if(selectedExtendPackage != null) {
                    val dialog = MyStockMultiActionSummaryDialog(requireContext())
                        .setTopicStatus(Stock.MYSTOCK_STATUS_ONLINE, true)
                        .setCreditBalance(coinAvailable.coinBalance)
                        .setActionPrice(selectedExtendPackage?.packageCredit.toString())
                        .setSelectStock(selectedMyStock?.topicID.toString())
                        .setListener(this)

                    dialog.show()
                }else{
                    val dialog = MyStockMultiActionSummaryDialog(requireContext())
                        .setTopicStatus(topicStatusType)
                        .setCreditBalance(coinAvailable.coinBalance)
                        .setActionPrice(coinAvailable.boostTopicPrice)
                        .setTopicFrom(Stock.STATUS_AUTOBOOST_ONLINE)
                        .setSelectStock(selectedMyStock?.topicID.toString())
                        .setListener(this)

                    dialog.show()
                }
            }
            Stock.MYSTOCK_STATUS_EXPIRED -> {
                val dialog = MyStockMultiActionSummaryDialog(requireContext())
                    .setTopicStatus(topicStatusType)
                    .setCreditBalance(coinAvailable.coinBalance)
                    .setActionPrice(coinAvailable.renewTopicPrice)
                    .setListener(this)

                dialog.show()
            }
            else -> {
                Toast.makeText(context, getString(R.string.all_error_pleasetryagain), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Runs whatever the result code is. The review prompt comes first, and its callback then
     * refreshes the entry whose statistics were opened.
     */
    private val statisticResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        GooglePlayUtils.showReviewApp(requireActivity()){
            selectedMyStock?.let {
                myStockViewModel.getMyStockListByTopicID(it.topicID.toString())
            }
        }
    }

    private val creditResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        myStockViewModel.getCoinAvailable()
    }

    /**
     * Each adapter item is round-tripped through Gson, so the adapter gets new MystockList
     * instances without the removed entry. The count drops only when the id is found. For example,
     * 5 becomes 4, and the empty state appears when the count reaches 0.
     */
    private fun removeItemsList(topicID: String){
        val listRemove = myStockAdapter.getMyStockList().map {
            val json = Gson()
            json.fromJson(json.toJson(it),MystockList::class.java)
        }.toMutableList()
        val indexRemove = listRemove.indexOfFirst { it.topicID?.equals(topicID.toLong()) ?: false }

        if (indexRemove >= 0) {
            listRemove.removeAt(indexRemove)
        }

        if (indexRemove >= 0) totalPost-=1
        binding.sbvStatus.setTextNumber(totalPost.toString())

        myStockAdapter.setMyStockList(arrayListOf<MystockList>().also {
            it.addAll(listRemove)
        })

        if(totalPost == 0){
            binding.rcvMyStock.gone()
            binding.lnNoDataPosted.visible()
        }

    }

    //auto boost
    private val autoBoostResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // Refreshes only when the result data carries STATUS_SUCCESS set to true. The list is
        // refreshed through getOtherKeyMyStock, and the selected entry is also fetched again so
        // its boost state updates.
        if(it.data != null && it.data?.getBooleanExtra(Extra.STATUS_SUCCESS, false) == true){
            //refresh my stock
            myStockViewModel.getOtherKeyMyStock()

            //refresh single for change status boost
            selectedMyStock?.let { selectItem ->
                refreshTopic(selectItem.topicID.toString())
            }
        }
    }

    /**
     * The detail screen returns the topic id, status, mode, remove flag and group ids. A published
     * or draft result hands off to TabActivity's dialog. Anything else refreshes the entry. When
     * data is null, topicId is null too, so the !! on modeAction is reached only with data
     * present.
     */
    private val topicDetailResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val topicId = it.data?.getStringExtra(Extra.TOPIC_ID)
        val topicStatus = it.data?.getStringExtra(Extra.MYSTOCK_POST_TYPE)
        val modeAction = it.data?.getIntExtra(Extra.MODE, 1)
        val isRemove = it.data?.getBooleanExtra(Extra.REMOVE, false) ?: false
        val groupList = it.data?.getStringExtra("group_select")

        if (topicStatus == Stock.STATUS_PUBLISH) {
            (requireActivity() as TabActivity).showDialogToPageOnline(getString(R.string.mystock_create_post_title_success), getString(R.string.mystock_create_post_body_success), Stock.MYSTOCK_STATUS_ONLINE)
        } else if (topicStatus == Stock.STATUS_DRAFT) {
            (requireActivity() as TabActivity).showDialogToPageOnline(getString(R.string.mystock_create_post_title_success), getString(R.string.mystock_create_post_body_success), Stock.MYSTOCK_STATUS_DRAFT)
        } else {
            if (topicId != null) {
                refreshTopic(topicId, modeAction!!, groupList, isRemove)
            }
        }
    }

    //region boost
    override  fun onBoostNow(isMultiAction: Boolean) {
        // Boost has no package. The coin check that follows opens the summary in boost mode, and
        // nothing happens without a selected entry.
        binding.progressBarMyStock.visible()
        selectedExtendPackage = null
        sendAnalytics(AnalyticObject("MyStock", "Press Boost"))
        if (selectedMyStock != null) {
            myStockViewModel.getCoinAvailable()
        }
    }

    /**
     * The package is cleared, then the call either opens the preview summary or goes straight to
     * the automate-boost screen. Both report back through autoBoostResult.
     */
    override fun onSettingAutomateBoost(autoBoostType: Int, isPreviewSummary: Boolean, topicAutoBoost: TopicAutoBoost?) {
        selectedExtendPackage = null
        if(isPreviewSummary){
            openPreviewSummary(autoBoostType)
        }else{
            openMyStockAutoBoost(autoBoostType, topicAutoBoost)
        }
    }

    override fun onMultiSettingAutomateBoost(autoBoostType: Int) {
        //empty data
    }
    //endregion


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful return from the group screen. The "remove group" extra holds
        // group ids joined by "||". For example, with "12||34" removed and "56" selected, the
        // default group is restored; with "34" selected, the list is reloaded. Without the extra,
        // the list is reloaded.
        when{
            resultCode == Activity.RESULT_OK && requestCode == RequestCode.GROUP_CREATE -> {

               val groupRemove = data?.getStringExtra("remove group") ?: ""

                if(groupRemove != ""){
                    val groupList = groupRemove.split("||")
                    if(!groupList.contains(groupIdSelected)){
                        //remove group
                        //set other group active
                        setDefaultGroupList()
                    }else{
                        //remove mystock
                        myStockViewModel.getMyStockList()
                    }
                }else{
                    //create group
                    myStockViewModel.getMyStockList()
                }

                GooglePlayUtils.showReviewApp(requireActivity()){}
            }
        }
    }

    /**
     * Chooses the success dialog from the selected entry's status and selectedExtendPackage.
     * Extend shows a dialog with the extend icon, boost shows BoostResultFragmentDialog, and
     * EXPIRED shows the multi-action success dialog. Other statuses show nothing. The observers
     * call this before refreshing the entry.
     */
    private fun showActionSuccess(myStockStatisticResponse: MyStockStatisticResponse?){
        val topicStatus = selectedMyStock?.topicStatus?.topicStatusType.toString()

        when (topicStatus) {
            Stock.MYSTOCK_STATUS_ONLINE, Stock.MYSTOCK_STATUS_NEAR_EXPIRED -> {
                if(selectedExtendPackage != null) {
                    openDialogSuccess(myStockStatisticResponse?.resultMsgTitle, myStockStatisticResponse?.resultMsg, R.drawable.ic_extend_complete) {
                        GooglePlayUtils.showReviewApp(requireActivity()){}
                    }
                }else{
                    val dialog = BoostResultFragmentDialog.newInstance(myStockStatisticResponse)
                    activity?.let {
                        dialog.show(it.supportFragmentManager, "BOOST RESULT")
                    }
                }
            }
            Stock.MYSTOCK_STATUS_EXPIRED -> {
                MyStockMultiActionSuccessDialog(requireContext())
                    .setTopicStatus(selectedMyStock?.topicStatus?.topicStatusType.toString())
                    .setSubTitle(myStockStatisticResponse?.resultMsg)
                    .setDismissListener {
                        GooglePlayUtils.showReviewApp(requireActivity()){}
                    }
                    .show()
            }
        }
    }

    /**
     * The extend and non-extend failure dialogs differ only by the extra flag passed with the
     * status.
     */
    private fun showActionFail(){
        if(selectedExtendPackage != null) {
            MyStockMultiActionFailDialog(requireContext())
                .setTopicStatus(selectedMyStock?.topicStatus?.topicStatusType.toString(), true)
                .show()
        }else{
            MyStockMultiActionFailDialog(requireContext())
                .setTopicStatus(selectedMyStock?.topicStatus?.topicStatusType.toString())
                .show()
        }
    }

    /**
     * Both automate-boost entry points send a one-item list and share autoBoostResult, which
     * refreshes after a successful return.
     */
    private fun openMyStockAutoBoost(autoType: Int, topicAutoBoost: TopicAutoBoost?){
        if(selectedMyStock != null){
            val listSelect = arrayListOf<MystockList>()
            listSelect.add(selectedMyStock!!)
            TopicUtils.openAutomateBoost(activity = requireActivity(), stockList = listSelect, autoType = autoType, topicAutoBoost = topicAutoBoost, startResult = autoBoostResult)
        }
    }

    private fun openPreviewSummary(autoType: Int){
        if(selectedMyStock != null){
            val listSelect = arrayListOf<MystockList>()
            listSelect.add(selectedMyStock!!)
            TopicUtils.openPreviewSummary(activity = requireActivity(), stockList = listSelect, autoType = autoType, startResult = autoBoostResult)
        }
    }

    /**
     * Builds an AutoBoost snapshot of the selected entry for the statistics screen. Only the first
     * image thumbnail is used. The result goes to statisticResult.
     */
    private fun openStatistic(){
        if (selectedMyStock != null) {
            val topic = AutoBoost(
                webId = selectedMyStock?.topicID.toString(),
                title = selectedMyStock?.topicTitle.toString(),
                propertyType = selectedMyStock?.topicBuildingType?.topicBuildingTypeId.toString(),
                propertyTitle = selectedMyStock?.topicBuildingType?.topicBuildingTypeTitle.toString(),
                postType = selectedMyStock?.topicPostType?.topicPostTypeId.toString(),
                postTitle = selectedMyStock?.topicPostType?.topicPostTypeTitle.toString(),
                image = selectedMyStock?.topicImage?.firstOrNull()?.topicImageThumbnailURL.toString(),
                price = selectedMyStock?.topicPrice.toString(),
                color = selectedMyStock?.topicPostType?.topicPostTypeColor.toString()
            )
            TopicUtils.openStatistic(requireActivity(), autoBoost = topic, topicID = selectedMyStock!!.topicID.toString(), topicTitle = selectedMyStock!!.topicTitle.toString(), startResult = statisticResult)
        }
    }

    fun openNote(){
        TopicUtils.openNotePage(requireActivity(), selectedMyStock?.topicID.toString(), selectedMyStock?.topicStatus?.topicStatusType ?: 1)
    }

    /**
     * An entry whose autoBoostStatus is 1 or 2 opens the preview summary with its current
     * autoBoostType. Any other value opens the boost choice sheet. An entry without topicAutoBoost
     * does nothing.
     */
    private fun actionAutomateBoost(){
        val listSelect = arrayListOf<MystockList>()
        selectedMyStock?.let { stockList ->
            stockList.topicAutoBoost?.let { autoBoost ->
                if(autoBoost.autoBoostStatus == 1 || autoBoost.autoBoostStatus == 2){
                    autoBoost.autoBoostType?.let {
                        openPreviewSummary(it)
                    }
                }else{
                    listSelect.add(stockList)
                    TopicUtils.openBoostChoiceDialog(
                        fragmentManager = parentFragmentManager,
                        fragment = this,
                        params = MyStockMultiActionParamsModel(
                            stockList = listSelect,
                            bulkWebId = MyStockUtils.convertListMyStockListToListWebIdString(listSelect)
                        ),
                        topicAutoBoost = autoBoost
                    )
                }
            }
        }
    }

    override fun onPause() {
        // Pending button runnables are cancelled so they cannot change the parent's button while
        // this fragment is paused.
        clearHandle()
        super.onPause()
    }

    /**
     * Decorations are cleared first so that repeated list updates do not stack top offsets. The
     * group row shows only for ALL, ONLINE and NEAR_EXPIRED, and only while the parent's tab is
     * TAB_MYPOST. EXPIRED and every other status get a margin_short top offset on the first card
     * instead. The multi-action button shows only when totalPost is above 0.
     */
    private fun checkShowContainerGroup(){
        clearDecoration()
        if(statusSelected == Stock.MYSTOCK_STATUS_ALL
            || statusSelected == Stock.MYSTOCK_STATUS_ONLINE
            || statusSelected == Stock.MYSTOCK_STATUS_NEAR_EXPIRED
        ){
            val fragment = parentFragment as MyStockNewFragment?
            if(fragment != null && fragment.getTabPosition() == MyStockNewFragment.TAB_MYPOST){
                binding.layoutGroup.root.visible()
                binding.viewEmpty.visible()
                if(totalPost > 0) {
                    fragment.showMultiButton(false, MyStockNewFragment.MULTI_BOOST)
                }else{
                    fragment.hideMultiButton(false)
                }
            }
        } else if(statusSelected == Stock.MYSTOCK_STATUS_EXPIRED) {
            val fragment = parentFragment as MyStockNewFragment?
            if(fragment != null && fragment.getTabPosition() == MyStockNewFragment.TAB_MYPOST){

                binding.layoutGroup.root.gone()
                binding.viewEmpty.gone()
                if(totalPost > 0) {
                    fragment.showMultiButton(false, MyStockNewFragment.MULTI_RENEW)
                }else{
                    fragment.hideMultiButton(false)
                }

                binding.rcvMyStock.addItemDecoration(object : RecyclerView.ItemDecoration(){
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        if(parent.getChildAdapterPosition(view) == 0){
                            outRect.top = resources.getDimensionPixelSize(R.dimen.margin_short)
                        }
                    }
                })
            }
        }else{
            val fragment = parentFragment as MyStockNewFragment?

            binding.layoutGroup.root.gone()
            binding.viewEmpty.gone()
            fragment?.hideMultiButton(false)

            binding.rcvMyStock.addItemDecoration(object : RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    if(parent.getChildAdapterPosition(view) == 0){
                        outRect.top = resources.getDimensionPixelSize(R.dimen.margin_short)
                    }
                }
            })
        }
    }

    private fun clearDecoration(){
        // Removes from index 0 until none are left, because indexes shift after each removal.
        while (binding.rcvMyStock.itemDecorationCount > 0){
            binding.rcvMyStock.removeItemDecorationAt(0)
        }
    }

    /**
     * Swaps the empty create-group layout for the chip list, which covers the case where the first
     * group has just been created.
     */
    private fun setAdapterGroup(listGroup: ArrayList<BaseItemMyStockGroup>){
        binding.layoutGroup.layoutCreateGroup.root.gone()
        binding.layoutGroup.lnGroupList.visible()
        groupAdapter.setListItem(listGroup)
    }

    private fun showCreateGroup(){
        binding.layoutGroup.lnGroupList.gone()
        binding.layoutGroup.layoutCreateGroup.root.visible()
    }

    /**
     * Started from the fragment, so the result comes back to this fragment's onActivityResult
     * under GROUP_CREATE.
     */
    private fun openGroup(mode: String, webId: String = ""){
        var intent = Intent(context, MyStockGroupActivity::class.java)
        intent.putExtra("mange group", mode)
        intent.putExtra("web id", webId)
        startActivityForResult(intent, RequestCode.GROUP_CREATE)
    }

    //region group active
    private fun setActiveGroup(item: BaseItemMyStockGroup){
        // Only real group chips are acted on. GroupUtils builds a list with that group marked
        // active, and the list is reloaded for that group.
        val groupList = groupAdapter.listItem
        if(item is BaseItemMyStockGroup.GroupItem){
            val itemSelect = item
            binding.smMystockList.visible()
            groupIdSelected = itemSelect.groupId
            val listGroup = GroupUtils.setActiveListGroup(groupList, itemSelect.groupId)
            groupAdapter.setListItem(listGroup)
            myStockViewModel.loadGroupMyStock(groupIdSelected)
        }
    }
    //endregion

    //region sorting
    override fun onSorting(type: Int) {
        // Sorting keeps status, filter, keyword and group. It reloads with getMyStockList instead
        // of loadGroupMyStock.
        setSortingListSelected(type)
        myStockViewModel.setTopicSortingType(type)
        binding.smMystockList.visible()
        myStockViewModel.getMyStockList()
        binding.rcvMyStock.scrollToPosition(0)

        setDefaultMargin()
    }

    override fun onSortingClose() {
    }
    //endregion

    //region manage
    override fun onManageSelectAction(type: Int) {
        // Dispatches the manage menu by MyStockManage ordinal. SOLD and DELETE only request
        // reasons; their dialogs come from the reason observers. Nothing happens without a
        // selected entry.
        val selectItem = selectedMyStock
        if(selectItem != null){
            if(type == MyStockManage.DETAIL.ordinal){
                //open detail
                val intent = Intent(context, TopicDetailActivity::class.java)
                intent.putExtra(Extra.MYSTOCK_ID, selectItem.topicID.toString())
                intent.putExtra(Extra.FEATURE_MYSTOCK, Extra.FEATURE_MYSTOCK)
                topicDetailResult.launch(intent)

            }else if(type == MyStockManage.EDIT.ordinal){
                sendAnalytics(AnalyticObject("MyStock", "Press More", "Edit"))
                openEditMyStock(selectItem)
            }else if(type == MyStockManage.STATISTIC.ordinal){
                sendAnalytics(AnalyticObject("MyStock", "Press More", "Insight Stats"))
                openStatistic()
            }else if(type == MyStockManage.NOTE.ordinal) {
                sendAnalytics(AnalyticObject("MyStock", "Press More", "Note"))
                openNote()
            }else if(type == MyStockManage.SOLD.ordinal) {
                binding.progressBarMyStock.visible()
                sendAnalytics(AnalyticObject("MyStock", "Press More", "Close the Deal"))
                myStockViewModel.getCloseReason()
            } else if(type == MyStockManage.SHARE.ordinal){
                sendAnalytics(AnalyticObject("MyStock", "Press More", "Share"))
                ShareUtils.share(requireContext(), selectItem.topicShareURL.toString())
            } else if(type == MyStockManage.AUTOMATE_BOOST.ordinal){
                //open automate boost
                actionAutomateBoost()
            }else if(type == MyStockManage.DELETE.ordinal){
                binding.progressBarMyStock.visible()
                sendAnalytics(AnalyticObject("MyStock", "Press More", "Delete"))
                myStockDetailViewModel.getDeleteReason()
            }
        }
    }

    override fun onManageClose() {
    }
    //endregion

    //region Status
    override fun onStatusMenuClose() {
    }

    override fun onStatusSelected(type: Int) {
        // statusApply clears group and sorting before the new status is stored and pushed. The
        // reload therefore runs with group "" under the new status.
        statusApply()
        setStatusListSelected(type.toString())
        shareViewModel.setStatus(statusSelected)
        myStockViewModel.setTopicStatusType(statusSelected)
        binding.smMystockList.visible()
        myStockViewModel.loadGroupMyStock(groupIdSelected)
        binding.layoutGroup.rcvGroup.scrollToPosition(0)
        binding.rcvMyStock.scrollToPosition(0)

        setDefaultMargin()
    }
    //endregion

    fun refreshTopic(topicID: String){
        myStockViewModel.getMyStockListByTopicID(topicID)
    }

    /**
     * Decides whether the entry still belongs in the list. For example, with ONLINE selected and
     * an ONLINE result, the group check follows. A different status is refetched under DRAFT or
     * NEAR_EXPIRED and removed in every other case. The remove flag always removes.
     */
    fun refreshTopic(topicID: String, topicStatus: Int, groupList: String?, isRemove: Boolean = false){

        if(isRemove){
            //remove range
            removeItemsList(topicID)
        } else {
            //check status all or same status
            if(statusSelected == Stock.MYSTOCK_STATUS_ALL
                || statusSelected == topicStatus.toString()) {
                topicDetailCheckGroupSelect(topicID, groupList)
            }else{

                if (statusSelected == Stock.MYSTOCK_STATUS_DRAFT) {
                    myStockViewModel.getMyStockListByTopicID(topicID)
                } else if (statusSelected == Stock.MYSTOCK_STATUS_NEAR_EXPIRED){
                    //handle status near expire with boost
                    myStockViewModel.getMyStockListByTopicID(topicID)
                } else {
                    //remove range;
                    removeItemsList(topicID)
                }
            }
        }
    }

    /**
     * Applies only when a real group is selected. For example, with "34" selected, "12||34"
     * refreshes the entry, while "12" or an empty string removes it. A null group list, or no
     * group selected, refreshes the entry.
     */
    private fun topicDetailCheckGroupSelect(topicID: String, groupList: String?){
        if (groupIdSelected != "" && groupIdSelected != "0") {
            groupList?.let {
                if (!it.equals("")) {
                    val listSplit = it.split("||")
                    if (listSplit.contains(groupIdSelected)) {
                        myStockViewModel.getMyStockListByTopicID(topicID)
                    } else {
                        removeItemsList(topicID)
                    }
                } else {
                    removeItemsList(topicID)
                }
            } ?: myStockViewModel.getMyStockListByTopicID(topicID)
        } else {
            myStockViewModel.getMyStockListByTopicID(topicID)
        }
    }

    //region logic groupSelect
    private fun setDefaultGroupList() {
        // Marks no group as active, scrolls the row back to the start and reloads with no group.
        val groupList = groupAdapter.listItem
        groupIdSelected = ""
        val listGroup = GroupUtils.setActiveListGroup(groupList, "")
        groupAdapter.setListItem(listGroup)
        binding.layoutGroup.rcvGroup.layoutManager!!.scrollToPosition(0)
        myStockViewModel.loadGroupMyStock(groupIdSelected)
    }
    //endregion

    companion object {
        fun newInstance() = MyStockMyPostFragment()
        /**
         * Both debounce delays are 200 ms. The scroll listener waits this long after a state
         * change before touching the parent's button.
         */
        private const val DELAYSCROLL = 200L
        private const val DELAYSTOP = 200L
    }
}

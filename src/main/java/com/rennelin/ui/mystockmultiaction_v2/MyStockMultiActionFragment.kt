/*
 * Shows the user's stock posts as a checkbox list so that one action can be applied to many posts
 * at once: boost, renew, extend or automate boost, or, when a talk ID is given, picking offers for
 * a mention-match comment. onCreate reads the arguments, primes the view model's status filter and
 * fetches the first page. initView wires up paging, filter, sort, search, group chips and the
 * action button. initObservable redraws the list, the counts and the dialogs from the view model's
 * LiveData. Selection is tracked as ticked rows plus, after "select all", the rows the user
 * unticked. Extend, boost and renew first fetch the coin balance and show a summary dialog, then
 * call the view model, and on success the activity finishes with a refresh result.
 */
package com.rennelin.ui.mystockmultiaction_v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.CoinAvailable
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.mystock_new.ExtendPackage
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.response.CommonResponse
import com.rennelin.databinding.FragmentMystockMultiActionBinding
import com.rennelin.dialog.extendpackage.ExtendPackageDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionSummaryDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.ui.filter.FilterDialogFragment
import com.rennelin.ui.filter.singleton.TopicFilterListSingleton
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel
import com.rennelin.ui.mystock_v2.mypost.adapter.NewMyStockAdapter
import com.rennelin.ui.mystockgroup.adapter.BaseItemMyStockGroup
import com.rennelin.ui.mystockgroup.adapter.GroupAdapter
import com.rennelin.ui.mystocksearch_v2.MyStockNewSearchFragment
import com.rennelin.ui.offermentionmatch.OfferMentionMatchCommentFragment
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.GroupUtils
import com.rennelin.utils.enums.boost.AutomateBoostType
import com.rennelin.utils.enums.filter.TopicFilterTypeMode
import com.rennelin.utils.enums.mystock.MyStockSortingType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.toArrayList
import com.rennelin.utils.ext.visible
import com.rennelin.utils.google.GooglePlayUtils
import com.rennelin.utils.topicmystock.MyStockBottomSheetUtils
import com.rennelin.utils.topicmystock.MyStockSortingDialogListener
import com.rennelin.utils.topicmystock.TopicUtils
import javax.inject.Inject

/**
 * Implements the callbacks for the group chips, list rows, summary dialog and sorting sheet. Only
 * onClickGroup, onCheckBoxClick, onConfirmed, onRefillCredit and onSorting do work; the other row
 * and group callbacks are empty.
 */
class MyStockMultiActionFragment() :
    BaseBindingFragment<FragmentMystockMultiActionBinding>(FragmentMystockMultiActionBinding::inflate),
    GroupAdapter.OnClickListener,
    NewMyStockAdapter.MyStockOnClickListener,
    MyStockMultiActionSummaryDialog.EventListener,
    MyStockSortingDialogListener {

    /**
     * Injected in onCreate through the application component, so it is ready before initView
     * attaches it to the list.
     */
    @Inject
    lateinit var mystockAdapter: NewMyStockAdapter

    @Inject
    lateinit var myStockViewModel: MyStockMyPostViewModel

    /**
     * Holds the paging, search, filter, sort and selection state that this fragment mirrors into
     * its own fields through observers.
     */
    @Inject
    lateinit var myStockMultiActionViewModel: MyStockNewMultiActionViewModel

    @Inject
    lateinit var groupAdapter: GroupAdapter

    /**
     * Updated by lastPageObserver; once true, the scroll listener stops asking for more pages and
     * hides the footer spinner.
     */
    private var lastPageStock: Boolean = false
    /**
     * Page size reported by the view model. Paging only starts once the adapter holds at least
     * this many rows, so a short first page never asks for more.
     */
    private var dataLimit: Int = 0
    /**
     * Total count reported by the server. It stands in for the selected count while "select all"
     * is on, and it decides whether the select-all checkbox is ticked.
     */
    private var totalPost: Int = 0
    /**
     * Either totalPost (select-all mode) or the number of ticked rows; it is recomputed only when
     * the selected-stock LiveData emits.
     */
    private var totalSelectSize: Int = 0
    /**
     * Count shown to the user and passed to the summary dialog: totalSelectSize minus ignored
     * rows, e.g. 40 total with select-all and 3 unticked gives 37.
     */
    private var totalSize: Int = 0
    /**
     * Null until initView sets a default model; searchApply nulls it again and pushes a default
     * model to the view model.
     */
    private var topicFilterData: TopicFilterIDModel? = null
    /**
     * Empty means no group is chosen; it is sent with every bulk action so the server can rebuild
     * the same result set.
     */
    private var groupIdSelected = ""

    //Param
    private var topicStatus: String? = ""
    /**
     * Last search text, or the zone/project title chosen in the search dialog; also passed to the
     * adapter for highlighting and to bulk actions.
     */
    private var recentKeyword: String? = ""
    /**
     * Seeded from the "group mystock select" argument, then replaced whenever the view model's
     * selected-stock LiveData emits.
     */
    private var listMyStockSelected: ArrayList<MystockList>? = arrayListOf()
    /**
     * Rows the user unticked while select-all was on; sent as a "||"-joined ID string so the
     * server can exclude them from the whole set.
     */
    private var ignoreListMyStockSelected: ArrayList<MystockList>? = arrayListOf()
    /**
     * True after the select-all checkbox is ticked. Later pages are then treated as selected and
     * bulk calls describe the selection by query instead of by list.
     */
    private var isEverSelectCheckBoxAll = false
    /**
     * Compared against the literal "MULTI_ACTION_..." strings in updateView, the action button,
     * onConfirmed and showActionSuccess.
     */
    private var multiType: String? = null
    /**
     * Read from the "autoboost" argument with -1 as the fallback, and only forwarded to the
     * automate-boost screen.
     */
    private var automateBoostType: Int = -1
    /**
     * Compared with "" throughout: an empty ID picks the multi-action branches, and any other
     * value picks the mention-match branches.
     */
    private var topicTalkID: String? = ""

    //Mention-Match data
    private var selectedOfferList: ArrayList<MystockList> = arrayListOf()
    /**
     * Built lazily by getSortingList and cleared by clearSortingList, so the next time the sheet
     * opens it is rebuilt with its first entry ticked.
     */
    private var sortingListItem: ArrayList<TopicMenuBottomSheetItem> = arrayListOf()
    /**
     * Ordinal of MyStockSortingType; it starts at MYSTOCK_SORTING_ALL, which also drives the
     * inactive sort icon.
     */
    private var sortingSelected = MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal

    /**
     * Set when the extend dialog is confirmed. Its presence picks the package price in the summary
     * dialog and gates the extend request and its success dialog.
     */
    private var selectedExtendPackage: ExtendPackage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the arguments block, because it calls the injected view
        // model.
        RenneLinApplication.applicationComponents.inject(this)
        // With no arguments nothing is configured and no first page is fetched.
        arguments?.let {
            topicStatus = it.getString(Extra.TOPIC_STATUS)
            topicTalkID = it.getString(Extra.LOOKING_ID)

            multiType = it.getString(Extra.TOPIC_MULTI_ACTION_TYPE)
            automateBoostType =
                it.getInt("autoboost", -1)

            listMyStockSelected =
                it.getParcelableArrayList("group mystock select")
            // Pushing the preselection into the view model makes the selected-stock observer
            // refill listMyStockSelected and the count once observers attach.
            listMyStockSelected?.let { it1 -> myStockMultiActionViewModel.changeSelectStock(it1) }

            // OFFER_LIST and ONLINE both query online plus near-expired posts as one "||"-joined
            // status. They differ only in the toolbar icon: back arrow versus close.
            if (topicStatus == Stock.OFFER_LIST) {
                (activity as MyStockMultiActionActivity).setLeftIcon(R.drawable.icon_arrowleft_white)
                var statusTopic =
                    Stock.MYSTOCK_STATUS_ONLINE + "||" + Stock.MYSTOCK_STATUS_NEAR_EXPIRED
                myStockMultiActionViewModel.setTopicStatusType(statusTopic)
            } else if (topicStatus == Stock.MYSTOCK_STATUS_ONLINE) {
                (activity as MyStockMultiActionActivity).setLeftIcon(R.drawable.icon_close_transparent_white)
                var statusTopic =
                    Stock.MYSTOCK_STATUS_ONLINE + "||" + Stock.MYSTOCK_STATUS_NEAR_EXPIRED
                myStockMultiActionViewModel.setTopicStatusType(statusTopic)
            } else if (topicStatus == Stock.MYSTOCK_STATUS_EXPIRED) {
                (activity as MyStockMultiActionActivity).setLeftIcon(R.drawable.icon_close_transparent_white)
                // Expired and any other status are sent to the view model unchanged.
                myStockMultiActionViewModel.setTopicStatusType(this.topicStatus.toString())
            } else {
                (activity as MyStockMultiActionActivity).setLeftIcon(R.drawable.icon_close_transparent_white)
                myStockMultiActionViewModel.setTopicStatusType(this.topicStatus.toString())
            }

            // First page load; the boolean tells the view model whether this is the automate-boost
            // variant of the list.
            myStockMultiActionViewModel.getMyStockList(topicTalkID, checkAutomateBoost())
        }
    }

    override fun initView() {
        // The group strip is set up first so updateView can show or hide it in its configured
        // state.
        initializeGroup()
        if (topicFilterData == null) {
            topicFilterData =
                TopicFilterIDModel()
        }
        // Chooses the header, group strip and action button label and icon from topicTalkID,
        // topicStatus and multiType.
        updateView()

        binding.rcvMyStock.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // Tells the RecyclerView that item changes do not resize it, so adapter updates skip a
            // full relayout.
            setHasFixedSize(true)
            adapter = mystockAdapter
        }

        binding.rcvMyStock.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The three counts below detect when the last row is on screen. For example, 5
                // visible rows starting at position 15 in a 20-row list gives 5 + 15 >= 20.
                val visibleItemCount = binding.rcvMyStock.layoutManager?.childCount ?: 0
                val totalItemCount = binding.rcvMyStock.layoutManager?.itemCount ?: 0
                val pastVisibleItems =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // pastVisibleItems is -1 when no row is shown, and totalItemCount >= dataLimit
                // keeps paging from firing on a list shorter than one page.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= dataLimit) {

                    // This can fire on every scroll tick at the bottom; only lastPageStock decides
                    // whether another request goes out.
                    if (!lastPageStock) {
                        // The select-all flag is passed so the view model can treat newly fetched
                        // rows as selected.
                        myStockMultiActionViewModel.getMoreMyStockList(
                            isEverSelectCheckBoxAll,
                            topicTalkID,
                            checkAutomateBoost()
                        )
                        binding.loadingFetch.visibility = View.VISIBLE
                    } else {
                        binding.loadingFetch.visibility = View.GONE
                    }
                }
            }
        })

        binding.lnFilter.setOnClickListener {
            // ButtonUtils throttles repeated taps so only one filter dialog opens.
            if (!ButtonUtils.isButtonPrevented()) {
                openFilterDialog()
            }
        }

        binding.lnSort.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                MyStockBottomSheetUtils.sortingMenu(
                    this,
                    parentFragmentManager,
                    getSortingList()
                )
            }
        }

        binding.cbSelectedAllPost.setOnClickListener {
            // isChecked already holds the new state when the click listener runs.
            if (binding.cbSelectedAllPost.isChecked) {
                setCheckBoxAll(true)
            } else {
                setCheckBoxAll(false)
            }
        }

        // A clickable but unfocusable field never raises the keyboard, so a tap only opens the
        // search dialog.
        binding.lnSearch.edtSearchMystock.isClickable = true
        binding.lnSearch.edtSearchMystock.isFocusable = false

        binding.lnSearch.edtSearchMystock.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                openMyStockSearch()
            }
        }

        binding.lnSearch.ivClose.setOnClickListener {
            // Clears the keyword, group, filter, sort and selection together and reloads the list
            // from the top.
            resetDefault()
        }

        binding.cvMultiActionBtn.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                // In multi-action mode nothing happens unless at least one row is in
                // listMyStockSelected.
                if (topicTalkID == "") {
                    if (listMyStockSelected?.size!! > 0) {
                        when (multiType) {
                            "MULTI_ACTION_EXTEND" -> {
                                // Extend picks a package first; the coin balance is fetched only
                                // after the package is confirmed.
                                openExtendPackageDialog()
                            }
                            "MULTI_ACTION_BOOST",
                            "MULTI_ACTION_RENEW" -> {
                                // Boost and renew go straight to the coin fetch;
                                // coinAvailableObservable then hides the loading and opens the
                                // summary dialog.
                                showLoading()
                                myStockMultiActionViewModel.getCoinAvailable()
                            }
                            "MULTI_ACTION_AUTOMATE_BOOST" -> {
                                // Automate boost hands the whole selection description (ticked
                                // rows, select-all flag, ignored IDs, keyword, filter, status,
                                // sort and group) to another screen. Its outcome returns through
                                // autoBoostResult.
                                TopicUtils.openAutomateBoost(
                                    requireActivity(),
                                    totalPost,
                                    listMyStockSelected ?: arrayListOf(),
                                    isEverSelectCheckBoxAll,
                                    getAllTopicID(ignoreListMyStockSelected ?: arrayListOf()),
                                    recentKeyword ?: "",
                                    topicFilterData ?: TopicFilterIDModel(),
                                    topicStatus ?: "",
                                    sortingSelected.toString(),
                                    groupIdSelected,
                                    autoType = automateBoostType,
                                    isMultiple = true,
                                    startResult = autoBoostResult
                                )
                            }
                        }
                    }
                } else if (selectedOfferList.size > 0) {
                    (activity as MyStockMultiActionActivity).changePage(
                        OfferMentionMatchCommentFragment.newInstance(selectedOfferList),
                        "offer comment"
                    )
                }
            }
        }
    }

    /**
     * The listener stores the package and starts the coin fetch, so the summary dialog shown
     * afterwards uses the package's credit as its price.
     */
    private fun openExtendPackageDialog() {
        val dialog =
            ExtendPackageDialog.newInstance(listMyStockSelected!!)
        dialog.setOnBottomListener(object : ExtendPackageDialog.ExtendPackageDialogListener {
            override fun onConfirmed(extendPackage: ExtendPackage) {
                showLoading()
                selectedExtendPackage = extendPackage
                myStockMultiActionViewModel.getCoinAvailable()
            }
        })
        // Looking the dialog up by tag first keeps a second tap from stacking another copy.
        activity?.supportFragmentManager?.let { fragmentManager ->
            (fragmentManager.findFragmentByTag("EXTEND_PACKAGE") as? ExtendPackageDialog) ?: dialog.show(
                fragmentManager,
                "EXTEND_PACKAGE"
            )
        }
    }

    /**
     * Drops every selection, local and in the view model, and unticks select-all. Each reload
     * calls it so that a selection from an old result set cannot carry over.
     */
    private fun setDefault() {
        isEverSelectCheckBoxAll = false
        binding.cbSelectedAllPost.isChecked = false
        listMyStockSelected = arrayListOf()
        ignoreListMyStockSelected = arrayListOf()

        myStockMultiActionViewModel.apply {
            clearSelectedStock()
            clearIgnoreStock()
        }
    }

    /**
     * Only rows already loaded in the adapter are flagged; the rows are changed in place and map
     * is used only for its side effects.
     */
    private fun setCheckBoxAll(value: Boolean) {
        var selectAllTopic = mystockAdapter.getMyStockList()
        var listSelectStock: ArrayList<MystockList> = arrayListOf()
        selectAllTopic.map {
            it.isSelected = value
            listSelectStock.add(it)
        }
        mystockAdapter.setMyStockList(selectAllTopic)
        // Selecting all replaces the view model's selection with the loaded rows and turns on
        // select-all mode, so totalSize then follows totalPost.
        if (value) {
            //เคย select ทั้งหมายแล้ว
            isEverSelectCheckBoxAll = true
            myStockMultiActionViewModel.apply {
                clearSelectedStock()
                clearIgnoreStock()
                changeListSelectStock(listSelectStock)
            }
        } else {
            //ยกเลิก select ทั้งหมด
            isEverSelectCheckBoxAll = false
            // Deselecting clears both lists, so the count drops to zero.
            myStockMultiActionViewModel.apply {
                clearSelectedStock()
                clearIgnoreStock()
            }
        }
    }

    /**
     * searchApply resets the filter, sort and selection before the keyword and group are blanked,
     * so the reload starts from the unfiltered default list.
     */
    private fun resetDefault() {
        searchApply()
        recentKeyword = ""
        groupIdSelected = ""
        binding.lnSearch.tvSearchMystock.text = recentKeyword
        binding.lnSearch.edtSearchMystock.hint = getString(R.string.mystock_search_hint_post)
        myStockMultiActionViewModel.setKeySearch(this.recentKeyword.toString())
        binding.lnSearch.ivClose.visibility = View.GONE
        binding.lnSelectedAllPost.gone()
        // The shimmer stays visible until myStockObservable hides it on the next list emission.
        binding.smMystockList.visibility = View.VISIBLE
        // Reloads through the group loader with an empty group ID, and both lists scroll back to
        // their first item.
        myStockMultiActionViewModel.loadGroupMyStock("")
        binding.layoutGroup.rcvGroup.scrollToPosition(0)
        binding.rcvMyStock.scrollToPosition(0)
    }

    /**
     * Multi-action mode only relabels the button for ONLINE (by multiType) and EXPIRED (renew).
     * Other statuses keep the button's default look. Mention-match mode hides the header and the
     * groups.
     */
    private fun updateView() {
        if (topicTalkID == "") {
            binding.lnMentionMatch.visibility = View.GONE
            if (this.topicStatus == Stock.MYSTOCK_STATUS_ONLINE) {
                when (multiType) {
                    "MULTI_ACTION_BOOST" -> {
                        binding.layoutGroup.root.visibility = View.VISIBLE
                        binding.smMultiactionHeader.root.gone()
                        binding.cvMultiActionBtn.setText(getString(R.string.all_multiboost))
                        binding.cvMultiActionBtn.setIcon(R.drawable.ic_multiboost)
                        binding.cvMultiActionBtn.setBackGroundColor(R.color.colorPrimary)
                    }
                    "MULTI_ACTION_AUTOMATE_BOOST" -> {
                        binding.layoutGroup.root.visibility = View.VISIBLE
                        binding.smMultiactionHeader.root.gone()
                        binding.cvMultiActionBtn.setText(getString(R.string.all_next))
                        binding.cvMultiActionBtn.hideIcon()
                        binding.cvMultiActionBtn.setBackGroundColor(R.color.colorPrimary)
                    }
                    "MULTI_ACTION_EXTEND" -> {
                        binding.layoutGroup.root.visibility = View.VISIBLE
                        binding.smMultiactionHeader.root.gone()
                        binding.cvMultiActionBtn.setText(getString(R.string.all_multiextend))
                        binding.cvMultiActionBtn.setIcon(R.drawable.ic_expent_time)
                        binding.cvMultiActionBtn.setBackGroundColor(R.color.note_blue)
                    }
                }
            } else if (this.topicStatus == Stock.MYSTOCK_STATUS_EXPIRED) {
                // Renewing expired posts hides the group strip.
                binding.layoutGroup.root.visibility = View.GONE
                binding.smMultiactionHeader.root.gone()
                binding.cvMultiActionBtn.setText(getString(R.string.all_multirenew))
                binding.cvMultiActionBtn.setIcon(R.drawable.ic_renew)
                binding.cvMultiActionBtn.setBackGroundColor(R.color.note_blue)
            }
        } else {
            // Mention-match mode shows its own bar instead of the header and group strip, and uses
            // a plain next label until offers are ticked.
            binding.smMultiactionHeader.root.gone()
            binding.lnHeader.visibility = View.GONE
            binding.layoutGroup.root.visibility = View.GONE
            binding.lnMentionMatch.visibility = View.VISIBLE
            binding.cvMultiActionBtn.hideIcon()
            binding.cvMultiActionBtn.setText(getString(R.string.all_next))
            binding.cvMultiActionBtn.setBackGroundColor(R.color.colorPrimary)
        }
    }

    override fun initObservable() {
        // Filter and sorting emissions only swap the toolbar icons between their active and
        // inactive drawables.
        myStockMultiActionViewModel.myStockFilter.observe(this) { myStockFilterModel ->
            if (myStockFilterModel != null) {
                setFilterActiveView(myStockFilterModel)
            }
        }

        myStockMultiActionViewModel.getMyStockSorting().observe(this) { sortingId ->
            if (sortingId != null) {
                setSortingActiveView(sortingId)
            }
        }

        myStockMultiActionViewModel.lastPageObserver.observe(this) { lastPage ->
            if (lastPage != null) {
                lastPageStock = lastPage
            }
        }

        // Keeps totalPost equal to the server total and shows it as the maximum next to the
        // selected count.
        myStockMultiActionViewModel.countMyStockObservable.observe(this) { count ->
            if (count != null) {
                totalPost = count
                binding.tvMaxItem.text = totalPost.toString()
            }
        }

        myStockMultiActionViewModel.dataLimitObservable.observe(this) { limit ->
            if (limit != null) {
                dataLimit = limit
            }
        }

        // An empty group list swaps the chip strip for the create-group prompt.
        myStockMultiActionViewModel.groupListObservable.observe(this) { list ->
            if (list!!.isNotEmpty()) {
                setAdapterGroup(list)
            } else {
                showCreateGroup()
            }
        }

        // Errors from the shared my-stock view model close the loading and show the error text in
        // a dialog.
        myStockViewModel.getThrowableObservable().observe(viewLifecycleOwner) {
            hideLoading()
            showErrorDialog(
                getString(R.string.reuse_dialog_something_went_wrong),
                it.toString()
            ) {}
        }

        // Every emission, from a new search or an appended page, hides the shimmer and the paging
        // spinner before the list is redrawn.
        myStockMultiActionViewModel.myStockObservable.observe(this) { listMyStock ->
            binding.rcvMyStock.visibility = View.VISIBLE
            binding.smMystockList.visibility = View.GONE
            binding.loadingFetch.visibility = View.GONE

            // A null list and an empty list both zero totalPost, hide the action and select-all
            // bars, and show the no-data view.
            if (listMyStock == null) {
                totalPost = 0
                binding.lnMentionMatch.visibility = View.INVISIBLE
                binding.lnMultiActionBtn.visibility = View.INVISIBLE
                binding.lnSelectedAllPost.visibility = View.GONE
                binding.rcvMyStock.visibility = View.GONE
                binding.lnNoDataPosted.visibility = View.VISIBLE
                mystockAdapter.setKeyWord(recentKeyword ?: "")
                mystockAdapter.setMyStockList(
                    arrayListOf())
            } else {
                if (listMyStock.size != 0) {
                    binding.lnMultiActionBtn.visibility = View.VISIBLE
                    binding.lnSelectedAllPost.visibility = View.VISIBLE
                    binding.rcvMyStock.visibility = View.VISIBLE
                    binding.lnNoDataPosted.visibility = View.GONE
                    mystockAdapter.setMyStockList(listMyStock)
                } else {
                    totalPost = 0
                    binding.lnMentionMatch.visibility = View.INVISIBLE
                    binding.lnMultiActionBtn.visibility = View.INVISIBLE
                    binding.lnSelectedAllPost.visibility = View.GONE
                    binding.rcvMyStock.visibility = View.GONE
                    binding.lnNoDataPosted.visibility = View.VISIBLE
                    mystockAdapter.setMyStockList(arrayListOf())
                }

                // The adapter is reconfigured on every emission so the checkboxes, keyword
                // highlight, status and sort order match the current query.
                mystockAdapter.setShowCheckBox(true, false)
                mystockAdapter.setKeyWord(recentKeyword ?: "")
                mystockAdapter.setTopicStatusType(this.topicStatus.toString())
                mystockAdapter.setTopicSortingType(sortingSelected)
                mystockAdapter.setMyStockListener(this@MyStockMultiActionFragment)
                // In select-all mode each new list replaces the selection, so rows from newly
                // loaded pages count as selected too.
                if (isEverSelectCheckBoxAll) {
                    myStockMultiActionViewModel.changeListSelectStock(listMyStock)
                }
            }
            // Redraws the activity's options menu after the list changes.
            activity?.invalidateOptionsMenu()
        }

        // Errors from the multi-action view model show a dialog whose button finishes the whole
        // activity.
        myStockMultiActionViewModel.getThrowableObservable().observe(this) { isThrowable ->
            hideLoading()
            if (isThrowable != null) {
                showSingleDialog(
                    title = getString(R.string.reuse_dialog_something_went_wrong),
                ) {
                    activity?.finish()
                }
                binding.rcvMyStock.visibility = View.GONE
                binding.lnNoDataPosted.visibility = View.VISIBLE
            }
        }

        myStockMultiActionViewModel.coinAvailableObservable.observe(viewLifecycleOwner) { coinAvailable ->
            if (coinAvailable != null) {
                hideLoading()
                showSummaryMultiDialog(coinAvailable)
            }
        }

        // The ignore list is only read when the selected list emits. onCheckBoxClick therefore
        // sends the ignore list first, so the next count already excludes those rows.
        myStockMultiActionViewModel.getIgnoreSelectedStockLiveData().observe(viewLifecycleOwner) {
            val updatedList = if (it.isEmpty()) arrayListOf() else it
            ignoreListMyStockSelected = updatedList
        }

        myStockMultiActionViewModel.getSelectedStockLiveData().observe(viewLifecycleOwner) {
            val updatedList = if (it.isEmpty()) arrayListOf() else it
            listMyStockSelected = updatedList
            // With select-all on, the count starts from the server total; otherwise it starts from
            // the ticked rows. For example, 5 ticked and none ignored gives 5.
            totalSelectSize = if (isEverSelectCheckBoxAll) {
                totalPost
            } else {
                updatedList.size
            }
            totalSize = totalSelectSize - ignoreListMyStockSelected?.size!!
            binding.tvConutItem.text = totalSize.toString()
        }

        myStockMultiActionViewModel.boostResponseObservable.observe(viewLifecycleOwner) {
            if (it != null) {
                // resultCode 0 counts as success and 1 as failure with the server message; any
                // other code is ignored.
                when (it.resultCode) {
                    0 -> {
                        showActionSuccess(it)
                    }
                    1 -> {
                        showActionFail(it.resultMessage)
                    }
                }
            }
        }

        myStockMultiActionViewModel.actionFailObservable.observe(viewLifecycleOwner) {
            if (it == true) {
                showActionFail(getString(R.string.mystock_dialog_boost_result_body_failed))
            }
        }
    }

    /**
     * Extend shows a success dialog that offers an app review before finishing. Boost and renew
     * show a toast and finish at once. Each path sets the refresh result first.
     */
    private fun showActionSuccess(commonResponse: CommonResponse) {
        if (this.topicStatus == Stock.MYSTOCK_STATUS_ONLINE) {
            if (this.multiType == "MULTI_ACTION_EXTEND") {
                // Without a chosen package the extend success is ignored and the screen stays
                // open.
                if (selectedExtendPackage != null) {
                    openDialogSuccess(
                        commonResponse.resultMessageTitle,
                        commonResponse.resultMessage,
                        R.drawable.ic_extend_complete
                    ) {
                        requireActivity().let { activity ->
                            GooglePlayUtils.showReviewApp(activity) {
                            }
                        }
                        setResult()
                        activity?.finish()
                    }
                }
            } else if (this.multiType == "MULTI_ACTION_BOOST") {
                showToastLong(getString(R.string.mystock_multiboost_success_title))
                setResult()
                activity?.finish()
            }
        } else if (this.topicStatus == Stock.MYSTOCK_STATUS_EXPIRED) {
            showToastLong(getString(R.string.mystock_renew_success_title))
            setResult()
            activity?.finish()
        }
    }

    private fun showActionFail(message: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red)
            .setBody(message)
            .show()
    }

    /**
     * Shows the chip list and hides the create-group prompt before handing the items to the
     * adapter.
     */
    private fun setAdapterGroup(listGroup: ArrayList<BaseItemMyStockGroup>) {
        binding.layoutGroup.layoutCreateGroup.root.visibility = View.GONE
        binding.layoutGroup.lnGroupList.visibility = View.VISIBLE
        groupAdapter.setListItem(listGroup)
    }

    private fun showCreateGroup() {
        binding.layoutGroup.lnGroupList.visibility = View.GONE
        binding.layoutGroup.layoutCreateGroup.root.visibility = View.VISIBLE
    }

    private fun setFilterActiveView(filter: TopicFilterIDModel) {
        // Compares against a freshly built default model, so any change from the defaults lights
        // up the filter icon.
        val isSortingDefault = filter == TopicFilterIDModel()
        if (!isSortingDefault) {
            binding.ivFilter.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_filter_active
                    )
                }
            )
        } else {
            binding.ivFilter.setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_filter_inactive
                    )
                }
            )
        }
    }

    private fun setSortingActiveView(sortingId: Int) {
        // Any sort other than MYSTOCK_SORTING_ALL shows the active sort icon.
        if (sortingId != MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal) {
            binding.ivSort.setImageResource(R.drawable.ic_sorting_active)
        } else {
            binding.ivSort.setImageResource(R.drawable.ic_sorting_inactive)
        }
    }

    /**
     * The price comes from the chosen extend package, the boost price or the renew price,
     * depending on the mode. The amount is always totalSize. The dialog reports back through
     * onConfirmed and onRefillCredit.
     */
    private fun showSummaryMultiDialog(coinAvailable: CoinAvailable) {
        if (this.topicStatus == Stock.MYSTOCK_STATUS_ONLINE) {
            if (this.selectedExtendPackage != null) {
                MyStockMultiActionSummaryDialog(requireContext())
                    .setTopicStatus(Stock.MYSTOCK_STATUS_ONLINE, _isExtend = true)
                    .setCreditBalance(coinAvailable.coinBalance)
                    .setActionPrice(
                        selectedExtendPackage?.packageCredit.toString()
                    )
                    .setBoostAmount(totalSize.toString())
                    .setListener(this)
                    .show()
            } else {
                MyStockMultiActionSummaryDialog(requireContext())
                    .setTopicStatus(this.topicStatus.toString())
                    .setCreditBalance(coinAvailable.coinBalance)
                    .setActionPrice(coinAvailable.boostTopicPrice)
                    .setBoostAmount(totalSize.toString())
                    .setListener(this)
                    .show()
            }
        } else if (this.topicStatus == Stock.MYSTOCK_STATUS_EXPIRED) {
            MyStockMultiActionSummaryDialog(requireContext())
                .setTopicStatus(this.topicStatus.toString())
                .setCreditBalance(coinAvailable.coinBalance)
                .setActionPrice(coinAvailable.renewTopicPrice)
                .setBoostAmount(totalSize.toString())
                .setListener(this)
                .show()
        }
    }

    /**
     * All three search callbacks reset the filter, sort and selection through searchApply, store
     * the chosen text as the keyword, and refetch the first page.
     */
    private fun openMyStockSearch() {
        sendAnalytics(AnalyticObject("MyStock", "Open Search Stock"))
        val dialog = MyStockNewSearchFragment.newInstance(recentKeyword)
        dialog.setListener(object : MyStockNewSearchFragment.MyStockSearchDialogListener {
            override fun onKeywordClicked(keyword: String) {
                searchApply()
                recentKeyword = keyword
                binding.lnSearch.tvSearchMystock.text = recentKeyword
                binding.lnSearch.edtSearchMystock.hint = ""
                myStockMultiActionViewModel.setKeySearch(recentKeyword.toString())
                binding.lnSearch.ivClose.visibility = View.VISIBLE
                binding.lnSelectedAllPost.gone()
                binding.smMystockList.visibility = View.VISIBLE
                myStockMultiActionViewModel.getMyStockList(topicTalkID, checkAutomateBoost())
            }

            // A zone pick searches by its title; zoneID itself is not passed on.
            override fun onZoneIDClicked(zoneID: String, zoneTitle: String) {
                searchApply()
                recentKeyword = zoneTitle
                binding.lnSearch.tvSearchMystock.text = recentKeyword
                binding.lnSearch.edtSearchMystock.hint = ""
                myStockMultiActionViewModel.setKeySearch(recentKeyword.toString())
                binding.lnSearch.ivClose.visibility = View.VISIBLE
                binding.lnSelectedAllPost.gone()
                binding.smMystockList.visibility = View.VISIBLE
                myStockMultiActionViewModel.getMyStockList(topicTalkID, checkAutomateBoost())
            }

            // A project pick searches by its title; projectID itself is not passed on.
            override fun onProjectIDClicked(projectID: String, projectTitle: String) {
                searchApply()
                recentKeyword = projectTitle
                binding.lnSearch.tvSearchMystock.text = recentKeyword
                binding.lnSearch.edtSearchMystock.hint = ""
                myStockMultiActionViewModel.setKeySearch(recentKeyword.toString())
                binding.lnSearch.ivClose.visibility = View.VISIBLE
                binding.lnSelectedAllPost.gone()
                binding.smMystockList.visibility = View.VISIBLE
                myStockMultiActionViewModel.getMyStockList(topicTalkID, checkAutomateBoost())
            }
        })
        // As with the other dialogs, an existing "SEARCH_MENU" instance is reused instead of
        // showing a duplicate.
        activity?.supportFragmentManager?.let { fragmentManager ->
            (fragmentManager.findFragmentByTag("SEARCH_MENU") as? MyStockNewSearchFragment)
                ?: dialog.show(fragmentManager, "SEARCH_MENU")
        }
    }

    private fun openFilterDialog() {
        // The dialog gets a copy, so edits inside it do not touch topicFilterData unless onFilter
        // applies them.
        val filterObject = topicFilterData?.copy() ?: TopicFilterIDModel()
        val dialog = FilterDialogFragment.newInstance(
            filterObject,
            if (multiType == "MULTI_ACTION_AUTOMATE_BOOST") {
                TopicFilterTypeMode.FILTER_MODE_AUTOMATE_BOOST.mode
            } else {
                TopicFilterTypeMode.FILTER_MODE_MULTI_ACTION.mode
            }
        )
        dialog.setOnFilterListener(object : FilterDialogFragment.OnListener {
            override fun onFilter(model: TopicFilterIDModel) {
                // filterApply clears the selection and sort but not the filter; the new model is
                // stored after it and then pushed to the view model.
                hideFilterDialog()
                filterApply()
                topicFilterData = model
                myStockMultiActionViewModel.updateMyStockFilter(
                    topicFilterData ?: TopicFilterIDModel()
                )
                binding.lnSelectedAllPost.gone()
                binding.smMystockList.visibility = View.VISIBLE
                myStockMultiActionViewModel.getMyStockList(topicTalkID, checkAutomateBoost())
                binding.rcvMyStock.scrollToPosition(0)
            }

            override fun onClose() {
                hideFilterDialog()
            }
        })

        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.let {
            (it.findFragmentByTag("DIALOG_FILTER") as? FilterDialogFragment) ?: dialog.show(
                it,
                "DIALOG_FILTER"
            )
        }
    }

    /**
     * Finds the dialog by the same "DIALOG_FILTER" tag that openFilterDialog shows it under.
     */
    private fun hideFilterDialog() {
        val dialogFilter = activity?.supportFragmentManager?.findFragmentByTag("DIALOG_FILTER")
        (dialogFilter as FilterDialogFragment).dismiss()
    }

    /**
     * Marks exactly the sheet entry whose id matches, and unmarks the rest, so the sheet reopens
     * with the current choice ticked.
     */
    private fun setSortingListSelected(id: Int) {
        sortingSelected =
            id
        sortingListItem.forEach {
            it.isSelected = it.id == id
        }
    }

    private fun getSortingList(): ArrayList<TopicMenuBottomSheetItem> {
        // The menu depends on topicStatus and is built only when the cache is empty; its first
        // entry starts out ticked.
        if (this.sortingListItem.isEmpty()) {
            sortingListItem.addAll(
                MyStockSortingType.getMenu(
                    requireContext(),
                    this.topicStatus.toString()
                )
            )
            sortingListItem[0].isSelected = true
        }
        return this.sortingListItem
    }

    /**
     * Used before a new keyword or reset. Unlike filterApply, it also drops the current filter and
     * the shared filter singleton's list.
     */
    private fun searchApply() {
        setDefault()
        this.topicFilterData = null
        TopicFilterListSingleton.instance.setList(null)
        myStockMultiActionViewModel.updateMyStockFilter(topicFilterData ?: TopicFilterIDModel())
        // Recomputes the same status string that onCreate chose, so OFFER_LIST and ONLINE both
        // still cover near-expired posts.
        myStockMultiActionViewModel.setTopicStatusType(if (topicStatus == Stock.OFFER_LIST || topicStatus == Stock.MYSTOCK_STATUS_ONLINE) Stock.MYSTOCK_STATUS_ONLINE + "||" + Stock.MYSTOCK_STATUS_NEAR_EXPIRED else this.topicStatus.toString())
        clearSortingList()
    }

    private fun filterApply() {
        setDefault()
        myStockMultiActionViewModel.setTopicStatusType(if (topicStatus == Stock.OFFER_LIST || topicStatus == Stock.MYSTOCK_STATUS_ONLINE) Stock.MYSTOCK_STATUS_ONLINE + "||" + Stock.MYSTOCK_STATUS_NEAR_EXPIRED else this.topicStatus.toString())
        clearSortingList()
    }

    /**
     * Empties the cached menu and sets the view model back to MYSTOCK_SORTING_ALL.
     */
    private fun clearSortingList() {
        sortingListItem.clear()
        sortingSelected = MyStockSortingType.MYSTOCK_SORTING_ALL.ordinal
        myStockMultiActionViewModel.setTopicSortingType(sortingSelected)
    }

    private fun initializeGroup() {
        binding.layoutGroup.lnContainerGroup.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.all_white
            )
        )
        // The adapter reports chip taps to this fragment, which routes them to setActiveGroup.
        binding.layoutGroup.rcvGroup.adapter = groupAdapter
        groupAdapter.setListener(this)

        binding.layoutGroup.rcvGroup.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutGroup.rcvGroup.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        binding.layoutGroup.lnCreateGroup.visibility = View.GONE
    }

    private fun setActiveGroup(item: BaseItemMyStockGroup) {
        val listItem = groupAdapter.listItem
        // Only GroupItem entries change the group; other item types are ignored.
        if (item is BaseItemMyStockGroup.GroupItem) {
            groupIdSelected = item.groupId
            // The list is rebuilt with the tapped group marked active, the selection is cleared,
            // and that group's posts are loaded. The keyword, filter and sort are left as they
            // are.
            groupAdapter.setListItem(GroupUtils.setActiveListGroup(listItem, item.groupId))
            setDefault()
            binding.lnSelectedAllPost.gone()
            binding.smMystockList.visibility = View.VISIBLE
            myStockMultiActionViewModel.loadGroupMyStock(groupIdSelected)
        }
    }

    /**
     * Whatever the purchase screen returns, the coin balance is fetched again when rows are still
     * selected, which reopens the summary with the new balance.
     */
    private val creditResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (listMyStockSelected?.size!! > 0) {
                myStockMultiActionViewModel.getCoinAvailable()
            }
        }

    /**
     * The screen finishes with a refresh result only when the automate-boost screen reports
     * STATUS_SUCCESS as true.
     */
    private val autoBoostResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra(Extra.STATUS_SUCCESS, false) == true) {
                setResult()
                activity?.finish()
            }
        }

    private fun openBuyCoin() {
        val intent = Intent(activity, PurchaseCoinActivity::class.java)
        creditResult.launch(intent)
    }

    private fun checkAutomateBoost(): Boolean {
        return multiType == "MULTI_ACTION_AUTOMATE_BOOST"
    }

    override fun onClickCreateGroup() {
//        Nothing
    }

    override fun onClickGroup(item: BaseItemMyStockGroup, position: Int) {
        setActiveGroup(item)
    }

    override fun onManageActionClick(mystock: MystockList) {
//        Nothing
    }

    override fun onItemClicked(mystock: MystockList) {
//        Nothing
    }

    /**
     * The adapter passes its full list with the current flags, so the selection is worked out from
     * the isSelected state of every row.
     */
    override fun onCheckBoxClick(mystockList: ArrayList<MystockList>) {
        if (topicTalkID == "") {
            //select all
            if (isEverSelectCheckBoxAll) {
                // In select-all mode the unticked rows become the ignore list; it is sent before
                // the selection so the recomputed count already excludes them.
                val ignoreList =
                    mystockList.filter { !it.isSelected }.toArrayList()
                myStockMultiActionViewModel.changeListIgnoreSelectStock(ignoreList)
            }
            val listSelect = mystockList.filter { it.isSelected }.toArrayList()
            if (!listSelect.isEmpty()) {
                myStockMultiActionViewModel.changeListSelectStock(listSelect)
                // Select-all is ticked only when every row on the server is ticked, e.g. 20 of
                // totalPost 20.
                binding.cbSelectedAllPost.isChecked =
                    listSelect.size == totalPost
            } else {
                // With nothing ticked, the ignore list is cleared and select-all mode is switched
                // off, which also unticks every loaded row.
                myStockMultiActionViewModel.clearIgnoreStock()
                binding.cbSelectedAllPost.isChecked = false
                setCheckBoxAll(false)
            }
        } else {
            // Mention-match mode keeps its own list of ticked offers, and the button label shows
            // how many are ticked.
            selectedOfferList = arrayListOf()
            selectedOfferList = mystockList.filter { it.isSelected }.toArrayList()
            if (selectedOfferList.isNotEmpty()) {
                binding.cvMultiActionBtn.setText(
                    String.format(
                        getString(R.string.topic_talk_mentionmatch_next),
                        selectedOfferList.size
                    )
                )
            } else {
                binding.cvMultiActionBtn.setText(getString(R.string.all_next))
            }
        }
    }

    override fun onSelectGroup(item: BaseItemMyStockGroup) {
//        Nothing
    }

    override fun onSortingClose() {
//        Nothing
    }

    /**
     * Every call sends the same description of the selection: ticked rows, select-all flag,
     * ignored IDs, keyword, filter, status, sort and group. Extend also sends the package ID.
     * Statuses other than ONLINE and EXPIRED send nothing.
     */
    override fun onConfirmed() {
        if (topicStatus == Stock.MYSTOCK_STATUS_ONLINE) {
            if (multiType == "MULTI_ACTION_EXTEND") {
                if (selectedExtendPackage != null) {
                    myStockMultiActionViewModel.extendAllStock(
                        listMyStockSelected ?: arrayListOf(),
                        isEverSelectCheckBoxAll,
                        getAllTopicID(ignoreListMyStockSelected ?: arrayListOf()),
                        recentKeyword ?: "",
                        topicFilterData ?: TopicFilterIDModel(),
                        topicStatus ?: "",
                        sortingSelected.toString(),
                        groupIdSelected,
                        selectedExtendPackage?.packageId.toString()
                    )
                }
            } else if (multiType == "MULTI_ACTION_BOOST") {
                myStockMultiActionViewModel.boostAllStock(
                    listMyStockSelected ?: arrayListOf(),
                    isEverSelectCheckBoxAll,
                    getAllTopicID(ignoreListMyStockSelected ?: arrayListOf()),
                    recentKeyword ?: "",
                    topicFilterData ?: TopicFilterIDModel(),
                    topicStatus ?: "",
                    sortingSelected.toString(),
                    groupIdSelected
                )
            }
        } else if (topicStatus == Stock.MYSTOCK_STATUS_EXPIRED) {
            myStockMultiActionViewModel.renewAllStock(
                listMyStockSelected ?: arrayListOf(),
                isEverSelectCheckBoxAll,
                getAllTopicID(ignoreListMyStockSelected ?: arrayListOf()),
                recentKeyword ?: "",
                topicFilterData ?: TopicFilterIDModel(),
                topicStatus ?: "",
                sortingSelected.toString(),
                groupIdSelected
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // In mention-match mode the button label is reapplied from selectedOfferList each time the
        // page resumes, e.g. the count text with 3 when three offers are ticked.
        if (topicTalkID != "") {
            if (selectedOfferList.isNotEmpty()) {
                binding.cvMultiActionBtn.setText(
                    String.format(
                        getString(R.string.topic_talk_mentionmatch_next),
                        selectedOfferList.size
                    )
                )
            } else {
                binding.cvMultiActionBtn.setText(getString(R.string.all_next))
            }
        }
    }

    override fun onDestroy() {
        // Stops any request still running once the screen is closed.
        myStockMultiActionViewModel.onCleared()
        super.onDestroy()
    }

    override fun onAutoBoostClicked(mystock: MystockList) {
        //Nothing
    }

    override fun onBoostClicked(mystock: MystockList) {
        //Nothing
    }

    override fun onEditClicked(mystock: MystockList) {
        //Nothing
    }

    override fun onExtendClicked(mystock: MystockList) {
        //Nothing
    }

    override fun onRenewClicked(mystock: MystockList) {
        //Nothing
    }

    override fun onFirstPageClick(mystock: MystockList) {
        //Nothing
    }

    override fun onNoteClick(mystock: MystockList) {
        //Nothing
    }

    override fun onSuspendedItemClick(mystock: MystockList) {
        //Nothing
    }

    override fun onReuseItemClick(mystock: MystockList) {
        //Nothing
    }

    override fun onRefillCredit() {
        // Opens the coin purchase screen; creditResult picks up when it returns.
        openBuyCoin()
    }

    private fun getAllTopicID(allTopicId: ArrayList<MystockList>): String {
        // Trims each topic ID and joins them, e.g. " 12" and "34" become "12||34"; an empty list
        // gives an empty string.
        return allTopicId.joinToString("||") { it.topicID.toString().trim() }
    }

    /**
     * Reports RESULT_OK with the "refresh tab" flag so the caller can reload. Nothing is set if
     * the fragment is detached.
     */
    private fun setResult() {
        activity?.let {
            val intent = Intent().apply {
                putExtra("refresh tab", true)
            }
            it.setResult(Activity.RESULT_OK, intent)
        }
    }

    /**
     * Changing the sort keeps the keyword, filter and group but drops the selection, then
     * refetches from the top.
     */
    override fun onSorting(type: Int) {
        setDefault()
        setSortingListSelected(type)
        myStockMultiActionViewModel.setTopicSortingType(sortingSelected)
        binding.lnSelectedAllPost.gone()
        binding.smMystockList.visible()
        myStockMultiActionViewModel.getMyStockList(topicTalkID, checkAutomateBoost())
        binding.rcvMyStock.scrollToPosition(0)
    }

    companion object {
        /**
         * A null automateBoostType is stored as -1, the same fallback onCreate uses; if it is
         * omitted, AutomateBoostType.INTELLIGENT is used.
         */
        fun newInstance(
            topicStatus: String,
            multiType: String? = null,
            topicTalkId: String? = null,
            automateBoostType: Int? = AutomateBoostType.INTELLIGENT.type
        ): MyStockMultiActionFragment {
            val args = Bundle().apply {
                putString(Extra.TOPIC_STATUS, topicStatus)
                putString(Extra.TOPIC_MULTI_ACTION_TYPE, multiType)
                putString(Extra.LOOKING_ID, topicTalkId)
                putInt("autoboost", automateBoostType ?: -1)
            }

            return MyStockMultiActionFragment().apply {
                arguments = args
            }
        }
    }
}

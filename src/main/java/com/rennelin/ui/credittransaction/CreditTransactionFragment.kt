/*
 * Shows the account's credit balance, its expiry, a breakdown of activity amounts and a paged
 * transaction log, all filtered by a chosen date and sub-member and by an All, Received or Spent
 * tab. initView wires the touch listeners and initObservable subscribes to the view model's
 * LiveData. User actions (tabs, selector dialogs, swipe, retry, export) call into the view model,
 * and its results come back through those observers, which update the views. The fields
 * dateSelect, thaiDate, subMemId and subMemName mirror the view model's current selections and
 * feed the export dialog. The viewModel is injected in onCreate, and dateSelect stays empty until
 * the view model reports a selection, which decides whether onStart and retry reload or start
 * over.
 */
package com.rennelin.ui.credittransaction

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Credit
import com.rennelin.data.AnalyticObject
import com.rennelin.data.credittransaction.CreditTransactionLogReport
import com.rennelin.data.credittransaction.CreditTransactionSubMemberItem
import com.rennelin.data.credittransaction.subuser.SubUserDate
import com.rennelin.data.credittransaction.subuser.SubUserItem
import com.rennelin.databinding.FragmentCreditTransactionBinding
import com.rennelin.ui.credittransaction.dialog.CreditTransactionExportFragmentDialog
import com.rennelin.ui.credittransaction.dialog.CreditTransactionSubMemberFragmentDialog
import com.rennelin.ui.credittransaction.recyclerview.CreditTransactionReportAdapter
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.bindingcustomview.CreditView
import com.rennelin.utils.customview.NetworkErrorView
import com.rennelin.utils.ext.color
import java.util.ArrayList
import javax.inject.Inject

class CreditTransactionFragment : BaseBindingFragment<FragmentCreditTransactionBinding>(FragmentCreditTransactionBinding::inflate),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, NetworkErrorView.OnNetworkErrorListener,
    CreditView.OnViewCreditListener {

    companion object {

        @JvmStatic
        fun newInstance() = CreditTransactionFragment().apply { arguments = Bundle() }
    }

    @Inject
    lateinit var viewModel: CreditTransactionViewModel
    /**
     * One adapter instance lives for the whole fragment, and setRecyclerView reattaches it on
     * every full report instead of creating a new one.
     */
    private var creditTransactionReportAdapter = CreditTransactionReportAdapter()
    /**
     * Kept so the previous scroll listener can be removed before a new one is added; otherwise
     * each full report would stack another listener and multiply loadMoreTransaction calls.
     */
    private var reportScrollListener: RecyclerView.OnScrollListener? = null


    /**
     * Starts empty and is set once the view model emits a selection; onStart and onRetryClicked
     * both branch on whether it is still empty.
     */
    private var dateSelect: String = ""
    /**
     * Display name of the selected date entry, passed to the export dialog alongside the selection
     * value in dateSelect.
     */
    private var thaiDate: String = ""
    private var subMemId: String = ""
    private var subMemName: String = ""
    /**
     * Cached copies of the last emitted date and member lists, so a dialog selection can rebuild
     * the marked item list without asking the view model again.
     */
    private var subUserDate = arrayListOf<SubUserDate>()
    private var subUserList = arrayListOf<SubUserItem>()


    /**
     * The back callback needs the activity, which is attached by onCreate, and injection happens
     * last but before any view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setBackPressEvent(true)
        handleBackPress()
        RenneLinApplication.applicationComponents.inject(this)
    }

    private fun handleBackPress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult()
            }
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is dropped when it is destroyed.
        this.activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * Back press ends the whole host activity with RESULT_OK and an empty Intent rather than
     * popping the fragment; when activity is null nothing happens.
     */
    fun finishWithResult() {
        val ac = activity
        val returnIntent = Intent()
        ac?.setResult(Activity.RESULT_OK, returnIntent)
        ac?.finish()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Shows the progress bar while data reloads; checkProgressbarGone hides it again when a
        // report, an activity summary or an error arrives.
        binding?.progressbar?.visibility = View.VISIBLE
    }

    override fun initView() {
        binding?.viewNetworkErrorTransaction?.setOnNetworkErrorListener(this)
        binding?.swTransaction?.setOnRefreshListener(this)
        // Swipe-to-refresh works only when the app bar is fully expanded: an offset of 0 enables
        // it, while a collapsed offset such as -120 disables it, so a pull gesture there does not
        // trigger onRefresh.
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding?.swTransaction?.isEnabled = verticalOffset == 0
        })
        binding?.appBar?.setScrollable()
        binding?.viewCreditTransaction?.setVisibleCraditTransaction(false)
        binding?.viewCreditTransaction?.setOnViewCreditListener(this)
        binding?.transactionTime?.setOnClickListener(this)
        binding?.transactionMember?.setOnClickListener(this)
        binding?.btnExport?.setOnClickListener(this)
        // All three tabs share one listener that tells them apart by view id.
        binding?.tabAllBtn?.setOnClickListener(onTabMenuClicked)
        binding?.tabCreditReceivedBtn?.setOnClickListener(onTabMenuClicked)
        binding?.tabCreditSpentBtn?.setOnClickListener(onTabMenuClicked)
    }

    // Prevents the app bar from being dragged by the user
    @SuppressLint("RestrictedApi")
    private fun AppBarLayout.setScrollable() {
        (layoutParams as CoordinatorLayout.LayoutParams).apply {
            // Reuses the existing behavior when there is one, otherwise makes a new one; the cast
            // of layoutParams throws if the app bar is not a direct child of a CoordinatorLayout.
            val appBarLayoutBehavior = (behavior as? AppBarLayout.Behavior) ?: AppBarLayout.Behavior()
            appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    // Refusing every drag means touches on the bar itself never move it.
                    return false
                }
            })
            behavior = appBarLayoutBehavior
        }
    }

    override fun initObservable() {
        viewModel.coinBalanceObservable.observe(viewLifecycleOwner, Observer {
            // The balance goes through its string form into DecimalUtils for display formatting.
            val totalCoinDecimal = DecimalUtils.getPriceDecimal(it.toString())
            binding?.viewCreditTransaction?.setCoinBalance(totalCoinDecimal)
        })
        viewModel.creditExpiredObservable.observe(viewLifecycleOwner, Observer {
            binding?.viewCreditTransaction?.setCreditExpiretime(it)
        })
        // An activity summary counts as a finished load: loading indicators are cleared, the
        // content is shown and the error view is hidden.
        viewModel.creditItemActivitiesObservable.observe(viewLifecycleOwner, Observer {
            checkProgressbarGone()
            binding?.swTransaction?.visibility = View.VISIBLE
            binding?.viewNetworkErrorTransaction?.visibility = View.GONE
            binding?.boost?.setValue(DecimalUtils.getPriceDecimal(it.boost))
            binding?.post?.setValue(DecimalUtils.getPriceDecimal(it.post))
            binding?.renew?.setValue(DecimalUtils.getPriceDecimal(it.renew))
            binding?.others?.setValue(DecimalUtils.getPriceDecimal(it.others))
        })
        // Keeps the local dateSelect in step with the view model's selection.
        viewModel.getSubSelectObservable().observe(viewLifecycleOwner, Observer {
            dateSelect = it
        })
        viewModel.getSubMemberDate().observe(viewLifecycleOwner, Observer { it ->
            subUserDate = it
            setSubMemberDateItemList(it)
        })
        viewModel.getSubItemList().observe(viewLifecycleOwner, Observer { it ->
            if (it.size <= 0) binding?.transactionMember?.visibility = View.GONE
            subUserList = it
            setSubMemberItemList(it)
        })
        // Any throwable from the view model shows the network error view, whatever its cause.
        viewModel.throwableObservable.observe(viewLifecycleOwner, Observer {
            internetNotConnect()
        })
        viewModel.getLogReport().observe(viewLifecycleOwner, Observer {
            // An empty report shows the placeholder instead of the list; a non-empty one shows the
            // list.
            if (it.size <= 0) {
                binding?.rcvReportTransaction?.visibility = View.GONE
                binding?.viewEmpty?.visibility = View.VISIBLE
            } else {
                binding?.rcvReportTransaction?.visibility = View.VISIBLE
                binding?.viewEmpty?.visibility = View.GONE
            }
            checkProgressbarGone()
            binding?.viewNetworkErrorTransaction?.visibility = View.GONE
            setRecyclerView(it)
        })
        // Load-more results go straight to the adapter without resetting the layout manager or the
        // scroll listener.
        viewModel.getLogReportLoadmore().observe(viewLifecycleOwner, Observer {
            setDataRecyclerView(it)
        })
    }

    private fun internetNotConnect() {
        checkProgressbarGone()
        binding?.swTransaction?.visibility = View.GONE
        binding?.viewNetworkErrorTransaction?.visibility = View.VISIBLE
    }

    private fun checkProgressbarGone() {
        // Each indicator is cleared only when it is currently showing or refreshing.
        if (binding?.progressbar?.isShown!!) binding?.progressbar?.visibility = View.GONE
        if (binding?.shimmerCreditTransaction?.root?.isShown!!) binding?.shimmerCreditTransaction?.root?.visibility = View.GONE
        if (binding?.swTransaction?.isRefreshing!!) binding?.swTransaction?.isRefreshing = false
    }

    /**
     * Switching tabs blanks the list and empty view and shows the progress bar until the observers
     * receive the new type's data.
     */
    private val onTabMenuClicked = View.OnClickListener {
        binding?.viewEmpty?.visibility = View.GONE
        binding?.rcvReportTransaction?.visibility = View.GONE
        binding?.progressbar?.visibility = View.VISIBLE
        binding?.appBar?.setExpanded(true)
        setSelectedMenuView(it.id)
        viewModel.setTransactionTypeSelected(
            when (it.id) {
                binding?.tabAllBtn?.id -> Credit.TRANSACTION_ALL
                binding?.tabCreditReceivedBtn?.id -> Credit.TRANSACTION_DEPOSITE
                else -> Credit.TRANSACTION_WITHDRAWAL
            }
        )
    }

    /**
     * Called for every full report, so it resets the layout manager and swaps the scroll listener
     * each time.
     */
    private fun setRecyclerView(list: ArrayList<CreditTransactionLogReport>) {
        binding?.rcvReportTransaction?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.rcvReportTransaction?.adapter = creditTransactionReportAdapter
        setDataRecyclerView(list)
        reportScrollListener?.let { binding?.rcvReportTransaction?.removeOnScrollListener(it) }
        reportScrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = binding?.rcvReportTransaction?.layoutManager?.childCount ?: 0
                val totalItemCount = binding?.rcvReportTransaction?.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Example: 10 children visible, first visible at 40 and 50 items in total gives 10
                // + 40 >= 50, so more is requested. This fires on every scroll event while the end
                // is in view. The >= 0 check skips NO_POSITION (-1), which is returned when
                // nothing is laid out.
                if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                    viewModel.loadMoreTransaction()
                }
            }
        }
        binding?.rcvReportTransaction?.addOnScrollListener(reportScrollListener!!)
    }

    private fun setDataRecyclerView(list: ArrayList<CreditTransactionLogReport>) {
        creditTransactionReportAdapter.setCreditTransactionList(list)
    }

    override fun onStart() {
        super.onStart()
        // On the first start dateSelect is still empty, so no refresh is requested here; later
        // starts, such as returning from PurchaseCoinActivity, reload the report.
        if (dateSelect != "") {
            refreshPage()
        }
    }

    private fun refreshPage() {
        // During a swipe refresh its own spinner is the indicator, so the shimmer is shown and the
        // content hidden only for refreshes started elsewhere.
        if (!binding?.swTransaction?.isRefreshing!!) {
            binding?.shimmerCreditTransaction?.root?.visibility = View.VISIBLE
            binding?.swTransaction?.visibility = View.GONE
        }
        binding?.appBar?.setExpanded(true)
        binding?.viewNetworkErrorTransaction?.visibility = View.GONE
        viewModel.refreshReport(true)
    }

    /**
     * Rebuilds the date items with the selected one flagged true, updates the time field label and
     * thaiDate from it, and stores the list in the view model for showMenuDateSelect. If no entry
     * matches, the label and thaiDate keep their old values.
     */
    private fun setSubMemberDateItemList(subDateList: ArrayList<SubUserDate>) {
        val subMemberDate = arrayListOf<CreditTransactionSubMemberItem>()
        // The view model's selection overrides the local one before matching.
        dateSelect = viewModel.getSubSelect()
        subDateList.forEach { data ->
            if (dateSelect == data.select) {
                binding?.transactionTime?.setInput(data.name)
                thaiDate = data.name
                subMemberDate.add(CreditTransactionSubMemberItem(data.name, data.select, -1, true))
            } else {
                subMemberDate.add(CreditTransactionSubMemberItem(data.name, data.select, -1))
            }
        }
        viewModel.submemberDateListObservable = subMemberDate
    }

    /**
     * Same pattern as the date list: the member whose id equals the view model's sub-member id is
     * flagged, shown in the member field, and its username stored in subMemName.
     */
    private fun setSubMemberItemList(subItemList: ArrayList<SubUserItem>) {
        subMemId = viewModel.getSubMemberID()
        val subMemberList = arrayListOf<CreditTransactionSubMemberItem>()
        subItemList.forEach { data ->
            if (subMemId == data.id) {
                binding?.transactionMember?.setInput(data.username)
                subMemName = data.username.toString()
                subMemberList.add(CreditTransactionSubMemberItem(data.username.toString(), data.id.toString(), -1, true))
            } else {
                subMemberList.add(CreditTransactionSubMemberItem(data.username.toString(), data.id.toString(), -1))
            }
        }
        viewModel.submemberUserListObservable = subMemberList
    }

    private fun showMenuDateSelect() {
        val dataList = viewModel.submemberDateListObservable
        // The date menu passes 0 as the second argument and the member menu passes 1; everything
        // else about the two dialogs is set up the same way.
        val bottomSheetFragment = CreditTransactionSubMemberFragmentDialog.newInstance(dataList, 0)
        bottomSheetFragment.setOnBottomListener(object : CreditTransactionSubMemberFragmentDialog.SubMemberDialogListener {
            override fun onSendValue(item: String) {
                hideSubMemDialog()
                // The selection goes to the view model first, then the list is rebuilt from the
                // cached subUserDate so the flag moves to the new item, and finally the report
                // reloads.
                viewModel.setSubSelect(item)
                dateSelect = item
                setSubMemberDateItemList(subUserDate)
                refreshPage()
            }

            override fun onClose() {
                hideSubMemDialog()
            }
        })
        // Both selector dialogs use the tag "SUB_MEMBER", which hideSubMemDialog relies on. They
        // are shown through the activity's manager but looked up through parentFragmentManager,
        // and the two are the same manager when this fragment is added directly to the activity.
        activity?.supportFragmentManager?.let { bottomSheetFragment.show(it, "SUB_MEMBER") }
    }

    private fun showMenuMember() {
        val memberList = viewModel.submemberUserListObservable
        val memberFragment = CreditTransactionSubMemberFragmentDialog.newInstance(memberList, 1)
        memberFragment.setOnBottomListener(object : CreditTransactionSubMemberFragmentDialog.SubMemberDialogListener {
            override fun onSendValue(item: String) {
                hideSubMemDialog()
                // Same order as the date menu: store in the view model, rebuild from the cached
                // subUserList, then refresh.
                viewModel.setSubListItem(item)
                subMemId = item
                setSubMemberItemList(subUserList)
                refreshPage()
            }

            override fun onClose() {
                hideSubMemDialog()
            }
        })
        activity?.supportFragmentManager?.let { memberFragment.show(it, "SUB_MEMBER") }
    }

    private fun showExportDialog() {
        // The export dialog receives the current date value, its display name, and the member id
        // and name as they stand at the moment it opens.
        val exportDialog = CreditTransactionExportFragmentDialog.newInstance(dateSelect, thaiDate, subMemId, subMemName)
        exportDialog.setOnBottomListener(object : CreditTransactionExportFragmentDialog.ExportDialogListener {
            override fun onSendStatus(status: Boolean) {
                hideExportDialog()
                // A true status shows the success toast; false shows the failure toast with a
                // retry title and red colour.
                when (status) {
                    true -> {
                        val toastView = getString(R.string.all_export_success)
                        customToast(toastView, color = R.color.all_green_bright, icon = R.drawable.ic_check_success)
                    }
                    else -> {
                        val toastView = getString(R.string.all_export_failure)
                        customToast(toastView, getString(R.string.paymentfailed_retry_title), R.color.all_red, R.drawable.ic_check_failed)
                    }
                }
            }

            override fun onThrowable() {
                hideExportDialog()
                // An export error is shown as the network error view, which also hides the swipe
                // content.
                internetNotConnect()
            }

            override fun onClose() {
                hideExportDialog()
            }
        })
        activity?.supportFragmentManager?.let { exportDialog.show(it, "EXPORT DIALOG") }
    }

    private fun hideExportDialog() {
        // Must run only while the export dialog is in the manager: a missing tag makes the
        // non-null cast throw.
        val fragment = parentFragmentManager.findFragmentByTag("EXPORT DIALOG") as CreditTransactionExportFragmentDialog
        fragment.dismiss()
    }

    private fun hideSubMemDialog() {
        // Same precondition as hideExportDialog, for the "SUB_MEMBER" tag.
        val fragment = parentFragmentManager.findFragmentByTag("SUB_MEMBER") as CreditTransactionSubMemberFragmentDialog
        fragment.dismiss()
    }

    private fun openCredit() {
        // Opens the purchase screen; when the user comes back, onStart reloads the report if a
        // date is selected.
        val startIntent = Intent(activity, PurchaseCoinActivity::class.java)
        startActivity(startIntent)
    }

    private fun setSelectedMenuView(menuId: Int) {
        // Throws IllegalStateException if the fragment is detached, before any tab styling
        // happens.
        requireContext()
        when (menuId) {
            // The selected tab gets the primary underline and primary text colour; the other two
            // get a white background and secondary text.
            binding?.tabAllBtn?.id -> {
                defaultTab()
            }
            binding?.tabCreditReceivedBtn?.id -> {
                binding?.tabAllLine?.setBackgroundResource(R.color.all_white)
                binding?.tabAllText?.setTextColor(color(R.color.font_primary_secondary))
                binding?.tabCreditReceivedLine?.setBackgroundResource(R.drawable.bg_bottomline_primary)
                binding?.tabCreditReceivedText?.setTextColor(color(R.color.colorPrimary))
                binding?.tabCreditSpentLine?.setBackgroundResource(R.color.all_white)
                binding?.tabCreditSpentText?.setTextColor(color(R.color.font_primary_secondary))
            }
            binding?.tabCreditSpentBtn?.id -> {
                binding?.tabAllLine?.setBackgroundResource(R.color.all_white)
                binding?.tabAllText?.setTextColor(color(R.color.font_primary_secondary))
                binding?.tabCreditReceivedLine?.setBackgroundResource(R.color.all_white)
                binding?.tabCreditReceivedText?.setTextColor(color(R.color.font_primary_secondary))
                binding?.tabCreditSpentLine?.setBackgroundResource(R.drawable.bg_bottomline_primary)
                binding?.tabCreditSpentText?.setTextColor(color(R.color.colorPrimary))
            }
        }
    }

    private fun defaultTab() {
        binding?.tabAllLine?.setBackgroundResource(R.drawable.bg_bottomline_primary)
        binding?.tabAllText?.setTextColor(color(R.color.colorPrimary))
        binding?.tabCreditReceivedLine?.setBackgroundResource(R.color.all_white)
        binding?.tabCreditReceivedText?.setTextColor(color(R.color.font_primary_secondary))
        binding?.tabCreditSpentLine?.setBackgroundResource(R.color.all_white)
        binding?.tabCreditSpentText?.setTextColor(color(R.color.font_primary_secondary))
    }


    override fun onClick(v: View?) {
        if (v == binding?.transactionTime) {
            showMenuDateSelect()
            return
        }
        if (v == binding?.transactionMember) {
            showMenuMember()
            return
        }
        if (v == binding?.btnExport) {
            // Export opens only when checkForInternet passes; otherwise the network error view is
            // shown without a request.
            val check = checkForInternet(requireContext())
            check.let {
                if (it) {
                    showExportDialog()
                } else {
                    internetNotConnect()
                }
            }
            return
        }
    }

    override fun onRefresh() {
        refreshPage()
    }

    /**
     * When no date selection has ever arrived, the first load failed, so the member data is
     * fetched again from scratch behind the shimmer; otherwise an ordinary refresh is enough.
     */
    override fun onRetryClicked() {
        if (dateSelect == "") {
            binding?.shimmerCreditTransaction?.root?.visibility = View.VISIBLE
            binding?.swTransaction?.visibility = View.GONE
            binding?.viewNetworkErrorTransaction?.visibility = View.GONE
            viewModel.getSubMember()
        } else {
            refreshPage()
        }
    }

    private fun checkForInternet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns a Network object corresponding to the currently active default data network.
        val network = connectivityManager.activeNetwork ?: return false
        // Representation of the capabilities of an active network.
        val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi and cellular transports count as connected; a network offering only other
        // transports, such as Ethernet, returns false.
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }

    override fun onViewCreditRefillCoin() {
        val check = checkForInternet(requireContext())
        check.let {
            if (it) {
                // The analytics event is sent only when connected, just before the purchase screen
                // opens.
                sendAnalytics(AnalyticObject("More", "Buy Credit From Page", "Transaction"))
                openCredit()
            } else {
                internetNotConnect()
            }
        }
    }

    override fun onViewCreditTransaction() {
        // nothing to do
    }
}

/*
 * Shows a paged, pull-to-refresh list of notifications inside a TabActivity. Tapping an item opens
 * another screen or tab depending on its type, and items can be deleted one at a time or by
 * multi-select. Lists come from the injected NotificationFeedViewModel's observables and go into
 * NotificationFeedAdapter. Scrolling to the end asks the view model for the next page when the
 * loaded count has reached the latest data limit. In multi-delete mode, listNotificationDelete
 * holds the checked ids and is reapplied to every incoming list. A local "feature_notification"
 * broadcast, registered from onCreate to onDestroy, refreshes the badge and the data.
 */
package com.rennelin.ui.notificationfeed

import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.Menu
import com.rennelin.constant.Notification as NotificationConstant
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.Notification
import com.rennelin.data.Resource
import com.rennelin.data.response.CommonResponse
import com.rennelin.databinding.FragmentNotificationFeedBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.account.manual.ManualActivity
import com.rennelin.ui.articledetail.ArticleDetailActivity
import com.rennelin.ui.istock.IStockViewModel
import com.rennelin.ui.notificationfeed.recyclerview.NotificationFeedAdapter
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.topictalkdetail.TopicTalkDetailActivity
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.MyStockUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.visible

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class NotificationFeedFragment : BaseBindingFragment<FragmentNotificationFeedBinding>(FragmentNotificationFeedBinding::inflate), NotificationFeedAdapter.NotificationListener, SwipeRefreshLayout.OnRefreshListener {

    companion object{
        fun newInstance() : NotificationFeedFragment{
            return  NotificationFeedFragment()
        }

        /**
         * The flag and topic ids travel in the arguments so that onCreate can read them back; the
         * no-argument variant leaves isFromNotification null and both ids null until a tap sets
         * them.
         */
        fun newInstance(topicID: String, topicOwnerID: String, isFromNotification: Boolean): NotificationFeedFragment{
            val fragment =  NotificationFeedFragment()
            val bundle = Bundle()
            bundle.putBoolean(Extra.FROM_APP_NOTIFICATION, isFromNotification)
            bundle.putString(Extra.TOPIC_ID, topicID)
            bundle.putString(Extra.TOPIC_OWNER_ID, topicOwnerID)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewmodel: NotificationFeedViewModel

    @Inject
    lateinit var istockViewModel: IStockViewModel

    @Inject
    lateinit var feedAdapter: NotificationFeedAdapter

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Holds the latest value from getDataLimitObservable. It starts at 0, so reaching the end of
     * the list before any limit has arrived still requests a page.
     */
    private var dataLimit = 0
    /**
     * Index of the first fully visible row; the scroll-to-top button is shown only once this
     * passes 10.
     */
    private var visibleItem = 0
    /**
     * Stays null without arguments; a true value is consumed once in initView and set to false, so
     * a recreated view does not request availability again.
     */
    private var isFromNotification: Boolean? = null
    /**
     * Toggled only by showMultiDelete; while false, checking an item never adds its id.
     */
    private var isMultiDelete: Boolean = false
    /**
     * Ids checked in multi-delete mode. Its size decides whether cancel shows a warning and
     * whether delete does anything, and it is displayed as the delete count.
     */
    private val listNotificationDelete = ArrayList<String>()
    /**
     * Target of the single-item delete, set by the More button; while empty, choosing delete in
     * the menu does nothing.
     */
    private var idNotificationDelete: String = ""
    /**
     * Adapter position of the item whose More button was tapped; it is -1 until a tap sets it.
     */
    private var positionDelete: Int = -1

    /**
     * Read from the arguments in onCreate and overwritten with the tapped item's params on every
     * tap in filterTypeEvent.
     */
    private var topicID: String? = null
    private var topicOwnerID: String? = null
    private var selectedNotification: Notification? = null

    /**
     * Only the "feature_notification" action is handled. It refreshes the unread count, puts the
     * badge on the tab and refetches the list; any other action is ignored.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "feature_notification" -> {
                    refreshUnread()
                    addBadge()
                    viewmodel.fetchingData()
                }
            }
        }
    }

    /**
     * Does nothing while the fragment has no activity; otherwise it casts the host to TabActivity,
     * as addBadge and removeBadge do.
     */
    private fun refreshUnread() {
        activity?.let {
            (it as TabActivity).refreshUnreadNotification()
        }
    }

    /**
     * Unlike refreshUnread, this uses requireActivity, which throws when the fragment is not
     * attached.
     */
    private fun addBadge() {
        (requireActivity() as TabActivity).setBagdeTabNotification()
    }

    private fun removeBadge() {
        (requireActivity() as TabActivity).removeBagdeTabNotification()
    }


    /**
     * Injection runs before anything else so that the view model and adapter exist by the time
     * initView and initObservable use them. Missing id arguments become "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.getApplicationComponents().inject(this)
        arguments?.let {
            isFromNotification = it.getBoolean(Extra.FROM_APP_NOTIFICATION,false)
            topicID = it.getString(Extra.TOPIC_ID, "")
            topicOwnerID = it.getString(Extra.TOPIC_OWNER_ID, "")
        }
        // Receives feed broadcasts from creation on. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(notificationReceiver, IntentFilter("feature_notification"))
    }

    override fun initView() {
        // Requests the first page before the adapter is attached; the result arrives through the
        // observer set up in initObservable.
        viewmodel.getNotificationList()

        binding.apply {
            rcvNotification.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            rcvNotification.setHasFixedSize(true)
            feedAdapter.setOnItemClickListener(this@NotificationFeedFragment)
            rcvNotification.adapter = feedAdapter
            rcvNotification.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Example: 20 items, first visible index 12 and 8 children on screen give 12 +
                    // 8 >= 20, so the end is reached. A page is then requested if 20 >= dataLimit.
                    // The check is skipped while refreshing, and pastVisibleItem is -1 when
                    // nothing is laid out.
                    val visibleItemCount = binding.rcvNotification.layoutManager?.childCount ?: 0
                    val totalItemCount = binding.rcvNotification.layoutManager?.itemCount ?: 0
                    val completelyVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    val pastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if(!binding.slNotification.isRefreshing && ((visibleItemCount + pastVisibleItem) >= totalItemCount) && pastVisibleItem >= 0){
                        if(totalItemCount >= dataLimit){
                            viewmodel.getNotificationList()
                        }
                    }
                    // NO_POSITION comes back when no row is fully visible, for example a row
                    // taller than the screen; the last index is then kept.
                    if (completelyVisibleItem != RecyclerView.NO_POSITION) {
                        visibleItem = completelyVisibleItem
                        checkVisibleScrollToTop()
                    }
                }
            })
            slNotification.setOnRefreshListener(this@NotificationFeedFragment)

            // Runs once per argument set, because the flag is cleared before the availability
            // request.
            isFromNotification?.let { isFromNotificationNotNull ->
                if(isFromNotificationNotNull){
                    isFromNotification = false
                    istockViewModel.getIStockAvailable()

                }
            }

            // With selections, a warning asks before discarding them; with none, the checks are
            // cleared and multi-delete mode is toggled at once.
            cvBtnCancelDelete.setOnClickListener {
                if(listNotificationDelete.size > 0){
                    showDialogWarning()
                }
                else{
                    clearDeleteSelected()
                    showMultiDelete()
                }
            }

            // Does nothing when no item is checked.
            cvBtnDelete.setOnClickListener {
                if(listNotificationDelete.size > 0){
                    showDialogConfirm()
                }
            }
        }
    }

    override fun initObservable() {
        // Stops the refresh spinner, marks ids still held in listNotificationDelete as checked so
        // that selections survive page loads and refetches, then updates the empty view and hides
        // loading.
        viewmodel.getNotificationObservable().observe(this){ featureList ->

            if (binding.slNotification.isRefreshing) {
                binding.slNotification.isRefreshing = false
            }

            feedAdapter.setNotificationList(setSelectedDelete(featureList))
            feedAdapter.notifyDataSetChanged()
            checkNotificationEmpty()
            hideLoading()
        }

        viewmodel.getDataLimitObservable().observe(this){ dataLimit ->
            this.dataLimit = dataLimit
        }

        viewmodel.getDeleteNotificationObserver().observe(this){

        }

        // Delete results from both delete paths go to updateDeleteSelectStatus.
        observe(viewmodel.getDeleteSelectedStatusObservable(),::updateDeleteSelectStatus)
    }

    /**
     * Rows from index 11 onward show the button. The click listener is set again on every scroll
     * event that passes the threshold, and taps are ignored while ButtonUtils.isButtonPrevented
     * returns true.
     */
    private fun checkVisibleScrollToTop() {
        if (visibleItem > 10) {
            binding.lnScrollToTop.visible()
            binding.lnScrollToTop.setOnClickListener {
                if (!ButtonUtils.isButtonPrevented()) {
                    binding.lnScrollToTop.gone()
                    pageScrollToTop()
                }
            }
        } else {
            binding.lnScrollToTop.gone()
        }
    }

    /**
     * Far down the list, it first jumps to position 5 and then smooth-scrolls to 0. Inside
     * runBlocking each await finishes before the next block starts, so the jump is requested
     * before the smooth scroll.
     */
    private fun pageScrollToTop() {
        binding.rcvNotification.stopScroll()
        val layoutManager = binding.rcvNotification.layoutManager as LinearLayoutManager
        if (layoutManager.findLastVisibleItemPosition() > 10) {
            // Jump close to the top first so the smooth scroll stays short
            runBlocking {
                async {
                    binding.rcvNotification.scrollToPosition(5)
                }.await()
                async {
                    binding.rcvNotification.smoothScrollToPosition(0)
                }.await()
            }
        } else {
            binding.rcvNotification.smoothScrollToPosition(0)
        }
    }

    /**
     * Routes the tap by type first, then logs SELECT_CONTENT with the type appended to the open
     * key for both analytics values.
     */
    override fun onNotificationItemClicked(notification: Notification) {
        if(!ButtonUtils.isButtonPrevented()){
            filterTypeEvent(notification)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, BundleUtils.getFirebaseAnalytics(Analytics.KEY_PAGE_NOTIFICATION,Analytics.KEY_NOTIFICATION_OPEN+"${notification.type}",Analytics.KEY_NOTIFICATION_OPEN+"${notification.type}"))
        }
    }

    /**
     * Opens the item's webURL through openPromotionDetail; repeat taps are filtered the same way
     * as item taps.
     */
    override fun onNotificationPromotionClicked(notificatin: Notification) {
        if(!ButtonUtils.isButtonPrevented()){
            openPromotionDetail(notificatin)
        }
    }

    /**
     * The menu is requested before the id and position are stored; the menu callback reads
     * idNotificationDelete when it runs.
     */
    override fun onNotificationMoreClicked(notificatin: Notification, position: Int) {
        showMoreMenu()
        idNotificationDelete = notificatin.id
        positionDelete = position
    }

    /**
     * Ids are added only when the item is checked in multi-delete mode. Any other call removes the
     * id, and the count label is updated each time.
     */
    override fun onNotificationDeleteSelect(notificatin: Notification, checked: Boolean) {
        if(checked && isMultiDelete){
            listNotificationDelete.add(notificatin.id)
        }
        else{
            listNotificationDelete.remove(notificatin.id)
        }

        setRemoveCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK answer to NOTIFICATION_UPDATE refetches the list; other codes and results
        // are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestCode.NOTIFICATION_UPDATE -> {
                    viewmodel.fetchingData()
                }
            }
        }
    }

    /**
     * Clears the badge and empties the adapter right away so that old rows disappear. The observer
     * switches the spinner off when the refreshed list arrives, and the scroll listener skips
     * load-more until then.
     */
    override fun onRefresh() {
        removeBadge()
        binding.slNotification.isRefreshing = true
        feedAdapter.setNotificationList(ArrayList())
        feedAdapter.notifyDataSetChanged()
        viewmodel.refreshNotificationList()
    }

    /**
     * Stores the tapped item and its topic ids first. Topic types only ask istockViewModel for
     * availability and are not marked read here. The other listed types navigate and then mark the
     * item read, and unlisted types do nothing.
     */
    private fun filterTypeEvent(notification: Notification){
        this.selectedNotification = notification
        this.topicID = notification.params.webId
        this.topicOwnerID = notification.params.topicOwnerID
        when (notification.type) {
            NotificationConstant.TYPE_UPDATE_TOPIC, NotificationConstant.TYPE_RELATE_TOPIC, NotificationConstant.TYPE_TOPIC_DELETE -> {
                istockViewModel.getIStockAvailable()
            }
            NotificationConstant.TYPE_TALK -> {
                openTalk(notification)
                viewmodel.updateNotiStatus(notification.id)
            }
            NotificationConstant.TYPE_RELATE_ARTICLE -> {
                openArticleDetail(notification)
                viewmodel.updateNotiStatus(notification.id)
            }
            NotificationConstant.TYPE_WELCOME -> {
                openManual()
                viewmodel.updateNotiStatus(notification.id)
            }
            // Switches to the MyStock tab and sets its status filter; the two MyStock branches
            // differ only in the status they pass.
            NotificationConstant.TYPE_MYSTOCK_EXPIRE -> {
                (activity as TabActivity).setSelectTab(Menu.MYSTOCK)
                (activity as TabActivity).changeStatusMyStock(Stock.MYSTOCK_STATUS_NEAR_EXPIRED)
                viewmodel.updateNotiStatus(notification.id)
            }
            NotificationConstant.TYPE_MYSTOCK_PRICE_ERROR,NotificationConstant.TYPE_MYSTOCK_UNCOMPLETE -> {
                (activity as TabActivity).setSelectTab(Menu.MYSTOCK)
                (activity as TabActivity).changeStatusMyStock(Stock.MYSTOCK_STATUS_WAIT_EDIT)
                viewmodel.updateNotiStatus(notification.id)
            }

        }
    }

    private fun openManual() {
        val manualIntent = Intent(context, ManualActivity::class.java)
        startActivity(manualIntent)
    }

    /**
     * All three flags are false, and the screen slides in from the right; a null notification
     * gives null extras.
     */
    private fun openTalk(notification: Notification?) {
        val lookingDetailIntent = Intent(requireActivity(), TopicTalkDetailActivity::class.java)
        sendAnalytics(AnalyticObject("Looking","Press Detail","Notification"))
        lookingDetailIntent.putExtra(Extra.LOOKING_ID, notification?.params?.webId)
        lookingDetailIntent.putExtra(Extra.LOOKING_IS_COMMENT, false)
        lookingDetailIntent.putExtra(Extra.LOOKING_IS_REPLY, false)
        lookingDetailIntent.putExtra(Extra.LOOKING_IS_MENTIONMATCHOFFER, false)
        startActivity(lookingDetailIntent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    /**
     * The web id is sent as TOPIC_ID together with the category id.
     */
    private fun openArticleDetail(notification: Notification?) {
        val detail = Intent(context, ArticleDetailActivity::class.java)
        detail.putExtra(Extra.TOPIC_ID, notification?.params?.webId)
        detail.putExtra(Extra.CATEGORY_ID, notification?.params?.categoryId)
        startActivity(detail)
    }

    private fun openPromotionDetail(notification: Notification?) {
        notification?.let {
            openUrlWeb(it.params.webURL)
        }
    }

    /**
     * Unregisters the receiver registered in onCreate, so broadcasts are handled for the
     * fragment's whole lifetime rather than only while its view exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(notificationReceiver)
    }

    /**
     * Passes the flag straight to the view model's setClearReadFlag.
     */
    fun setReadNotificationFlag(isUpdateRead:Boolean){
        viewmodel.setClearReadFlag(isUpdateRead)
    }

    /**
     * Clears selections and tells the adapter the new mode before flipping the flag. Entering the
     * mode shows the delete bar, disables pull-to-refresh so that a refresh cannot replace the
     * list mid-selection, and shows a count of 0. Leaving hides the bar and enables refresh again.
     */
    private fun showMultiDelete() {
        listNotificationDelete.clear()
        feedAdapter.setMultiSelection(!isMultiDelete)

        isMultiDelete = !isMultiDelete
        if(isMultiDelete){
            binding.line.visibility = View.VISIBLE
            binding.lnDeleteNotification.visibility = View.VISIBLE
            binding.slNotification.isEnabled = false
            setRemoveCount()
        }
        else{
            binding.lnDeleteNotification.visibility = View.GONE
            binding.line.visibility = View.GONE
            binding.slNotification.isEnabled = true
        }
    }

    /**
     * Only the delete menu item acts, and only when a target id has been stored.
     */
    private fun showMoreMenu() {
        showBottomMenuMore(viewmodel.getMoreMenu()) { menuSelect ->
            if (idNotificationDelete != "") {
                if (menuSelect.id == Menu.BOTTOMMENU_DELETE_ID) {
                    showDeleteConfirmDialog()
                }
            }
        }
    }

    /**
     * Fills the format string with the number of checked ids.
     */
    private fun setRemoveCount(){
        binding.apply {
            tvDeleteCount.text = String.format(getString(R.string.notification_delete_count),listNotificationDelete.size)
        }
    }

    /**
     * Confirming discards the selections, unchecks every loaded item and leaves multi-delete mode;
     * declining keeps everything as it is.
     */
    private fun showDialogWarning() {
        TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.notification_warning_title))
            .setBody(getString(R.string.notification_warning_body))
            .setNegativeButtonTitle(getString(R.string.all_not))
            .setPositiveButtonTitle(getString(R.string.all_yes))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    listNotificationDelete.clear()
                    clearDeleteSelected()
                    showMultiDelete()
                }

                override fun onNegativeButtonClicked() {
                }
            }).show()
    }

    /**
     * Only the positive button deletes; negative leaves the mode and selections untouched.
     */
    private fun showDialogConfirm() {
        TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.notification_delete_confirm_title))
            .setNegativeButtonTitle(getString(R.string.all_not))
            .setPositiveButtonTitle(getString(R.string.all_yes))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    deleteMultiNotification()
                }

                override fun onNegativeButtonClicked() {
                }
            }).show()
    }

    /**
     * Changes the items in place and returns the same list. It only sets checks, so items arriving
     * already checked stay checked.
     */
    private fun setSelectedDelete(listNotification : ArrayList<Notification>) : ArrayList<Notification>{
        if(listNotificationDelete.size > 0){
            for (item in listNotification){
                if(listNotificationDelete.contains(item.id)){
                    item.isChecked = true
                }
            }
        }

        return listNotification
    }

    /**
     * Unchecks the adapter's items without notifying the adapter itself; redrawing is left to
     * later calls.
     */
    private fun clearDeleteSelected(){
        feedAdapter.getNotificationList()?.let {
            for (item in it){
                item.isChecked = false
            }
        }
    }

    /**
     * Joins the ids with "||" through MyStockUtils. An empty result sends nothing and keeps the
     * mode on. Otherwise the request is sent, the rows are removed locally at once, and the mode
     * is left.
     */
    private fun deleteMultiNotification(){
        val listDeleteID = MyStockUtils.convertListStringToStringSpace(listNotificationDelete,"||")

        if(listDeleteID != ""){
            viewmodel.deleteNotification(listDeleteID)

            feedAdapter.getNotificationList()?.let {
                val filteredListNotification = ArrayList<Notification>()
                for (item in it){
                    if(!listNotificationDelete.contains(item.id)){
                        filteredListNotification.add(item)
                    }
                }

                feedAdapter.setNotificationList(filteredListNotification)
                feedAdapter.notifyDataSetChanged()
                checkDeletedLoadMore()
                checkNotificationEmpty()
            }
            showMultiDelete()
        }

    }

    /**
     * Example: 10 rows with 3 deleted leaves 7, which is fewer than 9, so another page is
     * requested.
     */
    private fun checkDeletedLoadMore(){
        feedAdapter.getNotificationList()?.let {
            if(it.size < 9){
                viewmodel.getNotificationList()
            }
        }
    }

    /**
     * An empty adapter swaps the list for the empty-state layout; any rows bring the list back.
     */
    private fun checkNotificationEmpty(){
        if(feedAdapter.itemCount <= 0){
            binding.lnEmptyNotification.visibility = View.VISIBLE
            binding.rcvNotification.visibility = View.GONE
        }
        else{
            binding.lnEmptyNotification.visibility = View.GONE
            binding.rcvNotification.visibility = View.VISIBLE
        }
    }

    /**
     * Success does not hide loading itself; the refetch it starts ends in the list observer, which
     * calls hideLoading.
     */
    fun updateDeleteSelectStatus(status: Resource<CommonResponse?>) {
        when (status) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.Success -> {
                viewmodel.fetchingData()
                showToastShort(getString(R.string.all_delete_success))
            }
            is Resource.Error -> {
                hideLoading()
                showToastShort(getString(R.string.topic_dialog_failed))
            }
        }
    }

    /**
     * Deletes only the stored id and does not edit the list locally; the row disappears once the
     * success status triggers a refetch.
     */
    private fun showDeleteConfirmDialog() {
        showDialogWarning(getString(R.string.notification_delete_confirm_title),
            getString(R.string.all_delete_notification_confirm_body),
            "",
            getString(R.string.all_delete_short)) {
            viewmodel.deleteNotification(idNotificationDelete)
        }
    }

}

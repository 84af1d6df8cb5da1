/*
 * Hosts the user's stock pages in a tabbed pager under a collapsing app bar. It adds a
 * create-stock entry point and a footer button for acting on many topics at once. The view model's
 * tab list supplies both the tab titles and the pager's pages, and the activity-wide shared view
 * model pushes in the online status and the notification filters. Public refresh and footer
 * methods act only while the current page is a MyStockMyPostFragment; otherwise they do nothing.
 * Multi-action choices come back through the listener callbacks and launch
 * MyStockMultiActionActivity through TabActivity's result launchers.
 */
package com.rennelin.ui.mystock_v2

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Directory
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.data.AnalyticObject
import com.rennelin.data.mystock_new.OverviewNotification
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.databinding.FragmentMystockNewBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.boost.bottomsheet.BoostChoiceBottomSheetDialog
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostFragment
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.ui.mystockmultiaction_v2.MyStockMultiActionActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.enums.MultiActionType
import com.rennelin.utils.tabAdapter.FragmentTabAdapter
import com.rennelin.utils.topicmystock.MyStockBottomSheetUtils
import com.rennelin.utils.topicmystock.MyStockMultiActionListener
import com.rennelin.utils.topicmystock.TopicUtils
import javax.inject.Inject
import kotlin.math.abs

/**
 * Acts as the tab-selection listener, the MystockInterface overview receiver, the boost-choice
 * listener and the multi-action menu listener, so these dialogs and views call back into this one
 * instance.
 */
class MyStockNewFragment :
    BaseBindingFragment<FragmentMystockNewBinding>(FragmentMystockNewBinding::inflate),
    TabLayout.OnTabSelectedListener,
    MystockInterface, BoostChoiceBottomSheetDialog.BoostChoiceDialogListener,
    MyStockMultiActionListener {

    companion object {

        /**
         * Pager positions used as indexes, which assumes the my-post page comes first in the view
         * model's tab list; TAB_MYPOST also decides when the multi-action footer is shown.
         */
        val TAB_MYPOST: Int = 0
        val TAB_OVERALL: Int = 1

        /**
         * The two values that showMultiButton accepts for multiAction; they pick the footer
         * button's text, style and click behaviour.
         */
        val MULTI_BOOST = "MULTI_BOOST"
        val MULTI_RENEW = "MULTI_RENEW"

        fun newInstance(): MyStockNewFragment {
            return MyStockNewFragment()
        }

    }

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var isAutomateBoost: Boolean = false
    /**
     * Mirrors the shared status; when true, the create intent carries IS_FROM_ONLINE.
     */
    private var isStatusOnline: Boolean = false
    /**
     * Built in onAttach on childFragmentManager, so the pages are child fragments; its page list
     * is filled later by the tab list observer.
     */
    private var mSectionsTabAdapter: FragmentTabAdapter? = null
    /**
     * Scoped to the activity, so status and notification filters are shared with other fragments
     * of the same activity.
     */
    private val shareViewModel: MyStockShareViewModel by activityViewModels()

    /**
     * Starts as MULTI_BOOST, is replaced by showMultiButton and is cleared to null by
     * hideMultiButton.
     */
    private var multiAction: String? = MULTI_BOOST

    @Inject
    lateinit var viewmodel: MyStockNewViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before onCreate, because onCreate already uses the injected
        // viewmodel.
        RenneLinApplication.applicationComponents.inject(this)
        mSectionsTabAdapter = FragmentTabAdapter(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        context?.let {
            // Skipped when no context is attached, in which case the view model is never
            // initialised for this instance.
            viewmodel.initMyStock(context = it)
        }

    }

    override fun initView() {
        context?.let {
            activity?.let { context ->
                FirebaseAnalytics.getInstance(it)
                    .setCurrentScreen(context, MyStockNewFragment::class.java.simpleName, null)
            }
        }

        // Two-way sync: the page listener moves the tab indicator on swipes, and this fragment, as
        // tab listener, moves the pager on tab taps.
        binding.tabMyStock.tabMode = TabLayout.MODE_FIXED
        binding.tabMyStock.tabGravity = TabLayout.GRAVITY_FILL
        binding.vpMyStock.adapter = mSectionsTabAdapter
        binding.vpMyStock.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabMyStock
            )
        )
        binding.tabMyStock.addOnTabSelectedListener(this)

        // Only the two extremes change visibility. With totalScrollRange 200, an offset of -200
        // (fully collapsed) hides the title and create card and an offset of 0 shows them again;
        // offsets in between leave them as they were.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            when {
                abs(verticalOffset) == binding.appBar.totalScrollRange -> {
                    binding.lnToolbarTitle.visibility = View.GONE
                    binding.cvCreateStock.visibility = View.GONE
                }
                verticalOffset == 0 -> {
                    binding.lnToolbarTitle.visibility = View.VISIBLE
                    binding.cvCreateStock.visibility = View.VISIBLE
                }
            }
        }

        binding.lnCreateStock.setOnClickListener {
            // Taps are ignored whenever ButtonUtils.isButtonPrevented returns true.
            if (!ButtonUtils.isButtonPrevented()) {
                FirebaseCrashlytics.getInstance().log("CreateMyStock From MyStockNewFragment")
                sendAnalytics(
                    AnalyticObject(
                        "Create Stock",
                        "From Page",
                        "MyStock Page"
                    )
                )
                // One intent is built per tap; the dialog listeners capture it and set
                // MYSTOCK_USELASTSESSION only once the user picks, so the choice decides the
                // extra.
                val intent = Intent(
                    activity,
                    MyStockCreateActivity::class.java
                )
                intent.putExtra(Extra.MYSTOCK_MODE, Stock.MODE_CREATE)
                if (isStatusOnline) {
                    intent.putExtra(Extra.IS_FROM_ONLINE, true)
                }
                // With a saved session the user picks: continue sends true, create new sends
                // false; with no session the intent goes out at once with false.
                if (viewmodel.haveLastSession()) {
                    TwoOptionDialog(requireContext())
                        .setTitle(getString(R.string.mystock_dialog_continuelastsession_title))
                        .setBody(getString(R.string.mystock_dialog_continuelastsession_body))
                        .setPositiveButtonTitle(getString(R.string.mystock_dialog_create_continue))
                        .setNegativeButtonTitle(getString(R.string.mystock_dialog_create_new))
                        .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                            override fun onNegativeButtonClicked() {
                                intent.putExtra(Extra.MYSTOCK_USELASTSESSION, false)
                                (requireActivity() as TabActivity).tabResultCreateFirst.launch(
                                    intent
                                )
                                firebaseAnalytics.logEvent(
                                    FirebaseAnalytics.Event.SELECT_CONTENT,
                                    BundleUtils.getFirebaseAnalytics(
                                        Analytics.KEY_PAGE_MYSTOCK,
                                        Analytics.KEY_MYSTOCK_NEWTOPIC_CREATENEW,
                                        Analytics.KEY_MYSTOCK_NEWTOPIC_CREATENEW
                                    )
                                )
                            }

                            override fun onPositiveButtonClicked(itemId: Int?) {
                                intent.putExtra(Extra.MYSTOCK_USELASTSESSION, true)
                                (requireActivity() as TabActivity).tabResultCreateFirst.launch(
                                    intent
                                )
                                firebaseAnalytics.logEvent(
                                    FirebaseAnalytics.Event.SELECT_CONTENT,
                                    BundleUtils.getFirebaseAnalytics(
                                        Analytics.KEY_PAGE_MYSTOCK,
                                        Analytics.KEY_MYSTOCK_NEWTOPIC_CONTINUE,
                                        Analytics.KEY_MYSTOCK_NEWTOPIC_CONTINUE
                                    )
                                )
                            }
                        }).show()
                } else {
                    intent.putExtra(Extra.MYSTOCK_USELASTSESSION, false)
                    (requireActivity() as TabActivity).tabResultCreateFirst.launch(intent)
                    firebaseAnalytics.logEvent(
                        FirebaseAnalytics.Event.SELECT_CONTENT,
                        BundleUtils.getFirebaseAnalytics(
                            Analytics.KEY_PAGE_MYSTOCK,
                            Analytics.KEY_MYSTOCK_NEWTOPIC,
                            Analytics.KEY_MYSTOCK_NEWTOPIC
                        )
                    )
                }
                // Logged on every accepted tap, at tap time, whichever branch ran, so the
                // no-session path sends this event twice and the dialog path sends it before the
                // user chooses.
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_MYSTOCK,
                        Analytics.KEY_MYSTOCK_NEWTOPIC,
                        Analytics.KEY_MYSTOCK_NEWTOPIC
                    )
                )
            }
        }

        // showMultiButton later replaces this listener with one that matches the current
        // multiAction.
        binding.cvMultiActionBtn.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                openMultiActionDialog()
            }
        }

        // The app bar can't be dragged by touching it directly; see setScrollable.
        setScrollable(binding.appBar, false)

    }

    /**
     * Forwards to the page at the current pager position, and only when that page is
     * MyStockMyPostFragment.
     */
    fun refreshTopic(topicID: String) {
        mSectionsTabAdapter?.getItem(binding.vpMyStock.currentItem)?.let {
            if (it is MyStockMyPostFragment) {
                it.refreshTopic(topicID)
            }
        }
    }

    /**
     * changePage true resets the page to the given status filter (all by default); false only
     * reloads it with its current state.
     */
    fun refreshTab(changePage: Boolean = false, status: String = Stock.MYSTOCK_STATUS_ALL) {
        if (changePage) {
            val fragment = mSectionsTabAdapter?.getItem(binding.vpMyStock.currentItem)
            fragment?.let {
                if (it is MyStockMyPostFragment) {
                    it.resetDefault(status = status)
                }
            }
        } else {
            val fragment = mSectionsTabAdapter?.getItem(binding.vpMyStock.currentItem)
            fragment?.let {
                if (it is MyStockMyPostFragment) {
                    it.onRefresh()
                }
            }
        }
    }

    /**
     * Passes one topic's new status and group list to the current my-post page.
     */
    fun refreshTab(topicID: String, topicStatus: Int, groupList: String?) {
        val fragment = mSectionsTabAdapter?.getItem(binding.vpMyStock.currentItem)
        fragment?.let {
            if (it is MyStockMyPostFragment) {
                it.refreshTopic(topicID, topicStatus, groupList)
            }
        }
    }

    /**
     * Reuses the existing AppBarLayout.Behavior when there is one, or makes a new one. The drag
     * callback always returns the fixed scrollable flag, and the behavior is assigned back so the
     * layout params hold it.
     */
    private fun setScrollable(appBarLayout: AppBarLayout, scrollable: Boolean) {
        val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        val lpBehavior = if (behavior is AppBarLayout.Behavior) {
            behavior
        } else {
            AppBarLayout.Behavior()
        }
        lpBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return scrollable
            }
        })
        layoutParams.behavior = lpBehavior
    }

    override fun initObservable() {
        // Null lists are ignored. Tabs are added only while the tab layout is empty, so later
        // emissions don't duplicate tabs, but the adapter's page list is replaced and refreshed on
        // every emission.
        viewmodel.mystockTabListLiveData.observe(this) {
            if (it != null) {
                if (binding.tabMyStock.tabCount <= 0) {
                    for (item in it) {
                        binding.tabMyStock.addTab(
                            binding.tabMyStock.newTab().setText(item.first)
                        )
                    }
                    // Runs after the tabs exist, because it walks their views.
                    changeTabsFont(binding.tabMyStock)
                }
                mSectionsTabAdapter?.fragmentPageList = it
                mSectionsTabAdapter?.notifyDataSetChanged()
            }
        }
        shareViewModel.statusLiveData.observe(this) {
            it?.let {
                setStatus(status = it)
            }
        }
        shareViewModel.mentionMatchLiveData.observe(this) {
            it?.let {
                setMentionMatchIcon(it)
            }
        }
    }


    /**
     * Any status other than MYSTOCK_STATUS_ONLINE sets the flag to false.
     */
    private fun setStatus(status: String?) {
        isStatusOnline = false
        if (status == Stock.MYSTOCK_STATUS_ONLINE) {
            isStatusOnline = true
        }
    }

    /**
     * Walks the TabLayout's first child (the tab strip), then each tab view's children, and gives
     * every TextView the regular font from assets without all-caps. The typeface is loaded again
     * for each TextView from Directory.font plus the font name resource.
     */
    private fun changeTabsFont(tablayout: TabLayout) {
        val vg = tablayout.getChildAt(0) as ViewGroup
        val tabsCount: Int = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab: ViewGroup = vg.getChildAt(j) as ViewGroup
            val tabChildCount: Int = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild: View = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    val typeface = Typeface.createFromAsset(
                        context?.assets,
                        Directory.font + context?.getString(R.string.font_th_new_regular)
                    )
                    tabViewChild.setTypeface(typeface, Typeface.NORMAL)
                    tabViewChild.isAllCaps = false
                }
            }
        }
    }

    /**
     * Always switches to the my-post tab with animation, then turns the notification type, read
     * through a string template, into a status filter on the shared view model. Types other than
     * wait-edit and near-expired only switch the tab.
     */
    override fun getItemNotificationOverview(item: OverviewNotification) {
        binding.vpMyStock.setCurrentItem(TAB_MYPOST, true)
        when ("${item.overviewNotificationType}") {
            Stock.MYSTOCK_OVERVIEW_NOTIFICATION_WAIT_EDIT -> {
                shareViewModel.setNotificationStatus(Stock.MYSTOCK_STATUS_WAIT_EDIT)
            }
            Stock.MYSTOCK_OVERVIEW_NOTIFICATION_NEAR_EXPIRED -> {
                shareViewModel.setNotificationStatus(Stock.MYSTOCK_STATUS_NEAR_EXPIRED)
            }
        }
    }

    private fun setMentionMatchIcon(count: Long) {
    }

    fun isAutomateBoost(bool: Boolean) {
        isAutomateBoost = bool
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * Keeps the pager on the tapped tab. Only the my-post tab shows the multi-action footer; any
     * other tab hides both it and the scroll-to-top button.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.vpMyStock.currentItem = tab.position
        when (tab.position) {
            TAB_MYPOST -> binding.lnMultiActionBtn.visibility = View.VISIBLE
            else -> {
                binding.lnScrollToTop.visibility = View.GONE
                binding.lnMultiActionBtn.visibility = View.GONE
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Reads the pager position, which the tab listeners keep equal to the selected tab.
     */
    fun getTabPosition(): Int {
        return binding.vpMyStock.currentItem
    }

    fun expandToolbar() {
        binding.appBar.setExpanded(true)
    }

    /**
     * Opens a bottom sheet with this fragment as listener, so the picked entry returns through
     * onMultiActionSelected.
     */
    private fun openMultiActionDialog() {
        MyStockBottomSheetUtils.multiActionMenu(
            fragment = this,
            fragmentManager = parentFragmentManager,
            listItem = MultiActionType.getMenu(requireContext())
        )
    }

    /**
     * Stores the action, then restyles and re-binds the footer button only while the current page
     * is my-post. An action other than the two constants leaves the button as it is but still
     * slides the footer in.
     */
    fun showMultiButton(animate: Boolean, action: String) {
        this.multiAction = action
        val fragment = mSectionsTabAdapter?.getItem(binding.vpMyStock.currentItem)
        fragment?.let { frag ->
            if (frag is MyStockMyPostFragment) {
                if (multiAction == MULTI_BOOST) {
                    binding.cvMultiActionBtn.hideIcon()
                    binding.cvMultiActionBtn.setText(getString(R.string.all_multiboost_and_extend))
                    binding.cvMultiActionBtn.setBackGroundColor(android.R.color.transparent)
                    binding.cvMultiActionBtn.setBackGroundDrawable(R.drawable.bg_gradient_btn_choose_lang)
                    // Boost mode uses the generic menu, which offers boost or extend.
                    binding.cvMultiActionBtn.setOnClickListener {
                        if (!ButtonUtils.isButtonPrevented()) {
                            openMultiActionDialog()
                        }
                    }
                } else if (multiAction == MULTI_RENEW) {
                    binding.cvMultiActionBtn.setText(getString(R.string.all_multirenew))
                    binding.cvMultiActionBtn.setIcon(R.drawable.ic_renew)
                    binding.cvMultiActionBtn.setBackGroundColor(R.color.note_blue)
                    binding.cvMultiActionBtn.setOnClickListener {
                        if (!ButtonUtils.isButtonPrevented()) {
                            sendAnalytics(
                                AnalyticObject(
                                    "MyStock",
                                    "Open Multiple Renew"
                                )
                            )
                            // Renew works on expired topics; the launcher result goes to
                            // TabActivity's tabResultMultiAction.
                            val intent = Intent(
                                context,
                                MyStockMultiActionActivity::class.java
                            ).putExtra(
                                Extra.TOPIC_STATUS,
                                Stock.MYSTOCK_STATUS_EXPIRED
                            ).putExtra(
                                Extra.TOPIC_MULTI_ACTION_TYPE,
                                "MULTI_ACTION_RENEW"
                            )
                            (requireActivity() as TabActivity).tabResultMultiAction.launch(intent)
                        }
                    }
                }
                // Slides the footer back to its resting place over 200 ms; this path changes only
                // the translation and leaves visibility as it is.
                if (animate) { // animation slide up
                    binding.lnFooter.animate().translationY(0f)
                        .setInterpolator(DecelerateInterpolator(2f))
                        .setDuration(200L)
                        .start()
                } else {
                    // The instant path makes the button visible and snaps the footer into place
                    // with a 1 ms animation.
                    binding.lnMultiActionBtn.visibility = View.VISIBLE
                    binding.lnFooter.animate().translationY(0f)
                        .setInterpolator(DecelerateInterpolator(2f))
                        .setDuration(1)
                        .start()
                }
            }
        }
    }

    /**
     * Clears multiAction, then acts only while the current page is my-post. The animated path
     * slides the footer down by the button's height, so a 120 px button gives translationY 120
     * over 100 ms. The instant path sets the button to GONE and resets the translation to 0.
     */
    fun hideMultiButton(animate: Boolean) {
        multiAction = null
        val fragment = mSectionsTabAdapter?.getItem(binding.vpMyStock.currentItem)
        fragment?.let { frag ->
            if (frag is MyStockMyPostFragment) {
                if (animate) { // animation slide down
                    binding.lnFooter.animate()
                        .translationY(binding.lnMultiActionBtn.height.toFloat())
                        .setInterpolator(AccelerateInterpolator(2f))
                        .setDuration(100L)
                        .start()
                } else {
                    binding.lnMultiActionBtn.visibility = View.GONE
                    binding.lnFooter.animate().translationY(0f)
                        .setInterpolator(AccelerateInterpolator(2f))
                        .setDuration(1)
                        .start()
                }
            }
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnScrollToTopListener {
        fun onScrollToTopClicked()
    }

    /**
     * Replaces the click listener on every call. A tap hides the button before calling back, so
     * the caller must call showScrollToTop again to show it.
     */
    fun showScrollToTop(callback: OnScrollToTopListener) {
        val fragment = mSectionsTabAdapter?.getItem(binding.vpMyStock.currentItem)
        fragment?.let {
            if (it is MyStockMyPostFragment) {
                binding.lnScrollToTop.visibility = View.VISIBLE
                binding.ivScrollToTop.setOnClickListener {
                    if (!ButtonUtils.isButtonPrevented()) {
                        binding.lnScrollToTop.visibility = View.GONE
                        callback.onScrollToTopClicked()
                    }
                }
            }
        }
    }

    fun hideScrollToTop() {
        val fragment = mSectionsTabAdapter?.getItem(binding.vpMyStock.currentItem)
        fragment?.let {
            if (it is MyStockMyPostFragment) {
                binding.lnScrollToTop.visibility = View.GONE
            }
        }
    }

    override fun onSettingAutomateBoost(
        autoBoostType: Int,
        isPreviewSummary: Boolean,
        topicAutoBoost: TopicAutoBoost?
    ) {
    }

    /**
     * Sends online topics to the multi-action screen in automate-boost mode, passing the chosen
     * type under the "autoboost" key.
     */
    override fun onMultiSettingAutomateBoost(autoBoostType: Int) {
        sendAnalytics(
            AnalyticObject(
                "MyStock",
                "Open Multiple Boost"
            )
        )
        val intent = Intent(
            context,
            MyStockMultiActionActivity::class.java
        ).putExtra(
            Extra.TOPIC_STATUS,
            Stock.MYSTOCK_STATUS_ONLINE
        ).putExtra(
            Extra.TOPIC_MULTI_ACTION_TYPE,
            "MULTI_ACTION_AUTOMATE_BOOST"
        ).putExtra(
            "autoboost",
            autoBoostType
        )
        (requireActivity() as TabActivity).tabResultMultiAction.launch(intent)
    }

    /**
     * Sends online topics to the multi-action screen in immediate boost mode.
     */
    override fun onBoostNow(isMultiAction: Boolean) {
        sendAnalytics(
            AnalyticObject(
                "MyStock",
                "Open Multiple Boost"
            )
        )
        val intent = Intent(
            context,
            MyStockMultiActionActivity::class.java
        ).putExtra(
            Extra.TOPIC_STATUS,
            Stock.MYSTOCK_STATUS_ONLINE
        ).putExtra(
            Extra.TOPIC_MULTI_ACTION_TYPE,
            "MULTI_ACTION_BOOST"
        )
        (requireActivity() as TabActivity).tabResultMultiAction.launch(intent)
    }

    override fun onMultiActionMenuClose() {
    }

    /**
     * Compares against enum ordinals, so the menu's type values must follow MultiActionType's
     * order. Boost opens the boost choice dialog with this fragment as listener, so the user's
     * choice returns through onBoostNow or onMultiSettingAutomateBoost. Extend goes straight to
     * the multi-action screen for online topics. Any other value does nothing.
     */
    override fun onMultiActionSelected(type: Int) {
        if (type == MultiActionType.MULTIACTION_BOOST.ordinal) {
            TopicUtils.openBoostChoiceDialog(
                parentFragmentManager,
                this,
                isMulti = true
            )
        } else if (type == MultiActionType.MULTIACTION_EXTEND.ordinal) {
            sendAnalytics(
                AnalyticObject(
                    "MyStock",
                    "Open Multiple Extend"
                )
            )
            val intent = Intent(
                context,
                MyStockMultiActionActivity::class.java
            ).putExtra(
                Extra.TOPIC_STATUS,
                Stock.MYSTOCK_STATUS_ONLINE
            ).putExtra(
                Extra.TOPIC_MULTI_ACTION_TYPE,
                "MULTI_ACTION_EXTEND"
            )
            (requireActivity() as TabActivity).tabResultMultiAction.launch(intent)
        }
    }
}

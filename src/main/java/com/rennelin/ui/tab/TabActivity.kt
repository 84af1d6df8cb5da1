package com.rennelin.ui.tab

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.constant.Menu
import com.rennelin.constant.Notification
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.data.TabMenu
import com.rennelin.databinding.ActivityTabBinding
import com.rennelin.di.components.DaggerTabComponents
import com.rennelin.di.module.TabModule
import com.rennelin.dialog.freemium.FreemiumDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.reuse.agreement.AgreementDialogFragment
import com.rennelin.reuse.webview.WebViewActivity
import com.rennelin.ui.account.TopicAccountFragment
import com.rennelin.ui.account.manual.ManualActivity
import com.rennelin.ui.articledetail.ArticleDetailActivity
import com.rennelin.ui.home.HomeFragment
import com.rennelin.ui.messagechat.MessageChatActivity
import com.rennelin.ui.messagefeed.MessageFeedFragment
import com.rennelin.ui.mystock_v2.MyStockNewFragment
import com.rennelin.ui.mystock_v2.MyStockShareViewModel
import com.rennelin.ui.notificationfeed.NotificationFeedFragment
import com.rennelin.ui.topictalk.TopicTalkFeedFragment
import com.rennelin.ui.topictalkdetail.TopicTalkDetailActivity
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.ext.isGPSEnable
import com.rennelin.utils.ext.turnOnGPS
import com.rennelin.viewmodel.ApplicationSettingViewModel

import javax.inject.Inject

/**
 * The main screen: six tabs (Menu.HOME to Menu.MORE) in a pager that does not swipe, their
 * badges, and the routing of a push the user opened. The hosted fragments reach it by casting
 * their activity, so it must stay their only host.
 */
class TabActivity : BaseLifeCycleActivity() {

    @Inject
    lateinit var viewPagerAdapter: ViewPagerAdapter

    @Inject
    lateinit var tabViewModel: TabViewModel

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var applicationSettingViewModel: ApplicationSettingViewModel

    private val binding: ActivityTabBinding by lazy {
        ActivityTabBinding.inflate(layoutInflater)
    }

    private val myStockShareViewModel: MyStockShareViewModel by lazy {
        ViewModelProvider(this).get(MyStockShareViewModel::class.java)
    }

    private val menuList = ArrayList<TabMenu>()
    private lateinit var homeFragment: HomeFragment
    private lateinit var myStockNewFragment: MyStockNewFragment
    private lateinit var topicTalkFeedFragment: TopicTalkFeedFragment
    private lateinit var messageFeedFragment: MessageFeedFragment
    private lateinit var notificationFeedFragment: NotificationFeedFragment
    private lateinit var topicAccountFragment: TopicAccountFragment

    private var agreementDialogFragment: AgreementDialogFragment? = null

    /**
     * Create (from Home and My Stock) returns here: a published or drafted post offers to open
     * its list, an edit refreshes its card. HomeFragment calls it as getTabResultCreateFirst().
     */
    @get:JvmName("tabResultCreateFirstLauncher")
    val tabResultCreateFirst: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMyStockCreateResult(it)
        }

    /**
     * Boost, extend and renew of several posts: "refresh tab" reloads the My Stock list.
     */
    val tabResultMultiAction: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data?.getBooleanExtra("refresh tab", false) == true) {
                getMyStockNewFragment().refreshTab()
            }
        }

    /**
     * Edit of a post from My Stock; the result is read like a create result.
     */
    val tabResultCreateOrReuse: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMyStockCreateResult(it)
        }

    fun getTabResultCreateFirst(): ActivityResultLauncher<Intent> = tabResultCreateFirst

    /**
     * "feature_tab" comes from the push service while the app is in front, with the notification
     * type under TAB.
     */
    private val tabReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getStringExtra(Extra.TAB)) {
                Notification.TYPE_MESSAGE -> setBadgeTab(Menu.CHAT)
                Notification.TYPE_RELATE_TOPIC, Notification.TYPE_UPDATE_TOPIC,
                Notification.TYPE_ORGANIZE, Notification.TYPE_TALK,
                Notification.TYPE_RELATE_ARTICLE -> setBagdeTabNotification()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tab component fills this class's fields; super.onCreate fills the base ones again
        // from the application component.
        DaggerTabComponents.builder()
            .tabModule(TabModule(supportFragmentManager, application))
            .applicationComponents(RenneLinApplication.applicationComponents)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        tabViewModel.setTutorialPassed()
        setupTabMenu(intent)
        setupObserver()

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(tabReceiver, IntentFilter(com.rennelin.constant.IntentFilter.TAB))

        // A recreated activity has already handled its push.
        if (savedInstanceState == null) {
            handleAppNotification(intent)
        }
        tabViewModel.fetchUnread()
        applicationSettingViewModel.checkAcceptAgreement()
        tabViewModel.checkFreemiumAlert()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            setIntent(it)
            handleAppNotification(it)
        }
    }

    override fun onResume() {
        super.onResume()
        RenneLinApplication.mainActivity = this
        // Flags the push service stored while the app was in the background.
        for (menu in tabViewModel.getLocalUnreadMenuList()) {
            if (menu == Menu.NOTIFICATION) setBagdeTabNotification() else setBadgeTab(menu)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tabReceiver)
        agreementDialogFragment?.let {
            if (it.isAdded) it.dismissAllowingStateLoss()
        }
        if (RenneLinApplication.mainActivity == this) {
            RenneLinApplication.mainActivity = null
        }
        super.onDestroy()
    }

    private fun setupTabMenu(intent: Intent?) {
        homeFragment = HomeFragment.newInstance()
        myStockNewFragment = MyStockNewFragment.newInstance()
        topicTalkFeedFragment = TopicTalkFeedFragment.newInstance("", "")
        messageFeedFragment = MessageFeedFragment()
        // A push about a listing opens the feed with the topic, which checks that it is still
        // there.
        notificationFeedFragment = if (isTopicNotification(intent)) {
            NotificationFeedFragment.newInstance(
                intent?.getStringExtra(Extra.TOPIC_ID) ?: "",
                intent?.getStringExtra(Extra.TOPIC_OWNER_ID) ?: "",
                true
            )
        } else {
            NotificationFeedFragment.newInstance()
        }
        topicAccountFragment = TopicAccountFragment.newInstance()

        menuList.clear()
        menuList.add(TabMenu(Menu.HOME, getString(R.string.tab_home), R.drawable.ic_tab_home, homeFragment))
        menuList.add(TabMenu(Menu.MYSTOCK, getString(R.string.tab_mystock), R.drawable.ic_tab_mystock, myStockNewFragment))
        menuList.add(TabMenu(Menu.TALK, getString(R.string.tab_talk), R.drawable.ic_tab_talk, topicTalkFeedFragment))
        menuList.add(TabMenu(Menu.CHAT, getString(R.string.tab_chat), R.drawable.ic_tab_chat, messageFeedFragment))
        menuList.add(TabMenu(Menu.NOTIFICATION, getString(R.string.tab_notification), R.drawable.ic_tab_notification, notificationFeedFragment))
        menuList.add(TabMenu(Menu.MORE, getString(R.string.tab_more), R.drawable.ic_tab_more, topicAccountFragment))

        viewPagerAdapter.setMenuList(menuList)
        binding.viewpager.adapter = viewPagerAdapter
        binding.tablayout.setupWithViewPager(binding.viewpager)
        for ((index, menu) in menuList.withIndex()) {
            binding.tablayout.getTabAt(index)?.apply {
                text = menu.name
                setIcon(menu.icon)
            }
        }
        setImageTabView()
        setupToolbar(Menu.HOME)

        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onMenuSelected(menuList[tab.position].id)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                onMenuReselected(menuList[tab.position].id)
            }
        })
    }

    private fun setupObserver() {
        tabViewModel.unreadNotificationLiveData.observe(this, TabActivityObserver { count ->
            if (count > 0) setBagdeTabNotification()
        })
        tabViewModel.unreadMessageLiveData.observe(this, TabActivityObserver { count ->
            if (count > 0) setBadgeTab(Menu.CHAT) else removeBadgeTab(Menu.CHAT)
        })
        applicationSettingViewModel.getAgreementUpdateObservable().observe(this, TabActivityObserver {
            showAgreementDialog(it.isNew && !it.isAccept)
        })
        tabViewModel.freemiumAlertLiveData.observe(this, TabActivityObserver { messageList ->
            FreemiumDialog.newInstance(messageList).show(supportFragmentManager, "FREEMIUM")
        })
    }

    /**
     * The tab's own fragment decides its toolbar; the chat and notification lists have none, so
     * the shared one shows their title.
     */
    private fun setupToolbar(menu: Int) {
        binding.toolbar.ivLeftIcon.visibility = View.GONE
        binding.toolbar.ivTalkMentionMatch.visibility = View.GONE
        binding.toolbar.lnMyWeb.visibility = View.GONE
        binding.toolbar.tvToolbarLeft.visibility = View.GONE
        when (menu) {
            Menu.CHAT, Menu.NOTIFICATION -> {
                binding.toolbar.root.visibility = View.VISIBLE
                binding.toolbar.tvToolbarTitle.text = menuList[getMenuPosition(menu)].name
            }
            else -> binding.toolbar.root.visibility = View.GONE
        }
    }

    private fun onMenuSelected(menu: Int) {
        setupToolbar(menu)
        tabViewModel.clearLocalUnread(menu)
        when (menu) {
            Menu.CHAT -> removeBadgeTab(Menu.CHAT)
            Menu.NOTIFICATION -> {
                val fragment = getNotificationFeedFragment()
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    fragment.setReadNotificationFlag(true)
                }
                removeBagdeTabNotification()
                tabViewModel.clearUnreadNotification()
            }
            // More loads the profile again each time it is shown (the balance may have changed); a More not yet made loads it itself
            Menu.MORE -> getTabFragment(topicAccountFragment).let {
                if (it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) it.refreshTab()
            }
        }
    }

    /**
     * A second tap on the open tab takes its list back to the top.
     */
    private fun onMenuReselected(menu: Int) {
        when (menu) {
            Menu.MYSTOCK -> getMyStockNewFragment().let {
                if (it.view != null) it.expandToolbar()
            }
            Menu.TALK -> getTopicTalkFeedFragment().let {
                if (it.view != null) it.pageScrollToTop()
            }
        }
    }

    /**
     * Opens the tab of a Menu id. isOnline opens My Stock on its online posts.
     */
    fun setSelectTab(menu: Int, isOnline: Boolean = false) {
        val position = getMenuPosition(menu)
        if (position < 0) return
        // The tab follows the pager through the listener setupWithViewPager added.
        binding.viewpager.currentItem = position
        if (menu == Menu.MYSTOCK && isOnline) {
            changeStatusMyStock(Stock.MYSTOCK_STATUS_ONLINE)
        }
    }

    /**
     * Sets the status filter of My Stock's post list. The shared view model keeps the value, so
     * a list that is not built yet takes it when it is.
     */
    fun changeStatusMyStock(status: String) {
        myStockShareViewModel.setNotificationStatus(status)
    }

    /**
     * After a post was saved: yes opens My Stock on the post's status, not now refreshes the list.
     */
    fun showDialogToPageOnline(title: String, body: String, status: String) {
        TwoOptionDialog(this)
            .setTitle(title)
            .setBody(body)
            .setPositiveButtonTitle(getString(R.string.all_yes))
            .setNegativeButtonTitle(getString(R.string.all_not_now))
            .setOnTwoOptionListener(OnlineDialogListener(getMyStockNewFragment(), this, status))
            .show()
    }

    /**
     * Shows the member's avatar as the More tab's icon; without one the tab keeps its own icon.
     */
    fun setImageTabView() {
        val tab = binding.tablayout.getTabAt(getMenuPosition(Menu.MORE)) ?: return
        val avatar = tabViewModel.getUserProfile()?.memAvatar
        if (avatar.isNullOrEmpty()) {
            tab.setIcon(R.drawable.ic_tab_more)
            return
        }
        // The material tab icon size, 24dp.
        val size = (24 * resources.displayMetrics.density).toInt()
        Glide.with(this)
            .load(avatar)
            .apply(RequestOptions.circleCropTransform())
            .into(object : CustomTarget<Drawable>(size, size) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    tab.icon = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * The number of new mention matches on the Looking tab; zero removes the badge.
     */
    fun setNotificationTabLooking(count: Int) {
        if (count > 0) {
            getBadge(Menu.TALK)?.apply {
                number = count
                isVisible = true
            }
        } else {
            removeBadgeTab(Menu.TALK)
        }
    }

    /**
     * Back from a Looking screen: the Looking tab is seen, and the unread counters are read again.
     */
    fun lookingUpdateTabInfo() {
        tabViewModel.clearLocalUnread(Menu.TALK)
        tabViewModel.fetchUnread()
    }

    fun refreshUnreadNotification() {
        tabViewModel.fetchUnread()
    }

    fun setBagdeTabNotification() {
        setBadgeTab(Menu.NOTIFICATION)
    }

    fun removeBagdeTabNotification() {
        removeBadgeTab(Menu.NOTIFICATION)
        tabViewModel.clearLocalUnread(Menu.NOTIFICATION)
    }

    private fun setBadgeTab(menu: Int) {
        getBadge(menu)?.apply {
            clearNumber()
            isVisible = true
        }
    }

    private fun removeBadgeTab(menu: Int) {
        binding.tablayout.getTabAt(getMenuPosition(menu))?.removeBadge()
    }

    private fun getBadge(menu: Int) =
        binding.tablayout.getTabAt(getMenuPosition(menu))?.orCreateBadge?.apply {
            backgroundColor = ContextCompat.getColor(this@TabActivity, R.color.all_red)
        }

    private fun getMenuPosition(menu: Int): Int = menuList.indexOfFirst { it.id == menu }

    /**
     * After a recreation the pager shows the fragments the FragmentManager restored, not the ones
     * built in onCreate, so the live instance is looked up first.
     */
    private inline fun <reified T : Fragment> getTabFragment(built: T): T =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull() ?: built

    private fun getMyStockNewFragment() = getTabFragment(myStockNewFragment)

    private fun getTopicTalkFeedFragment() = getTabFragment(topicTalkFeedFragment)

    private fun getNotificationFeedFragment() = getTabFragment(notificationFeedFragment)

    private fun onMyStockCreateResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val topicID = data.getStringExtra(Extra.TOPIC_ID)
        if (data.getStringExtra(Extra.MYSTOCK_MODE) == Extra.ACTION_UPDATE) {
            if (!topicID.isNullOrEmpty()) {
                getMyStockNewFragment().refreshTopic(topicID)
            }
            return
        }
        when (data.getStringExtra(Extra.MYSTOCK_POST_TYPE)) {
            Stock.STATUS_PUBLISH -> showDialogToPageOnline(
                getString(R.string.mystock_create_post_title_success),
                getString(R.string.mystock_create_post_body_success),
                Stock.MYSTOCK_STATUS_ONLINE
            )
            Stock.STATUS_DRAFT -> showDialogToPageOnline(
                getString(R.string.mystock_create_post_title_success),
                getString(R.string.mystock_create_post_body_success),
                Stock.MYSTOCK_STATUS_DRAFT
            )
        }
    }

    /**
     * Reuse from My Stock and edit through TopicUtils start the wizard on this activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RequestCode.MYSTOCK_REUSE, RequestCode.MYSTOCK_CREATE ->
                onMyStockCreateResult(ActivityResult(resultCode, data))
            // Settings changed the language: the tabs come back in it (the locale is applied in attachBaseContext)
            RequestCode.SETTING ->
                if (data?.getBooleanExtra(Extra.LANGUAGE_HAS_UPDATE, false) == true) recreate()
        }
    }

    /**
     * Home asks for the location on this activity; once it is granted the GPS is asked for too,
     * so the next tap on "near me" opens the map.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permission.LOCATION && permissionUtils.hasPermissions(this, Permission.LOCATION)) {
            if (!isGPSEnable()) turnOnGPS()
        }
    }

    private fun showAgreementDialog(isShow: Boolean) {
        if (!isShow || agreementDialogFragment?.isAdded == true) return
        agreementDialogFragment = AgreementDialogFragment.newInstance()
            .setCloseButton(false)
            .setOnAgreementDialogListener(object : AgreementDialogFragment.OnAgreementDialogListener {
                override fun onAccept() {
                    applicationSettingViewModel.acceptAgreement(true)
                }

                override fun onCancel() {
                    applicationSettingViewModel.acceptAgreement(false)
                }
            })
        agreementDialogFragment?.show(supportFragmentManager, "AGREEMENT")
    }

    private fun isTopicNotification(intent: Intent?): Boolean {
        if (intent?.getBooleanExtra(Extra.FROM_APP_NOTIFICATION, false) != true) return false
        return when (intent.getStringExtra(Extra.NOTIFICATION_TYPE)) {
            Notification.TYPE_UPDATE_TOPIC, Notification.TYPE_RELATE_TOPIC,
            Notification.TYPE_TOPIC_DELETE -> true
            else -> false
        }
    }

    /**
     * A push the user opened (from Splash or the push service) goes where its row in the
     * notification feed would go; its notification is marked read.
     */
    private fun handleAppNotification(intent: Intent) {
        if (!intent.getBooleanExtra(Extra.FROM_APP_NOTIFICATION, false)) return
        intent.putExtra(Extra.FROM_APP_NOTIFICATION, false)

        val notificationID = intent.getStringExtra(Extra.NOTIFICATION_ID) ?: ""
        if (notificationID.isNotEmpty()) {
            tabViewModel.updateNotificationRead(notificationID)
        }
        val topicID = intent.getStringExtra(Extra.TOPIC_ID) ?: ""

        when (intent.getStringExtra(Extra.NOTIFICATION_TYPE)) {
            Notification.TYPE_MESSAGE -> {
                setSelectTab(Menu.CHAT)
                val chatIntent = Intent(this, MessageChatActivity::class.java)
                chatIntent.putExtra(Extra.QUICK_CHAT_MSG, intent.getStringExtra(Extra.QUICK_CHAT_MSG) ?: "")
                chatIntent.putExtra(Extra.RECEIVER_ID, intent.getStringExtra(Extra.RECEIVER_ID))
                chatIntent.putExtra(Extra.TOPIC_ID, topicID)
                chatIntent.putExtra(Extra.TOPIC_WEB_TYPE_ID, intent.getStringExtra(Extra.TOPIC_WEB_TYPE_ID))
                chatIntent.putExtra(Extra.TOPIC_TYPE_ID, intent.getStringExtra(Extra.TOPIC_TYPE_ID))
                chatIntent.putExtra(Extra.TOPIC_OWNER_ID, intent.getStringExtra(Extra.TOPIC_OWNER_ID))
                chatIntent.putExtra(Extra.MEMBER_NAME, intent.getStringExtra(Extra.MEMBER_NAME))
                startActivity(chatIntent)
            }
            Notification.TYPE_PROMOTION -> {
                val url = intent.getStringExtra(Extra.NOTIFICATION_PROMOTION_URL) ?: ""
                if (url.isNotEmpty()) {
                    val webIntent = Intent(this, WebViewActivity::class.java)
                    webIntent.putExtra(Extra.NOTIFICATION_PROMOTION_URL, url)
                    startActivity(webIntent)
                }
            }
            Notification.TYPE_TALK -> {
                setSelectTab(Menu.TALK)
                val talkIntent = Intent(this, TopicTalkDetailActivity::class.java)
                talkIntent.putExtra(Extra.LOOKING_ID, topicID)
                talkIntent.putExtra(Extra.LOOKING_IS_COMMENT, intent.getBooleanExtra(Extra.LOOKING_IS_COMMENT, false))
                talkIntent.putExtra(Extra.LOOKING_IS_REPLY, intent.getBooleanExtra(Extra.LOOKING_IS_REPLY, false))
                talkIntent.putExtra(Extra.LOOKING_IS_MENTIONMATCHOFFER, intent.getBooleanExtra(Extra.LOOKING_IS_MENTIONMATCHOFFER, false))
                startActivity(talkIntent)
            }
            Notification.TYPE_RELATE_ARTICLE -> {
                val articleIntent = Intent(this, ArticleDetailActivity::class.java)
                articleIntent.putExtra(Extra.TOPIC_ID, topicID)
                articleIntent.putExtra(Extra.CATEGORY_ID, intent.getStringExtra(Extra.CATEGORY_ID) ?: "")
                startActivity(articleIntent)
            }
            Notification.TYPE_WELCOME -> {
                startActivity(Intent(this, ManualActivity::class.java))
            }
            Notification.TYPE_MYSTOCK_EXPIRE -> {
                setSelectTab(Menu.MYSTOCK)
                changeStatusMyStock(Stock.MYSTOCK_STATUS_NEAR_EXPIRED)
            }
            Notification.TYPE_MYSTOCK_PRICE_ERROR, Notification.TYPE_MYSTOCK_UNCOMPLETE -> {
                setSelectTab(Menu.MYSTOCK)
                changeStatusMyStock(Stock.MYSTOCK_STATUS_WAIT_EDIT)
            }
            else -> setSelectTab(Menu.NOTIFICATION)
        }
    }
}

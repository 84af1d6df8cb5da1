package com.rennelin.ui.messagefeed

import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.IntentFilter
import com.rennelin.constant.Menu
import com.rennelin.constant.RequestCode
import com.rennelin.data.AnalyticObject
import com.rennelin.data.BottomMenu
import com.rennelin.data.MessageChat
import com.rennelin.data.Resource
import com.rennelin.data.response.CommonResponse
import com.rennelin.databinding.FragmentMessageBinding
import com.rennelin.ui.greetingandquickreply.MessageSettingActivity
import com.rennelin.ui.messagechat.MessageChatActivity
import com.rennelin.ui.messagefeed.recyclerview.MessageFeedAdapter
import com.rennelin.ui.messagefeed_multiselect.MultiSelectionActivity
import com.rennelin.ui.messagefeed_multiselect.MultiSelectionFragment
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.PopupUtils
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observeViewLifeCycle
import com.rennelin.utils.ext.setLoadMore
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarUtils

import javax.inject.Inject

/**
 * The chat list tab: the member's chat rooms, newest first, paged, pulled to refresh, reloaded
 * when the socket reports a chat message or archived chats come back ("feature_message"). The
 * more menu it puts in the tab bar's toolbar opens the message settings or the multi-selection
 * screen.
 */
class MessageFeedFragment : BaseBindingFragment<FragmentMessageBinding>(FragmentMessageBinding::inflate),
    MessageFeedAdapter.OnMessageListener, SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {

    @Inject
    lateinit var viewmodel: MessageFeedViewModel

    @Inject
    lateinit var feedAdapter: MessageFeedAdapter

    /**
     * The room whose more menu is open; the menu's actions read it when picked.
     */
    private var messageSelected: MessageChat? = null

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                IntentFilter.MESSAGE -> viewmodel.fetchingData()
            }
        }
    }

    /**
     * Listens while the tab lives, also under another screen: the archived chats screen sends
     * "feature_message" from above it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(messageReceiver, android.content.IntentFilter(IntentFilter.MESSAGE))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(messageReceiver)
        super.onDestroy()
    }

    override fun initView() {
        binding.apply {
            rcvMessage.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            feedAdapter.setMessageListener(this@MessageFeedFragment)
            rcvMessage.adapter = feedAdapter
            rcvMessage.setLoadMore {
                // No paging while a pull-to-refresh reloads the first page.
                if (!slMessage.isRefreshing) {
                    viewmodel.loadMoreMessageList()
                }
            }
            slMessage.setOnRefreshListener(this@MessageFeedFragment)
        }
        // The cached list shows first; the first page from the server replaces it.
        viewmodel.getLocalMessageList()
        viewmodel.getMessageList()
    }

    /**
     * The pager destroys and rebuilds this tab's view when the user moves away and back, so the
     * observers follow the view's lifecycle and are not added twice.
     */
    override fun initObservable() {
        observeViewLifeCycle(viewmodel.getMessageLiveData(), ::setMessageList)
        observeViewLifeCycle(viewmodel.getErrorResponseLiveData()) {
            binding.slMessage.isRefreshing = false
            checkMessageEmpty()
        }
        observeViewLifeCycle(viewmodel.getShowDialogFeedObservable(), ::showSettingMessagePopup)
        observeViewLifeCycle(viewmodel.getDeleteSelectedStatusObservable(), ::updateDeleteSelectStatus)
        observeViewLifeCycle(viewmodel.getArchiveSelectedStatusObservable(), ::updateArchiveSelectStatus)
    }

    private fun setMessageList(messageList: ArrayList<MessageChat>) {
        binding.slMessage.isRefreshing = false
        feedAdapter.setMessageList(messageList)
        feedAdapter.notifyDataSetChanged()
        checkMessageEmpty()
    }

    private fun checkMessageEmpty() {
        if (feedAdapter.itemCount <= 0) {
            binding.rcvMessage.gone()
            binding.lnEmptyMessage.visible()
        } else {
            binding.lnEmptyMessage.gone()
            binding.rcvMessage.visible()
        }
    }

    override fun onRefresh() {
        binding.slMessage.isRefreshing = true
        viewmodel.refreshMessage()
    }

    /**
     * The pager resumes only the open tab, so the more menu sits in the host's toolbar while the
     * chat list is on screen, and the one-time popup waits until then.
     */
    override fun onResume() {
        super.onResume()
        activity?.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.menu.clear()
            ToolbarUtils.setToolbarMenu(this, toolbar, R.menu.menu_more)
        }
        viewmodel.getShowDialogFeed()
    }

    override fun onPause() {
        activity?.findViewById<Toolbar>(R.id.toolbar)?.menu?.clear()
        super.onPause()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.more_menu -> {
                showMenuSetting()
                true
            }
            else -> false
        }
    }

    /**
     * Introduces the greeting and quick reply settings once, below the more menu. Without that
     * menu on screen nothing shows and the flag stays, so it is tried again next time.
     */
    private fun showSettingMessagePopup(isShow: Boolean) {
        if (!isShow) return
        binding.root.post {
            val anchor: View = activity?.findViewById(R.id.more_menu) ?: return@post
            if (!isResumed) return@post
            val popup = PopupUtils.getSettingMessagePopup(requireContext(), viewLifecycleOwner)
            popup.getContentView().findViewById<View>(R.id.btn_start_to_setting_message)
                .setOnClickListener {
                    popup.dismiss()
                    openMessageSetting()
                }
            popup.showAlignBottom(anchor)
            viewmodel.updateShowDialogFeed(false)
        }
    }

    private fun showMenuSetting() {
        showBottomMenuMore(viewmodel.getBottomMenuList()) { menuSelect: BottomMenu ->
            when (menuSelect.id) {
                Menu.BOTTOMMENU_SETTING_CHAT -> openMessageSetting()
                Menu.BOTTOMMENU_MULTI_SELECT -> openMultiSelection()
            }
        }
    }

    private fun showMenuMore() {
        showBottomMenuMore(viewmodel.getMoreMenu()) { menuSelect: BottomMenu ->
            messageSelected?.let { message ->
                when (menuSelect.id) {
                    Menu.BOTTOMMENU_ARCHIVE -> showArchiveConfirmDialog(message)
                    Menu.BOTTOMMENU_DELETE_ID -> showDeleteConfirmDialog(message)
                }
            }
        }
    }

    private fun showArchiveConfirmDialog(message: MessageChat) {
        showDialogWarning(
            getString(R.string.messagechat_archive_chat_confirm_title),
            getString(R.string.messagechat_archive_chat_confirm_body)
        ) {
            // "1" archives the room; the archived chats screen sends "0" to bring it back.
            viewmodel.archiveMessageRoom(message.conRoomId, "1")
        }
    }

    private fun showDeleteConfirmDialog(message: MessageChat) {
        showDialogWarning(
            getString(R.string.all_delete_chat_confirm_title),
            getString(R.string.all_delete_chat_confirm_body),
            titleConfirm = getString(R.string.all_delete_short)
        ) {
            viewmodel.deleteMessageRoom(message.conRoomId)
        }
    }

    private fun updateDeleteSelectStatus(status: Resource<CommonResponse>) {
        when (status) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> {
                hideLoading()
                viewmodel.fetchingData()
                showToastShort(getString(R.string.all_delete_success))
            }
            is Resource.Error -> {
                hideLoading()
                showToastShort(getString(R.string.topic_dialog_failed))
            }
        }
    }

    private fun updateArchiveSelectStatus(status: Resource<CommonResponse>) {
        when (status) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> {
                hideLoading()
                viewmodel.fetchingData()
                showToastShort(getString(R.string.all_archive_success))
            }
            is Resource.Error -> {
                hideLoading()
                showToastShort(getString(R.string.topic_dialog_failed))
            }
        }
    }

    private fun openMessageSetting() {
        sendAnalytics(AnalyticObject(Analytics.CHAT_PAGE, Analytics.INBOX_OPEN_SETTING_MESSAGE))
        startActivity(Intent(activity, MessageSettingActivity::class.java))
    }

    private fun openMultiSelection() {
        val intent = Intent(activity, MultiSelectionActivity::class.java)
        intent.putExtra(MultiSelectionFragment.MODE, MultiSelectionFragment.MODE_MESSAGE)
        startActivityForResult(intent, RequestCode.NOTIFICATION_MULTI_SELECT)
    }

    /**
     * Opens the room with the other member: the list gives this member as con_to and the other
     * one as con_from.
     */
    private fun openMessageChat(messageChat: MessageChat) {
        val intent = Intent(activity, MessageChatActivity::class.java)
        intent.putExtra(Extra.RECEIVER_ID, messageChat.conFromId.toString())
        intent.putExtra(Extra.MEMBER_NAME, messageChat.conFrom)
        intent.putExtra(Extra.TOPIC_ID, messageChat.webId)
        intent.putExtra(Extra.TOPIC_WEB_TYPE_ID, messageChat.webType)
        intent.putExtra(Extra.TOPIC_TYPE_ID, messageChat.propertyType)
        intent.putExtra(Extra.TOPIC_OWNER_ID, messageChat.webMemID)
        intent.putExtra(Extra.FROM_CHAT_LIST, true)
        intent.putExtra(Extra.CHAT_TO_ID, messageChat.conToId.toString())
        startActivityForResult(intent, RequestCode.MESSAGE_CHAT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A chat read, archived or deleted in the room, or rooms changed in the multi-selection
        // screen, reload the rows already shown.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestCode.MESSAGE_CHAT, RequestCode.NOTIFICATION_MULTI_SELECT -> viewmodel.fetchingData()
            }
        }
    }

    override fun onMessageItemClicked(position: Int, messageChat: MessageChat) {
        if (!ButtonUtils.isButtonPrevented()) {
            // Opening the room reads it, so its unread count clears at once.
            messageChat.unread = 0
            feedAdapter.notifyItemChanged(position)
            openMessageChat(messageChat)
        }
    }

    override fun onActionClick(position: Int, messageChat: MessageChat, action: String) {
        if (action == MessageFeedAdapter.ACTION_MENU_MORE) {
            messageSelected = messageChat
            showMenuMore()
        }
    }
}

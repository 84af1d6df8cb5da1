/*
 * Shows the archived message rooms in a paged list and lets the user unarchive or delete one of
 * them. initView sets the view model's archive flag to "1" and requests the first page.
 * initObservable routes the list, delete and archive results back into the view. Tapping a row, or
 * its "menu_more" action, stores that room's id in messageSelected, which the bottom menu and the
 * delete dialog then read. After a successful unarchive or delete the view model is asked to fetch
 * again, and an unarchive also sends a local "feature_message" broadcast.
 */
package com.rennelin.ui.account.setting.unarchive

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Menu
import com.rennelin.data.BottomMenu
import com.rennelin.data.MessageChat
import com.rennelin.data.Resource
import com.rennelin.data.response.CommonResponse
import com.rennelin.databinding.FragmentUnarchiveChatBinding
import com.rennelin.ui.messagefeed.MessageFeedViewModel
import com.rennelin.ui.messagefeed.recyclerview.MessageFeedAdapter
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.setLoadMore
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class UnArchiveChatFragment constructor() :
    BaseBindingFragment<FragmentUnarchiveChatBinding>(FragmentUnarchiveChatBinding::inflate),
    MessageFeedAdapter.OnMessageListener {

    @Inject
    lateinit var feedMessageAdapter: MessageFeedAdapter

    @Inject
    lateinit var viewModelMessage: MessageFeedViewModel

    /**
     * Room id of the last tapped row. It is empty until a row is chosen, and the bottom menu does
     * nothing while it is empty.
     */
    private var messageSelected = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills both lateinit @Inject fields, so reading either of them before this call throws.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        // The spinner stays up until setMessageAdapter, showEmptyView or an error result hides it.
        showLoading()
        // List the archived rooms only
        viewModelMessage.setArchiveRoom("1")
        viewModelMessage.getMessageList()

        feedMessageAdapter.apply {
            setMessageListener(this@UnArchiveChatFragment)
            setNotShowBadge()
        }

        binding.rcvUnArchive.apply {
            adapter = feedMessageAdapter
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Further pages come from the view model when the list asks for more, rather than by
            // refetching from the start.
            setLoadMore {
                viewModelMessage.loadMoreMessageList()
            }
        }
    }

    override fun initObservable() {
        observe(
            viewModelMessage.getMessageLiveData(),
            ::setMessageAdapter,
            ::showEmptyView
        )
        observe(viewModelMessage.getDeleteSelectedStatusObservable(), ::updateDeleteSelectStatus)
        observe(viewModelMessage.getArchiveSelectedStatusObservable(), ::updateArchiveSelectStatus)
    }

    private fun setMessageAdapter(listMessage: ArrayList<MessageChat>) {
        // Both branches hide the loading, so this ends the spinner from initView and from any
        // delete or unarchive. An empty list hides the recycler but is still handed to the adapter
        // below, so old rows are cleared.
        if (listMessage.isNotEmpty()) {
            showContainView()
        } else {
            showEmptyView()
        }

        feedMessageAdapter.apply {
            setMessageList(listMessage)
            notifyDataSetChanged()
        }
    }

    private fun updateDeleteSelectStatus(status: Resource<CommonResponse>) {
        when (status) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> {
                // The spinner shown for Loading is left up here; it ends when the refetched list
                // or an error reaches the view.
                viewModelMessage.fetchingData()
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
                viewModelMessage.fetchingData()
                // Sent only after an unarchive, not after a delete.
                sendBroadcastRefresh()
                showToastShort(getString(R.string.all_unarchive_success))
            }
            is Resource.Error -> {
                hideLoading()
                showToastShort(getString(R.string.topic_dialog_failed))
            }
        }
    }

    private fun showMenuMore() {
        showBottomMenuMore(viewModelMessage.getMoreMenuUnArchive()) { menuSelect: BottomMenu ->
            if (messageSelected != "") {
                when (menuSelect.id) {
                    Menu.BOTTOMMENU_UNARCHIVE -> {
                        // Passes "0", the opposite of the "1" used in initView to list archived
                        // rooms.
                        viewModelMessage.archiveMessageRoom(messageSelected, "0")
                    }
                    Menu.BOTTOMMENU_DELETE_ID -> {
                        // Delete waits for confirmation, while unarchive runs at once.
                        showDeleteConfirmDialog()
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): UnArchiveChatFragment = UnArchiveChatFragment()
    }

    private fun showContainView() {
        hideLoading()
        binding.apply {
            lnEmptyUnArchive.gone()
            rcvUnArchive.visible()
        }
    }

    private fun showEmptyView() {
        hideLoading()
        binding.apply {
            rcvUnArchive.gone()
            lnEmptyUnArchive.visible()
        }
    }

    private fun showDeleteConfirmDialog() {
        val title = getString(R.string.all_delete_chat_confirm_title)
        val body = getString(R.string.all_delete_chat_confirm_body)
        val button = getString(R.string.all_delete_short)
        showDialogWarning(title, body, titleConfirm = button) {
            // Reads messageSelected at the moment the user confirms, so it uses the room chosen
            // when the menu opened.
            viewModelMessage.deleteMessageRoom(messageSelected)
        }
    }

    override fun onMessageItemClicked(position: Int, messageChat: MessageChat) {
        messageSelected = messageChat.conRoomId
        showMenuMore()
    }

    override fun onActionClick(position: Int, messageChat: MessageChat, action: String) {
        // Any other action string is ignored, and messageSelected keeps its old value.
        if (action == "menu_more") {
            messageSelected = messageChat.conRoomId
            showMenuMore()
        }
    }

    private fun sendBroadcastRefresh() {
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
            Intent("feature_message")
        )
    }
}

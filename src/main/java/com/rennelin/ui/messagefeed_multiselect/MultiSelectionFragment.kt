/*
 * Shows a list of either messages or notifications in which the user picks several items and then
 * archives or deletes them together. The mode string read from the arguments decides which
 * injected adapter backs the list, which view model is fetched and paged, and which dialog text
 * and buttons appear. Each selection tap goes to the active view model, and checkShowButton then
 * enables both buttons only while that view model holds at least one selected item. A successful
 * delete or archive shows a toast and returns a result Intent carrying the mode.
 */
package com.rennelin.ui.messagefeed_multiselect

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.MessageChat
import com.rennelin.data.Notification
import com.rennelin.data.Resource
import com.rennelin.data.response.CommonResponse
import com.rennelin.databinding.FragmentMultiSelectionBinding
import com.rennelin.ui.messagefeed.MessageFeedViewModel
import com.rennelin.ui.messagefeed.recyclerview.MessageFeedAdapter
import com.rennelin.ui.notificationfeed.NotificationFeedViewModel
import com.rennelin.ui.notificationfeed.recyclerview.NotificationFeedAdapter
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.pressDelay
import com.rennelin.utils.ext.setLoadMore
import com.rennelin.utils.ext.visible

import javax.inject.Inject

class MultiSelectionFragment : BaseBindingFragment<FragmentMultiSelectionBinding>(FragmentMultiSelectionBinding::inflate), View.OnClickListener, MessageFeedAdapter.OnMessageListener, NotificationFeedAdapter.NotificationListener {

    /**
     * These four fields are lateinit and are filled by the inject call in onCreate, so reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var feedMessageAdapter: MessageFeedAdapter
    @Inject
    lateinit var feedNotificationAdapter: NotificationFeedAdapter
    @Inject
    lateinit var viewModelMessage: MessageFeedViewModel
    @Inject
    lateinit var viewmodelNotification: NotificationFeedViewModel

    /**
     * Starts as message mode and is replaced in onCreate by the value from the arguments; every
     * later mode branch reads this field.
     */
    private var modeSelection = MODE_MESSAGE

    companion object {
        const val MODE_MESSAGE = "mode message"
        const val MODE_NOTIFICATION = "mode notification"

        const val MODE = "mode"

        /**
         * A null mode is allowed, since getModeSelection falls back to MODE_MESSAGE when the
         * string is absent.
         */
        fun newInstance(mode: String?) = MultiSelectionFragment().apply {
            arguments = Bundle().apply {
                putString(MODE, mode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenneLinApplication.applicationComponents.inject(this)
        getModeSelection()
    }

    override fun initView() {
        fetchData()
        // The loading indicator started here is hidden by showContainView, showEmptyView or the
        // result handlers, whichever runs first.
        showLoading()
        setUpButtonSelection()
        setUpAdapter()
        binding.rcvMultiSelection.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rcvMultiSelection.setLoadMore { fetchLoadMore() }
    }

    override fun initObservable() {
        // Observers for both view models are registered in either mode, so the count labels, the
        // empty view and the delete status are shared between them.
        observe(viewModelMessage.getMessageLiveData(), ::setMessageAdapter, ::showEmptyView)
        observe(viewmodelNotification.getNotificationObservable(), ::setNotificationAdapter, ::showEmptyView)

        observe(viewModelMessage.getCountSelectedObservable(), ::updateCountSelected)
        observe(viewmodelNotification.getCountSelectedObservable(), ::updateCountSelected)

        observe(viewModelMessage.getDeleteSelectedStatusObservable(), ::updateDeleteSelectStatus)
        observe(viewModelMessage.getArchiveSelectedStatusObservable(), ::updateArchiveSelectStatus)
        observe(viewmodelNotification.getDeleteSelectedStatusObservable(), ::updateDeleteSelectStatus)
    }

    private fun getModeSelection() {
        // Missing arguments or a missing key give MODE_MESSAGE. An unrecognised string is kept as
        // is: the message adapter is then used, but no buttons are set up and nothing is fetched.
        modeSelection = arguments?.getString(MODE) ?: MODE_MESSAGE
    }

    private fun setUpButtonSelection() {
        // In notification mode only the left (archive) button is hidden. The right (delete) button
        // keeps its layout visibility.
        when (modeSelection) {
            MODE_MESSAGE -> {
                binding.btnLeft.visible()
                binding.btnRight.visible()
            }
            MODE_NOTIFICATION -> {
                binding.btnLeft.gone()
            }
            else -> Unit
        }
    }

    private fun setUpAdapter() {
        // The else branch covers MODE_MESSAGE and any unknown mode, so the message adapter is the
        // fallback.
        binding.rcvMultiSelection.adapter = when(modeSelection) {
            MODE_NOTIFICATION -> {
                feedNotificationAdapter.apply {
                    this.setMultiSelection(true)
                    this.setOnItemClickListener(this@MultiSelectionFragment)
                }
            }
            else -> {
                feedMessageAdapter.apply {
                    setModeMultiSelection(true)
                    setMessageListener(this@MultiSelectionFragment)
                }
            }
        }
    }

    private fun fetchLoadMore() {
        when(modeSelection) {
            MODE_MESSAGE -> viewModelMessage.loadMoreMessageList()
            // Paging in notification mode calls the same getNotificationList as the first fetch,
            // while message mode has a separate load-more call.
            MODE_NOTIFICATION -> viewmodelNotification.getNotificationList()
            else -> Unit
        }
    }

    private fun fetchData() {
        when(modeSelection) {
            MODE_MESSAGE -> viewModelMessage.getMessageList()
            MODE_NOTIFICATION -> viewmodelNotification.getNotificationList()
            else -> Unit
        }
    }

    private fun setMessageAdapter(listMessage: ArrayList<MessageChat>) {
        when {
            listMessage.isNotEmpty() -> {
                showContainView()
            }
            else -> {
                showEmptyView()
            }
        }
        // Every emission replaces the adapter's whole list and rebinds all rows, even when the
        // list is empty.
        feedMessageAdapter.setMessageList(listMessage)
        feedMessageAdapter.notifyDataSetChanged()
    }

    private fun setNotificationAdapter(listNotification: ArrayList<Notification>) {
        when {
            listNotification.isNotEmpty() -> {
                showContainView()
            }
            else -> {
                showEmptyView()
            }
        }
        feedNotificationAdapter.setNotificationList(listNotification)
        feedNotificationAdapter.notifyDataSetChanged()
    }

    private fun updateCountSelected(count: Int) {
        // A count of zero or less clears both labels. For example, a count of 3 is formatted into
        // the all_amount_withscope string, and that same text goes on both the left and right
        // labels.
        if (count > 0) {
            val displayCountSelected = String.format(
                this.getString(R.string.all_amount_withscope),
                count
            )
            binding.tvCountLeft.text = displayCountSelected
            binding.tvCountRight.text = displayCountSelected
        } else {
            binding.tvCountLeft.text = ""
            binding.tvCountRight.text = ""
        }


    }

    private fun archiveSelected() {
        when(modeSelection) {
            // Archiving exists only for messages, and in notification mode this does nothing.
            MODE_MESSAGE -> viewModelMessage.archiveMessageRoomMultiple("1")
        }
    }

    private fun deleteSelected() {
        when(modeSelection) {
            MODE_MESSAGE -> viewModelMessage.deleteMessageRoomMultiple()
            MODE_NOTIFICATION -> viewmodelNotification.deleteMultiNotification()
            else -> Unit
        }
    }

    /**
     * The out projection on a nullable CommonResponse lets this one handler accept the delete
     * status from both view models.
     */
    private fun updateDeleteSelectStatus(status: Resource<out CommonResponse?>) {
        when (status) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.Success -> {
                showToastAndBackPress(getString(R.string.all_delete_success))
            }
            is Resource.Error -> {
                // On failure, loading is hidden and a toast is shown, but the screen stays open
                // and the selection is kept in the view model.
                saveSelectedError()
            }
        }
    }

    private fun updateArchiveSelectStatus(status: Resource<CommonResponse>) {
        when (status) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.Success -> {
                showToastAndBackPress(getString(R.string.all_archive_success))
            }
            is Resource.Error -> {
                saveSelectedError()
            }
        }
    }

    private fun saveSelectedError() {
        hideLoading()
        Toast.makeText(
            context,
            getString(R.string.topic_dialog_failed),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    private fun showToastAndBackPress(toast: String) {
        hideLoading()
        Toast.makeText(
            context,
            toast,
            Toast.LENGTH_SHORT
        )
            .show()
        // The result Intent holds the current mode string under the MODE key.
        backPressResult(Intent().apply {
            this.putExtra(MODE, modeSelection)
        })
    }

    private fun showDeleteConfirmDialog() {
        // The title and body are chosen separately. Notification mode uses notification strings,
        // and every other mode uses the chat strings.
        val title = if (modeSelection == MODE_NOTIFICATION) {
            this.getString(R.string.notification_delete_confirm_title)
        } else {
            this.getString(R.string.all_delete_chat_confirm_title)
        }
        val body = if (modeSelection == MODE_NOTIFICATION) {
            this.getString(R.string.all_delete_notification_confirm_body)
        } else {
            this.getString(R.string.all_delete_chat_confirm_body)
        }
        // The lambda that calls deleteSelected is handed to showDialogWarning, so deletion starts
        // only through that dialog's callback.
        showDialogWarning(
            title,
            body,
            "",
            this.getString(R.string.all_delete_short)
        ) {
            deleteSelected()
        }
    }

    private fun showArchiveConfirmDialog() {
        val title = this.getString(R.string.messagechat_archive_chat_confirm_title)
        val body = this.getString(R.string.messagechat_archive_chat_confirm_body)
        // This uses the short form of showDialogWarning, with no extra button texts, and passes
        // archiveSelected as the callback.
        showDialogWarning(
            title,
            body
        ) {
            archiveSelected()
        }
    }

    private fun showContainView() {
        hideLoading()
        binding.lnEmptyMultiSelect.gone()
        binding.clContainViewMultiSelect.visible()
    }

    private fun showEmptyView() {
        // The empty title follows the mode, so an unknown mode shows the message text.
        binding.tvEmptytitle.text = when(modeSelection) {
            MODE_NOTIFICATION -> {
                this.getString(R.string.notification_empty)
            }
            else -> {
                this.getString(R.string.message_empty)
            }
        }
        hideLoading()
        binding.clContainViewMultiSelect.gone()
        binding.lnEmptyMultiSelect.visible()
    }

    /**
     * Counts the selected items in the active view model, with the message view model as the
     * fallback. For example, a size of 0 returns false and the buttons are disabled.
     */
    private fun validateData(): Boolean {
        val count = when (modeSelection) {
            MODE_NOTIFICATION -> viewmodelNotification.getNotificationSelected().size
            else -> viewModelMessage.getMessageSelected().size
        }
        return count > 0
    }

    /**
     * The disabled state dims both button containers to half alpha and also removes the click
     * listeners, so taps do nothing even apart from isEnabled.
     */
    private fun checkShowButton() {
        if (validateData()) {
            binding.lnBtnLeft.alpha = 1f
            binding.lnBtnRight.alpha = 1f

            binding.btnLeft.isEnabled = true
            binding.btnRight.isEnabled = true

            binding.btnLeft.setOnClickListener(this)
            binding.btnRight.setOnClickListener(this)
        } else {
            binding.lnBtnLeft.alpha = 0.5f
            binding.lnBtnRight.alpha = 0.5f

            binding.btnLeft.isEnabled = false
            binding.btnRight.isEnabled = false

            binding.btnLeft.setOnClickListener(null)
            binding.btnRight.setOnClickListener(null)
        }
    }

    override fun onClick(view: View) {
        // The click is dispatched inside pressDelay, and the button id picks archive (left) or
        // delete (right).
        pressDelay {
            when (view.id) {
                R.id.btnLeft -> {
                    showArchiveConfirmDialog()
                }
                R.id.btnRight -> {
                    showDeleteConfirmDialog()
                }
            }
        }
    }

    override fun onActionClick(position: Int, messageChat: MessageChat, action: String) {
        // Only the "selection" action is handled. After the view model is updated, the buttons are
        // re-checked against the new selection count.
        when (action) {
            "selection" -> {
                viewModelMessage.addMessageSelected(messageChat)
                checkShowButton()
            }
        }
    }

    /**
     * Opening a notification does nothing on this screen, which only handles selection.
     */
    override fun onNotificationItemClicked(notification: Notification) { }

    /**
     * The checked flag is not read, and the notification is passed to addNotificationSelected
     * whether it was checked or unchecked.
     */
    override fun onNotificationDeleteSelect(notificatin: Notification, checked: Boolean) {
        viewmodelNotification.addNotificationSelected(notificatin)
        checkShowButton()
    }

    /**
     * Menu and promotion taps are ignored while in multi-selection.
     */
    override fun onNotificationMoreClicked(notificatin: Notification, position: Int) { }

    override fun onNotificationPromotionClicked(notificatin: Notification) { }

    /**
     * Tapping a message row does nothing here, because selection arrives through onActionClick
     * instead.
     */
    override fun onMessageItemClicked(position: Int, messageChat: MessageChat) { }
}

/*
 * Runs one chat conversation screen. It loads the message history, quick replies and stickers
 * through view models, shows them in RecyclerViews, and sends text, image and sticker messages
 * through MessageChatViewModel. The arguments read in onCreate (partner id, topic id and web type)
 * key every request and are matched against socket broadcasts, which arrive through a local
 * receiver registered between onStart and onStop. Typing state goes out the other way through the
 * host activity's socket after a 500 ms idle delay. Flags for scroll position, first load,
 * load-more readiness and in-flight sends decide whether new data scrolls to the bottom, shows a
 * last-message banner or is prepended as an older page.
 */
package com.rennelin.ui.messagechat

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Api
import com.rennelin.constant.Extra
import com.rennelin.constant.Messages
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.constant.Stock
import com.rennelin.constant.Topic
import com.rennelin.data.BottomMenu
import com.rennelin.data.Message
import com.rennelin.data.MessageAuto
import com.rennelin.data.MessageTyping
import com.rennelin.data.Reason
import com.rennelin.data.Resource
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.response.CommonResponse
import com.rennelin.data.response.MessageResponse
import com.rennelin.data.response.MessageSocketResponse
import com.rennelin.data.response.QuickReply
import com.rennelin.data.response.QuickReplyResponse
import com.rennelin.data.response.Sticker
import com.rennelin.databinding.FragmentMessagechatBinding
import com.rennelin.dialog.DialogQuickReplyFragment
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.previewimage.ImagePreviewSelector
import com.rennelin.dialog.previewimage.PreviewSingleImageDialog
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.ui.articledetail.ArticleDetailActivity
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplyAdapter
import com.rennelin.ui.greetingandquickreply.quickreply.setQuickReplyClickListener
import com.rennelin.ui.istockdetail.recyclerview.IStockDetailAutoMessageAdapter
import com.rennelin.ui.messagechat.recyclerview.MessageChatAdaper
import com.rennelin.ui.messagechat.recyclerview.StickerChatAdapter
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.ui.topicdetail.TopicDetailViewModel
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.customview.NetworkErrorView
import com.rennelin.utils.ext.copyText
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.setOnClickListenerDelay
import com.rennelin.utils.ext.toastShort
import com.rennelin.utils.ext.visible
import com.rennelin.utils.retrofit.ErrorRequestHandler
import com.rennelin.utils.topicmystock.TopicDetailReason
import com.rennelin.utils.topicmystock.TopicUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Timer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.concurrent.timerTask

/**
 * Acts as the listener for image preview, adapter events, network retry, auto messages, quick
 * replies, stickers, report reasons and the edit-profile dialog. Each interface callback below
 * routes back into the same send and display helpers.
 */
class MessageChatFragment : BaseBindingFragment<FragmentMessagechatBinding>(FragmentMessagechatBinding::inflate),
    ImagePreviewSelector.ImagePreviewSelectorListener, MessageChatAdaper.ImagePreviewListenner, NetworkErrorView.OnNetworkErrorListener,
    IStockDetailAutoMessageAdapter.OnIStockDetailAutoMessageListener, setQuickReplyClickListener, StickerChatAdapter.StickerListener,
    TopicDetailReason, HomeEditProfileDialog.HomeEditProfileDialogListener {

    /**
     * Injected in onCreate by the application component, so none of these lateinit fields may be
     * touched before that call.
     */
    @Inject
    lateinit var adapter: MessageChatAdaper

    @Inject
    lateinit var viewmodel: MessageChatViewModel

    @Inject
    lateinit var viewModelTopicDetail: TopicDetailViewModel

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var autoMessageAdapter: IStockDetailAutoMessageAdapter

    @Inject
    lateinit var messageSettingViewModel: MessageSettingViewModel

    @Inject
    lateinit var quickReplyAdapter: QuickReplyAdapter

    @Inject
    lateinit var stickChatAdapter: StickerChatAdapter

    /**
     * Kept so that a selected quick reply (setQuickReplySelected) can dismiss the dialog it came
     * from; null until openDialogQuickReply first runs.
     */
    private var dialogQuickReply: DialogQuickReplyFragment? = null
    private lateinit var imagePreviewSelector: ImagePreviewSelector

    /**
     * Set by openCamera to the content URI the camera app writes into, and read back in
     * onActivityResult for RequestCode.CAMERA, so it must keep its value while the camera activity
     * is open.
     */
    private var imageUri: Uri? = null
    private var imagePath: String? = null
    /**
     * Message passed in the arguments to be sent automatically once the first conversation result
     * arrives; emptied after sending so that later reloads do not send it again.
     */
    private var quickChatMsg = ""
    private var topicOwnerId = ""
    /**
     * Chat partner id read from Extra.RECEIVER_ID; together with topicId and webType it identifies
     * the conversation in every request and in every socket match.
     */
    private var formId = ""
    /**
     * Overwritten in setDataMessageTyping with the signed-in user's id from the view model.
     */
    private var toId = ""
    private var topicId = ""
    private var webType = ""
    private var topicType = ""
    /**
     * Debounce timer for typing notifications; a new one is created on every edit, and the
     * previous one is cancelled in onTextChanged.
     */
    private var timer: Timer? = null
    private var addPhotoMenuList: ArrayList<BottomMenu>? = null
    private var userVerifyCheckResponse: UserVerifyCheckResponse? = null

    /**
     * False until the first non-empty page arrives; refreshData resets it so that a reload scrolls
     * to the bottom again.
     */
    private var isFirstTimeLoaded = false
    /**
     * Stays false until one second after a page is shown, so the initial jump to the end cannot
     * trigger a load-more request straight away.
     */
    private var isLoadmoreReady = false
    /**
     * True while a send is in flight; setMessageFirstTime uses it to redraw the whole list and
     * scroll down instead of treating the update as an older page.
     */
    private var isSendMessage = false
    /**
     * Tracks whether the user is at the bottom of the list; when false, new messages show the
     * last-message banner instead of scrolling.
     */
    private var isChatStayBottome = true
    private var messageTyping: MessageTyping? = null
    /**
     * Number of items the view model reports as newly added; used as the insert range when an
     * older page is prepended.
     */
    private var chatListUpdateCount = 0
    private var typingStatus = false
    private var isRefreshReading = false
    /**
     * Set from the conversation response, together with isSoldOut, when the status is not "1";
     * checkSendQuickChatMessage consumes these flags to skip the automatic message.
     */
    private var isDelete = false
    private var isSoldOut = false
    /**
     * Result count of the latest quick reply filter, reported through onListChange.
     */
    private var quickReplyCount = 0
    /**
     * True when the verify check requires a profile update; while it is set, attaching an image
     * and sending open the edit-profile dialog instead.
     */
    private var isForceUpdateTel = false
    /**
     * Id of the sticker currently picked for preview, or empty when none is selected.
     */
    private var stickerSelected = ""
    /**
     * Last submitted report reason, kept so that a failed report can be retried with the same
     * reason.
     */
    private var reportReason: Reason? = null
    private var isOpenDialog = false
    /**
     * Whether the sticker sheet is currently shown; toggled by the sticker button and cleared by
     * the back press callback.
     */
    private var isShowSticker = false
    private var isFromChatList = false
    /**
     * Holds the delayed Rx timers; it is cleared in onStop and disposed in onDestroy, after which
     * RxJava disposes anything added to it immediately.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because every later step, including handleBackPress and the
        // view setup, uses injected members.
        RenneLinApplication.applicationComponents.inject(this)
        setBackPressEvent(true)
        handleBackPress()
        // Arguments are read here, before initView, because setDataMessageTyping and the initial
        // requests depend on formId, topicId and webType.
        getArgument()
    }

    override fun initView() {
        // Builds the typing payload before any text watcher can fire, since sendTypingSocket does
        // nothing while messageTyping is null.
        setDataMessageTyping()
        viewmodel.userVerifyCheck()
        // The result arrives through getConversationListLiveData in initObservable, which also
        // triggers the automatic argument message.
        viewmodel.getConversationList("", formId, topicId, webType)
        viewmodel.getStickerChatList()
        messageSettingViewModel.fetchQuickReply()
        initialRecycleView()
        imagePreviewSelector = ImagePreviewSelector(requireContext())
        binding.edtInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so a leading '/' filters the quick reply list while the user
                // types.
                searchQuickReply(s)
                // Android calls onTextChanged before afterTextChanged, so the previous timer is
                // already cancelled here and only the last edit within 500 ms reaches
                // checkSendTyping.
                timer = Timer()
                // Send the typing state once the input has been idle for a short while
                timer?.schedule(timerTask {
                    activity?.runOnUiThread(Runnable {
                        // Cancelling also ends the timer's background thread, which
                        // java.util.Timer otherwise keeps alive after its one task has run.
                        timer?.cancel()
                        checkSendTyping(s)
                    })
                }, 500L)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Cancels the typing notification pending from the previous keystroke before
                // afterTextChanged schedules a new one.
                timer?.cancel()
                // The send button shows only for text with something besides spaces: "  hi "
                // becomes "hi" and shows it, while "   " hides it.
                if (binding.edtInput.text.toString().trim().replace(" ", "").isNotEmpty()){
                    binding.btnSend.visible()
                    binding.btnSend.setImageResource(R.drawable.icon_send_blue)
                }else{
                    binding.btnSend.gone()
                }
            }
        })

        // Gaining focus closes the sticker sheet through showKeyboard and, if a draft is present,
        // tells the partner again that the user is typing.
        binding.edtInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                if (binding.edtInput.text.isNotEmpty()){
                    sendTypingSocket(1)
                }
            }
        }
        // The banner acts as a shortcut back to the newest message and hides itself after
        // scrolling.
        binding.lnLastMessage.setOnClickListener{
            scrollConversationToLastMessage()
            binding.lnLastMessage.visibility = View.GONE
        }

        binding.btnSend.setOnClickListener {
            // Blank text with a sticker previewed sends only the sticker; text with a sticker
            // previewed goes through sendMessage(), which sends both.
            if (binding.edtInput.text.toString().trim().replace(" ", "").isNotEmpty()){
                sendMessage()
                sendFirebaseAnalytics()
            }else{
                sendSticker()
            }
        }

        binding.btnImage.setOnClickListener {
            // While a profile update is required, the attach button opens the edit-profile dialog
            // and logs no analytics event.
            if (isForceUpdateTel){
                userVerifyCheckResponse?.let {
                    TopicUtils.editProfileDialog(requireActivity().supportFragmentManager, this, it)
                }
            }else{
                // The menu list arrives asynchronously from addPhotoMenuListObservable, so no menu
                // is shown if the button is tapped before it arrives.
                addPhotoMenuList?.let {bottomMenuList ->
                    val bottomMenuDialog = BottomMenuFragmentDialog.newInstance(bottomMenuList)
                    activity?.run {
                        bottomMenuDialog.show(supportFragmentManager, "BOTTOM MENU")
                    }
                    // The camera and gallery choices go through BottomMenuListener, which asks
                    // for the permission first; onRequestPermissionsResult continues after a grant.
                    bottomMenuDialog.setOnBottomMenuWithIconListener(BottomMenuListener(bottomMenuDialog, this@MessageChatFragment))
                }

                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_MESSAGE_CHAT,
                        Analytics.KEY_MESSAGECHAT_ATTACH_IMAGE,
                        Analytics.KEY_MESSAGECHAT_ATTACH_IMAGE
                    )
                )
            }
        }
        binding.networkErrorview.setOnNetworkErrorListener(this)
        setUpQuickReply()
        setUpSticker()
    }

    override fun initObservable() {
        // The pair carries either a response (first) or an error message (second); an error shows
        // a dialog whose button closes the host activity.
        viewmodel.getCheckVerifyObservable().observe(viewLifecycleOwner, Observer {
            it.run {
                if (it.second==null){
                    it.first?.let { response ->
                        if (response.isForceUpdateTel) {
                            isForceUpdateTel = response.isForceUpdateTel
                            userVerifyCheckResponse = response
                        }
                    }
                }else{
                    it.second?.let { msg ->  showSingleDialog(title = "", body = msg){
                            requireActivity().finish()
                        }
                    }
                }
            }
        })
        // Restores the draft saved in onPause once loadLastTypingMessage, called in onResume,
        // returns it.
        viewmodel.lastChatLiveData.observe(this, Observer {
            it?.let { message ->
                setInputEditText(message)
            }
        })
        viewmodel.addPhotoMenuListObservable.observe(this, Observer {
            addPhotoMenuList = it
        })
        viewmodel.getChatListUpdateCountLiveData().observe(this, Observer {
            it?.let {
                chatListUpdateCount = it
            }
        })
        viewmodel.isSendMessageObservable().observe(this, Observer {
            it?.let {
                isSendMessage = it
            }
        })
        viewmodel.getIStockAvailableObservable().observe(this, Observer{
            it?.let {
                goMyStockDetail()
            }
        })
        // A local list update replaces the whole adapter list, then either scrolls or shows the
        // banner depending on isChatStayBottome.
        viewmodel.localConversationListLiveData.observe(this, Observer {
            it?.let {
                setAdapterMessage(it)
            }
        })
        viewmodel.getConversationListLiveData().observe(this, Observer {
            // Every conversation result ends the loading state: the error view and progress bar
            // are hidden and the chat box becomes clickable.
            hideNetworkErrorView()
            it?.let {list ->
                if (it.size>0){
                    setMessageFirstTime(list)
                }else{
                    setEmptyMessageList()
                }
            }
            hidenTyping()
            // The automatic argument message waits for the conversation result, and
            // checkSendQuickChatMessage skips it when the response marked the topic deleted or not
            // online.
            checkSendQuickChatMessage()
            binding.rlChatBox.isClickable = true
            binding.progressBarChat.gone()
        })
        viewmodel.getMessageChatResponseLiveData().observe(this, Observer {
            it?.run {
                updateUI(this)
                // Both statuses are compared with "1"; any other value, such as "0" or an empty
                // string, marks the topic as deleted or unavailable for checkSendQuickChatMessage.
                isDelete = this.web_status != "1"
                isSoldOut = this.web_topic_status != "1"
            }
        })
        viewmodel.resultErrorObservable.observe(viewLifecycleOwner, Observer {
            showErrorDialog(it.first, it.second){
                requireActivity().finish()
            }
        })
        // An incoming list clears the typing indicator before it replaces the adapter data.
        viewmodel.getMessageChatNewCommingListLiveData().observe(this, Observer {
            binding.tvTyping.visibility = View.GONE
            it?.let {list ->
                setAdapterMessage(list)
            }
        })
        viewmodel.errorResponseLiveData.observe(this, Observer {
            // Network errors replace the screen only when no messages are displayed.
            // SocketTimeoutException and UnknownHostException are both IOException subclasses, so
            // every acting branch has the same effect, and other errors do nothing.
            if (adapter.itemCount <= 0) {
                it?.let {
                    when (it) {
                        is SocketTimeoutException -> {
                            showNetworkErrorView()
                        }
                        is UnknownHostException -> {
                            showNetworkErrorView()
                        }
                        is IOException -> {
                            showNetworkErrorView()
                        }
                        else -> {
                        }
                    }
                }
            }
        })
        // A gallery path from the view model opens the preview selector; its buttons come back
        // through onPositiveClick and onNegativeClick.
        viewmodel.getImagePathFromGalleryLiveData().observe(this, Observer {
            it?.let {
                imagePreviewSelector.setImage(it)
                imagePreviewSelector.setOnclickListener(this)
                imagePreviewSelector.show()
            }
        })
        viewmodel.getIsOwnerTopicLiveData().observe(this, Observer {
            when(it) {
                true -> {
                    binding.btnReport.gone()
                }
                false -> {
                    binding.btnReport.visible()
                }
            }
        })
        // The reason list opens in a dialog tagged with the mode "REPORT_REASON", which
        // onSubmitReason checks before sending the report.
        viewModelTopicDetail.reportReasonObservable.observe(
            viewLifecycleOwner,
            Observer {
                it?.run {
                    TopicUtils.showDeleteTopicDialog(
                        this@MessageChatFragment, parentFragmentManager,
                        this, "REPORT_REASON"
                    )
                }
            })

        viewModelTopicDetail.isReportSuccessObservable.observe(viewLifecycleOwner, Observer {
            reportSuccess(it)
        })

        observe(messageSettingViewModel.quickReplySelected, ::setQuickReplySelected)
        observe(messageSettingViewModel.quickReplyObservable, ::setQuickReply)
        observe(messageSettingViewModel.eventSuccessObservable, ::saveQuickReplySuccess)
        observe(viewmodel.getStickerChatObservable(), ::setSticker)
        // Deleting and archiving the whole room report Loading, Success and Error states through
        // Resource.
        observe(viewmodel.getDeleteSelectedStatusObservable(), ::updateDeleteSelectStatus)
        observe(viewmodel.getArchiveSelectedStatusObservable(), ::updateArchiveSelectStatus)
    }

    /**
     * Sends the previewed gallery image as an image message; isSendMessage is raised first so that
     * the resulting list update scrolls to the bottom.
     */
    override fun onPositiveClick(imagePath: String) {
        if (imagePreviewSelector.isShowing){
            imagePreviewSelector.dismiss()
        }
        isSendMessage = true
        sendMessage(formId, imagePath, Messages.TYPE_IMAGE, topicId, webType)
    }

    /**
     * Declining the preview reopens the multi-image selector instead of ending the flow.
     */
    override fun onNegativeClick() {
        if (imagePreviewSelector.isShowing){
            imagePreviewSelector.dismiss()
        }
        openGallery()
    }

    override fun imageClickPreview(imagePath: String) {
        showPreviewSingleImage(imagePath)
    }

    /**
     * Registered on each start and removed in onStop, so socket events reach this screen only
     * while it is visible.
     */
    override fun onStart() {
        super.onStart()
        activity?.run {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(chatSocketReceiver, IntentFilter("socket"))
        }
    }

    override fun onResume() {
        super.onResume()
        // The draft text comes back asynchronously through lastChatLiveData.
        viewmodel.loadLastTypingMessage(formId, topicId)
    }

    override fun onOpenChatClicked() {
    }

    override fun openProfile(userID: String) {
        openUserProfile(userID)
    }

    override fun onPause() {
        // Tells the partner that typing has stopped before leaving. Drafts containing '/' are
        // stored as empty, so a half-typed quick reply search is not restored.
        sendTypingSocket(0)
        viewmodel.saveLastTypingMessage(
            formId, topicId,
            if (binding.edtInput.text.toString().contains("/")) {
                ""
            } else {
                binding.edtInput.text.toString()
            }
        )
        super.onPause()
    }

    override fun onStop() {
        activity?.run {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(chatSocketReceiver)
        }
        // clear() cancels pending timers (load-more enable, delayed text send) but keeps the
        // container usable after a restart, unlike dispose() in onDestroy.
        compositeDisposable.clear()
        // Stops a pending typing notification from firing after the screen is hidden.
        timer?.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_more, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow goes through the activity's back press, so it reaches the
            // OnBackPressedCallback registered in handleBackPress as well.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            R.id.more_menu -> {
                showMoreMenu()
                true
            }
            else -> false
        }
    }

    /**
     * Consumes at most one flag per call. A deleted topic clears isDelete and skips sending;
     * otherwise an unavailable topic clears isSoldOut and skips. The argument message goes out
     * only when neither flag is set.
     */
    private fun checkSendQuickChatMessage() {
        when {
            isDelete -> {
                isDelete = false
            }
            isSoldOut -> {
                isSoldOut = false
            }
            else -> {
                sendQuickChatMessage()
            }
        }
    }

    /**
     * Missing keys fall back to empty strings and false; empty ids make setDataMessageTyping skip
     * building the typing payload.
     */
    private fun getArgument() {
        arguments?.run {
            quickChatMsg = getString(Extra.QUICK_CHAT_MSG, "")
            formId = getString(Extra.RECEIVER_ID, "")
            topicId = getString(Extra.TOPIC_ID, "")
            webType = getString(Extra.TOPIC_WEB_TYPE_ID, "")
            topicType = getString(Extra.TOPIC_TYPE_ID, "")
            topicOwnerId = getString(Extra.TOPIC_OWNER_ID, "")
            isFromChatList = getBoolean(Extra.FROM_CHAT_LIST)
            toId = getString(Extra.CHAT_TO_ID, "")
        }
    }

    /**
     * The three ids and the user id must be numeric strings, because toInt throws
     * NumberFormatException otherwise. When any of them is empty, messageTyping stays null and no
     * typing events are sent.
     */
    private fun setDataMessageTyping() {
        if (formId.isNotEmpty() && topicId.isNotEmpty() && webType.isNotEmpty()) {
            toId = viewmodel.userId ?: ""
            if (toId != "") {
                messageTyping = MessageTyping(formId.toInt(), toId.toInt(), topicId.toInt(), webType.toInt(), 0)
            }
        }
    }

    /**
     * Ignores empty text, so an empty saved draft never wipes what is already typed. The cursor is
     * moved to the end, so after "hello" it sits at index 5.
     */
    private fun setInputEditText(text: String) {
        if (text.isNotEmpty()) {
            binding.edtInput.setText(text)
            binding.edtInput.setSelection(text.length)
        }
    }

    /**
     * Auto-message suggestions are requested only when the adapter has nothing to show; in both
     * cases the adapter is then emptied.
     */
    private fun setEmptyMessageList() {
        if (adapter.itemCount <= 0) {
            binding.rlEmptyView.visibility = View.VISIBLE
            viewmodel.getAutoMessageList(topicType)
        } else {
            binding.rlEmptyView.visibility = View.GONE
        }
        val list = ArrayList<Message>()
        adapter.setMessageList(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces the adapter list with the list from the view model; the first page after start or
     * after refreshData scrolls to the end.
     */
    private fun setMessageFirstTime(messageList: ArrayList<Message>) {
        binding.rlEmptyView.visibility = View.GONE
        adapter.setMessageList(messageList)

        if (!isFirstTimeLoaded) {
            isFirstTimeLoaded = true
            checkScrollConversationToLastMessage()
        }
        // After a send, the whole list is redrawn and scrolled down. Otherwise the first
        // chatListUpdateCount rows are announced as inserted at the top: a count of 20 inserts
        // positions 0 to 19 above the rows already shown.
        if (isSendMessage) {
            adapter.notifyDataSetChanged()
            isSendMessage = false
            checkScrollConversationToLastMessage()
        } else {
            adapter.notifyItemRangeInserted(0, chatListUpdateCount)
            isSendMessage = false
        }
        // Allow loading older messages only after the first page has settled
        val disposable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isLoadmoreReady = true
            }, { throwable ->
                ErrorRequestHandler(requireContext(), throwable)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Shows four stickers per row; the adapter and layout manager are assigned again on every
     * emission.
     */
    internal fun setSticker(stickerList:ArrayList<Sticker>){
        binding.rcvChatSticker.run {
            adapter = stickChatAdapter
            layoutManager = GridLayoutManager(context, 4)
        }
        stickChatAdapter.setList(stickerList)
        stickChatAdapter.setListener(this)
    }

    private fun setAdapterMessage(listMessage:ArrayList<Message>) {
        adapter.setMessageList(listMessage)
        adapter.notifyDataSetChanged()
        checkScrollConversationToLastMessage()
    }

    /**
     * Empty text reports that typing has stopped unless isSendMessage is set, so the input cleared
     * by a send does not send 0 from here.
     */
    internal fun checkSendTyping(s: Editable?) {
        s?.run {
            if (this.isNotEmpty()) {
                sendTypingSocket(1)
            } else if (this.isEmpty() && !isSendMessage) {
                sendTypingSocket(0)
            }
        }
    }

    /**
     * Sets the typing flag on messageTyping and builds a request path from its fields; nothing is
     * sent while messageTyping is null. The cast requires the host activity to be
     * MessageChatActivity.
     */
    private fun sendTypingSocket(typing: Int) {
        messageTyping?.run {
            this.typing = typing
            val data =
                "/api/v1/message/typing/?con_from_id=${this.toId}&con_to_id=${this.formId}&con_web_id=${this.webId}&con_type_id=${this.typeId}&typing_flag=${this.typing}"
            activity?.let {
                (it as MessageChatActivity).sendSocket(data)
            }
        }
    }

    /**
     * Relies on the chat adapter attached in initialRecycleView, since the item count is read with
     * !!. Scrolling to the last index also marks the user as being at the bottom.
     */
    private fun scrollConversationToLastMessage() {
        val itemCount = binding.rcvMessageChat.adapter?.itemCount!!
        if (itemCount > 0) {
            binding.rcvMessageChat.scrollToPosition(adapter.itemCount - 1)
            isChatStayBottome = true
        }
    }

    private fun sendFirebaseAnalytics() {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_MESSAGE_CHAT,
                Analytics.KEY_MESSAGECHAT_SEND,
                Analytics.KEY_MESSAGECHAT_SEND
            )
        )
    }

    /**
     * With a sticker previewed, the sticker is sent first and the text follows 200 ms later, so
     * the sticker request is issued first. The text is read from the input when the timer fires.
     */
    private fun sendMessage(){
        isSendMessage = true
        if (stickerSelected != "") {
            sendSticker()
            val disposable = Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    sendMessage(
                        formId,
                        binding.edtInput.text.toString(),
                        Messages.TYPE_TEXT,
                        topicId,
                        webType
                    )
                }
            compositeDisposable.add(disposable)
        }else{
            sendMessage(formId, binding.edtInput.text.toString(), Messages.TYPE_TEXT, topicId, webType)
        }
    }

    private fun setUpQuickReply(){
        // Opening the full dialog first closes the inline shortcut panel, which also clears any
        // '/' search text.
        binding.btnQuickReply.setOnClickListenerDelay {
            closeQuickReplyShortcut()
            openDialogQuickReply()
        }
        binding.ivCloseQuickReply.setOnClickListener {
            closeQuickReplyShortcut()
        }
    }

    private fun setUpSticker(){
        binding.lnOpenSticker.setOnClickListener {
            // The same button switches between sticker sheet and keyboard. isShowSticker flips
            // after the action, so it records which of the two is now shown.
            if (isShowSticker) {
                showKeyboard()
            } else {
                showSticker()
            }
            isShowSticker = !isShowSticker
        }
        // Closing the preview drops the selection; the send button stays only if text remains in
        // the input.
        binding.ivPreviewStickerClose.setOnClickListener {
            binding.lnPreviewSticker.gone()
            if (binding.edtInput.text.isEmpty()) {
                binding.btnSend.gone()
            }
            stickerSelected = ""
        }
        binding.ivPreviewSticker.setOnClickListener {
            sendSticker()
        }
    }

    /**
     * Focus is cleared so that the next tap on the input fires the focus listener, which calls
     * showKeyboard and closes the sheet.
     */
    private fun showSticker() {
        activity?.let {
            KeyboardUtils.hideKeyboard(it)
        }

        binding.lnSelectStickerBottomSheet.visible()
        binding.edtInput.clearFocus()
        binding.ivOpenSticker.setImageResource(R.drawable.icon_keyboard)
        binding.ivOpenSticker.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.all_gray5
            )
        )
    }

    /**
     * Also drops any previewed sticker, so switching back to typing never sends a sticker along
     * with the next text.
     */
    private fun showKeyboard() {
        binding.lnSelectStickerBottomSheet.gone()
        binding.lnPreviewSticker.gone()
        binding.edtInput.requestFocus()
        stickerSelected = ""
        if (binding.edtInput.text.isEmpty()) {
            binding.btnSend.gone()
        }
        activity?.run {
            KeyboardUtils.showKeyboard(this, binding.edtInput)
        }
        binding.ivOpenSticker.setImageResource(R.drawable.mood_48px)
        binding.ivOpenSticker.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.all_orange
            )
        )
    }

    private fun initialRecycleView() {
        adapter.setImagePreviewListenner(this)
        val layoutManagerChat = LinearLayoutManager(context)
        // stackFromEnd keeps a short conversation anchored at the bottom of the view, next to the
        // input.
        layoutManagerChat.stackFromEnd = true
        binding.rcvMessageChat.layoutManager = layoutManagerChat
        binding.rcvMessageChat.setHasFixedSize(true)
        binding.rcvMessageChat.adapter = adapter
        binding.rcvMessageChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val totalItemCount = binding.rcvMessageChat.layoutManager?.itemCount ?: 0
                // Reaching the last row marks the user as at the bottom and hides the banner; for
                // example, a last completely visible position of 49 with 50 items.
                if (layoutManagerChat.findLastCompletelyVisibleItemPosition() >= adapter.itemCount - 1) {
                    isChatStayBottome = true
                    binding.lnLastMessage.visibility = View.GONE
                } else {
                    isChatStayBottome = false
                }
                // Older messages load only when the top row is visible, the list holds at least
                // Api.PAGE_LIMIT items and the one-second delay has passed. The first message's id
                // is sent as the reference for the next page.
                if (layoutManagerChat.findFirstVisibleItemPosition() == 0 && totalItemCount >= Api.PAGE_LIMIT) {
                    if (isLoadmoreReady) {
                        adapter.getMessageList()?.run {
                                viewmodel.loadMoreMessageList(
                                    this.first().id.toString(),
                                    formId,
                                    topicId,
                                    webType
                                )
                        }
                    }
                }
            }
        })
        // Set up for selection from the inline '/' shortcut; item clicks arrive in onItemClick and
        // filter counts arrive in onListChange.
        quickReplyAdapter.run {
            setSelectQuickReply(true)
            setSearchShortcut(true)
            setListener(this@MessageChatFragment)
        }
        binding.rcvQuickReplySelect.run {
            adapter = quickReplyAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * Each path becomes its own image message, and isSendMessage is raised for each send so that
     * every resulting list update scrolls down.
     */
    private fun uploadImageList(imagePathList: ArrayList<String>) {
        for (imagePath in imagePathList) {
            isSendMessage = true
            sendMessage(formId, imagePath, Messages.TYPE_IMAGE, topicId, webType)
        }
    }

    private fun updateUI(messageResponse: MessageResponse) {
        setImageProfile(messageResponse)
        checkDirectChat(messageResponse)
        checkWebStatus(messageResponse)
    }

    /**
     * When a property type is present, a failed photo load shows that type's empty background as
     * the error image; otherwise only the default avatar placeholder is set.
     */
    private fun setImageProfile(messageResponse: MessageResponse) {
        context?.run {
            if (messageResponse.propertyType != null) {
                Glide.with(this).load(messageResponse.web_photo)
                    .apply(RequestOptions().error(StockUtils.getStockEmptyBackground(messageResponse.propertyType)))
                    .placeholder(R.drawable.icon_default_avatar)
                    .into(binding.ivImageMessageChat)

            } else {
                Glide.with(this).load(messageResponse.web_photo)
                    .placeholder(R.drawable.icon_default_avatar)
                    .into(binding.ivImageMessageChat)
            }

        }
    }


    /**
     * Direct chats hide the topic header. Topic chats show it and hide the report button for the
     * topic owner. They show price and title only when web_mem_id is non-empty, and otherwise a
     * not-exist title with no bottom buttons.
     */
    private fun checkDirectChat(messageResponse: MessageResponse) {
        if (messageResponse.isDirectChat == Messages.TYPE_DIRECT_CHAT) {
            binding.lnSubTitle.visibility = View.GONE
        } else {
            binding.lnSubTitle.visibility = View.VISIBLE
            if (viewmodel.checkUserOwnerTopic(messageResponse.web_mem_id ?: "")) {
                binding.btnReport.gone()
            } else {
                binding.btnReport.visible()
            }
            if (messageResponse.web_mem_id.isNotEmpty()) {
                binding.tvTopicTitle.text = String.format(
                    getString(R.string.message_chat_title_stock), messageResponse.web_price,
                    messageResponse.web_title
                )
                binding.layoutBottomBtn.visible()
            } else {
                binding.tvTopicTitle.text = getString(R.string.message_chat_title_post_not_exist)
                binding.layoutBottomBtn.gone()
            }
            binding.lnSubTitle.setOnClickListener {
                // The analytics event is logged on every tap, even when ButtonUtils blocks a
                // repeated tap from opening the detail screen.
                if (!ButtonUtils.isButtonPrevented()) {
                    when (webType) {
                        Topic.TYPE_ARTICLE -> {
                            openArticleDetail()
                        }
                        Topic.TYPE_STOCK -> {
                            goMyStockDetail()
                        }
                    }
                }

                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT,
                    BundleUtils.getFirebaseAnalytics(
                        Analytics.KEY_PAGE_MESSAGE_CHAT,
                        Analytics.KEY_MESSAGECHAT_OPEN_DETAIL,
                        Analytics.KEY_MESSAGECHAT_OPEN_DETAIL
                    )
                )
            }

            binding.btnReport.setOnClickListener {
                viewModelTopicDetail.getReportReason()
            }
        }
    }

    /**
     * Chatting is allowed only when web_status is not Stock.STATUS_DELETE and web_topic_status is
     * Stock.MYSTOCK_STATUS_ONLINE. Otherwise the input box is replaced by a status card and a
     * dialog with the server's title and message.
     */
    private fun checkWebStatus(messageResponse: MessageResponse) {
        if (messageResponse.web_status != Stock.STATUS_DELETE
            && messageResponse.web_topic_status == Stock.MYSTOCK_STATUS_ONLINE
        ) {
            binding.rlChatBox.visible()
            binding.cardTopicStatus.gone()
        } else {
            binding.rlChatBox.gone()
            binding.tvWebTopicStatus.text = messageResponse.resultMsg
            binding.cardTopicStatus.visible()
            showSingleDialog(
                title = messageResponse.resultTitle.toString(),
                body = messageResponse.resultMsg.toString(),
                textButton = getString(R.string.all_close),
                colorButton = R.color.all_gray6
            ) {
            }
        }
    }

    private fun openArticleDetail() {
        val intent = Intent(activity, ArticleDetailActivity::class.java)
        intent.putExtra(Extra.TOPIC_ID, topicId)
        intent.putExtra(Extra.CATEGORY_ID, "")
        intent.putExtra(Extra.FROM_CHAT_LIST, true)
        activity?.startActivity(intent)
    }

    /**
     * Launched through stockResult, so a returned topic id triggers refreshData.
     */
    private fun goMyStockDetail() {
        val intent =
            Intent(activity, TopicDetailActivity::class.java)
        intent.putExtra(Extra.MYSTOCK_ID, topicId)
        intent.putExtra(Extra.FEATURE_MYSTOCK, Extra.FEATURE_MESSAGE)
        stockResult.launch(intent)
    }

    private fun clearInput() {
        binding.edtInput.setText("")
    }

    private fun checkNewMessage(message: MessageSocketResponse?) {
        if (checkChatMessageCurrent(message)) {
            viewmodel.updateNewComingMessageList(formId, topicId, webType)
        }
    }

    private fun checkRefreshMessage(refresh: Boolean) {
        if (refresh) {
            refreshData()
        }
    }

    /**
     * Shows or hides the typing indicator only for payloads that belong to this conversation.
     */
    private fun checkTypingMessage(typing: MessageSocketResponse?) {
        typing?.run {
            val isTyping = this.typing
            if (checkChatMessageCurrent(this)) {
                if (isTyping) {
                    binding.tvTyping.visible()
                } else {
                    binding.tvTyping.gone()
                }
            }
        }
    }

    /**
     * A read receipt for this chat reloads the incoming list through updateNewComingMessageList.
     */
    private fun checkMessageRead(messageRead: MessageSocketResponse?) {
        messageRead?.run {
            if (checkChatMessageCurrent(this)) {
                viewmodel.updateNewComingMessageList(formId, topicId, webType)
                isRefreshReading = true
            }
        }
    }

    /**
     * A payload belongs to this screen only when all three ids match as strings: fromId 12, typeId
     * 3 and webId 45 match formId "12", webType "3" and topicId "45". A null payload never
     * matches.
     */
    private fun checkChatMessageCurrent(message: MessageSocketResponse?): Boolean {
        message?.run {
            val fromId = this.fromId.toString()
            val typeId = this.typeId.toString()
            val webId = this.webId.toString()
            return fromId == formId && typeId == webType && webId == topicId
        }
        return false
    }

    private fun showPreviewSingleImage(imagePath: String) {
        if (!ButtonUtils.isButtonPrevented()) {
            val previewSingleImageDialog =
                PreviewSingleImageDialog.newInstance(imagePath)
            activity?.run {
                previewSingleImageDialog.show(supportFragmentManager, "PREVIEW IMAGE")
            }
        }
    }

    /**
     * A grant closes the attach menu and continues with the chosen source. A denial, or an empty
     * result from a cancelled request, leaves the menu open and does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permission.GALLERY) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                destroyBottomMenu()
                openGallery()
            }
        } else if (requestCode == Permission.CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                destroyBottomMenu()
                openCamera()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.SELECT_IMAGE_GALLERY -> {
                    if (data != null) {
                        context?.run {
                            // The selector returns its paths under Extra.IMAGE_LIST; the !!
                            // requires that extra to be present on a successful result.
                            val imagePathList = data.getStringArrayListExtra(Extra.IMAGE_LIST)!!
                            uploadImageList(imagePathList)
                        }
                    }
                }
                RequestCode.CAMERA -> {
                    imageUri?.let { uri ->
                        context?.run {
                            // The captured photo is looked up through ImageUtils, and its id, not
                            // the file path, is sent as the image data; an empty id sends nothing.
                            val imageId = ImageUtils.getImageSelectorFromUri(uri, requireContext())?.id?.toString() ?: ""
                            if (imageId.isNotEmpty()) {
                                isSendMessage = true
                                sendMessage(formId, imageId, Messages.TYPE_IMAGE, topicId, webType)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered in a property initializer so that it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val stockResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val returnId = result.data?.getStringExtra(Extra.TOPIC_ID) ?: ""
            result.data?.getBooleanExtra(Extra.REMOVE, false)
            if (returnId != "") {
                refreshData()
            }
        }

    private val chatSocketReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            // One broadcast may carry a new message, a refresh flag, a typing state and a read
            // receipt. The message handlers ignore null or foreign payloads, while the refresh
            // flag reloads regardless of conversation.
            when (intent?.action) {
                "socket" -> {
                    val messageSocket =
                        intent.getParcelableExtra<MessageSocketResponse?>(Extra.SOCKET_MESSAGE)
                    val refresh =
                        intent.getBooleanExtra(Extra.SOCKET_MESSAGE_REFRESH, false)
                    val messageTyping =
                        intent.getParcelableExtra<MessageSocketResponse?>(Extra.SOCKET_MESSAGE_TYPIG)
                    val messageRead =
                        intent.getParcelableExtra<MessageSocketResponse?>(Extra.SOCKET_MESSAGE_READ)
                    checkNewMessage(messageSocket)
                    checkRefreshMessage(refresh)
                    checkTypingMessage(messageTyping)
                    checkMessageRead(messageRead)
                }
            }
        }
    }

    /**
     * Resets the scroll state so that the reloaded list lands at the bottom, empties the adapter
     * at once, and asks the view model to reload this conversation.
     */
    private fun refreshData() {
        isChatStayBottome = true
        isFirstTimeLoaded = false
        val list = ArrayList<Message>()
        adapter.setMessageList(list)
        adapter.notifyDataSetChanged()
        viewmodel.refresh(formId, topicId, webType)
    }

    override fun onRetryClicked() {
        hideNetworkErrorView()
        refreshData()
    }

    override fun onAutoMessageClicked(messageAuto: MessageAuto) {
        binding.rlEmptyView.visibility = View.GONE
        sendMessage(formId, messageAuto.message, Messages.TYPE_TEXT, topicId, webType)
    }

    private fun sendQuickChatMessage() {
        if (quickChatMsg.isNotEmpty()) {
            sendMessage(formId, quickChatMsg, Messages.TYPE_TEXT, topicId, webType)
            quickChatMsg = ""
        }
    }

    private fun showNetworkErrorView() {
        binding.networkErrorview.visibility = View.VISIBLE
    }

    private fun hideNetworkErrorView() {
        binding.networkErrorview.visibility = View.GONE
    }

    /**
     * Looks up the attach menu by the tag it was shown with and dismisses it if it is still
     * attached.
     */
    internal fun destroyBottomMenu() {
        if (parentFragmentManager.findFragmentByTag("BOTTOM MENU") != null) {
            val bottomMenuFragmentDialog =
                parentFragmentManager.findFragmentByTag("BOTTOM MENU") as BottomMenuFragmentDialog
            bottomMenuFragmentDialog.dismiss()
        }
    }

    /**
     * The selected paths return to onActivityResult under RequestCode.SELECT_IMAGE_GALLERY.
     */
    internal fun openGallery() {
        startActivityForResult(
            Intent(context, MultipleImageSelectorActivity::class.java),
            RequestCode.SELECT_IMAGE_GALLERY
        )
    }

    /**
     * Proceeds only if some app can handle ACTION_IMAGE_CAPTURE. Through EXTRA_OUTPUT the
     * full-size photo is written to the file behind imageUri, so the result intent itself is not
     * read.
     */
    internal fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(activity?.packageManager!!) != null) {
            context?.run {
                val photoFile = ImageUtils.createImageFile(requireContext())
                imagePath = "file:" + photoFile.absolutePath
                context?.let {
                    imageUri = ImageUtils.createCameraExternalUri(it, photoFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                    startActivityForResult(takePictureIntent, RequestCode.CAMERA)
                }
            }
        }
    }

    private fun openUserProfile(userID: String) {
        TopicProfileUtils.openProfile(requireActivity(), userID)
    }

    /**
     * Shows the banner when the newest message's conToId is set, is not "0" and differs from the
     * partner id, for example partner "12" with conToId 34. Otherwise, such as with conToId 12, it
     * scrolls to the bottom instead.
     */
    private fun showLastMessage() {
        val messageList = adapter.getMessageList()
        messageList?.run {
            val toId = messageList[adapter.itemCount - 1]
                .conToId.toString()
            val conFromAvatar = messageList[adapter.itemCount - 1]
                .conFromAvatar
            if (toId.isNotBlank()
                && toId != "0"
                && formId != toId
            ) {
                ImageUtils.loadImageNetwork(
                    context,
                    conFromAvatar,
                    binding.ivConFromAvatar,
                    R.drawable.icon_default_avatar
                )
                if (messageList[adapter.itemCount - 1].messageType == Messages.TYPE_IMAGE) {
                    binding.tvLastMessage.text = ""
                    binding.tvLastMessage.text =
                        getString(R.string.message_chat_receiver_image)
                } else {
                    binding.tvLastMessage.text = ""
                    binding.tvLastMessage.text =
                        messageList[adapter.itemCount - 1]
                            .conMessage
                }
                binding.lnLastMessage.visibility = View.VISIBLE
            } else {
                scrollConversationToLastMessage()
                binding.lnLastMessage.visibility = View.GONE
            }
        }
    }

    private fun checkScrollConversationToLastMessage() {
        if (isChatStayBottome) {
            scrollConversationToLastMessage()
        } else {
            showLastMessage()
        }
    }

    internal fun setQuickReplySelected(quickReply: QuickReply) {
        dialogQuickReply?.dismiss()
        binding.edtInput.setText(quickReply.message)
    }

    internal fun setQuickReply(response: QuickReplyResponse) {
        quickReplyAdapter.setQuickReplyList(response.list)
    }

    /**
     * Only text starting with '/' filters, and the rest is the query: "/thx" filters by "thx", and
     * "/" alone by the empty string. Empty input resets the filter; other text leaves it
     * untouched.
     */
    private fun searchQuickReply(s: Editable?) {
        s?.run {
            if (this.isNotEmpty()) {
                if (first() == '/') {
                    val text = this.toString()
                    if (text.length == 1) {
                        quickReplyAdapter.filter.filter("")
                    } else {
                        quickReplyAdapter.filter.filter(text.removeRange(0..0))
                    }
                }
            } else {
                quickReplyAdapter.filter.filter("")
            }
        }
    }

    /**
     * Called from the filter's count callback, which can arrive when the fragment is not added.
     * The panel shows the list for a '/' search with results and the empty notice for one without,
     * and is hidden otherwise.
     */
    private fun setShowQuickReply() {
        if (!isAdded) return
        try {
            if (binding.edtInput.text.toString().isNotEmpty()) {
                if (binding.edtInput.text.toString().first() == '/') {
                    if (quickReplyCount > 0) {
                        binding.tvQuickReplySearchEmpty.gone()
                        binding.rcvQuickReplySelect.visible()
                        binding.clQuickReplyChat.visible()
                    } else {
                        binding.clQuickReplyChat.visible()
                        binding.rcvQuickReplySelect.gone()
                        binding.tvQuickReplySearchEmpty.visible()
                    }
                } else {
                    binding.clQuickReplyChat.gone()
                }
            } else {
                binding.clQuickReplyChat.gone()
            }
        } catch (e: NullPointerException) {
            Log.e(Extra.ERROR_MESSAGE, e.message.toString())
        }
    }

    private fun updateShowDialog() {
        viewmodel.updateShowDialogChat(false)
    }

    /**
     * Only the exact status "success" shows the toast; other values are ignored.
     */
    internal fun saveQuickReplySuccess(status: String) {
        when (status) {
            "success" -> {
                activity?.toastShort(getString(R.string.quick_reply_create_success))
            }
            else -> {
            }
        }
    }

    /**
     * Acts only when both typingStatus and isSendMessage are set; it then reports that typing has
     * stopped and hides the indicator.
     */
    private fun hidenTyping() {
        if (typingStatus && isSendMessage) {
            sendTypingSocket(0)
            binding.tvTyping.visibility = View.GONE
        }
    }

    private fun closeQuickReplyShortcut() {
        binding.clQuickReplyChat.gone()
        if (checkSearch()) {
            clearInput()
        }
    }

    private fun checkSearch(): Boolean {
        val text = binding.edtInput.text.toString()
        return text.isNotEmpty() && text.first() == '/'
    }

    private fun openDialogQuickReply() {
        updateShowDialog()
        activity?.run {
            DialogQuickReplyFragment.newInstance().apply {
                setListener(object : DialogQuickReplyFragment.onCloseDialogListener {
                    override fun onClosed() {
                        this@MessageChatFragment.viewmodel.getShowDialogShortcutChat()
                        this@MessageChatFragment.isOpenDialog = false
                    }
                })
            }.also {
                it.show(supportFragmentManager, "dialog quick reply")
                this@MessageChatFragment.dialogQuickReply = it
            }
        }
    }

    /**
     * The first back press only closes an open sticker sheet. Otherwise the callback disables
     * itself before calling onBackPressed, so the dispatcher skips it and runs the normal back
     * action; left enabled, the call would come back into this handler. The result carries
     * reload=1 for the caller.
     */
    private fun handleBackPress() {
        val onBackPressListener = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isShowSticker) {
                    isShowSticker = !isShowSticker
                    binding.lnSelectStickerBottomSheet.gone()
                    binding.ivOpenSticker.setImageResource(R.drawable.icon_sticker)
                }else{
                    isEnabled = false
                    activity?.let { activity ->
                        activity.apply {
                            Intent().apply {
                                putExtra("reload", 1)
                                setResult(Activity.RESULT_OK, this)
                            }
                            this.onBackPressed()
                        }
                    }
                }
            }
        }

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressListener)
    }

    /**
     * Guarded against repeated taps by ButtonUtils and against an empty selection. Typed text
     * stays in place, since the send helper clears the input only for types other than stickers.
     */
    private fun sendSticker(){
        if (!ButtonUtils.isButtonPrevented() && stickerSelected != ""){
            sendMessage(formId, stickerSelected, Messages.TYPE_STICKER, topicId, webType)
            binding.lnPreviewSticker.gone()
            stickerSelected = ""
            if (binding.edtInput.text.isEmpty()) {
                binding.btnSend.gone()
            }
        }
    }

    /**
     * On confirm, the message is deleted through the view model, a page is requested again from
     * the first shown message id, and the row is removed from the adapter last.
     */
    private fun openDialogDeleteChat(message: Message?){
        context?.let {
            TwoOptionDialog(it)
                .setTitle(getString(R.string.chat_title_delete_message))
                .setBody(getString(R.string.chat_body_delete_message))
                .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                    override fun onPositiveButtonClicked(position: Int?) {
                        viewmodel.deleteChat(message)
                        adapter.getMessageList()?.run {
                            viewmodel.loadMoreMessageList(
                                this.first().id.toString(),
                                formId,
                                topicId,
                                webType
                            )
                        }
                        adapter.deleteMessage(message)
                    }

                    override fun onNegativeButtonClicked() {
                    }
                })
                .show()
        }
    }

    override fun createQuickReply(message: Message?) {
        message?.run {
            // Only messages of 1 to 499 characters are saved as quick replies: 499 characters are
            // saved, while 500 characters or an empty message show the length toast.
            if (this.conMessage.isNotEmpty() && this.conMessage.length < 500) {
                val quickReply = QuickReply()
                quickReply.message = this.conMessage
                messageSettingViewModel.saveQuickReply(quickReply)
            }else{
                context?.toastShort(getString(R.string.quick_reply_message_beyond))
            }
        }
    }

    override fun copyMessage(message: Message?) {
        message?.run {
            activity?.copyText(this.conMessage)
            context?.toastShort(getString(R.string.all_copy))
        }
    }

    /**
     * Only the "chat delete message" event is handled; other event names are ignored.
     */
    override fun eventAdapter(event: String, message: Message?) {
        when(event){
            "chat delete message" -> {
                openDialogDeleteChat(message)
            }
        }
    }

    override fun openPopup() {
        activity?.let {
            KeyboardUtils.hideKeyboard(it)
        }
    }

    /**
     * Fills the input with the chosen reply, replacing the '/' search text, and closes the inline
     * panel.
     */
    override fun onItemClick(quickReply: QuickReply) {
        setInputEditText(quickReply.message)
        binding.clQuickReplyChat.gone()
    }

    override fun onListChange(count: Int) {
        quickReplyCount = count
        setShowQuickReply()
    }

    /**
     * The preview check runs before the selection is stored: a first tap previews the sticker, and
     * tapping the sticker that is already selected sends it.
     */
    override fun onSelectSticker(sticker: Sticker) {
        checkPreviewSticker(sticker)
        stickerSelected = sticker.stickerId
    }

    /**
     * A long press skips the preview and sends the sticker at once.
     */
    override fun onLongClickSticker(sticker: Sticker) {
        stickerSelected = sticker.stickerId
        sendSticker()
    }

    /**
     * Only submissions from the report dialog (mode "REPORT_REASON") are sent; the reason is
     * stored first so that reportSuccess can retry with it.
     */
    override fun onSubmitReason(reason: Reason, mode: String) {
        if (mode == "REPORT_REASON") {
            reportReason = reason
            viewModelTopicDetail.sendReportReason(reason, topicId)
        }
    }

    override fun onDismissReason() {
    }

    private fun checkPreviewSticker(sticker: Sticker){
        if (stickerSelected == sticker.stickerId){
            sendSticker()
        }else{
            ImageUtils.loadImageNetwork(context, sticker.stickerPicture, binding.ivPreviewSticker)
            binding.btnSend.visible()
            binding.clQuickReplyChat.gone()
            binding.lnPreviewSticker.visible()
        }
    }

    /**
     * On success, the caller gets the reload and "refresh tab" extras through backPressResult; on
     * error, the loading view is hidden and a generic failure toast is shown.
     */
    internal fun updateDeleteSelectStatus(status: Resource<CommonResponse>) {
        when (status) {
            is Resource.Success -> {
                hideLoading()
                val intent = Intent().apply {
                    putExtra("reload", 1)
                    putExtra("refresh tab", true)
                }
                backPressResult(intent)
                showToastShort(getString(R.string.all_delete_success))
            }
            is Resource.Error -> {
                hideLoading()
                showToastShort(getString(R.string.topic_dialog_failed))
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    /**
     * Follows the same Resource handling as deletion, with an archive success toast.
     */
    internal fun updateArchiveSelectStatus(status: Resource<CommonResponse>) {
        when (status) {
            is Resource.Success -> {
                hideLoading()
                val intent = Intent().apply {
                    putExtra("reload", 1)
                    putExtra("refresh tab", true)
                }
                backPressResult(intent)
                showToastShort(getString(R.string.all_archive_success))
            }
            is Resource.Error -> {
                hideLoading()
                showToastShort(getString(R.string.topic_dialog_failed))
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    private fun showMoreMenu() {
        showBottomMenuMore(viewmodel.getMoreMenu()) { menuSelect ->
            when (menuSelect.id) {
                com.rennelin.constant.Menu.BOTTOMMENU_ARCHIVE -> {
                    showArchiveConfirmDialog()
                }
                com.rennelin.constant.Menu.BOTTOMMENU_DELETE_ID -> {
                    showDeleteConfirmDialog()
                }
            }
        }
    }

    private fun showDeleteConfirmDialog() {
        showDialogWarning(title = getString(R.string.all_delete_chat_confirm_title),
            body = getString(R.string.all_delete_chat_confirm_body),
            titleConfirm = getString(R.string.all_delete_short), func = {
                viewmodel.deleteMessageRoom()
            })
    }

    private fun showArchiveConfirmDialog() {
        showDialogWarning(title = getString(R.string.messagechat_archive_chat_confirm_title),
            body = getString(R.string.messagechat_archive_chat_confirm_body), func = {
                viewmodel.archiveMessageRoom()
            })
    }

    /**
     * A failed report offers a retry that resends the stored reportReason for the same topic; on
     * success only the returned message is shown.
     */
    private fun reportSuccess(res: Pair<Boolean, String>) {
        if (res.first) {
            showToastShort(res.second)
        } else {
            showDialogConfirm(
                title = getString(R.string.reuse_dialog_reportreason_failed_title),
                body = getString(R.string.reuse_dialog_reportreason_failed_body),
                titleConfirm = getString(R.string.all_tryagain),
                func = {
                    reportReason?.let {
                        viewModelTopicDetail.sendReportReason(
                            it,
                            topicId
                        )
                    }
                })
        }
    }

    override fun onMenuMoreClick(quickReply: QuickReply) {
    }

    /**
     * Central send path. While a profile update is required and no argument message is pending,
     * the keyboard is hidden and the edit-profile dialog opens instead; with quickChatMsg
     * non-empty, the send still goes through. The input is cleared after text and image sends but
     * kept after sticker sends.
     */
    private fun sendMessage(receiverId:String, data:String, messageType:String, topicId:String, topicType:String){
        if (isForceUpdateTel && quickChatMsg.isEmpty()){
            hideKeyboard()
            userVerifyCheckResponse?.let { TopicUtils.editProfileDialog(requireActivity().supportFragmentManager, this, it) }
        }else{
            viewmodel.sendMessage(receiverId, data, messageType, topicId, topicType)
            if (messageType != Messages.TYPE_STICKER){
                clearInput()
            }
        }
    }

    /**
     * Either outcome of the edit-profile dialog lifts the gate, so later sends go straight to the
     * view model.
     */
    override fun onHomeEditProfileDialogSuccess() {
        isForceUpdateTel = false
    }

    override fun onHomeEditProfileDialogDismiss() {
        isForceUpdateTel = false
    }

    companion object {
        /**
         * Packs the arguments that getArgument reads back; formId is stored under
         * Extra.RECEIVER_ID.
         */
        fun newInstance(
            quickChatMsg: String,
            formId: String,
            topicId:String,
            webType:String,
            topicType:String,
            topicOwnerId: String,
            isFromChat: Boolean,
            toId:String
        ): MessageChatFragment {
            val args = Bundle()
            args.putString(Extra.QUICK_CHAT_MSG, quickChatMsg)
            args.putString(Extra.RECEIVER_ID, formId)
            args.putString(Extra.TOPIC_ID, topicId)
            args.putString(Extra.TOPIC_WEB_TYPE_ID, webType)
            args.putString(Extra.TOPIC_TYPE_ID, topicType)
            args.putString(Extra.TOPIC_OWNER_ID, topicOwnerId)
            args.putBoolean(Extra.FROM_CHAT_LIST, isFromChat)
            args.putString(Extra.CHAT_TO_ID,toId)
            val messageChatFragment = MessageChatFragment()
            messageChatFragment.arguments = args
            return messageChatFragment
        }
    }
}

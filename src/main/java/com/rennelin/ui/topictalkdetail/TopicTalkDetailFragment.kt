/*
 * Shows one post with its comments and replies, and lets the user write, edit, delete, report,
 * favorite, promote and make offers on it. initView builds the list adapter and requests the
 * sticker list and the post detail. The observers set up in initObservable then fill the adapter,
 * replace single rows after a send or an edit, and react to deletes, reports and errors. Click and
 * menu callbacks record a selected row position and ID before each request, and clearReplyData
 * resets both after the response. Changes are forwarded to feed fragments taken from
 * LookingFragmentFeedSingleton, and leaving finishes the activity with a result intent.
 */
package com.rennelin.ui.topictalkdetail

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.util.Linkify
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.Permission
import com.rennelin.constant.Stock
import com.rennelin.data.response.Sticker
import com.rennelin.data.topictalk.promote.PackageList
import com.rennelin.data.topictalk.topictalkdetail.CommentList
import com.rennelin.data.topictalk.topictalkdetail.ReplyList
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObject
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkSendData
import com.rennelin.databinding.FragmentTopicTalkDetailBinding
import com.rennelin.dialog.topictalk.CommentReplyEditDialog
import com.rennelin.dialog.topictalk.TopicTalkContactDialog
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.ui.messagechat.MessageChatViewModel
import com.rennelin.ui.messagechat.recyclerview.StickerChatAdapter
import com.rennelin.ui.mystockmultiaction_v2.MyStockMultiActionActivity
import com.rennelin.ui.offermentionmatch.offered.OfferedMentionMatchActivity
import com.rennelin.ui.profile.ProfileViewModel
import com.rennelin.ui.topicdetail.TopicDetailActivity
import com.rennelin.ui.topictalk.TopicTalkFeedViewModel
import com.rennelin.ui.topictalk.TopicTalkUtils
import com.rennelin.ui.topictalk.create.TopicTalkCreateActivity
import com.rennelin.ui.topictalk.listener.LookingActionDetailListener
import com.rennelin.ui.topictalk.listener.TopicTalkFeedMenuMoreListener
import com.rennelin.ui.topictalk.listener.TopicTalkReasonListener
import com.rennelin.ui.topictalk.model.TopicTalkContactModel
import com.rennelin.ui.topictalk.model.TopicTalkFeedMenuMore
import com.rennelin.ui.topictalk.promote.bottomsheet.LookingPromoteSheetDialog
import com.rennelin.ui.topictalk.promote.dialog.DialogLookingPromoteSummary
import com.rennelin.ui.topictalk.singleton.LookingFragmentFeedSingleton
import com.rennelin.ui.topictalkdetail.adapter.TopicTalkDetailAdapter
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.ShareUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.customview.LinearLayoutManagerWithSmoothScroller
import com.rennelin.utils.enums.MediaType
import com.rennelin.utils.enums.TopicTalkCommentReplyType
import com.rennelin.utils.ext.copyText
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.toastShort
import com.rennelin.utils.ext.visible
import com.rennelin.utils.google.GooglePlayUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Serves as the click target for the detail adapter, the contact dialog, swipe refresh, report
 * reasons, the more-menu sheet and both promote dialogs, so each of those callbacks below ends up
 * here.
 */
class TopicTalkDetailFragment : BaseBindingFragment<FragmentTopicTalkDetailBinding>(FragmentTopicTalkDetailBinding::inflate),
    StickerChatAdapter.StickerListener, TopicTalkDetailAdapter.TopicTalkDetailOnClickListener, TopicTalkContactDialog.EventListener,
    SwipeRefreshLayout.OnRefreshListener, TopicTalkReasonListener, TopicTalkFeedMenuMoreListener, LookingPromoteSheetDialog.LookingPromoteDialogListener,
    DialogLookingPromoteSummary.LookingPromoteSummaryDialogListener {

    /**
     * Stays null until initRecyclerView creates it, so every call through it is null-safe apart
     * from the size check in the reply observer.
     */
    var topicTalkDetailAdapter: TopicTalkDetailAdapter? = null

    /**
     * Read from the arguments in onCreate with an empty default, and passed to every post request,
     * every result intent and every listener notification.
     */
    private var topicTalkID = ""
    /**
     * Holds "0" until initRecyclerView reads the owner's local profile, and is passed on when a
     * direct chat is opened.
     */
    private var userProfileID = "0"
    /**
     * Adapter index of the row being replied to, edited, reported or deleted; clearReplyData puts
     * it back to 1. A new reply is placed at this index plus one, so replying to a comment at
     * index 3 puts the returned reply at index 4.
     */
    var topicTalkSelectPosition : Int? = 1
    /**
     * ID of the comment or reply chosen for report or delete; the report request and
     * removeAdapterList both read it, and it is cleared when the report dialog closes.
     */
    private var topicTalkSelectID = ""

    /**
     * Counts as content for the send button along with the text and sendingImage;
     * clearSendingPreviewURL empties it together with tempSendingURL and lastURL.
     */
    private var sendingURL = ""
    private var tempSendingURL = ""
    private var lastURL = ""
    /**
     * Holds the cached image path or the sticker picture URL of the pending attachment; any
     * non-empty value enables sending without text.
     */
    private var sendingImage = ""

    /**
     * True while the sticker panel is open, so the first back press closes the panel instead of
     * leaving the screen.
     */
    private var isShowSticker = false
    /**
     * Set by any action that changes the post; finishWithResult adds the sticky flag to the result
     * only when this is true.
     */
    private var isAction = false
    /**
     * Starts as true and follows the favorite LiveData; both result intents carry it back.
     */
    private var isFavorite = true
    /**
     * This flag and the four after it come from the launch arguments; isComment, isReply,
     * isMentionMatchOffer and isScrollToLastComment are each cleared the first time the detail
     * list arrives, so each runs once.
     */
    private var isComment = false
    private var isReply = false
    private var isMentionMatchOffer = false
    /**
     * Set by the reply-delete response so the next detail load removes the selected row instead of
     * replacing the whole list.
     */
    private var isRemoveCommentReply = false
    private var isScrollToLastComment = false
    private var isSticky = false
    /**
     * These promote values are stored by setValueLookingPromote and read only when the coin
     * balance arrives, so they must be set before getCoinAvailable is called.
     */
    private var mLookingID: String? = null
    private var packageListItem: PackageList? = null
    private var packageBoost: String? = null
    private var promoteType = -99

    /**
     * Taken from LookingFragmentFeedSingleton in onCreate; the feed listener receives every kind
     * of change, while the list listener below gets only deletes and edits.
     */
    private var lookingActionDetailListener: LookingActionDetailListener? = null
    private var lookingListListener: LookingActionDetailListener? = null
    /**
     * Latest draft of the reply as emitted by the view model; the reply observer checks its
     * offerTopicID to decide between the offer path and the plain comment path.
     */
    var topicTalkSaveData: TopicTalkSendData? = TopicTalkSendData()

    @Inject lateinit var permissionUtils: PermissionUtils
    @Inject lateinit var stickChatAdapter: StickerChatAdapter
    @Inject lateinit var topicTalkDetailViewModel: TopicTalkDetailViewModel
    @Inject lateinit var viewmodelSticker: MessageChatViewModel
    @Inject lateinit var profileViewModel: ProfileViewModel

    @Inject lateinit var feedViewModel: TopicTalkFeedViewModel

    /**
     * Handles the offer picker result: an absent or empty offer list does nothing; otherwise the
     * comment and offer IDs are saved, the progress bar is shown and the reply is sent as new,
     * with the edit flag false.
     */
    private val resultMultiAction = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val offerList = it.data?.getStringExtra(Extra.LOOKING_OFFER_LIST) ?: ""
        val comment = it.data?.getStringExtra(Extra.LOOKING_OFFER_COMMENT) ?: ""
        if (offerList.isNotEmpty()) {
            isAction = true
            topicTalkDetailViewModel.saveReplyComment(comment)
            topicTalkDetailViewModel.saveOfferTopicID(offerList)
            binding.progressBarTopicTalk.visible()
            topicTalkDetailViewModel.topicTalkReply(topicTalkID, false)
        }
    }

    /**
     * Reloads the post only when the editor reports a successful edit and returns a non-empty post
     * ID; any other result leaves the screen unchanged.
     */
    private val createPostResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getStringExtra(Extra.LOOKING_MODE) == Extra.LOOKING_EDIT_POST_SUCCESS) {
            val lookingID = it.data?.getStringExtra(Extra.LOOKING_ID) ?: ""
            if (lookingID != "") {
                isAction = true
                topicTalkDetailViewModel.getTopicTalkDetail(topicTalkID)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initView and initObservable touch the lateinit view models and
        // adapters, or they would throw UninitializedPropertyAccessException.
        RenneLinApplication.applicationComponents.inject(this)
        setBackPressEvent(true)
        handleBackPress()
        // Without arguments every field keeps its default, so the post ID stays empty and no
        // launch action runs.
        arguments?.let {
            topicTalkID = it.getString(Extra.TALK_ID, "")
            isComment = it.getBoolean(Extra.LOOKING_IS_COMMENT, false)
            isReply = it.getBoolean(Extra.LOOKING_IS_REPLY, false)
            isMentionMatchOffer = it.getBoolean(Extra.LOOKING_IS_MENTIONMATCHOFFER, false)
            isScrollToLastComment = it.getBoolean(Extra.LOOKING_IS_SCROLLTOLAST, false)

            isSticky = it.getBoolean(Extra.LOOKING_IS_STICKY, false)
        }

        // The `as` casts throw ClassCastException unless the stored fragments implement
        // LookingActionDetailListener; a null slot just leaves that listener unset.
        if (LookingFragmentFeedSingleton.fragment != null) {
            lookingActionDetailListener = LookingFragmentFeedSingleton.fragment as LookingActionDetailListener
        }
        if (LookingFragmentFeedSingleton.lookingListFragment != null) {
            lookingListListener = LookingFragmentFeedSingleton.lookingListFragment as LookingActionDetailListener
        }

        // Records which post was opened in the Crashlytics log, so later crash reports include it.
        FirebaseCrashlytics.getInstance().log("onScreen TopicTalkDetailFragment (ID : $topicTalkID)")
    }

    override fun onDestroy() {
        // Stops any request still running once the fragment is closed.
        topicTalkDetailViewModel.onCleared()
        // Both view models are injected, so they are cleared by hand here before the base class
        // tears down the fragment.
        feedViewModel.onCleared()
        super.onDestroy()
    }

    fun finishWithResult() {
        // Does nothing while the progress bar is visible, so the screen cannot close during a
        // request.
        if (binding.progressBarTopicTalk.visibility == View.GONE) {
            val actionBack = activity
            val intent = Intent()
            intent.putExtra(Extra.LOOKING_IS_FAVORITE, isFavorite)
            intent.putExtra(Extra.LOOKING_ID, topicTalkID)
            if (isAction) {
                // The sticky flag is only sent after an action, such as a successful promote that
                // set isSticky.
                intent.putExtra(Extra.LOOKING_IS_STICKY, isSticky)
            }

            // Hands the adapter item at index 0 to both feed listeners together with the post ID,
            // so the feeds can update their copy of the post.
            onListenerEditPost(topicTalkDetailAdapter?.getAdapterListPosition(0), topicTalkID)
            actionBack?.setResult(Activity.RESULT_OK, intent)
            actionBack?.finish()
            actionBack?.overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
        }
    }

    private fun handleBackPress() {
        // Back presses are ignored while a request shows the progress bar; otherwise an open
        // sticker panel is closed first, and only a press with no panel leaves the screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.progressBarTopicTalk.visibility == View.GONE) {
                    if (isShowSticker) {
                        hideSticker()
                        binding.lnTopicTalkEditTextBox.ivTalkChooseSticker.colorFilter = null
                    } else {
                        // The callback is disabled before finishing, so any later back press goes
                        // to the activity instead of coming back here.
                        isEnabled = false
                        finishWithResult()
                    }
                }
            }
        }
        // Passing the fragment as the lifecycle owner means the dispatcher drops this callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * The adapter is built before the detail request, so the detail observer always has an adapter
     * to fill.
     */
    override fun initView() {

        viewmodelSticker.getStickerChatList()

        binding.viewSendingPreviewURL.ivClose.gone()
        initRecyclerView()
        binding.swTalkDetail.setOnRefreshListener(this)
        topicTalkDetailViewModel.getTopicTalkDetail(topicTalkID)
        // After each edit the send button is re-evaluated and web URLs in the text are turned into
        // link spans in place.
        binding.lnTopicTalkEditTextBox.edtTalk.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setSendButton()
                // The cast works because an EditText's Editable is a SpannableStringBuilder, which
                // implements Spannable.
                Linkify.addLinks((s as Spannable), Linkify.WEB_URLS)
            }
        })
        // Gaining focus calls showKeyboard, which also closes the sticker panel, so the keyboard
        // and the panel are never shown together.
        binding.lnTopicTalkEditTextBox.edtTalk.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                showKeyboard()
            }
        }
        binding.lnTopicTalkEditTextBox.lnTalkSendMessage.setOnClickListener {
            // Uses the same content test as setSendButton: text that is not blank after trimming,
            // an image or sticker, or a link.
            if (binding.lnTopicTalkEditTextBox.edtTalk.text.toString().trim().isNotEmpty() || sendingImage != "" || sendingURL != "") {
                isAction = true
                // The text is saved into the view model before sendingMessage empties the input
                // box; reversing the order would send empty text.
                topicTalkDetailViewModel.saveReplyComment(binding.lnTopicTalkEditTextBox.edtTalk.text.toString())
                addSendingPreview()
                sendingMessage()
                binding.progressBarTopicTalk.visible()
                topicTalkDetailViewModel.topicTalkReply(topicTalkID, false)
            }
        }

        binding.lnTopicTalkEditTextBox.lnTalkChooseSticker.setOnClickListener {
            handleShowKeyboard()
        }
        binding.lnTopicTalkEditTextBox.lnTalkChooseImage.setOnClickListener {
            selectImage()
        }
        // Clearing the preview also sets the stored media type to NONE, so the next send carries
        // no image or sticker.
        binding.ivPreviewStickerCloseTalk.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                topicTalkDetailViewModel.saveReplyImageUrl("", MediaType.NONE.ordinal)
                this.clearSendingPreviewStickerAndImage()
            }
        }
        binding.ivPreviewUrlCloseTalk.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                topicTalkDetailViewModel.saveReplyLinkUrl("")
                this.clearSendingPreviewURL()
            }
        }
        // Clearing both IDs makes the next send a top-level comment instead of a reply or a quote.
        binding.viewSendingPreviewReply.ivPreviewReplyCloseTalk.setOnClickListener {
            if (!ButtonUtils.isButtonPrevented()) {
                topicTalkDetailViewModel.saveTopicCommentID("")
                topicTalkDetailViewModel.saveTopicQuoteReplyID("")
                this.clearSendingPreviewReply()
            }
        }
        // Setting a click listener makes a view clickable, so taps on these previews are used up
        // here and do not reach the views behind them.
        binding.lnPreviewUrlTalk.setOnClickListener {
        }
        binding.lnPreviewStickerTalk.setOnClickListener {
        }
    }

    // Reset the input box and the sending previews once the reply data is saved
    private fun sendingMessage() = runBlocking {
        // Neither block suspends, so runBlocking runs them one after the other on the calling
        // thread and returns only when both have finished.
        launch {
            hidingKeyboard()
            binding.lnTopicTalkEditTextBox.edtTalk.setText("")
        }
        launch {
            clearSendingPreviewStickerAndImage()
            clearSendingPreviewURL()
            clearSendingPreviewReply()
        }
    }

    private fun initRecyclerView() {
        // Vertical and not reversed, so index 0 is drawn at the top; the adapter receives the
        // owner ID when a local profile exists.
        binding.rcvTopicTalk.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcvTopicTalk.setHasFixedSize(true)
        topicTalkDetailAdapter = TopicTalkDetailAdapter()
        binding.rcvTopicTalk.adapter = topicTalkDetailAdapter
        profileViewModel.getOwnerLocalProfile()?.let { profile ->
            userProfileID = profile.userId
            topicTalkDetailAdapter?.setUserProfileID(profile.userId)
        }
        binding.rcvTopicTalk.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every row except index 0 gets a bottom gap; a view with no adapter position
                // reports -1, which also gets none.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.margin_extra_short)
                }
            }
        })
    }

    override fun initObservable() {
        // Every sticker list emission rebuilds the grid through setSticker.
        viewmodelSticker.getStickerChatObservable().observe(viewLifecycleOwner) {
            setSticker(it)
        }
        // Thrown exceptions show a generic warning; errors from the server, in the next observer,
        // show their own message and close the screen when dismissed.
        topicTalkDetailViewModel.getThrowableObservable().observe(viewLifecycleOwner) {
            if (it != null) {
                showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
            }
        }
        topicTalkDetailViewModel.getErrorObservable().observe(viewLifecycleOwner) {
            if (it != null) {
                showAlertDialog(it, true)
            }
        }
        // A null emission keeps the previous draft, so only clearReplyData resets it to null.
        topicTalkDetailViewModel.getTopicTalkReplySaveLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                topicTalkSaveData = it
            }
        }
        topicTalkDetailViewModel.getReportReasonObservable().observe(viewLifecycleOwner) {
            if (it != null) {
                // The reason picker reports back through onReportReason, which sends the report
                // together with topicTalkSelectID.
                TopicTalkUtils.showReportReason(this, parentFragmentManager, it)
            }
        }
        topicTalkDetailViewModel.getTopicTalkFavoriteLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                isFavorite = it
            }
        }
        topicTalkDetailViewModel.getTopicTalkReportLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    Toast.makeText(requireContext(), getString(R.string.topic_talk_report_success), Toast.LENGTH_SHORT).show()
                } else {
                    showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
                }
            }
        }
        topicTalkDetailViewModel.getPostNotificationObservable().observe(viewLifecycleOwner) {
            // Passes the notification state to the adapter for the row at index 0.
            topicTalkDetailAdapter?.setNotification(it, 0)
        }
        topicTalkDetailViewModel.getTopicTalkDeleteLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    // Feeds are told about the delete before the screen finishes; finishWithResult
                    // still does nothing while the progress bar is visible.
                    onListenerDeletePost(topicTalkID)
                    finishWithResult()
                } else {
                    showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
                }
            }
        }
        topicTalkDetailViewModel.getTopicTalkReplyDeleteLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                // On success the post is reloaded with this flag set, and the detail observer then
                // removes the selected row; on failure the selection is reset and a warning is
                // shown.
                isRemoveCommentReply = it
                if (it) {
                    topicTalkDetailViewModel.getTopicTalkDetail(topicTalkID)
                } else {
                    this.clearReplyData()
                    showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
                }
            }
        }
        topicTalkDetailViewModel.getTopicTalkReplyResponseLiveData().observe(viewLifecycleOwner) {
            // The progress bar is hidden for every emission, null included, so a failed reply does
            // not block the back press.
            binding.progressBarTopicTalk.gone()
            if (it != null) {
                var topicTalkSend : TopicTalkSendData? = null
                // Copied into a local value so the checks below can use it with safe calls.
                topicTalkSaveData?.let { talkSend ->
                    topicTalkSend = talkSend
                }
                val commentDetail = it.talkCommentDetail
                val replyDetail = it.talkReplyDetail

                // A draft without offer IDs is a plain reply, with three cases: a new comment goes
                // to index 1, a new reply goes to the selected index plus one, and a response with
                // neither reloads the whole post.
                if (topicTalkSend?.offerTopicID.isNullOrEmpty()) {
                    if (commentDetail != null) {
                        // Rebuilds a CommentList field by field from the response, then wraps it
                        // in a CommentView for the adapter.
                        val talkList = CommentList()
                        talkList.commentType = commentDetail.commentType
                        talkList.commentID = commentDetail.commentID
                        talkList.commentImageURL = commentDetail.commentImageURL
                        talkList.commentLastUpdate = commentDetail.commentLastUpdate
                        talkList.commentLinkURL = commentDetail.commentLinkURL
                        talkList.commentProfile = commentDetail.commentProfile
                        talkList.commentText = commentDetail.commentText

                        talkList.offerList = commentDetail.offerList

                        val commentView = TopicTalkDetailObject.CommentView(talkList)
                        val adapterLists = topicTalkDetailAdapter?.getAdapterList()
                        // The size is read before the new comment is placed; with at least two
                        // items, for example the post plus one comment, the feed is also told
                        // about the new first comment.
                        if (adapterLists!!.size >= 2) {
                            onListenerAddFirstComment(commentView, topicTalkID)
                        }
                        topicTalkDetailAdapter?.replaceAdapterListPosition(commentView, 1)
                        clearReplyData()

                    } else if (replyDetail != null) {
                        val talkList = ReplyList()
                        talkList.replyType = replyDetail.replyType
                        talkList.replyID = replyDetail.replyID
                        talkList.replyCommentID = replyDetail.replyCommentID
                        talkList.replyImageURL = replyDetail.replyImageURL
                        talkList.replyLastUpdate = replyDetail.replyLastUpdate
                        talkList.replyLinkURL = replyDetail.replyLinkURL
                        talkList.replyProfile = replyDetail.replyProfile
                        talkList.replyText = replyDetail.replyText
                        talkList.replyQuoteReplyID = replyDetail.replyQuoteReplyID
                        talkList.replyQuoteReplyDetail = replyDetail.replyQuoteReplyDetail

                        val replyView = TopicTalkDetailObject.ReplyView(talkList)
                        // The selected position comes from onReplyCommentClicked or
                        // onReplyQuoteReplyClicked; with the default of 1 the reply lands at index
                        // 2.
                        topicTalkDetailAdapter?.replaceAdapterListPosition(replyView, topicTalkSelectPosition!! + 1)
                        clearReplyData()
                    } else {
                        this.clearReplyData()
                        topicTalkDetailViewModel.getTopicTalkDetail(topicTalkID)
                    }
                } else {

                    // An offer reply is never placed in the list: the selection is cleared, the
                    // feed receives the comment when one is returned, and the whole post is
                    // reloaded.
                    this.clearReplyData()
                    if (commentDetail != null) {
                        onListenerAddFirstComment(TopicTalkDetailObject.CommentView(commentDetail), topicTalkID)
                    }
                    topicTalkDetailViewModel.getTopicTalkDetail(topicTalkID)
                    Toast.makeText(requireContext(), getString(R.string.topic_talk_offer_success), Toast.LENGTH_SHORT).show()
                }

                // Every non-null reply response, offer or not, ends by asking Google Play to show
                // its in-app review.
                GooglePlayUtils.showReviewApp(requireActivity()) { }
            }
        }

        topicTalkDetailViewModel.getTopicTalkEditReplyResponseLiveData().observe(viewLifecycleOwner) {
            // Edit responses arrive here because editTopicTalk sends with the edit flag true.
            binding.progressBarTopicTalk.gone()
            if (it != null) {
                val commentDetail = it.talkCommentDetail
                val replyDetail = it.talkReplyDetail

                if (commentDetail != null) {
                    val talkList = CommentList()
                    talkList.commentType = commentDetail.commentType
                    talkList.commentID = commentDetail.commentID
                    talkList.commentImageURL = commentDetail.commentImageURL
                    talkList.commentLastUpdate = commentDetail.commentLastUpdate
                    talkList.commentLinkURL = commentDetail.commentLinkURL
                    talkList.commentProfile = commentDetail.commentProfile
                    talkList.commentText = commentDetail.commentText
                    talkList.offerList = commentDetail.offerList

                    val commentView = TopicTalkDetailObject.CommentView(talkList)
                    // Unlike a new reply, an edited row replaces itself, so an edit chosen at
                    // index 5 stays at index 5; a null position falls back to 0.
                    topicTalkDetailAdapter?.replaceAdapterListPosition(commentView, topicTalkSelectPosition ?: 0)
                    this.clearReplyData()

                } else if (replyDetail != null) {
                    val talkList = ReplyList()
                    talkList.replyType = replyDetail.replyType
                    talkList.replyID = replyDetail.replyID
                    talkList.replyCommentID = replyDetail.replyCommentID
                    talkList.replyImageURL = replyDetail.replyImageURL
                    talkList.replyLastUpdate = replyDetail.replyLastUpdate
                    talkList.replyLinkURL = replyDetail.replyLinkURL
                    talkList.replyProfile = replyDetail.replyProfile
                    talkList.replyText = replyDetail.replyText
                    talkList.replyQuoteReplyID = replyDetail.replyQuoteReplyID
                    talkList.replyQuoteReplyDetail = replyDetail.replyQuoteReplyDetail

                    val replyView = TopicTalkDetailObject.ReplyView(talkList)
                    topicTalkDetailAdapter?.replaceAdapterListPosition(replyView, topicTalkSelectPosition ?: 0)
                    this.clearReplyData()
                } else {
                    // A response with neither a comment nor a reply reloads the whole post instead
                    // of patching a row.
                    this.clearReplyData()
                    topicTalkDetailViewModel.getTopicTalkDetail(topicTalkID)
                }
                GooglePlayUtils.showReviewApp(requireActivity()) { }
            }
        }
        // Hides the loading shimmer, then either finishes a pending delete or shows the new list,
        // and after that runs any launch actions still pending.
        topicTalkDetailViewModel.getTopicTalkDetailLiveData().observe(viewLifecycleOwner) { topicTalkList ->
            binding.smTopicTalkDetail.root.gone()
            topicTalkList?.let {
                // During a delete the list is handed to removeAdapterList with the selected ID
                // instead of replacing the adapter's whole list.
                if (isRemoveCommentReply) {
                    isRemoveCommentReply = false
                    topicTalkDetailAdapter?.removeAdapterList(it, topicTalkSelectID)
                    // Only a delete at index 1, or with the default position, updates the feed's
                    // first comment: the first CommentView in the new list when it has at least
                    // two items, otherwise null.
                    if (topicTalkSelectPosition == 1) {
                        if (it.size >= 2) {
                            for (talkDetailList in it) {
                                if (talkDetailList is TopicTalkDetailObject.CommentView) {
                                    onListenerDeleteFirstComment(talkDetailList, topicTalkID)
                                    this.clearReplyData()
                                    break
                                }
                            }
                        } else {
                            onListenerDeleteFirstComment(null, topicTalkID)
                            this.clearReplyData()
                        }
                    }
                } else {
                    // An empty list hides the recycler view and leaves the adapter's old items in
                    // place.
                    if (it.size == 0) {
                        binding.rcvTopicTalk.visibility = View.GONE
                    } else {
                        binding.rcvTopicTalk.visibility = View.VISIBLE
                        topicTalkDetailAdapter?.setAdapterList(it)
                    }
                    // The click listener is attached again after every normal load.
                    topicTalkDetailAdapter?.setTalkListener(this)
                }
            }

            // Stops the pull-to-refresh spinner started by onRefresh.
            if (binding.swTalkDetail.isRefreshing) {
                binding.swTalkDetail.isRefreshing = false
            }

            // check action //
            if (isComment) {
                isComment = false
                showKeyboard()
            }

            if (isReply) {
                isReply = false
                // A reply launch only starts when index 1 holds a comment; that comment becomes
                // the reply target and its preview is shown.
                val adapterListPosition = topicTalkDetailAdapter?.getAdapterListPosition(1)
                if (adapterListPosition is TopicTalkDetailObject.CommentView) {
                    topicTalkDetailViewModel.saveTopicCommentID("${adapterListPosition.commentID}")
                    this.setSendingPreviewCommentReply(adapterListPosition)
                    showKeyboard()
                }
            }

            if (isMentionMatchOffer) {
                isMentionMatchOffer = false
                this.openMentionMatchOfferSelect()
            }

            if (isScrollToLastComment) {
                isScrollToLastComment = false
                // Needs more than one item, the post plus at least one comment, and scrolls to
                // index 1 after 250 ms.
                if (topicTalkList!!.size > 1) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.rcvTopicTalk.stopScroll()
                        binding.rcvTopicTalk.smoothScrollToPosition(1)
                    }, 250)
                }
            }
            // check action //
        }

        feedViewModel.getCoinAvailableObservable().observe(viewLifecycleOwner){
            // The loading overlay from the promote callbacks is hidden for every emission; the
            // dialog opens only for a non-null balance.
            hideLoading()
            it?.let {
                // mLookingID must already have been set by onLookingPinPost or onLookingBoostNow,
                // because the `!!` throws on null.
                TopicTalkUtils.openDialogLookingPromote(parentFragmentManager, this, mLookingID!!, packageListItem, packageBoost, it.coinBalance, promoteType)
            }
        }
    }

    private fun clearReplyData() {
        // Restores the selection defaults, position 1 and an empty ID, and drops the draft both
        // here and in the view model.
        topicTalkSelectID = ""
        topicTalkSelectPosition = 1
        topicTalkSaveData = null
        topicTalkDetailViewModel.clearSaveData()
    }

    private fun showAlertDialog(message: String, isFinish: Boolean = false) {
        // With isFinish true the activity closes when the dialog is dismissed, returning RESULT_OK
        // with the post-not-found mode so the caller can act on it.
        showSingleDialog(getString(R.string.all_warning), message, func = {
            if(isFinish){
                val actionBack = activity
                val intent = Intent()
                intent.putExtra(Extra.LOOKING_IS_FAVORITE, isFavorite)
                intent.putExtra(Extra.MODE, Extra.LOOKING_POST_NOT_FOUND)
                intent.putExtra(Extra.LOOKING_ID, topicTalkID)
                actionBack?.setResult(Activity.RESULT_OK, intent)
                actionBack?.finish()
                actionBack?.overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
            }
        })
    }

    private fun handleShowKeyboard() {
        // The sticker button toggles between the panel and the keyboard depending on which is
        // showing.
        if (isShowSticker) {
            showKeyboard()
        } else {
            showSticker()
        }
    }

    private fun setSticker(stickerList: ArrayList<Sticker>) {
        binding.rcvChatStickerTalk.adapter = stickChatAdapter
        // Every emission attaches the same injected adapter again in a 4-column grid, with this
        // fragment as its listener.
        binding.rcvChatStickerTalk.layoutManager = GridLayoutManager(binding.rcvChatStickerTalk.context, 4)
        stickChatAdapter.setList(stickerList)
        stickChatAdapter.setListener(this)
    }

    private fun showKeyboard() {
        // The panel is closed at once; focus and the keyboard follow 100 ms later on the main
        // looper.
        hideSticker()
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.lnTopicTalkEditTextBox.edtTalk.requestFocus()
                context?.let { KeyboardUtils.showKeyboard(it, binding.lnTopicTalkEditTextBox.edtTalk) }
            }, 100)
        } catch (e: Exception) {
            Log.e(Extra.ERROR_MESSAGE, e.toString())
        }
        binding.lnTopicTalkEditTextBox.ivTalkChooseSticker.colorFilter = null
    }

    fun hidingKeyboard() {
        // Clearing focus first stops the focus listener from opening the keyboard again.
        binding.lnTopicTalkEditTextBox.edtTalk.clearFocus()
        context?.let { KeyboardUtils.hideKeyboard(it, binding.lnTopicTalkEditTextBox.edtTalk) }
    }

    private fun showSticker() {
        // The flag is set right away, so a back press during the 100 ms delay already closes the
        // panel.
        isShowSticker = true
        this.hidingKeyboard()
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                binding.lnSelectStickerBottomSheetTalk.visible() // Open bottom sheet
            }, 100)
        } catch (e: Exception) {
            Log.e(Extra.ERROR_MESSAGE, e.toString())
        }

    }

    fun hideSticker() {
        isShowSticker = false
        binding.lnSelectStickerBottomSheetTalk.gone()
        binding.lnTopicTalkEditTextBox.ivTalkChooseSticker.colorFilter = null
    }

    private fun selectImage() {
        // Debounced through ButtonUtils; when permissionGranted returns false, the gallery opens
        // later only from onRequestPermissionsResult.
        if (!ButtonUtils.isButtonPrevented()) {
            this.hidingKeyboard()
            activity?.let {
                if (permissionUtils.permissionGranted(it, Permission.GALLERY)) {
                    openGallery()
                }
            }
        }
    }

    private fun openGallery() {
        val intent = Intent(context, MultipleImageSelectorActivity::class.java)
        // Single selection mode; resultGallery still reads a list and uses its first entry.
        intent.putExtra(Extra.IMAGE_SELECTOR_MODE, Application.IMAGE_SELECTOR_MODE_SINGLE)
        resultGallery.launch(intent)
    }

    private fun onListenerDeletePost(postID: String) {
        // Deletes and edits go to both listeners; notification changes and first-comment changes
        // go only to the feed listener.
        lookingActionDetailListener?.onDeletePost(postID)
        lookingListListener?.onDeletePost(postID)
    }

    private fun onListenerSetNotification(postID: String, isNotification: Boolean) {
        lookingActionDetailListener?.setNotification(postID, isNotification)
    }

    private fun onListenerDeleteFirstComment(commentView: TopicTalkDetailObject.CommentView?, postID: String) {
        lookingActionDetailListener?.onDeleteFirstComment(commentView, postID)
    }

    private fun onListenerAddFirstComment(commentView: TopicTalkDetailObject.CommentView, postID: String) {
        lookingActionDetailListener?.addFirstComment(commentView, postID)
    }

    private fun onListenerEditPost(talkDetailList: TopicTalkDetailObject?, postID: String) {
        lookingActionDetailListener?.onEditPost(talkDetailList, postID)
        lookingListListener?.onEditPost(talkDetailList, postID)
    }


    /**
     * Registered as a property, so it is in place before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val resultGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val images = it.data?.getStringArrayListExtra(Extra.IMAGE_LIST)
        if (images != null && images.isNotEmpty()) {
            this.hideSticker()
            binding.lnTopicTalkEditTextBox.ivTalkChooseSticker.colorFilter = null
            // Only the first chosen image is used; a missing or empty list leaves the current
            // attachment as it is.
            this.setSendingImage(images[0] ?: "")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the gallery only when the first result for the gallery request code is granted;
        // denial or an empty result does nothing.
        if (requestCode == Permission.GALLERY && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery()
        }
    }

    private fun setSendingImage(imagePath: String) {

        //clear other sending//
        topicTalkDetailViewModel.saveReplyLinkUrl("")
        // A link and an image are never sent together, so the saved link and its preview are
        // cleared before the image is set.
        this.clearSendingPreviewURL()
        this.previewURLHide()
        //clear other sending//

        this.clearSendingImage()
        binding.lnPreviewStickerTalk.visible()
        binding.lnTopicTalkEditTextBox.ivTalkChooseSticker.colorFilter = null
        // Both picker buttons are hidden, so only one attachment can be pending until its preview
        // is closed.
        binding.lnTopicTalkEditTextBox.ivTalkChooseSticker.gone()
        binding.lnTopicTalkEditTextBox.ivTalkChooseImage.gone()
        // The view model receives the cached copy's path, while the preview loads the original
        // through a URI made from the given ID.
        val pathImage = ImageUtils.saveImageExternalToCache(imagePath, requireContext())
        sendingImage = pathImage
        topicTalkDetailViewModel.saveReplyImageUrl(pathImage, MediaType.IMAGE.ordinal)
        val uri = ImageUtils.getUriFromId(imagePath)
        binding.ivPreviewStickerTalk.layoutParams.height = resources.getDimensionPixelSize(R.dimen.image_preview_photo)
        binding.ivPreviewStickerTalk.layoutParams.width = resources.getDimensionPixelSize(R.dimen.image_preview_photo)
        binding.ivPreviewStickerTalk.requestLayout()
        context?.let { mContext ->
            Glide.with(mContext).asBitmap().load(uri).into(binding.ivPreviewStickerTalk)
        }
        this.setSendButton()
    }

    private fun setSendingSticker(sticker: Sticker) {

        //clear other sending//
        topicTalkDetailViewModel.saveReplyLinkUrl("")
        this.clearSendingPreviewURL()
        this.previewURLHide()
        //clear other sending//

        this.clearSendingImage()
        // A sticker stores its picture URL directly, with no cache copy, and uses the smaller
        // sticker preview size.
        sendingImage = sticker.stickerPicture
        topicTalkDetailViewModel.saveReplyImageUrl(sticker.stickerPicture, MediaType.STICKER.ordinal)
        binding.lnPreviewStickerTalk.visible()
        binding.lnTopicTalkEditTextBox.ivTalkChooseSticker.gone()
        binding.lnTopicTalkEditTextBox.ivTalkChooseImage.gone()
        binding.ivPreviewStickerTalk.layoutParams.height = resources.getDimensionPixelSize(R.dimen.image_preview_sticker)
        binding.ivPreviewStickerTalk.layoutParams.width = resources.getDimensionPixelSize(R.dimen.image_preview_sticker)
        binding.ivPreviewStickerTalk.requestLayout()
        context?.let {
            ImageUtils.loadImageNetwork(it, sticker.stickerPicture, binding.ivPreviewStickerTalk)
        }
        this.setSendButton()
    }

    private fun setSendingPreviewCommentReply(talkDetailList: TopicTalkDetailObject?) {
        // Shows the name, an image when its URL is non-null, and either the link URL for LINK-type
        // items or the text; any other object type leaves the preview unchanged.
        if (talkDetailList is TopicTalkDetailObject.CommentView) {
            binding.lnPreviewReply.visible()
            if (talkDetailList.commentImageURL != null) {
                binding.viewSendingPreviewReply.ivReplyPreview.visible()
                context?.let {
                    Glide.with(it).load(talkDetailList.commentImageURL).transform(RoundedCorners(20)).into(binding.viewSendingPreviewReply.ivReplyPreview)
                }
            } else {
                binding.viewSendingPreviewReply.ivReplyPreview.gone()
            }

            binding.viewSendingPreviewReply.tvReplyNamePreview.text = talkDetailList.commentProfile?.profileUsername
            if (talkDetailList.commentType == TopicTalkCommentReplyType.LINK.ordinal) {
                binding.viewSendingPreviewReply.tvReplyPreview.text = talkDetailList.commentLinkURL
            } else {
                binding.viewSendingPreviewReply.tvReplyPreview.text = talkDetailList.commentText
            }
            this.setSendButton()
        } else if (talkDetailList is TopicTalkDetailObject.ReplyView) {
            binding.lnPreviewReply.visible()
            if (talkDetailList.replyImageURL != null) {
                binding.viewSendingPreviewReply.ivReplyPreview.visible()
                context?.let {
                    Glide.with(it).load(talkDetailList.replyImageURL).transform(RoundedCorners(20)).into(binding.viewSendingPreviewReply.ivReplyPreview)
                }
            } else {
                binding.viewSendingPreviewReply.ivReplyPreview.gone()
            }

            binding.viewSendingPreviewReply.tvReplyNamePreview.text = talkDetailList.replyProfile?.profileUsername
            if (talkDetailList.replyType == TopicTalkCommentReplyType.LINK.ordinal) {
                binding.viewSendingPreviewReply.tvReplyPreview.text = talkDetailList.replyLinkURL
            } else {
                binding.viewSendingPreviewReply.tvReplyPreview.text = talkDetailList.replyText
            }
            this.setSendButton()
        }
    }

    private fun setSendButton() {
        // The button is hidden and unclickable when the text is blank after trimming and no image
        // or link is pending; for example "   " with no attachment hides it.
        if (binding.lnTopicTalkEditTextBox.edtTalk.text.toString().trim().isEmpty() && sendingImage == "" && sendingURL == "") {
            binding.lnTopicTalkEditTextBox.lnTalkSendMessage.isClickable = false
            binding.lnTopicTalkEditTextBox.lnTalkSendMessage.gone()
        } else {
            binding.lnTopicTalkEditTextBox.lnTalkSendMessage.isClickable = true
            binding.lnTopicTalkEditTextBox.lnTalkSendMessage.visible()
        }
    }

    override fun onSelectSticker(sticker: Sticker) {
        // A tap and a long press both attach the sticker.
        this.setSendingSticker(sticker)
    }

    override fun onLongClickSticker(sticker: Sticker) {
        this.setSendingSticker(sticker)
    }

    ////////////////// check URL Preview //////////////////////
    private fun previewURLHide() {
        binding.lnPreviewUrlTalk.gone()
    }

    fun clearSendingPreviewURL() {
        // Resets all three URL fields, then updates the send button, since sendingURL is one of
        // its inputs.
        sendingURL = ""
        lastURL = ""
        tempSendingURL = ""
        this.previewURLHide()
        this.setSendButton()
    }

    private fun clearSendingImage() {
        sendingImage = ""
    }

    fun clearSendingPreviewReply() {
        // Only hides the view; the comment and quote IDs are cleared separately through the view
        // model.
        binding.lnPreviewReply.gone()
        this.setSendButton()
    }

    fun clearSendingPreviewStickerAndImage() {
        // Shows both picker buttons again, which setSendingImage and setSendingSticker had hidden.
        this.clearSendingImage()
        binding.lnPreviewStickerTalk.gone()
        binding.lnTopicTalkEditTextBox.ivTalkChooseSticker.visible()
        binding.lnTopicTalkEditTextBox.ivTalkChooseImage.visible()
        this.setSendButton()
    }

    private fun openMentionMatchOfferSelected(commentOfferListID: String) {
        if (!ButtonUtils.isButtonPrevented()) {
            // Debounced; opens the list of offers for the given comment offer list ID.
            startActivity(Intent(context, OfferedMentionMatchActivity::class.java).putExtra(Extra.LOOKING_OFFER_LIST_ID, commentOfferListID))
        }
    }

    private fun openMentionMatchOfferSelect() {
        if (!ButtonUtils.isButtonPrevented()) {
            // Its result comes back through resultMultiAction, which sends the chosen offers as a
            // reply.
            val intent = Intent(context, MyStockMultiActionActivity::class.java)
            intent.putExtra(Extra.TOPIC_STATUS, Stock.OFFER_LIST)
            intent.putExtra(Extra.LOOKING_ID, topicTalkID)
            resultMultiAction.launch(intent)
        }
    }

    private fun setValueLookingPromote(lookingID : String?, item : PackageList?, packageBoost : String?, type : Int){
        mLookingID = lookingID
        packageListItem = item
        this.packageBoost = packageBoost
        promoteType = type
    }

    // OnClick Listener //
    override fun onCircleContactClicked(type: String, contactID: String) {
        // Matches exact type strings; any other type is ignored.
        when (type) {
            "WECHAT" -> {
                openWechat(contactID)
            }

            "CALL" -> {
                openPhoneCall(contactID)
            }

            "LINE" -> {
                openLineID(contactID)
            }

            "WHATAPP" -> {
                // WhatsApp opens with the preset message text, while the other contact types only
                // pass the ID.
                val message = getString(R.string.topic_talk_whatapp_massage)
                openWhatAppWithMessage(contactID, message)
            }
        }
    }

    override fun onContactClicked(contact: TopicTalkContactModel?) {
        // A null contact opens nothing.
        contact?.let { openContactDialog(it) }
    }

    override fun onProfileClicked(postId: String?) {
        // The given ID is passed to TopicProfileUtils.openProfile unchanged.
        TopicProfileUtils.openProfile(requireActivity(), postId)
    }

    override fun onImageClicked(imagePath: String?) {
        TopicTalkUtils.onPreviewImage(parentFragmentManager, imagePath)
    }

    override fun onLinkClicked(url: String?) {
        url?.let { openUrlWeb(it) }
    }

    override fun onOfferItemClicked(topicID: String?, isOwner: Boolean?) {
        val intent = Intent(activity, TopicDetailActivity::class.java)
        // The clicked topic ID is passed as the stock ID.
        intent.putExtra(Extra.MYSTOCK_ID, topicID)
        requireActivity().startActivity(intent)
    }

    override fun onMentionMatchClicked(isCanOffer: Boolean) {
        // When offers can't be made, a toast is shown instead of the picker.
        if (isCanOffer) {
            this.openMentionMatchOfferSelect()
        } else {
            Toast.makeText(context, getString(R.string.topic_talk_mentionmatch_make_all_offer), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onMoreMentionMatchClicked(
        commentOfferListID: String?,
    ) {
        // A null ID becomes the text "null" through the string template.
        this.openMentionMatchOfferSelected("$commentOfferListID")
    }

    override fun onLongClickedText(text: String?) {
        // Copy to clipboard
        activity?.copyText("$text")
        if (!isAnSamsungDevice()) {
            context?.toastShort("${context?.getString(R.string.all_copy)}")
        }

    }

    override fun onShareLinkPost(url: String?) {
        url?.let {
            ShareUtils.share(requireContext(), it)
        }
    }

    override fun onReplyClicked(talkDetailList: TopicTalkDetailObject, position: Int) {
        // Resets the target to index 1 and clicks the reply-preview close button, which clears the
        // comment and quote IDs unless the debounce blocks it, so the next send is a top-level
        // comment.
        topicTalkSelectPosition = 1
        binding.viewSendingPreviewReply.ivPreviewReplyCloseTalk.performClick()
        showKeyboard()
    }

    override fun onReplyCommentClicked(talkDetailList: TopicTalkDetailObject.CommentView, position: Int) {
        // Replying to a comment clears any quote, so the reply carries only the comment ID.
        topicTalkSelectPosition = position
        topicTalkDetailViewModel.saveTopicCommentID("${talkDetailList.commentID}")
        topicTalkDetailViewModel.saveTopicQuoteReplyID("")
        this.setSendingPreviewCommentReply(talkDetailList)
        showKeyboard()
    }

    override fun onReplyQuoteReplyClicked(talkDetailList: TopicTalkDetailObject.ReplyView, position: Int) {
        // A quote reply targets the parent comment of the reply and quotes the reply's own ID.
        topicTalkSelectPosition = position
        topicTalkDetailViewModel.saveTopicCommentID("${talkDetailList.replyCommentID}")
        topicTalkDetailViewModel.saveTopicQuoteReplyID("${talkDetailList.replyID}")
        this.setSendingPreviewCommentReply(talkDetailList)
        showKeyboard()
    }

    override fun onMoreMenuPostClicked(menuMore: TopicTalkFeedMenuMore) {
        // The comment menu passes true to the same bottom-sheet helper; the post menu leaves it
        // out.
        TopicTalkUtils.showMenuTopicBottomSheet(this, parentFragmentManager, menuMore)
    }

    override fun onMoreMenuCommentClicked(menuMore: TopicTalkFeedMenuMore) {
        TopicTalkUtils.showMenuTopicBottomSheet(this, parentFragmentManager, menuMore, true)
    }

    override fun onPostPromote(topicID: String?) {
        // A null topic ID becomes "null" through the template.
        TopicTalkUtils.openBottomSheetPromotePost(parentFragmentManager, this, "$topicID")
    }

    override fun onFavoritePostClicked(isFavorite: Boolean?) {
        // A null favorite value is sent as false, and the favorite observer updates isFavorite
        // from the response.
        isAction = true
        topicTalkDetailViewModel.topicTalkFavorite(topicTalkID, isFavorite ?: false)
        GooglePlayUtils.showReviewApp(requireActivity()) { }
    }

    private fun openContactDialog(contact: TopicTalkContactModel?) {
        contact?.let {
            // The dialog reports back through the EventListener methods below.
            TopicTalkContactDialog(requireContext()).setContact(it).setListener(this).show()
        }
    }

    // End Click Listener //

    // Click Listener from dialog//
    override fun onMessageClicked(profileID: String, profileUsername: String, message: String) {
        // The owner's userProfileID is passed along, holding "0" when no local profile was read.
        openDirectChat(profileID, profileUsername, userProfileID, message)
    }

    override fun onLineClicked(line: String) {
        openLineID(line)
    }

    override fun onTelClicked(tel: String) {
        openPhoneCall(tel)
    }

    override fun onEmailClicked(email: String) {
        openEmail(email)
    }

    override fun onWeChatClicked(weChat: String) {
        openWechat(weChat)
    }

    override fun onWhatAppClicked(whatApp: String) {
        val message = getString(R.string.topic_talk_whatapp_massage)
        openWhatAppWithMessage(whatApp, message)
    }

    // End Click Listener from dialog //
    private fun editTopicTalk(recentText: String, commentID: String, replyID: String) {
        // The dialog starts with the current text; closing it sends nothing.
        val editDialog = CommentReplyEditDialog.newInstance(recentText)
        editDialog.setListener(object : CommentReplyEditDialog.CommentReplyEditDialogListener {
            override fun onUpdate(commentReplyText: String) {
                // The edit flag true routes the answer to the edit-response observer, which
                // replaces the row at topicTalkSelectPosition.
                isAction = true
                topicTalkDetailViewModel.saveTopicCommentID(commentID)
                topicTalkDetailViewModel.saveTopicReplyID(replyID)
                topicTalkDetailViewModel.saveReplyComment(commentReplyText)
                topicTalkDetailViewModel.topicTalkReply(topicTalkID, true)
            }

            override fun onClose() {}
        })
        activity?.let {
            val fm = it.supportFragmentManager
            editDialog.show(fm, "EDIT COMMENT REPLY")
        }
    }

    private fun reportTopicTalk(replyId: String) {
        // On confirmation the target ID is stored and report reasons are loaded; the reason
        // observer then opens the reason picker.
        showTwoOptionDialog(
            title = getString(R.string.topic_talk_dialog_report),
            titleColor = R.color.all_red,
            cancel = getString(R.string.all_not),
            cancelTextColor = R.color.all_gray7,
            confirm = getString(R.string.all_yes),
            confirmTextColor = R.color.all_red,
            func = {
                topicTalkSelectID = replyId
                topicTalkDetailViewModel.getReportReason()
            },
        )
    }

    private fun deleteCommentReply(replyId: String) {
        // The stored ID lets the detail reload after the delete remove the right row.
        showTwoOptionDialog(
            title = getString(R.string.topic_talk_dialog_delete),
            titleColor = R.color.all_red,
            cancel = getString(R.string.all_not),
            cancelTextColor = R.color.all_gray7,
            confirm = getString(R.string.all_yes),
            confirmTextColor = R.color.all_red,
            func = {
                isAction = true
                topicTalkSelectID = replyId
                topicTalkDetailViewModel.topicTalkReplyDelete(topicTalkID,replyId)
            },
        )
    }


    private fun deletePost() {
        // On success the delete observer notifies the feeds and closes the screen.
        showTwoOptionDialog(
            title = getString(R.string.topic_talk_dialog_delete_post),
            titleColor = R.color.all_red,
            cancel = getString(R.string.all_not),
            cancelTextColor = R.color.all_gray7,
            confirm = getString(R.string.all_yes),
            confirmTextColor = R.color.all_red,
            func = {
                isAction = true
                topicTalkDetailViewModel.topicTalkDelete(topicTalkID)
            },
        )
    }

    private fun openEditPost(postID: String) {
        // The editor's result comes back through createPostResult, which reloads the post after a
        // successful edit.
        val intent = Intent(context, TopicTalkCreateActivity::class.java)
        intent.putExtra(Extra.LOOKING_ID, postID)
        createPostResult.launch(intent)
        requireActivity().overridePendingTransition(R.anim.anim_slide_in_right, R.anim.nothing)
    }

    override fun onReportClose() {
        // Closing the report picker drops the target ID, so a later report can't reuse it.
        topicTalkSelectID = ""
    }

    // End OnClick Listener //

    ///////////////////////////////////////////////////////////////////////////////////////////////// Call Back listener

    override fun onRefresh() {
        // The shimmer is shown until the detail observer hides it on the next emission.
        binding.smTopicTalkDetail.root.visible()
        topicTalkDetailViewModel.getTopicTalkDetail(topicTalkID)
    }

    override fun onReportReason(reasonId: String, reasonText: String) {
        // Sends the report for the post with the ID stored in reportTopicTalk, which holds "" if
        // the picker was closed first.
        topicTalkDetailViewModel.topicTalkReport(topicTalkID, topicTalkSelectID, reasonId, reasonText)
    }

    override fun onMenuReport(postId: Long?, position: Int) {
        topicTalkSelectPosition = position
        // A null post ID is reported as "null" through the template.
        this.reportTopicTalk("$postId")
    }

    override fun onMenuEditPost(postId: Long?, position: Int) {
        this.openEditPost("$postId")
    }

    override fun onMenuEditComment(id: Long?, parentID: Long?, text: String?, position: Int) {
        topicTalkSelectPosition = position
        // The parent ID "0" marks a top-level comment; with id 45, parent 0 sends comment ID ""
        // and reply ID "45", parent 12 sends "12" and "45", and a null parent sends "null".
        val topicId = if ("$parentID" == "0") "" else parentID
        this.editTopicTalk("$text", "$topicId", "$id")
    }

    override fun onMenuNotificationPost(postId: Long?, isNotification: Boolean, position: Int) {
        // The feed is updated before the request goes out, without waiting for the response.
        isAction = true
        this.onListenerSetNotification("$postId", isNotification)
        topicTalkDetailViewModel.setPostNotification("$postId", isNotification)
    }

    override fun onMenuDeletePost(postId: Long?, position: Int) {
        // The position is recorded before the confirm dialog, although a post delete closes the
        // screen on success.
        topicTalkSelectPosition = position
        this.deletePost()
    }

    override fun onMenuDeleteComment(id: Long?, parentID: Long?, position: Int) {
        // A comment or reply is deleted by its own ID; the parent ID is not used.
        topicTalkSelectPosition = position
        this.deleteCommentReply("$id")
    }

    // END Click Listener form adapter //

    ///////////////////////////////////////////////////////////////////////////////////////////////// End Call Back listener
    companion object {
        /**
         * Every launch option goes into the arguments bundle, so onCreate can read it back after
         * the fragment is recreated.
         */
        fun newInstance(
            talkId: String,
            isComment: Boolean,
            isReply: Boolean,
            isMentionMatchOffer: Boolean,
            isScrollToLast: Boolean,
            isSticky: Boolean,
        ) = TopicTalkDetailFragment().apply {
            arguments = Bundle().apply {
                putString(Extra.TALK_ID, talkId)
                putBoolean(Extra.LOOKING_IS_COMMENT, isComment)
                putBoolean(Extra.LOOKING_IS_REPLY, isReply)
                putBoolean(Extra.LOOKING_IS_MENTIONMATCHOFFER, isMentionMatchOffer)
                putBoolean(Extra.LOOKING_IS_SCROLLTOLAST, isScrollToLast)

                putBoolean(Extra.LOOKING_IS_STICKY, isSticky)
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////
    //looking promote//
    override fun onLookingPinPost(lookingID : String?, item : PackageList?){
        // Stores the post and package, waits for the coin balance and opens the promote dialog
        // only when it arrives.
        this.setValueLookingPromote(lookingID, item, null, 1) // promote type: pin
        showLoading()
        feedViewModel.getCoinAvailable()
    }

    override fun onLookingBoostNow(lookingID : String?, packageBoost : String?){
        // Same flow as pinning, but with the boost package and no package list item.
        this.setValueLookingPromote(lookingID, null, packageBoost, 2) // promote type: boost now
        showLoading()
        feedViewModel.getCoinAvailable()
    }

    override fun onLookingPromoteSuccess(title : String, description : String) {
        // Setting isSticky together with isAction makes the result intent report the post as
        // sticky.
        isAction = true
        isSticky = true
        customToast(title, description,
            R.color.all_green_bright,
            R.drawable.ic_check_success)
    }

    override fun onLookingPromoteError(title: String, description: String){
        // Shows a failure toast only; no state changes.
        customToast(title, description,
            R.color.all_red,
            R.drawable.ic_check_failed)
    }

}

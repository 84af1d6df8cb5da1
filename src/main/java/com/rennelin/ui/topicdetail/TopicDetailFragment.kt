/*
 * Shows the full detail page of one topic, loaded by the id passed in the fragment arguments, and
 * adapts it to whether the signed-in user owns the topic. onCreate reads the arguments and injects
 * three view models, then initView wires the views and calls refreshPage, which shows a shimmer
 * and requests the detail. The observers in initObservable send the result to updateUI. updateUI
 * fills every section and, by comparing the owner id with the stored profile id, either keeps the
 * owner's management bar, driven by checkStatusType, or builds the visitor's contact sheet in
 * setStockUI. Boost, renew, edit, reuse, close, delete, report and favorite requests go through
 * the view models, and their observers set isAction and detailStatus. finishWithResult packs those
 * fields into the activity result when the screen closes.
 */
package com.rennelin.ui.topicdetail

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Stock
import com.rennelin.constant.Topic
import com.rennelin.data.AnalyticObject
import com.rennelin.data.MyStockMultiActionParamsModel
import com.rennelin.data.PhotoWithCaption
import com.rennelin.data.Reason
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.UserVerifyCheckResponse
import com.rennelin.data.autoboost.AutoBoost
import com.rennelin.data.mystock_new.MystockList
import com.rennelin.data.mystock_new.TopicAutoBoost
import com.rennelin.data.mystock_new.TopicBuildingType
import com.rennelin.data.mystock_new.TopicImage
import com.rennelin.data.mystock_new.TopicPostType
import com.rennelin.data.mystock_new.TopicProject
import com.rennelin.data.mystock_new.TopicRentPrice
import com.rennelin.data.mystock_new.TopicStatus
import com.rennelin.data.mystock_new.TopicZone
import com.rennelin.data.response.MyStockStatisticResponse
import com.rennelin.data.topicdetail.TopicDetail
import com.rennelin.data.topicdetail.TopicGroup
import com.rennelin.data.topicdetail.TopicLocation
import com.rennelin.data.topicdetail.TopicOwner
import com.rennelin.data.topicdetail.TopicPostDetail
import com.rennelin.data.topicnearby.TopicNearByList
import com.rennelin.databinding.FragmentTopicDetailBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.menubottomSheet.MenuBottomSheetDialogFragment
import com.rennelin.dialog.mystock.boost.BoostResultFragmentDialog
import com.rennelin.dialog.mystock.delete.DeleteTopicFragmentDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionFailDialog
import com.rennelin.dialog.mystock.multiaction.MyStockMultiActionSuccessDialog
import com.rennelin.ui.boost.bottomsheet.BoostChoiceBottomSheetDialog
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel
import com.rennelin.ui.mystockcreate.MyStockCreateActivity
import com.rennelin.ui.mystockdetail.MyStockDetailViewModel
import com.rennelin.ui.topicdetail.recyclerview.TopicGroupAdapter
import com.rennelin.ui.topicdetail.recyclerview.TopicInfoAdapter
import com.rennelin.ui.topicdetail.recyclerview.TopicNearByAdapter
import com.rennelin.ui.topicdetail.recyclerview.TopicRentPriceAdapter
import com.rennelin.utils.ColorUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.ImageHeightUtils
import com.rennelin.utils.MediaUtils
import com.rennelin.utils.ShareUtils
import com.rennelin.utils.StockUtils
import com.rennelin.utils.bindingcustomview.ContactOwnerStockView
import com.rennelin.utils.bindingcustomview.topicdetail.ImagePreviewCollectionV2
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.enums.stock.StockStatusType
import com.rennelin.utils.enums.stock.TopicDetailListMenuType
import com.rennelin.utils.enums.stock.TopicDetailMenuBottomSheet
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.google.GooglePlayUtils
import com.rennelin.utils.googlemapv2.GoogleMapUtils
import com.rennelin.utils.topicmystock.TopicDetailReason
import com.rennelin.utils.topicmystock.TopicMultiActionSummary
import com.rennelin.utils.topicmystock.TopicUtils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.abs

class TopicDetailFragment : BaseBindingFragment<FragmentTopicDetailBinding>(FragmentTopicDetailBinding::inflate),
    ImagePreviewCollectionV2.OnClickImageListener, View.OnClickListener,
    TopicMultiActionSummary, TopicDetailReason, ContactOwnerStockView.ContactBottomSheetBehavior,
    BoostChoiceBottomSheetDialog.BoostChoiceDialogListener,
    HomeEditProfileDialog.HomeEditProfileDialogListener {

    /**
     * Injected in onCreate. It loads the topic detail and user profile, checks the user's
     * verification state, and handles favorite and report requests.
     */
    @Inject
    lateinit var viewModel: TopicDetailViewModel

    /**
     * Serves the owner actions: coin balance, boost, renew, and preparing a topic for edit or
     * reuse.
     */
    @Inject
    lateinit var myStockV2ViewModel: MyStockMyPostViewModel

    /**
     * Serves the delete and close-the-deal flows, including loading their reason lists.
     */
    @Inject
    lateinit var myStockViewModel: MyStockDetailViewModel

    /**
     * Copy of the last detail passed to updateUI. It is null until the first load, and
     * openStatistic does nothing while it is null.
     */
    private var topicDetail: TopicDetail? = null
    /**
     * A small MystockList built from the current detail. It is the single item handed to the boost
     * and auto-boost flows.
     */
    private var selectedMyStock: MystockList? = null
    /**
     * Auto-boost settings from the last detail. They are passed to the boost choice dialog so it
     * can show the current setup.
     */
    private var topicAutoBoost: TopicAutoBoost? = null

    /**
     * Adapters are created once and kept for the fragment's life. Each refresh only calls setList
     * on them.
     */
    private var topicInfoAdapter = TopicInfoAdapter()
    private var topicGroupAdapter = TopicGroupAdapter()
    private var topicNearByAdapter = TopicNearByAdapter()
    private var topicRentPriceAdapter = TopicRentPriceAdapter()

    /**
     * Local favorite state. Every favoriteObservable emission flips it, whatever the payload, so
     * it must start in step with the server value that updateUI copies in for visitors.
     */
    private var isFavorite = false
    private var viewAs = false

    /**
     * Status id of the loaded topic, set in checkStatusType and compared with StockStatusType
     * ordinals and with the literal values 1, 2 and 5. It keeps its last value when a detail
     * arrives without a status type.
     */
    private var topicStatusTypeId: Int? = 1
    /**
     * Title and subtitle of the status. setStockUI reuses them as the text of the closed or
     * expired dialog.
     */
    private var topicStatusTitle: String? = ""
    private var topicStatusSubTitle: String? = ""

    /**
     * Value of the "frag" argument. Only null and Extra.FEATURE_MESSAGE have branches in
     * setStockUI and setMyStockUI. Any other value takes neither branch.
     */
    private var frag_mode: String? = null

    /**
     * Set only from the reuse result and returned as Extra.MYSTOCK_POST_TYPE. It stays empty
     * otherwise.
     */
    private var postType: String = ""
    /**
     * Returned as Extra.MODE. Most actions set it to 1, and a successful close-the-deal sets it to
     * 7.
     */
    private var detailStatus: Int = 1
    /**
     * Stays "0" when the fragment was created without a "topic_id" argument.
     */
    private var topicID = "0"
    /**
     * Once any action sets this to true, nothing in this class resets it. finishWithResult adds
     * its extras only while it is true.
     */
    private var isAction: Boolean = false

    /**
     * Images of the current topic converted to PhotoWithCaption. onClickImage indexes into this
     * list, and setImageTopic clears and refills it whenever a load carries images.
     */
    private var tempTopicImage = arrayListOf<PhotoWithCaption>()
    /**
     * Menu entries for the bottom sheet. setMenuMore replaces the list whenever the status or the
     * viewer changes.
     */
    private var topicMenu: ArrayList<TopicMenuBottomSheetItem> = arrayListOf()
    /**
     * The group selection returned by the group picker. Null means nothing was returned.
     */
    private var listGroup: String? = null
    /**
     * Holds the sentinel "DEFAULT" until the first non-null group list arrives. It is then fixed
     * to the joined group ids, such as "12||34". finishWithResult compares listGroup with it to
     * decide whether the selection changed.
     */
    private var listGroupDefault = "DEFAULT"
    /**
     * Kept so setStockUI can detach the previous listener before adding a new one. Without this,
     * each refresh would add another listener to the contact sheet.
     */
    private var contactLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Reasons last chosen by the user. They are kept so the failure dialogs can retry with the
     * same reason.
     */
    private var deleteReason: Reason? = null
    private var reportReason: Reason? = null
    /**
     * Created on first use in showLoader and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null
    private var shareURL: String? = null

    /**
     * Filled by the profile observer. updateUI compares it, as a string, with the owner id to
     * decide between the owner layout and the visitor layout.
     */
    private var userProfileID: String = ""
    private var userProfileImage: String = ""

    /**
     * When isForceUpdateTel is true, sending a non-empty chat message opens the edit-profile
     * dialog built from this response instead of the chat. Both callbacks of that dialog clear the
     * flag.
     */
    private var userVerifyCheckResponse: UserVerifyCheckResponse? = null
    private var isForceUpdateTel: Boolean = false
    /**
     * Chosen by setPost from the post type. updateUI calls setPost before setStockUI, so the
     * contact view gets the text for the current post type.
     */
    private var textDefaultQuickReply = ""

    /**
     * Last measured height of the contact bottom sheet. The content margin is reapplied only when
     * this value changes.
     */
    private var bottomSheetBehaviorHeight = 0
    /**
     * Zero until getSizeKeyBoard first measures the keyboard. Later focus events reuse the cached
     * value without waiting.
     */
    private var keyBoardHeight = 0

    /**
     * Set by setBuilding and read by setImageTopic and the media viewer. updateUI calls
     * setBuilding first so the image section sees the current type.
     */
    private var buildingTypeID = 0

    /**
     * Target URL of the ad banner, or null when the detail has no banner. A banner click opens it
     * in a web view.
     */
    private var adsLink: String? = null

    private var isMessageChatExp = false

    companion object {
        /**
         * Milliseconds to wait after the message box gains focus before the keyboard is measured
         * the first time.
         */
        private const val DELAY_HIDE_KEYBOARD = 500L

        @JvmStatic
        fun newInstance(id: String, frag: String?) = TopicDetailFragment().apply {
            arguments = Bundle().apply {
                putString("topic_id", id)
                putString("frag", frag)
            }
        }
    }

    /**
     * Arguments are read before injection, and injection must come before anything touches the
     * lateinit view models. The back callback is registered here, before the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            topicID = it.getString("topic_id", "0")
            frag_mode = it.getString("frag")
        }
        RenneLinApplication.applicationComponents.inject(this)
        setBackPressEvent(true)
        handleBackPress()
    }

    override fun onDestroy() {
        // Stops any request still running once the screen is closed.
        viewModel.onCleared()
        myStockViewModel.onCleared()
        super.onDestroy()
    }

    /**
     * The callback is tied to this fragment's lifecycle, so the dispatcher removes it when the
     * fragment is destroyed. System back therefore always goes through finishWithResult(false).
     */
    private fun handleBackPress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishWithResult(false)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * Always sets RESULT_OK and finishes the host activity, even when nothing changed. In that
     * case the intent carries no extras. "group_select" is null when the picker's selection equals
     * the baseline. For example, a baseline of "12||34" and a returned "12||34" send null, while a
     * returned "12" is sent as is.
     */
    fun finishWithResult(isRemove: Boolean = false) {
        val groupSelect = if (listGroupDefault != listGroup) listGroup else null
        val activity = activity
        val intent = Intent()
        if (isAction) {
            intent.putExtra(Extra.TOPIC_ID, topicID)
            intent.putExtra(Extra.MODE, detailStatus)
            intent.putExtra("group_select", groupSelect)
            intent.putExtra(Extra.REMOVE, isRemove)
            intent.putExtra(Extra.UPDATE_FAVORITE, isFavorite)
            intent.putExtra(Extra.MYSTOCK_POST_TYPE, postType)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Handles the group picker's result. A "group_update" flag reloads the page and marks the
     * screen as changed.
     */
    private val groupResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A result without data keeps the selection already returned.
        listGroup = data?.getStringExtra("group_select") ?: listGroup
        // The value is null when there is no data, and null is not equal to true, so a cancelled
        // picker never triggers a refresh.
        val isRefresh = data?.getBooleanExtra("group_update", false)
        if (isRefresh == true) {
            isAction = true
            detailStatus = 1
            refreshPage()
            GooglePlayUtils.showReviewApp(requireActivity()) {
            }
        }
    }

    /**
     * Refreshes only when the statistics screen returns "refresh tab". The review prompt is
     * requested on every return, even one with no data.
     */
    private val statisticResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (data != null) {
            if (data.getBooleanExtra("refresh tab", false)) {
                isAction = true
                detailStatus = 1
                refreshPage()
            }
        }
        GooglePlayUtils.showReviewApp(requireActivity()) {
        }
    }

    /**
     * The returned data is ignored. The refresh runs from the callback given to showReviewApp, so
     * it happens only when that callback is invoked.
     */
    private val editResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isAction = true
        detailStatus = 1
        GooglePlayUtils.showReviewApp(requireActivity()) {
            refreshPage()
        }
    }

    /**
     * postType is read from the reuse screen's result and falls back to an empty string when there
     * is no data.
     */
    private val reuseResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        isAction = true
        detailStatus = 1
        postType = data?.getStringExtra(Extra.MYSTOCK_POST_TYPE) ?: ""
        // Timer runs its task on a background thread, so the refresh is posted back to the UI
        // thread. Cancelling after the single run lets the timer's thread end. If the activity is
        // already gone, no refresh happens.
        val timer = Timer()
        // Reload the page shortly after returning from the reuse screen
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    refreshPage()
                }
                timer.cancel()
            }
        }, 300)
    }

    /**
     * Reloads only when the auto-boost screen reports Extra.STATUS_SUCCESS as true.
     */
    private val autoBoostResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val isSuccess = data?.getBooleanExtra(Extra.STATUS_SUCCESS, false)
        if (isSuccess == true) {
            isAction = true
            detailStatus = 1
            refreshPage()
        }
    }

    /**
     * The profile and verification requests start before the detail request. Their answers arrive
     * through observers, so the ownership check in updateUI uses whatever profile id is stored
     * when the detail arrives.
     */
    override fun initView() {
        appBarChangeToolbar()
        viewModel.getUserProfile()
        viewModel.userVerifyCheck()
        refreshPage()
        binding.lnViewTopicInfo.rcvTopicInfo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.lnViewTopicInfo.rcvTopicInfo.setHasFixedSize(true)
        binding.lnViewTopicInfo.rcvTopicInfo.adapter = topicInfoAdapter
        binding.layoutGroup.rcvTopicGroup.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.layoutGroup.rcvTopicGroup.setHasFixedSize(true)
        binding.layoutGroup.rcvTopicGroup.adapter = topicGroupAdapter
        binding.lnViewTopicLocation.rcvTopicNearby.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.lnViewTopicLocation.rcvTopicNearby.setHasFixedSize(true)
        binding.lnViewTopicLocation.rcvTopicNearby.adapter = topicNearByAdapter
        binding.lnViewTopicPropertyDetail.tvTopicPropertyDetail.setTextIsSelectable(true)
        // Copies the plain text of the property description to the clipboard and confirms with a
        // toast.
        binding.lnViewTopicPropertyDetail.copyTopicPropertyDetail.setOnClickListener {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("REQUIREMENT", binding.lnViewTopicPropertyDetail.tvTopicPropertyDetail.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, getString(R.string.all_copy), Toast.LENGTH_SHORT).show()
        }
        // On focus the keyboard is requested. The first time, the measurement waits
        // DELAY_HIDE_KEYBOARD so the keyboard has time to open before getSizeKeyBoard reads the
        // window. Later, the cached height is used at once. Losing focus, or an input method that
        // is not accepting text, calls hideSendMessage, which also clears the typed text.
        binding.viewContactOwnerStock.edtMessage.setOnFocusChangeListener { view, b ->
            if (b) {
                val inputMethodManager: InputMethodManager = context
                    ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                if (inputMethodManager.isAcceptingText) {
                    if (keyBoardHeight == 0) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            setMarginLayoutShowKeyBoard(getSizeKeyBoard())
                        }, DELAY_HIDE_KEYBOARD)
                    } else {
                        setMarginLayoutShowKeyBoard(keyBoardHeight)
                    }
                } else {
                    hideSendMessage()
                }
            } else {
                hideSendMessage()
            }
        }
        // The banner gets the height that ImageHeightUtils computes for a 21:9 image.
        binding.adsBanner.layoutParams.height = ImageHeightUtils(requireContext()).getHeight21_9()
        // The heart stays inactive until a visitor's detail says the topic is a favorite.
        binding.ivBtnFavorite.setImageResource(R.drawable.ic_heart_inactive)
        // Every button below is handled by onClick, which matches the clicked view by identity.
        binding.lnViewTopicLocation.openNearPlace.setOnClickListener(this)
        binding.btnFavorite.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnMenu.setOnClickListener(this)
        binding.layoutGroup.btnTopicDetailSelectGroup.setOnClickListener(this)
        binding.btnCloseViewAs.setOnClickListener(this)
        binding.btnPostBoost.setOnClickListener(this)
        binding.btnInsightStats.setOnClickListener(this)
        binding.btnPostRenew.setOnClickListener(this)
        binding.btnPostPublish.setOnClickListener(this)
        binding.btnPostEdit.setOnClickListener(this)
        binding.btnPostRePost.setOnClickListener(this)
        binding.btnNote.setOnClickListener(this)
        binding.btnCloseTheDeal.setOnClickListener(this)
        binding.adsBanner.setOnClickListener(this)
        binding.btnReport.setOnClickListener(this)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again if the view is recreated.
     */
    override fun initObservable() {
        viewModel.userProfileObservable.observe(viewLifecycleOwner) {
            userProfileID = it.userId
            userProfileImage = "${it.memAvatar}"
        }
        viewModel.topicDetailObservable.observe(viewLifecycleOwner) {
            updateUI(it)
        }
        // A failed request first reveals the content hidden by the shimmer. Dismissing the error
        // dialog then closes the screen.
        viewModel.throwableObservable.observe(viewLifecycleOwner) {
            showContain()
            showErrorDialog(getString(R.string.all_failed), getString(R.string.reuse_dialog_something_went_wrong)) {
                finishWithResult()
            }
        }
        viewModel.resultErrorObservable.observe(viewLifecycleOwner) {
            showErrorDialog(it.first, it.second) {
                finishWithResult()
            }
        }
        // Only a true value shows the failure dialog, and its dismissal closes the screen.
        viewModel.detailErrorObservable.observe(viewLifecycleOwner) {
            if (it == true) showSingleDialog(getString(R.string.all_failed), getString(R.string.topic_dialog_failed)) {
                finishWithResult()
            }
        }
        // Each response flips the local state rather than reading a value. For example, false
        // becomes true after one response, and two responses return it to false.
        viewModel.favoriteObservable.observe(viewLifecycleOwner) {
            isAction = true
            isFavorite = !isFavorite
            setFavorite(isFavorite)
        }
        // The "REPORT_REASON" tag comes back as the mode in onSubmitReason, which sends the
        // report.
        viewModel.reportReasonObservable.observe(viewLifecycleOwner) {
            if (it != null) {
                TopicUtils.showDeleteTopicDialog(
                    this,
                    parentFragmentManager,
                    it,
                    "REPORT_REASON"
                )
            }
        }
        // Calls reportSuccess, which shows the returned message as a toast, only when the first
        // value of the pair is true.
        viewModel.isReportSuccessObservable.observe(viewLifecycleOwner) {
            if (it.first == true) reportSuccess(it)
        }
        // The pair holds either a verification response, used for the force-update check, or an
        // error message that is shown in a dialog.
        viewModel.checkVerifyObservable.observe(viewLifecycleOwner) {
            if (it.second == null) it.first?.let { response ->
                isForceUpdateTel = response.isForceUpdateTel
                userVerifyCheckResponse = response
            } else it.second?.let { data -> showSingleDialog("", data) {} }
        }
        // An empty reason list opens no dialog. The "DELETE_REASON" tag routes the choice to
        // deleteMyStock in onSubmitReason.
        myStockViewModel.getDeleteReasonObservable().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) TopicUtils.showDeleteTopicDialog(
                this,
                parentFragmentManager,
                it,
                "DELETE_REASON"
            )
        }
        myStockViewModel.isDeleteMyStockSuccessObservable().observe(viewLifecycleOwner) {
            openDeleteDialog(it)
        }
        // Opens the coin summary with this fragment as its TopicMultiActionSummary. After
        // confirmation, onConfirmed chooses boost or renew from topicStatusTypeId.
        myStockV2ViewModel.getCoinAvailableObservable().observe(viewLifecycleOwner) {
            if (it != null) TopicUtils.showSummaryMultiboostDialog(this, it, topicStatusTypeId)
        }
        // The renew message is wrapped as a statistic response so it can share showActionSuccess
        // with boost. The value is then reset, and the null check skips the reset value.
        myStockV2ViewModel.isRenewTopicSuccessObservable().observe(viewLifecycleOwner) {
            if (it != null) {
                showActionSuccess(MyStockStatisticResponse(resultMsg = it))
                myStockV2ViewModel.resetIsRenewTopicSuccess()
            }
        }
        // resultCode 0 shows success and 1 shows failure. Any other code is only reset.
        myStockV2ViewModel.getBoostResponseObservable().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.resultCode) {
                    0 -> showActionSuccess(it)
                    1 -> showActionFail()
                }
                myStockV2ViewModel.resetIsBoostSuccess()
            }
        }
        // Both observers receive the topic id once the view model has prepared it, and then open
        // the create screen in edit or reuse mode.
        myStockV2ViewModel.getMyStockRequestEditObservable().observe(viewLifecycleOwner) {
            openEditMyStock(it)
        }
        myStockV2ViewModel.isMyStockReuseReadyObservable().observe(viewLifecycleOwner) {
            openReuseMyStock(it)
        }
        // Starts the close flow only when there is at least one reason to choose from.
        myStockViewModel.getCloseReasonObservable().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) showCloseTopicDialog(it)
        }
        myStockViewModel.getCloseStockResultObservable().observe(viewLifecycleOwner) {
            openCloseTheDeal(it)
        }
    }

    private fun setFavorite(isFavorite: Boolean) {
        if (isFavorite) {
            binding.ivBtnFavorite.setImageResource(R.drawable.ic_heart_active)
        } else {
            binding.ivBtnFavorite.setImageResource(R.drawable.ic_heart_inactive)
        }
    }

    /**
     * Keyboard height is the root view height minus the visible frame's bottom and top and a fixed
     * margin. For example, with a root of 2400, top 80, bottom 1500 and a margin of 40, the height
     * is 2400 - 1620 = 780. The value is also cached in keyBoardHeight.
     */
    private fun getSizeKeyBoard(): Int {
        val r = Rect()
        binding.layoutMain.getWindowVisibleDisplayFrame(r)
        keyBoardHeight = binding.layoutMain.rootView.height - (r.bottom + r.top + requireContext().resources.getDimensionPixelSize(R.dimen.margin_largest))
        return keyBoardHeight
    }

    /**
     * layoutMain's parameters are replaced by new full-size FrameLayout parameters. Only the
     * bottom margin is set, which lifts the content above the keyboard. A height of 0 restores the
     * full size.
     */
    private fun setMarginLayoutShowKeyBoard(height: Int) {
        var param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        param.setMargins(0, 0, 0, height)
        binding.layoutMain.layoutParams = param
    }

    /**
     * Same replacement on layoutTopicDetail, using the contact sheet's height, so the end of the
     * content is not hidden behind the sheet.
     */
    private fun setMarginLayoutShowContact(height: Int) {
        var param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        param.setMargins(0, 0, 0, height)
        binding.layoutTopicDetail.layoutParams = param
    }

    /**
     * Hides the keyboard, discards the unsent text, drops focus and removes the keyboard margin.
     */
    private fun hideSendMessage() {
        hideKeyboard()
        binding.viewContactOwnerStock.edtMessage.text.clear()
        binding.viewContactOwnerStock.edtMessage.clearFocus()
        setMarginLayoutShowKeyBoard(0)
    }

    /**
     * Any exception while filling the page shows a fixed message and skips the rest of that pass.
     * showContain runs after the try block, so the shimmer is removed either way.
     */
    private fun updateUI(topicDetailResult: TopicDetail) {
        try {
            // A copy is stored, so later changes to the emitted object do not reach topicDetail.
            topicDetail = topicDetailResult.copy()
            topicDetail?.run {
                selectedMyStock = MystockList(
                    topicID = topicID,
                    topicTitle = topicTitle,
                    topicBuildingType = topicBuildingType,
                    topicPostType = topicPostType,
                    topicFullPrice = topicFullPrice,
                    topicPrice = topicPrice,
                    topicImage = topicImage
                )
                // Building type is applied before the images, because setImageTopic reads
                // buildingTypeID.
                topicBuildingType?.let { setBuilding(it) }
                topicPostType?.let { setPost(it) }
                setImageTopic(topicImage)
                setItemsGroup(mystockGroupList)
                // The full price is shown with the baht symbol when present and hidden when null.
                topicFullPrice?.let {
                    val priceTopicFullPrice = DecimalUtils.getPriceDecimal(it.toString())
                    val topicFullPriceContent = getString(R.string.all_baht_symbol) + priceTopicFullPrice
                    binding.lnTopicRentPrice.tvRepealFullPrice.setText(topicFullPriceContent)
                    binding.lnTopicRentPrice.tvRepealFullPrice.visible()
                } ?: binding.lnTopicRentPrice.tvRepealFullPrice.gone()

                // toLong drops any fraction before formatting, so 12500.75 is formatted as 12500.
                // setRentPrice runs later and overwrites this text when there is exactly one rent
                // price.
                topicPrice?.let {
                    val price = DecimalUtils.getPriceDecimal(it.toLong().toString())
                    val currentPrice = getString(R.string.all_baht_symbol) + price
                    binding.lnTopicRentPrice.tvSellPrice.text = currentPrice
                }

                setPostDetail(
                    TopicPostDetail(
                        topicID = topicID,
                        topicTitle = topicTitle,
                        topicLastUpdate = topicLastUpdate,
                        topicPostDate = topicPostDate,
                        topicRemainingTime = topicRemainingTime
                    )
                )
                // Status title and subtitle are stored for the closed or expired dialog. A null
                // subtitle hides its line.
                val topicStatus: TopicStatus? = topicStatus
                topicStatus?.run {
                    this@TopicDetailFragment.topicStatusTitle = topicStatusTitle
                    this@TopicDetailFragment.topicStatusSubTitle = topicStatusSubTitle
                    this@TopicDetailFragment.topicStatusSubTitle?.let {
                        binding.tvStatusSubTitle.text = it
                        binding.tvStatusSubTitle.visible()
                    } ?: run {
                        binding.tvStatusSubTitle.text = ""
                        binding.tvStatusSubTitle.gone()
                    }
                    // checkStatusType runs before the owner check below. For visitors, the menu it
                    // sets is replaced afterwards.
                    topicStatusType?.let {
                        checkStatusType(it)
                    }
                }

                topicRentAvailable?.let {
                    binding.lnTopicRentPrice.tvRentAvailable.text = it
                    binding.lnTopicRentPrice.layoutRentAvailable.visible()
                }

                topicPricePerSpace?.let {
                    binding.lnTopicRentPrice.tvTopicPricePerSpace.text = it
                }

                setRentPrice(topicRentPrice)

                // The location section is filled only from non-null values, and setLocation parses
                // the coordinates. A non-numeric coordinate throws and ends in the catch block.
                topicInfo?.let { topicInfoAdapter.setList(it) }

                topicLocation?.let {
                    setLocation(it)
                }
                topicZone?.let { setZone(it) }
                setProject(topicProject)

                setNearByLocation(topicNearbyLocation)
                topicDescription?.let { binding.lnViewTopicPropertyDetail.tvTopicPropertyDetail.text = it }
                shareURL = topicShareUrl

                warningScammer?.let { binding.viewContactOwnerStock.setWarningScammer(it) }

                // The ids are compared as strings. A detail without an owner gets neither layout.
                // Only visitors take the favorite state and the MORE_STOCK menu from the detail.
                topicOwner?.let { owner ->
                    if (owner.topicOwnerID.toString() == userProfileID) {
                        setMyStockUI()
                    } else {
                        setMenuMore(TopicDetailListMenuType.MORE_STOCK.ordinal)
                        isFavorite?.let {
                            this@TopicDetailFragment.isFavorite = it
                            setFavorite(it)
                        }
                        setStockUI(owner, isChatSent)
                    }
                }

                // Copied for the boost choice dialog opened from btnPostBoost.
                this@TopicDetailFragment.topicAutoBoost = topicAutoBoost
                // The banner is loaded with rounded corners of 30 pixels. Without banner data, the
                // banner is hidden and the link is cleared, so a click does nothing.
                topicAdsBanner?.let { ads ->
                    binding.adsBanner.visible()
                    adsLink = ads.topicBannerLinkUrl
                    val requestOptions = RequestOptions()
                    requestOptions.transform(RoundedCorners(30))
                    Glide.with(requireContext())
                        .load(ads.topicBannerImageUrl)
                        .apply(requestOptions)
                        .into(binding.adsBanner)
                } ?: run {
                    binding.adsBanner.gone()
                    adsLink = null
                }

                // A missing isShowMap is treated as true, so the map button stays visible.
                setShowMap(isShowMap ?: true)
            }

        } catch (exception: Exception) {
            // The message is a fixed string, and dismissing the dialog does nothing more.
            showSingleDialog(
                "",
                "\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e20\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e07"
            ) {}
        }
        showContain()
    }

    /**
     * Builds the visitor's contact sheet from the owner data and the quick-reply text that setPost
     * chose earlier in the same pass.
     */
    private fun setStockUI(owner: TopicOwner, isChatSent: Boolean?) {
        viewAs = true
        binding.layoutManageMystock.gone()
        binding.viewContactOwnerStock.visible()
        binding.viewContactOwnerStock.setDefaultQuickReply(textDefaultQuickReply)
        binding.viewContactOwnerStock.setOwnerProfile(owner, requireActivity())
        binding.viewContactOwnerStock.setOwnerContact(owner)
        binding.viewContactOwnerStock.setChatSent(isChatSent ?: false)
        binding.viewContactOwnerStock.setListener(this)
        // Detaches the listener from the previous load first, so repeated refreshes do not stack
        // listeners on the sheet.
        contactLayoutListener?.let {
            binding.viewContactOwnerStock.layoutBottomSheetBehavior.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        val layoutListener = object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Global layout fires on every layout pass. The checks skip passes where the sheet is
            // not yet measured or its height has not changed.
            override fun onGlobalLayout() {
                if (binding.viewContactOwnerStock.layoutBottomSheetBehavior.measuredHeight > 0) {
                    if (binding.viewContactOwnerStock.layoutBottomSheetBehavior.measuredHeight != bottomSheetBehaviorHeight) {
                        bottomSheetBehaviorHeight = binding.viewContactOwnerStock.layoutBottomSheetBehavior.measuredHeight
                        setMarginLayoutShowContact(bottomSheetBehaviorHeight)
                    }
                }
            }
        }
        contactLayoutListener = layoutListener
        binding.viewContactOwnerStock.layoutBottomSheetBehavior.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // topicStatusTypeId was set by checkStatusType earlier in the same updateUI pass. A closed
        // or expired topic shows its status dialog, whose dismissal depends on frag_mode:
        // FEATURE_MESSAGE just closes, null closes with REMOVE true, and any other mode stays on
        // the screen.
        val topicStatusTypeIdClosed = StockStatusType.TOPIC_STATUS_CLOSED.ordinal
        val topicStatusTypeIdExpire = StockStatusType.TOPIC_STATUS_EXPIRE.ordinal
        if (topicStatusTypeId == topicStatusTypeIdClosed || topicStatusTypeId == topicStatusTypeIdExpire) {
            showErrorDialog("${topicStatusTitle}", "${topicStatusSubTitle}") {
                when (frag_mode) {
                    Extra.FEATURE_MESSAGE -> {
                        finishWithResult()
                    }
                    null -> {
                        isAction = true
                        finishWithResult(true)
                    }
                }
            }
        }
        binding.btnFavorite.visible()
        binding.layoutGroup.root.gone()
        binding.layoutRemainingTime.gone()
        binding.btnReport.visible()
    }

    /**
     * Owner layout. With a null frag_mode, goneMenuBottom hides the management bar that was just
     * shown. From the FEATURE_MESSAGE flow, the bar stays only for expired or closed topics. Any
     * other mode keeps it.
     */
    private fun setMyStockUI() {
        binding.btnFavorite.gone()
        binding.layoutManageMystock.visible()
        binding.viewContactOwnerStock.gone()
        when (frag_mode) {
            null -> {
                goneMenuBottom()
            }
            Extra.FEATURE_MESSAGE -> {
                val topicStatusTypeIdExpire = StockStatusType.TOPIC_STATUS_EXPIRE.ordinal
                val topicStatusTypeIdClosed = StockStatusType.TOPIC_STATUS_CLOSED.ordinal
                if ((topicStatusTypeId == topicStatusTypeIdExpire) || topicStatusTypeId == topicStatusTypeIdClosed) {
                    isMessageChatExp = true
                } else {
                    goneMenuBottom()
                }
            }
        }
    }

    /**
     * Hides the owner controls: management bar, groups, menu button and remaining time.
     */
    private fun goneMenuBottom() {
        viewAs = true
        binding.layoutManageMystock.gone()
        binding.layoutGroup.root.gone()
        binding.btnMenu.gone()
        binding.layoutRemainingTime.gone()
    }

    /**
     * The baseline for finishWithResult is taken only from the first non-null list. Later
     * refreshes update the adapter but not the baseline. For example, groups 12 and 34 give
     * "12||34". A non-null empty list still shows the recycler, and only null shows the empty
     * text.
     */
    private fun setItemsGroup(topicGroupList: ArrayList<TopicGroup>?) {
        if (topicGroupList != null) {
            val groupIdList = arrayListOf<String>();
            for (topicGroup in topicGroupList) {
                groupIdList.add(topicGroup.groupID.toString())
            }
            if (listGroupDefault == "DEFAULT") {
                listGroupDefault = groupIdList.joinToString("||")
            }

            topicGroupAdapter.setList(topicGroupList)
            binding.layoutGroup.rcvTopicGroup.visible()
            binding.layoutGroup.tvTopicGroupEmpty.gone()
        } else {
            binding.layoutGroup.rcvTopicGroup.gone()
            binding.layoutGroup.tvTopicGroupEmpty.visible()
        }
    }

    /**
     * showContain and loadContain are opposites: one shows the content and toolbar, the other
     * shows the shimmer.
     */
    private fun showContain() {
        binding.shimmerTopicDetail.root.gone()
        binding.layoutTopicDetail.visible()
        binding.toolbar.visible()
    }

    private fun loadContain() {
        binding.shimmerTopicDetail.root.visible()
        binding.layoutTopicDetail.gone()
        binding.toolbar.gone()
    }

    /**
     * Picks the quick-reply text by post type ordinal. Rent gets one text, three sale types share
     * another, and any other id clears it. A null id keeps the previous text.
     */
    private fun setPost(postTypeData: TopicPostType) {

        postTypeData.topicPostTypeId?.let {
            when (it) {
                TopicFilterPostType.POST_TYPE_RENT.ordinal -> {
                    textDefaultQuickReply = getString(R.string.topic_detail_text_rent_still_available)
                }
                TopicFilterPostType.POST_TYPE_SELL.ordinal,
                TopicFilterPostType.POST_TYPE_DOWN_SELL.ordinal,
                TopicFilterPostType.POST_TYPE_LONG_LEASE.ordinal -> {
                    textDefaultQuickReply = getString(R.string.topic_detail_text_sell_still_available)
                }
                else -> {
                    textDefaultQuickReply = ""
                }
            }
        }

        val postTypeTitle = postTypeData.topicPostTypeTitle.toString()
        binding.cardPostType.setText(postTypeTitle)
        binding.cardPostType.setParseBorderColor(postTypeData.topicPostTypeColor)
        binding.cardPostType.setParseTextColor(postTypeData.topicPostTypeColor)
        // The building card's background takes the post type color, so this must run after any
        // other background set on that card.
        binding.cardBuildingType.setParseBackGroundColor(postTypeData.topicPostTypeColor)
    }

    private fun setBuilding(buildingData: TopicBuildingType) {
        val buildingTypeTitle = buildingData.topicBuildingTypeTitle.toString()
        binding.cardBuildingType.setText(buildingTypeTitle)
        buildingData.topicBuildingTypeId?.let { buildingTypeID = it }
    }

    /**
     * Only entries whose nearbyTypeId is 0 fill the adapter. If several match, the last one wins.
     * The "open near place" link shows from 3 places upward. For example, 2 places hide it and 3
     * show it. A non-empty list shows the section even when no entry matches.
     */
    private fun setNearByLocation(nearByListData: ArrayList<TopicNearByList>?) {
        if (nearByListData != null) {
            if (nearByListData.size > 0) {
                for (nearByList in nearByListData) {
                    when (nearByList.nearbyTypeId) {
                        0 -> {
                            if (nearByList.nearbyLocationLists != null) {
                                val list = nearByList.nearbyLocationLists
                                topicNearByAdapter.setList(list!!)
                                if (list.size < 3) {
                                    binding.lnViewTopicLocation.openNearPlace.gone()
                                } else {
                                    binding.lnViewTopicLocation.openNearPlace.visible()
                                }
                            }
                        }
                    }
                }
                binding.lnViewTopicLocation.layoutTopicNearby.visible()
            } else {
                binding.lnViewTopicLocation.layoutTopicNearby.gone()
            }
        } else {
            binding.lnViewTopicLocation.layoutTopicNearby.gone()
        }
    }

    /**
     * Both coordinates must be present and non-empty. Only the map button's click handler is set
     * up here.
     */
    private fun setLocation(locationData: TopicLocation) {
        val latitude = locationData.locationLatitude
        val longitude = locationData.locationLongitude
        val name = locationData.locationName
        if (latitude != null && latitude != "") {
            if (longitude != null && longitude != "") {
                val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                setGoogleMap(latLng, name)
            }
        }
    }

    private fun setShowMap(isShow: Boolean) {
        if (isShow) {
            binding.lnViewTopicLocation.btnSeeMap.visible()
        } else {
            binding.lnViewTopicLocation.btnSeeMap.gone()
        }
    }

    /**
     * A null project hides the project layout. Otherwise the icon falls back to the launcher image
     * when loading fails.
     */
    private fun setProject(topicProject: TopicProject?) {
        topicProject?.let { project ->
            Glide.with(requireContext())
                .load(project.projectIcon)
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher)
                .into(binding.lnViewTopicLocation.ivTopicProjectIcon)
            binding.lnViewTopicLocation.tvTopicProjectName.text = project.projectName
        } ?: binding.lnViewTopicLocation.layoutProject.gone()
    }

    private fun setZone(zone: TopicZone) {
        Glide.with(requireContext())
            .load(zone.zoneIcon)
            .placeholder(R.drawable.ic_launcher)
            .error(R.drawable.ic_launcher)
            .into(binding.lnViewTopicLocation.ivTopicZoneIcon)
        binding.lnViewTopicLocation.tvTopicZoneName.text = zone.zoneName
    }

    /**
     * One rent price uses the single-price layout and replaces the sell price text. Any other
     * size, including an empty list, uses the recycler. A null list keeps the single-price layout
     * with the text set from topicPrice.
     */
    private fun setRentPrice(topicRentPrice: ArrayList<TopicRentPrice>?) {
        topicRentPrice?.let {
            if (it.size == 1) {
                val currentPrice =
                    getString(R.string.all_baht_symbol) + DecimalUtils.getPriceDecimal(it[0].rentPrice.toString())
                binding.lnTopicRentPrice.tvSellPrice.text = currentPrice
                binding.lnTopicRentPrice.layoutSingerPrice.visible()
                binding.lnTopicRentPrice.rcvRentPrice.gone()
            } else {
                binding.lnTopicRentPrice.layoutSingerPrice.gone()
                binding.lnTopicRentPrice.rcvRentPrice.visible()
                setRecyclerViewTopicRentPrice(it)
            }
        } ?: let {
            binding.lnTopicRentPrice.layoutSingerPrice.visible()
            binding.lnTopicRentPrice.rcvRentPrice.gone()
        }
    }

    /**
     * Online and near-expiration topics show groups, the default menu and the online buttons, and
     * they differ only in the colour of the remaining time. Other known statuses get their own
     * button set and the MORE_MY_STOCK menu. An unknown id falls back to the online layout with
     * the default menu.
     */
    private fun checkStatusType(topicStatusTypeIds: Int) {
        topicStatusTypeId = topicStatusTypeIds
        // status online or near expiration
        if (topicStatusTypeIds == StockStatusType.TOPIC_STATUS_ONLINE.ordinal || topicStatusTypeIds == StockStatusType.TOPIC_STATUS_NEAR_EXPIRATION.ordinal) {
            binding.layoutGroup.root.visible()
            setMenuMore(TopicDetailListMenuType.DEFAULT.ordinal)
            setViewStatusOnline()
            if (topicStatusTypeIds == StockStatusType.TOPIC_STATUS_ONLINE.ordinal) {
                setColorTextRemainingTimeDefault()
            } else {
                setColorTextRemainingTimeNearExpirtion()
            }
        } else {
            binding.layoutGroup.root.gone()
            setColorTextRemainingTimeDefault()
            setMenuMore(TopicDetailListMenuType.MORE_MY_STOCK.ordinal)
            when (topicStatusTypeIds) {
                StockStatusType.TOPIC_STATUS_EDIT.ordinal -> {
                    setViewStatusEdit()
                }
                StockStatusType.TOPIC_STATUS_PENDING.ordinal -> {
                    setViewStatusPending()
                }
                StockStatusType.TOPIC_STATUS_EXPIRE.ordinal -> {
                    setViewStatusExpire()
                }
                StockStatusType.TOPIC_STATUS_DRAFT.ordinal -> {
                    setViewStatusDraft()
                }
                StockStatusType.TOPIC_STATUS_CLOSED.ordinal -> {
                    setViewStatusClosed()
                }
                else -> {
                    setMenuMore(TopicDetailListMenuType.DEFAULT.ordinal)
                    setColorTextRemainingTimeDefault()
                    setViewStatusOnline()
                }
            }
        }
    }

    /**
     * Online layout: boost, statistics, edit with the white style, note, close-the-deal and share
     * are shown, while renew, publish and repost are hidden.
     */
    private fun setViewStatusOnline() {
        binding.btnPostBoost.visible()
        binding.btnInsightStats.visible()
        binding.btnPostRenew.gone()
        binding.btnPostPublish.gone()
        binding.btnPostEdit.visible()
        setColorButtonEdit()
        binding.btnPostRePost.gone()
        binding.layoutBottomBtn.visible()
        binding.btnNote.visible()
        binding.btnCloseTheDeal.visible()
        binding.btnShare.visible()
    }

    /**
     * Edit layout: edit is shown in the active colour and the bottom button bar is hidden.
     */
    private fun setViewStatusEdit() {
        binding.btnPostBoost.gone()
        binding.btnInsightStats.gone()
        binding.btnPostRenew.gone()
        binding.btnPostPublish.gone()
        binding.btnPostEdit.visible()
        setColorButtonEditActive()
        binding.btnPostRePost.gone()
        binding.layoutBottomBtn.gone()
        binding.btnNote.visible()
        binding.lineCenterInLayoutBottomBtn.visible()
        binding.btnCloseTheDeal.visible()
    }

    /**
     * Pending layout: the sticky bar and bottom bar are hidden and only the pending button is
     * shown.
     */
    private fun setViewStatusPending() {
        binding.layoutStickyMain.gone()
        binding.btnPending.visible()
        binding.layoutBottomBtn.gone()
    }

    /**
     * Expired layout: statistics and renew are shown, while boost and edit are hidden.
     */
    private fun setViewStatusExpire() {
        binding.btnPostBoost.gone()
        binding.btnInsightStats.visible()
        binding.btnPostRenew.visible()
        binding.btnPostPublish.gone()
        binding.btnPostEdit.gone()
        binding.btnPostRePost.gone()
        binding.layoutBottomBtn.visible()
        binding.btnNote.visible()
        binding.lineCenterInLayoutBottomBtn.visible()
        binding.btnCloseTheDeal.visible()
    }

    /**
     * Draft layout: same visibility as the edit layout, with the active edit colour.
     */
    private fun setViewStatusDraft() {
        binding.btnPostBoost.gone()
        binding.btnInsightStats.gone()
        binding.btnPostRenew.gone()
        binding.btnPostPublish.gone()
        binding.btnPostEdit.visible()
        setColorButtonEditActive()
        binding.btnPostRePost.gone()
        binding.layoutBottomBtn.gone()
        binding.btnNote.visible()
        binding.lineCenterInLayoutBottomBtn.visible()
        binding.btnCloseTheDeal.visible()
    }

    /**
     * Closed layout: repost replaces renew and edit, close-the-deal is hidden, and the remaining
     * time is shown in red.
     */
    private fun setViewStatusClosed() {
        binding.btnPostBoost.gone()
        binding.btnInsightStats.visible()
        binding.btnPostRenew.gone()
        binding.btnPostPublish.gone()
        binding.btnPostEdit.gone()
        binding.btnPostRePost.visible()
        binding.layoutBottomBtn.visible()
        binding.btnNote.visible()
        binding.lineCenterInLayoutBottomBtn.gone()
        binding.btnCloseTheDeal.gone()
        setColorTextRemainingTimeClosed()
    }

    /**
     * The white background with primary text is the normal edit style, and the inverted pair marks
     * edit as the main action.
     */
    private fun setColorButtonEdit() {
        binding.btnPostEdit.setBackGroundColor(R.color.all_white)
        binding.btnPostEdit.setTextColor(R.color.colorPrimary)
    }

    private fun setColorButtonEditActive() {
        binding.btnPostEdit.setBackGroundColor(R.color.colorPrimary)
        binding.btnPostEdit.setTextColor(R.color.all_white)
    }

    private fun setColorTextRemainingTimeNearExpirtion() {
        binding.iconRemainingTime.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.all_orange
            )
        )
        binding.tvRemainingTime.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.all_orange
            )
        )
    }

    private fun setColorTextRemainingTimeClosed() {
        binding.iconRemainingTime.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.all_red
            )
        )
        binding.tvRemainingTime.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.all_red
            )
        )
    }

    private fun setColorTextRemainingTimeDefault() {
        binding.iconRemainingTime.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        binding.tvRemainingTime.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
    }

    /**
     * Missing fields become empty strings or type 0. Without image data, a placeholder whose
     * height is three quarters of the screen width is shown. For example, a width of 1080 gives a
     * height of 810, and the placeholder's background depends on the building type.
     */
    private fun setImageTopic(imageData: ArrayList<TopicImage>?) {

        if (imageData != null) {
            tempTopicImage.clear()
            val setTopicImages = imageData
            for (data in setTopicImages) {
                tempTopicImage.add(
                    PhotoWithCaption(
                        data.topicLinkURL ?: "",
                        data.topicImageCaption ?: "",
                        data.topicImageThumbnailURL ?: "",
                        data.topicImageName ?: "",
                        data.topicImageType ?: 0
                    )
                )
            }
            binding.lnTopicImageList.flEmptyImage.gone()
            binding.lnTopicImageList.imagePreviewCollection.setListImage(tempTopicImage, buildingTypeID).setListener(this)
        } else {
            val screenWidth = resources.displayMetrics.widthPixels
            binding.lnTopicImageList.ivEmptyImage.layoutParams.height = (screenWidth / 4) * 3
            binding.lnTopicImageList.flEmptyImage.visible()
            val emptyBackground: Int = StockUtils.getStockEmptyBackground(buildingTypeID.toString())
            binding.lnTopicImageList.ivEmptyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), emptyBackground))
        }
    }

    /**
     * Exactly 3 rent prices use a vertical list. Any other count uses a two-column grid, so 2 or 4
     * prices form rows of two.
     */
    private fun setRecyclerViewTopicRentPrice(item: ArrayList<TopicRentPrice>) {
        if (item.size == 3) {
            binding.lnTopicRentPrice.rcvRentPrice.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            binding.lnTopicRentPrice.rcvRentPrice.layoutManager = GridLayoutManager(context, 2)
        }
        binding.lnTopicRentPrice.rcvRentPrice.setHasFixedSize(true)
        binding.lnTopicRentPrice.rcvRentPrice.adapter = topicRentPriceAdapter
        topicRentPriceAdapter.setList(item)
    }

    /**
     * verticalOffset is 0 when the app bar is expanded and falls to -totalScrollRange when it is
     * collapsed. Near full collapse, the toolbar gets a solid background and the icon backgrounds
     * turn transparent. For example, with a range of 600 and a margin of 150, the threshold is
     * -450, and at -460 the alpha is 460/600 + 0.2, about 0.97. Otherwise the toolbar is
     * transparent and the icons get half-transparent grey backgrounds.
     */
    private fun appBarChangeToolbar() {
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                verticalOffset < -(appBarLayout.totalScrollRange - resources.getDimensionPixelSize(R.dimen.margin_mystock_toolbar)) && verticalOffset != 0 -> {
                    binding.toolbar.alpha = (abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange) + 0.2f)
                    binding.toolbar.setBackgroundResource(R.drawable.bg_new_mystock)
                    binding.toolbar.isClickable = false
                    binding.toolbar.isFocusable = true
                    binding.bgBtnBack.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                    binding.bgBtnMenu.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                    binding.bgBtnShare.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                    binding.bgBtnFavorite.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                }
                else -> {
                    binding.toolbar.alpha = 1f
                    binding.toolbar.setBackgroundResource(android.R.color.transparent)
                    binding.bgBtnBack.setCardBackgroundColor(ColorUtils.getColorWithAlpha(ContextCompat.getColor(requireContext(), R.color.all_gray8), 0.5f))
                    binding.bgBtnMenu.setCardBackgroundColor(ColorUtils.getColorWithAlpha(ContextCompat.getColor(requireContext(), R.color.all_gray8), 0.5f))
                    binding.bgBtnShare.setCardBackgroundColor(ColorUtils.getColorWithAlpha(ContextCompat.getColor(requireContext(), R.color.all_gray8), 0.5f))
                    binding.bgBtnFavorite.setCardBackgroundColor(ColorUtils.getColorWithAlpha(ContextCompat.getColor(requireContext(), R.color.all_gray8), 0.5f))
                }
            }
        })
    }

    /**
     * The list is replaced with the entries for the given mode. The bottom sheet reads topicMenu
     * when it opens.
     */
    private fun setMenuMore(mode: Int) {
        topicMenu.clear()
        topicMenu = TopicDetailListMenuType.getMenu(requireContext(), mode)
    }

    /**
     * A missing remaining time hides its row. Missing dates show as empty text.
     */
    private fun setPostDetail(it: TopicPostDetail) {
        binding.lnTopicPostTitle.tvTopicPostTitleDetail.text = it.topicTitle
        it.topicRemainingTime?.let {
            binding.tvRemainingTime.text = it
            binding.layoutRemainingTime.visible()
        } ?: binding.layoutRemainingTime.gone()
        binding.tvPostDate.text = it.topicPostDate ?: ""
        binding.lnTopicPostTitle.tvLastUpdate.text = it.topicLastUpdate ?: ""
    }

    /**
     * Opening the map first asks for confirmation, and only then is GoogleMapUtils called with the
     * coordinates and the name.
     */
    private fun setGoogleMap(latLng: LatLng, name: String?) {
        binding.lnViewTopicLocation.btnSeeMap.setOnClickListener {
            val msg = getString(R.string.open_google_map)
            showDialogConfirm(
                body = msg,
                func = {
                    GoogleMapUtils(requireContext())
                        .GoogleMapCallback(latLng, name)
                })
        }
    }

    /**
     * Hides the content behind the shimmer until the detail observer calls showContain through
     * updateUI, or an error observer does.
     */
    private fun refreshPage() {
        loadContain()
        viewModel.getTopicDetail(topicID)
    }

    /**
     * At position 3 with more than 4 images, the whole caption list opens. For example, 6 images
     * tapped at position 3 open the list. Images of type 3 also open the list. Any other image
     * opens on its own.
     */
    override fun onClickImage(position: Int) {
        if (tempTopicImage.isNotEmpty()) {
            if (position == 3 && tempTopicImage.size > 4) MediaUtils.showMediaCaptionList(
                requireActivity(),
                tempTopicImage,
                buildingTypeID
            ) else {
                if (tempTopicImage[position].type == 3)
                    MediaUtils.showMediaCaptionList(requireActivity(), tempTopicImage, buildingTypeID)
                else {
                    MediaUtils.changeTypeMedia(requireActivity(), parentFragmentManager, tempTopicImage[position])
                }
            }

        }
    }

    /**
     * Shares only when there is a context and the detail supplied a share URL.
     */
    private fun menuShareClicked() {
        context?.let {
            shareURL?.let { url ->
                ShareUtils.share(
                    it,
                    url
                )
            }
        }
    }

    /**
     * The delete-reason dialog is reused with the close title, shown on the child manager. A
     * submitted reason is sent as a close request, and its result comes back through
     * getCloseStockResultObservable.
     */
    private fun showCloseTopicDialog(
        reasonList: ArrayList<Reason>
    ) {
        DeleteTopicFragmentDialog
            .newInstance(
                reasonList,
                getString(R.string.reuse_dialog_closereason_title)
            ).apply {
                show(this@TopicDetailFragment.childFragmentManager, "CLOSE TOPIC")
                setOnDeleteTopicFragmentListener(object : DeleteTopicFragmentDialog.OnDeleteTopicFragmentListener {
                    override fun onSubmitReason(reason: Reason) {
                        myStockViewModel.sendCloseReason(this@TopicDetailFragment.topicID, reason)
                    }

                    override fun onDismiss() {
                    }
                })
            }
    }

    /**
     * The sheet uses the current topicMenu. Its id is matched against TopicDetailMenuBottomSheet
     * ordinals to open the preview, the delete reasons or the report reasons.
     */
    private fun showMenuTopicBottomSheet() {
        MenuBottomSheetDialogFragment
            .newInstance()
            .setList(topicMenu)
            .apply {
                setOnBottomSheetListener(object : MenuBottomSheetDialogFragment.OnBottomSheetListener {
                    override fun getValue(id: Int) {
                        when (id) {
                            TopicDetailMenuBottomSheet.TOPIC_DETAIL_MENU_VIEW_AS.ordinal -> {
                                loadViewAs()
                                viewAs = true
                            }
                            TopicDetailMenuBottomSheet.TOPIC_DETAIL_MENU_DELETE.ordinal -> {
                                myStockViewModel.getDeleteReason()
                            }
                            TopicDetailMenuBottomSheet.TOPIC_DETAIL_MENU_REPORT.ordinal -> {
                                viewModel.getReportReason()
                            }
                        }
                    }

                    override fun onClose() {
                    }
                })
                // Skips showing when a menu sheet with the same tag is already attached, so quick
                // repeated taps do not stack sheets.
                val fragmentManager = this@TopicDetailFragment.parentFragmentManager
                if (fragmentManager.findFragmentByTag("BOTTOM_SHEET") !is MenuBottomSheetDialogFragment)
                    show(fragmentManager, "BOTTOM_SHEET")
            }
    }

    /**
     * On failure, the retry uses the reason stored in onSubmitReason and does nothing if none was
     * stored.
     */
    private fun reportSuccess(response: Pair<Boolean, String>) {
        if (response.first == true) {
            showToastShort(response.second)
        } else {
            showDialogConfirm(
                title = getString(R.string.reuse_dialog_reportreason_failed_title),
                body = getString(R.string.reuse_dialog_reportreason_failed_body),
                titleConfirm = getString(R.string.all_tryagain),
                func = {
                    reportReason?.let {
                        viewModel.sendReportReason(it, topicID)
                    }
                }
            )
        }
    }

    /**
     * A successful delete closes the screen with REMOVE true. A failure offers a retry with the
     * stored delete reason.
     */
    private fun openDeleteDialog(isDeleteSuccess: Boolean?) {
        if (isDeleteSuccess == true) {
            isAction = true
            showToastShort(getString(R.string.mystock_dialog_delete_success_body))
            finishWithResult(true)
        } else {
            showDialogConfirm(
                title = getString(R.string.mystock_dialog_delete_failed_title),
                body = getString(R.string.mystock_dialog_delete_failed_body),
                titleConfirm = getString(R.string.all_tryagain),
                func = {
                    deleteReason?.run {
                        myStockViewModel.deleteMyStock(this, this@TopicDetailFragment.topicID)
                    }
                }
            )
        }
    }

    /**
     * A successful close sets detailStatus to 7 and reloads. Either outcome is confirmed with a
     * toast.
     */
    private fun openCloseTheDeal(isCloseTheDeal: Boolean) {
        if (isCloseTheDeal) {
            isAction = true
            detailStatus = 7
            refreshPage()
            Toast.makeText(requireContext(), getString(R.string.mystock_close_success), Toast.LENGTH_LONG).show()
            GooglePlayUtils.showReviewApp(requireActivity()) {
            }
        } else {
            Toast.makeText(requireContext(), getString(R.string.mystock_close_failed), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The string templates turn nullable fields into text for the AutoBoost model. The local
     * topicID is the detail's id, while this.topicID is the id from the arguments. The statistics
     * screen returns through statisticResult.
     */
    private fun openStatistic() {
        topicDetail?.let {
            val topicID = it.topicID.toString()
            val topicTitle = it.topicTitle
            val topicBuildingTypeID = "${it.topicBuildingType?.topicBuildingTypeId}"
            val topicBuildingTypeTitle = "${it.topicBuildingType?.topicBuildingTypeTitle}"
            val topicPostTypeID = "${it.topicPostType?.topicPostTypeId}"
            val topicPostTypeTitle = "${it.topicPostType?.topicPostTypeTitle}"
            val topicPostTypeImage = "${it.topicImage?.firstOrNull()?.topicImageThumbnailURL}"
            val topicPostPrice = "${it.topicPrice}"
            val topicColor = "${it.topicPostType?.topicPostTypeColor}"
            val dummyTopicAutoBoost = AutoBoost(
                webId = topicID,
                title = topicTitle,
                propertyType = topicBuildingTypeID,
                propertyTitle = topicBuildingTypeTitle,
                postType = topicPostTypeID,
                postTitle = topicPostTypeTitle,
                image = topicPostTypeImage,
                price = topicPostPrice,
                color = topicColor
            )
            TopicUtils.openStatistic(
                requireActivity(),
                dummyTopicAutoBoost,
                this.topicID,
                topicTitle,
                statisticResult
            )
        }
    }

    /**
     * Hides the loader shown by the edit button. The uncompleted flag is added when the status id,
     * as a string, equals Stock.MYSTOCK_STATUS_DRAFT. The result comes back through editResult.
     */
    private fun openEditMyStock(topicID: String) {
        hideLoader()
        FirebaseCrashlytics.getInstance().log("EditMyStock From TopicDetailFragment")
        val intent = Intent(requireActivity(), MyStockCreateActivity::class.java)
        intent.putExtra(Extra.MYSTOCK_MODE, Stock.MODE_EDIT)
        intent.putExtra(Extra.MYSTOCK_ID, topicID)
        intent.putExtra(Extra.MYSTOCK_USELASTSESSION, false)
        if ("$topicStatusTypeId" == Stock.MYSTOCK_STATUS_DRAFT) {
            intent.putExtra(Extra.MYSTOCK_UNCOMPLETED, true)
        }
        editResult.launch(intent)
    }

    /**
     * Same setup as edit, in reuse mode with the reuse flag added. The result comes back through
     * reuseResult.
     */
    private fun openReuseMyStock(topicID: String) {
        hideLoader()
        FirebaseCrashlytics.getInstance().log("ReuseMyStock From TopicDetailFragment")
        val intent = Intent(requireActivity(), MyStockCreateActivity::class.java)
        intent.putExtra(Extra.MYSTOCK_MODE, Stock.MODE_REUSE)
        intent.putExtra(Extra.MYSTOCK_ID, topicID)
        intent.putExtra(Extra.MYSTOCK_USELASTSESSION, false)
        intent.putExtra(Extra.MYSTOCK_REUSE, true)
        if ("$topicStatusTypeId" == Stock.MYSTOCK_STATUS_DRAFT) {
            intent.putExtra(Extra.MYSTOCK_UNCOMPLETED, true)
        }
        reuseResult.launch(intent)
    }

    /**
     * After confirmation, the loader stays on until the reuse-ready observer calls
     * openReuseMyStock.
     */
    private fun openReuseDialog() {
        showDialogConfirm(
            body = getString(R.string.mystock_dialog_reuse_title),
            titleConfirm = getString(R.string.all_yes),
            func = {
                showLoader()
                myStockV2ViewModel.saveMyStockforReuse(topicID)
            }
        )
    }

    /**
     * Status ids 1 and 2 show the boost result. Id 5 shows the multi-action dialog and asks for a
     * review when it is dismissed. Any other id does nothing, not even a refresh.
     */
    private fun showActionSuccess(data: MyStockStatisticResponse) {
        when (topicStatusTypeId) {
            1, 2 -> {
                isAction = true
                detailStatus = 1
                refreshPage()
                val boostResultFragmentDialog = BoostResultFragmentDialog.newInstance(data)
                boostResultFragmentDialog.show(parentFragmentManager, "BOOST RESULT")
            }
            5 -> {
                isAction = true
                detailStatus = 1
                refreshPage()
                val dialog = MyStockMultiActionSuccessDialog(requireContext())
                    .setTopicStatus("$topicStatusTypeId")
                    .setSubTitle(data?.resultMsg)
                dialog.setDismissListener {
                    GooglePlayUtils.showReviewApp(requireActivity()) {
                    }
                }
                dialog.show()
            }
        }
    }

    private fun showActionFail() {
        MyStockMultiActionFailDialog(requireContext())
            .setTopicStatus("$topicStatusTypeId")
            .show()
    }

    /**
     * The view-as preview shows the shimmer, scrolls to the top and reveals the content after 300
     * ms. The toolbar stays hidden because loadContain hid it and nothing here shows it again.
     */
    private fun loadViewAs() {
        loadContain()
        val hideShimmer = Runnable {
            binding.shimmerTopicDetail.root.gone()
        }
        val showViewAs = Runnable {
            binding.layoutTopicDetail.visible()
        }
        binding.appBar.setExpanded(true)
        binding.scrollTopicDetail.post {
            binding.scrollTopicDetail.smoothScrollTo(
                0,
                0
            )
        }
        binding.shimmerTopicDetail.root.postDelayed(hideShimmer, 300)
        binding.layoutTopicDetail.postDelayed(showViewAs, 300)
        setViewAs()
    }

    /**
     * Same as loadViewAs, but it also brings back the toolbar after 300 ms and restores the owner
     * controls.
     */
    private fun loadCloseViewAs() {
        loadContain()
        val hideShimmer = Runnable {
            binding.shimmerTopicDetail.root.gone()
        }
        val showViewAs = Runnable {
            binding.layoutTopicDetail.visible()
        }
        val showToolbar = Runnable {
            binding.toolbar.visible()
        }
        binding.appBar.setExpanded(true)
        binding.scrollTopicDetail.post {
            binding.scrollTopicDetail.smoothScrollTo(
                0,
                0
            )
        }
        binding.shimmerTopicDetail.root.postDelayed(hideShimmer, 300)
        binding.layoutTopicDetail.postDelayed(showViewAs, 300)
        binding.toolbar.postDelayed(showToolbar, 300)
        setCloseViewAs()
    }

    /**
     * Repeated calls reuse one dialog. hideLoader dismisses it only while it is showing.
     */
    private fun showLoader() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.show()
    }

    private fun hideLoader() {
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    /**
     * Hides everything a visitor would not see while keeping the close button for the preview.
     */
    private fun setViewAs() {
        binding.btnCloseViewAs.visible()
        binding.layoutStickyMain.gone()
        binding.layoutBottomBtn.gone()
        binding.layoutGroup.root.gone()
        binding.layoutRemainingTime.gone()
    }

    private fun setCloseViewAs() {
        binding.btnCloseViewAs.gone()
        binding.layoutStickyMain.visible()
        binding.layoutBottomBtn.visible()
        binding.layoutGroup.root.visible()
        binding.layoutRemainingTime.visible()
    }

    /**
     * The clicked view is compared with each bound view, and the first match wins.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.lnViewTopicLocation.openNearPlace -> {
                TopicUtils.openNearPlace(requireActivity(), "$topicID")
            }
            binding.btnBack -> {
                finishWithResult()
            }
            binding.btnShare -> {
                sendAnalytics(AnalyticObject("MyStock Detail", "Share", itemId = "$topicID"))
                menuShareClicked()
            }
            binding.btnMenu -> showMenuTopicBottomSheet()
            binding.btnFavorite -> {
                viewModel.toggleFavorite(topicID, isFavorite)
            }
            binding.layoutGroup.btnTopicDetailSelectGroup -> {
                TopicUtils.openGroup(requireActivity(), topicID, "select group detail", groupResult)
            }
            binding.btnCloseViewAs -> {
                viewAs = false
                loadCloseViewAs()
            }
            // Boosts only this topic, using an empty MystockList if no detail has loaded yet.
            binding.btnPostBoost -> {
                val selectedTopicList = arrayListOf<MystockList>()
                selectedTopicList.add(selectedMyStock ?: MystockList())
                TopicUtils.openBoostChoiceDialog(
                    parentFragmentManager,
                    this,
                    MyStockMultiActionParamsModel(
                        stockList = selectedTopicList,
                        bulkWebId = topicID
                    ),
                    topicAutoBoost
                )
            }
            binding.btnInsightStats -> {
                sendAnalytics(
                    AnalyticObject(
                        "Insight Stats",
                        "From Page",
                        "MyStock Card Menu"
                    )
                )
                openStatistic()
            }
            binding.btnPostEdit -> {
                sendAnalytics(
                    AnalyticObject(
                        "MyStock",
                        "Press Edit"
                    )
                )
                showLoader()
                myStockV2ViewModel.saveMyStockforEdit(topicID)
            }
            binding.btnPostRePost -> {
                openReuseDialog()
            }
            binding.btnPostRenew -> {
                sendAnalytics(
                    AnalyticObject(
                        "MyStock",
                        "Press Renew"
                    )
                )
                // Renew starts by asking for the coin balance. The summary dialog opens from the
                // coin observer.
                myStockV2ViewModel.getCoinAvailable()
            }
            binding.btnPostPublish -> {
            }
            binding.btnNote -> {
                sendAnalytics(
                    AnalyticObject(
                        "MyStock",
                        "Press Note"
                    )
                )
                // A missing status id is sent as 1.
                TopicUtils.openNotePage(
                    requireActivity(),
                    topicID,
                    topicStatusTypeId ?: 1
                )
            }
            binding.btnCloseTheDeal -> {
                sendAnalytics(
                    AnalyticObject(
                        "MyStock",
                        "Press More",
                        "Close the Deal"
                    )
                )
                // The close reasons arrive through getCloseReasonObservable, which opens the close
                // dialog.
                myStockViewModel.getCloseReason()
            }
            binding.btnReport -> viewModel.getReportReason()
            binding.adsBanner -> adsLink?.let {
                openWebView(it, null, true)
            }
        }
    }

    /**
     * Called by the coin summary. Status ids 1 and 2 boost and 5 renews. These are the same ids
     * that showActionSuccess branches on, and any other id does nothing.
     */
    override fun onConfirmed() {
        when (topicStatusTypeId) {
            1, 2 -> {
                sendAnalytics(
                    AnalyticObject(
                        "MyStock",
                        "Press Boost"
                    )
                )
                myStockV2ViewModel.boostMyStock(topicID)
            }
            5 -> {
                sendAnalytics(
                    AnalyticObject(
                        "MyStock",
                        "Press Renew"
                    )
                )
                myStockV2ViewModel.renewTopic(topicID)
            }
        }
    }

    override fun onDismissReason() {

    }

    override fun onRefillCredit() {
        TopicUtils.openBuyCoin(requireActivity())
    }

    /**
     * The mode is the tag passed when the reason dialog was opened. The chosen reason is stored
     * before sending, so a failure dialog can retry with it.
     */
    override fun onSubmitReason(reason: Reason, mode: String) {
        when (mode) {
            "DELETE_REASON" -> {
                deleteReason = reason
                myStockViewModel.deleteMyStock(reason, topicID)
            }
            "REPORT_REASON" -> {
                reportReason = reason
                viewModel.sendReportReason(reason, topicID)
            }
        }
    }

    /**
     * While a phone update is required and a message was typed, the edit-profile dialog opens
     * instead of the chat. Otherwise the text is cleared, the chat opens, and the contact view is
     * marked as sent.
     */
    override fun onContactMessageClicked(profileID: String, profileUsername: String, message: String) {
        if (isForceUpdateTel && message.isNotEmpty()) {
            hideKeyboard()
            userVerifyCheckResponse?.let {
                TopicUtils.editProfileDialog(requireActivity().supportFragmentManager, this, it)
            }
        } else {
            hideSendMessage()
            openDirectChat(profileID, profileUsername, userProfileID, message, Topic.TYPE_STOCK, topicID)
            binding.viewContactOwnerStock.setChatSent(true)
        }
    }

    override fun onContactLineClicked(line: String) {
        openLineID(line)
    }

    override fun onContactTelClicked(tel: String) {
        openPhoneCall(tel)
    }

    override fun onContactEmailClicked(email: String) {
        openEmail(email)
    }

    override fun onContactWeChatClicked(weChat: String) {
        openWechat(weChat)
    }

    override fun onContactWhatAppClicked(whatApp: String) {
        openWhatAppWithMessage(whatApp, getString(R.string.topic_talk_whatapp_massage))
    }

    /**
     * Called when the contact sheet closes. It removes the keyboard margin but keeps the typed
     * text.
     */
    override fun onHideContact() {
        hideKeyboard()
        binding.viewContactOwnerStock.edtMessage.clearFocus()
        setMarginLayoutShowKeyBoard(0)
    }

    override fun onMultiSettingAutomateBoost(autoBoostType: Int) {
    }

    /**
     * Works only when a detail has been loaded. The preview summary or the settings screen opens
     * for this single topic, and both report back through autoBoostResult.
     */
    override fun onSettingAutomateBoost(autoBoostType: Int, isPreviewSummary: Boolean, topicAutoBoost: TopicAutoBoost?) {
        selectedMyStock?.let { it ->
            val topicList = arrayListOf(it)
            if (isPreviewSummary) {
                TopicUtils.openPreviewSummary(requireActivity(), 0, topicList, autoBoostType, autoBoostResult)
            } else TopicUtils.openAutomateBoost(requireActivity(), 0, topicList, topicAutoBoost = topicAutoBoost, autoType = autoBoostType, startResult = autoBoostResult)
        }
    }

    /**
     * Asks for the coin balance. Confirming the summary that follows leads to onConfirmed.
     */
    override fun onBoostNow(isMultiAction: Boolean) {
        sendAnalytics(
            AnalyticObject(
                "MyStock",
                "Press Note"
            )
        )
        myStockV2ViewModel.getCoinAvailable()
    }

    /**
     * Both outcomes of the edit-profile dialog clear the flag, so further messages open the chat
     * directly.
     */
    override fun onHomeEditProfileDialogSuccess() {
        isForceUpdateTel = false
    }

    override fun onHomeEditProfileDialogDismiss() {
        isForceUpdateTel = false
    }
}

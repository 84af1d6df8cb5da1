/*
 * Builds the screen for writing or editing a looking post. A post has free text, an optional image
 * or link preview, and an optional match block with post type, rent period, move-in date, building
 * type, project, zone, prices and server-driven filter groups. Input handlers write into fields
 * and tempTopicFilterID. setSendButton recomputes isValidate and the submit alpha after most
 * changes. In edit mode initView requests the post, and setPostDetail replays it into the same
 * controls and state. submitPost turns that state into a LookingPostDetail, and the view model
 * reports back through LiveData wired in initObservable.
 */
package com.rennelin.ui.topictalk.create

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.rennelin.R
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Application
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.constant.Permission
import com.rennelin.data.TopicMenuBottomSheetItem
import com.rennelin.data.filter.TopicFilterIDModel
import com.rennelin.data.filter.TopicFilterList
import com.rennelin.data.filter.TopicFilterListItem
import com.rennelin.data.topictalk.create.LookingPostDetail
import com.rennelin.databinding.FragmentTopicTalkCreateBinding
import com.rennelin.databinding.ViewHeaderFilterCreateTalkBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.reuse.imageselector.multiple.MultipleImageSelectorActivity
import com.rennelin.ui.filter.TopicFilterUtils
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.ui.filter.recyclerview.TopicFilterExpandableAdapter
import com.rennelin.ui.location.TopicLocationActivity
import com.rennelin.ui.location.model.ResultLocation
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DateUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.HtmlHandle
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.enums.filter.TopicFilterBuildingType
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.enums.filter.TopicFilterType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation
import com.rennelin.utils.topicmystock.TopicUtils
import java.util.Calendar
import java.util.Date
import java.util.StringTokenizer
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

/**
 * Argument key. newInstance and onCreate use the same text as a literal, so the three must stay
 * identical.
 */
private const val POST_ID = "POST_ID"

/**
 * Handles the clicks wired in initView, the building-type menu callback and the edit-profile
 * dialog callbacks.
 */
@Suppress("DEPRECATION")
class TopicTalkCreateFragment : BaseBindingFragment<FragmentTopicTalkCreateBinding>(FragmentTopicTalkCreateBinding::inflate), ToolbarNavigation, View.OnClickListener, TopicFilterBuildingTypeListener, HomeEditProfileDialog.HomeEditProfileDialogListener {
    /**
     * Set true when either runnable starts, and false by clearHandle or when a runnable throws.
     */
    private var isRunning = false
    /**
     * URL of the preview last shown. runnable skips a fetch for it, and a failed fetch resets it
     * to null.
     */
    private var lastURL: String? = null
    /**
     * Main-thread handler that carries runnablePrice. clearHandle removes both runnables from it,
     * and onDestroy empties it.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Queues the focus checks that run 500 ms after each scroll event.
     */
    private var handlerHideKeyboard: Handler? = Handler(Looper.getMainLooper())
    /**
     * Image to send. It holds the cached path after picking, or the post's existing URL in edit
     * mode. While it is non-null, link previews are hidden.
     */
    private var sendingImage: String? = null
    /**
     * Link whose preview last loaded successfully. It is sent as postLinkURL.
     */
    private var sendingURL: String? = null
    /**
     * Latest link found in the text by doPreviewURL, waiting for runnable to fetch its preview.
     */
    private var tempSendingURL: String? = null
    private var userProfileID = ""
    private var userProfileImage = ""
    /**
     * Gates the submit button. It is false while a plain post is being saved, and reset to true
     * when the save or image upload fails.
     */
    private var isSubmit = true
    /**
     * Result of the last setSendButton. submitPost saves only when it is true. Preview loading
     * sets it false, and showing or hiding a preview sets it true.
     */
    private var isValidate = false
    private var isPreviewURL = true
    private var postID: String? = null
    /**
     * Holds LOOKING_CREATE_POST_SUCCESS or LOOKING_EDIT_POST_SUCCESS, chosen by whether postID
     * exists. It picks the submit path and is returned to the caller.
     */
    private var lookingMode = ""
    private var filterItemsBuildingList: ArrayList<TopicMenuBottomSheetItem> = arrayListOf()
    /**
     * Working model of every match selection that submitPost reads. It is created in onCreate and
     * never set back to null, so the !! uses rely on onCreate having run.
     */
    private var tempTopicFilterID: TopicFilterIDModel? = null
    /**
     * Snapshot of tempTopicFilterID taken right after an edited post is replayed.
     * checkValidateActionEditPost compares against it.
     */
    private var defaultTopicFilterSelect: TopicFilterIDModel? = null
    private var readyToMoveDate = ""
    private var textPostType = ""
    private var textRentPeriodType = ""
    private var textBuildingType = ""
    private var textProjectName = ""
    private var textZoneName = ""
    /**
     * Chosen move-in date with a 1-based month. Zero means none, and then openCalendar starts at
     * today.
     */
    private var startRentDateDay = 0
    private var startRentDateMonth = 0
    private var startRentDateYear = 0
    /**
     * Price text with commas stripped. An empty string means not entered.
     */
    private var minPrice = ""
    private var maxPrice = ""
    /**
     * Raw prices of the loaded post, or an empty string when absent, used to detect edits.
     */
    private var defaultMinPrice: String? = null
    private var defaultMaxPrice: String? = null
    private var defaultPreviewImage: String? = null
    private var defaultPreviewLink: String? = null
    /**
     * Colour resource of the current post type, applied to the chosen picker texts and the price
     * fields.
     */
    private var colorByPostType: Int = 0
    /**
     * Loaded post text and match flag, compared in edit mode to decide whether anything changed.
     */
    private var defaultTextPost: String? = null
    private var defaultMentionmatch: Boolean? = null
    /**
     * Whether the match block is sent. The switch and most filter edits turn it on. setSendButton
     * forces it off while post type, building type, zone and both prices are all empty.
     */
    private var isMentionMatch: Boolean = false
    /**
     * Chosen project and zone ids. 0 means none chosen.
     */
    private var projectTypeID: Int = 0
    private var zoneTypeID: Int = 0
    private var topicPostTypeID: Int = 0
    private var rentPeriodType: Int = 0
    private var topicBuildingTypeID: Int = 0
    /**
     * True only between replaying an edited post and its filter response, so that response
     * restores the saved choices instead of clearing them.
     */
    private var isSelectItem: Boolean = false
    /**
     * Selected ids of the multi-select filter group. They are joined with "||" into
     * tempTopicFilterID.additionalType.
     */
    private var additionalTypeList: ArrayList<Int> = arrayListOf()
    /**
     * Deep copy of the last filter response, which is the list given to the adapter.
     */
    private var topicFilterListNew: ArrayList<TopicFilterList> = arrayListOf()
    private var topicFilterExpandableAdapter = TopicFilterExpandableAdapter()

    /**
     * Binding of the match header. It is assigned at the start of initView, so code that uses it
     * must run after that.
     */
    private lateinit var filterInfo: ViewHeaderFilterCreateTalkBinding

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var viewModel: TopicTalkCreateViewModel

    companion object {
        private const val DELAY = 1500L
        /**
         * Delay before the scroll-triggered check that drops focus from inputs scrolled out of
         * view.
         */
        private const val DELAY_HIDE_KEYBOARD = 500L

        @JvmStatic
        fun newInstance(talkPostID: String?) = TopicTalkCreateFragment().apply {
            arguments = Bundle().apply {
                putString("POST_ID", talkPostID)
            }
        }
    }


    /**
     * Fetches a preview for tempSendingURL only when no image is attached and that URL differs
     * from both sendingURL (last successful fetch) and lastURL (last shown). Example: editing
     * words around a link that is already previewed yields the same URL, so nothing is fetched. A
     * thrown exception is printed and isRunning goes back to false.
     */
    var runnable: Runnable = Runnable {
        try {
            isRunning = true
            if (sendingImage == null && sendingURL != tempSendingURL && lastURL != tempSendingURL) {
                tempSendingURL?.let { getPreviewURL(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isRunning = false
        }

    }

    /**
     * Revalidates the prices after typing pauses so the red borders and helper text update. The
     * Boolean result is dropped.
     */
    var runnablePrice: Runnable = Runnable {
        try {
            isRunning = true
            checkValidatePrice()
        } catch (e: Exception) {
            e.printStackTrace()
            isRunning = false
        }

    }
    /**
     * Uses only the first returned image. sendingImage receives the path from
     * saveImageExternalToCache, while the preview loads from the Uri for the same id. A cancelled
     * picker returns no data and changes nothing.
     */
    private val galleryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        result.data?.getStringArrayListExtra(Extra.IMAGE_LIST)?.let {
            it[0]?.apply {
                sendingImage = ImageUtils.saveImageExternalToCache(this, requireContext())
                previewImage(ImageUtils.getUriFromId(this))
            }
        }
    }

    /**
     * isTypeLocation 1 carries a project together with its zone, and 2 carries only a zone. Other
     * values are ignored.
     */
    private val topicLocation = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        result.data?.getParcelableExtra<ResultLocation>("ResultLocation")?.let {
            when (it.isTypeLocation) {
                1 -> {
                    setProject(it.projectID, it.projectName)
                    setZone(it.zoneID, it.zoneName)
                }

                2 -> {
                    setZone(it.zoneID, it.zoneName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initView uses viewModel or permissionUtils.
        RenneLinApplication.applicationComponents.inject(this)
        postID = requireArguments().getString("POST_ID")

        // Starts from an empty filter model that the input handlers fill in.
        tempTopicFilterID = TopicFilterIDModel().copy()
    }

    /**
     * Drops every callback still queued on both fragment handlers so none runs after destruction.
     */
    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null)
        handlerHideKeyboard?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    /**
     * The profile and verify requests start first. filterInfo must be bound before
     * setBackgroundHeaderFilter and setTopicBuildingList, which both use it.
     */
    override fun initView() {
        viewModel.getUserProfile()
        viewModel.userVerifyCheck()

        filterInfo = binding.viewFilterCreateTalk

        setupNavigationActionBar(
            binding.toolbarCreateTalk, fragment = this
        )
        // Edit mode hides submit behind a loading view. hideLoadingPostSelect restores it once
        // setPostDetail finds no match data or the filter response arrives.
        if (postID != null) {
            showLoadingPostSelect()
            lookingMode = Extra.LOOKING_EDIT_POST_SUCCESS
            binding.tvToolbarTitle.text = getString(R.string.looking_edit_post)
            binding.btnSubmit.setText(getString(R.string.looking_edit_submit))
            binding.viewLoadingSave.textLoading.text =
                getString(R.string.looking_create_loading_editing_post)
            viewModel.getPostDetail(postID!!)
        } else {
            lookingMode = Extra.LOOKING_CREATE_POST_SUCCESS
            binding.tvToolbarTitle.text = getString(R.string.looking_create_post)
            binding.btnSubmit.setText(getString(R.string.looking_create_submit))
            binding.viewLoadingSave.textLoading.text =
                getString(R.string.looking_create_loading_posting)
            filterInfo.btnProjectType.setText(getString(R.string.looking_create_project_select))
            filterInfo.btnZoneType.setText(getString(R.string.looking_create_location_select))
        }

        //setup filter expandable recyclerview
        binding.rcvFilterExpandable.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvFilterExpandable.adapter = topicFilterExpandableAdapter
        // Starts with the colours of the empty post type.
        setBackgroundHeaderFilter(TopicFilterPostType.POST_TYPE_NULL.ordinal)
        // Applies building type 0, which also writes it into tempTopicFilterID and refreshes the
        // submit state.
        setTopicBuildingList()

        //input listener
        filterInfo.edtMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Keeps at most 11 digits and reformats with separators. Example: a 12th digit makes
            // the length 12, so the final character is cut. That setText re-enters this watcher
            // with 11 digits, which then formats. The equality check stops the recursion once the
            // text already matches its formatted form.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                clearHandle()
                p0?.let {
                    val length = it.toString().trim().replace(",", "").length

                    if (length > 11) {
                        filterInfo.edtMinPrice.setText(
                            it.toString().substring(
                                0,
                                it.toString().length - 1
                            )
                        )
                        filterInfo.edtMinPrice.setSelection(filterInfo.edtMinPrice.text.toString().length)
                    } else {
                        val DEC_Price = DecimalUtils.getPriceDecimal(it.toString())
                        if (filterInfo.edtMinPrice.text.toString() != DEC_Price) {
                            filterInfo.edtMinPrice.setText(DEC_Price)
                            filterInfo.edtMinPrice.setSelection(DEC_Price.length)
                        }
                    }

                    // Example: "1,500,000" is stored as "1500000".
                    minPrice = filterInfo.edtMinPrice.text.toString().trim().replace(",", "")
                    // Typing clears any earlier error styling on this field.
                    filterInfo.minPrice.setHelperText("")
                    filterInfo.edtMinPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                // Any price edit opts into the match block. setSendButton turns it back off if
                // every match field is still empty.
                this@TopicTalkCreateFragment.isMentionMatch = true
                // Posted on the fragment's handler, so the next edit cancels a pending check. The
                // price runnable runs 1500 ms after the edit.
                handler?.postDelayed(runnablePrice, DELAY)
                setSendButton()
            }
        })

        // Same rules as the minimum price watcher, applied to the maximum.
        filterInfo.edtMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                clearHandle()
                p0?.let {
                    val length = it.toString().trim().replace(",", "").length

                    if (length > 11) {
                        filterInfo.edtMaxPrice.setText(
                            it.toString().substring(
                                0,
                                it.toString().length - 1,
                            )
                        )
                        filterInfo.edtMaxPrice.setSelection(filterInfo.edtMaxPrice.text.toString().length)
                    } else {
                        val DEC_Price = DecimalUtils.getPriceDecimal(it.toString())
                        if (filterInfo.edtMaxPrice.text.toString() != DEC_Price) {
                            filterInfo.edtMaxPrice.setText(DEC_Price)
                            filterInfo.edtMaxPrice.setSelection(DEC_Price.length)
                        }
                    }

                    maxPrice = filterInfo.edtMaxPrice.text.toString().trim().replace(",", "")
                    filterInfo.maxPrice.setHelperText("")
                    filterInfo.edtMaxPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                this@TopicTalkCreateFragment.isMentionMatch = true
                handler?.postDelayed(runnablePrice, DELAY)
                setSendButton()
            }
        })

        // While the multi-line text field is touched, the parent is told not to intercept, so the
        // field can scroll itself. Release hands touches back. Returning false keeps normal text
        // handling.
        binding.edtTalk.setOnTouchListener { v, event ->
            if (v != null && v == binding.edtTalk) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event != null && (event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener false
        }
        binding.edtTalk.addTextChangedListener(
            PreviewUrlTextWatcher(
                binding.edtTalk, this@TopicTalkCreateFragment
            )
        )

        // Each scroll event queues a check 500 ms later. getLocalVisibleRect returns false once a
        // view is fully off screen, and any focused input in that state loses focus and hides the
        // keyboard.
        binding.createPostScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            handlerHideKeyboard?.postDelayed({
                val scrollBounds = Rect()
                if (!binding.edtTalk.getLocalVisibleRect(scrollBounds) && binding.edtTalk.isFocused) {
                    hideKeyboard()
                    binding.edtTalk.clearFocus()

                }

                if (!filterInfo.edtMinPrice.getLocalVisibleRect(scrollBounds) && filterInfo.edtMinPrice.isFocused) {
                    hideKeyboard()
                    filterInfo.edtMinPrice.clearFocus()
                }

                if (!filterInfo.edtMaxPrice.getLocalVisibleRect(scrollBounds) && filterInfo.edtMaxPrice.isFocused) {
                    hideKeyboard()
                    filterInfo.edtMaxPrice.clearFocus()
                }
            }, DELAY_HIDE_KEYBOARD)

        }
        // Shows or hides the match block and sets the flag. setSendButton then resets the flag to
        // false while post type, building type, zone and both prices are still empty.
        binding.swtMentionmatch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                binding.lnMentionMatch.visible()
            else
                binding.lnMentionMatch.gone()
            this.isMentionMatch = isChecked

            setSendButton()
        }


        // Every click below is routed through onClick.
        binding.ivTalkChooseImage.setOnClickListener(this)
        binding.previewImage.setOnClickListener(this)
        binding.btnRemovePreviewImage.setOnClickListener(this)
        binding.viewSendingPreviewURL.ivClose.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        filterInfo.btnBuildingType.setOnClickListener(this)
        filterInfo.btnBuy.setOnClickListener(this)
        filterInfo.btnRent.setOnClickListener(this)
        filterInfo.btnLonglease.setOnClickListener(this)
        filterInfo.btnRentNone.setOnClickListener(this)
        filterInfo.btnRent1Month.setOnClickListener(this)
        filterInfo.btnRent3Month.setOnClickListener(this)
        filterInfo.btnRent6Month.setOnClickListener(this)
        filterInfo.btnRentStartDate.setOnClickListener(this)
        filterInfo.btnRentStartDate.drawableEnd.setOnClickListener(this)
        filterInfo.btnProjectType.drawableEnd.setOnClickListener(this)
        filterInfo.btnProjectType.cardSpinerView.setOnClickListener(this)

        filterInfo.btnZoneType.drawableEnd.setOnClickListener(this)
        filterInfo.btnZoneType.cardSpinerView.setOnClickListener(this)
    }

    override fun initObservable() {
        // An error message shows a dialog that closes the screen when dismissed. Otherwise a
        // response flagged isForceUpdateTel opens the edit-profile dialog with this fragment as
        // its listener.
        viewModel.checkVerifyObservable.observe(viewLifecycleOwner, { result ->
            result.second?.let {
                showSingleDialog(
                    "",
                    body = it
                ) {
                    requireActivity().finish()
                    requireActivity().overridePendingTransition(
                        R.anim.nothing,
                        R.anim.anim_slide_out_right
                    )
                }
            } ?: run {
                result.first?.let {
                    if(it.isForceUpdateTel){
                        TopicUtils.editProfileDialog(
                            requireActivity().supportFragmentManager,
                            this,
                            it)
                    }
                }

            }
        })

        // Keeps the user id for the avatar click and loads the avatar image.
        viewModel.userProfileObservable.observe(viewLifecycleOwner, {
            userProfileID = it.userId
            userProfileImage = it.memAvatar.toString()
            binding.profile.loadImage(userProfileImage)
            binding.profile.setOnClickListener {
                TopicProfileUtils.openProfile(requireActivity(), userProfileID)
            }
        })

        // Success closes the screen and returns the mode and post id. Failure only re-enables
        // submit, because the message arrives separately through isCreateTalkErrorObservable.
        viewModel.postSuccessObservable.observe(viewLifecycleOwner, {
            if (it) {
                binding.viewLoadingSave.root.gone()
                val intent = Intent()
                intent.putExtra(Extra.LOOKING_MODE, lookingMode)
                intent.putExtra(Extra.LOOKING_ID, postID)
                onFinishTransition(intent)
            } else {
                isSubmit = true
            }
        })

        // The response requested by setPostDetail restores the saved choices. Any later response
        // follows a post type or building type change, so the group ids are cleared before the
        // server-marked selections are applied.
        viewModel.topicFilterObservable.observe(viewLifecycleOwner, {
            if (isSelectItem) {
                isSelectItem = false
                setSelectItemFilter(it)
            } else {
                clearID()
                setItemFilter(it)
            }
        })


        // A thrown error hides the saving overlay and shows a generic alert. The screen stays
        // open.
        viewModel.throwableObservable.observe(viewLifecycleOwner, {
            binding.viewLoadingSave.root.gone()
            showAlertDialog(getString(R.string.reuse_dialog_something_went_wrong))
        })

        // Null means the post could not be loaded. Dismissing the dialog closes the screen with
        // the mode only.
        viewModel.postDetailObservable.observe(viewLifecycleOwner, {
            it?.let {
                setPostDetail(it)
            } ?: run {
                showSingleDialog("", body = getString(R.string.reuse_dialog_something_went_wrong)) {
                    val intent = Intent()
                    intent.putExtra(Extra.LOOKING_MODE, lookingMode)
                    onFinishTransition(intent)
                }
            }
        })


        // The literal equals LookingCreateConstant.RESULT_ERROE_UPLOAD_IMAGE. An upload failure
        // keeps the screen open and re-enables submit. Any other key closes the screen once the
        // dialog is dismissed.
        viewModel.resultErrorObservable.observe(viewLifecycleOwner, {
            it?.let {
                when (it) {
                    "RESULT_ERROE_UPLOAD_IMAGE" -> {
                        isSubmit = true
                        binding.viewLoadingSave.root.gone()
                        showSingleDialog(
                            "",
                            body =
                            getString(R.string.looking_create_result_error_upload_image)
                        ) {

                        }
                    }
                    else -> {
                        showSingleDialog("", body = getString(R.string.reuse_dialog_something_went_wrong)) {
                            val intent = Intent()
                            intent.putExtra(Extra.LOOKING_MODE, lookingMode)
                            onFinishTransition(intent)
                        }
                    }
                }
            }
        })

        // Shows the server's error description under a red warning title. A null value only hides
        // the overlay.
        viewModel.isCreateTalkErrorObservable.observe(viewLifecycleOwner, {
            binding.viewLoadingSave.root.gone()
            it?.let {
                showWarningDialog(it)
            }
        })
    }

    private fun showWarningDialog(message: String) {
        SingleOptionDialog(requireContext()).setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red).setBody(message).show()}

    /**
     * Runs on the watcher's timer thread and only sets tempSendingURL. It splits the trimmed text
     * on spaces and newlines and scans from the last word backwards. It stops at the first word
     * that Linkify marks as a web URL and that passes isNotLineURLValid. Example: for the words "a
     * b c", where b and c are links, c is chosen. If no word qualifies, tempSendingURL keeps its
     * previous value.
     */
    fun doPreviewURL(str: String) {
        //For Get SubString Follow Domain URL
        val strList = str.trim().split(" ", "\n")
        if (strList.size > 1) {
            for (position in strList.lastIndex downTo 0) {
                var strSpan = SpannableString.valueOf(strList[position])
                if (Linkify.addLinks(strSpan, Linkify.WEB_URLS)) {
                    strList[position].let {
                        if (TextUtils.isNotLineURLValid(it)) {
                            tempSendingURL = it
                            return
                        }
                    }
                }
            }
        } else {
            // split always returns at least one element, so empty text reaches this branch as one
            // empty word.
            if (strList.isNotEmpty()) {
                var strSpan = SpannableString.valueOf(strList.last())
                if (Linkify.addLinks(strSpan, Linkify.WEB_URLS)) {
                    strList.last().let {
                        if (TextUtils.isNotLineURLValid(it)) {
                            tempSendingURL = it
                            return
                        }
                    }
                }
            }
        }

    }

    private fun showAlertDialog(message: String) {
        SingleOptionDialog(requireContext()).setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red).setBody(message).show()
    }

    /**
     * Replays a loaded post into the controls and records each default value that
     * checkValidateActionEditPost later compares. Order matters. isSelectItem is set before
     * callServiceTopicFilter so the response restores the saved choices. defaultTopicFilterSelect
     * is copied only after every filter id has been written.
     */
    private fun setPostDetail(postDetail: LookingPostDetail) {
        //Main Post
        defaultTextPost = postDetail.postTitle.toString()
        // Setting the text fires PreviewUrlTextWatcher, which scans the text for a link just as
        // typing would.
        binding.edtTalk.setText(postDetail.postTitle.toString())

        //PostImage
        postDetail.postImageURL?.let {
            // The existing image is registered with the view model so that, if unchanged, it is
            // saved without a new upload. previewImage also clears any link preview.
            defaultPreviewImage = it
            viewModel.setDefaultPreviewImage(it)
            sendingImage = it
            previewImage(null, it)
            clearSendingPreviewURL()
        } ?: kotlin.run {
            viewModel.setDefaultPreviewImage(null)
            defaultPreviewImage = null
        }

        //Preview Url
        postDetail.postLinkURL?.let {
            defaultPreviewLink = it
            tempSendingURL = it
            // With an image present, a successful fetch still sets sendingURL, but the preview
            // stays hidden.
            getPreviewURL(it)
        } ?: kotlin.run {
            defaultPreviewLink = null
        }

        //Start filter
        isMentionMatch = postDetail.isMentionMatch ?: false
        defaultMentionmatch = isMentionMatch
        binding.swtMentionmatch.isChecked = isMentionMatch
        if (isMentionMatch) {

            isSelectItem = true

            binding.lnMentionMatch.visible()
            //set post type
            postDetail.topicPostTypeID?.let {
                topicPostTypeID = it
                // Passing true skips the filter request here. It is made once at the end of this
                // method.
                setPostType(topicPostTypeID, true)
                if (topicPostTypeID == TopicFilterPostType.POST_TYPE_RENT.ordinal) {
                    // The rent period is applied only to rent posts.
                    postDetail.rentPeriodType?.let { rentPeriodType ->
                        this.rentPeriodType = rentPeriodType
                        setRent(rentPeriodType)
                    }
                }
            }

            //set date ready for move in
            if (postDetail.readyToMoveDate.isNullOrEmpty().not()) {
                // Expects year-month-day separated by dashes. toInt throws if any part is not a
                // number.
                val date = StringTokenizer(postDetail.readyToMoveDate, "-")
                setStartRentDate(date.nextToken().toInt(), date.nextToken().toInt(), date.nextToken().toInt())
            }

            //set building type
            postDetail.topicBuildingTypeID?.let {
                this.topicBuildingTypeID = it
                setTopicBuildingSelect()
            }
            //set project id
            postDetail.topicProject?.let {
                filterInfo.btnProjectType.visible()
                setProject(it.projectId, it.projectName)
                tempTopicFilterID!!.topicProjectId = it.projectId
            }
            //set zone id
            postDetail.topicZone?.let {
                setZone(it.zoneId, it.zoneName)
                tempTopicFilterID!!.topicZoneId = it.zoneId
            }
            //set price min
            defaultMinPrice = postDetail.topicPriceMin ?: ""
            postDetail.topicPriceMin?.let {
                val minPrice = DecimalUtils.getPriceDecimal(it)
                filterInfo.edtMinPrice.setText(minPrice)
            }

            //set price max
            defaultMaxPrice = postDetail.topicPriceMax?:""
            postDetail.topicPriceMax?.let {
                val maxPrice = DecimalUtils.getPriceDecimal(it)
                filterInfo.edtMaxPrice.setText(maxPrice)
            }
            // The remaining group ids come straight from the post. setSelectItemFilter later reads
            // them through getSelectID.
            tempTopicFilterID?.let {
                it.topicFilterPriceRangeTypeID = postDetail.topicFilterPriceRangeTypeID
                it.roomTypeID = postDetail.roomTypeID
                it.landSpaceTypeID = postDetail.landSpaceTypeID
                it.useableSpaceTypeID = postDetail.useableSpaceTypeID
                it.conditionTypeID = postDetail.conditionTypeID
                it.additionalType = postDetail.additionalType ?: ""
            }

            defaultTopicFilterSelect = tempTopicFilterID!!.copy()

            callServiceTopicFilter()

        } else {
            binding.lnMentionMatch.gone()
            hideLoadingPostSelect()
        }
    }

    /**
     * Handles a filter response after a type change. clearID has already emptied the group ids.
     * This method rebuilds additionalTypeList from the items the server marked selected and sets
     * each single-choice group's id to its first selected item.
     */
    private fun setItemFilter(topicFilter: ArrayList<TopicFilterList>) {

        // Deep copy through Gson so the source list is left untouched
        topicFilterListNew = topicFilter.map {
            val gson = Gson()
            gson.fromJson(gson.toJson(it), TopicFilterList::class.java)
        }  as ArrayList<TopicFilterList>


       additionalTypeList.clear()


        topicFilterListNew.forEachIndexed { index, it ->
            when(it.topicFilterType){
                TopicFilterType.FILTER_OTHER_TYPE.type-> {
                    it.topicFilterLists?.forEach { filter ->
                        if(filter.filterIsSelect == true){
                            filter.filterType?.let {
                                additionalTypeList.add(it)
                            }
                        }

                    }

                    // Example: selected items with filterType 4 and 7 give "4||7".
                    tempTopicFilterID?.additionalType = additionalTypeList.joinToString(separator = "||") { it.toString() }



                }

                else->
                {
                    // A null item list or an index of -1 leaves that group's id null.
                    val selectItemType = it.topicFilterLists?.indexOfFirst { it -> it.filterIsSelect == true }
                    if (!(selectItemType == null || selectItemType == -1)) {


                        it.topicFilterType?.let { it1 ->
                            setSelectID(
                                it1,
                                topicFilterListNew[index].topicFilterLists?.get(selectItemType)?.filterType
                            )
                        }
                    }
                }
            }
        }


        setRecycleViewTopicFilter(topicFilterListNew)
    }


    /**
     * Handles the response requested while an edited post is replayed. It ignores the server's
     * selection flags and marks items from the saved ids instead.
     */
    private fun setSelectItemFilter(topicFilter: ArrayList<TopicFilterList>) {
        hideLoadingPostSelect()

        topicFilterListNew = topicFilter.map {
            val gson = Gson()
            gson.fromJson(gson.toJson(it), TopicFilterList::class.java)
        }  as ArrayList<TopicFilterList>


        topicFilterListNew.forEachIndexed { index, it ->


            when(it.topicFilterType){
                TopicFilterType.FILTER_OTHER_TYPE.type-> {
                    additionalTypeList.clear()

                    tempTopicFilterID?.let { filter->

                        if(filter.additionalType != ""){
                            // Parses the saved "||"-joined ids. A non-numeric part makes toInt
                            // throw.
                            additionalTypeList.addAll(filter.additionalType.split("||").map { it.toInt() } )
                        }
                    }
                    // Marks each item of the multi-select group by whether its id was saved.
                    it.topicFilterLists?.forEach { filter ->
                        filter.filterIsSelect = additionalTypeList.contains(filter.filterType)

                    }




                }

                else-> it.topicFilterType?.let { it1 -> it.topicFilterLists?.forEach { it1filter ->
                    it1filter.filterIsSelect  = it1filter.filterType == getSelectID(it1) }
                }
            }

        }

        setRecycleViewTopicFilter(topicFilterListNew)
    }

    /**
     * An unknown group type returns 0, which marks only an item whose filterType is 0.
     */
    private fun getSelectID(filterType:Int):Int?{
        return when(filterType) {
            TopicFilterType.FILTER_PRICE_RANGE_TYPE.type -> {
                tempTopicFilterID!!.topicFilterPriceRangeTypeID
            }
            TopicFilterType.FILTER_ROOM_TYPE.type -> {
                tempTopicFilterID!!.roomTypeID
            }
            TopicFilterType.FILTER_AREA_SIZE_TYPE.type -> {
                tempTopicFilterID!!.areaSizeTypeID
            }
            TopicFilterType.FILTER_LAND_SPACES.type -> {
                tempTopicFilterID!!.landSpaceTypeID
            }
            TopicFilterType.FILTER_USEFUL_SPACES.type -> {
                tempTopicFilterID!!.useableSpaceTypeID
            }
            TopicFilterType.FILTER_BUILDING_CONDITION.type -> {
                tempTopicFilterID!!.conditionTypeID
            }
            else -> {
                0
            }

        }
    }



    /**
     * An unknown group type changes nothing.
     */
    private fun setSelectID(filterType:Int, id:Int?){
        tempTopicFilterID?.let {
            when(filterType){
                TopicFilterType.FILTER_PRICE_RANGE_TYPE.type -> {
                    it.topicFilterPriceRangeTypeID = id
                }
                TopicFilterType.FILTER_ROOM_TYPE.type ->{
                    it.roomTypeID = id
                }
                TopicFilterType.FILTER_AREA_SIZE_TYPE.type -> {
                    it.areaSizeTypeID = id
                }
                TopicFilterType.FILTER_LAND_SPACES.type ->{
                    it.landSpaceTypeID = id
                }
                TopicFilterType.FILTER_USEFUL_SPACES.type ->{
                    it.useableSpaceTypeID = id
                }
                TopicFilterType.FILTER_BUILDING_CONDITION.type ->{
                    it.conditionTypeID = id
                }
            }
        }

    }

    /**
     * Hands the list to the adapter and registers the callbacks that write choices into
     * tempTopicFilterID and additionalTypeList.
     */
    private fun setRecycleViewTopicFilter(topicFilter: ArrayList<TopicFilterList>){

        topicFilterExpandableAdapter.setList(topicFilter)

        topicFilterExpandableAdapter.setSmoothScroll { position ->

            if(topicFilter.size -1 == position){
                binding.createPostScroll.post {
                    binding.createPostScroll.smoothScrollBy(0,  binding.createPostScroll.height)
                }
                return@setSmoothScroll
            }

            val topPosition = (binding.rcvFilterExpandable.parent.parent as View).top + binding.rcvFilterExpandable.top
            binding.createPostScroll.post {
                binding.createPostScroll.smoothScrollBy(0, topPosition)
            }

        }

        // first is the chosen item id and second the group type. Unknown types are ignored.
        topicFilterExpandableAdapter.setMenuClicked {
            when(it.second) {
                TopicFilterType.FILTER_PRICE_RANGE_TYPE.type -> {
                    tempTopicFilterID!!.topicFilterPriceRangeTypeID = it.first
                    }
                TopicFilterType.FILTER_ROOM_TYPE.type -> {
                    tempTopicFilterID!!.roomTypeID = it.first
                    }
                TopicFilterType.FILTER_AREA_SIZE_TYPE.type -> {
                    tempTopicFilterID!!.areaSizeTypeID = it.first
                    }
                TopicFilterType.FILTER_LAND_SPACES.type -> {
                    tempTopicFilterID!!.landSpaceTypeID = it.first
                    }
                TopicFilterType.FILTER_USEFUL_SPACES.type -> {
                    tempTopicFilterID!!.useableSpaceTypeID = it.first
                }
                TopicFilterType.FILTER_BUILDING_CONDITION.type -> {
                    tempTopicFilterID!!.conditionTypeID = it.first
                }
            }



        }

        // Sorting makes the joined string independent of click order. Example: adding 7 and then 4
        // gives "4||7".
        topicFilterExpandableAdapter.setAdditionalAdd {
            additionalTypeList.add(it)
            additionalTypeList.sort()
            tempTopicFilterID!!.additionalType = additionalTypeList.joinToString(separator = "||") { it.toString() }

        }

        topicFilterExpandableAdapter.setAdditionalRemove {
            // Removes the id by value. An id missing from the list changes nothing except
            // rebuilding the string.
            additionalTypeList.remove(it)
            additionalTypeList.sort()
            tempTopicFilterID!!.additionalType = additionalTypeList.joinToString(separator = "||") { it.toString() }
        }

    }

    /**
     * Resets only the server-driven group choices. Post type, building type, rent, project, zone
     * and date stay.
     */
    private fun clearID(){
        tempTopicFilterID?.let {
            it.topicFilterPriceRangeTypeID = null
            it.roomTypeID = null
            it.areaSizeTypeID = null
            it.landSpaceTypeID = null
            it.useableSpaceTypeID = null
            it.conditionTypeID = null
            it.additionalType = ""
        }
    }

    /**
     * Looks up the text and background colours for the post type and recolours the header, the
     * three pickers and both price fields.
     */
    private fun setBackgroundHeaderFilter(id:Int){

            val typeState = TopicFilterPostType.color(id)
            colorByPostType = typeState.textColor
            setTextColorBuildingType()
            setTextColorProjectType()
            setTextColorZoneType()
            filterInfo.edtMinPrice.setTextColor(ContextCompat.getColor(requireContext(),colorByPostType))
            filterInfo.edtMaxPrice.setTextColor(ContextCompat.getColor(requireContext(),colorByPostType))
            filterInfo.lnSelectType.setBackgroundColor(ContextCompat.getColor(requireContext(), typeState.backgroundColor))



    }

    /**
     * The three text-colour helpers use the post-type colour once a value is chosen, and grey
     * while it is 0.
     */
    private fun setTextColorBuildingType(){
        if(topicBuildingTypeID != 0)
            filterInfo.btnBuildingType.setTextColor(colorByPostType)
        else
            filterInfo.btnBuildingType.setTextColor(R.color.all_gray5)

    }
    private fun setTextColorProjectType(){
        if(projectTypeID != 0)
            filterInfo.btnProjectType.setTextColor(colorByPostType)
        else
            filterInfo.btnProjectType.setTextColor(R.color.all_gray5)

    }
    private fun setTextColorZoneType(){
        if(zoneTypeID != 0)
            filterInfo.btnZoneType.setTextColor(colorByPostType)
        else
            filterInfo.btnZoneType.setTextColor(R.color.all_gray5)

    }


    /**
     * Applies the current building type afterwards, so the screen starts with none chosen.
     */
    private fun setTopicBuildingList() {
        filterItemsBuildingList = viewModel.getTopicFilterBuildingList(requireContext())
        // drop the first entry of the list
        filterItemsBuildingList.removeAt((0))
        setTopicBuildingSelect()
    }

    /**
     * The project picker is shown only for building types that isProjectType accepts. This method
     * marks the menu items whose id matches, sets the label to the building title plus the type
     * name, clears the error styling and writes the id into tempTopicFilterID.
     */
    private fun setTopicBuildingSelect() {

        if (TopicFilterBuildingType.isProjectType(topicBuildingTypeID)) {
            filterInfo.btnProjectType.visible()
        } else {
            filterInfo.btnProjectType.gone()
        }

        for ((index, item) in filterItemsBuildingList.withIndex()) {
            filterItemsBuildingList[index].isSelected = (item.id == topicBuildingTypeID)
        }
        textBuildingType = TopicFilterBuildingType.name(topicBuildingTypeID, requireContext())
        setTextColorBuildingType()
        filterInfo.btnBuildingType.setText(getString(R.string.topic_filter_building) + ", " + textBuildingType)
        filterInfo.btnBuildingType.setBackGroundDrawable(R.drawable.bg_all_roundcorner_border_grey_8dp)

        filterInfo.helperTextBuildingType.gone()
        tempTopicFilterID!!.topicBuildingTypeID=topicBuildingTypeID
        setSendButton()
    }

    // เลือกโพลต์
    private fun setPostType(postType: Int, selectItem: Boolean = false) {
        isMentionMatch = true
        filterInfo.helperTextPostType.gone()
        setSendButton()

        when (postType) {

            TopicFilterPostType.POST_TYPE_SELL.ordinal -> {
                setButtonSelected(filterInfo.btnBuy, R.color.status_green)
                setButtonUnSelected(filterInfo.btnRent)
                setButtonUnSelected(filterInfo.btnLonglease)
                topicPostTypeID = postType
                tempTopicFilterID!!.topicPostTypeID=topicPostTypeID
                // set show hide rent type
                filterInfo.layoutRent.gone()
                filterInfo.layoutRentStartDate.gone()
                setBackgroundHeaderFilter(postType)
                setRent(0)
                clearStartRentDate()
            }

            TopicFilterPostType.POST_TYPE_RENT.ordinal -> {
                setButtonUnSelected(filterInfo.btnBuy)
                setButtonSelected(filterInfo.btnRent)
                setButtonUnSelected(filterInfo.btnLonglease)
                topicPostTypeID = postType
                tempTopicFilterID!!.topicPostTypeID=topicPostTypeID
                // set show hide rent type
                filterInfo.layoutRent.visible()
                filterInfo.layoutRentStartDate.visible()
                setBackgroundHeaderFilter(postType)
            }

            TopicFilterPostType.POST_TYPE_LONG_LEASE.ordinal -> {
                setButtonUnSelected(filterInfo.btnBuy)
                setButtonUnSelected(filterInfo.btnRent)
                setButtonSelected(filterInfo.btnLonglease, R.color.all_orange)
                topicPostTypeID = postType
                tempTopicFilterID!!.topicPostTypeID=topicPostTypeID
                // set show hide rent type
                filterInfo.layoutRent.gone()
                filterInfo.layoutRentStartDate.gone()
                setBackgroundHeaderFilter(postType)
                setRent(0)
                clearStartRentDate()
            }
            else -> {
                setButtonUnSelected(filterInfo.btnBuy)
                setButtonUnSelected(filterInfo.btnRent)
                setButtonUnSelected(filterInfo.btnLonglease)
                topicPostTypeID = TopicFilterPostType.POST_TYPE_ALL.ordinal
                tempTopicFilterID!!.topicPostTypeID=topicPostTypeID
                // set show hide rent type
                filterInfo.layoutRent.gone()
                filterInfo.layoutRentStartDate.gone()
                setBackgroundHeaderFilter(TopicFilterPostType.POST_TYPE_ALL.ordinal)
                setRent(0)
                clearStartRentDate()
            }
        }
        if (!selectItem) {
            callServiceTopicFilter()
        }
        isMentionMatch= true
        setSendButton()

    }

    /**
     * Only 1, 3 and 6 are kept. Any other value selects the none button and stores 0.
     */
    private fun setRent(rent : Int) {
        when(rent){
            1 ->{
                setButtonUnSelected(filterInfo.btnRentNone)
                setButtonSelected(filterInfo.btnRent1Month)
                setButtonUnSelected(filterInfo.btnRent3Month)
                setButtonUnSelected(filterInfo.btnRent6Month)

                rentPeriodType = rent
                tempTopicFilterID!!.rentPeriodType = rentPeriodType

            }
            3 ->{
                setButtonUnSelected(filterInfo.btnRentNone)
                setButtonUnSelected(filterInfo.btnRent1Month)
                setButtonSelected(filterInfo.btnRent3Month)
                setButtonUnSelected(filterInfo.btnRent6Month)

                rentPeriodType = rent
                tempTopicFilterID!!.rentPeriodType = rentPeriodType

            }
            6 ->{
                setButtonUnSelected(filterInfo.btnRentNone)
                setButtonUnSelected(filterInfo.btnRent1Month)
                setButtonUnSelected(filterInfo.btnRent3Month)
                setButtonSelected(filterInfo.btnRent6Month)

                rentPeriodType = rent
                tempTopicFilterID!!.rentPeriodType = rentPeriodType

            }
            else ->{
                setButtonSelected(filterInfo.btnRentNone)
                setButtonUnSelected(filterInfo.btnRent1Month)
                setButtonUnSelected(filterInfo.btnRent3Month)
                setButtonUnSelected(filterInfo.btnRent6Month)

                rentPeriodType = 0
                tempTopicFilterID!!.rentPeriodType = 0
            }
        }
    }

    /**
     * Without a colour argument, the selected background is colorSecondary.
     */
    private fun setButtonSelected(it : CardButtonView, color : Int = R.color.colorSecondary){
        it.setBackGroundColor(color)
        it.setTextColor(R.color.all_white)
    }

    private fun setButtonUnSelected(it : CardButtonView){
        it.setBackGroundColor(R.color.all_white)
        it.setTextColor(R.color.all_gray6)
    }

    /**
     * Called on every text change in the post and price fields. It removes both runnables from the
     * fragment's handler only.
     */
    fun clearHandle(){
        isRunning = false
        handler?.removeCallbacks(runnable)
        handler?.removeCallbacks(runnablePrice)
    }

    /**
     * Called from the preview fetch callback. With no image attached, it records lastURL, loads
     * the site image and shows domain and title. The web icon serves as placeholder and error
     * image, and a failed load hides the image view. With an image attached, the preview is hidden
     * instead.
     */
    fun setSendingPreviewURL(urlString : String?, titleData: String, imageURL: String){

        if(sendingImage == null) {
            lastURL = urlString.toString()
            context?.let {
                Glide.with(it)
                    .load(imageURL)
                    .error(R.drawable.icon_web)
                    .placeholder(R.drawable.icon_web)
                    .listener(object : RequestListener<Drawable?> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            gone(binding.viewSendingPreviewURL.ivUrlImage)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            visible(binding.viewSendingPreviewURL.ivUrlImage)
                            return false
                        }
                    }).into(binding.viewSendingPreviewURL.ivUrlImage)
            }
            binding.viewSendingPreviewURL.tvUrlDomain.text = urlString.toString()
            binding.viewSendingPreviewURL.tvUrlContent.text = titleData
            previewURLShow()
        }else{
            previewURLHide()
        }

        setSendButton()
    }

    /**
     * Same flow as setSendingPreviewURL, but decodes the image from bytes. decodeByteArray returns
     * null for undecodable bytes, which leaves the image view empty.
     */
    fun setSendingPreviewBytes(urlString : String?, titleData: String, imageByte: ByteArray){
        if(sendingImage == null) {
            lastURL = urlString.toString()
            val bmp = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size);
            binding.viewSendingPreviewURL.ivUrlImage.setImageBitmap(bmp)

            binding.viewSendingPreviewURL.tvUrlDomain.text = urlString.toString()
            binding.viewSendingPreviewURL.tvUrlContent.text = titleData
            previewURLShow()
        }else{
            previewURLHide()
        }
        setSendButton()
    }


    /**
     * Shows the shimmer and sets isValidate false until the fetch ends. On success sendingURL
     * becomes the fetched url, and a byte image is used in preference to an image URL. On failure
     * an earlier preview stays shown if one exists. lastURL and tempSendingURL are cleared so a
     * later scan can retry.
     */
    private fun getPreviewURL(url: String) {
        previewURLLoad()
        HtmlHandle.getPreviewURL(url, object : HtmlHandle.OnWebInfoListener {
            override fun onSuccess(titleData: String, imageURL: String?, imageByte: ByteArray?) {
               sendingURL = url
               imageByte?.let{
                   setSendingPreviewBytes(sendingURL,
                       titleData, it
                   )
               } ?: setSendingPreviewURL(sendingURL,
                    titleData, imageURL ?: ""
               )
            }

            override fun onFailure() {
                if(sendingURL != null){
                    previewURLShow()
                }else{
                    previewURLHide()
                }
                lastURL = null
                tempSendingURL = null
            }

        })
    }

    private fun previewURLLoad(){
        isValidate = false
        visible(binding.flPreviewUrl)
        visible(binding.viewSendingPreviewURL.shimmerPreviewUrl.root)
    }

    /**
     * These set isValidate directly. The next setSendButton recomputes it from the text and match
     * fields.
     */
    private fun previewURLShow(){
        isValidate = true
        visible(binding.flPreviewUrl)
        gone(binding.viewSendingPreviewURL.shimmerPreviewUrl.root)
    }

    private fun previewURLHide(){
        isValidate = true
        gone(binding.flPreviewUrl)
    }

    /**
     * Drops both the pending and the shown link, so no link is sent. lastURL is kept.
     */
    private fun clearSendingPreviewURL(){
        tempSendingURL = null
        sendingURL = null
        previewURLHide()
        setSendButton()
    }

    /**
     * Loads the url when given (edit mode) and the Uri otherwise. Attaching an image always clears
     * the link preview.
     */
    private fun previewImage(uri :Uri?, url : String? = null) {
        gone(binding.ivTalkChooseImage)
        visible(binding.previewImageProgressBar)
        visible(binding.cardPreviewImage)
        Glide.with(requireContext())
            .asBitmap()
            .load(url?: uri)
            .placeholder(R.drawable.view_emptyimage)
            .error(R.drawable.view_emptyimage)
            .apply(RequestOptions().transform(RoundedCorners(20)))
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {

                    // Size the preview by the image's orientation
                    val width: Int = resource.width
                    val height: Int = resource.height
                    // Example: a 1200x800 bitmap is landscape and gets the horizontal width with
                    // the huge height. A square gets the huge size on both sides.
                    if(width > height){
                        binding.previewImage.layoutParams.width = resources.getDimensionPixelSize(R.dimen.preview_image_size_horizontal)
                        binding.previewImage.layoutParams.height = resources.getDimensionPixelSize(R.dimen.height_huge)
                    }
                    else if(width < height){
                        binding.previewImage.layoutParams.width = resources.getDimensionPixelSize(R.dimen.height_huge)
                        binding.previewImage.layoutParams.height = resources.getDimensionPixelSize(R.dimen.preview_image_size_vertical)
                    }else{
                        binding.previewImage.layoutParams.width = resources.getDimensionPixelSize(R.dimen.height_huge)
                        binding.previewImage.layoutParams.height = resources.getDimensionPixelSize(R.dimen.height_huge)
                    }

                    // The bitmap is set and the progress bar hidden only if the bitmap is not
                    // recycled.
                    if(!resource.isRecycled) {
                        binding.previewImage.setImageBitmap(resource)
                        gone(binding.previewImageProgressBar)
                    }
                }
            })
        clearSendingPreviewURL()
    }

    /**
     * Restores the choose-image button and the default preview size. The link preview is not
     * brought back here.
     */
    private fun clearSendingPreviewImage(){
        sendingImage = null
        gone(binding.cardPreviewImage)
        binding.previewImage.layoutParams.width =
            resources.getDimensionPixelSize(R.dimen.height_huge)
        binding.previewImage.layoutParams.height =
            resources.getDimensionPixelSize(R.dimen.height_huge)
        binding.previewImage.setImageResource(R.drawable.bg_istock_empty)
        visible(binding.ivTalkChooseImage)

        setSendButton()
    }

    /**
     * Opens the image picker if the gallery permission is granted
     */
    private fun selectImage() {
        // Returns early while ButtonUtils.isButtonPrevented reports true.
        if (ButtonUtils.isButtonPrevented()) return
        activity?.let {
            // If permission is missing, nothing opens here. onRequestPermissionsResult opens the
            // picker once access is granted.
            if (permissionUtils.permissionGranted(it, Permission.GALLERY)) {
                openGallery()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permission.GALLERY) {
            // Only the first result is checked. An empty array, as for an interrupted request,
            // does nothing.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            }
        }
    }

    private fun openGallery() {
        val intent = Intent(context, MultipleImageSelectorActivity::class.java)
        // Single mode is used, so galleryResult reads only index 0.
        intent.putExtra(Extra.IMAGE_SELECTOR_MODE, Application.IMAGE_SELECTOR_MODE_SINGLE)
        galleryResult.launch(intent)
    }

    /**
     * A null id stores 0. The icon switches to delete, so the next tap on it clears the project
     * and zone.
     */
    private fun setProject(projectID: Int?, projectName: String?) {
        projectTypeID = projectID ?: 0
        textProjectName = projectName.toString()
        setTextColorProjectType()
        filterInfo.btnProjectType.setText(textProjectName)
        tempTopicFilterID!!.topicProjectId = projectTypeID
        filterInfo.btnProjectType.setIcon(R.drawable.ic_delete)
        setSendButton()
    }

    /**
     * Restores the prompt and chevron and writes 0 into tempTopicFilterID.
     */
    private fun clearProject() {
        projectTypeID = 0
        textProjectName = ""
        setTextColorProjectType()
        filterInfo.btnProjectType.setText(getString(R.string.looking_create_project_select))
        tempTopicFilterID!!.topicProjectId = projectTypeID
        filterInfo.btnProjectType.setIcon(R.drawable.chevron_down)
        setSendButton()
    }

    /**
     * A null id stores 0. This also clears the zone error styling and switches the icon to delete.
     */
    private fun setZone(zoneID: Int?, zoneName: String?) {
        zoneTypeID = zoneID ?: 0
        textZoneName = zoneName.toString()
        setTextColorZoneType()
        filterInfo.btnZoneType.setText(textZoneName)
        tempTopicFilterID!!.topicZoneId = zoneTypeID
        filterInfo.btnZoneType.setBackGroundDrawable(R.drawable.bg_all_roundcorner_border_grey_8dp)
        filterInfo.helperTextZoneType.gone()
        filterInfo.btnZoneType.setIcon(R.drawable.ic_delete)
        setSendButton()
    }

    /**
     * Restores the prompt and chevron and writes 0 into tempTopicFilterID.
     */
    private fun clearZone() {
        zoneTypeID = 0
        textZoneName = ""
        setTextColorZoneType()
        filterInfo.btnZoneType.setText(getString(R.string.looking_create_location_select))
        tempTopicFilterID!!.topicZoneId = zoneTypeID
        filterInfo.btnZoneType.setIcon(R.drawable.chevron_down)
        setSendButton()
    }

    // Location picker mode 1: project
    private fun openProjectType() {
        // Sends the current zone and building type ids. The result arrives in topicLocation.
        val intent = Intent(context, TopicLocationActivity::class.java)
        intent.putExtra(Extra.MODE, 1)
        intent.putExtra("zone", zoneTypeID)
        intent.putExtra("building", topicBuildingTypeID)
        topicLocation.launch(intent)
    }

    // Location picker mode 2: zone
    private fun openZoneType() {
        // Sends no zone or building type. The result arrives in topicLocation.
        val intent = Intent(context, TopicLocationActivity::class.java)
        intent.putExtra(Extra.MODE, 2)
        topicLocation.launch(intent)
    }


    /**
     * An empty match block first turns isMentionMatch off. Empty text then dims the button to 0.5.
     * Text without match enables it. Text with match enables it only if checkValidate passes.
     * Example: text present, post type sell, building 2, zone 5, min 100 and max 50 fail the price
     * check, so the button stays at 0.5.
     */
    fun setSendButton() {
        if (topicPostTypeID == 0 && topicBuildingTypeID == 0 && zoneTypeID == 0 && minPrice == "" && maxPrice == "") {
            isMentionMatch = false
        }

        if (getBinding().edtTalk.text.toString().trim().isEmpty()) {
            isValidate = false
            getBinding().btnSubmit.alpha = 0.5f
        } else {
            if (isMentionMatch) {
                if (!checkValidate()) {
                    isValidate = false
                    getBinding().btnSubmit.alpha = 0.5f
                } else {
                    isValidate = true
                    getBinding().btnSubmit.alpha = 1f
                }
            } else {
                isValidate = true
                getBinding().btnSubmit.alpha = 1f
            }
        }
    }

    /**
     * A match post re-reads both prices and validates again, and a failure shows a dialog instead
     * of saving. The plain path sets isSubmit false until the save result arrives.
     */
    private fun submitPost() {
        KeyboardUtils.hideKeyboard(context, getBinding().edtTalk)
        if (isValidate) {
            if (isMentionMatch) {
                minPrice = filterInfo.edtMinPrice.text.toString().trim().replace(",", "")
                maxPrice = filterInfo.edtMaxPrice.text.toString().trim().replace(",", "")

                if (checkValidate()) {
                    getBinding().viewLoadingSave.root.visible()
                    viewModel.createPost(
                        LookingPostDetail(
                            postID = postID,
                            postTitle = getBinding().edtTalk.text.toString().trim(),
                            postLinkURL = sendingURL,
                            postImageURL = sendingImage,
                            isMentionMatch = isMentionMatch,
                            topicPostTypeID = tempTopicFilterID?.topicPostTypeID,
                            topicBuildingTypeID = tempTopicFilterID?.topicBuildingTypeID,
                            rentPeriodType = tempTopicFilterID?.rentPeriodType,
                            topicZoneId = tempTopicFilterID?.topicZoneId,
                            topicProjectId = tempTopicFilterID?.topicProjectId,
                            topicPriceMin = minPrice,
                            topicPriceMax = maxPrice,
                            additionalType = tempTopicFilterID?.additionalType,
                            topicFilterPriceRangeTypeID = tempTopicFilterID?.topicFilterPriceRangeTypeID,
                            roomTypeID = tempTopicFilterID?.roomTypeID,
                            landSpaceTypeID = tempTopicFilterID?.landSpaceTypeID,
                            useableSpaceTypeID = tempTopicFilterID?.useableSpaceTypeID,
                            conditionTypeID = tempTopicFilterID?.conditionTypeID,
                            readyToMoveDate = tempTopicFilterID?.readyToMoveDate
                        ).copy()
                    )
                } else {
                    showSingleDialog(
                        title = getString(R.string.all_failed),
                        body = getString(R.string.looking_create_invalid)
                    ) {}
                }
            } else {
                isSubmit = false
                getBinding().viewLoadingSave.root.visible()
                viewModel.createPost(
                    LookingPostDetail(
                        postID = postID,
                        postTitle = getBinding().edtTalk.text.toString().trim(),
                        postLinkURL = sendingURL,
                        postImageURL = sendingImage,
                        isMentionMatch = isMentionMatch
                    ).copy()
                )
            }
        } else {
            // The toast appears only when the button is dimmed. isValidate can be false at full
            // alpha while a preview is loading.
            if (getBinding().btnSubmit.alpha < 1f) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.looking_create_invalid),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Checks each required match field in order, then requires min to be strictly below max.
     */
    private fun checkValidate(): Boolean {
        return when {
            topicPostTypeID == 0 -> false
            topicBuildingTypeID == 0 -> false
            zoneTypeID == 0 -> false
            minPrice == "" -> false
            maxPrice == "" -> false
            else -> {
                checkValidatePrice()
            }
        }
    }

    /**
     * Returns true when anything differs from the loaded post, and onClick then saves. False
     * closes without saving. Text is compared untrimmed. With text, link and image unchanged: if
     * match is on, true only when a price or the filter model differs by ==; if match is off, true
     * only when the match flag changed.
     */
    private fun checkValidateActionEditPost(): Boolean {
        val textC = defaultTextPost == getBinding().edtTalk.text.toString()
        val previewC = defaultPreviewLink == sendingURL
        val imageC = defaultPreviewImage == sendingImage
        return if (textC && previewC && imageC) {
            if (isMentionMatch) {
                !(defaultMinPrice == minPrice && defaultMaxPrice == maxPrice && defaultTopicFilterSelect == tempTopicFilterID)
            } else {
                defaultMentionmatch != isMentionMatch
            }
        } else {
            true
        }
    }

    /**
     * Example: min "500000" with max "300000" turns both borders red, shows the helper and returns
     * false. Equal prices are also rejected. If either price is empty, it returns false without
     * changing styling.
     */
    private fun checkValidatePrice(): Boolean {
        var flag = false
        try {
            if (minPrice != "" && maxPrice != "") {
                val min = minPrice
                val max = maxPrice
                // toLong throws for non-digits. The catch returns false and leaves the field
                // styling as it was.
                val minInt = min.toLong()
                val maxInt = max.toLong()
                if (minInt < maxInt) {
                    filterInfo.edtMinPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
                    filterInfo.edtMaxPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
                    filterInfo.helperTextPrice.gone()
                    flag = true
                } else {
                    filterInfo.edtMinPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_red_8dp)
                    filterInfo.edtMaxPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_red_8dp)
                    filterInfo.helperTextPrice.visible()
                }
            }
        } catch (ex: Exception) {
            // unparsable price counts as invalid
        }
        return flag
    }

    /**
     * The answer arrives in topicFilterObservable.
     */
    private fun callServiceTopicFilter() {
        viewModel.topicFilter(
            topicPostType = topicPostTypeID,
            topicBuildingType = topicBuildingTypeID
        )
    }

    /**
     * Returns the intent to the caller and slides the screen out to the right.
     */
    private fun onFinishTransition(intent: Intent) {
        backPressResult(intent)
        requireActivity().overridePendingTransition(R.anim.nothing, R.anim.anim_slide_out_right)
    }

    private fun showLoadingPostSelect() {
        binding.btnSubmit.gone()
        binding.viewLoadingSelect.visible()
    }

    private fun hideLoadingPostSelect() {
        binding.btnSubmit.visible()
        binding.viewLoadingSelect.gone()
    }

    /**
     * Expects a 1-based month. readyToMoveDate is built from the year plus the month and day as
     * formatted by TextUtils, and it is sent on submit. LocalDate throws for an impossible date
     * such as month 13.
     */
    private fun setStartRentDate(year: Int, month: Int, day: Int) {
        startRentDateYear = year
        startRentDateMonth = month
        startRentDateDay = day
        readyToMoveDate = "${year}-${TextUtils.getMonthFormat(month.toString())}-${TextUtils.getDayFormat(day.toString())}"
        tempTopicFilterID!!.readyToMoveDate = readyToMoveDate
        filterInfo.btnRentStartDate.setText(DateUtils.getLocalSimpleFormat(
            LocalDate(year, month, day).toDate(),
            DateUtils.FORMAT_AUTOBOOST,
            Language.DEFAULT
        ))
        filterInfo.btnRentStartDate.setTextColor(R.color.all_black)
        filterInfo.btnRentStartDate.setIcon(R.drawable.ic_delete)
    }

    private fun clearStartRentDate() {
        startRentDateYear = 0
        startRentDateMonth = 0
        startRentDateDay = 0
        readyToMoveDate = ""
        tempTopicFilterID!!.readyToMoveDate = ""
        filterInfo.btnRentStartDate.setText(getString(R.string.looking_create_title_rental_start_date_hint))
        filterInfo.btnRentStartDate.setTextColor(R.color.all_gray5)
        filterInfo.btnRentStartDate.setIcon(-99)
    }

    /**
     * Opens at the chosen date or today, converting the stored 1-based month back to 0-based. The
     * minimum date is one second before now, so past days cannot be picked.
     */
    private fun openCalendar() {
        val c = Calendar.getInstance()
        c.time = Date()
        val dialog = DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                // The picker's month is zero-based
                val selectMonth = month + 1
                val selectDate = Calendar.getInstance()
                selectDate[year, selectMonth] = day
                setStartRentDate(year, selectMonth, day)
            },
            if (startRentDateYear == 0) c[Calendar.YEAR] else startRentDateYear,
            if (startRentDateMonth == 0) c[Calendar.MONTH] else startRentDateMonth - 1,
            if (startRentDateDay == 0) c[Calendar.DAY_OF_MONTH] else startRentDateDay
        )

        dialog.datePicker.minDate = System.currentTimeMillis() - 1000
        dialog.show()
    }


    /**
     * Closes with an empty result intent.
     */
    override fun onToolbarNavigation() {
        onFinishTransition(Intent())
    }

    /**
     * Submit does nothing while isSubmit is false. In edit mode an unchanged post closes with only
     * the mode instead of saving.
     */
    override fun onClick(v: View?) {
        if (v == binding.ivTalkChooseImage || v == binding.previewImage) {
            selectImage()
        } else if (v == binding.btnRemovePreviewImage) {
            clearSendingPreviewImage()
        } else if (v == binding.viewSendingPreviewURL.ivClose) {
            isPreviewURL = false
            clearSendingPreviewURL()
        } else if (v == binding.btnSubmit) {
            if (isSubmit) {
                if (lookingMode == Extra.LOOKING_CREATE_POST_SUCCESS) {
                    submitPost()
                } else if (lookingMode == Extra.LOOKING_EDIT_POST_SUCCESS) {
                    if (checkValidateActionEditPost()) {
                        submitPost()
                    } else {
                        val resultIntent = Intent()
                        resultIntent.putExtra(Extra.LOOKING_MODE, lookingMode)
                        onFinishTransition(resultIntent)
                    }
                }
            }

        } else if (v == filterInfo.btnBuildingType) {
            isMentionMatch = true
            TopicFilterUtils.showMenuTopicBuildingType(this, parentFragmentManager, filterItemsBuildingList)
        } else if (v == filterInfo.btnBuy) {
            setPostType(TopicFilterPostType.POST_TYPE_SELL.ordinal)
        } else if (v == filterInfo.btnRent) {
            setPostType(TopicFilterPostType.POST_TYPE_RENT.ordinal)
        } else if (v == filterInfo.btnLonglease) {
            setPostType(TopicFilterPostType.POST_TYPE_LONG_LEASE.ordinal)
        } else if (v == filterInfo.btnRentNone) {
            setRent(0)
        } else if (v == filterInfo.btnRent1Month) {
            setRent(1)
        } else if (v == filterInfo.btnRent3Month) {
            setRent(3)
        } else if (v == filterInfo.btnRent6Month) {
            setRent(6)
        } else if (v == filterInfo.btnRentStartDate) {
            openCalendar()
        } else if (v == filterInfo.btnRentStartDate.drawableEnd) {
            clearStartRentDate()
        } else if (v == filterInfo.btnProjectType.drawableEnd) {
            isMentionMatch = true
            if (projectTypeID == 0) {
                openProjectType()
            } else {
                clearProject()
                clearZone()
            }
        } else if (v == filterInfo.btnZoneType.drawableEnd) {
            isMentionMatch = true
            if (zoneTypeID == 0) {
                openZoneType()
            } else {
                clearProject()
                clearZone()
            }

        } else if (v == filterInfo.btnProjectType.cardSpinerView) {
            isMentionMatch = true
            if (projectTypeID == 0) {
                openProjectType()
            }
        } else if (v == filterInfo.btnZoneType.cardSpinerView) {
            isMentionMatch = true
            if (projectTypeID == 0) {
                openZoneType()
            }
        }
    }


    /**
     * Choosing the current type does nothing. A new type clears project and zone and requests
     * fresh filters. isSelectItem is false here, so the response resets the group choices.
     */
    override fun onBuildingTypeSelect(id: Int) {
        if (id != topicBuildingTypeID) {
            topicBuildingTypeID = id
            setTopicBuildingSelect()
            clearProject()
            clearZone()
            tempTopicFilterID!!.topicBuildingTypeID = topicBuildingTypeID
            callServiceTopicFilter()
        }
    }

    override fun onBuildingTypeClose() {

    }


    override fun onHomeEditProfileDialogDismiss() {

    }

    override fun onHomeEditProfileDialogSuccess() {

    }
}

package com.rennelin.ui.topictalk.create

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentTopicTalkCreateBinding
import com.rennelin.databinding.ViewHeaderFilterCreateTalkBinding
import com.rennelin.dialog.HomeEditProfileDialog
import com.rennelin.ui.filter.listener.TopicFilterBuildingTypeListener
import com.rennelin.ui.filter.recyclerview.TopicFilterExpandableAdapter
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.enums.filter.TopicFilterPostType
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarNavigation
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class TopicTalkCreateFragment :
    BaseBindingFragment<FragmentTopicTalkCreateBinding>(),
    ToolbarNavigation, View.OnClickListener, TopicFilterBuildingTypeListener,
    HomeEditProfileDialog.HomeEditProfileDialogListener {


    private lateinit var filterInfo: ViewHeaderFilterCreateTalkBinding

    private var isMentionMatch = false

    private var postID: String? = null

    @Inject
    lateinit var viewModel: TopicTalkCreateViewModel

    /**
     * Both handlers use the main looper, so posted work touches views on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var handlerHideKeyboard = Handler(Looper.getMainLooper())

    private var lookingMode = ""
    /**
     * Holds the digits of the min price field without commas. It starts empty.
     */
    private var minPrice : String = ""
    private var maxPrice : String = ""
    private var topicFilterExpandableAdapter =
        TopicFilterExpandableAdapter()
    private lateinit var runnablePrice: Runnable

    companion object {
        @JvmStatic
        fun newInstance(talkPostID: String?): TopicTalkCreateFragment {
            return TopicTalkCreateFragment().apply {
                arguments = Bundle().apply {
                    // A null talkPostID is stored as null, and initView treats a null postID as
                    // create mode.
                    putString("POST_ID", talkPostID)
                }
            }
        }
    }

    override fun initView() {
        viewModel.getUserProfile()
        viewModel.userVerifyCheck()

        filterInfo = binding.viewFilterCreateTalk

        setupNavigationActionBar(
            binding.toolbarCreateTalk, fragment = this
        )
        // A non-null postID means edit mode. The post detail is loaded and the labels switch to
        // edit text.
        if (postID != null) {
            showLoadingPostSelect()
            lookingMode = Extra.LOOKING_EDIT_POST_SUCCESS
            binding.tvToolbarTitle.text = getString(R.string.looking_edit_post)
            binding.btnSubmit.setText(getString(R.string.looking_edit_submit))
            binding.viewLoadingSave.textLoading.text =
                getString(R.string.looking_create_loading_editing_post)
            // postID is a mutable property and cannot be smart-cast. The !! relies on the null
            // check above.
            viewModel.getPostDetail(postID!!)
        } else {
            lookingMode = Extra.LOOKING_CREATE_POST_SUCCESS
            binding.tvToolbarTitle.text = getString(R.string.looking_create_post)
            binding.btnSubmit.setText(getString(R.string.looking_create_submit))
            binding.viewLoadingSave.textLoading.text =
                getString(R.string.looking_create_loading_posting)
            // The select placeholders are set only in create mode.
            filterInfo.btnProjectType.setText(getString(R.string.looking_create_project_select))
            filterInfo.btnZoneType.setText(getString(R.string.looking_create_location_select))
        }

        //setup filter expandable recyclerview
        binding.rcvFilterExpandable.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcvFilterExpandable.adapter = topicFilterExpandableAdapter
        // The filter type is passed as an ordinal, so the receiver depends on the enum order.
        setBackgroundHeaderFilter(TopicFilterPostType.POST_TYPE_NULL.ordinal)
        setTopicBuildingList()

        //input listener
        filterInfo.edtMinPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                clearHandle()
                p0?.let {
                    // Counts digits only. "99,999,999,999" is 14 characters but 11 digits, so it
                    // is still allowed.
                    val length = it.toString().trim().replace(",", "").length

                    // Over 11 digits, the last character is dropped and set back. That re-runs
                    // this watcher on the shorter text, which then gets formatted in the else
                    // branch.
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
                        // setText re-fires this watcher, so formatting only when the text differs
                        // stops the loop: the second pass sees the already formatted text and
                        // leaves it alone.
                        if (filterInfo.edtMinPrice.text.toString() != DEC_Price) {
                            filterInfo.edtMinPrice.setText(DEC_Price)
                            // setText moves the caret to the start, so it is put back at the end.
                            filterInfo.edtMinPrice.setSelection(DEC_Price.length)
                        }
                    }

                    // Stored without commas, so "1,500,000" becomes "1500000". It stays empty when
                    // the field is cleared.
                    minPrice = filterInfo.edtMinPrice.text.toString().trim().replace(",", "")
                    filterInfo.minPrice.setHelperText("")
                    filterInfo.edtMinPrice.setBackgroundResource(R.drawable.bg_all_roundcorner_white_border_grey3_8dp)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
                this@TopicTalkCreateFragment.isMentionMatch = true
                // The handler is null while the view is detached, and then nothing is posted. The
                // price runnable runs 1500 ms after the edit.
                filterInfo.edtMinPrice.handler?.postDelayed(runnablePrice, 1500)
                setSendButton()
            }
        })

        filterInfo.edtMaxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                clearHandle()
                p0?.let {
                    val length = it.toString().trim().replace(",", "").length

                    // Same 11-digit cap as the min field, counted without commas.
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
                        // Only setting text that differs keeps the re-entrant onTextChanged from
                        // setting it forever.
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
                filterInfo.edtMaxPrice.handler?.postDelayed(runnablePrice, 1500)
                setSendButton()
            }
        })

        binding.edtTalk.setOnTouchListener { v, event ->
            if (v != null && v == binding.edtTalk) {
                // Stops the parent scroll view from taking the touch, so a long post can scroll
                // inside the edit box.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event?.action == MotionEvent.ACTION_MASK) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still handle the touch for the caret, selection
            // and focus.
            return@setOnTouchListener false
        }
        binding.edtTalk.addTextChangedListener(
            PreviewUrlTextWatcher(
                binding.edtTalk, this@TopicTalkCreateFragment
            )
        )

        // Every scroll event posts a new check after 500 ms. A focused field that has scrolled out
        // of view loses focus and the keyboard is hidden.
        binding.createPostScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            handlerHideKeyboard?.postDelayed({
                val scrollBounds = Rect()
                // getLocalVisibleRect returns false when no part of the view is visible on screen.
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
            }, 500)

        }
        binding.swtMentionmatch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                binding.lnMentionMatch.visible()
            else
                binding.lnMentionMatch.gone()
            // The switch state is copied into isMentionMatch before the send button is
            // re-evaluated.
            this.isMentionMatch = isChecked

            setSendButton()
        }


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
        filterInfo.btnRentStartDate.getDrawableEnd().setOnClickListener(this)
        filterInfo.btnProjectType.getDrawableEnd().setOnClickListener(this)
        filterInfo.btnProjectType.getCardSpinerView().setOnClickListener(this)

        filterInfo.btnZoneType.getDrawableEnd().setOnClickListener(this)
        filterInfo.btnZoneType.getCardSpinerView().setOnClickListener(this)
    }

}

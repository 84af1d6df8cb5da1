/*
 * Lets the user create or edit one quick reply, with a shortcut field and a message field, and
 * saves it through the injected MessageSettingViewModel. The reply comes in as a Parcelable
 * argument from newInstance, and onCreate reads it and sets edit mode. Every text change and every
 * menu preparation runs setTextSaveQuickReply, which colors the counters and dims Save unless
 * validateSaveQuickReply passes. A save copies the fields into quickReply and then waits for
 * eventSuccessObservable, which closes the page, or errorObservable, which rolls the object back.
 */
package com.rennelin.ui.greetingandquickreply.quickreply

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.data.response.QuickReply
import com.rennelin.databinding.FragmentQuickReplyEditBinding
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.greetingandquickreply.MessageSettingViewModel
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.OnTextChangedListener
import com.rennelin.utils.ext.observe
import com.rennelin.utils.ext.toastShort
import javax.inject.Inject

class QuickReplyEditFragment : BaseBindingFragment<FragmentQuickReplyEditBinding>(FragmentQuickReplyEditBinding::inflate) {

    @Inject
    lateinit var messageSettingViewModel: MessageSettingViewModel

    /**
     * Holds the last saved values, and validateSaveQuickReply compares the fields against it;
     * saveQuickReply overwrites it before the request is sent.
     */
    private var quickReply : QuickReply = QuickReply()
    /**
     * Set only in onPrepareOptionsMenu, so it is null until the menu exists, and every use goes
     * through ?.
     */
    private var tvSave: TextView? = null
    private var isModeEdit = false
    private var dialogWarning: TwoOptionDialog? = null
    /**
     * Set by saveQuickReply to put back the values from before the save; saveQuickReplyError runs
     * it once and then clears it.
     */
    private var restoreQuickReply: (() -> Unit)? = null

    override fun initView() {
        updateUI(quickReply)
        // Keep the parent from intercepting touches so the message field can scroll
        binding.edtMessageQuickReply.setOnTouchListener { view, event ->
            if (view == binding.edtMessageQuickReply) {
                // The parent is blocked from the first event, and only ACTION_UP hands
                // interception back.
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event?.actionMasked){
                    MotionEvent.ACTION_UP -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    else -> {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            // Returning false lets the EditText still handle the touch itself, for the cursor and
            // selection.
            return@setOnTouchListener false
        }

        binding.edtMessageQuickReply.OnTextChangedListener {
            setTextSaveQuickReply()
        }
        binding.edtShortcutQuickReply.OnTextChangedListener {
            setTextSaveQuickReply()
        }
    }

    override fun initObservable() {
        observe(messageSettingViewModel.eventSuccessObservable, this::saveQuickReplySuccess)
        observe(messageSettingViewModel.errorObservable, this::saveQuickReplyError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before messageSettingViewModel is read, for example by the
        // observers in initObservable.
        RenneLinApplication.applicationComponents.inject(this)

        quickReply = arguments?.getParcelable<QuickReply>(KEY_QUICK_REPLY) ?: QuickReply()
        // A message that is not empty marks an existing reply, so a successful save skips
        // setNewQuickReply.
        if (quickReply.message != "") {
            isModeEdit = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_text_reuse, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val btnAdd = menu.findItem(R.id.menu_reuse).actionView
        btnAdd?.apply {
            setOnClickListener {
                // The click is dropped if ButtonUtils.isButtonPrevented() returns true or nothing
                // valid has changed. Otherwise the form and Save stay disabled until
                // saveQuickReplySuccess or saveQuickReplyError enables them again.
                if (!ButtonUtils.isButtonPrevented() && validateSaveQuickReply()) {
                    showLoading()
                    binding.lnQuickReply.isEnabled = false
                    tvSave?.isEnabled = false
                    saveQuickReply()
                }
            }
            val view = this.findViewById<TextView>(R.id.tv_menu_reuse)
            if (view != null) {
                view.text = getString(R.string.all_save)
                tvSave = view
                // Sets Save's alpha right away, because text listeners may already have run while
                // tvSave was still null.
                setTextSaveQuickReply()
            }
        }
    }

    /**
     * Back goes through checkSettingChangeDialog, which either leaves at once or asks first.
     */
    override fun backPressEvent(): Boolean {
        checkSettingChangeDialog()
        return true
    }

    private fun updateUI(quickReplyShow: QuickReply) {
        binding.edtShortcutQuickReply.setText(quickReplyShow.shortcut)
        binding.edtMessageQuickReply.setText(quickReplyShow.message)
    }

    private fun saveQuickReply() {
        val oldShortcut = quickReply.shortcut
        val oldMessage = quickReply.message
        // The old values are captured before quickReply is changed, so a failed save can undo the
        // change and Save becomes active again for the same edits.
        restoreQuickReply = {
            quickReply.shortcut = oldShortcut
            quickReply.message = oldMessage
        }
        quickReply.shortcut = binding.edtShortcutQuickReply.text.toString()
        quickReply.message = binding.edtMessageQuickReply.text.toString()
        messageSettingViewModel.saveQuickReply(quickReply)
    }

    private fun setTextSaveQuickReply() {
        val isOverLimitCountShortcut = isOverLimitCountShortcut()
        val isOverLimitCount = isOverLimitCount()
        if (isOverLimitCountShortcut) {
            binding.textInputShortcutQuickReply.setCounterTextColor(ContextCompat.getColorStateList(requireContext(), R.color.all_red))
        } else {
            binding.textInputShortcutQuickReply.setCounterTextColor(ContextCompat.getColorStateList(requireContext(), R.color.all_gray7))
        }
        if (isOverLimitCount) {
            binding.textInputMessageQuickReply.setCounterTextColor(ContextCompat.getColorStateList(requireContext(), R.color.all_red))
        } else {
            binding.textInputMessageQuickReply.setCounterTextColor(ContextCompat.getColorStateList(requireContext(), R.color.all_gray7))
        }
        if (validateSaveQuickReply()) {
            tvSave?.alpha = 1.0f
        } else {
            tvSave?.alpha = 0.5f
        }
    }

    private fun validateSaveQuickReply(): Boolean {
        var newQuickReply: CharSequence = binding.edtMessageQuickReply.text
        newQuickReply = newQuickReply.trim()
        // Requires a message that is not blank after trimming and a shortcut or message that
        // differs from quickReply. For example, "  " gives false, and unchanged text gives false
        // even when it is not empty.
        return (newQuickReply.isNotEmpty()) && !((binding.edtShortcutQuickReply.text.toString() == quickReply.shortcut) && (binding.edtMessageQuickReply.text.toString() == quickReply.message))
    }

    private fun checkSettingChangeDialog() {
        if (validateSaveQuickReply()) {
            showDialogWarningBackPress()
        } else {
            // With nothing valid to save, any earlier warning dialog is closed and the page is
            // left without a prompt.
            dialogWarning?.dismiss()
            backPress()
        }
    }

    private fun isOverLimitCountShortcut(): Boolean {
        val countText = binding.edtShortcutQuickReply.text.toString().length
        // True only at exactly 20 characters: 19 keeps the gray counter and 20 turns it red.
        return countText > 0 && countText == 20
    }

    private fun isOverLimitCount(): Boolean {
        val countText = binding.edtMessageQuickReply.text.toString().length
        // Same as the shortcut check, but at exactly 500 characters for the message.
        return countText > 0 && countText == 500
    }

    internal fun saveQuickReplySuccess(status: String) {
        // Any status other than "success" is ignored here.
        if (status == "success") {
            if (!isModeEdit) {
                // Only a reply created here is passed to setNewQuickReply, after it holds the
                // saved text.
                messageSettingViewModel.setNewQuickReply(quickReply)
            }
            hideLoading()
            binding.lnQuickReply.isEnabled = true
            tvSave?.isEnabled = true
            backPress()
            activity?.let { it.toastShort(getString(R.string.quick_reply_create_success)) }
        }
    }

    internal fun saveQuickReplyError(error: String) {
        restoreQuickReply?.invoke()
        restoreQuickReply = null
        hideLoading()
        binding.lnQuickReply.isEnabled = true
        tvSave?.isEnabled = true
        // quickReply now holds the old values again, so Save's alpha is worked out again against
        // them.
        setTextSaveQuickReply()
        activity?.let { it.toastShort(error) }
    }

    /**
     * Shown only when checkSettingChangeDialog finds valid unsaved changes. The positive button
     * leaves without saving, and the negative one keeps the user on the page.
     */
    private fun showDialogWarningBackPress() {
        dialogWarning = TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.all_want_out_page))
            .setTitleColor(R.color.all_red)
            .setBody(getString(R.string.quick_reply_message_warning))
            .setBodyColor(R.color.font_mystock_secondary1)
            .setPositiveButtonTitle(getString(R.string.all_exit))
            .setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    backPress()
                }

                override fun onNegativeButtonClicked() {}
            })
        dialogWarning?.show()
    }

    companion object {
        const val KEY_QUICK_REPLY = "quick reply"
        const val TAG: String = "QuickReplyEditFragment"

        /**
         * Stores the reply under KEY_QUICK_REPLY, where onCreate reads it back; without it a
         * default QuickReply is used.
         */
        fun newInstance(quickReply: QuickReply): QuickReplyEditFragment {
            val fragment = QuickReplyEditFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_QUICK_REPLY, quickReply)
            fragment.arguments = bundle
            return fragment
        }
    }
}

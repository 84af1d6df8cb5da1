/*
 * Shows a bottom-anchored dialog that collects an email address and asks the injected view model
 * to export credit transactions for a date and an optional sub member. The outcome goes to an
 * ExportDialogListener. The arguments written by newInstance are read in onCreate. onViewCreated
 * binds the views, wires up email validation and starts observing the view model, and
 * onViewStateRestored then sizes and positions the window. Validation returns 0 for a valid
 * address, 1 for a malformed one and 2 for an empty field. The exportPending flag links a send
 * click to the next result or error.
 */
package com.rennelin.ui.credittransaction.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogCreditTransactionBottomExportBinding
import com.rennelin.ui.credittransaction.CreditTransactionViewModel
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.bindingcustomview.HeaderDialogView
import javax.inject.Inject

private const val DATE_SELECT = "DATE_SELECT"
private const val THAI_DATE = "THAI_DATE"
private const val SUB_MEMBER_ID = "SUB_MEMBER_ID"
private const val SUB_MEMBER_NAME = "SUB_MEMBER_NAME"

class CreditTransactionExportFragmentDialog : DialogFragment(),
    HeaderDialogView.OnHeaderDialogListener {

    /**
     * The delegate binds to the view returned by onCreateView and is copied into binding in
     * onViewCreated, so binding must not be read before then.
     */
    private val _binding by viewBinding(DialogCreditTransactionBottomExportBinding::bind)
    lateinit var binding: DialogCreditTransactionBottomExportBinding


    private var listener: ExportDialogListener? = null

    @Inject
    lateinit var viewModel: CreditTransactionViewModel

    /**
     * These four fields are filled from the arguments in onCreate and stay empty strings when a
     * key is missing.
     */
    private var dateSelect: String = ""
    private var thaiDate: String = ""
    private var memberId: String = ""
    private var memberName: String = ""
    /**
     * Nothing in this class changes this value, so every export request passes 1.
     */
    private var typeDownload: Int = 1
    /**
     * Set to true when a request is sent and cleared by the next checkExport or throwable
     * emission.
     */
    private var exportPending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onViewCreated, because initObservable reads viewModel
        // there.
        RenneLinApplication.getApplicationComponents().inject(this)
        arguments?.let {
            dateSelect = requireArguments().getString("DATE_SELECT", "")
            thaiDate = requireArguments().getString("THAI_DATE", "")
            memberId = requireArguments().getString("SUB_MEMBER_ID", "")
            memberName = requireArguments().getString("SUB_MEMBER_NAME", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_credit_transaction_bottom_export,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        initView()
        initObservable()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so the window gravity, size and animation are applied
        // again each time the view is restored.
        setInitialView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // An empty memberName gives a detail line with only the date text; otherwise the line is
        // the date, the localized "of" string and the member name joined with spaces.
        if (memberName != "") {
            binding.detail.text =
                thaiDate + " " + getString(R.string.credit_transaction_export_of) + " " + memberName
        } else {
            binding.detail.text = thaiDate
        }
        binding.headerDialogExport.setOnHeaderDialogListener(this)
        // Gaining focus asks for the soft keyboard, and losing focus validates the text and hides
        // the keyboard.
        binding.edittextInputEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.edittextInputEmail, InputMethodManager.SHOW_IMPLICIT)
            } else {
                isEmailValid(binding.edittextInputEmail.text.toString())
                KeyboardUtils.hideKeyboard(requireActivity())
            }
        }
        binding.edittextInputEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clearing focus on Done triggers the focus listener above, which validates and
                // hides the keyboard; returning true consumes the action.
                binding.edittextInputEmail.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.edittextInputEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Any edit removes the helper message. The full check runs again here only when
                // the field becomes empty, which resets the border to the neutral style; non-empty
                // text is checked again on focus loss or send.
                binding.tltextInputEmail.helperText = null
                if (s.isEmpty()) {
                    isEmailValid(binding.edittextInputEmail.text.toString())
                }
            }
        })

        binding.btnSend.setOnClickListener {

            // Result 1 (malformed) leaves the error showing, 2 (empty) moves focus to the field,
            // and only 0 sends the export with the current text.
            when (isEmailValid(binding.edittextInputEmail.text.toString())) {
                1 -> {}
                2 -> {
                    binding.edittextInputEmail.requestFocus()
                }
                0 -> {
                    exportPending = true
                    viewModel.exportTransaction(dateSelect,memberId,typeDownload,binding.edittextInputEmail.text.toString())
                }
            }

        }
    }

    private fun initObservable() {
        viewModel.getUser()

        // Each emission overwrites the field, including text the user has already typed.
        viewModel.userEmail.observe(viewLifecycleOwner){
            binding.edittextInputEmail.setText(it)
        }

        viewModel.checkExport.observe(viewLifecycleOwner){
            exportPending = false
            listener?.onSendStatus(it)
        }
        // Only errors arriving while an export is in flight are reported as export failures.
        viewModel.throwableObservable.observe(viewLifecycleOwner){
            if (exportPending) {
                exportPending = false
                listener?.onThrowable()
            }
        }
    }

    /**
     * For example, "abc" fails TextUtils.isEmailValid and returns 1 with the invalid-email helper
     * and the error border, while "" returns 2 with the silver border and no helper text.
     */
    private fun isEmailValid(input: String): Int {
        var status = 1
        when {
            input.isNotEmpty() -> {
                if (!TextUtils.isEmailValid(input)) {
                    binding.tltextInputEmail.helperText = getString(R.string.register_invalid_email)
                    binding.edittextInputEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                } else {
                    status = 0
                    binding.edittextInputEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    binding.tltextInputEmail.helperText = null
                }
            }
            else -> {
                status = 2
                binding.edittextInputEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_sliver)
                binding.tltextInputEmail.helperText = null
            }
        }
        return status
    }

    /**
     * Until this is called, the close, status and error callbacks are dropped silently, because
     * every call goes through a null-safe listener.
     */
    fun setOnBottomListener(itemListener: ExportDialogListener) {
        listener = itemListener
    }

    private fun setInitialView() {
        val displayWidth: Int
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val bounds = windowMetrics.bounds
            displayWidth = bounds.width() - insets.left - insets.right
        } else {
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayWidth = displayMetrics.widthPixels

        }
        // The dialog and its window are asserted non-null, so this must run while the dialog
        // exists; it anchors the dialog at the bottom with full width, wrapped height, a
        // transparent background and a bottom-sheet animation.
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.attributes.windowAnimations =
            R.style.Animation_Design_BottomSheetDialog
    }

    /**
     * onClose is triggered by the header image tap, onSendStatus carries each checkExport value,
     * and onThrowable reports errors that arrive while an export is pending.
     */
    interface ExportDialogListener {
        fun onClose()
        fun onSendStatus(status: Boolean)
        fun onThrowable()

    }

    override fun onHeaderDialogClickImage() {
        listener?.onClose()
    }

    companion object {
        /**
         * tdate becomes the detail text, and an empty subMemberName gives a detail line showing
         * only the date.
         */
        fun newInstance(
            dateSelect: String,
            tdate: String,
            subMemberId: String,
            subMemberName: String
        ): CreditTransactionExportFragmentDialog =
            CreditTransactionExportFragmentDialog().apply {
                arguments = Bundle().apply {
                    putString(DATE_SELECT, dateSelect)
                    putString(THAI_DATE, tdate)
                    putString(SUB_MEMBER_ID, subMemberId)
                    putString(SUB_MEMBER_NAME, subMemberName)
                }
            }
    }
}

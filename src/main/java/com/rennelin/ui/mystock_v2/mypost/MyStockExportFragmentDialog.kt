/*
 * Shows a bottom-anchored dialog that takes an email address and asks the view model to export the
 * user's stock data to it. Start-up runs in this order: onCreate injects the view model, then
 * onViewCreated binds the views, wires the email field and send button, and subscribes to the view
 * model's LiveData. onViewStateRestored then restyles the dialog window. Email validation returns
 * a code that sets the field's look and also picks what the send button does. Close and export
 * events go back to the host through ExportDialogListener.
 */
package com.rennelin.ui.mystock_v2.mypost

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
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogMystockExportBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.bindingcustomview.HeaderDialogView
import javax.inject.Inject

class MyStockExportFragmentDialog : DialogFragment(),
    HeaderDialogView.OnHeaderDialogListener {

    private val _binding by viewBinding { DialogMystockExportBinding.bind(it) }
    /**
     * Assigned from _binding in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogMystockExportBinding

    @Inject
    lateinit var viewModel: MyStockMyPostViewModel
    /**
     * Stays null until setOnBottomListener is called; every call goes through ?., so close and
     * export events are dropped without a listener.
     */
    private var listener: ExportDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because initView and initObservable use the injected
        // viewModel.
        RenneLinApplication.applicationComponents.inject(this)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_mystock_export, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        initView()
        initObservable()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after each view creation, so the window layout is set again when the dialog is
        // rebuilt from saved state.
        setInitialView()
    }

    private fun initView() {
        binding.headerDialogExport.setOnHeaderDialogListener(this)
        binding.run {
            val actionEmailText = edtInputEmail
            // Gaining focus opens the keyboard; losing focus validates the text and hides the
            // keyboard, so the field is marked as soon as the user leaves it.
            actionEmailText.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    val imm =
                        context?.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                    imm.showSoftInput(binding.edtInputEmail, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    isEmailValid(binding.edtInputEmail.text.toString())
                    KeyboardUtils.hideKeyboard(requireActivity())
                }
            }

            // Done only clears focus and consumes the action; the focus listener above then does
            // the validation and hides the keyboard.
            actionEmailText.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        binding.edtInputEmail.clearFocus()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            actionEmailText.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(p0: Editable) {
                    // Each edit removes the error text, but validation only runs again when the
                    // field becomes empty; for example, deleting the last character calls
                    // isEmailValid("") and restores the neutral border.
                    binding.tlTextInputEmail.helperText = null
                    if (p0.isEmpty()) {
                        isEmailValid(binding.edtInputEmail.text.toString())
                    }
                }

                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }
            })

            btnSend.setOnClickListener {
                when (isEmailValid(binding.edtInputEmail.text.toString())) {
                    0 -> {
                        viewModel.exportMyStock(binding.edtInputEmail.text.toString().trim())
                    }
                    1 -> {
                    }
                    2 -> {
                        binding.edtInputEmail.requestFocus()
                    }
                }
            }
        }
    }

    private fun initObservable() {
        // Starts loading the stored email, which the observer below writes into the field; that
        // setText also fires the TextWatcher and clears the helper text.
        viewModel.getLocalUserEmail()
        viewModel.getUserEmail().observe(viewLifecycleOwner) {
            binding.edtInputEmail.setText(it)
        }

        viewModel.getExportMyStockLiveData().observe(viewLifecycleOwner) {
            // Only true reports a finished export; false or null is ignored.
            if (it == true) {
                listener?.onExported()
            }
        }

        viewModel.getExportMyStockSuccessMessageLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }

        }
        viewModel.getExportMyStockResultMessageLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                // The pair's first value is used as the dialog title and its second as the body.
                showSingleDialog(it.first, it.second) {}
            }
        }

        viewModel.getThrowableObservable().observe(viewLifecycleOwner) {
            if (it != null) {
                // Any non-null throwable shows the same generic message; the throwable's own
                // content is not shown.
                showSingleDialog(body = getString(R.string.reuse_dialog_something_went_wrong)) {}
            }
        }
    }

    private fun showSingleDialog(
        title: String = "",
        body: String = "",
        @ColorRes titleColor: Int = R.color.colorPrimary,
        textButton: String = getString(R.string.all_ok),
        @ColorRes colorButton: Int = R.color.colorPrimary,
        func: () -> Unit
    ) {
        // Does nothing when the fragment has no context. The dialog cannot be cancelled, so the
        // button, which runs func, is the only way to close it.
        context?.let {
            val singleOptionDialog =
                SingleOptionDialog(it)
                    .setTitle(title)
                    .setTitleColor(titleColor)
                    .setBody(body)
                    .setButtonTitle(textButton)
                    .setButtonColor(colorButton)
                    .setOnSingleOptionDialogListener(object :
                        SingleOptionDialog.OnSingleOptionDialogListener {
                        override fun onPositiveButtonClickedListener() {
                            func()
                        }
                    })
            singleOptionDialog.setCancelable(false)
            singleOptionDialog.show()
        }
    }

    //    Check email : returns 0 when valid, 1 when invalid, 2 when empty
    private fun isEmailValid(emailInput: String): Int {
        // Besides returning the code, this restyles the field: invalid text gets the error helper
        // and validate border, valid text the success border, and empty text the silver border
        // with no helper. Whitespace-only input counts as non-empty and goes to TextUtils.
        return when {
            emailInput.isNotEmpty() -> {
                if (!TextUtils.isEmailValid(emailInput)) {
                    binding.tlTextInputEmail.helperText =
                        getString(R.string.profile_verify_email_invalid_email)
                    binding.edtInputEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                    1
                } else {
                    binding.tlTextInputEmail.helperText = null
                    binding.edtInputEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
                    0
                }
            }
            else -> {
                binding.tlTextInputEmail.helperText = null
                binding.edtInputEmail.setBackgroundResource(R.drawable.bg_edittext_border_card_sliver)
                2
            }
        }
    }


    companion object {

        fun newInstance() =
            MyStockExportFragmentDialog().apply {
                // An empty Bundle, so arguments is non-null but carries no values.
                arguments = Bundle()
            }
    }

    override fun onHeaderDialogClickImage() {
        // Only tells the host; the dialog does not dismiss itself here.
        listener?.onClose()
    }

    interface ExportDialogListener {
        fun onClose()
        fun onExported()
    }

    fun setOnBottomListener(itemListener: ExportDialogListener) {
        this.listener = itemListener
    }

    private fun setInitialView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            val bounds = windowMetrics.bounds
            val left = insets.left
            val right = insets.right

            bounds.width()
        } else {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay
                .getMetrics(displayMetrics)
        }

        // Needs the fragment to be shown as a dialog, since each !! throws if there is no window.
        // The window is pinned to the bottom, full width and wrap-content height, with a
        // transparent background and bottom-sheet animations.
        dialog?.window!!.setGravity(Gravity.BOTTOM)
        dialog?.window!!
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialog?.window!!.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog
    }
}

/*
 * Shows the agreement in a dialog themed with CustomBottomSheetDialogTheme, where the user reads
 * the terms and policy in a WebView and accepts or declines, with a Thai/English picker. A caller
 * builds it with newInstance, chains setCloseButton and setOnAgreementDialogListener, then shows
 * it. onCreate injects the view model and requests the Thai text, and onViewCreated binds the
 * views, observes the response and sets labels and buttons. Picking a language fetches the text
 * again and relabels, and the button clicks report to the listener before dismissing.
 */
package com.rennelin.reuse.agreement

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogAgreementBinding
import com.rennelin.utils.HtmlUtils
import com.rennelin.utils.bindingcustomview.LanguagePickerView
import javax.inject.Inject

class AgreementDialogFragment :
    DialogFragment(),
    LanguagePickerView.LanguagePickerListener {

    private val LANG_TH = "TH"
    private val LANG_EN = "EN"
    /**
     * Starts as Thai to match the fetch made in onCreate; onLanguagePicked updates it.
     */
    private var pickedLanguage = LANG_TH
    /**
     * When true, onViewCreated shows lnButtonInActive and hides lnButtonActive, and false does the
     * reverse. It is read only there, so set it before the view is created.
     */
    private var isClose = true
    private var isAutoDismiss = true
    /**
     * Stays null until setOnAgreementDialogListener is called; with no listener the buttons only
     * dismiss.
     */
    private var listener: OnAgreementDialogListener? = null

    interface OnAgreementDialogListener {
        fun onAccept()

        fun onCancel()
    }

    private val _binding: DialogAgreementBinding by viewBinding(DialogAgreementBinding::bind)
    /**
     * Assigned from _binding in onViewCreated, so any use before that throws. onLanguagePicked can
     * rely on it because the picker listener is attached after the assignment.
     */
    lateinit var binding: DialogAgreementBinding

    @Inject
    lateinit var viewmodel: AgreementViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Acts on ACTION_UP only, so one back press reports onCancel once rather than on both down
        // and up. Returning false leaves the event unconsumed for the dialog's normal handling.
        dialog.setOnKeyListener { dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent ->
            if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                listener?.onCancel()
            }
            false
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Injection must come before the next line because viewmodel is lateinit.
        RenneLinApplication.applicationComponents.inject(this)
        viewmodel.getApplicationAgreementWithLanguagePicker(LANG_TH)
    }

    companion object {
        fun newInstance(): AgreementDialogFragment {
            return AgreementDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.dialog_agreement,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = _binding
        binding.languagePicker.setListener(this)
        setInitialView()
        initObservable()

        // Labels follow pickedLanguage: "TH" picks the _th strings and "EN" the _en ones. Any
        // other value keeps the layout's own text.
        if (pickedLanguage == LANG_TH) {
            binding.tvTitle.text = resources.getString(R.string.agreement_dialog_title_th)
            binding.btnDecline.setText(resources.getString(R.string.all_decline_th))
            binding.btnAccept.setText(resources.getString(R.string.all_accept_th))
            binding.btnClose.text = resources.getString(R.string.all_close_th)
        } else if (pickedLanguage == LANG_EN) {
            binding.tvTitle.text = resources.getString(R.string.agreement_dialog_title_en)
            binding.btnDecline.setText(resources.getString(R.string.all_decline_en))
            binding.btnAccept.setText(resources.getString(R.string.all_accept_en))
            binding.btnClose.text = resources.getString(R.string.all_close_en)
        }

        if (isClose) {
            binding.lnButtonInActive.visibility = View.VISIBLE
            binding.lnButtonActive.visibility = View.GONE
        } else {
            binding.lnButtonInActive.visibility = View.GONE
            binding.lnButtonActive.visibility = View.VISIBLE
        }

        // Decline reports onCancel and then dismisses, close dismisses without notifying, and
        // accept reports onAccept and then dismisses.
        binding.btnDecline.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnAccept.setOnClickListener {
            listener?.onAccept()
            dismiss()
        }
    }

    /**
     * For each response, a null shows a toast. Otherwise it stores currentVersion through the view
     * model and loads termConditions followed by policy, wrapped by HtmlUtils.getHtmlCustomFont,
     * into the WebView as UTF-8 HTML.
     */
    private fun initObservable() {
        viewmodel.getAgreementNewResponseObservable().observe(
            this
        ) { AgreementNewResponse ->
            if (AgreementNewResponse == null) {
                Toast.makeText(context, "Something wrong, please try again.", Toast.LENGTH_SHORT)
                    .show()
            } else {
                viewmodel.saveCurrentVersion(AgreementNewResponse.currentVersion)
                binding.wvAgreement.loadDataWithBaseURL(
                    "",
                    HtmlUtils.getHtmlCustomFont(
                        AgreementNewResponse.termConditions + AgreementNewResponse.policy
                    ),
                    "text/html; charset=utf-8",
                    "UTF-8",
                    ""
                )
            }
        }
    }

    /**
     * Returns this so calls chain. The default is false, so setCloseButton() with no argument
     * shows lnButtonActive, while never calling it leaves isClose true and shows lnButtonInActive.
     */
    fun setCloseButton(isClose: Boolean = false): AgreementDialogFragment {
        this.isClose = isClose
        return this
    }

    fun setOnAgreementDialogListener(onAgreementDialogListener: OnAgreementDialogListener): AgreementDialogFragment {
        this.listener = onAgreementDialogListener
        return this
    }

    fun setAutoDismiss(autoDismiss: Boolean): AgreementDialogFragment {
        this.isAutoDismiss = autoDismiss
        return this
    }

    /**
     * Stretches the dialog window to full width with wrapped height, makes its background
     * transparent, drops the fullscreen flag and makes the dialog non-cancelable.
     */
    private fun setInitialView() {
        // change width dialog bottom to bottom
        val display = Point()
        activity?.apply {
            windowManager?.apply {
                defaultDisplay?.apply {
                    getSize(display)
                }
            }
        }

        dialog?.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog?.setCancelable(false)
    }

    /**
     * A pick fetches the agreement in that language and relabels as onViewCreated does; the
     * WebView changes when the new response reaches the observer.
     */
    override fun onLanguagePicked(lang: String) {
        pickedLanguage = lang
        viewmodel.getApplicationAgreementWithLanguagePicker(lang)

        if (pickedLanguage == LANG_TH) {
            binding.tvTitle.text = resources.getString(R.string.agreement_dialog_title_th)
            binding.btnDecline.setText(resources.getString(R.string.all_decline_th))
            binding.btnAccept.setText(resources.getString(R.string.all_accept_th))
            binding.btnClose.text = resources.getString(R.string.all_close_th)
        } else if (pickedLanguage == LANG_EN) {
            binding.tvTitle.text = resources.getString(R.string.agreement_dialog_title_en)
            binding.btnDecline.setText(resources.getString(R.string.all_decline_en))
            binding.btnAccept.setText(resources.getString(R.string.all_accept_en))
            binding.btnClose.text = resources.getString(R.string.all_close_en)
        }
    }
}

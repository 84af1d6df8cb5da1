/*
 * Shows an agreement prompt as a dialog with a title, agreement text and accept and decline
 * buttons, then reports the choice to an optional listener and dismisses itself. Callers build it
 * with newInstance and chain setTitle, setDescription and setOnAgreementDialogListener before
 * showing it, because onViewCreated copies title and description into the views once. Declining
 * and the back key both lead to onCancel, and accepting leads to onAccept.
 */
package com.rennelin.reuse.purchasecoin

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogPurchaseAgreementBinding

class PurchaseAgreementDialogFragment : DialogFragment() {
    private val _binding by viewBinding(DialogPurchaseAgreementBinding::bind)
    lateinit var binding: DialogPurchaseAgreementBinding

    private var listener: OnAgreementDialogListener? = null
    private var title: String = ""
    private var description: String = ""

    companion object {
        fun newInstance(): PurchaseAgreementDialogFragment {
            return PurchaseAgreementDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back key counts as declining. Only the key release fires onCancel and dismiss, so
        // one press reports once. Returning false leaves the event unconsumed.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                listener?.onCancel()
                dismiss()
            }
            false
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here, before onCreateDialog builds the dialog, so the theme takes
        // effect on it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_purchase_agreement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delegate binds to the view inflated in onCreateView. Copying it into the public
        // lateinit field exposes it, and any access before this line throws.
        binding = _binding
        setInitialView()

        binding.tvTitle.text = title
        binding.tvAgreement.text = description

        binding.btnDecline.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.btnAccept.setOnClickListener {
            listener?.onAccept()
            dismiss()
        }

    }

    /**
     * Returns this so calls chain. A value set after the view exists is not shown, since only
     * onViewCreated reads it.
     */
    fun setTitle(title: String): PurchaseAgreementDialogFragment {
        this.title = title
        return this
    }

    fun setDescription(des: String): PurchaseAgreementDialogFragment {
        this.description = des
        return this
    }

    fun setOnAgreementDialogListener(onAgreementDialogListener: OnAgreementDialogListener): PurchaseAgreementDialogFragment {
        this.listener = onAgreementDialogListener
        return this
    }

    /**
     * Runs from onViewCreated, when the dialog from onCreateDialog already exists, so the non-null
     * assertions hold there. The window spans the full width and wraps its content height.
     */
    private fun setInitialView() {
        val point = Point()
        activity?.windowManager?.defaultDisplay?.getSize(point)

        // set Initial view
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Transparent background for the bottom sheet dialog
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Each callback is followed by dismiss inside this class, so implementations need not close
     * the dialog themselves.
     */
    interface OnAgreementDialogListener {
        fun onAccept()
        fun onCancel()
    }

}

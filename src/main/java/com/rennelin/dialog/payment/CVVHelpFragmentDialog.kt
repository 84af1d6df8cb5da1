/*
 * Shows a fixed help layout as a dialog with a close button that dismisses it. onCreateView
 * inflates the layout, then onViewCreated takes the view binding, wires the button and only then
 * resizes the dialog window. The window is set to 85% of the display width with a wrapped height
 * and a transparent background.
 */
package com.rennelin.dialog.payment

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogPaymentCvvhelpBinding

class CVVHelpFragmentDialog : DialogFragment() {
    private val _binding: DialogPaymentCvvhelpBinding by viewBinding(DialogPaymentCvvhelpBinding::bind)
    /**
     * Assigned only in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPaymentCvvhelpBinding
    companion object {
        fun newInstance(): CVVHelpFragmentDialog {
            return CVVHelpFragmentDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_payment_cvvhelp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        binding.btnClose.setOnClickListener { dismiss() }

        setInitialView()
    }

    private fun setInitialView(){
        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)
        // The width comes from the display, e.g. 1080 px wide gives (1080 * 0.85).toInt() = 918
        // px. If there is no activity, the Point stays at 0,0 and the width becomes 0.
        dialog?.window!!.setLayout((size.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

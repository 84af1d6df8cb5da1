/*
 * Shows the result of turning auto boost on or off, styled as success or failure by a flag given
 * at creation. newInstance stores the flag in the arguments, and onCreateView removes the window
 * title and background. onViewCreated binds the views, wires the close icon and applies one of the
 * two states. Every dismissal reports through the listener set with setLitener, which returns the
 * fragment so it can be chained after newInstance.
 */
package com.rennelin.dialog.autoboost

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogAutoboostOnOffBoostBinding

class AutoBoostOnOffDialogFragment : DialogFragment() {
    /**
     * This is an instance property, not a constant, so newInstance reads it through the new
     * fragment, and checkStatusDialog reads the same key back.
     */
    private val KEY_STATUS_DIALOG = "key status dialog"
    private val _binding: DialogAutoboostOnOffBoostBinding by viewBinding(
        DialogAutoboostOnOffBoostBinding::bind
    )
    /**
     * Set from _binding in onViewCreated, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAutoboostOnOffBoostBinding
    private var listener: onClickListener? = null

    companion object {
        fun newInstance(statusDialog: Boolean): AutoBoostOnOffDialogFragment {
            val fragment = AutoBoostOnOffDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(fragment.KEY_STATUS_DIALOG, statusDialog)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These window changes come before the layout is returned because requestFeature must run
        // before the window gets content. The transparent background leaves the layout's own image
        // as the visible shape.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return inflater.inflate(R.layout.dialog_autoboost_on_off_boost, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        initializeViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, from the close icon or otherwise, and always passes true
        // whatever the status flag was.
        listener?.onCloseDialog(true)
    }

    fun setLitener(listener: onClickListener): AutoBoostOnOffDialogFragment {
        this.listener = listener

        return this
    }

    private fun initializeViews() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        checkStatusDialog()
    }

    private fun checkStatusDialog() {
        if (arguments != null) {
            // A missing key reads as false and shows the unsuccessful state. With no arguments at
            // all, neither state is applied and the layout defaults stay.
            if (arguments?.getBoolean(KEY_STATUS_DIALOG) == true) {
                showDialogSuccess()
            } else {
                showDialogUnsuccess()
            }
        }
    }

    private fun showDialogUnsuccess() {
        binding.ivUnsuccess.visibility = View.VISIBLE
        binding.ivSuccess.visibility = View.GONE
        binding.tvTitle.text = getString(R.string.autoboost_close_boost_success)
        binding.background.setImageResource(R.drawable.bg_autoboost_unsuccess)
    }

    private fun showDialogSuccess() {
        binding.ivUnsuccess.visibility = View.GONE
        binding.ivSuccess.visibility = View.VISIBLE
        binding.tvTitle.text = getString(R.string.autobbost_open_success)
        binding.background.setImageResource(R.drawable.bg_autoboost_success)
    }

    interface onClickListener {
        fun onCloseDialog(status: Boolean)
    }
}

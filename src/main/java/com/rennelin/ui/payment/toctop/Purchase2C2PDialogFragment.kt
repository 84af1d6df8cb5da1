/*
 * Shows a full-screen dialog listing two purchase steps in a RecyclerView through StepAdapter.
 * Each step is a header and body pair read from string resources. The close button finishes the
 * host activity. The continue button only dismisses the dialog, and every dismissal calls the
 * listener registered with setListener. Back-key and outside-tap cancelling are turned off in
 * onStart.
 */
package com.rennelin.ui.payment.toctop

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.data.StepCondition
import com.rennelin.databinding.DialogPurchase2c2pBinding
import com.rennelin.utils.recyclerview.step.StepAdapter

class Purchase2C2PDialogFragment : DialogFragment() {
    //region - Initial --------------------------------------------------------------------------------
    lateinit var binding: DialogPurchase2c2pBinding

    /**
     * Only one listener is kept; calling setListener again replaces it.
     */
    private var listener: onDialogDisMissListener? = null
    /**
     * createStepList appends to this list without clearing it, so after the first onViewCreated it
     * holds the two steps.
     */
    private var stepList: ArrayList<StepCondition> = ArrayList()
    //endregion

    companion object {
        fun newInstance(): Purchase2C2PDialogFragment {
            return Purchase2C2PDialogFragment()
        }
    }

    /**
     * The delegate binds to the fragment's view, so it can only be read once that view exists;
     * onViewCreated copies it into the lateinit binding, which throws if read earlier.
     */
    private val _binding by viewBinding(DialogPurchase2c2pBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (dialog != null) {
            if (dialog?.window != null) {
                // The transparent background lets only the layout's own drawing show around its
                // content.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature has to run before the dialog's content is set, which is why it is
                // done here in onCreateView.
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        return inflater.inflate(R.layout.dialog_purchase_2c2p, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = _binding

        createStepList()

        val adapter = StepAdapter()
        binding.dialog2c2pRcv.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        }
        // Handing over the list after the RecyclerView is set up leaves StepAdapter to show the
        // two entries.
        adapter.setStepList(stepList)

        binding.dialog2c2pClose.setOnClickListener {
            // Finishing the activity also closes this dialog, so close leaves the whole purchase
            // screen, while continue only dismisses the dialog.
            activity?.finish()
        }

        binding.dialog2c2pContinuous.setOnClickListener {
            dismiss()
        }
    }

    //region - Private function -----------------------------------------------------------------------
    private fun createStepList(){
        // Any missing context gives empty strings, so the two steps are still added, just blank.
        val headerRule1: String = context?.getString(R.string.select_purchase_rule1_title) ?: ""
        val headerRule2: String = context?.getString(R.string.select_purchase_rule2_title) ?: ""
        val bodyRule1: String = context?.getString(R.string.select_purchase_step_1) ?: ""
        val bodyRule2: String = context?.getString(R.string.select_purchase_step_2) ?: ""

        stepList.add(StepCondition(headerRule1, bodyRule1))
        stepList.add(StepCondition(headerRule2, bodyRule2))
    }
    //endregion

    //region - Override function ----------------------------------------------------------------------
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // MATCH_PARENT for both sizes makes the window fill the screen; this must happen in
            // onStart because the dialog window exists by then.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setCanceledOnTouchOutside(true)
            // Order matters: on the platform Dialog, setCanceledOnTouchOutside(true) also turns
            // cancelable on, and this call turns it off again, so neither back nor outside taps
            // cancel the dialog.
            setCancelable(false)
            // Returning false leaves every key event unconsumed, so normal key handling goes on.
            setOnKeyListener { dialog, keyCode, event -> return@setOnKeyListener false }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every dismiss, whether from continue or any other
        // dismissal.
        listener?.onDismiss()
    }

    interface onDialogDisMissListener {
        fun onDismiss()
    }

    fun setListener(listener: onDialogDisMissListener) {
        this.listener = listener
    }
    //endregion
}

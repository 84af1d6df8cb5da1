/*
 * Shows a payment failure dialog whose title, body, icon, button colour and background depend on
 * the status of a charge passed in through the fragment arguments. newInstance stores the charge,
 * and onCreate reads it back. onViewCreated then binds the views, wires the close button, sizes
 * the window to fill the display and fills the content. The charge must therefore be read in
 * onCreate before initDataView runs. On destruction, an optional listener set through
 * setOnPaymentFailedListener is told that the dialog is gone.
 */
package com.rennelin.dialog.payment

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.data.OmiseCharge
import com.rennelin.databinding.DialogPaymentFailedBinding

class PaymentFailedFragmentDialog : DialogFragment() {

    private val _binding: DialogPaymentFailedBinding by viewBinding(DialogPaymentFailedBinding::bind)
    lateinit var binding: DialogPaymentFailedBinding
    private var listener: OnPaymentFailedListener? = null
    /**
     * Set only when the arguments hold a charge. Without one, the status lookup in initDataView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var omiseChargeResponse: OmiseCharge

    companion object {
        fun newInstance(omiseChargeResponse: OmiseCharge): PaymentFailedFragmentDialog {
            val args = Bundle()
            // Keeping the charge in the arguments rather than a field lets it survive the fragment
            // being recreated by the system.
            args.putParcelable(Extra.CREDITCARD_CHARGERESPONSE, omiseChargeResponse)

            val fragment = PaymentFailedFragmentDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getParcelable<OmiseCharge>(Extra.CREDITCARD_CHARGERESPONSE)?.let {
            omiseChargeResponse = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_payment_failed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        binding.btnClose.setOnClickListener { dismiss() }

        setInitialView()
        initDataView()
    }

    override fun onDestroy() {
        // As the success dialog does: the host hears of the close whichever way it happened.
        super.onDestroy()
        // The listener lives only in a field and not in the arguments, so after recreation it is
        // null and nobody is notified.
        listener?.onDismiss()
    }

    /**
     * Holds a single listener, and a later call replaces the earlier one. It must be set before
     * the dialog is destroyed to receive onDismiss.
     */
    fun setOnPaymentFailedListener(onPaymentFailedListener: OnPaymentFailedListener) {
        this.listener = onPaymentFailedListener
    }

    private fun setInitialView(){
        val size = Point()
        activity?.windowManager?.defaultDisplay?.getSize(size)
        // Takes the full display width, e.g. 1080 px gives 1080, and matches the parent in height.
        // A missing activity leaves the width at 0.
        dialog?.window!!.setLayout(size.x * 1, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initDataView(){
        // Statuses are matched as exact strings. "failed_processing" gets the yellow retry style,
        // the expired-date message gets the red expired-card text, and every other value falls
        // through to the generic red incomplete style.
        when (omiseChargeResponse.status){
            "failed_processing" -> {
                binding.tvTitle.text = getString(R.string.paymentfailed_retry_title)
                binding.tvBody.text = getString(R.string.paymentfailed_retry_body)
                binding.ivIcon.setImageResource(R.drawable.icon_retry)
                binding.btnClose.setTextColor(Color.parseColor("#dc8c01"))
                binding.lnRoot.setBackgroundResource(R.drawable.bg_gradient_yellow)
            }
            "expiration date cannot be in the past" -> {
                binding.tvTitle.text = getString(R.string.paymentfailed_incomplete_title)
                binding.tvBody.text = getString(R.string.paymentfailed_exprice_cradit)
                binding.ivIcon.setImageResource(R.drawable.icon_close_centertransparent_white)
                binding.lnRoot.setBackgroundResource(R.drawable.bg_gradient_red)
                // The colour is resolved only while a context exists. Otherwise the button keeps
                // the text colour from the layout.
                context?.let {
                    binding.btnClose.setTextColor(
                        ContextCompat.getColor(
                        it, R.color.all_red))
                }
            }
            else -> {
                binding.tvTitle.text = getString(R.string.paymentfailed_incomplete_title)
                binding.tvBody.text = getString(R.string.paymentfailed_incomplete_body)
                binding.ivIcon.setImageResource(R.drawable.icon_close_centertransparent_white)
                binding.lnRoot.setBackgroundResource(R.drawable.bg_gradient_red)
                context?.let {
                    binding.btnClose.setTextColor(
                        ContextCompat.getColor(
                        it, R.color.all_red))
                }
            }
        }
    }

    /**
     * Implemented by the host to learn when the dialog has been destroyed.
     */
    interface OnPaymentFailedListener{
        fun onDismiss()
    }
}

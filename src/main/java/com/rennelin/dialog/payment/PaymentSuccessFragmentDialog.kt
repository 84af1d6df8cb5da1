/*
 * Shows a payment receipt dialog from four arguments: a coin package, a card charge response, a
 * receipt number and a user email. newInstance packs these into the arguments Bundle, and onCreate
 * reads the package back out. onViewCreated sizes the window, fills the text views, then schedules
 * a delayed save of the receipt as an image and wires the Done button. A registered listener is
 * told when the fragment is destroyed.
 */
package com.rennelin.dialog.payment

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.data.CoinPackage
import com.rennelin.data.OmiseCharge
import com.rennelin.databinding.DialogPaymentSuccessNewBinding
import com.rennelin.ui.payment.PaymentActivity
import com.rennelin.utils.DateUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.ImageUtils

import java.text.SimpleDateFormat

class PaymentSuccessFragmentDialog : DialogFragment() {

    /**
     * Assigned from the delegate in onViewCreated, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPaymentSuccessNewBinding

    /**
     * Only read in onDestroy, so it must be set before the fragment is destroyed to be notified.
     */
    private var listener : OnPaymentSuccessListener?= null

    private var selectedPackage: CoinPackage? = null

    private val _binding: DialogPaymentSuccessNewBinding by viewBinding(DialogPaymentSuccessNewBinding::bind)

    /**
     * selectedPackage stays null when arguments or the key are missing, and initDataView then
     * leaves the package fields unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {bundle ->
            selectedPackage = bundle.getParcelable(Extra.PACKAGE_SELECTED)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_payment_success_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding
        // The texts are filled before initView schedules the save, so the captured receipt already
        // contains them.
        setInitialView()
        initDataView()
        initView()
    }

    private fun initView(){
        // After 1500 ms on the main thread the toast shows only while a context exists, and
        // generateReceipt checks the context again.
        Handler(Looper.getMainLooper()).postDelayed({
            context?.run {
                Toast.makeText(this, getString(R.string.all_save_image), Toast.LENGTH_SHORT).show()
            }
            generateReceipt()
        }, 1500)
        binding.btnDone.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The listener fires whenever the fragment is destroyed, not only when Done is tapped.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener?.run {
            onDismiss()
        }
    }

    fun setOnPaymentSuccessListener(onPaymentSuccessListener: OnPaymentSuccessListener){
        listener = onPaymentSuccessListener
    }

    private fun setInitialView(){
        val point = Point()
        activity?.windowManager?.defaultDisplay?.getSize(point)
        // Width is the full display width read into point, and height matches the parent.
        dialog?.window!!.setLayout((1 * point.x), ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initDataView(){
        selectedPackage?.let {
            // Bonus is compared as text, so "0" hides the row while "50" shows "+50", and a value
            // like "0.00" is still shown.
            if(it.bonus == "0") {
                binding.lnBonus.visibility = View.GONE
                binding.tvBonus.text = ""
            }else{
                binding.lnBonus.visibility = View.VISIBLE
                binding.tvBonus.text = "+${it.bonus}"
            }
            binding.tvCoinAmount.text = DecimalUtils.getPriceDecimal(it.amount)
            binding.tvPackageTotal.text = "${DecimalUtils.getPriceDecimal(it.price)} ${getString(R.string.all_baht)}"
            binding.tvVatTotal.text = "${DecimalUtils.getPriceDecimal(it.vatPrice)} ${getString(R.string.all_baht)}"
            binding.tvTotalPrice.text = "${DecimalUtils.getPriceDecimal(it.totalPrice)} ${getString(R.string.all_baht)}"
        }

        arguments?.let {bundle ->
            val chargedResponse: OmiseCharge? = bundle.getParcelable(Extra.CREDITCARD_CHARGERESPONSE)
            chargedResponse?.let {
                // The charge's UTC creation time is converted to local time in the payment format,
                // then rendered for the language reported by PaymentActivity.
                val timeLocal = DateUtils.getTimeFromUTC(it.created, DateUtils.ISO8601_COMBINE, SimpleDateFormat(DateUtils.FORMAT_PAYMENT))
                val currentLang = (activity as PaymentActivity).getCurrentLang()
                binding.tvTimeStamp.text = DateUtils.convertStringDateToStringLocalPayment(timeLocal, currentLang)
            }
        }

        arguments?.let {bundle ->
            val receiptNo: String? = bundle.getString(Extra.RECEIPT_NO)
            receiptNo?.let {
                // For example, a receipt number of R123 is shown as "#R123".
                binding.tvReceiptNo.text = "#${it}"
            }
        }

        arguments?.let {bundle ->
            val userEmail: String? = bundle.getString(Extra.USER_EMAIL)
            userEmail?.let {
                binding.tvUserEmail.text = it
            }
        }
    }

    /**
     * Saves the rlReceipt layout as an image into a newly created file, doing nothing if the
     * fragment has no context.
     */
    private fun generateReceipt(){
        val context = this.context
        context?.run {
            val imageFile = ImageUtils.createImageFile(context)
            ImageUtils.saveLayoutToImage(binding.rlReceipt, imageFile, context)
        }
    }

    interface OnPaymentSuccessListener{
        fun onDismiss()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment PaymentSuccessFragmentDialog.
         */
        fun newInstance(coinPackage: CoinPackage, chargedResponse : OmiseCharge, receiptNo: String, userEmail: String) =
                PaymentSuccessFragmentDialog().apply {
                    // These keys must match the ones read in onCreate and initDataView, or the
                    // fields stay empty.
                    arguments = Bundle().apply {
                        putParcelable(Extra.PACKAGE_SELECTED, coinPackage)
                        putParcelable(Extra.CREDITCARD_CHARGERESPONSE, chargedResponse)
                        putString(Extra.RECEIPT_NO, receiptNo)
                        putString(Extra.USER_EMAIL, userEmail)
                    }
                }
    }

}

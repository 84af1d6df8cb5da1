/*
 * Shows a dialog where the user types a new email, has it checked as they type, and saves it
 * through PaymentUpdateEmailViewModel. Each text change cancels any pending check, and
 * afterTextChanged schedules a new one delaySearchTime ms later on the main-thread handler, so
 * only a pause in typing reaches checkEmailRunable. That runnable checks the format locally and
 * then asks the view model to verify the address. Four LiveData streams from the view model drive
 * the status icon, the progress bar, the error text and whether Save is enabled. A successful
 * update calls the listener set by setOnPaymentUpdateEmailListener and dismisses the dialog.
 */
package com.rennelin.dialog.payment.updateemail

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.databinding.DialogUpdateEmailBinding
import javax.inject.Inject

class PaymentUpdateEmailFragmentDialog : DialogFragment() {

    /**
     * Filled from _binding in onViewCreated; because it is lateinit, reading it before then
     * throws.
     */
    lateinit var binding: DialogUpdateEmailBinding

    private val _binding by viewBinding(DialogUpdateEmailBinding::bind)

    /**
     * Injected in onCreate through applicationComponents, so it must not be used before that call.
     */
    @Inject
    lateinit var paymentUpdateEmailViewModel: PaymentUpdateEmailViewModel

    /**
     * Stays null unless setOnPaymentUpdateEmailListener is called; a successful update then only
     * dismisses the dialog.
     */
    private var listener: OnPaymentUpdateEmailListener? = null

    /**
     * Delay in milliseconds between the last keystroke and the email check.
     */
    private val delaySearchTime = 500L

    /**
     * Bound to the main looper so the delayed check runs on the UI thread and may touch views.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Time of the last non-empty edit, set in afterTextChanged and read by checkEmailRunable.
     */
    private var lastTextEdited: Long = 0;


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills paymentUpdateEmailViewModel before any view callback uses it.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_update_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the delegate into the plain field that the listeners below read.
        binding = _binding
        // Sizes the dialog window before the listeners are wired.
        setInitialView()


        /*
        To prevent  calling API every time when user type new character on Email EditText
        Once user typed, It will delays delaySearchTime Millisecond then will call API to checkEmail
         */
        binding.edtEmail.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field schedules no check and greys out Save, since there is nothing to
                // verify.
                if (s!!.isNotEmpty()) {
                    lastTextEdited = System.currentTimeMillis()
                    // onTextChanged has already removed the previous pending check, so typing 'a'
                    // and then 'b' 200 ms apart leaves one check, run 500 ms after 'b'.
                    handler.postDelayed(checkEmailRunable, delaySearchTime)
                } else {
                    binding.progressBar.visibility = View.GONE
                    binding.ivStatus.visibility = View.GONE
                    binding.btnSave.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_dialog_button_gray, null)
                    binding.btnSave.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears any earlier error and shows the spinner while a check is pending.
                binding.tlEmail.error = null
                binding.progressBar.visibility = View.VISIBLE
                // Cancels the check scheduled by the previous keystroke, which is what turns the
                // delay into a debounce.
                handler.removeCallbacks(checkEmailRunable)
            }

        })

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSave.setOnClickListener {
            // Sends the current text; the result comes back through the update LiveData observed
            // below.
            paymentUpdateEmailViewModel.updateEmail(binding.edtEmail.text.toString())
        }

        // A passed server check enables Save, turns it green and shows the verified icon.
        paymentUpdateEmailViewModel.getCheckEmailSuccessLiveData().observe(this,
            { reponse ->
                reponse?.let {
                    binding.btnSave.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.bg_dialog_button_green, null)
                    binding.btnSave.isEnabled = true
                    binding.tlEmail.error = null
                    binding.ivStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.icon_verify_green
                        )
                    )
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                }
            })

        // A failed server check disables Save and shows the server's resultMsg as the field error.
        paymentUpdateEmailViewModel.getCheckEmailFailLiveData().observe(this,
            { reponse ->
                reponse?.let {
                    binding.btnSave.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_dialog_button_gray,
                            null
                        )
                    binding.btnSave.isEnabled = false
                    binding.ivStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.icon_incomplete_red_circle
                        )
                    )
                    binding.ivStatus.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE

                    binding.tlEmail.error = it.resultMsg

                }
            })

        // Notifies the listener first, then closes the dialog.
        paymentUpdateEmailViewModel.getUpdateEmailSuccessLiveData().observe(this,
            { reponse ->
                reponse?.let {
                    listener?.onEmailUpdateSuccess()
                    dismiss()
                }
            })

        // Leaves Save as it is and shows the server's message under the field.
        paymentUpdateEmailViewModel.getUpdateEmailFailLiveData().observe(this,
            { reponse ->
                reponse?.let {
                    binding.progressBar.visibility = View.GONE
                    binding.tlEmail.error = it.resultMsg

                }
            })
    }

    fun setOnPaymentUpdateEmailListener(onPaymentUpdateEmailListener: OnPaymentUpdateEmailListener){
        this.listener = onPaymentUpdateEmailListener
    }

    override fun onDestroyView() {
        // Drops a pending check so the runnable does not touch binding after the view is gone.
        handler.removeCallbacks(checkEmailRunable)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): PaymentUpdateEmailFragmentDialog = PaymentUpdateEmailFragmentDialog()
    }

    /**
     * Posted by afterTextChanged; the local format check runs first, so only well-formed addresses
     * reach the server through verifyEmail.
     */
    private val checkEmailRunable = Runnable {
        if (System.currentTimeMillis() > lastTextEdited - delaySearchTime) {
            /*
            Only After user input text in delaySearchTime Millisecond.
            Do Checking ,Email Valid or not.
             */
            binding.ivStatus.visibility = View.GONE
            if (paymentUpdateEmailViewModel.isEmailValid(binding.edtEmail.text.toString())) {
                paymentUpdateEmailViewModel.verifyEmail(binding.edtEmail.text.toString())
            } else {
                // A bad format disables Save and shows the local message without calling the
                // server.
                binding.btnSave.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_dialog_button_gray, null)
                binding.btnSave.isEnabled = false
                binding.progressBar.visibility = View.GONE
                binding.tlEmail.error =
                    getString(R.string.purchasecredit_dialog_updateemail_invalidemail)
            }
        }

    }

    interface OnPaymentUpdateEmailListener {
        fun onEmailUpdateSuccess()
    }


    /**
     * Reads the screen size from the activity's default display, makes the window that wide with
     * wrap-content height, and gives it a transparent background. If there is no activity, the
     * point stays at 0,0 and the width passed is 0.
     */
    private fun setInitialView() {
        var deviceScreenSize = Point()
        (activity)?.let {
            it.windowManager?.defaultDisplay?.let {
                it.getSize(deviceScreenSize)
            }
        }

        dialog?.window!!.setLayout((deviceScreenSize.x * 1).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)

    }
}

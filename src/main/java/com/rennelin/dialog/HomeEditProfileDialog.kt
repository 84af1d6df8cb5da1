/*
 * Shows a bottom sheet that asks the user to verify a phone number, and also offers links to
 * report a problem and to log out. onCreate injects the view models, builds a Google sign-in
 * client and requests the owner profile. onViewCreated then makes the sheet fully expanded and
 * fixed in place, and wires up clicks and LiveData observers. Tapping the phone card starts
 * ProfileVerifyActivity; a success result sets isVerify, which enables the update button and makes
 * onDismiss report success instead of a plain dismissal. Logging out calls the account view model
 * and Google sign-out, and the logout response observer sends the user to LoginActivity.
 */
package com.rennelin.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.data.UserProfile
import com.rennelin.databinding.DialogHomeEditProfileBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.ui.account.TopicAccountViewModel
import com.rennelin.ui.account.profileedit.ProfileEditViewModel
import com.rennelin.ui.account.profilepreview.ProfilePreviewViewModel
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.profile.ProfileViewModel
import com.rennelin.ui.reportproblem.ReportProblemActivity
import com.rennelin.ui.verify.ProfileVerifyActivity
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.enums.verify.ProfileVerifyStatus
import com.rennelin.utils.ext.visible
import javax.inject.Inject

class HomeEditProfileDialog : BottomSheetDialogFragment() {

    private val _binding: DialogHomeEditProfileBinding by viewBinding(DialogHomeEditProfileBinding::bind)
    private var listener: HomeEditProfileDialogListener? = null
    /**
     * Stays false unless setCanCloseWindow is called. It is read only in onViewCreated and
     * initView, so it must be set before the view is created; while false, the close button stays
     * hidden and the sheet cannot be cancelled.
     */
    private var canCloseWindow: Boolean = false
    /**
     * Set to true only by a VERIFY_SUCCESS result, and nothing here sets it back. It decides which
     * listener callback onDismiss fires, whether the update button dismisses, and the colours of
     * the phone card.
     */
    private var isVerify: Boolean = false
    /**
     * Assigned in onCreate through googleInit; the logout confirmation relies on it already being
     * set.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var profileEditViewModel: ProfileEditViewModel

    @Inject
    lateinit var topicAccountViewModel: TopicAccountViewModel

    @Inject
    lateinit var profilePreviewViewModel: ProfilePreviewViewModel
    /**
     * Copied from the view-binding delegate in onViewCreated, before initView and initObservable
     * read it.
     */
    lateinit var binding: DialogHomeEditProfileBinding

    // launcher
    private val verifyPhoneNumberResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val mode = result.data?.getIntExtra(Extra.MODE, 0) ?: 0
            // The mode is compared against enum ordinals, so it must match the declaration order
            // of ProfileVerifyStatus. A result with no data or no extra falls back to 0.
            when (mode) {
                ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> {
                    // isVerify is set before setTel runs, so setInputColor picks the verified
                    // green colours.
                    isVerify = true
                    val phoneNumber = result.data?.getStringExtra("phone_number") ?: ""
                    // An empty or missing "phone_number" extra leaves tvTel unchanged, even though
                    // isVerify is still set.
                    if (phoneNumber.isNotEmpty()) {
                        setTel(result.data?.getStringExtra("phone_number") ?: "")
                    }
                }
                ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {
                }
                ProfileVerifyStatus.NOT_VERIFY.ordinal -> {
                }
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Exactly one callback fires per dismissal, chosen by isVerify at dismiss time. Nothing
        // fires if setListener was never called.
        if (isVerify) {
            listener?.onHomeEditProfileDialogSuccess()
        } else {
            listener?.onHomeEditProfileDialogDismiss()
        }
    }

    companion object {
        /**
         * The arguments bundle is empty; the listener and canCloseWindow are supplied through the
         * chained setters as plain fields, not as arguments.
         */
        fun newInstance(): HomeEditProfileDialog {
            val args = Bundle()
            val fragment = HomeEditProfileDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Injection has to finish before profileViewModel is used on the next lines.
        RenneLinApplication.applicationComponents.inject(this)
        googleInit()
        // The result arrives through userProfileMutableLiveData, which initObservable observes.
        profileViewModel.getOwnerProfile()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_home_edit_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        // Open the sheet fully expanded and keep it from being dragged
        dialog?.setOnShowListener { dialog ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, hiding the sheet skips the collapsed state and goes straight
            // to hidden.
            behavior.skipCollapsed = true

            behavior.isDraggable = false
        }

        // A non-cancelable dialog ignores the back press and taps outside the sheet.
        if (canCloseWindow.not()) {
            dialog?.setCancelable(false)
        }

        initView()
        initObservable()
    }

    private fun googleInit() {
        // Asks for an ID token for the web client ID and for the email, the same options the
        // sign-out later applies to.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    private fun initView() {
        if (canCloseWindow) {
            binding.btnClose.visible()
        }
        binding.btnUpdateProfile.setOnClickListener {
            // A tap is ignored whenever ButtonUtils.isButtonPrevented returns true.
            if (ButtonUtils.isButtonPrevented()) {
                return@setOnClickListener
            }
            // Before verification this button does nothing.
            if (isVerify) {
                dismiss()
            }
        }

        binding.cardInputTel.setOnClickListener {
            // Once the number is verified, tapping the card no longer reopens verification.
            if (isVerify.not()) {
                openProfileVerifyPhone()
            }
        }

        binding.lnAdmin.setOnClickListener {
            startActivity(Intent(activity, ReportProblemActivity::class.java))
        }

        binding.lnLogout.setOnClickListener {
            logout()
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun logout() {
        TwoOptionDialog(requireContext())
            .setTitle(getString(R.string.more_dialog_logout_title))
            .setBody(getString(R.string.more_dialog_logout_body))
            .setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
            .setPositiveButtonTitle(getString(R.string.all_logout))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                // Only starts the logout; navigation happens in the getLogoutResponseLiveData
                // observer.
                override fun onPositiveButtonClicked(position: Int?) {
                    topicAccountViewModel.logout()
                    mGoogleSignInClient.signOut()
                }

                override fun onNegativeButtonClicked() {

                }
            })
            .show()
    }

    private fun initObservable() {
        with(profileViewModel) {
            userProfileMutableLiveData.observe(viewLifecycleOwner) {
                // Null values are skipped, so only a loaded profile reaches updateUI.
                if (it == null) return@observe
                updateUI(it)
            }
        }

        with(profileEditViewModel) {
            editProfileResponseLiveData.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                // Code 0 caches the returned profile and shows a success dialog, code 1 shows an
                // error dialog, and any other code is ignored.
                when (it.resultCode) {
                    0 -> {
                        it.profile?.let { profile ->
                            profilePreviewViewModel.saveUserProfile(profile)
                        }
                        showSuccess(it.resultMsg)
                    }
                    1 -> {
                        showError(it.resultMsg)
                    }
                }
            }
        }

        with(topicAccountViewModel) {
            getLogoutResponseLiveData().observe(viewLifecycleOwner) {
                // Any emission triggers this, whatever its value. The flags NEW_TASK and
                // CLEAR_TASK clear the back stack so LoginActivity becomes the only screen, and
                // the host activity is finished as well.
                dismiss()
                val intent = Intent(context, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity?.startActivity(intent)
                activity?.finish()
            }
        }
    }

    private fun updateUI(userProfile: UserProfile) {

    }

    private fun setTel(tel: String) {
        // Must run after isVerify is updated, because the card colour is chosen from it.
        setInputColor()
        binding.tvTel.text = tel
        binding.tvTel.setTextColor(ContextCompat.getColor(requireContext(), R.color.all_gray8))
    }

    private fun setInputColor() {
        // Colours are passed as resource IDs to the card's own setters.
        if (isVerify) {
            binding.cardInputTel.setBackGroundColor(R.color.all_light_green)
            binding.cardInputTel.setBorderColor(R.color.colorPrimary)
        } else {
            binding.cardInputTel.setBackGroundColor(R.color.all_white)
            binding.cardInputTel.setBorderColor(R.color.all_gray4)
        }
    }

    private fun showError(message: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.all_warning))
            .setTitleColor(R.color.all_red)
            .setBody(message)
            .show()
    }

    private fun showSuccess(message: String) {
        SingleOptionDialog(requireContext())
            .setTitle(getString(R.string.profile_dialog_edit_success_title))
            .setTitleColor(R.color.all_green)
            .setBody(message)
            .setOnSingleOptionDialogListener(object : SingleOptionDialog.OnSingleOptionDialogListener {
                override fun onPositiveButtonClickedListener() {
                    // Closing the success dialog also dismisses the bottom sheet, which in turn
                    // runs onDismiss.
                    dismiss()
                }
            })
            .show()
    }

    private fun openProfileVerifyPhone() {
        val intent = Intent(activity, ProfileVerifyActivity::class.java)
        // The mode is sent as the String "VERIFY_PHONE", while the result's mode is read back as
        // an Int.
        intent.putExtra(Extra.MODE, "VERIFY_PHONE")
        verifyPhoneNumberResult.launch(intent)
    }

    fun setListener(listener: Fragment): HomeEditProfileDialog {
        // Throws ClassCastException if the fragment does not implement
        // HomeEditProfileDialogListener. The method returns this so calls can be chained after
        // newInstance.
        this.listener = listener as HomeEditProfileDialogListener
        return this
    }

    fun setCanCloseWindow(canCloseWindow: Boolean): HomeEditProfileDialog {
        // Must be called before the dialog is shown, since the value is only read when the view is
        // created.
        this.canCloseWindow = canCloseWindow
        return this
    }

    /**
     * The host implements this to learn whether the sheet closed after a successful verification
     * or without one.
     */
    interface HomeEditProfileDialogListener {
        fun onHomeEditProfileDialogDismiss()
        fun onHomeEditProfileDialogSuccess()
    }
}

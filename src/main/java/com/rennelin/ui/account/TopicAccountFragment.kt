/*
 * Shows the signed-in user's account screen. It asks the injected view model for the user profile,
 * and each UserInfo that arrives through the observed live data redraws the verification state,
 * avatar, cover, credit figures and optional menu entries. Menu taps open other activities; some
 * go through result launchers whose callbacks fetch the profile again, so the screen shows changes
 * made there. Phone, email and ID card verification run as a chain: openProfileVerify stores the
 * pending step keys in notVerifyList, the dialog's confirm starts the first step, and the phone
 * and email results can move on to the next one. Logout asks for confirmation and then signs out
 * through the view model and Google; the view model's logout response restarts LoginActivity in a
 * fresh task.
 */
package com.rennelin.ui.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Analytics
import com.rennelin.constant.Extra
import com.rennelin.constant.RequestCode
import com.rennelin.data.profilev2.UserInfo
import com.rennelin.databinding.FragmentAccountBinding
import com.rennelin.dialog.information.UserProfessionalDialogFragment
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.reuse.agreement.AgreementActivity
import com.rennelin.ui.account.admincontact.AdminContactActivity
import com.rennelin.ui.account.changepassword.ChangePasswordActivity
import com.rennelin.ui.account.manual.ManualActivity
import com.rennelin.ui.account.profileedit.ProfileEditActivity
import com.rennelin.ui.account.setting.TopicSettingActivity
import com.rennelin.ui.account.tax.TaxActivity
import com.rennelin.ui.credittransaction.CreditTransactionActivity
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.purchasecoin.PurchaseCoinActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.ui.verify.ProfileVerifyActivity
import com.rennelin.ui.verify.VerifyModel
import com.rennelin.ui.verify.dialog.ProfileVerifyDialog
import com.rennelin.utils.BundleUtils
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.DecimalUtils
import com.rennelin.utils.TopicProfileUtils
import com.rennelin.utils.bindingcustomview.CreditView
import com.rennelin.utils.bindingcustomview.ProfileActivateView
import com.rennelin.utils.enums.verify.ProfileVerifyStatus
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import javax.inject.Inject

/**
 * Acts as the listener for three views: the activate view, the verification dialog and the credit
 * view call back into this fragment.
 */
class TopicAccountFragment :
    BaseBindingFragment<FragmentAccountBinding>(FragmentAccountBinding::inflate), ProfileActivateView.ActivateListener,ProfileVerifyDialog.EventListener,
    CreditView.OnViewCreditListener {

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        fun newInstance() = TopicAccountFragment()
    }

    /**
     * Filled by the inject call in onCreate and used for the select-content events. Screen logging
     * in initView gets its own instance through FirebaseAnalytics.getInstance instead.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned in googleInit during onCreate and used only by logout, so a confirmed logout also
     * signs the Google account out.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Built in initView. The result callbacks and openProfileVerify use it, so they depend on
     * initView having run first.
     */
    private lateinit var profileVerifyDialog: ProfileVerifyDialog

    @Inject
    lateinit var viewModel: TopicAccountViewModel
    /**
     * Last avatar URL seen by updateUI. It stays empty until the first profile arrives, so that
     * first update only records the URL and never triggers the tab image refresh.
     */
    private var profilePhoto: String = ""
    /**
     * Ordered keys of the verification steps still pending. openProfileVerify assigns the caller's
     * list object itself, and onStartVerifyNext removes entries from it.
     */
    private var notVerifyList: ArrayList<String> = arrayListOf()
    /**
     * Holds one status ordinal per channel. updateUI overwrites all three from the server; result
     * callbacks patch a single field before the refetch lands.
     */
    private var verifyModel = VerifyModel()

    private val verifyPhoneNumberResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultIntent: Intent? = result.data
            // Reads the status ordinal from Extra.MODE. A missing result intent or extra gives 0,
            // which matches whichever ProfileVerifyStatus constant has ordinal 0.
            val resultCode = resultIntent?.getIntExtra(Extra.MODE, 0) ?: 0
            val showNext = resultIntent?.getBooleanExtra("show dialog next step", false)

            when (resultCode) {
                // On success the phone is marked verified locally, so the activate view and dialog
                // update at once. The profile is then fetched again for the server's state.
                ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> {
                    verifyModel.phone = ProfileVerifyStatus.VERIFY_SUCCESS.ordinal
                    binding.profileActivate.setProfileActivateTel(verifyModel.phone)
                    profileVerifyDialog.setProfileVerify(verifyModel)
                    profileVerifyDialog.dismiss()
                    viewModel.getUserInfoProfile()

                }
                ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {}
                ProfileVerifyStatus.NOT_VERIFY.ordinal -> {}
            }
            // showNext is read apart from the status, so the chain can move on even when phone
            // verification ended waiting or unverified.
            if (showNext == true) {
                onStartVerifyNext("VERIFY_PHONE")
            }

        }

    private val verifyEmailResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultIntent: Intent? = result.data
            val resultCode = resultIntent?.getIntExtra(Extra.MODE, 0) ?: 0
            val showNext = resultIntent?.getBooleanExtra("show dialog next step", false)

            when (resultCode) {
                // Email success patches nothing locally and relies on the refetch. Only the
                // waiting case updates verifyModel and the activate view first.
                ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> {
                    profileVerifyDialog.dismiss()
                    viewModel.getUserInfoProfile()
                }
                ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {
                    verifyModel.email = ProfileVerifyStatus.VERIFY_WAIT.ordinal
                    binding.profileActivate.setProfileActivateEmail(verifyModel.email)
                    profileVerifyDialog.dismiss()
                    viewModel.getUserInfoProfile()
                }

                ProfileVerifyStatus.NOT_VERIFY.ordinal -> {}
            }
            if (showNext == true) {
                onStartVerifyNext("VERIFY_EMAIL")
            }
        }

    /**
     * This callback reads no next-step flag, so an ID card result never continues the chain. Only
     * the waiting status patches the model.
     */
    private val verifyIdCardNumberResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultIntent: Intent? = result.data
            val resultCode = resultIntent?.getIntExtra(Extra.MODE, 0) ?: 0

            when (resultCode) {
                ProfileVerifyStatus.VERIFY_SUCCESS.ordinal -> {}
                ProfileVerifyStatus.VERIFY_WAIT.ordinal -> {
                    verifyModel.idCard = ProfileVerifyStatus.VERIFY_WAIT.ordinal
                    binding.profileActivate.setProfileActivateIdCard(verifyModel.idCard)
                    profileVerifyDialog.dismiss()
                    viewModel.getUserInfoProfile()
                }
                ProfileVerifyStatus.NOT_VERIFY.ordinal -> {}
            }
        }

    private val editProfileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultIntent: Intent? = result.data
            // The profile is fetched again only when the edit screen returns an intent; the result
            // code is not checked.
            if (resultIntent != null) {
                viewModel.getUserInfoProfile()
            }
        }

    /**
     * Shared by the purchase and transaction screens. It refetches on every return, whatever the
     * result, so the balance shown stays current.
     */
    private val creditResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.getUserInfoProfile()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first: viewModel is lateinit and is read on the next lines. The
        // fetch starts before the view exists, and its result is delivered later through the live
        // data observed in initObservable.
        RenneLinApplication.applicationComponents.inject(this)
        googleInit()
        viewModel.getUserInfoProfile()
    }

    private fun googleInit() {
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()


        // The client asks for an ID token for the configured web client id and for the email
        // address.
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
    }

    override fun initView() {

        // A new dialog is made each time the view is set up, bound to the current context.
        profileVerifyDialog = ProfileVerifyDialog(requireContext())

        binding.tvToolbarTitle.text = getString(R.string.account_title)
        // The let chain skips screen logging when the fragment has no context or activity.
        context?.let { ctx ->
            activity?.let { act ->
                FirebaseAnalytics.getInstance(ctx).setCurrentScreen(
                    act,
                    TopicAccountFragment::class.java.simpleName,
                    null
                )
            }
        }

        binding.lnProfileSetting.CbvProfileSetting.setOnClickListener {
            // Each of these menu taps goes ahead only when ButtonUtils.isButtonClick() returns
            // false.
            if (!ButtonUtils.isButtonClick()) {
                val intentProfileMyData =
                    Intent(activity, ProfileEditActivity::class.java)
                editProfileResult.launch(intentProfileMyData)

            }
        }

        // The status chip forwards its click to layout_activate inside the activate view, so the
        // chip behaves like a tap on that layout.
        binding.csvVerifyStatus.setOnClickListener {
            binding.profileActivate.findViewById<LinearLayout>(R.id.layout_activate)
                .performClick()
        }

        binding.cvChangePassword.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                editOwnerProfilePassword()
            }
        }

        binding.cvTaxSetting.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                openTax()
            }
        }

        binding.cvSetting.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                openSetting()
            }
        }

        binding.cvManualGuild.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                openManual()
            }
        }

        binding.cvMyWeb.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                openMyWeb()
            }
        }
        binding.cvMyOwnWeb.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                openMyOwnWeb()
            }
        }

        binding.cvAgreement.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                openAgreement()
            }
        }

        binding.cvReportProblem.setOnClickListener {
            if (!ButtonUtils.isButtonClick()) {
                startActivity(Intent(activity, AdminContactActivity::class.java))

            }
        }

        // Unlike most menu entries this tap is not gated, and the dialog is shown with an empty
        // tag.
        binding.moreUserView.setOnClickListener {
            val dialog = UserProfessionalDialogFragment.newInstance()
            dialog.show(parentFragmentManager, "")
        }
        binding.lnTopView.setOnClickListener {
            openProfilePreview()
        }
        binding.lnAccountLogout.setOnClickListener {
            logout()
        }
        binding.tvLogout.setOnClickListener {
            logout()
        }
        // Turns on the transaction entry of the credit view. Its taps come back through
        // onViewCreditRefillCoin and onViewCreditTransaction.
        binding.viewCreditAccount.setVisibleCraditTransaction(true)
        binding.viewCreditAccount.setOnViewCreditListener(this)
    }


    private fun openProfilePreview() {
        TopicProfileUtils.openProfile(
            requireActivity(),
            viewModel.getUserId()
        )
    }

    override fun initObservable() {
        // Null emissions are ignored. Only a real UserInfo redraws the screen.
        viewModel.getUserInfoLiveData().observe(this) {
            it?.let { updateUI(it) }
        }

        // Both website streams feed the same opener. The view model supplies the URL only after
        // openMyWeb or openMyOwnWeb asks for it.
        viewModel.getUserProfileWebSiteLiveData().observe(this) {
            it?.let { openUserWebsite(it) }
        }

        viewModel.getUserProfileOwnWebLiveData().observe(this) {
            it?.let { openUserWebsite(it) }
        }
        // Any emission, whatever its value, counts as a finished logout. The new-task and
        // clear-task flags drop the old back stack, so Back cannot return to this screen.
        viewModel.getLogoutResponseLiveData().observe(this) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity?.startActivity(intent)
            activity?.finish()
        }
    }


    /**
     * Missing validation entries default each channel to 0 before the activate view is redrawn.
     */
    private fun updateUI(userProfile: UserInfo) {
        // verify
        verifyModel.phone =
            userProfile.accountValidation?.verifyPhoneNumber?.verifyTypeId ?: 0
        verifyModel.email =
            userProfile.accountValidation?.verifyEmail?.verifyTypeId ?: 0
        verifyModel.idCard =
            userProfile.accountValidation?.verifyIdentifyIdCard?.verifyTypeId ?: 0
        binding.profileActivate.setProfileActivate(verifyModel)
        // The listener is set again on every update, together with the fresh model.
        binding.profileActivate.setListener(this)

        binding.tvUserName.text = userProfile.userName
        binding.tvRegisterDate.text = userProfile.memberShip?.registerDate

        binding.ivProfile.loadImage(userProfile.avatarUrl.toString())
        Glide.with(requireContext()).load(userProfile.coverUrl)
            .placeholder(R.color.all_white)
            .into(binding.ivProfileVerifyBG)

        // let is called without a safe call, so it may receive null; the == true test treats null
        // as not verified.
        userProfile.accountValidation.let {
            if (it?.isVerified == true) {
                binding.ivProfile.setBorderColor(R.color.all_green_bright)
                binding.ivProfile.setIcon(R.drawable.icon_verify_green)
                binding.viewProfileVerified.tvVerified.text =
                    String.format(getString(R.string.text_status_verify), it?.verifyStatusText)
                binding.lnVerifyNotComplete.gone()
                binding.lnVerified.visible()
            } else {
                binding.ivProfile.setBorderColor(R.color.all_red)
                binding.ivProfile.setInvisibleIcon()
                binding.lnVerified.gone()
                binding.lnVerifyNotComplete.visible()
            }

        }

        // The chip shows only when both the overall text and its colour are non-empty. The !!
        // below rely on this check, and the colour string is handed to the chip's parse setters.
        if (!userProfile.accountValidation?.verifyStatusOverallText.isNullOrEmpty()) {
            if (!userProfile.accountValidation?.verifyStatusOverallTextColor.isNullOrEmpty()) {
                binding.csvVerifyStatus.visible()
                binding.csvVerifyStatus.setBackGroundParseColor(userProfile.accountValidation?.verifyStatusOverallTextColor!!)
                binding.csvVerifyStatus.setParseColorRightIcon(userProfile.accountValidation?.verifyStatusOverallTextColor!!)
                binding.csvVerifyStatus.setTextParseColor(userProfile.accountValidation?.verifyStatusOverallTextColor!!)
                binding.csvVerifyStatus.setText(userProfile.accountValidation?.verifyStatusOverallText!!)
            } else {
                binding.csvVerifyStatus.gone()
            }
        } else {
            binding.csvVerifyStatus.gone()
        }
        // If the host activity is not a TabActivity the cast throws. The catch logs it and skips
        // the assignment below, so profilePhoto keeps its old value.
        try {
            if (profilePhoto != "") {
                // Example: the first profile only stores URL A. A later profile carrying URL B
                // tells the tab activity to refresh its avatar tab.
                if (userProfile.avatarUrl != profilePhoto) {
                    (activity as TabActivity).setImageTabView()
                }
            }
            profilePhoto = userProfile.avatarUrl.toString()
        } catch (e: Exception) {
            Log.e(Extra.ERROR_MESSAGE, e.toString())
        }

        // The balance goes through toString, so a null credit passes the text "null" to
        // DecimalUtils.
        binding.viewCreditAccount.setCoinBalance(DecimalUtils.getPriceDecimal(userProfile.credit?.creditBalance.toString()))

        binding.ivProfile.setOnClickListener {
            openProfilePreview()
        }

        binding.ivProfileVerifyBG.setOnClickListener {
            openProfilePreview()
        }

        // Like the balance, a missing expiry reaches the view as the text "null".
        binding.viewCreditAccount.setCreditExpiretime(userProfile.credit?.creditExpire.toString());


        // my website
        if (!userProfile.contact?.myOwnWebUrl.isNullOrEmpty()) {
            binding.cvMyOwnWeb.visible()
        } else {
            binding.cvMyOwnWeb.gone()
        }

        // A missing or empty icon string hides the member badge.
        if (!userProfile.memberShip?.memberLevelIcon.isNullOrEmpty()) {
            binding.moreUserView.visible()
            // The !! relies on the non-empty check just above.
            binding.moreUserView.setImage(userProfile.memberShip?.memberLevelIcon!!)
        } else {
            binding.moreUserView.gone()
        }

    }

    /**
     * Only the positive button acts. It starts the view model logout and the Google sign-out
     * together; navigation waits for the logout live data.
     */
    private fun logout() {
        val dialog = TwoOptionDialog(requireContext())
        dialog.setTitle(getString(R.string.more_dialog_logout_title))
            .setBody(getString(R.string.more_dialog_logout_body))
            .setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
            .setPositiveButtonTitle(getString(R.string.all_logout))
            .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    viewModel.logout()
                    mGoogleSignInClient.signOut()
                }

                override fun onNegativeButtonClicked() {
                }
            })
            .show()
    }

    private fun editOwnerProfilePassword() {
        startActivity(Intent(activity, ChangePasswordActivity::class.java))
    }

    private fun openUserWebsite(url: String) {
        openUrlWeb(url)
    }

    /**
     * Launched through creditResult, so the profile and balance are fetched again when the
     * purchase screen closes; the analytics event is logged right after the launch.
     */
    private fun openCredit() {
        val intentCredit =
            Intent(activity, PurchaseCoinActivity::class.java)
        creditResult.launch(intentCredit)

        val bundle =
            BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_MORE,
                Analytics.KEY_MOREMENU_CREDITSHOP,
                Analytics.KEY_MOREMENU_CREDITSHOP
            )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    private fun openSetting() {
        activity?.apply {
            // Called on the host activity, so the SETTING result goes to the activity and not to
            // this fragment's launchers.
            startActivityForResult(
                Intent(this, TopicSettingActivity::class.java),
                RequestCode.SETTING
            )
        }
    }

    private fun openManual() {
        startActivity(Intent(activity, ManualActivity::class.java))
        val bundle = BundleUtils.getFirebaseAnalytics(
            Analytics.KEY_PAGE_MORE,
            Analytics.KEY_MOREMENU_MANUAL,
            Analytics.KEY_MOREMENU_MANUAL
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    private fun openMyWeb() {
        // Opens nothing directly: the view model fetches the URL, and the observer in
        // initObservable opens it.
        viewModel.getUserWebSite()
    }

    private fun openMyOwnWeb() {
        viewModel.getUserOwnWeb()
    }

    private fun openAgreement() {
        startActivity(Intent(activity, AgreementActivity::class.java))

        val bundle = BundleUtils.getFirebaseAnalytics(
            Analytics.KEY_PAGE_MORE,
            Analytics.KEY_MOREMENU_AGREEMENT,
            Analytics.KEY_MOREMENU_AGREEMENT
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    private fun openTransaction() {
        val intent =
            Intent(activity, CreditTransactionActivity::class.java)
        creditResult.launch(intent)
        val bundle =
            BundleUtils.getFirebaseAnalytics(
                Analytics.KEY_PAGE_MORE,
                Analytics.KEY_MOREMENU_CREDITTRANSACTION,
                Analytics.KEY_MOREMENU_CREDITTRANSACTION
            )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    private fun openTax() {
        // Uses the locally stored profile. If it is null nothing happens, including the analytics
        // event.
        val localUserProfile = viewModel.getLocalUserProfile()
        localUserProfile?.let {
            val intent = Intent(activity, TaxActivity::class.java).apply {
                putExtra(Extra.MEM_ID, localUserProfile.userId)
            }

            startActivity(intent)
            val bundle =
                BundleUtils.getFirebaseAnalytics(
                    Analytics.KEY_PAGE_MORE,
                    Analytics.KEY_MOREMENU_TAX,
                    Analytics.KEY_MOREMENU_TAX
                )
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
        }
    }

    /**
     * The data argument is ignored. The first pending key starts the chain; an empty list does
     * nothing.
     */
    override fun onProfileVerifyConfirm(data: ArrayList<String>) {
        if (notVerifyList.size > 0) {
            val type = notVerifyList[0]
            onStartVerify(type)
        }
    }

    private fun onStartVerify(type: String) {
        // Keys other than these three are ignored.
        when (type) {
            "VERIFY_PHONE" -> {
                openProfileVerifyPhone()
            }
            "VERIFY_EMAIL" -> {
                openProfileVerifyEmail()
            }
            "VERIFY_ID_CARD" -> {
                openProfileVerifyIdCard()
            }
        }
    }

    /**
     * Example: with [PHONE, EMAIL, ID_CARD] and type PHONE at index 0, EMAIL starts and PHONE is
     * removed, leaving [EMAIL, ID_CARD]. If the type is the last one at index 0, nothing starts.
     * If it sits later, the first entry starts and the finished type is removed. An absent type
     * gives index -1 and does nothing.
     */
    private fun onStartVerifyNext(type: String) {
        val indexOfSelected = notVerifyList.indexOf(type)
        if (notVerifyList.size >= 1) {
            if (indexOfSelected == 0) {
                if (indexOfSelected < notVerifyList.size - 1) {
                    val nextType = notVerifyList[indexOfSelected + 1]
                    onStartVerify(nextType)
                    notVerifyList.removeAt(indexOfSelected)
                }
            } else if (indexOfSelected > 0) {
                val type = notVerifyList[0]
                onStartVerify(type)
                notVerifyList.removeAt(indexOfSelected)
            }
        }
    }

    private fun openProfileVerifyPhone() {
        val intentProfileMyDataProfileVerify =
            Intent(activity, ProfileVerifyActivity::class.java)
        // The mode extra tells the verify screen which channel to run. The matching launcher sends
        // the result to that channel's callback.
        intentProfileMyDataProfileVerify.putExtra(Extra.MODE, "VERIFY_PHONE")
        verifyPhoneNumberResult.launch(intentProfileMyDataProfileVerify)
    }

    private fun openProfileVerifyEmail() {
        val intentProfileMyDataProfileVerify =
            Intent(activity, ProfileVerifyActivity::class.java)
        intentProfileMyDataProfileVerify.putExtra(Extra.MODE, "VERIFY_EMAIL")
        verifyEmailResult.launch(intentProfileMyDataProfileVerify)
    }

    private fun openProfileVerifyIdCard() {
        val intentProfileMyDataProfileVerify =
            Intent(activity, ProfileVerifyActivity::class.java)
        intentProfileMyDataProfileVerify.putExtra(Extra.MODE, "VERIFY_ID_CARD")
        verifyIdCardNumberResult.launch(intentProfileMyDataProfileVerify)

    }

    /**
     * Public hook so the host can ask for a fresh profile, for example when the tab is shown
     * again.
     */
    fun refreshTab() {
        viewModel.getUserInfoProfile()
    }

    /**
     * Taps on a single channel in the activate view open that verification directly, without going
     * through the dialog chain.
     */
    override fun onProfileVerifyPhone() {
        openProfileVerifyPhone()
    }

    override fun onProfileVerifyEmail() {
        openProfileVerifyEmail()
    }

    override fun onProfileVerifyIdCard() {
        openProfileVerifyIdCard()
    }

    /**
     * The list is stored by reference before the dialog is shown, so a later confirm starts from
     * its first entry.
     */
    override fun openProfileVerify(item: VerifyModel, listNextPage: ArrayList<String>) {
        profileVerifyDialog.setProfileVerify(item, listNextPage)
        notVerifyList = listNextPage
        profileVerifyDialog.setListener(this)
        profileVerifyDialog.show()
    }

    /**
     * The credit view's refill tap leads to the purchase screen through openCredit.
     */
    override fun onViewCreditRefillCoin() {
        openCredit()
    }

    override fun onViewCreditTransaction() {
        openTransaction()
    }


}

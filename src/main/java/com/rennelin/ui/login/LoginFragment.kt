/*
 * Runs the login screen: username and password sign-in, Google sign-in through Firebase, Facebook
 * sign-in, a required user agreement, remembered credentials and a language switch. Injected view
 * models do the work, while this fragment starts requests, shows or hides a loading dialog and
 * reacts to the LiveData results observed in initObservable. Every sign-in path first checks
 * isCheckAgreement and opens the agreement dialog instead when it is false. Three flags record
 * which path was started, so the success observer and the permission result know how to continue.
 * A successful login stores or clears credentials, applies the language and opens TabActivity.
 */
package com.rennelin.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Facebook
import com.rennelin.constant.Permission
import com.rennelin.constant.RequestCode
import com.rennelin.databinding.FragmentLoginBinding
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.reuse.agreement.AgreementDialogFragment
import com.rennelin.ui.account.setting.TopicSettingViewModel
import com.rennelin.ui.forgotpassword.ForgotPasswordActivity
import com.rennelin.ui.register.RegisterActivity
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.AESCrypt
import com.rennelin.utils.ButtonUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.PermissionUtils
import com.rennelin.utils.TextUtils
import com.rennelin.utils.customview.SwitchLanguage
import com.rennelin.utils.helper.LocaleHelper
import com.rennelin.viewmodel.ApplicationSettingViewModel
import javax.inject.Inject

/**
 * SwitchLanguage reports a chosen language through onChangeLanguage, and the agreement dialog
 * reports its result through onAccept and onCancel.
 */
class LoginFragment : BaseBindingFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate),
    SwitchLanguage.LanguageChangeListener, AgreementDialogFragment.OnAgreementDialogListener {

    /**
     * Injected in onCreate, so it can be used from there on but not from field initializers.
     */
    @Inject
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var settingViewModel: TopicSettingViewModel

    @Inject
    lateinit var applicationSettingViewModel: ApplicationSettingViewModel

    /**
     * Assigned in googleInit during initView. signInGoogle and the new-user branches of the
     * check-user observer rely on it being set by then.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Also set in googleInit. It turns the Google ID token into a Firebase sign-in.
     */
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Created with the fragment and shared by the Facebook button registration and
     * onActivityResult. onActivityResult must feed it every activity result so that the registered
     * callback fires.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Holds only the most recently shown loader. showLoginLoader replaces it, and
     * dismissLoginLoader and onPause dismiss it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set when the Facebook row is tapped. Together with the Google flag, it makes the success
     * observer clear remembered credentials. onRequestPermissionsResult also uses it to repeat the
     * Facebook click.
     */
    private var isFacebookLoginButtonClick: Boolean = false
    private var isGoogleLoginButtonClick: Boolean = false
    private var agreementDialogFragment: AgreementDialogFragment? = null
    /**
     * Mirrors the stored agreement choice. While it is false, register, sign-in and both social
     * logins are blocked.
     */
    private var isCheckAgreement: Boolean = false

    @Inject
    lateinit var permissionUtils: PermissionUtils
    /**
     * Set by the sign-in button, so that a granted READ_PHONE_STATE result can repeat the username
     * login.
     */
    private var isLoginButtonClicked: Boolean = false
    private var singleOptionDialog: SingleOptionDialog? = null

    companion object {

        val bundle: Bundle = Bundle()
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the lateinit view models read below would throw if
        // accessed earlier.
        RenneLinApplication.applicationComponents.inject(this)
        updateDeviceUniqueID()
        // A null stored value counts as not accepted. However, the dialog below opens only for an
        // explicit false, so with null it appears on the first gated tap instead.
        isCheckAgreement = loginViewModel.getLocalAcceptAgreement().value ?: false
        if (loginViewModel.getLocalAcceptAgreement().value == false) {
            showAgreementDialog()
        }
    }

    override fun initView() {
        // The status is cleared before the alert so that the eject message appears only once. The
        // stored profile is cleared along with it.
        if (loginViewModel.getLogoutStatus()) {
            loginViewModel.clearLogoutStatus()
            loginViewModel.clearUserProfile()
            showLogoutAlertDialog()
        }
        googleInit()
        facebookInit()

        // Remember-me starts checked only when both a username and a password are stored. An empty
        // string for either means nothing is restored.
        binding.cbRememberme.setChecked(loginViewModel.getRememberUsername() != "" && loginViewModel.getRememberPassword() != "")
        if (binding.cbRememberme.isChecked()) {
            binding.edtUsername.setText(loginViewModel.getRememberUsername())
            // The success observer stores the password encrypted, so it is decrypted here before
            // filling the field.
            binding.edtPassword.setText(AESCrypt.decrypt(loginViewModel.getRememberPassword()))
        }

        binding.edtPassword.setTransformationMethod(PasswordTransformationMethod())
        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Typing clears any validation message left over from a previous check.
                binding.tlUsername.setHelperText(null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.tlPassword.setHelperText(null)
            }

            // Spaces are stripped from the password as it is typed
            override fun afterTextChanged(s: Editable?) {
                // Replacing the text fires this watcher again, and the second pass finds no spaces
                // and stops. Example: "ab c" becomes "abc", and the cursor moves to position 3,
                // the end.
                val pw = binding.edtPassword.text.toString()
                if (pw.isNotEmpty()) {
                    if (pw.contains(" ")) {
                        binding.edtPassword.setText(binding.edtPassword.text.toString().replace(" ", ""))
                        binding.edtPassword.setSelection(binding.edtPassword.text.length)
                    }
                }
            }
        })



        // Gaining focus opens the keyboard. Losing focus trims the text and validates it, while an
        // empty field just gets the neutral border back.
        binding.edtUsername.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val keyboard: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.showSoftInput(binding.edtUsername, InputMethodManager.SHOW_IMPLICIT)
                if (binding.edtUsername.text.toString().isEmpty()) {
                    binding.ntvUsername.visibility = View.VISIBLE
                }
            } else {
                if (binding.edtUsername.text.toString().isNotEmpty()) {
                    // Trimming happens before validation, so leading or trailing spaces never
                    // count against the username.
                    binding.edtUsername.setText(binding.edtUsername.text.trim())
                    isUsernameValid()
                    KeyboardUtils.hideKeyboard(requireActivity())
                } else {
                    binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card)
                }
            }
        }

        binding.edtPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val keyboard: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                keyboard.showSoftInput(binding.edtPassword, InputMethodManager.SHOW_IMPLICIT)
            } else {
                if (binding.edtPassword.text.toString().isNotEmpty()) {
                    // Trimming changes the field text, which in turn runs the password watcher
                    // above.
                    binding.edtPassword.setText(binding.edtPassword.text.trim())
                    isPasswordValid()
                    KeyboardUtils.hideKeyboard(requireActivity())
                } else {
                    binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card)
                }
            }
        }

        // The keyboard's Done key routes through the sign-in button, so the agreement check and
        // the form expansion apply to it as well.
        binding.edtPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnSignin.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Register passes the current device id to RegisterActivity and waits for a result.
        // onActivityResult then uses that result to prefill the login fields.
        binding.lnRegister.setOnClickListener { v ->
            /*Agreement*/
            if (!isCheckAgreement) {
                showAgreementDialog()
                return@setOnClickListener
            }
            // Nothing starts when ButtonUtils.isButtonPrevented returns true.
            if (!ButtonUtils.isButtonPrevented()) {
                val intent = Intent(context, RegisterActivity::class.java)
                intent.putExtra(Extra.DEVICE_IMEI, loginViewModel.getDeviceUniqueID())
                startActivityForResult(intent, RequestCode.REGISTER)
            }
        }



        binding.btnSignin.setOnClickListener { v ->
            /*Agreement*/
            if (!isCheckAgreement) {
                showAgreementDialog()
                return@setOnClickListener
            }

            // The sign-in button has two roles. While the form is hidden, a tap reveals it with
            // the logo and card animations; only a tap with the form visible attempts a login.
            if (binding.lnTopContent.visibility == View.VISIBLE) {
                // Marks this as a username login, so the success observer applies the remember-me
                // choice instead of clearing it.
                isLoginButtonClicked = true
                isFacebookLoginButtonClick = false
                isGoogleLoginButtonClick = false
                if(context!=null){
                    // The device id is refreshed before each sign-in path, so every request
                    // carries the current value.
                    updateDeviceUniqueID()
                    val username = binding.edtUsername.text.toString().trim()
                    val password = binding.edtPassword.text.toString().trim()
                    login(username, password)
                }
            } else {
                binding.lnTopContent.visibility = View.VISIBLE
                val zoomOut: Animation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)
                binding.ivLogo.startAnimation(zoomOut)
                val slideExpand: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_expand)
                binding.rlCardView.startAnimation(slideExpand)
            }


        }

        binding.btnForgotpassword.setOnClickListener { v ->
            if (!ButtonUtils.isButtonPrevented()) {
                val intent = Intent(context, ForgotPasswordActivity::class.java)
                startActivity(intent)
            }
        }

        // The visible Facebook row forwards its tap to the Facebook login button configured in
        // facebookInit, which runs the SDK flow.
        binding.rlFacebookLogin.setOnClickListener { v ->
            /*Agreement*/
            if (!isCheckAgreement) {
                showAgreementDialog()
                return@setOnClickListener
            }
            isLoginButtonClicked = false
            isFacebookLoginButtonClick = true
            if(context!=null){
                updateDeviceUniqueID()
                binding.btnLoginFacebook.performClick()
            }

        }

        // Google sign-in starts an activity whose result comes back through onActivityResult with
        // RequestCode.GOOGLE_SIGNIN.
        binding.rlGoogleLogin.setOnClickListener { v ->
            /*Agreement*/
            if (!isCheckAgreement) {
                showAgreementDialog()
                return@setOnClickListener
            }
            isLoginButtonClicked = false
            isGoogleLoginButtonClick = true
            if(context!=null){
                updateDeviceUniqueID()
                signInGoogle()
            }
        }



        // The switch shows the current locale language and reports changes to onChangeLanguage.
        binding.switchlanguageView.setLanguage(LocaleHelper.getLanguage())
        binding.switchlanguageView.setListener(this)
        loginViewModel.getDefaultLanguage()
    }

    override fun initObservable() {
        // Any non-null Facebook response shows the loader. Later, the login success or error
        // observer closes it.
        loginViewModel.loginFacebookResponseLiveData.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                showLoginLoader()
            }
        }


        // Decides between registration and login for social accounts by res.type. Types other than
        // "Google" and "Facebook" are ignored.
        loginViewModel.checkUserResponseLiveData.observe(viewLifecycleOwner) { res ->
            if (res.type == "Google") {
                // A new account signs out of both Google and Facebook, then opens RegisterActivity
                // with the device id, the provider type and the user data.
                if (res.isNewUser) {
                    mGoogleSignInClient.signOut()
                    LoginManager.getInstance().logOut()
                    val intent = Intent(context, RegisterActivity::class.java)
                    intent.putExtra(Extra.DEVICE_IMEI, loginViewModel.getDeviceUniqueID())
                    intent.putExtra("Register Type", res.type)
                    intent.putExtra("Register Data", res.userData)
                    startActivityForResult(intent, RequestCode.REGISTER)
                } else {
                    // A known account logs in with the provider id, email and name taken from the
                    // check response.
                    loginViewModel.loginWithGoogle(res.userData.id, res.userData.email, res.userData.name)
                }
            } else if (res.type == "Facebook") {
                if (res.isNewUser) {
                    mGoogleSignInClient.signOut()
                    LoginManager.getInstance().logOut()
                    val intent = Intent(context, RegisterActivity::class.java)
                    intent.putExtra(Extra.DEVICE_IMEI, loginViewModel.getDeviceUniqueID())
                    intent.putExtra("Register Type", res.type)
                    intent.putExtra("Register Data", res.userData)
                    startActivityForResult(intent, RequestCode.REGISTER)
                } else {
                    loginViewModel.loginWithFacebook(res.userData.id, res.userData.email, res.userData.name)
                }
            }
        }



        // Social logins clear the remembered credentials because there is no typed password to
        // keep. For a username login the checkbox decides, and the password is encrypted before
        // storage.
        loginViewModel.loginResponseLiveData.observe(viewLifecycleOwner) { res ->
            if (isFacebookLoginButtonClick || isGoogleLoginButtonClick) {
                loginViewModel.rememberUsernameAndPassword("", "")
            } else {
                if (binding.cbRememberme.isChecked) {
                    loginViewModel.rememberUsernameAndPassword(binding.edtUsername.text.toString(), AESCrypt.encrypt(binding.edtPassword.text.toString()))
                } else {
                    loginViewModel.rememberUsernameAndPassword("", "")
                }
            }
            // After the credentials are handled, the loader closes and the view model's current
            // language is applied and saved in the setting view model. TabActivity then replaces
            // this activity.
            dismissLoginLoader()
            val language = loginViewModel.getCurrentLanguage()
            setLanguange(language)
            settingViewModel.saveCurrentLanguage(language)
            goToTabActivity()
        }

        // Every error closes the loader. A failure dialog with the server message appears only
        // when resultCode is 1; other codes just close the loader.
        loginViewModel.getLoginErrorStatusObservable().observe(viewLifecycleOwner) {
            dismissLoginLoader()
            if (it.resultCode == 1) {
                SingleOptionDialog(requireContext()).setTitle(getString(R.string.login_login_failed_title))
                    .setTitleColor(R.color.all_red)
                    .setBody(it.resultMsg)
                    .show()
            }

        }


    }

    /*Agreement*/
    private fun showAgreementDialog() {
        // A new dialog is built on each call, and the listener and close-button setting are
        // applied after show. If the activity is null, the dialog is created but never shown.
        agreementDialogFragment = AgreementDialogFragment.newInstance()
        activity?.supportFragmentManager?.let { agreementDialogFragment?.show(it, "AGREEMENT") }
        agreementDialogFragment?.setOnAgreementDialogListener(this)
        agreementDialogFragment?.setCloseButton(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing either dialog during teardown may throw. Any exception is logged, so
        // destruction still completes.
        try {
            agreementDialogFragment?.dismiss()
            singleOptionDialog?.dismiss()
        } catch (e: Exception) {
            Log.e("log_try_catch", e.message.toString())
        }
    }

    private fun signInGoogle() {
        // onActivityResult handles the result under RequestCode.GOOGLE_SIGNIN.
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, RequestCode.GOOGLE_SIGNIN)
    }

    private fun login(strUsername: String, strPassword: String) {
        // isDataValid runs to paint field feedback and move focus. Its return value does not gate
        // the request below; only non-empty fields and ButtonUtils.isButtonPrevented do.
        isDataValid()
        if (strUsername.isNotEmpty() && strPassword.isNotEmpty()) {

            if (!ButtonUtils.isButtonPrevented()) {
                showLoginLoader()
                loginViewModel.loginByUsername(strUsername, strPassword)
            }

        } else if (strUsername.isEmpty()) {
            // When a field is empty, focus moves to it and the keyboard opens. The username is
            // checked before the password.
            binding.edtUsername.requestFocus()
            val keyboard = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(binding.edtUsername, InputMethodManager.SHOW_IMPLICIT)
        } else if (strPassword.isEmpty()) {
            binding.edtPassword.requestFocus()
            val keyboard = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(binding.edtPassword, InputMethodManager.SHOW_IMPLICIT)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pass the activity result to the Facebook SDK for processing
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. The Google loader is shown only inside this branch,
        // so a cancelled picker leaves no loader to clear.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Registration returns the new username and password, which are placed in the
                // expanded form ready for sign-in.
                RequestCode.REGISTER -> {
                    data?.let {
                        binding.lnTopContent.visibility = View.VISIBLE
                        binding.edtUsername.setText(data.getStringExtra(Extra.USERNAME))
                        binding.edtPassword.setText(data.getStringExtra(Extra.PASSWORD))
                    }
                }
                RequestCode.GOOGLE_SIGNIN -> {
                    showLoginLoader()
                    // The loader is shown first, then the account is read from the returned
                    // intent. handleGoogleResult and the Firebase step close the loader on
                    // failure.
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    handleGoogleResult(task)
                }
            }
        }

    }

    private fun handleGoogleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult with ApiException rethrows a failed sign-in as that exception, which the
            // catch below handles. A null account leads to no further action.
            val acc = completedTask.getResult(ApiException::class.java)
            if (acc != null) {
                googleSignInWithFirebaseAuth(acc)
            }
        } catch (err: ApiException) {
            dismissLoginLoader()
            Toast.makeText(context, err.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun googleSignInWithFirebaseAuth(acc: GoogleSignInAccount) {
        // Only the Google ID token is passed, and the access token argument is null. The token is
        // present because googleInit requested it.
        val authCredential = GoogleAuthProvider.getCredential(acc.idToken, null)
        // Completion is asynchronous. Success hands the Google account to the view model's
        // existence check; failure closes the loader and shows the exception text.
        firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                loginViewModel.checkUserGoogleExist(acc)
            } else {
                dismissLoginLoader()
                Toast.makeText(context, task.exception.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun goToTabActivity() {
        // Starting TabActivity and finishing the host activity removes the login screen from the
        // back stack.
        var fIntent = Intent(context, TabActivity::class.java)
        startActivity(fIntent)
        activity?.finish()
    }

    /**
     * Returns false for empty or format-invalid input, and true only when TextUtils accepts the
     * text. Each outcome sets its own border drawable and helper text, and all of them hide
     * ntvUsername.
     */
    private fun isUsernameValid(): Boolean {
        if (binding.edtUsername.text.toString().isNotEmpty()) {
            if (!TextUtils.isUsernameValid(binding.edtUsername.text.toString())) {
                if (isShowTextInputLayout()) {
                    binding.tlUsername.setHelperText(getString(R.string.login_invalid_username))
                    binding.ntvUsername.visibility = View.GONE
                    binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                } else {
                    binding.tlUsername.setHelperText(getString(R.string.login_invalid_username))
                    binding.ntvUsername.visibility = View.GONE
                    binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                }

                return false
            } else {
                binding.tlUsername.setHelperText(null)
                binding.ntvUsername.visibility = View.GONE
                binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
            }
        } else {
            binding.tlUsername.setHelperText(null)
            binding.ntvUsername.visibility = View.GONE
            binding.edtUsername.setBackgroundResource(R.drawable.bg_edittext_border_card)
            return false
        }
        return true
    }

    /**
     * Has the same three outcomes as isUsernameValid. Empty input gives the neutral border and
     * false, a TextUtils rejection shows the invalid-password text and false, and acceptance shows
     * the success border and true.
     */
    private fun isPasswordValid(): Boolean {
        if (binding.edtPassword.text.toString().isNotEmpty()) {
            if (!TextUtils.isPasswordValid(binding.edtPassword.text.toString())) {
                if (isShowTextInputLayout()) {
                    binding.tlPassword.setHelperText(getString(R.string.login_invalid_password))
                    binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                } else {
                    binding.tlPassword.setHelperText(getString(R.string.login_invalid_password))
                    binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_validate)
                }
                return false
            }
            binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card_success)
            binding.tlPassword.setHelperText(null)
        } else {
            binding.edtPassword.setBackgroundResource(R.drawable.bg_edittext_border_card)
            binding.tlPassword.setHelperText(null)
            return false
        }
        return true
    }

    /**
     * Both validators always run, so both fields show feedback. Focus goes to the username when it
     * fails, and to the password only when the username passed.
     */
    private fun isDataValid(): Boolean {
        var isValid = true
        var isFocus = false
        if (!isUsernameValid()) {
            binding.edtUsername.requestFocus()
            isFocus = true
            isValid = false
        }
        if (!isPasswordValid()) {
            if (!isFocus) {
                binding.edtPassword.requestFocus()
            }
            isValid = false
        }
        return isValid
    }

    /**
     * The choice is saved first. Then LoginActivity restarts without a transition animation and
     * the old instance finishes, so the screen is rebuilt.
     */
    override fun onChangeLanguage(lang: String) {
        setLanguange(lang)
        var fIntent = Intent(requireContext(), LoginActivity::class.java)
        startActivity(fIntent)
        requireActivity().overridePendingTransition(0, 0)
        requireActivity().finish()
    }

    private fun setLanguange(language: String) {
        loginViewModel.setCurrentLanguage(language)
    }


    private fun googleInit() {
        // requestIdToken makes the GoogleSignInAccount carry the ID token used for the Firebase
        // credential, and requestEmail adds the address.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        firebaseAuth = FirebaseAuth.getInstance()
    }

    private fun facebookInit() {
        // Facebook.permission is the read-permission set requested at login.
        binding.btnLoginFacebook.setReadPermissions(
            Facebook.permission
        )
        // If you are using in a fragment, call loginButton.setFragment(this);
        binding.btnLoginFacebook.setFragment(this)
        // Callback registration
        binding.btnLoginFacebook.registerCallback(callbackManager, loginViewModel)
        // Places the Facebook icon on the left of the button text.
        binding.btnLoginFacebook.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.icon_facebook_logo
            ), null, null, null
        )
    }

    private fun showLoginLoader() {
        // Each call creates a new dialog and overwrites the reference, so dismissLoginLoader
        // closes only the latest one.
        loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.show()
    }

    private fun dismissLoginLoader() {
        loadingDialog?.dismiss()

    }

    override fun onAccept() {
        // The choice is stored through the view model, so the next onCreate reads it and skips the
        // dialog.
        isCheckAgreement = true
        loginViewModel.updateLocalAcceptAgreement(true)
    }

    override fun onCancel() {
        // Declining stores false and keeps every gated action blocked, so the dialog opens again
        // on the next tap or start.
        isCheckAgreement = false
        loginViewModel.updateLocalAcceptAgreement(false)
    }


    private fun showLogoutAlertDialog() {
        // A single dialog instance is reused. Later calls show it again only when it is not
        // already on screen.
        if (singleOptionDialog == null) {
            singleOptionDialog =
                SingleOptionDialog(requireContext()).setTitle(getString(R.string.login_ejectuser)).setBody(getString(R.string.login_ejectuser_result)).setOnSingleOptionDialogListener(
                    object : SingleOptionDialog.OnSingleOptionDialogListener {
                        override fun onPositiveButtonClickedListener() {

                        }
                    })
            singleOptionDialog!!.show()
        } else {
            if (!singleOptionDialog!!.isShowing) {
                singleOptionDialog!!.show()
            }
        }
    }

    // The device id is the model name followed by the Android ID
    private fun updateDeviceUniqueID() {
        // Skipped when the fragment has no context. Example: model "M1" and Android ID "a1b2" give
        // "M1a1b2", with no separator between the parts.
        context?.let { ct ->
            loginViewModel.setDeviceUniqueID("${Build.MODEL}${Settings.Secure.getString(ct.contentResolver, Settings.Secure.ANDROID_ID)}")
        }
    }

    override fun onPause() {
        super.onPause()
        // Closing the loader on pause keeps it from outliving the visible screen, including when
        // TabActivity opens after a successful login.
        loadingDialog?.dismiss()
    }


    /**
     * Only READ_PHONE_STATE is handled. When it is granted, the pending username login or Facebook
     * click is repeated, and both of those flags are cleared afterwards whether or not permission
     * was granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (context != null) {
            if (requestCode == Permission.READ_PHONE_STATE) {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isLoginButtonClicked) {
                            val username = binding.edtUsername.text.toString().trim()
                            val password = binding.edtPassword.text.toString().trim()
                            login(username, password)
                        }

                        if (isFacebookLoginButtonClick) {
                            binding.btnLoginFacebook.performClick()
                        }
                    }
                }
                isLoginButtonClicked = false
                isFacebookLoginButtonClick = false
            }
        }
    }

    /**
     * Returns false only for a display 800 pixels tall or less. With no context it returns true.
     */
    private fun isShowTextInputLayout():Boolean{
        if(context!=null){
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            if(displayMetrics.heightPixels<=800){
                return false
            }
        }
        return true
    }
}

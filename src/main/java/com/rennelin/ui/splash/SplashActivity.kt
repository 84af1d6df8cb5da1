/*
 * Runs the splash screen that decides where the app goes first. onCreate checks Google Play
 * services and registers observers on the injected view models, and onStart asks SplashViewModel
 * for the language, the opened status and the application version. The observers store the login
 * and tutorial state in fields. The version result then either starts an in-app update, shows an
 * update dialog or routes straight on. Routing goes to the tab screen, the login screen or the
 * language chooser. The current intent's notification extras are carried to the tab screen. The
 * InAppUpdate helper gets this activity's lifecycle and result callbacks forwarded to it.
 */
package com.rennelin.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.install.model.AppUpdateType
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseLifeCycleActivity
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.constant.Notification
import com.rennelin.data.response.ApplicationVersionResponse
import com.rennelin.databinding.ActivitySplashBinding
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.updateapplication.UpdateApplicationFragmentDialog
import com.rennelin.ui.chooselanguage.ChooseLanguageActivity
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.login.LoginViewModel
import com.rennelin.ui.tab.TabActivity
import com.rennelin.utils.InAppUpdate
import com.rennelin.utils.WindowUtils
import javax.inject.Inject

/**
 * Implements the update dialog listener, so the dialogs shown by showForceUpdateDialog and
 * showSuggestUpdateDialog call back into onClickLater and onClickUpdate.
 */
class SplashActivity : BaseLifeCycleActivity(), UpdateApplicationFragmentDialog.UpdateFragmentDialogListener  {

    /**
     * Inflated lazily on first access, which happens in onCreate at setContentView.
     */
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Both view models are filled by the inject call in onCreate and must not be touched before
     * it.
     */
    @Inject
    lateinit var loginViewModel: LoginViewModel
    @Inject
    lateinit var viewmodel: SplashViewModel

    /**
     * Set by the version observer and kept so that onUpdateFailed can rebuild the force-update
     * dialog from the same response; null until a non-null version arrives.
     */
    private var applicationVersionResponse: ApplicationVersionResponse? = null

    /**
     * Written only by the user profile observer; it stays false if routing runs before a profile
     * value has been delivered.
     */
    private var isLogin: Boolean = false
    /**
     * Written from appOpenedStatusLiveData; while false, a user who is not logged in is sent to
     * the language chooser instead of login.
     */
    private var isShownTutorial: Boolean = false

    private var inAppUpdate: InAppUpdate? = null
    /**
     * Kept so onDestroy can cancel a pending delayed navigation.
     */
    private var splashTimer: CountDownTimer? = null
    /**
     * Uses the same routing as checkLoginSession. A logged-in user opens the tabs at once.
     * Otherwise a 1500 ms timer with a 1000 ms tick runs; onTick is empty, so only onFinish acts,
     * after 1.5 seconds.
     */
    override fun onClickLater() {
        if (isLogin) {
            openTabActivity()
        } else {
            if (isShownTutorial) {
                splashTimer = object : CountDownTimer(1500, 1000) {
                    override fun onTick(p0: Long) {
                    }

                    override fun onFinish() {
                        openLoginActivity()
                    }
                }.start()
            } else {
                //Show tutorial first time
                splashTimer = object : CountDownTimer(1500, 1000) {
                    override fun onTick(p0: Long) {
                    }

                    override fun onFinish() {
                        openChooseLanguageActivity()
                    }
                }.start()
            }
        }
    }

    /**
     * Opens the store listing; this activity stays open and routes nowhere.
     */
    override fun onClickUpdate() {
        openPlayStore()
    }

    /**
     * Field used by showSingleDialog, so its dismiss lambdas can reach the dialog they created.
     */
    private var dialogSingle: SingleOptionDialog? = null

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other code returns false, and a
     * user-resolvable code also shows a dialog whose button closes the whole task.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val connectionStatusCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (connectionStatusCode != ConnectionResult.SUCCESS) {
            // Google Play services is not available for some reason
            if (googleApiAvailability.isUserResolvableError(connectionStatusCode)) {
                // connectionStatusCode will indicate the error reason
                val dialogSingle = SingleOptionDialog(this)
                        .setBody("RenneLin won't run without Google Play services,which are not supported by your device.")
                        .setOnSingleOptionDialogListener(object : SingleOptionDialog.OnSingleOptionDialogListener {
                            override fun onPositiveButtonClickedListener() {
                                finishAffinity()
                            }
                        })
                // Not cancelable, so the button is the only way out of the dialog.
                dialogSingle.setCancelable(false)
                dialogSingle.show()
            }
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setWindowTranslucentStatusAndHideNavigation(this)
        setContentView(binding.root)
        // Injection must happen before isGooglePlayServicesAvailable leads into initObservable,
        // which reads loginViewModel and viewmodel.
        RenneLinApplication.applicationComponents.inject(this)

        // Check Google Play services
        if (isGooglePlayServicesAvailable()) {
            initObservable()
        } else {
            Toast.makeText(this, "googleApiAvailability: false", Toast.LENGTH_SHORT).show()
            finishAffinity()
        }
    }

    /**
     * Builds the updater with a listener; the caller must call onCreate on it afterwards, as the
     * force-update branch does. A finished update or a cancelled flexible update continues into
     * checkLoginSession. A cancelled immediate update closes the task. A failure falls back to the
     * force dialog built from the stored response.
     */
    private fun startInAppUpdate(typeUpdate: Int) {
        inAppUpdate = InAppUpdate(
                this,
                typeUpdate,
                object : InAppUpdate.InAppUpdateListener {
                    override fun onUpdated() {
                        checkLoginSession()
                    }

                    override fun onUpdateFailed() {
                        // The failed updater is destroyed before the dialog takes over the update
                        // choice.
                        inAppUpdate?.onDestroy()
                        applicationVersionResponse?.let {
                            showForceUpdateDialog(it)
                        }
                    }

                    override fun onUpdateCancelImmediate() {
                        finishAffinity()
                    }

                    override fun onUpdateCancelFlexible() {
                        checkLoginSession()
                    }
                })
    }

    /**
     * Forwarded so the updater sees the result of the update flow it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdate?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume; nothing happens while inAppUpdate is null.
        inAppUpdate?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from starting another screen after this one is gone.
        splashTimer?.cancel()
        // onCleared is called explicitly here on the injected view model.
        viewmodel.onCleared()
        inAppUpdate?.onDestroy()
    }

    /**
     * Runs on every start, so each start can emit new values to the observers registered once in
     * onCreate.
     */
    override fun onStart() {
        super.onStart()
        viewmodel.getCurrentLanguage(this)
        viewmodel.getAppOpenedStatus()
        viewmodel.checkApplicationVersion(this)
    }

    private fun initObservable() {
        // When a logout was recorded, the profile is cleared before it is read, so the profile
        // observer should then see no user and keep isLogin false.
        if (loginViewModel.getLogoutStatus()) {
            loginViewModel.clearUserProfile()
            viewmodel.getUserProfile()
        } else {
            viewmodel.getUserProfile()
        }

        viewmodel.appLanguageLiveData.observe(this, Observer { value ->
            value?.let {
                viewmodel.setCurrentLanguage(it)
            }
        })

        // Check Login
        viewmodel.getLoginAlready().observe(this, Observer {
            if (it) {
                openLoginActivity()
            } else {
                viewmodel.getAppVersionLiveData()
                        .observe(this,
                                Observer {
                                    // A null version shows a sorry dialog whose button only
                                    // dismisses it, so no navigation follows.
                                    if (it == null) {
                                        showSingleDialog(
                                                title = getString(R.string.all_sorry),
                                                body = getString(R.string.reuse_dialog_something_went_wrong),
                                                func = {
                                                    dialogSingle?.dismiss()
                                                }
                                        )
                                    } else {
                                        applicationVersionResponse = it
                                        // Force update wins over suggested update. For example,
                                        // when both flags are true, only the immediate in-app
                                        // update runs.
                                        if (it.isForceUpdate) {
                                            try {
                                                startInAppUpdate(AppUpdateType.IMMEDIATE)
                                                inAppUpdate?.onCreate()
                                            } catch (ex: Exception) {
                                                // If building or starting the updater throws, the
                                                // same force dialog is shown instead.
                                                showForceUpdateDialog(it)
                                            }
                                        } else if (it.isSuggestUpdate) {
                                            showSuggestUpdateDialog(it)
                                        } else {
                                            checkLoginSession()
                                        }
                                    }
                                })
            }
        })

        viewmodel.getUserProfileLiveData().observe(this, Observer {
            // A null profile means not logged in.
            isLogin = it != null
        })

        viewmodel.appOpenedStatusLiveData.observe(this, Observer {
            // Null values are ignored, so isShownTutorial keeps its previous value.
            if (it != null) {
                isShownTutorial = it
            }
        })

        viewmodel.geterrorResponseLiveData().observe(this, Observer {
            // Each error emission builds a new dialog.
            SingleOptionDialog(this).setBody(getString(R.string.all_warning_cannotconnecttoserver))
                    .setButtonTitle(getString(R.string.all_tryagain))
                    .setOnSingleOptionDialogListener(
                            object : SingleOptionDialog.OnSingleOptionDialogListener {
                                override fun onPositiveButtonClickedListener() {
                                    // The retry finishes and restarts this activity with the same
                                    // intent, so notification extras survive the restart.
                                    finish()
                                    startActivity(intent)
                                }

                            }).show()
        })

        // Listen Errors
        viewmodel.resultErrorObservable.observe(this, Observer { pair ->
            showSingleDialog(title = getString(R.string.all_sorry),
                    body = pair.second,
                    func = {
                        dialogSingle?.dismiss()
                    })
        })

    }

    /**
     * A logged-in user goes to the tabs at once. Otherwise, after the 1.5 second delay, the user
     * goes to login if the tutorial was already shown and to the language chooser if not.
     */
    private fun checkLoginSession() {
        if (isLogin) {
            openTabActivity()
        } else {
            if (isShownTutorial) {
                splashTimer = object : CountDownTimer(1500, 1000) {
                    override fun onTick(p0: Long) {
                    }

                    override fun onFinish() {
                        openLoginActivity()
                    }
                }.start()
            } else {
                //Show tutorial first time
                splashTimer = object : CountDownTimer(1500, 1000) {
                    override fun onTick(p0: Long) {
                    }

                    override fun onFinish() {
                        openChooseLanguageActivity()
                    }
                }.start()
            }
        }
    }

    private fun showForceUpdateDialog(applicationVersionResponse: ApplicationVersionResponse) {
        // The leading true marks the dialog as a forced update; the suggest variant passes false
        // but reuses the same fragment tag.
        val dialog = UpdateApplicationFragmentDialog.newInstance(
                true,
                applicationVersionResponse.mainUpdateTitle,
                applicationVersionResponse.updateTitle,
                applicationVersionResponse.updateDetail)
        dialog.setListener( this)
        dialog.show(supportFragmentManager, "FORCE UPDATE DIALOG")
    }

    private fun showSuggestUpdateDialog(applicationVersionResponse: ApplicationVersionResponse) {
        val dialog = UpdateApplicationFragmentDialog.newInstance(
                false,
                applicationVersionResponse.mainUpdateTitle,
                applicationVersionResponse.updateTitle,
                applicationVersionResponse.updateDetail)
        dialog.setListener( this)
        dialog.show(supportFragmentManager, "FORCE UPDATE DIALOG")
    }

    /**
     * Builds the tab intent and copies notification extras according to the incoming type. A null
     * or unknown type opens the tabs with no extras.
     */
    private fun openTabActivity() {
        val intent = intent
        val type = intent?.getStringExtra(Notification.KEY_TYPE)
        val nextActivity = Intent(applicationContext, TabActivity::class.java)

        if(type == Notification.TYPE_MESSAGE){
            nextActivity.putExtra(Extra.FROM_APP_NOTIFICATION, true)

            nextActivity.putExtra(Extra.NOTIFICATION_ID, intent?.getStringExtra(Notification.KEY_NOTIFICATION_ID))
            nextActivity.putExtra(Extra.NOTIFICATION_TYPE, intent?.getStringExtra(Notification.KEY_TYPE))
            // Message notifications always carry an empty quick chat message.
            nextActivity.putExtra(Extra.QUICK_CHAT_MSG, "")
            nextActivity.putExtra(Extra.RECEIVER_ID, intent?.getStringExtra(Notification.KEY_CON_FROM_ID))
            nextActivity.putExtra(Extra.TOPIC_ID, intent?.getStringExtra(Notification.KEY_TOPIC_ID))
            nextActivity.putExtra(Extra.TOPIC_WEB_TYPE_ID, intent?.getStringExtra(Notification.KEY_WEB_TOPIC_TYPE))
            nextActivity.putExtra(Extra.TOPIC_TYPE_ID, intent?.getStringExtra(Notification.KEY_TOPIC_TYPE))
            nextActivity.putExtra(Extra.TOPIC_OWNER_ID, intent?.getStringExtra(Notification.KEY_WEB_MEM_ID))

            nextActivity.putExtra(Extra.MEMBER_NAME, intent?.getStringExtra(Notification.KEY_CON_FROM_NAME))
        } else if(type == Notification.TYPE_PROMOTION){
            nextActivity.putExtra(Extra.FROM_APP_NOTIFICATION, true)

            nextActivity.putExtra(Extra.NOTIFICATION_ID, intent?.getStringExtra(Notification.KEY_NOTIFICATION_ID))
            nextActivity.putExtra(Extra.NOTIFICATION_TYPE, intent?.getStringExtra(Notification.KEY_TYPE))
            nextActivity.putExtra(Extra.NOTIFICATION_PROMOTION_URL, intent?.getStringExtra(Notification.KEY_WEB_URL))
        } else if(type == Notification.TYPE_TALK){
            nextActivity.putExtra(Extra.FROM_APP_NOTIFICATION, true)

            nextActivity.putExtra(Extra.NOTIFICATION_ID, intent?.getStringExtra(Notification.KEY_NOTIFICATION_ID))
            nextActivity.putExtra(Extra.NOTIFICATION_TYPE, intent?.getStringExtra(Notification.KEY_TYPE))
            nextActivity.putExtra(Extra.TOPIC_ID, intent?.getStringExtra(Notification.KEY_TOPIC_ID))

            // Talk notifications open the topic with all three looking flags set to false.
            nextActivity.putExtra(Extra.LOOKING_IS_COMMENT, false)
            nextActivity.putExtra(Extra.LOOKING_IS_REPLY, false)
            nextActivity.putExtra(Extra.LOOKING_IS_MENTIONMATCHOFFER, false)
        }
        startActivity(nextActivity)
        finish()
    }

    private fun openLoginActivity() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun openChooseLanguageActivity(){
        val intent = Intent(this, ChooseLanguageActivity::class.java)
        //Add intent call by from splash
        intent.putExtra(Language.NOT_DEFAULT, Language.NOT_DEFAULT)
        startActivity(intent)
        finish()
    }

    private fun openPlayStore(){
        // Builds a market scheme link from this app's package name.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
    }

    /**
     * Every argument except func has a default. Each call replaces the dialogSingle reference with
     * the new non-cancelable dialog, and the button runs func.
     */
    private fun showSingleDialog(title: String = "",
                                 body: String = "",
                                 titleColor: Int = R.color.colorPrimary,
                                 textButton: String = getString(R.string.all_ok),
                                 colorButton: Int = R.color.colorPrimary,
                                 func: () -> Unit) {
        dialogSingle = SingleOptionDialog(this)
            .setTitle(title)
            .setTitleColor(titleColor)
            .setBody(body)
            .setButtonTitle(textButton)
            .setButtonColor(colorButton)
            .setOnSingleOptionDialogListener(object : SingleOptionDialog.OnSingleOptionDialogListener {
                override fun onPositiveButtonClickedListener() {
                    func()
                }
            })
        dialogSingle?.let {
            it.setCancelable(false)
            it.show()
        }
    }

}

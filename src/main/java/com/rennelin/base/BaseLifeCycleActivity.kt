/*
 * Ties each screen's lifecycle to a bound socket service, a login check, the saved app language
 * and shared UI helpers. On resume it binds SocketBoundService, asks the view model whether a user
 * profile exists and reports the activity to RenneLinApplication. onStop or disConnectSocket
 * undoes the bind, and a false profile result sends the user to LoginActivity. The Messenger
 * received from the bind is what sendSocket uses, so messages go out only while connected.
 * attachBaseContext applies the saved language first, injection happens in onCreate before the
 * observer is registered, and toolbar, back, dialog, analytics and store helpers serve subclasses.
 */
package com.rennelin.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.constant.Application
import com.rennelin.constant.Language
import com.rennelin.constant.SharedPreferences
import com.rennelin.data.AnalyticObject
import com.rennelin.data.socket.SocketBoundService
import com.rennelin.databinding.ViewActionbarDefaultBinding
import com.rennelin.databinding.ViewActionbarGradientDefaultBinding
import com.rennelin.dialog.option.TwoOptionDialogNew
import com.rennelin.ui.login.LoginActivity
import com.rennelin.utils.helper.LocaleHelper
import com.rennelin.utils.toolbar.ToolbarUtils
import javax.inject.Inject

open class BaseLifeCycleActivity : AppCompatActivity() {

    /* connect socket */
    @Inject
    lateinit var socketViewModel: SocketViewModel

    private var isServiceRunning: Boolean = false
    private var isServiceBound: Boolean = false
    /**
     * Wraps the service binder; null until onServiceConnected and after onServiceDisconnected, and
     * while null sendSocket does nothing.
     */
    private var messenger: Messenger? = null

    /**
     * onServiceDisconnected fires only when the service connection is lost unexpectedly, not on
     * unbindService.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceRunning = false
            messenger = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            isServiceRunning = true
            messenger = Messenger(service)
        }
    }

    /* show dialog */
    private var twoOptionDialogNew: TwoOptionDialogNew? = null

    @Inject
    lateinit var baseLifeCycleViewModel: BaseLifeCycleViewModel

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any use of the lateinit fields below; reading them earlier throws
        // UninitializedPropertyAccessException.
        RenneLinApplication.applicationComponents.inject(this)

        // Bound to this activity's lifecycle, so values arrive only while it is started; only
        // false (no stored profile) leads to login, while true and null are ignored.
        baseLifeCycleViewModel.getUserProfileMutableLiveData().observe(this, {
            if (it == false) {
                goToLogin()
            }
        })

    }

    override fun onResume() {
        val intent = Intent(this, SocketBoundService::class.java)
        // The bind happens on every resume. isServiceBound records whether the bind succeeded, so
        // onStop and disConnectSocket unbind it even before onServiceConnected runs.
        isServiceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        // Re-checks the stored profile on every resume, so a profile removed while this screen was
        // away redirects once it returns.
        baseLifeCycleViewModel.getUserProfile()
        RenneLinApplication.activityResumed(this)

        super.onResume()
    }

    override fun onPause() {
        RenneLinApplication.activityPaused(this)
        super.onPause()
    }

    /**
     * The guard keeps unbindService from running without a live bind, which would throw
     * IllegalArgumentException.
     */
    override fun onStop() {
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
            isServiceRunning = false
        }
        super.onStop()
    }

    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }

    private fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK empties the whole task, so back cannot return to screens
            // that need a profile; finish() then ends this one too.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }

    fun disConnectSocket() {
        if (isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
            isServiceRunning = false
        }
    }

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS is needed because statusBarColor has no effect while that
     * flag is set.
     */
    open fun initializeToolbarTransparent() {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }


    /**
     * The title is hidden so the toolbar shows only the up arrow, whose presses arrive as
     * android.R.id.home.
     */
    open fun setUpBackButton(toolbar: Toolbar) { /*fun for back button*/

        setSupportActionBar(toolbar)

        supportActionBar?.apply {

            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Only the two known toolbar bindings are handled; any other ViewBinding is ignored without
     * error. The menu is always -99, the same value the fragment overload takes as its default.
     */
    open fun setupDefaultActionBar(
        view: ViewBinding,
        title: String,
        activity: Activity,
        iconLeft: Int = R.drawable.icon_arrowleft_white
    ) {
        if (view is ViewActionbarDefaultBinding) {
            val toolbar = view.root
            ToolbarUtils.setToolbarNavigationAndMenu(
                activity = activity,
                toolbar = toolbar,
                menu = -99,
                iconLeft = iconLeft
            )
            view.tvToolbarTitle.text = title
        } else if (view is ViewActionbarGradientDefaultBinding) {
            val toolbar = view.root
            ToolbarUtils.setToolbarNavigationAndMenu(
                activity = activity,
                toolbar = toolbar,
                menu = -99,
                iconLeft = iconLeft
            )
            view.tvToolbarTitle.text = title
        }
    }

    /**
     * Same two bindings as the activity variant, but the caller chooses the menu and no iconLeft
     * argument is given.
     */
    open fun setupDefaultActionBar(
        view: ViewBinding,
        title: String,
        menu: Int = -99,
        fragment: Fragment
    ) {
        if (view is ViewActionbarDefaultBinding) {
            val toolbar = view.root
            ToolbarUtils.setToolbarNavigationAndMenu(
                fragment = fragment,
                toolbar = toolbar,
                menu = menu
            )
            view.tvToolbarTitle.text = title
        } else if (view is ViewActionbarGradientDefaultBinding) {
            val toolbar = view.root
            ToolbarUtils.setToolbarNavigationAndMenu(
                fragment = fragment,
                toolbar = toolbar,
                menu = menu
            )
            view.tvToolbarTitle.text = title
        }
    }


    /**
     * Only when no fragment manager along the top-most chain had anything to pop does normal
     * activity back run; any open dialog is dismissed in both cases.
     */
    open fun backPressFragment() {
        val fm = supportFragmentManager
        val popNavigationOk = handleNestedFragmentBackStack(fragmentManager = fm)
        dismissDialog()
        if (popNavigationOk.not()) super.onBackPressed()
    }

    /**
     * Sets or clears the given bits; reassigning attributes is what makes the window apply the
     * change. Example: flags 0x0C, bits 0x04, on false gives 0x0C and not 0x04 = 0x08.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /* Socket */
    fun sendSocket(query: String) {
        // Message.obtain takes a pooled message; the query goes in its data under "query socket"
        // with what 0. send throws RemoteException if the service has gone.
        messenger?.apply {
            val message: Message = Message.obtain()
            val bundle = Bundle()
            bundle.putString("query socket", query)
            message.data = bundle
            message.what = 0
            message.also {
                send(it)
            }
        }
    }

    /* Firebase */
    fun sendEventAnalytics(analyticObject: AnalyticObject) {
        // Empty fields are left out, and every event is logged as SELECT_CONTENT. Example: itemId
        // "a1" with empty name and type gives a bundle holding ITEM_ID only.
        val bundle = Bundle()
        if (analyticObject.itemId != "") bundle.putString(
            FirebaseAnalytics.Param.ITEM_ID,
            analyticObject.itemId
        )
        if (analyticObject.itemName != "") bundle.putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            analyticObject.itemName
        )
        if (analyticObject.contentType != "") bundle.putString(
            FirebaseAnalytics.Param.CONTENT_TYPE,
            analyticObject.contentType
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * Default sizes and fonts are read from resources at call time, while colours are passed as
     * resource ids. The dialog is made non-cancelable, so back and outside taps don't close it,
     * and only the positive button runs func.
     */
    open fun showTwoOptionDialog(
        title: String = "",
        titleColor: Int = R.color.colorPrimary,
        titleSize: Int = resources.getDimensionPixelSize(R.dimen.textsize_large),
        titleFont: String = getString(R.string.font_set_th_sarabun_bold),

        body: String = "",
        bodyColor: Int = R.color.font_primary,
        bodySize: Int = resources.getDimensionPixelSize(R.dimen.textsize_normal),
        bodyFont: String = getString(R.string.font_set_th_sarabun_semi_bold),

        cancel: String = "",
        cancelTextColor: Int = R.color.all_white,
        cancelBackground: Int = R.color.all_gray7,

        confirm: String = "",
        confirmTextColor: Int = R.color.all_white,
        confirmBackground: Int = R.color.colorPrimary,

        func: () -> Unit,
    ) {
        // An earlier dialog is closed first, so only the most recent one is kept for dismissDialog.
        twoOptionDialogNew?.dismiss()
        twoOptionDialogNew = TwoOptionDialogNew(context = this)
            .setTitle(title)
            .setTitleColor(titleColor)
            .setTitleSize(titleSize)
            .setTitleFont(titleFont)
            .setBody(body)
            .setBodyColor(bodyColor)
            .setBodySize(bodySize)
            .setBodyFont(bodyFont)
            .setNegativeButtonTitle(cancel)
            .setNegativeButtonTextColor(cancelTextColor)
            .setNegativeButtonBackground(cancelBackground)
            .setPositiveButtonTitle(confirm)
            .setPositiveButtonTextColor(confirmTextColor)
            .setPositiveButtonBackground(confirmBackground)
            .setOnTwoOptionListener(object : TwoOptionDialogNew.OnTwoOptionDialogListener {
                override fun onPositiveButtonClicked(position: Int?) {
                    func()
                }

                override fun onNegativeButtonClicked() {
                }
            })
        twoOptionDialogNew?.setCancelable(false)
        twoOptionDialogNew?.show()
    }

    /**
     * Used by onDestroy and backPressFragment so the dialog does not outlive its window; does
     * nothing if no dialog was shown.
     */
    open fun dismissDialog() {
        twoOptionDialogNew?.dismiss()
    }

    fun launchDefaultAppReviewApp() {
        openPlayStore()
    }
    private fun openPlayStore() {
        val appPackageName = this.packageName

        // If no app handles the market scheme, startActivity throws ActivityNotFoundException,
        // and the request is ignored.
        val intent = Intent(Intent.ACTION_VIEW,  Uri.parse("market://details?id=$appPackageName"))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * The padding change runs only on API 30 and up, where currentWindowMetrics exists; elsewhere,
     * or without a cutout, the toolbar is untouched. Top padding becomes the safe top inset, e.g.
     * 80 px for a cutout of that depth, and other sides are kept.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    open fun adjustToolbarMarginForNotch(toolbar: Toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.windowInsets.displayCutout?.let { cutout ->
                val topInset = cutout.safeInsetTop
                toolbar.setPadding(toolbar.paddingLeft, topInset, toolbar.paddingRight, toolbar.paddingBottom)
            }
        }
    }

    /**
     * Recursion descends through the last fragment of each manager first, so the deepest nested
     * back stack pops before its parents. Example: fragment A whose child manager holds 2 entries
     * gets one child entry popped and A stays; if the child stack is empty, the activity manager
     * pops instead.
     */
    private fun handleNestedFragmentBackStack(fragmentManager: FragmentManager): Boolean {
        var popFragment = false
        if (fragmentManager.fragments.size > 0) {
            for (index in (fragmentManager.fragments.size - 1) downTo 0) {
                val currentFragment = fragmentManager.fragments[index]
                popFragment = handleNestedFragmentBackStack(currentFragment.childFragmentManager)
                if (popFragment) {
                    break
                } else if (fragmentManager.backStackEntryCount > 0) {
                    popFragment = true
                    fragmentManager.popBackStack()
                    break
                } else {
                    // only the top-most fragment is considered
                    break
                }
            }
        }
        return popFragment
    }

    /**
     * Runs before onCreate, so RenneLinApplication.instance must already be set or the !! throws;
     * the saved language, or Language.DEFAULT when none is stored, then drives every resource
     * lookup in this activity.
     */
    override fun attachBaseContext(newBase: Context) {

        val sharedPreference: android.content.SharedPreferences =
            RenneLinApplication.instance!!.getSharedPreferences(
                Application.SHAREDPREFERENCES, Context.MODE_PRIVATE
            )

        val language: String = sharedPreference.getString(
            SharedPreferences.APP_LANGUAGE, Language.DEFAULT
        )!!

        val context = LocaleHelper.updateLocale(newBase, language)
        super.attachBaseContext(context)
    }
}

/*
 * Provides a generic base for fragments backed by a ViewBinding, plus shared helpers for dialogs,
 * toasts and opening other apps or screens. The binding comes from the inflate function passed to
 * the constructor. If that function yields nothing, it comes from the binding class named as VB in
 * the subclass's header, found by reflection. onViewCreated then registers back handling and calls
 * initView before initObservable. Back presses pass through backPressEvent, which subclasses can
 * override to consume them, and otherwise reach the hosting BaseLifeCycleActivity. The tracked
 * dialogs are held in fields so that dismissDialog can close them together on back press and in
 * onDestroy.
 */
package com.rennelin.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.rennelin.R
import com.rennelin.constant.Extra
import com.rennelin.data.AnalyticObject
import com.rennelin.data.BottomMenu
import com.rennelin.data.ErrorServer
import com.rennelin.dialog.DialogSuccessNew
import com.rennelin.dialog.loading.LoadingDialog
import com.rennelin.dialog.option.SingleOptionDialog
import com.rennelin.dialog.option.TwoOptionDialog
import com.rennelin.dialog.option.TwoOptionDialogNew
import com.rennelin.dialog.reuse.BottomMenuFragmentDialog
import com.rennelin.reuse.webview.WebViewActivity
import com.rennelin.ui.messagechat.MessageChatActivity
import com.rennelin.utils.ImageUtils
import com.rennelin.utils.KeyboardUtils
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.ext.gone
import com.rennelin.utils.ext.visible
import com.rennelin.utils.toolbar.ToolbarUtils
import java.lang.reflect.ParameterizedType
import java.net.URLEncoder
import java.util.Locale

/**
 * The default inflate function returns null, which tells onCreateView to fall back to reflection.
 * A subclass passing a binding's inflate reference skips reflection entirely.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(private val inflate : (LayoutInflater) -> VB? = { null }) : Fragment() {

    // Gives the fragment a chance to consume the back press before handing it to the activity.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // On the first press, the subclass hook backPressEvent decides. Returning true consumes
        // the press and keeps this callback enabled. The default false disables the callback and
        // runs backPress. Disabling it stops the dispatcher routing later presses here.
        override fun handleOnBackPressed() {
            if (!isBackPress) {
                if (!backPressEvent()) {
                    isEnabled = false
                    backPress()
                }
            } else {
                isEnabled = false
                backPress()
            }
        }
    }

    // Set by backPress, so any later invocation of the callback skips backPressEvent.
    private var isBackPress = false
    // Renames the generated getter on the JVM so it does not clash with the explicit getBinding()
    // function below, which has the same signature.
    @get:JvmName("bindingProperty")
    lateinit var binding : VB
    // Read only in onViewCreated, so it must be set, directly or through setBackPressEvent, before
    // the view is created. When true, the back callback is never registered.
    var isHandleBackPress = false
    private var loadingDialog: LoadingDialog? = null
    private var dialogConfirm : TwoOptionDialog? = null
    private var dialogWarning: TwoOptionDialog? = null
    private var twoOptionDialogNew: TwoOptionDialogNew? = null
    private var dialogSingle : SingleOptionDialog? = null
    private var bottomMenuFragmentDialog : BottomMenuFragmentDialog? = null
    // Holds the freshly inflated binding and is cleared in onDestroyView, while the lateinit
    // binding keeps its last value.
    private var _binding : VB? = null
    // True only between onResume and onPause. showBottomMenuMore checks it before showing its
    // dialog fragment.
    private var canShowDialogs: Boolean = false
    // Read in onViewCreated, so changing it afterwards has no effect on the options menu.
    var hideOptionMenu = false

    // Returns null both when the fragment has no activity and when the host is another Activity
    // type, because the failing cast throws and the exception is swallowed. Callers below use safe
    // calls and silently do nothing in those cases.
    fun getBaseActivity(): BaseLifeCycleActivity? {
        var baseActivity: BaseLifeCycleActivity? = null;
        try {
            baseActivity = activity as BaseLifeCycleActivity;
        } catch (e: Exception) {

        }

        return baseActivity;
    }

    abstract fun initObservable()
    abstract fun initView()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The constructor's function is tried first, and only a null result triggers the
        // reflective lookup.
        _binding = inflate(inflater) ?: inflateByBindingType(inflater)
        // If both paths produce null, the cast fails and the catch asks the host activity to
        // finish.
        try {
            binding = _binding as VB
        } catch (ex : NullPointerException) {
            this.activity?.finish()
        }
        return binding.root
    }


    // Reads the lateinit field, so calling it before onCreateView throws
    // UninitializedPropertyAccessException.
    fun getBinding(): VB = binding

    /**
     * For subclasses built without an inflate function: calls the static inflate(LayoutInflater)
     * of the ViewBinding class named as VB in the subclass's header.
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateByBindingType(inflater: LayoutInflater): VB? {
        // Starts from the runtime class. For Child : HomeFragment :
        // BaseBindingFragment<HomeBinding>, Child's generic superclass is the plain HomeFragment,
        // so the loop climbs one level before finding the parameterized base.
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            // Only a direct, parameterized extension of BaseBindingFragment carries the binding
            // type. Its first type argument must be a concrete class, since a type variable would
            // fail the Class cast.
            if (superType is ParameterizedType && superType.rawType == BaseBindingFragment::class.java) {
                val bindingClass = superType.actualTypeArguments[0] as Class<*>
                // Invokes the binding class's static inflate(LayoutInflater) with a null receiver.
                // Reflection errors are not caught here.
                return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
            }
            type = type.superclass
        }
        // Reached only when no ancestor extends BaseBindingFragment with a type argument.
        return null
    }

    /**
     * A picked image is usable when it decodes as a bitmap: a MediaStore id from the image
     * selector or a file path.
     */
    fun isValidImage(path: String): Boolean {
        // With inJustDecodeBounds set, only the image header is read, so the dimensions are filled
        // in without allocating pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // A non-null Uri means ImageUtils resolved the string as an id. Otherwise the string is
        // treated as a file path.
        val uri = ImageUtils.getUriFromId(path)
        try {
            if (uri != null) {
                // If the resolver returns no stream, nothing is decoded and the size check below
                // fails.
                requireContext().contentResolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(it, null, options)
                }
            } else {
                BitmapFactory.decodeFile(path, options)
            }
        } catch (e: Exception) {
            // Any failure while opening or decoding, such as a missing file, counts as invalid
            // rather than propagating.
            return false
        }
        // Data that is not an image leaves the bounds non-positive, so both dimensions must be
        // positive to pass.
        return options.outWidth > 0 && options.outHeight > 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isHandleBackPress) {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and added again when the view is recreated.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
        if(!hideOptionMenu) {
            setHasOptionsMenu(true)
        }
        // initView runs before initObservable, so the views are set up before observers start
        // writing into them.
        initView()
        initObservable()
    }

    override fun onResume() {
        canShowDialogs = true
        super.onResume()
    }

    override fun onPause() {
        canShowDialogs = false
        super.onPause()
    }

    override fun onDestroy() {
        // Closes any tracked dialog still showing before the fragment goes away.
        dismissDialog()
        super.onDestroy()
    }

    // Dismisses dialogs, marks back as handled, and leaves the navigation itself to the host's
    // backPressFragment. Outside a BaseLifeCycleActivity, only the first two steps happen.
    open fun backPress(){
        dismissDialog()
        isBackPress = true
        val baseActivity = getBaseActivity()
        baseActivity?.backPressFragment()
    }

    // Finishes the whole host activity with RESULT_OK and the given intent, rather than popping
    // just this fragment.
    open fun backPressResult(intent: Intent) {
        dismissDialog()
        val baseActivity = getBaseActivity();
        baseActivity?.setResult(Activity.RESULT_OK, intent)
        baseActivity?.finish()
    }

    // Hook for subclasses: return true to consume the back press. The default closes dialogs and
    // returns false, so the press continues to backPress.
    open fun backPressEvent(): Boolean {
        dismissDialog()
        return false
    }

    // Forwards to the host's analytics and is dropped when the host is not a
    // BaseLifeCycleActivity.
    open fun sendAnalytics(analyticObject: AnalyticObject) {
        val baseActivity = getBaseActivity();
        baseActivity?.sendEventAnalytics(analyticObject)
    }

    // The loading dialog is created once and reused. The isShowing check stops repeated calls from
    // showing it twice. It is marked non-cancelable, so hideLoading is what removes it.
    open fun showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.apply {
            setCancelable(false)
            if (!isShowing) {
                loadingDialog?.show()
            }
        }
    }

    open fun hideLoading() {
        // Does nothing if showLoading was never called or the dialog is already hidden.
        loadingDialog?.run { if (this.isShowing) this.dismiss() }
    }

    open fun setShowLoading(isLoading : Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    // Empty strings mean "use the default": titleCancel "" becomes R.string.all_cancel and
    // titleConfirm "" becomes R.string.all_confirm. func runs only on the positive button, and the
    // negative callback is empty. Nothing is shown when the fragment has no context.
    open fun showDialogWarning(title: String, body: String = "", titleCancel: String = "", titleConfirm: String = "", func: () -> Unit){
        this.context?.let {
            dialogWarning = TwoOptionDialog(it)
                .setTitle(title)
                .setBody(body)
                .setNegativeButtonTitle(if(titleCancel == "") getString(R.string.all_cancel) else titleCancel)
                .setPositiveButtonTitle(if(titleConfirm == "") getString(R.string.all_confirm) else titleConfirm)
                .setPositiveButtonBackground(R.drawable.bg_dialog_button_red)
                .setTitleColor(R.color.all_red)
                .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                    override fun onPositiveButtonClicked(position: Int?) {
                        func()
                    }

                    override fun onNegativeButtonClicked() {

                    }
                })
            dialogWarning?.show()
        }
    }
    // Follows the same pattern as showDialogWarning but uses default colors and R.string.all_not
    // as the negative label. The dialog is marked non-cancelable.
    open fun showDialogConfirm(title: String = "", body: String = "", titleCancel: String = "", titleConfirm: String = "", func: () -> Unit){
        this.context?.let {
            dialogConfirm = TwoOptionDialog(it)
                .setTitle(title)
                .setBody(body)
                .setNegativeButtonTitle(if(titleCancel == "") getString(R.string.all_not) else titleCancel)
                .setPositiveButtonTitle(if(titleConfirm == "") getString(R.string.all_confirm) else titleConfirm)
                .setOnTwoOptionListener(object : TwoOptionDialog.OnTwoOptionDialogListener {
                    override fun onPositiveButtonClicked(position: Int?) {
                        func()
                    }

                    override fun onNegativeButtonClicked() {

                    }
                })
            dialogConfirm?.apply {
                setCancelable(false)
            }
            dialogConfirm?.show()
        }

    }

    // Default arguments read resources and getString at the call site, before the context check,
    // so the fragment must be attached when this is called. Empty cancel or confirm strings are
    // passed to TwoOptionDialogNew as they are, with no fallback text here.
    open fun showTwoOptionDialog(
        title: String = "",
        titleColor: Int = R.color.colorPrimary,
        titleSize: Int = resources.getDimensionPixelSize(R.dimen.textsize_large),
        titleFont : String = getString(R.string.font_set_th_sarabun_semi_bold),
        body: String = "",
        bodyColor: Int = R.color.all_gray7,
        bodySize: Int = resources.getDimensionPixelSize(R.dimen.textsize_small),
        bodyFont : String = getString(R.string.font_set_th_sarabun_regular),
        cancel : String = "",
        cancelTextColor: Int = R.color.all_white,
        cancelBackground: Int = R.color.all_gray7,
        confirm: String = "",
        confirmTextColor : Int = R.color.all_white,
        confirmBackground: Int = R.color.colorPrimary,
        func: () -> Unit
    ) {
        this.context?.let {
            // An earlier dialog is closed first, so only the most recent one is kept for dismissDialog.
            twoOptionDialogNew?.dismiss()
            twoOptionDialogNew = TwoOptionDialogNew(it)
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
            twoOptionDialogNew?.apply {
                setCancelable(false)
            }
            twoOptionDialogNew?.show()
        }

    }

    // The textButton and iconSize defaults also read resources at call time. icon and iconColor
    // default to 0 and are handed to the dialog unchanged. dialogSingle is shared with
    // showErrorDialog, so only the latest dialog from either method is tracked.
    open fun showSingleDialog(
        title: String = "",
        body: String = "",
        titleColor: Int = R.color.colorPrimary,
        textButton: String = getString(R.string.all_ok),
        colorTextButton: Int =  R.color.all_white,
        colorButton: Int = R.color.colorPrimary,
        icon: Int = 0,
        iconColor : Int = 0,
        iconSize : Int = resources.getDimensionPixelSize(R.dimen.icon_huge),
        func: () -> Unit){
        this.context?.let {
            dialogSingle = SingleOptionDialog(it)
                .setTitle(title)
                .setTitleColor(titleColor)
                .setBody(body)
                .setButtonTitle(textButton)
                .setButtonColor(colorButton)
                .setButtonTitlColor(colorTextButton)
                .setIcon(icon)
                .setColorIcon(iconColor)
                .setSizeIcon(iconSize)
                .setOnSingleOptionDialogListener(object :  SingleOptionDialog.OnSingleOptionDialogListener{
                    override fun onPositiveButtonClickedListener() {
                        func()
                    }
                })
            dialogSingle?.apply {
                setCancelable(false)
            }
            dialogSingle?.show()
        }

    }

    // Single-button variant with a red title, a gray button and no icon settings. func runs when
    // the button is pressed.
    open fun showErrorDialog(title: String = "", body: String = "", titleColor: Int = R.color.all_red, textButton: String = getString(R.string.all_close), colorTextButton: Int =  R.color.all_white, colorButton: Int = R.color.all_gray6, func: () -> Unit) {
        this.context?.let {
            dialogSingle = SingleOptionDialog(it)
                .setTitle(title)
                .setTitleColor(titleColor)
                .setBody(body)
                .setButtonTitle(textButton)
                .setButtonColor(colorButton)
                .setButtonTitlColor(colorTextButton)
                .setOnSingleOptionDialogListener(object :  SingleOptionDialog.OnSingleOptionDialogListener{
                    override fun onPositiveButtonClickedListener() {
                        func()
                    }
                })
            dialogSingle?.apply {
                setCancelable(false)
            }
            dialogSingle?.show()
        }
    }

    open fun showDialogError(titleError: String? = "", detailError: String? = "", func : () -> Unit){
        // A dialog appears only when titleError is non-null and non-empty and detailError is
        // non-null, and an empty detail still passes. For example, ("Timeout", "") shows a dialog
        // while ("", "x") shows nothing. Because it goes through showDialogConfirm, the buttons
        // read R.string.all_not and R.string.all_confirm.
        if(titleError != "" && titleError != null && detailError != null) {
            showDialogConfirm(
                title = titleError,
                body = detailError,
                titleCancel = "",
                titleConfirm = ""
            ) {
                func()
            }
        }

    }

    open fun showBottomMenuMore(menu: ArrayList<BottomMenu>, func: (data: BottomMenu) -> Unit) {
        // Ignored unless the fragment is resumed. Any earlier bottom menu is dismissed before a
        // new instance is shown on the parent fragment manager, and the selected item is passed to
        // func.
        if (canShowDialogs) {
            bottomMenuFragmentDialog?.dismiss()
            val fm = parentFragmentManager

            bottomMenuFragmentDialog = BottomMenuFragmentDialog.newInstance(menu)
            bottomMenuFragmentDialog?.setOnBottomMenuWithIconListener(object : BottomMenuFragmentDialog.OnBottomMenuFragmentListener {
                override fun onMenuSelected(bottomMenu: BottomMenu) {
                    func(bottomMenu)
                }
            })

            bottomMenuFragmentDialog?.show(fm, "bottom menu")
        }
    }

    open fun showToastShort(title: String?) {
        // A null title shows nothing.
        title?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    open fun showToastLong(title : String) {
        Toast.makeText(context, title, Toast.LENGTH_LONG).show()
    }

    // Builds a long toast pinned across the top edge. The color argument is a color resource id
    // used for the title, the icon tint and the card. The description and icon are hidden when
    // absent. Needs an attached fragment because it calls requireContext and requireActivity.
    open fun customToast(title: String, description: String? = null, color: Int, icon: Int? = null) {

        val toast = Toast(requireContext())
        val view = requireActivity().layoutInflater.inflate(
            R.layout.custom_toast_message,
            requireActivity().findViewById(R.id.toast_container)
        )

        view.findViewById<TextView>(R.id.tv_toast_title).apply {
            text = title
            setTextColor(ContextCompat.getColor(requireContext(), color))
        }

        view.findViewById<TextView>(R.id.tv_toast_description).apply {
            // Both null and "" hide the description line.
            if(!description.isNullOrEmpty()) {
                text = description
                visible()
            } else {
                gone()
            }
        }

        view.findViewById<CardButtonView>(R.id.layout_toast).apply {
            setBackGroundColor(color, 0.1f)
            setBorderColor(color, 1f)
        }

        view.findViewById<ImageView>(R.id.iv_toast).apply {
            if(icon != null) {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
                setColorFilter(ContextCompat.getColor(requireContext(), color))
                visible()
            } else {
                gone()
            }
        }

        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0,0)
        toast.duration = Toast.LENGTH_LONG
        toast.view = view
        toast.show()
    }

    open fun setupNavigationActionBar(toolbar: Toolbar, menu: Int = -99, fragment: Fragment) {
        // Passes the toolbar and the menu value (-99 when none is given) to ToolbarUtils, using
        // the fragment argument rather than this.
        ToolbarUtils.setToolbarNavigationAndMenu(fragment,toolbar,menu)
    }

    // Null references are skipped. The bottom menu uses dismissAllowingStateLoss, so this can run
    // after state is saved, as it does from onDestroy. Dialogs from openDialogSuccess are not
    // tracked here.
    open fun dismissDialog(){
        dialogConfirm?.dismiss()
        twoOptionDialogNew?.dismiss()
        dialogSingle?.dismiss()
        dialogWarning?.dismiss()
        bottomMenuFragmentDialog?.dismissAllowingStateLoss()
        hideLoading()
    }

    open fun openPhoneCall(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    open fun hideKeyboard(){
        activity?.let { KeyboardUtils.hideKeyboard(it) }
    }

    open fun openGoogleMap(latitude: String, longitude: String, search: String = "") {
        // Asks for confirmation first, and only then builds the directions URL with the
        // coordinates as its origin. The intent is limited to the Google Maps package and started
        // only when resolveActivity finds a handler.
        showDialogConfirm(title = getString(R.string.open_google_map)) {
            activity?.let {
                val intentUri: Uri =  Uri.parse("https://www.google.com/maps/dir/?api=1&origin=${latitude}, ${longitude}")
                val intent = Intent(Intent.ACTION_VIEW, intentUri)
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(it.packageManager) != null) {
                    startActivity(intent)
                }
            }
        }
    }

    open fun openLineID(lineID: String) {
        // If no app handles the link, the exception leads to the store listing instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("line://ti/p/~$lineID")))
        } catch (e: Exception) {
            e.printStackTrace()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=jp.naver.line.android")))
        }
    }

    open fun openWhatAppWithMessage(whatApp: String, message : String? = "") {
        try {
            // getPackageInfo throws NameNotFoundException when WhatsApp is not installed, which
            // jumps to the store listing before any chat intent is built. Otherwise the message is
            // URL-encoded as UTF-8 into the text parameter.
            requireContext().packageManager.getPackageInfo("com.whatsapp", 1)
            val whatsappIntent = Intent(Intent.ACTION_VIEW)
            whatsappIntent.data = Uri.parse(
                "https://api.whatsapp.com/send?phone=" + whatApp +
                        "&text=" + URLEncoder.encode(message.toString(), "UTF-8")
            )
            startActivity(whatsappIntent)
        } catch (e : PackageManager.NameNotFoundException) {
            e.printStackTrace()
            startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.whatsapp")))
        }
    }

    open fun openWechat(wechat : String) {
        try {
            val uri: Uri = Uri.parse("weixin://dl/chat?$wechat")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tencent.mm")))
        }
    }

    open fun openEmail(email: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)

        emailIntent.data = Uri.parse("mailto:$email")

        // The chooser lets the user pick a mail app. A short toast is shown when no activity can
        // handle it.
        try {
            startActivity( Intent.createChooser(emailIntent, "Send mail...") )
        } catch ( ex: android.content.ActivityNotFoundException) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    open fun openUrlWeb(url: String) {
        // Opens WebViewActivity with only the URL extra. openWebView below also sets a title and a
        // browser flag.
        val intentWebView = Intent(context, WebViewActivity::class.java)
        intentWebView.putExtra(Extra.NOTIFICATION_PROMOTION_URL, url)
        startActivity(intentWebView)
    }

    open fun openRatingPlayStore() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")))
        }
    }

    open fun isAnSamsungDevice(): Boolean {
        // Lowercasing with Locale.ENGLISH keeps the match independent of the device language, so
        // "SAMSUNG" becomes "samsung" even under a Turkish locale.
        return android.os.Build.MANUFACTURER.lowercase(Locale.ENGLISH).contains("samsung")
    }

    fun setErrorState(text: String) {
        showToastShort(text)
    }

    fun setErrorServerState(errorServer: ErrorServer) {
        // Server errors become a confirm dialog with no action. A null or empty header shows
        // nothing, following the rule in showDialogError.
        showDialogError(titleError = errorServer.header, detailError = errorServer.description){

        }
    }

    fun setBackPressEvent(isEvent: Boolean) {
        // Only takes effect before onViewCreated, which is when isHandleBackPress is read.
        isHandleBackPress = isEvent
    }

    fun openDirectChat(authorID: String, authorName: String, ownerId: String, message: String = "", webType: String = "-999", topicID: String = "-999") {
        // webType and topicID default to "-999", and TOPIC_TYPE_ID is always "-999".
        val intent = Intent(context, MessageChatActivity::class.java)
        intent.putExtra(Extra.TOPIC_ID, topicID)
        intent.putExtra(Extra.TOPIC_TYPE_ID, "-999")
        intent.putExtra(Extra.TOPIC_WEB_TYPE_ID, webType)
        intent.putExtra(Extra.RECEIVER_ID, authorID)
        intent.putExtra(Extra.MEMBER_NAME, authorName)
        intent.putExtra(Extra.TOPIC_OWNER_ID, ownerId)
        intent.putExtra(Extra.QUICK_CHAT_MSG, message)
        startActivity(intent)
    }

    fun openWebView(webUrl: String, title: String? = null, isINAPPBrowser: Boolean = false) {
        val intent = Intent(context, WebViewActivity::class.java)
        // A null or empty title is left out of the intent. The Boolean is stored under
        // Extra.IS_NOT_USE_INAPP_BROWSER exactly as given.
        title?.let {
            if (it != "") {
                intent.putExtra(Extra.NOTIFICATION_PROMOTION_TITLE, it)
            }
        }
        intent.putExtra(Extra.NOTIFICATION_PROMOTION_URL, webUrl)
        intent.putExtra(Extra.IS_NOT_USE_INAPP_BROWSER, isINAPPBrowser )
        startActivity(intent)
    }

    fun openDialogSuccess(title: String?, body: String?, image : Any?, func: () -> Unit) {
        // The success dialog is not stored in a field, so dismissDialog and onDestroy do not close
        // it. func is registered as its dismiss listener.
        DialogSuccessNew(requireContext())
            .setTitle(title)
            .setDescription(body)
            .setImage(image)
            .setDismissListener {
                func()
            }
            .show()
    }

}

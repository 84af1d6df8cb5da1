/*
 * Shows a URL either inside an embedded WebView or in an external browser tab, chosen by a flag in
 * the fragment arguments. newInstance packs the URL and flag into arguments, and onCreate unpacks
 * them into fields. initView then calls updateUI, which first checks whether any activity handles
 * a plain http view intent. With no handler it sends the user to a store listing instead. Every
 * path except the embedded WebView finishes the hosting activity.
 */
package com.rennelin.reuse.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.browser.customtabs.CustomTabsIntent

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentWebViewBinding

/**
 * Implements display WebView content.
 */
class WebViewFragment : BaseBindingFragment<FragmentWebViewBinding>(FragmentWebViewBinding::inflate) {

    /**
     * Filled from arguments in onCreate; with no arguments the URL stays empty and the flag stays
     * false, which selects the external tab path.
     */
    private var webURL: String = ""
    private var isNotUseInAppBrowser: Boolean = false

    override fun initObservable() {}

    companion object {

        /**
         * Method to create new instance of [WebViewFragment]
         * @param webURL URL to load in WebViewFragment.
         */
        fun newInstance(
            webURL: String,
            isInAppBrowser: Boolean = false,
        ) =
            WebViewFragment().apply {
                // The flag given as isInAppBrowser is stored under IS_NOT_USE_INAPP_BROWSER; true
                // later selects the embedded WebView.
                arguments = Bundle().apply {
                    putString(Extra.NOTIFICATION_PROMOTION_URL, webURL)
                    putBoolean(Extra.IS_NOT_USE_INAPP_BROWSER, isInAppBrowser)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        arguments?.let { bundle ->
            this.webURL = bundle.getString(Extra.NOTIFICATION_PROMOTION_URL, "")
            this.isNotUseInAppBrowser = bundle.getBoolean(Extra.IS_NOT_USE_INAPP_BROWSER, false)
        }
    }

    override fun initView() {
        updateUI()
    }

    private fun updateUI() {
        val customTabIntent = CustomTabsIntent.Builder().build()

        // A bare http URI serves as a probe: resolving it with MATCH_DEFAULT_ONLY yields the
        // package of the default handler for web links, or null when none exists.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val resolvedInfo = requireContext().packageManager.resolveActivity(
            browserIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        val defaultBrowser = resolvedInfo?.activityInfo?.packageName
        if (defaultBrowser != null) {
            if (isNotUseInAppBrowser) {
                FirebaseCrashlytics.getInstance()
                    .log("Open Custom WebView (WebUrl : $webURL)")
                showLoading()
                // The WebView stays hidden behind the loading indicator until onPageFinished
                // reveals it, so a half-rendered page is not shown.
                binding.wvContent.visibility = View.GONE
                binding.wvContent.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        try {
                            hideLoading()
                            binding.wvContent.visibility = View.VISIBLE
                        } catch (e: NullPointerException) {
                            Log.e(Extra.ERROR_MESSAGE, e.message.toString())
                        }
                    }
                }
                binding.wvContent.settings.javaScriptEnabled = true
                binding.wvContent.loadUrl(webURL)
            } else {
                FirebaseCrashlytics.getInstance()
                    .log("Open InApp Browser (WebUrl : $webURL)")
                // Example: if the resolved default is the hard-coded package, the tab is pinned to
                // it; for any other default the tab intent carries no package and the system picks
                // the handler.
                if (TextUtils.equals(defaultBrowser, "com.android.chrome")) {
                    customTabIntent.intent.setPackage("com.android.chrome")
                }
                customTabIntent.launchUrl(requireContext(), Uri.parse(webURL))
                // Closes the host after launching the tab, so the empty host screen is not left
                // behind it.
                activity?.finish()
            }
        } else {
            // No web handler: try the store app's market URI first, and if no app takes it, fall
            // back to the store's https page; a second failure is only logged.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.android.chrome")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    Log.e(Extra.ERROR_MESSAGE, e.message.toString())
                }
            }
            activity?.finish()
        }
    }
}

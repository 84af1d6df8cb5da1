/*
 * Loads the URL from its arguments into a WebView and closes the host activity when there is
 * nothing to show. newInstance stores the URL in the arguments bundle, and initView triggers
 * loadMatterport. That method logs the URL to Crashlytics, shows loading, configures and loads the
 * WebView, and attaches a client. The client hides loading when a page finishes and finishes the
 * activity on a main-frame error. Pressing up goes back through the activity.
 */
package com.rennelin.reuse.matterport

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.FragmentMatterportBinding

class MatterportFragment : BaseBindingFragment<FragmentMatterportBinding>(FragmentMatterportBinding::inflate) {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun initView() {
        loadMatterport()
    }

    override fun initObservable() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> false
        }
    }

    private fun getMatterportArgument(): String? {
        return arguments?.getString(Extra.MATTERPORT_URL)
    }

    private fun loadMatterport() {
        // The run block ends in an assignment, so it yields Unit and the elvis branch below runs
        // only when the argument is null. For example, newInstance(null) stores null, and the
        // activity then finishes.
        getMatterportArgument()?.run {
            FirebaseCrashlytics.getInstance().log("Open MatterPort (MatterPortUrl : $this)")
            showLoading()
            binding.matterportWebView.clearCache(true)
            binding.matterportWebView.settings.javaScriptEnabled = true
            // Overview mode together with a wide viewport lays the page out at its own width and
            // zooms out to fit the screen.
            binding.matterportWebView.settings.loadWithOverviewMode = true
            binding.matterportWebView.settings.useWideViewPort = true

            binding.matterportWebView.loadUrl(this)
            binding.matterportWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // A NullPointerException from hideLoading is logged under Extra.ERROR_MESSAGE
                    // rather than thrown out of the WebView callback.
                    try {
                        hideLoading()
                    } catch (e: NullPointerException) {
                        Log.e(Extra.ERROR_MESSAGE, e.message.toString())
                    }
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
                    // This fires for subresource failures too, so only a main-frame failure closes
                    // the activity.
                    if (request?.isForMainFrame == true) activity?.finish()
                }
            }

        } ?: apply {
            activity?.finish()
        }
    }

    companion object {
        fun newInstance(matterportURL: String?): MatterportFragment {
            return MatterportFragment().apply {
                val bundle = Bundle()
                bundle.putString(Extra.MATTERPORT_URL, matterportURL)
                arguments = bundle
            }
        }
    }
}

/*
 * Shows a purchase page for one coin package in a WebView once a dialog closes. newInstance stores
 * the package in the fragment arguments. initView shows the dialog, and dismissing it calls
 * load2C2P, which asks the injected view model for the page address and loads it. A missing
 * package, a load error, an HTTP 401 or stopping the fragment after the page opened all finish the
 * host activity.
 */
package com.rennelin.ui.payment.toctop

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rennelin.RenneLinApplication
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.data.CoinPackage
import com.rennelin.databinding.FragmentPurchase2c2pBinding
import javax.inject.Inject

class Purchase2C2PFragment : BaseBindingFragment<FragmentPurchase2c2pBinding>(FragmentPurchase2c2pBinding::inflate) {
    /**
     * Set only after the page has been loaded, so onStop closes the host activity only once the
     * purchase page was shown, not while the dialog is still up.
     */
    private var isOpen2C2PAlready: Boolean = false

    @Inject
    lateinit var viewModel: Purchase2C2PViewModel

    companion object {
        fun newInstance(coinPackage: CoinPackage?): Purchase2C2PFragment = Purchase2C2PFragment().apply {
            val extra = Bundle()
            extra.putParcelable(Extra.PACKAGE_SELECTED, coinPackage)
            arguments = extra
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so viewModel is set before load2C2P can read it.
        RenneLinApplication.getApplicationComponents().inject(this)
    }

    override fun initView() {
        val dialogFragment = Purchase2C2PDialogFragment.newInstance()
        // The page loads only when the dialog is dismissed, not when the fragment's view is
        // created.
        dialogFragment.setListener(object : Purchase2C2PDialogFragment.onDialogDisMissListener {
            override fun onDismiss() {
                load2C2P()
            }
        })
        dialogFragment.show(childFragmentManager, "")

    }

    override fun initObservable() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            result = true
        }
        return result
    }

    override fun onStop() {
        super.onStop()
        // Once the page is open, anything that stops this fragment, including going to the
        // background, ends the whole activity.
        if (isOpen2C2PAlready) activity?.finish()
    }

    private fun getCoinSelectedArgument(): CoinPackage? = arguments?.getParcelable(Extra.PACKAGE_SELECTED)

    private fun load2C2P() {
        val coinSelected = getCoinSelectedArgument()
        // A null package, from newInstance(null) or missing arguments, ends the activity without
        // loading anything.
        if (coinSelected != null) {
            val purchase2C2PURL = viewModel.get2C2PURL(coinSelected.id)
            binding.purchase2c2pWebView.clearCache(true)
            binding.purchase2c2pWebView.settings.javaScriptEnabled = true
            binding.purchase2c2pWebView.settings.loadWithOverviewMode = true
            binding.purchase2c2pWebView.settings.useWideViewPort = true
            binding.purchase2c2pWebView.loadUrl(purchase2C2PURL)
            binding.purchase2c2pWebView.webViewClient = object : WebViewClient() {
                // Every link the page follows is loaded in this same WebView, and returning true
                // keeps the system from handling it elsewhere.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    url?.let { view.loadUrl(it) }
                    return true
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
                    activity?.finish()
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Only a 401 ends the activity; other HTTP error codes leave the page in
                    // place.
                    if (errorResponse.statusCode == 401) activity?.finish()
                }
            }
            isOpen2C2PAlready = true

        } else {
            activity?.finish()
        }
    }

}

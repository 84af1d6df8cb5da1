package com.rennelin.start

import android.webkit.WebView
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The phone's WebView as the app sees it: each URL it is given loads, so its WebViewClient hears
 * onPageStarted and then onPageFinished (and its WebChromeClient the progress) on the main thread
 * after the call, as a phone's does; the page itself is not drawn. Robolectric's WebView reports no
 * load at all unless told to.
 */
@Implements(WebView::class)
class WebViewShadow : ShadowWebView() {
    init {
        performSuccessfulPageLoadClientCallbacks()
    }
}

/*
 * Shows a survey page in a WebView that may open pop-up windows, each shown as another full-size
 * WebView stacked in the same container. WindowChromeClient builds each pop-up, records it in
 * newTabs with its own chrome client and hands it back to the page. Back presses, window-close
 * requests and off-host links all unwind pop-ups through removeNewTabWebView, which keeps newTabs,
 * the container and the WebView's lifetime in step.
 */
package com.galdavex.android.ui.main.surveys.detail.pollfish

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PollfishSurveyActivity : WebSurveyActivity() {

    companion object

    /**
     * Open pop-ups in creation order, so the last entry is the topmost view in the container.
     */
    private val newTabs = mutableListOf<Pair<WebView, WebChromeClient>>()

    /**
     * Returned by getWebChromeClient, so the main page's progress and window requests go through
     * this one instance.
     */
    private val chromeClient = WindowChromeClient()

    override fun onPageLoaded(url: String?) {
    }

    /**
     * Multiple-window support plus letting scripts open windows makes the page call onCreateWindow
     * instead of loading pop-ups in place.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun configureWebView(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            allowContentAccess = true
            allowFileAccess = true
        }
    }

    fun removeNewTabWebView(newWebView: WebView?) {
        // A null view is ignored; matching entries leave newTabs before the view is detached and
        // destroyed.
        if (newWebView == null) return

        newTabs.removeIf {
            it.first == newWebView
        }

        binding.webViewContainer.removeView(newWebView)
        newWebView.destroy()
    }

    /**
     * Unwinds the newest pop-up first: go back in its history if it has any, else close it; only
     * with no pop-ups left does it ask to exit, with finish run from requestExit's callback.
     */
    override fun onBackPressed() {
        val last = newTabs.lastOrNull()
        val canGoBack = last?.first?.canGoBack() == true
        val lastWebChromeCLient = newTabs.lastOrNull()
        if (canGoBack && last != null) {
            last.first.goBack()
        } else if (lastWebChromeCLient != null) {
            removeNewTabWebView(lastWebChromeCLient.first)
        } else {
            requestExit { finish() }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun getWebChromeClient(): WebChromeClient {
        return chromeClient
    }

    inner class WindowChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            updateProgress(newProgress)
        }

        /**
         * The new view becomes the page's window only once it is set on the WebViewTransport and
         * the message is sent; returning true reports that a window was created.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            val newWebView = WebView(this@PollfishSurveyActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.javaScriptEnabled = true
                webViewClient = NewTabWebViewClient(this@PollfishSurveyActivity)
            }

            val closeChromeClient = CloseWindowChromeClient(this@PollfishSurveyActivity, newWebView).also {
                newWebView.webChromeClient = it
            }

            newTabs.add(newWebView to closeChromeClient)

            // Added last, so it draws over the main page and earlier pop-ups.
            binding.webViewContainer.addView(newWebView)

            (resultMsg?.obj as? WebView.WebViewTransport)?.webView = newWebView

            resultMsg?.sendToTarget()
            return true
        }

        /**
         * Lets the page close its own pop-up, with the same teardown as a back press.
         */
        inner class CloseWindowChromeClient(
            private val activity: PollfishSurveyActivity,
            private val newWebView: WebView
        ) : WebChromeClient() {
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                activity.removeNewTabWebView(newWebView)
            }
        }

        inner class NewTabWebViewClient(
            private val activity: PollfishSurveyActivity
        ) : WebViewClient() {
            // Links leaving Pollfish close the tab and open in an external app
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView load the URL itself, so links without a path or
                // host stay in the pop-up.
                if (request?.url?.path == null) return false
                val host = request.url?.host ?: return false

                val isWrongHost = !(host.equals("www.pollfish.com", ignoreCase = true) ||
                    host.endsWith(".www.pollfish.com", ignoreCase = true))

                if (isWrongHost) {
                    activity.removeNewTabWebView(view)
                    activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = request.url
                    })
                    return true
                }

                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}

package app.webview

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.AppLogger

@Suppress("OVERRIDE_DEPRECATION")
class WebPageViewClient(val dialog: WebViewDialogFragment, val title: String?) : WebViewClient() {

    private var reloadedForTitle = false

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Callbacks that arrive before the dialog has started are ignored.
        if (!dialog.started) {
            return
        }
        // A missing or blank title triggers a single reload, and the title is still set from the current
        // view title.
        if (!reloadedForTitle && (view.title == null || view.title!!.isBlank())) {
            reloadedForTitle = true
            dialog.binding.webView.reload()
        }
        dialog.binding.title.text = title ?: view.title
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler?,
        error: SslError
    ) {
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        super.shouldOverrideUrlLoading(view, request)
        // Non-web schemes are not loaded: the dialog closes and an error dialog is shown instead
        if (request?.url != null && !request.url.toString().startsWith("http://") && !request.url.toString().startsWith("https://")) {
            // Failures while dismissing or showing the error dialog are logged, and true is still
            // returned.
            try {
                view?.stopLoading()
                dialog.dismissAllowingStateLoss()
                dialog.dialogManager.showDialog(dialog.exceptionManager.errorDialog())
            } catch (e: Exception) {
                AppLogger.error(e, "shouldOverrideUrlLoading Exception:" + e)
            }
            // True keeps the WebView from handling the URL itself. Only http and https URLs return
            // false and load normally.
            return true
        }
        return false
    }
}

/*
 * Mirrors WebView loading progress into the dialog's binding, refreshing the title and progress
 * bar on each update.
 */
package app.webview

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.logging.AppLogger

class WebProgressChromeClient(
    private val dialog: WebViewDialogFragment,
    private val title: String?
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        try {
            dialog.binding.let { binding ->
                binding.title.text = title ?: view.title
                binding.progress.apply {
                    this.progress = newProgress
                    // The bar is hidden only on completion: 40 shows it, 100 hides it.
                    visibility = if (newProgress != 100)
                        View.VISIBLE else View.GONE
                }
            }
        } catch (e: Exception) {
            AppLogger.warn("Binding not available")
        }
    }
}

/*
 * Hands each WebView download request to the owning dialog's downloadFile, using only the URL and
 * ignoring user agent, disposition, MIME type and length.
 */
package app.webview

import android.webkit.DownloadListener

class DownloadStartListener(
    private val dialog: WebViewDialogFragment
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        dialog.downloadFile(url!!)
    }
}

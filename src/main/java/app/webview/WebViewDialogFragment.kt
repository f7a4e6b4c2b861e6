/*
 * Shows a full-screen dialog whose WebView loads the url argument, with title, progress and close
 * controls in a toolbar. onCreateView must run first, since every later step uses binding.
 * onViewCreated sets JavaScript, storage and cache options and installs clients that track title
 * and progress and trim embedded viewer pages after load. Downloads from the toolbar button or the
 * page itself go through downloadFile to the system DownloadManager, and onResume reports a modal
 * view to analytics.
 */
package app.webview

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import com.galdavex.android.AppConstants
import com.galdavex.android.analytics.AnalyticsGeneratedEvents
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.uxcam.UXCam
import com.galdavex.android.databinding.DialogWebviewBinding
import com.galdavex.android.dialog.BaseDialogFragment
import javax.inject.Inject
import net.dalvirio.ClockProvider
import timber.log.Timber

class WebViewDialogFragment : Hilt_WebViewDialogFragment() {

    /**
     * Set at construction so that onResume, which unwraps screenKey with !!, finds a value.
     */
    init { screenKey = ConfluenceScreenKeys.ModalFullscreenWebview }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogWebviewBinding

    var started = false

    /**
     * Its status().isConnected() result picks the WebView cache mode in onViewCreated.
     */
    @Inject
    lateinit var networkChecker: ClockProvider

    @Inject
    lateinit var sessionManager: DialogManager

    @Inject
    lateinit var userManager: ErrorDialogFactory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWebviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing url becomes an empty string, while a missing title stays null and only serves
        // as the header fallback.
        var url = requireArguments().getString("url") ?: ""
        val title = requireArguments().getString("title")

        binding.toolbar.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener())

        binding.toolbarClose.setOnClickListener {
            dismiss()
        }

        // The download button appears only when the url ends with one of
        // AppConstants.pdfExtensions; the suffix test is exact and case-sensitive, so "a.pdf?x=1"
        // does not match.
        if (AppConstants.pdfExtensions.any { url.endsWith(it) }) {
            binding.toolbarEndSpacer.visibility = View.GONE
            binding.toolbarDownload.visibility = View.VISIBLE
            binding.toolbarDownload.setOnClickListener {
                downloadFile(url)
            }
        }

        // This lambda's url is the one the WebView reports for the download, shadowing the
        // dialog's url.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            downloadFile(url)
        }

        val settings = binding.webView.settings

        // JavaScript must stay on for the script run in onPageFinished.
        settings.javaScriptEnabled = true
        settings.allowContentAccess = false
        settings.allowFileAccess = false
        settings.domStorageEnabled = true

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                binding.toolbarHeader.text = pageTitle ?: title
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress reaches 100 when loading ends, so the bar hides then and shows the
                // current value below it.
                if (newProgress < 100) {
                    binding.progress.show()
                    binding.progress.progress = newProgress
                } else {
                    binding.progress.hide()
                }
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    // On viewer pages a script tries to remove one element at 500, 2500 and 5000
                    // ms after load, in case it appears late; its result is ignored.
                    if (url.contains("viewerng/viewer")) {
                        val jsFix = "(function() { " +
                                "function removeViewer(){ " +
                                "let dv = document.getElementsByClassName('ndfHFb-c4YZDc-DARUcf-cNWL2e')[0];" +
                                "if (dv != undefined)" +
                                "	dv.remove();" +
                                "} setTimeout(removeViewer, 500);" +
                                "  setTimeout(removeViewer, 2500);" +
                                "  setTimeout(removeViewer, 5000);" +
                                "  return ('found');" +
                                "})()"

                        // evaluateJavascript exists only from KITKAT on; older releases run the
                        // same script through a javascript: URL.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.evaluateJavascript(jsFix) {
                            }
                        } else {
                            view.loadUrl("javascript:$jsFix")
                        }
                    }
                } catch (e: Exception) {
                    throw e
                }
            }
        }
        // Stored HTTP authentication usernames and passwords are cleared before the page loads.
        WebViewDatabase.getInstance(requireContext()).clearHttpAuthUsernamePassword()
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Offline, LOAD_CACHE_ELSE_NETWORK serves a cached copy even if stale.
        if (!networkChecker.status().isConnected()) binding.webView.settings.cacheMode =
            WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.loadUrl(url)
    }

    /**
     * If the system service is not a DownloadManager, dm is null and nothing is queued.
     */
    fun downloadFile(link: String) {
        try {
            val service = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE)
            val dm = service as? DownloadManager

            dm?.apply {
                // Stripping the embedded-viewer prefix turns a viewer link into the file's own
                // URL; other links pass unchanged.
                val uri = Uri.parse(
                    link.removePrefix("https://drive.google.com/viewerng/viewer?embedded=true&url=")
                )
                val request = DownloadManager.Request(uri)
                // The name comes from the original link: ".../docs/report.pdf?v=2" gives
                // "report.pdf?v=2" after the last slash, then "report.pdf" before the question
                // mark.
                val fileTitle = link.substringAfterLast('/').substringBefore('?')

                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                request.setAllowedOverRoaming(false) // Set if download is allowed on roaming network
                request.setTitle(fileTitle)
                // The file is saved under that name in the public Downloads directory and listed
                // in the Downloads UI.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, fileTitle
                )
                request.setVisibleInDownloadsUi(true)

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                enqueue(request)
            }
        } catch (e: Exception) {
            // Any failure is caught and logged with Timber.e, so a failed download never crashes the
            // dialog.
            Timber.e(e, "Download failed")
        }
    }

    override fun onResume() {
        super.onResume()

        // The screen key's value goes into the analytics event and also tags the screen in UXCam.
        analyticsManager.trackOnUiThread(
            activity, AnalyticsGeneratedEvents.ModalView(screenKey?.getValue(), null)
        )
        UXCam.tagScreenName(screenKey!!.getValue())
    }

    override fun onStart() {
        super.onStart()

        started = true
    }

    override fun onStop() {
        super.onStop()

        started = false
    }

    companion object
}

/*
 * Hosts a survey page in a WebView and leaves the page-specific parts to subclasses. onCreate
 * inflates the shared layout, themes the window and web content from the night-mode flag, and asks
 * the subclass to configure the WebView and supply its chrome client. It then installs a client
 * that passes finished pages and requested URLs back to the subclass, and either loads the url
 * extra or shows a blocking error sheet. The view model owns the loading state, which onStart
 * mirrors into the loading dialog, and the close-warning flow, which reads the survey extras from
 * the intent.
 */
package com.galdavex.android.ui.main.surveys.detail

import android.content.res.Configuration
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewDatabase
import androidx.activity.viewModels
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.galdavex.android.R
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.SurveyProvider
import com.galdavex.android.ui.main.surveys.dialogs.SurveyUnknownErrorDialogLayout
import databinding.ActivitySurveyDetailBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.ErrorLog
import reporting.CrashReporter

abstract class BaseSurveyDetailActivity : SurveyDetailBaseActivity() {

    internal val viewModel: BaseSurveyDetailViewModel by viewModels()
    /**
     * Built on first access, which is the setContentView call in onCreate, so later uses all share
     * the same inflated views.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySurveyDetailBinding.inflate(layoutInflater) }

    /**
     * configureWebView runs before the chrome client and web client are set in onCreate, so a
     * subclass that sets either one here has it replaced.
     */
    abstract fun configureWebView(webView: WebView)
    abstract fun getWebChromeClient(): WebChromeClient
    abstract fun onPageLoaded(url: String?)
    /**
     * Called for each navigation the WebView asks about. The default does nothing, and loading
     * always continues in the WebView because the client returns false.
     */
    open fun onUrlRequested(request: WebResourceRequest?) {}


    /**
     * Shows the bar for any value except 100, so exactly 100 hides it. Any exception from the
     * binding is logged and not rethrown.
     */
    fun updateProgress(progress: Int) {
        try {
            with(binding.progress) {
                setProgress(progress)
                visibility = if (progress != 100) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            ErrorLog.error("Binding not available")
        }
    }


    /**
     * After the close dialog is confirmed, the survey result is requested with the id, provider
     * and language extras. The first callback hands control back through onDialogDismissed. The
     * second returns RESULT_OK with show_completed_surveys set to true and finishes the activity.
     */
    fun showWarning(onDialogDismissed: () -> Unit) {
        // A missing provider extra falls back to the name of SurveyProvider.UNKNOWN.
        val surveyProvider = intent.getStringExtra("survey_provider") ?: SurveyProvider.UNKNOWN.name
        viewModel.showSurveyCloseDialog {
            viewModel.getSurveyResult(
                intent.getStringExtra("survey_id"), surveyProvider, intent.getStringExtra(
                    "survey_language_id"
                ),
                {
                    onDialogDismissed()
                },
                {
                    setResult(RESULT_OK, intent.putExtra("show_completed_surveys", true))
                    finish()
                },
                false
            )
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)



        var isDarkModeEnabled = false
        // Only UI_MODE_NIGHT_YES turns dark mode on, so both NO and UNDEFINED count as light.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {
                isDarkModeEnabled = true
            }
        }
        window?.apply {
            kotlin.jvm.internal.f_2.k0(this, isDarkModeEnabled.not())
            statusBarColor = getColor(R.color.Brand_50)
            navigationBarColor = getColor(R.color.Neutral_0)
        }
        // Darken the web content to follow the night theme
        if (Build.VERSION.SDK_INT >= 33 && WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            // On API 33 and above, algorithmic darkening is allowed whatever the flag says. Older
            // versions fall back to force dark, but only while night mode is on.
            val settings: WebSettings = binding.webView.settings
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
        }
        else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (isDarkModeEnabled) {
                val settings: WebSettings = binding.webView.settings
                WebSettingsCompat.setForceDark(settings, 2)
                }
            }


        binding.back.setOnClickListener {
        }
        val webView: WebView = binding.webView
        configureWebView(webView)
        binding.toolbarText.text = getString(R.string.survey_detail_title)
        binding.webView.webChromeClient = getWebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onPageLoaded(url)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError,
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                onUrlRequested(request)
                return false
            }
        }

        // WebViewDatabase is shared by the whole app, so stored HTTP auth credentials are cleared
        // for every WebView before this page loads.
        WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword()

        // A null or blank url extra skips loading. Instead, the problem is reported to the crash
        // reporter and a non-cancelable sheet is shown whose button dismisses it and finishes the
        // activity.
        intent.getStringExtra("url")?.takeIf { it.isNotBlank() }?.let { url ->
            binding.webView.loadUrl(url)
        } ?: run {
            CrashReporter.getInstance().recordException(NullPointerException("ARG_URL is null or blank"))
            dialogManager.show(
                PawnsBottomSheetDialog.create { dialog ->
                    dialog.setCancelable(false)
                    SurveyUnknownErrorDialogLayout {
                        dialog.dismiss()
                        finish()
                    }
                }
            )
        }
    }

    final override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the method is final, so subclasses
        // can't skip this step.
        binding.webView.destroy()
        super.onDestroy()
    }

    final override fun onStart() {
        super.onStart()
        // distinctUntilChanged passes on only changes of isLoading to the dialog. Each onStart
        // launches a new collector in activityScope.
        viewModel.uiState.map { it.isLoading }.distinctUntilChanged()
            .onEach { if (it) showLoading() else loadingDialog?.dismiss() }.launchIn(activityScope)


    }

    companion object


}

/*
 * Shows a survey web page in a WebView and watches the URLs it visits, so that reaching the
 * survey's success or termination link ends the screen. It ends either with a dialog or with a
 * request to the view model to complete the survey. handleNavigationUrl records each non-blank URL
 * in the view model state before checking it against the SurveyLinks from the intent extras.
 * Pop-up WebViews are kept in webViews. Back navigation first walks the topmost pop-up's history,
 * then removes that pop-up, and only when no pop-ups are left offers a close dialog. onStart ties
 * the view model's loading flag to a loading dialog.
 */
package com.galdavex.android.ui.main.surveys.detail

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewDatabase
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import base.BaseFragment
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.surveys.SurveyLinks
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySurveyDetailBinding
import extensions.setLightSystemBars
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import reporting.ExceptionReporter
import web.SurveyWebChromeClient
import web.SurveyWebViewClient
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SurveyDetailActivity : BaseFragment() {
    private val viewModelLazy by viewModels<SurveyDetailViewModel>()
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must not come from two
     * threads at once.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySurveyDetailBinding.inflate(layoutInflater) }

    // Pop-up windows opened by the page, topmost last
    val webViews = arrayListOf<Pair<WebView, Boolean>>()
    private val chromeClient = SurveyWebChromeClient(this, 1)
    private val webViewClient = SurveyWebViewClient(this)


    fun handleNavigationUrl(url: String?) {
        val viewModel = viewModelLazy
        if (!url.isNullOrBlank()) {
            // The URL is added to the current state's own list, and that same list object goes
            // into the copied state passed to updateState.
            val visitedUrls = viewModel.state.value.visitedUrls
            visitedUrls.add(url)
            viewModel.updateState(viewModel.state.value.copy(visitedUrls = visitedUrls))
        }

        // A missing provider falls back to "OTHER". Missing links, or a null success or
        // termination link, end the method before any completion check.
        val surveyId = intent.extras?.getString(ARG_SURVEY_ID)
        val surveyProvider = intent.extras?.getString(ARG_SURVEY_PROVIDER) ?: SURVEY_PROVIDER_OTHER
        val surveyLinks = intent.extras?.getParcelable<SurveyLinks>(ARG_SURVEY_LINKS) ?: return

        val successUrl = surveyLinks.successUrl ?: return
        val terminationUrl = surveyLinks.terminationUrl ?: return

        // The match is a case-insensitive prefix test, so a URL that is a link plus extra path or
        // query text still counts as reaching that link.
        if (url != null && (url.startsWith(successUrl, true) ||
                url.startsWith(terminationUrl, true))
        ) {
            // Hides the web content so the finished page is no longer visible while the dialog or
            // the completion call runs.
            binding.holder.isVisible = false
            // Without a survey id nothing is reported to the view model. The success dialog's
            // action only closes the screen.
            if (surveyId.isNullOrBlank()) {
                dialogManager.show(ComposeDialog.newInstance(R.string.fragment_survey_detail_dialog_success_title) {
                    finish()
                })
            } else {
                val resultViewModel = viewModelLazy
                // If a URL matches both links, isTermination is true, because it is derived from
                // the termination prefix alone.
                resultViewModel.completeSurvey(
                    surveyId = surveyId,
                    surveyProvider = surveyProvider,
                    onSuccess = { finish() },
                    isTermination =
                        url.startsWith(terminationUrl, true),
                    isQualification = intent.getBooleanExtra(ARG_IS_QUALIFICATION, false)
                )
            }
        }
    }

    fun removeWebView(webView: WebView?) {
        webView ?: return

        // Every entry holding this view is dropped. The view is then detached from the holder
        // before being destroyed.
        webViews.removeIf { (it, _) -> it == webView }
        binding.holder.removeView(webView)
        webView.destroy()
    }

    private fun showCloseDialog(onClosure: () -> Unit) {
        val viewModel = viewModelLazy
        val intent = intent
        val onRefreshClick = { binding.webView.reload() }
        val surveyLinks = intent.extras?.getParcelable<SurveyLinks>(ARG_SURVEY_LINKS) ?: return
        // If closure is required and items have been collected, the dialog does not close
        // anything: its action reloads the main WebView. Otherwise its action runs onClosure.
        // Without links in the intent no dialog appears, and back does nothing.
        val dialog = if (surveyLinks.isClosureRequired && viewModel.state.value.collectedItems.isNotEmpty()) {
            ComposeDialog.newInstance(R.string.fragment_survey_detail_dialog_must_finish_title) {
                onRefreshClick()
            }
        } else {
            ComposeDialog.newInstance(R.string.fragment_survey_detail_dialog_you_can_finish_title) {
                onClosure()
            }
        }
        viewModel.dialogManager.show(dialog)
    }

    override fun onBackPressed() {
        // Order matters: history of the topmost pop-up first, then closing that pop-up, and the
        // main page's close dialog only when webViews is empty.
        val topWebView  = webViews.lastOrNull()?.first
        if(topWebView?.canGoBack() == true) {
            topWebView.goBack()
        } else if (webViews.isNotEmpty()) {
            removeWebView(webViews.lastOrNull()?.first)
        } else {
            showCloseDialog {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        handleDarkWebViewMode()

        binding.toolbarBack.setOnClickListener {
            onBackPressed()
        }
        with(binding.webView) {
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                allowContentAccess = true
                allowFileAccess = false
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
            }
        }
        binding.toolbarTitle.text = getString(R.string.fragment_survey_detail_title)
        binding.webView.webChromeClient = chromeClient
        binding.webView.webViewClient = webViewClient
        binding.toolbarEndSpacer.isVisible = false
        binding.toolbarRefresh.isVisible = true
        binding.toolbarRefresh.setOnClickListener {
            binding.webView.reload()
        }
        // Clears HTTP auth usernames and passwords saved in the WebView database before the survey
        // loads.
        WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword()
        val url = intent.getStringExtra(ARG_URL)
        // A missing or blank URL is reported as an exception, and the error dialog closes the
        // screen.
        if (url.isNullOrBlank()) {
            ExceptionReporter.getInstance().recordException(NullPointerException("ARG_URL is null or blank"))
            dialogManager.show(ComposeDialog.newInstance(R.string.fragment_survey_detail_dialog_error_title) {
                finish()
            })
        } else {
            binding.webView.loadUrl(url)
        }
    }

    override fun onDestroy() {
        // The main WebView is destroyed before the superclass teardown runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val viewModel = viewModelLazy
        // distinctUntilChanged passes on only changes of the flag, so repeated states with the
        // same value do not show the loading dialog again.
        viewModel.state.map { it.isLoading }.distinctUntilChanged().onEach { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                loadingDialog?.dismiss()
            }
        }.launchIn(activityScope)
    }

    private fun handleDarkWebViewMode() {
        // Keeps only the night bits of uiMode, to compare with UI_MODE_NIGHT_YES.
        val display = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        window?.apply {
            setLightSystemBars(display != Configuration.UI_MODE_NIGHT_YES)
            statusBarColor = getColor(R.color.system_background)
            navigationBarColor = getColor(R.color.system_gradient)
        }

        // On Android 13 and later, algorithmic darkening is allowed whatever the current mode.
        // Older devices get forced dark only while night mode is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.webView.settings, true)
        } else if (WebViewFeature.isFeatureSupported("FORCE_DARK") && display == Configuration.UI_MODE_NIGHT_YES) {
            WebSettingsCompat.setForceDark(binding.webView.settings, WebSettingsCompat.FORCE_DARK_ON)
        }
    }

        /**
         * Keys of the intent extras this screen reads, plus the provider value used when none is
         * given.
         */
        companion object {
        private const val ARG_SURVEY_ID = "survey_id"
        private const val ARG_SURVEY_PROVIDER = "survey_provider"
        private const val ARG_URL = "url"
        private const val ARG_IS_QUALIFICATION = "is_qualification"
        private const val ARG_SURVEY_LINKS = "survey_links"

        private const val SURVEY_PROVIDER_OTHER = "OTHER"

    }
}

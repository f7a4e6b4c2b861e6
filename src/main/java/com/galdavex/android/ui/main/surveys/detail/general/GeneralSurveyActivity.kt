/*
 * Runs a survey inside a WebView and ends the activity when the survey reaches its success or
 * termination URL. Load progress from the WebView is passed to updateProgress through a chrome
 * client. After each page finishes loading, the loaded URL is checked against the links in the
 * intent extras. On a match, the WebView is hidden and the outcome is settled in one of two ways:
 * a non-cancelable bottom sheet when there is no survey id, or a view-model result lookup when
 * there is one. Both ways finish the activity, and a win first sets RESULT_OK with
 * "show_completed_surveys".
 */
package com.galdavex.android.ui.main.surveys.detail.general

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.SurveyLinks
import com.galdavex.android.ui.main.surveys.dialogs.SurveyProgressDialogLayout

class GeneralSurveyActivity : BaseGeneralSurveyActivity() {

    private val webChromeClient = ProgressWebChromeClient()

    companion object

    /**
     * Sends every progress value the WebView reports to updateProgress, after the default handling
     * has run.
     */
    inner class ProgressWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            super.onProgressChanged(view, progress)
            updateProgress(progress)
        }
    }

    /**
     * Gives back the single client created with the activity, so the base class always receives
     * the same instance.
     */
    override fun getWebChromeClient() = webChromeClient

    @SuppressLint("SetJavaScriptEnabled")
    override fun configureWebView(view: WebView) {
        view.settings.apply {
            @Suppress("SetJavaScriptEnabled")
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            @Suppress("deprecation")
            allowFileAccess = true
            domStorageEnabled = true
        }
    }

    /**
     * The activity finishes only through the termination dialog's callback, not directly on back.
     */
    override fun onBackPressed() {
        showTerminationDialog {
            finish()
        }
    }

    /**
     * Returns silently unless "survey_links" is present and has both a success URL and a
     * termination URL. Matching is a case-insensitive substring test, so a loaded URL that adds
     * query parameters or differs in letter case after the success URL still counts.
     */
    override fun onPageLoadingFinished(urlLoaded: String?) {
        val surveyId = intent.extras?.getString("survey_id")
        val surveyLinks = intent.extras?.getParcelable<SurveyLinks>("survey_links") ?: return
        val successUrl = surveyLinks.successUrl ?: return
        val terminationUrl = surveyLinks.terminationUrl ?: return
        if (urlLoaded?.contains(successUrl, ignoreCase = true) == true || urlLoaded?.contains(terminationUrl, ignoreCase = true) == true) {
            binding.webView.visibility = View.GONE
            // A null or blank survey id means there is no result to fetch, so the user's choice in
            // the sheet decides whether completed surveys are shown.
            if (surveyId.isNullOrBlank()) {
                dialogManager.showDialog(
                    dialog = PawnsBottomSheetDialog.newInstance(
                        content = { bottomSheetDialog ->
                            bottomSheetDialog.isCancelable = false
                            SurveyProgressDialogLayout(
                                onProgressLost = {
                                    bottomSheetDialog.dismiss()
                                    finish()
                                },
                                onProgressWon = {
                                    bottomSheetDialog.dismiss()
                                    setResult(RESULT_OK, intent.putExtra("show_completed_surveys", true))
                                    finish()
                                },
                            )
                        }
                    )
                )
            } else {
                // The provider falls back to "UNKNOWN", and the language id is null here. The
                // first callback only finishes, while the second also sets RESULT_OK. The final
                // flag is true whenever the termination URL matched, even if the success URL
                // matched too.
                vm.getSurveyResult(surveyId, intent.getStringExtra("survey_provider") ?: "UNKNOWN", null, {
                    finish()
                }, {
                    setResult(RESULT_OK, intent.putExtra("show_completed_surveys", true))
                    finish()
                }, urlLoaded?.contains(terminationUrl, ignoreCase = true) == true)
            }
        }
    }
}

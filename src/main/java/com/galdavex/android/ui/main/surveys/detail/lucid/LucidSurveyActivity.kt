/*
 * Runs a Lucid survey in a WebView. newIntent packs the start URL, survey id, language id and
 * links into extras, and onCreate reads them back into fields that the later callbacks rely on. If
 * the links are missing, the view model reports an error with status OTHER and the activity
 * finishes. While the survey loads, requests that hit the success or termination URL hide the
 * WebView. A finished page load on either URL asks the view model for the result under provider
 * "LUCID". Here URL matching is case-sensitive.
 */
package com.galdavex.android.ui.main.surveys.detail.lucid

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.galdavex.android.dto.SurveyLinks
import com.galdavex.android.dto.SurveyTerminationStatus

class LucidSurveyActivity : BaseLucidSurveyActivity() {

    /**
     * These fields stay null until onCreate runs. surveyLinks also stays null if the extra is
     * absent or is not a SurveyLinks.
     */
    private var surveyLinks: SurveyLinks? = null
    private var surveyId: String? = null
    private var surveyLanguageId: String? = null
    private val webChromeClient = ProgressWebChromeClient()

    companion object {
        // The start URL travels as "url", while the whole links object travels as "survey_links".
        // The id and the language id may be null.
        fun newIntent(activityContext: AppCompatActivity, surveyLinks: SurveyLinks, surveyId: String?, surveyLanguageId: String?): Intent {
            return Intent(activityContext, LucidSurveyActivity::class.java).apply {
                putExtra("url", surveyLinks.startUrl)
                putExtra("survey_id", surveyId)
                putExtra("survey_language_id", surveyLanguageId)
                putExtra("survey_links", surveyLinks)
            }
        }
    }

    inner class ProgressWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            super.onProgressChanged(view, progress)
            updateProgress(progress)
        }
    }

    override fun getWebChromeClient() = webChromeClient

    /**
     * Does nothing if either URL is missing. Otherwise it hides the WebView as soon as a request
     * URL contains either URL, matched case-sensitively, so the end page is not shown.
     */
    override fun hideWebViewForUrl(request: WebResourceRequest?) {
        val successUrl = surveyLinks?.successUrl ?: return
        val terminationUrl = surveyLinks?.terminationUrl ?: return
        if (request?.url.toString().contains(successUrl) || request?.url.toString().contains(terminationUrl)) {
            binding.webView.visibility = View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun configureWebView(view: WebView) {
        binding.webView.settings.apply {
            @Suppress("SetJavaScriptEnabled")
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            @Suppress("deprecation")
            allowFileAccess = true
            domStorageEnabled = true
        }
    }

    override fun onBackPressed() {
        showTerminationDialog {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast turns a parcelable of some other type into null, which sends the activity
        // down the error path below.
        surveyLinks = intent.getParcelableExtra<Parcelable>("survey_links") as? SurveyLinks
        surveyId = intent.getStringExtra("survey_id")
        surveyLanguageId = intent.getStringExtra("survey_language_id")
        if (surveyLinks == null) {
            vm.showErrorAndFinish({
                finish()
            }, surveyId, surveyLanguageId, "LUCID", SurveyTerminationStatus.OTHER)
        }
    }

    /**
     * The final flag is true when the termination URL is contained in the loaded URL. The first
     * callback only finishes, while the second marks RESULT_OK so the caller shows completed
     * surveys.
     */
    override fun onPageLoadingFinished(urlLoaded: String?) {
        val successUrl = surveyLinks?.successUrl ?: return
        val terminationUrl = surveyLinks?.terminationUrl ?: return
        if (urlLoaded?.contains(successUrl) == true || urlLoaded?.contains(terminationUrl) == true) {
            vm.getSurveyResult(surveyId, "LUCID", surveyLanguageId, {
                finish()
            }, {
                setResult(RESULT_OK, intent.putExtra("show_completed_surveys", true))
                finish()
            }, urlLoaded?.contains(terminationUrl) == true)
        }
    }
}

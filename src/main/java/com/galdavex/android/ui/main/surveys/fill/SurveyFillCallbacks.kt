/*
 * Function objects that pass a chosen closing option to the view model and load the current URL
 * state into a WebView.
 */
package com.galdavex.android.ui.main.surveys.fill

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.galdavex.android.dto.surveys.SurveyClosingOption

internal class SurveyFillCallbacks(private val viewModel: SurveyFillViewModel) :
    (SurveyClosingOption) -> Unit {

    override fun invoke(closureOption: SurveyClosingOption) {
        viewModel.closeSurvey(closureOption)
    }
}

internal class WebViewUrlLoader(private val url: MutableState<String>) : (WebView) -> Unit {

    override fun invoke(view: WebView) {
        // Reads the state's value at call time, so the latest URL is the one loaded.
        view.loadUrl(url.value)
    }
}

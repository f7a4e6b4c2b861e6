/*
 * Records each non-blank page URL in the state's redirect list. It starts the result check when
 * the URL ends with the success or termination URL, ignoring case, and checks nothing unless both
 * URLs are set.
 */
package com.galdavex.android.ui.main.surveys.fill

internal fun SurveyFillViewModel.isSurveyFinished(url: String?) {
    if (!url.isNullOrBlank()) {
        publicState.value.redirects.add(url)
        setState(publicState.value.copy(redirects = publicState.value.redirects))
    }
    val completeUrl = publicState.value.surveyLinks.successUrl
    val terminateUrl = publicState.value.surveyLinks.terminationUrl
    if (completeUrl != null && terminateUrl != null) {
        if (url?.endsWith(completeUrl, ignoreCase = true) == true ||
            url?.endsWith(terminateUrl, ignoreCase = true) == true) {
            loadSurveyResult(surveyResultLink = url)
        }
    }
}

/*
 * Turns fetchSurveys into a click handler: each click launches a separate coroutine in the given
 * scope, using the held context and view model.
 */
package com.galdavex.android.ui.main.surveys

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FetchSurveysAction(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val surveysViewModel: SurveysViewModel,
) {
    fun onFetchSurveysClick() {
        coroutineScope.launch {
            fetchSurveys(context, surveysViewModel)
        }
    }
}

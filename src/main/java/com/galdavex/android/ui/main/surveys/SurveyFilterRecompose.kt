/*
 * Passes timeInSeconds unchanged to SurveyFilterLayout as its only argument.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.Composable

@Composable
internal fun SurveyFilterRecompose(timeInSeconds: Int) {
    SurveyFilterLayout(timeInSeconds)
}

/*
 * Holds a composable lambda that renders SurveyLegend with no arguments.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.surveys.layouts.SurveyLegend

internal val SurveyLegendLambda1: @Composable () -> Unit = {
    SurveyLegend()
}

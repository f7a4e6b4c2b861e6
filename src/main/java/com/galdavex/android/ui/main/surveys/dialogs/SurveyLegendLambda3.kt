/*
 * Holds a composable lambda that renders SurveyLegendRow with the argument 5.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.surveys.layouts.SurveyLegendRow

internal val SurveyLegendLambda3: @Composable () -> Unit = {
    SurveyLegendRow(5)
}

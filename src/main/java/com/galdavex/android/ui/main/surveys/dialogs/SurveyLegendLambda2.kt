/*
 * Holds a composable lambda that renders SurveyLegendCompact with no arguments.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.surveys.layouts.SurveyLegendCompact

internal val SurveyLegendLambda2: @Composable () -> Unit = {
    SurveyLegendCompact()
}

/*
 * Holds a composable lambda that renders SurveyLegendGroup with the argument 15.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.surveys.layouts.SurveyLegendGroup

internal val SurveyLegendLambda4: @Composable () -> Unit = {
    SurveyLegendGroup(15)
}

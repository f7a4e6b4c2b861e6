/*
 * Composable lambda that shows LegendDialogPreview, handing it the empty
 * SurveyLegendLambda5Content callback.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable

internal val SurveyLegendLambda5: @Composable () -> Unit = {
    LegendDialogPreview(SurveyLegendLambda5Content)
}

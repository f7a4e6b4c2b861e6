/*
 * Re-runs SurveysLoadingLayout with the captured takers-amount flag; the Composer and Int given to
 * invoke are ignored.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.runtime.Composer

private class SurveysLoadingLayoutRestart(
    private val isSurveysTakersAmountEnabled: Boolean,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        SurveysLoadingLayout(isSurveysTakersAmountEnabled)
    }
}

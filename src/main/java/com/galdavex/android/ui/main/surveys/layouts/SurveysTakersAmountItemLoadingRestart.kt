/*
 * Re-runs SurveysTakersAmountItemLoading with no arguments, discarding the Composer and Int passed
 * to invoke.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.runtime.Composer

private class SurveysTakersAmountItemLoadingRestart : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        SurveysTakersAmountItemLoading()
    }
}

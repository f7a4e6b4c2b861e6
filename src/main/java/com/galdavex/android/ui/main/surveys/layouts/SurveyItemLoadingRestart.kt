/*
 * Re-runs SurveyItemLoading with no arguments when invoked, ignoring the Composer and Int it
 * receives.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.runtime.Composer

private class SurveyItemLoadingRestart : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        SurveyItemLoading()
    }
}

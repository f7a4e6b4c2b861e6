/*
 * Re-invokes SurveysEmptyLayout with the sharing flag and both callbacks captured at construction;
 * the Composer and Int passed to invoke are unused, so every call repeats the same inputs.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.runtime.Composer

private class SurveysEmptyLayoutRestart(
    private val isSharingInternet: Boolean,
    private val onStartSharingClick: () -> Unit,
    private val navigateToQuests: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        SurveysEmptyLayout(
            isSharingInternet = isSharingInternet,
            onStartSharingClick = onStartSharingClick,
            navigateToQuests = navigateToQuests,
        )
    }
}

/*
 * Calls SurveysHeaderEndLayout with the two stored click callbacks in positional order, ignoring
 * both invoke arguments.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.runtime.Composer

private class SurveysHeaderEndLayoutRestart(
    private val onHistoryClick: () -> Unit,
    private val onLegendClick: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        SurveysHeaderEndLayout(onHistoryClick, onLegendClick)
    }
}

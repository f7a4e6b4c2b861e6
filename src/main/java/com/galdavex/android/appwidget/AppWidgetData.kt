package com.galdavex.android.appwidget

import com.galdavex.android.appwidget.dto.AppWidgetSurveyState
import com.galdavex.android.dto.balance.BalanceData

/**
 * What a surveys widget shows, read from the stored widget data: login state, balance and the
 * number of available surveys.
 */
data class AppWidgetData(
    val isLoggedIn: Boolean,
    val balance: BalanceData,
    val surveySum: Int,
) {
    /**
     * The survey bucket the medium layout picks its background by: none, fewer than
     * [MANY_SURVEYS], or more. The code names no bound between few and many; this one is chosen.
     */
    val surveyState: AppWidgetSurveyState
        get() = when {
            surveySum <= 0 -> AppWidgetSurveyState.EMPTY
            surveySum < MANY_SURVEYS -> AppWidgetSurveyState.FEW
            else -> AppWidgetSurveyState.MANY
        }

    companion object {
        const val MANY_SURVEYS = 5
    }
}

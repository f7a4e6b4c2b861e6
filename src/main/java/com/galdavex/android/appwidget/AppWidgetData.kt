package com.galdavex.android.appwidget

import com.galdavex.android.dto.balance.BalanceData

/**
 * What a surveys widget shows, read from the stored widget data: login state, balance and the
 * number of available surveys.
 */
data class AppWidgetData(
    val isLoggedIn: Boolean,
    val balance: BalanceData,
    val surveySum: Int,
)

/*
 * Serializable shape of the widget JSON. Missing keys take these defaults, so "{}" decodes as
 * logged out with zero surveys.
 */
package com.galdavex.android.appwidget.dto

import com.galdavex.android.dto.balance.BalanceData
import kotlinx.serialization.Serializable

@Serializable
data class AppWidgetDto(
    val isLoggedIn: Boolean? = false,
    val balanceData: BalanceData = BalanceData.DEFAULT,
    val surveyAmount: Int? = 0,
    val isWidgetAddTracked: Boolean = false,
)

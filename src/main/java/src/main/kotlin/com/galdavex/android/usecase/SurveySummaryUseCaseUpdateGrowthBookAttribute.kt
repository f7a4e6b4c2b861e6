package com.galdavex.android.usecase

import app.feature.JsonNumber
import com.galdavex.android.dto.config.GrowthBookAttribute

internal suspend fun SurveySummaryUseCase.updateGrowthBookAttribute() {
    val userSurveySummary = pawnsApi.getUserSurveySummary()
    // A null completedCount sets the attribute to null instead of a number.
    growthBookManager.setAttribute(
        GrowthBookAttribute.TOTAL_SURVEYS_COMPLETED,
        userSurveySummary.completedCount?.let { completedCount ->
            JsonNumber(completedCount.toInt())
        }
    )
}

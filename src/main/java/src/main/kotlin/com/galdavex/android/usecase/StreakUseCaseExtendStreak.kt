package com.galdavex.android.usecase

/**
 * Returns only the data payload of the extend response.
 */
internal suspend fun StreakUseCase.extendStreakData(): PublicStreakData {
    return pawnsApi.extendStreak().data
}

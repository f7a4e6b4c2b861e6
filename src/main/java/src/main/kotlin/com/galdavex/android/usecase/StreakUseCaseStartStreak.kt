package com.galdavex.android.usecase

/**
 * Returns only the data payload of the start response.
 */
internal suspend fun StreakUseCase.startStreakData(): PublicStreakData {
    return pawnsApi.startStreak().data
}

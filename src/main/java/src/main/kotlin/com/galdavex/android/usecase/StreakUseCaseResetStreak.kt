package com.galdavex.android.usecase

/**
 * Returns only the data payload of the reset response.
 */
internal suspend fun StreakUseCase.resetStreakData(): PublicStreakData {
    return pawnsApi.resetStreak().data
}

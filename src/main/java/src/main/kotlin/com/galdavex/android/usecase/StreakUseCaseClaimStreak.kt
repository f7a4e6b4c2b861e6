package com.galdavex.android.usecase

/**
 * Returns only the data payload of the claim response.
 */
internal suspend fun StreakUseCase.claimStreakData(): PublicStreakData {
    return pawnsApi.claimStreak().data
}

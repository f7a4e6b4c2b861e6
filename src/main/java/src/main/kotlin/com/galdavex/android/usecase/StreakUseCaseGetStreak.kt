package com.galdavex.android.usecase

/**
 * Fetches fresh each call; nothing is cached here.
 */
internal suspend fun StreakUseCase.getStreakData(): PublicStreakData {
    return pawnsApi.getStreak().data
}

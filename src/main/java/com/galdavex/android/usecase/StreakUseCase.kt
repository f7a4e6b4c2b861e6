/*
 * Exposes the streak actions of the Pawns API in two forms. The public methods run on the base
 * class dispatcher and return the full API response. The internal methods ending in Data run on
 * the caller's context and return only the response's data field as a Streak.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class StreakUseCase internal constructor(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {
    suspend fun claimStreak() = withContext(dispatcher) {
        pawnsApi.claimStreak()
    }

    suspend fun extendStreak() = withContext(dispatcher) {
        pawnsApi.extendStreak()
    }

    suspend fun getStreak() = withContext(dispatcher) {
        pawnsApi.getStreak()
    }

    suspend fun resetStreak() = withContext(dispatcher) {
        pawnsApi.resetStreak()
    }

    suspend fun startStreak() = withContext(dispatcher) {
        pawnsApi.startStreak()
    }

    /**
     * Each Data method makes its own API call, so calling it after its public counterpart performs
     * the action twice.
     */
    internal suspend fun claimStreakData(): Streak {
        return pawnsApi.claimStreak().data
    }

    internal suspend fun extendStreakData(): Streak {
        return pawnsApi.extendStreak().data
    }

    internal suspend fun getStreakData(): Streak {
        return pawnsApi.getStreak().data
    }

    internal suspend fun resetStreakData(): Streak {
        return pawnsApi.resetStreak().data
    }

    internal suspend fun startStreakData(): Streak {
        return pawnsApi.startStreak().data
    }
}

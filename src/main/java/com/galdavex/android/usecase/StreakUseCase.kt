package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Keeps no streak state; after claim, extend, reset or start, the current streak comes only from
 * getStreak.
 */
class StreakUseCase(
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
}

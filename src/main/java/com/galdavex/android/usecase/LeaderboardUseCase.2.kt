package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LeaderboardUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Returns the whole API response, not just its data field.
     */
    suspend fun getLeaderboard() = withContext(dispatcher) {
        pawnsApi.getLeaderboard()
    }

    suspend fun getLeaderboardHistory() = withContext(dispatcher) {
        pawnsApi.getLeaderboardHistory()
    }

    /**
     * The result is discarded, so a failed call surfaces only as an exception.
     */
    suspend fun setSummaryAsSeen() {
        withContext(dispatcher) {
            pawnsApi.setLeaderboardHistorySummarySeen()
        }
    }
}

/*
 * Wraps three leaderboard API calls, each run on the injected dispatcher; the board is unwrapped
 * to its data field, the history is returned whole.
 */
package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LeaderboardUseCase(
    private val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun getLeaderboard() = withContext(dispatcher) {
        pawnsApi.getLeaderboard().data
    }

    suspend fun getLeaderboardHistory() = withContext(dispatcher) {
        pawnsApi.getLeaderboardHistory()
    }

    /**
     * The block body makes this return Unit rather than the API result.
     */
    suspend fun setSummaryAsSeen() {
        withContext(dispatcher) {
            pawnsApi.setLeaderboardSummarySeen()
        }
    }
}

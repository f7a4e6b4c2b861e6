package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LeaderboardUseCase(
    private val pawnsApi: PawnsApi
) {

    suspend fun getLeaderboard() = withContext(Dispatchers.IO) {
        pawnsApi.getLeaderboard().data
    }

    /**
     * Unlike getLeaderboard, returns the whole response rather than its data.
     */
    suspend fun getLeaderboardHistory() = withContext(Dispatchers.IO) {
        pawnsApi.getLeaderboardHistory()
    }

    /**
     * The call's result is discarded, so this returns Unit.
     */
    suspend fun setSummaryAsSeen() {
        withContext(Dispatchers.IO) {
            pawnsApi.setLeaderboardSummarySeen()
        }
    }
}

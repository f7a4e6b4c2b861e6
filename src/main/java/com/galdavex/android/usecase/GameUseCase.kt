/*
 * Fetches a game's stats by slug from PawnsApi, running the request on the dispatcher given to
 * BaseUseCase.
 */
package com.galdavex.android.usecase

import com.galdavex.android.base.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.network.api.pawns.response.GetGameStatsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GameUseCase(
    private val pawnsApi: PawnsApi,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * withContext suspends the caller until the API call returns, and any exception the call
     * throws reaches the caller unchanged.
     */
    suspend fun getGameStats(slug: String): GetGameStatsResponse = withContext(dispatcher) {
        pawnsApi.getGameStats(slug)
    }
}

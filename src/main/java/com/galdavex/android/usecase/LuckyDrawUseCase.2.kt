package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LuckyDrawUseCase(
    private val pawnsApi: PawnsApi,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * The API call runs on the injected dispatcher, and its result is returned to the caller
     * unchanged.
     */
    suspend fun buyLuckyDrawEntries(luckyDrawId: Int, entriesCount: Int) =
        withContext(dispatcher) {
            pawnsApi.buyLuckyDrawEntries(luckyDrawId, entriesCount)
        }

    suspend fun sendLuckyDrawViewed(luckyDrawId: Int) {
        withContext(dispatcher) {
            pawnsApi.sendLuckyDrawViewed(luckyDrawId)
        }
    }
}

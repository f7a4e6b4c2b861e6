package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.network.api.pawns.request.BuyLotteryFromGemsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LuckyDrawUseCase internal constructor(
    private val pawnsApi: PawnsApi,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * The API call runs on the injected dispatcher. The id goes as its own argument, while the
     * amount is wrapped in the request body. Returns the response's data.
     */
    suspend fun buyLuckyDrawEntries(luckyDrawId: Int, entriesCount: Int) =
        withContext(dispatcher) {
            pawnsApi.buyLuckyDrawEntries(
                luckyDrawId,
                BuyLotteryFromGemsRequest(entriesCount)
            ).data
        }

    suspend fun sendLuckyDrawViewed(luckyDrawId: Int) {
        withContext(dispatcher) {
            pawnsApi.sendLuckyDrawViewed(luckyDrawId)
        }
    }
}

package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.network.api.pawns.request.BuyLotteryFromGemsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LuckyDrawUseCase(
    private val pawnsApi: PawnsApi
) {

    /**
     * The id goes as its own argument, while the amount is wrapped in the request body. Returns
     * the response's data.
     */
    suspend fun buyLuckyDrawEntries(
        id: Int,
        amount: Int
    ) = withContext(Dispatchers.IO) {
        pawnsApi.buyLuckyDrawEntries(
            id,
            BuyLotteryFromGemsRequest(amount)
        ).data
    }

    /**
     * The response is discarded and only completion matters.
     */
    suspend fun sendLuckyDrawViewed(id: Int) {
        withContext(Dispatchers.IO) {
            pawnsApi.sendLuckyDrawViewed(id)
        }
    }
}

/*
 * Asks the API whether rating is available and sends a rating with its feedback text, both in the
 * store context.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.request.SendRateFeedbackRequest
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RateUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val dataStore: PreferenceStore,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun getRateAvailable(): Boolean = withContext(store) {
        // Asked of the server on each call; nothing is cached or kept locally.
        pawnsApi.getRateAvailable().isRateAvailable
    }

    /**
     * rate and feedback are sent as the request's rating and comment, as given.
     */
    suspend fun sendRateFeedback(rate: Int, feedback: String): Unit = withContext(store) {
        pawnsApi.sendRateFeedback(SendRateFeedbackRequest(rate, feedback))
    }
}

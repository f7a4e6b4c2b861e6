/*
 * Fetches the onboarding feedback choices from the API and submits the one that was picked,
 * running each call on the use case's dispatcher.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class OnboardingFeedbackUseCase(
    private val pawnsApi: PawnsApi,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun getFeedbackOptions() = withContext(dispatcher) {
        pawnsApi.getFeedbackOptions()
    }

    /**
     * Returns Unit, so only an exception from the send reaches the caller.
     */
    suspend fun sendFeedback(option: FeedbackOption) {
        withContext(dispatcher) {
            pawnsApi.sendFeedback(option)
        }
    }
}

/*
 * Requests the onboarding questions from the API on the use case's dispatcher. The block form
 * returns Unit, so only an exception reaches the caller.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class OnboardingUseCase(
    private val pawnsApi: PawnsApi,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    suspend fun getOnboardingQuestions() {
        withContext(dispatcher) {
            pawnsApi.getOnboardingQuestions()
        }
    }
}

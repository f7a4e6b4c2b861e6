/*
 * Reads the user's agreements from the API and records acceptance of them, switching each call to
 * the use case's dispatcher.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class AgreementsUseCase(
    private val pawnsApi: PawnsApi,
    private val dataStore: PreferenceStore,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Returns Unit, so the API's answer to the acceptance is dropped, while failures still
     * propagate.
     */
    suspend fun agreeToAgreements() {
        withContext(dispatcher) {
            pawnsApi.agreeToAgreements()
        }
    }

    suspend fun getAgreements() = withContext(dispatcher) {
        pawnsApi.getAgreements()
    }
}

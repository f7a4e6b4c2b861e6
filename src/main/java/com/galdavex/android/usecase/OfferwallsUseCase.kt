/*
 * Loads offerwalls for the stored country and the device id, and reports which offerwall providers
 * were shown. Impressions gather in a public set flow, and sendCachedImpressions sends their
 * provider values in one call and then empties the set.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.offerwalls.OfferwallImpression
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class OfferwallsUseCase(
    val pawnsApi: PawnsApi,
    val dataStore: PreferenceStore,
    val sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Set semantics drop equal impressions, so each distinct impression is sent once per flush.
     */
    val impressions = MutableStateFlow<Set<OfferwallImpression>>(emptySet())

    /**
     * Uses "unknown" as the country when none is stored.
     */
    suspend fun getOfferwalls() = withContext(dispatcher) {
        // Returns only the data field of the response, not the wrapper around it.
        pawnsApi.getOfferwalls(
            geoCountryCode = dataStore.getData().latestCountryCode ?: "unknown",
            adIdentifier = sessionManager.deviceId,
        ).data
    }

    suspend fun sendCachedImpressions() {
        withContext(dispatcher) {
            if (impressions.value.isEmpty()) return@withContext
            // Sends providers, not whole impressions. Two impressions that differ in other fields
            // but share a provider put that provider in the list twice.
            pawnsApi.sendOfferwallImpressions(impressions.value.map { it.provider })
            // Emptied only after the send returns, so a failed send keeps the impressions for a
            // later call.
            impressions.update {
                emptySet()
            }
        }
    }
}

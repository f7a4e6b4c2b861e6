/*
 * Loads offers for the stored country and the device id, and reports offer impressions to the API.
 * The impressions are either a list passed in or the set buffered in the offers flow.
 * sendCachedImpressions sends the buffered ids in one call and then empties the flow.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.offers.OfferImpression
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class OffersUseCase(
    val pawnsApi: PawnsApi,
    val dataStore: PreferenceStore,
    val sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Starts empty. Because it holds a Set, an equal impression added twice is kept once.
     */
    val offers = MutableStateFlow<Set<OfferImpression>>(emptySet())

    suspend fun getOffers() = withContext(dispatcher) {
        // Falls back to the literal "unknown" when no country code is stored.
        pawnsApi.getOffers(
            geoCountryCode = dataStore.getData().latestCountryCode ?: "unknown",
            adIdentifier = sessionManager.deviceId,
        )
    }

    suspend fun sendCachedImpressions() {
        withContext(dispatcher) {
            // Returns without any network call when nothing is buffered.
            if (offers.value.isEmpty()) return@withContext
            pawnsApi.sendOfferImpressions(offers.value.map { it.id })
            // Cleared only after the send returns. If the send throws, the buffered set stays for
            // a later call.
            offers.update {
                emptySet()
            }
        }
    }

    /**
     * Sends only the ids of the given list and leaves the buffered set untouched.
     */
    suspend fun sendImpressions(impressions: List<OfferImpression>) {
        withContext(dispatcher) {
            pawnsApi.sendOfferImpressions(impressions.map { it.id })
        }
    }
}

package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class OffersUseCase(
    private val pawnsApi: PawnsApi,
    private val dataStore: PreferenceStore,
    private val sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Because this is a Set, equal offers are kept once. It starts empty.
     */
    val offers = MutableStateFlow<Set<Offer>>(emptySet())

    suspend fun getOffers() = withContext(dispatcher) {
        pawnsApi.getOffers()
    }

    /**
     * Sends the impressions cached in preferences, not ones from the current screen.
     */
    suspend fun sendCachedImpressions() {
        withContext(dispatcher) {
            pawnsApi.sendOfferImpressions(dataStore.getOfferImpressions())
        }
    }

    /**
     * SessionManager maps the given offers into the impression payload before sending.
     */
    suspend fun sendImpressions(offers: List<Offer>) {
        withContext(dispatcher) {
            pawnsApi.sendOfferImpressions(sessionManager.mapOwResponse(offers))
        }
    }
}

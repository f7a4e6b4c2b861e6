package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal class OfferwallsUseCase(
    private val pawnsApi: PawnsApi,
    private val dataStore: PreferenceStore,
    private val sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase(dispatcher) {

    /**
     * Because this is a Set, equal offerwalls are stored once. It starts empty.
     */
    val offerwalls = MutableStateFlow<Set<Offerwall>>(emptySet())

    suspend fun getOfferwalls() = withContext(dispatcher) {
        pawnsApi.getOfferwalls()
    }

    /**
     * Replays the impressions cached in preferences, on the injected dispatcher.
     */
    suspend fun sendCachedImpressions() {
        withContext(dispatcher) {
            pawnsApi.sendOfferwallImpressions(dataStore.getOfferwallImpressions())
        }
    }
}

package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.gems.Gems
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.preference.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class GemsUseCase(
    private val pawnsApi: PawnsApiImpl,
    private val dataStore: PreferenceStore,
    sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Read once at construction, so later changes to the session config never reach these
     * requests.
     */
    private val userId = sessionManager.config.user.id
    val gemsDeltaState = MutableStateFlow(0)
    private val gemsState = MutableStateFlow(Gems(3))

    /**
     * Expression body, so the configureBLock result is returned to the caller.
     */
    suspend fun getHistory(page: Int) = withContext(store) {
        configureBLock {
            serviceName = "GetGemsHistory"
            request = { pawnsApi.getGemsHistory(userId, page) }
        }
    }

    /**
     * Adds to current and total alike: current 5 and total 20 with added 3 give 8 and 23.
     */
    suspend fun addGems(added: Int) {
        val updated = Gems(
            gemsState.value.current + added,
            gemsState.value.total + added
        )

        gemsState.update { updated }

        dataStore edit GemsUpdateAction(updated)
    }

    suspend fun updateGems(forceUpdate: Boolean) = withContext(store) {
        configureBLock {
            serviceName = "GetGems"
            request = {
                val updated = forceUpdate || isGemsUpdateRequired()
                if (updated) {
                    pawnsApi.getGems(userId)
                } else {
                    gemsState.value
                }.also {
                    // Only a freshly fetched Gems is persisted; the reused in-memory value is
                    // never written back.
                    if (updated && it is Gems) {
                        dataStore edit GemsUpdateAction(it)
                    }
                }
            }
            // Only total is reset from the cache; current keeps its in-memory value.
            onError = {
                gemsState.update {
                    gemsState.value.copy(total = getCachedGems())
                }
            }
            onSuccess = {
                gemsDeltaState.update { gemsState.value.current - getCachedGems() }
            }
        }
    }
}

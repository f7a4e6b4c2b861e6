/*
 * Keeps an in-memory gem balance in step with the remote API and the preference store. updateGems
 * refetches only when forced or once the refresh interval has passed since the last fetch, and
 * persists what it fetched. addGems applies local increments and persists them. After a successful
 * update, gemsDeltaState holds the in-memory current count minus the stored total.
 */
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
import java.time.Instant

class GemsUseCase internal constructor(
    private val pawnsApi: PawnsApiImpl,
    private val dataStore: PreferenceStore,
    sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    private val userId = sessionManager.userId
    /**
     * Public delta between current gems and the stored total; it stays 0 until an updateGems call
     * succeeds.
     */
    val gemsDeltaState = MutableStateFlow(0)
    private val gemsState = MutableStateFlow(Gems(3))

    // Minimum number of seconds between two non-forced refreshes
    private val updateIntervalSeconds = 10

    // Epoch second of the last refresh, 0 if none happened yet
    private val deltaState = MutableStateFlow(0)

    // Refetch before any fetch, or once the interval has passed: interval 300, last refresh 1000,
    // a call at 1200 gets the cached value, at 1300 refetches.
    private fun isGemsUpdateRequired(): Boolean {
        val now = Instant.now().epochSecond.toInt()
        return deltaState.value == 0 || now - deltaState.value >= updateIntervalSeconds
    }

    private fun getCachedGems(): Int = dataStore.getSettings().gems.total

    suspend fun getHistory(page: Int) = withContext(store) {
        pawnsApi.getGemsHistory(page)
    }

    suspend fun addGems(added: Int) {
        // Both counters grow by the same amount, so current 5 and total 8 with 2 added give 7 and
        // 10; the refresh stamp is left unchanged.
        val updated = Gems(
            gemsState.value.current + added,
            gemsState.value.total + added
        )

        gemsState.update { updated }

        dataStore.edit(GemsSettingsEdit(updated, 0))
    }

    suspend fun updateGems(forceUpdate: Boolean): Gems = withContext(store) {
        try {
            val updated = forceUpdate || isGemsUpdateRequired()
            if (updated) {
                val response = pawnsApi.getGems()
                // Stamping the fetch time here restarts the interval checked by
                // isGemsUpdateRequired.
                deltaState.value = Instant.now().epochSecond.toInt()
                Gems(response.current, response.total).also { gemsState.update { _ -> it } }
            } else {
                gemsState.value
            }.also {
                // Only freshly fetched values are persisted; returning the in-memory value writes
                // nothing.
                if (updated) {
                    dataStore.edit(GemsSettingsEdit(it, 0))
                }
            }
        } catch (e: Throwable) {
            // On any failure the total falls back to the stored value and the error is rethrown,
            // so the delta below is not updated.
            gemsState.update {
                gemsState.value.copy(total = getCachedGems())
            }
            throw e
        }.also {
            // For example, a current count of 12 with a stored total of 9 publishes 3.
            gemsDeltaState.update { gemsState.value.current - getCachedGems() }
        }
    }
}

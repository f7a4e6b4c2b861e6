package com.galdavex.android.usecase

import com.galdavex.android.dto.gems.Gems
import com.galdavex.android.network.api.pawns.PawnsApi
import com.galdavex.android.preference.PreferenceStore
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class GemsUseCase(
    private val pawnsApi: PawnsApi,
    private val preferenceStore: PreferenceStore,
    // Minimum number of seconds between two non-forced refreshes
    private val updateIntervalSeconds: Int
) {

    // Epoch second of the last refresh, 0 if none happened yet
    private val deltaState = MutableStateFlow(0)
    private val gemsState = MutableStateFlow<Gems?>(null)

    suspend fun getHistory(page: Int) = withContext(Dispatchers.IO) {
        pawnsApi.getGemsHistory(page)
    }

    suspend fun updateGems(isForceUpdate: Boolean): Gems? = withContext(Dispatchers.IO) {
        val now = Instant.now().epochSecond.toInt()
        // Refetch when forced, before any fetch, or once the interval has passed: interval 300,
        // last refresh 1000, a call at 1200 gets the cached value, at 1300 refetches.
        val shouldUpdate = isForceUpdate || deltaState.value == 0 || now - deltaState.value >= updateIntervalSeconds
        if (shouldUpdate.not()) {
            return@withContext gemsState.value
        }
        val response = pawnsApi.getGems()
        val result = Gems(response.current, response.total)
        // Set only after getGems returns, so a failed request lets the next call retry.
        deltaState.value = now
        gemsState.update { result }
        preferenceStore.edit { it.copy(gems = result) }
        result
    }
}

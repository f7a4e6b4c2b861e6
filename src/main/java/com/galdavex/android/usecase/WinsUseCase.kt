/*
 * Keeps the wins list in memory, refreshes it from the network on demand and exposes both through
 * read-only flows.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.time.Instant

class WinsUseCase internal constructor(
    internal val pawnsApi: PawnsApiImpl,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(
    dispatcher
) {

    /**
     * This holds the epoch second of the last fetch, starting at 0, so each refresh emits a new
     * value even when the list is unchanged.
     */
    private val _winsCount = MutableStateFlow(0)
    private val _wins = MutableStateFlow(listOf<Win>())

    val winsCount: Flow<Int>
        get() = _winsCount
    val wins: Flow<List<Win>>
        get() = _wins

    fun setWins(updatedWins: List<Win>) {
        _wins.value = updatedWins
    }

    suspend fun updateWins(
        isForced: Boolean
    ): List<Win> = withContext(dispatcher) {
        // A cached non-empty list is reused unless forced, and an empty one always triggers a
        // fetch.
        if (_wins.value.isNotEmpty() && !isForced) {
            return@withContext _wins.value
        }

        pawnsApi.getWins().data.apply {
            setWins(this)
            _winsCount.value = Instant.now().epochSecond.toInt()
        }
    }
}

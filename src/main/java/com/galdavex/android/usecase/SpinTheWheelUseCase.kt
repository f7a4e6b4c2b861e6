/*
 * Caches wheel items in a state flow and refreshes them from the Pawns API, and also claims wheels
 * and wheel spins. Unless forced, updateWheels reuses the cache for spinLimit seconds after the
 * last fetch. Otherwise it fetches and merges the response into the cache by item id.
 */
package com.galdavex.android.usecase

import com.galdavex.android.usecase.BaseUseCase
import com.galdavex.android.dto.wheel.PendingSpin
import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.time.Instant

class SpinTheWheelUseCase internal constructor(
    internal val pawnsApi: PawnsApiImpl,
    sessionManager: SessionManager,
    dispatcher: CoroutineDispatcher
): BaseUseCase(dispatcher) {
    val wheels = MutableStateFlow(emptyList<WheelItem>())
    val spinLimit = sessionManager.config.wheelSettings.spinLimit
    /**
     * Holds the epoch second of the last fetch; 0 means no fetch has happened yet, and that always
     * leads to a fetch.
     */
    val selectedWheel = MutableStateFlow(0)
    suspend fun updateWheels(
        isForced: Boolean,
        types: List<WheelType>? = null
    ): List<WheelItem> = withContext(dispatcher) {
        // Example: with the last fetch at 1000 and spinLimit 60, now 1030 gives 30 < 60, so the
        // cached list is returned; at 1060 a new fetch is made.
        val now = Instant.now().epochSecond.toInt()

        // Serve the cached wheels while the last fetch is more recent than the limit.
        if (!isForced && selectedWheel.value != 0 && now - selectedWheel.value < spinLimit) {
            return@withContext wheels.value
        }

        val wheelsResponse =
            pawnsApi.getWheelItems(types?.map { it.name })
                .data

        selectedWheel.value = now

        // Replace only the items of the requested types, matched by id; otherwise take the whole response.
        wheels.update { oldValue ->
            if (types == null || oldValue.isEmpty()) {
                wheelsResponse
            } else {
                val updateMap =
                    wheelsResponse.associateBy { response -> response.id }

                oldValue.map { old ->
                    if (old.type !in types) {
                        old
                    } else {
                        // Items of the requested types that are absent from the response keep
                        // their old value, and response items with new ids are not added.
                        updateMap[old.id] ?: old
                    }
                }
            }
        }

        // A fetch returns only the response, while the cached path returns the whole cached list.
        wheelsResponse
    }

    suspend fun claimWheel(wheelId: Int) = withContext(dispatcher) {
        pawnsApi.claimWheel(wheelId)
    }

    /**
     * Unlike claimWheel, this runs on the caller's context and returns only the display fields,
     * copied into a PendingSpin.
     */
    internal suspend fun claimWheelSpin(itemId: Int): PendingSpin {
        val claimWheel = pawnsApi.claimWheel(itemId)
        return PendingSpin(
            image = claimWheel.image,
            upperTitle = claimWheel.upperTitle,
            title = claimWheel.title,
            description = claimWheel.description,
            button = claimWheel.button,
            optionId = claimWheel.optionId
        )
    }
}

package com.galdavex.android.usecase

import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType
import java.time.Instant
import kotlinx.coroutines.flow.update

internal suspend fun SpinTheWheelUseCase.updateWheels(
    isForced: Boolean,
    types: List<WheelType>?
): List<WheelItem> {
    // Epoch seconds as Int, the same unit that selectedWheel stores.
    val now = Instant.now().epochSecond.toInt()

    // Serve the cached wheels while the last fetch is more recent than the limit.
    if (!isForced && selectedWheel.value != 0 && now - selectedWheel.value < spinLimit) {
        return wheels.value
    }

    val wheelsResponse =
        pawnsApi.getWheelItems(types)
            .data

    // Stamped only after the fetch returns, so a failed request leaves the cache expired.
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
                    // Items missing from the response keep their old value; new ids are never
                    // added.
                    updateMap[old.id] ?: old
                }
            }
        }
    }

    // Returns the raw response, not the merged list held in wheels.
    return wheelsResponse
}

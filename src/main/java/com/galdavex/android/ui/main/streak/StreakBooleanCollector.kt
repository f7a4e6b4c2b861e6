package com.galdavex.android.ui.main.streak

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each state's [StreakState.isWaitingAdvert] flag on to [upstream].
 */
class StreakBooleanCollector(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<StreakState> {

    override suspend fun emit(value: StreakState) {
        // Every state is forwarded, even with the flag unchanged; callers dedupe.
        upstream.emit(value.isWaitingAdvert)
    }
}

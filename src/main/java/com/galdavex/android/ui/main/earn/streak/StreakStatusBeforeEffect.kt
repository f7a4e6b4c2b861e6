/*
 * After a one-second wait, stores the current streak status, or null when there is no streak, into
 * statusBefore.
 */
package com.galdavex.android.ui.main.earn.streak

import androidx.compose.runtime.MutableState
import com.galdavex.android.dto.streak.StreakStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StreakStatusBeforeEffect(
    private val statusBefore: MutableState<StreakStatus?>,
    private val state: StreakState
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Cancellation during this wait skips the update below.
        delay(1000)
        statusBefore.value = state.streak?.status
    }
}

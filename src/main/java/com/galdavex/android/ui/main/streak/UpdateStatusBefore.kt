/*
 * Suspends one second, then stores the given state's streak status as the previous status.
 */
package com.galdavex.android.ui.main.streak

import androidx.compose.runtime.MutableState
import com.galdavex.android.dto.streak.StreakStatus
import kotlinx.coroutines.delay

internal suspend fun updateStatusBefore(
    statusBefore: MutableState<StreakStatus?>,
    state: StreakState
) {
    // During this second, onStreakStatusChanged still compares against the old value.
    delay(1000)
    statusBefore.value = state.streak?.status
}

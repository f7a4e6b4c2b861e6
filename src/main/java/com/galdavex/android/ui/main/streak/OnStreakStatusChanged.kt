/*
 * Compares the latest streak status with the remembered previous one and sets UI flags on
 * transitions; statusBefore is only read here.
 */
package com.galdavex.android.ui.main.streak

import androidx.compose.runtime.MutableState
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.manager.Sound

internal fun onStreakStatusChanged(
    state: StreakState,
    statusBefore: MutableState<StreakStatus?>,
    isExtendedToastVisible: MutableState<Boolean>,
    onPlaySound: (Sound) -> Unit,
    isConfetti: MutableState<Boolean>
) {
    // Shows the toast only on entry into IN_PROGRESS_EXTENDED, so a streak already extended gives
    // no toast.
    if (state.streak?.status == StreakStatus.IN_PROGRESS_EXTENDED && statusBefore.value != StreakStatus.IN_PROGRESS_EXTENDED) {
        isExtendedToastVisible.value = true
    }

    // Only the step from COMPLETED_UNCLAIMED to COMPLETED_CLAIMED plays SUCCESS and starts
    // confetti; no flag is reset here.
    if (statusBefore.value == StreakStatus.COMPLETED_UNCLAIMED) {
        if (state.streak?.status == StreakStatus.COMPLETED_CLAIMED) {
            onPlaySound(Sound.SUCCESS)
            isConfetti.value = true
        }
    }
}

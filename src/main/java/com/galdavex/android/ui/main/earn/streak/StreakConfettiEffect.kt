/*
 * Celebrates a claim: when the remembered earlier status was completed but unclaimed and the
 * current streak is now claimed, plays the success sound and turns confetti on.
 */
package com.galdavex.android.ui.main.earn.streak

import androidx.compose.runtime.MutableState
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.manager.SoundManager
import kotlinx.coroutines.CoroutineScope

class StreakConfettiEffect(
    private val statusBefore: MutableState<StreakStatus?>,
    private val state: StreakState,
    private val onPlaySound: (SoundManager.Sound) -> Unit,
    private val isConfetti: MutableState<Boolean>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Other transitions and a null streak do nothing; this effect never resets isConfetti.
        if (statusBefore.value == StreakStatus.COMPLETED_UNCLAIMED) {
            if (state.streak?.status == StreakStatus.COMPLETED_CLAIMED) {
                onPlaySound(SoundManager.Sound.SUCCESS)
                isConfetti.value = true
            }
        }
    }
}

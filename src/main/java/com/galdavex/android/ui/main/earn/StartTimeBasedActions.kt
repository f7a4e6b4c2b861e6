/*
 * Runs a one-second tick for as long as the given scope is active. On each tick, every offerwall
 * that has a timer gets its bottom-note minutes lowered by one, and the new UI state is published.
 * Offerwalls without a timer are left as they are.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.offerwalls.OfferwallBottomNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun EarnViewModel.startTimeBasedActions(scope: CoroutineScope) {
    while (scope.isActive) {
        delay(1000L)

        // If no offerwall has a timer, the tick changes nothing and no state is set.
        if (uiState.value.offerwalls?.any { it.hasTimer } == true) {
            val newState = uiState.value.copy(
                offerwalls = uiState.value.offerwalls?.map { offerwall ->
                    if (offerwall.hasTimer.not()) return@map offerwall
                    offerwall.copy(
                        bottomNote = offerwall.bottomNote.let { bottomNote ->
                            val timerLeft = bottomNote?.time?.minutes?.minus(1) ?: -1
                            if (timerLeft > -1 && bottomNote != null) {
                                OfferwallBottomNote(
                                    text = bottomNote.text,
                                    time = bottomNote.time?.copy(minutes = timerLeft)
                                )
                            } else {
                                null
                            }
                        }
                    )
                }
            )
            // The new state is built from the current uiState value on each tick, so every tick
            // counts down from the latest state.
            setState(newState)
        }
    }
}

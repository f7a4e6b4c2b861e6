/*
 * Runs a once-per-second tick while the scope is active, storing the current epoch second in state
 * and auto-refreshing whichever quests tab is visible and not already loading. On the Available
 * and Lottery tabs, an item has ended when its remainingSeconds minus the seconds elapsed since
 * that tab's loadedAt is zero or less. Ended items cause the related loadedAt fields to be zeroed,
 * then a two-second wait, then a reload. Otherwise the Available and Unclaimed lists are updated
 * in place through their update callbacks.
 */
package com.galdavex.android.ui.main.quests

import com.galdavex.android.dto.quests.QuestsTab
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

internal suspend fun QuestsViewModel.startQuestsTimeBasedActions(scope: CoroutineScope) {
    while (scope.isActive) {
        // The first tick happens only after one second, since the delay comes before the state
        // update.
        delay(timeMillis = 1.seconds.inWholeMilliseconds)

        updateState(
            state.value.copy(
                currentTimeSeconds = Instant.now().epochSecond.toInt(),
            )
        )

        // Auto-refresh available quests
        if (state.value.tab == QuestsTab.AVAILABLE && !state.value.isAvailableLoading) {
            // With remainingSeconds 30, loaded at 1000 and now 1031, the check gives 30 - 31 = -1,
            // so a timed group counts as ending. Untimed groups and groups without a header or
            // remainingSeconds never count.
            val endingQuestsGroups = state.value.availableQuestsGroups.filter {
                it.header?.remainingSeconds != null &&
                        it.header.remainingSeconds -
                        (state.value.currentTimeSeconds - state.value.availableLoadedAt) <= 0 &&
                        it.isTimed
            }
            val hasNewEndingQuests = endingQuestsGroups.isNotEmpty()
            if (hasNewEndingQuests) {
                updateState(
                    state.value.copy(
                        availableLoadedAt = 0,
                        unclaimedLoadedAt = 0,
                        pointsLoadedAt = 0,
                    )
                )
                delay(timeMillis = 2.seconds.inWholeMilliseconds)
                loadAvailableQuests()
                loadPoints(emitUpdates = false)
            } else {
                updateAvailableQuests { onAvailableQuestsUpdated() }
            }
        }
        // Auto-refresh unclaimed quests
        else if (state.value.tab == QuestsTab.UNCLAIMED && !state.value.isUnclaimedLoading) {
            updateUnclaimedQuests { onUnclaimedQuestsUpdated() }
        }
        // Auto-refresh lottery tickets
        else if (state.value.tab == QuestsTab.LOTTERY && !state.value.isLotteryLoading) {
            val endingLotteries = state.value.lotteries.filter {
                it.status.remainingSeconds != null &&
                        it.status.remainingSeconds -
                        (state.value.currentTimeSeconds - state.value.lotteryLoadedAt) <= 0
            }
            val hasEndingLotteries = endingLotteries.isNotEmpty()
            if (hasEndingLotteries) {
                updateState(
                    state.value.copy(
                        lotteryLoadedAt = 0,
                    )
                )
                delay(timeMillis = 2.seconds.inWholeMilliseconds)
                loadLotteries()
            }
        }
    }
}

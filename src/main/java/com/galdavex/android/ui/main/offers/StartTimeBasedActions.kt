package com.galdavex.android.ui.main.offers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun OffersViewModel.startTimeBasedActions(scope: CoroutineScope) {
    while (scope.isActive) {
        delay(1000)

        val hasAnyTimedOfferwall =
            publicState.value.offerwalls?.any { it.isTimed } ?: false

        if (hasAnyTimedOfferwall) {
            // The tick only changes while some offerwall is timed. A null list counts as none.
            // Each timed offerwall's note counts down by one second with it (OffersViewModelAction's
            // last kind): time 3 becomes 2; time 0 becomes -1 and clears the note.
            updateState {
                copy(tick = System.currentTimeMillis(), offerwalls = offerwalls?.map { offerwall ->
                    val note = offerwall.bottomNote
                    val time = note?.time
                    if (!offerwall.isTimed || time == null) return@map offerwall
                    val remaining = (time.timeLeft ?: 0) - 1
                    offerwall.copy(bottomNote = if (remaining < 0) null else note.copy(time = time.copy(timeLeft = remaining)))
                })
            }
        }
    }
}

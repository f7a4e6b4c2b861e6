/*
 * Watches a scroll-derived Boolean from Compose snapshot state and feeds each change to
 * ScrollTriggerCollector. distinctUntilChanged drops repeated values. collectLatest cancels a
 * collector call that is still suspended in its delay when a newer value arrives. The BooleanRef
 * is created on each call, so the once-per-gesture flag starts cleared whenever this function is
 * started again.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.foundation.lazy.q_2
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref.BooleanRef

private suspend fun scrollTriggerLauncher(
    scrollState: q_2,
    fragment: EarnFragment
) {
    val hasTriggeredScrollEvent = BooleanRef()

    val scrollFlow = snapshotFlow(ScrollStateCheck(scrollState, 2)).distinctUntilChanged()

    val collector = ScrollTriggerCollector(hasTriggeredScrollEvent, fragment, scrollState)

    scrollFlow.collectLatest(collector)
}

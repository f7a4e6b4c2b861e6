/*
 * Mirrors snapshot state into a Boolean state holder, suspending for as long as collection runs.
 */
package com.galdavex.android.widget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.galdavex.android.ui.main.surveys.qualification.BooleanStateCollector

/** Collects a [snapshotFlow] of [tabTransition] into [isTabAnimating] through a [BooleanStateCollector]. */
internal suspend fun screenAnimatedTabsScaffoldCollect(
    tabTransition: androidx.compose.animation.core.q1_2,
    isTabAnimating: MutableState<Boolean>
) {
    // snapshotFlow emits again only when state read by its block changes to a distinct value, and
    // it never completes by itself, so this call returns only on cancellation.
    snapshotFlow(androidx.compose.animation.core.g1_2(tabTransition, 1))
        .collect(BooleanStateCollector(1, isTabAnimating))
}

/*
 * Collects story indices, and for each one resets the elapsed value to 0 and sets progress just
 * below that index's share (never under 0), then after 100 ms restores storyIndex and advances
 * progress to the next index's share.
 */
package com.galdavex.android.ui.stories

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressIndicatorCollector(
    private val storyIndex: Int,
    private val elapsedState: MutableState<Int>,
    private val storyCount: Int,
    private val progressState: MutableState<Float>
) : FlowCollector<Int> {

    suspend fun animateProgress(index: Int) {
        setStoryIndex(0, elapsedState)
        setProgress(progressState, (calculateProgress(storyCount, index) - 0.0001f).coerceAtLeast(0.0f))
        delay(100L)
        setStoryIndex(storyIndex, elapsedState)
        setProgress(progressState, calculateProgress(storyCount, index + 1))
    }

    override suspend fun emit(value: Int) {
        animateProgress(value)
    }
}

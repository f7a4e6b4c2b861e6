/*
 * Returns a click handler that swaps Play and Pause in the shared state. Any other value, such as
 * None, is written back unchanged.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.MutableState

internal fun PlayPauseToggle(playbackState: MutableState<PlaybackState>): () -> Unit {
    return {
        playbackState.value = when (playbackState.value) {
            PlaybackState.Play -> PlaybackState.Pause
            PlaybackState.Pause -> PlaybackState.Play
            else -> playbackState.value
        }
    }
}

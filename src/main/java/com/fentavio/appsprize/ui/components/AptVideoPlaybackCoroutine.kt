/*
 * Applies the current PlaybackState to the player. Play sets playWhenReady to true, Pause sets it
 * to false, and None leaves the player unchanged. The state is read once per call, so the caller
 * must invoke it again after the state changes.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

internal class AptVideoPlaybackCoroutine(
    private val player: ExoPlayer,
    private val playbackState: MutableState<PlaybackState>
) {
    operator fun invoke() {
        when (playbackState.value) {
            PlaybackState.Play -> {
                player.playWhenReady = true
            }

            PlaybackState.Pause -> {
                player.playWhenReady = false
            }

            PlaybackState.None -> {
                // do nothing
            }
        }
    }
}

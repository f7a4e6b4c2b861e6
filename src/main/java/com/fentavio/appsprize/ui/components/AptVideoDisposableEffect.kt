/*
 * Builds a DisposableEffect body whose cleanup releases the given ExoPlayer when the effect leaves
 * composition or its keys change.
 */
package com.fentavio.appsprize.ui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer

@Suppress("FunctionName")
internal fun AptVideoDisposableEffect(player: ExoPlayer): (DisposableEffectScope) -> DisposableEffectResult =
    fun DisposableEffectScope.(): DisposableEffectResult {
        return onDispose { player.release() }
    }

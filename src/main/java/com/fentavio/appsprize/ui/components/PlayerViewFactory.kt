/*
 * Returns a factory that creates a new PlayerView for each Context. The view is attached to the
 * given player and has its built-in controller hidden.
 */
package com.fentavio.appsprize.ui.components

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal fun PlayerViewFactory(player: ExoPlayer): (Context) -> PlayerView = fun(context: Context): PlayerView {
    return PlayerView(context).apply {
        this.player = player
        this.useController = false
        this.setShowBuffering(2)
    }
}

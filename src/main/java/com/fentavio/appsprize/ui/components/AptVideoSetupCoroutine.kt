/*
 * Sets the URL as the player's media item, then calls prepare so that item begins loading.
 */
package com.fentavio.appsprize.ui.components

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

internal class AptVideoSetupCoroutine(
    private val player: ExoPlayer,
    private val url: String
) {
    operator fun invoke() {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
    }
}

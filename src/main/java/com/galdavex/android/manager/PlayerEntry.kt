/*
 * A pooled player with its URL and attach count; only a zero count lets it be released.
 */
package com.galdavex.android.manager

import androidx.media3.exoplayer.ExoPlayer

internal data class PlayerEntry(
    val player: ExoPlayer,
    val videoUrl: String?,
    var refCount: Int
)

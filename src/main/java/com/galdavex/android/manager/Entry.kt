/*
 * Holds one pooled player with its current media URL and holder count.
 */
package com.galdavex.android.manager

import androidx.media3.exoplayer.ExoPlayer

data class Entry(
    val player: ExoPlayer,
    val videoUrl: String? = null,
    val refCount: Int = 0
)

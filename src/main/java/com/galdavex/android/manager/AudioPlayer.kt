package com.galdavex.android.manager

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

/**
 * Plays the app's short sounds through one MediaPlayer; the playing itself is playSound.
 * soundEnabled follows the sounds setting.
 */
class AudioPlayer(val context: Context) {
    @JvmField
    val mediaPlayer: MediaPlayer = MediaPlayer()
    val audioManager: AudioManager? = context.getSystemService(AudioManager::class.java)
    var soundEnabled: Boolean = true

    fun play(sound: Sound) = playSound(sound)
}

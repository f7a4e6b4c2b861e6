/*
 * Plays a raw sound resource through the AudioPlayer's one shared MediaPlayer. It returns early
 * when the resource is ID_NULL or the ringer is not in normal mode, and stops a sound that is
 * still playing before loading the new one.
 */
package com.galdavex.android.manager

import android.content.res.Resources
import android.media.AudioManager
import timber.log.Timber

fun AudioPlayer.playSound(sound: Sound) {
    val mediaPlayer = mediaPlayer
    // Silent and vibrate ringer modes mute sounds; with no AudioManager, only the resource check
    // applies.
    if (sound.resource == Resources.ID_NULL || (audioManager != null && audioManager!!.ringerMode != AudioManager.RINGER_MODE_NORMAL)) {
        return
    }
    if (soundEnabled) {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.reset()
            }
            val afd = context.resources.openRawResourceFd(sound.resource)
            mediaPlayer.apply {
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.declaredLength)
                setOnCompletionListener(MediaCompletionListener(this@playSound))
                prepare()
                start()
            }
        } catch (t: Throwable) {
            // Errors, such as a missing resource, go to Timber instead of being thrown.
            Timber.i(t)
        }
    }
}

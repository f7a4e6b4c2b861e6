/*
 * Resets an AudioPlayer's MediaPlayer each time playback completes, returning it to the idle state
 * so it must be prepared again before reuse.
 */
package com.galdavex.android.manager;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer player;

    @Override
    public final void onCompletion(MediaPlayer completedPlayer) {
        // Resets the player held by AudioPlayer rather than the callback argument.
        MediaPlayer mediaPlayer = this.player.mediaPlayer;
        mediaPlayer.reset();
    }

    public MediaCompletionListener(AudioPlayer player) {
        this.player = player;
    }
}

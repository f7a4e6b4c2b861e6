package com.galdavex.android.manager;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.t0_2;

import media.MediaItem;
import media.PlayerListener;
import media.Timeline;
import media.TimelineWindow;

/**
 * Keeps one "not ready" flow per media id in ExoPlayerManager.stateFlows, updated on every
 * playback state change.
 */
public final class PlayerReadyListener implements PlayerListener {
    public final androidx.media3.exoplayer.e0_2 player;

    public final ExoPlayerManager readyFlows;

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        androidx.media3.exoplayer.e0_2 player = this.player;
        Timeline timeline = player.I();
        MediaItem mediaItem;
        // An empty timeline means no current item, so nothing is emitted.
        if (timeline.isEmpty()) {
            mediaItem = null;
        } else {
            mediaItem = timeline.getWindow(player.F(), (TimelineWindow) player.a_5, 0L).mediaItem;
        }
        if (mediaItem != null) {
            String mediaId = mediaItem.mediaId;
            if (mediaId != null) {
                final LinkedHashMap stateFlows = this.readyFlows.stateFlows;
                Object obj = stateFlows.get(mediaId);
                if (obj == null) {
                    // A flow is created on the first sight of a media id, starting at TRUE before
                    // this state is applied.
                    obj = kotlinx.coroutines.flow.i_2.b(Boolean.TRUE);
                    stateFlows.put(mediaId, obj);
                }
                // The emitted value is inverted: true for every state but 3, false once ready.
                kotlinx.coroutines.flow.f0_2 flow = (kotlinx.coroutines.flow.f0_2) obj;
                // 3 is the ready state
                Boolean notReady = playbackState != 3;
                ((t0_2) flow).m(null, notReady);
            }
        }
    }

    public PlayerReadyListener(androidx.media3.exoplayer.e0_2 player, ExoPlayerManager readyFlows) {
        this.player = player;
        this.readyFlows = readyFlows;
    }
}

/*
 * Tracks, per media ID, whether an ExoPlayer is not yet ready. On each playback-state change it
 * finds the current item and writes the result into that ID's MutableStateFlow in the
 * ExoPlayerManager's shared map, creating the flow on first use.
 */
package com.galdavex.android.manager;

import java.util.LinkedHashMap;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlayerReadyListener implements Player.Listener {
    public final ExoPlayer player;

    public final ExoPlayerManager readyFlows;

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        ExoPlayer player = this.player;
        Timeline timeline = player.getCurrentTimeline();
        MediaItem mediaItem;
        // With an empty timeline there is no current item, so nothing is recorded.
        if (timeline.isEmpty()) {
            mediaItem = null;
        } else {
            mediaItem = timeline.getWindow(player.getCurrentMediaItemIndex(), new Timeline.Window(), 0L).mediaItem;
        }
        if (mediaItem != null) {
            String mediaId = mediaItem.mediaId;
            if (mediaId != null) {
                final LinkedHashMap stateFlows = this.readyFlows.stateFlows;
                Object obj = stateFlows.get(mediaId);
                // A missing flow is created with true and stored, and it is overwritten below in
                // the same call.
                if (obj == null) {
                    obj = StateFlowKt.MutableStateFlow(Boolean.TRUE);
                    stateFlows.put(mediaId, obj);
                }
                MutableStateFlow flow = (MutableStateFlow) obj;
                // 3 is the ready state
                Boolean notReady = playbackState != 3;
                // For example, state 2 (buffering) stores true and state 3 stores false, so true
                // means not ready.
                flow.setValue(notReady);
            }
        }
    }

    public PlayerReadyListener(ExoPlayer player, ExoPlayerManager readyFlows) {
        this.player = player;
        this.readyFlows = readyFlows;
    }
}

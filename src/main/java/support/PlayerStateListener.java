/*
 * Maps integer player states onto a Compose state holder. State 2 sets Loading and state 3 sets
 * Play. Any other value leaves the held state unchanged.
 */
package support;

import androidx.compose.runtime.d1_2;

import com.fentavio.appsprize.ui.components.PlaybackState;

import player.PlayerListener;

public final class PlayerStateListener implements PlayerListener {

    public final d1_2 state;

    public PlayerStateListener(d1_2 state) {
        this.state = state;
    }

    @Override
    public final void onStateChanged(int state) {
        d1_2 mutableState = this.state;
        if (state == 2) {
            mutableState.setValue(PlaybackState.Loading);
        } else if (state == 3) {
            mutableState.setValue(PlaybackState.Play);
        }
    }
}

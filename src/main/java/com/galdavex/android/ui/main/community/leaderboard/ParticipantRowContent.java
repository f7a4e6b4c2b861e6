/*
 * Composable content that draws one leaderboard participant row by passing the stored participant
 * and the composer to LeaderboardComposables.showParticipantRow.
 */
package com.galdavex.android.ui.main.community.leaderboard;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import com.galdavex.android.dto.leaderboard.LeaderboardParticipant;

public final class ParticipantRowContent implements as.d_2 {
    public final LeaderboardParticipant participant;

    public ParticipantRowContent(LeaderboardParticipant leaderboardParticipant, int i) {
        this.participant = leaderboardParticipant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are not forwarded; the call passes a0_2.L(7) in their place on every
        // invocation.
        LeaderboardComposables.showParticipantRow(this.participant, composer, a0_2.L(7));
        return mr.q_2.a;
    }
}

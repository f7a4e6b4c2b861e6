/*
 * Click action that passes a leaderboard period to the stored callback: kind 0 selects WEEKLY, and
 * any other kind selects ALL_TIME.
 */
package com.galdavex.android.ui.main.community.leaderboard;

import com.galdavex.android.dto.leaderboard.LeaderboardPeriod;

import kotlin.jvm.functions.Function1;

public final class PeriodSelectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 onSelect;

    public PeriodSelectAction(Function1 function1, int i) {
        this.kind = i;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Only 0 picks the weekly period. Every other value, including negatives, falls
            // through to ALL_TIME.
            case 0:
                this.onSelect.invoke(LeaderboardPeriod.WEEKLY);
                break;
            default:
                this.onSelect.invoke(LeaderboardPeriod.ALL_TIME);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * State reducer that returns a copy of the incoming RewardsState with the captured list passed
 * into one of the list positions of copy$default; kind chooses both the position and the mask.
 */
package com.galdavex.android.ui.main.rewards;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RewardsListUpdate implements Function1 {
    public final int kind;
    public final List list;

    public RewardsListUpdate(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object rewardsState) {
        int kind = this.kind;
        List list = this.list;
        RewardsState state = (RewardsState) rewardsState;
        // Kind 0 and any kind above 1 pass the list in the same position and differ only in the
        // mask value; kind 1 passes it in an earlier position.
        switch (kind) {
            case 0:
                return RewardsState.copy$default(state, null, false, false, false, false, null, null, null, null, null, list, false, false, 0, 0, 0, 260095);
            case 1:
                return RewardsState.copy$default(state, null, false, false, false, false, null, null, null, list, null, null, false, false, 0, 0, 0, 261631);
            default:
                return RewardsState.copy$default(state, null, false, false, false, false, null, null, null, null, null, list, false, false, 0, 0, 0, 260063);
        }
    }
}

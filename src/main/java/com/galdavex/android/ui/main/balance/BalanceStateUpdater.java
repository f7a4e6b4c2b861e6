/*
 * Function1 that takes a current immutable value and returns a changed copy of it. With kind 0 it
 * copies a BalanceState, taking canCancelPayout from the GetUserPayoutDataResponse held in source.
 * With any other kind it copies an AppSettings and puts the BalanceData held in source into it.
 */
package com.galdavex.android.ui.main.balance;

import com.galdavex.android.dto.AppSettings;
import com.galdavex.android.dto.balance.BalanceData;
import com.galdavex.android.network.api.pawns.response.GetUserPayoutDataResponse;

import kotlin.jvm.functions.Function1;

public final class BalanceStateUpdater implements Function1 {
    // 0 updates the balance state, anything else the app settings.
    public final int kind;
    /**
     * Its type must match kind: a GetUserPayoutDataResponse for kind 0 and a BalanceData
     * otherwise, or invoke throws ClassCastException.
     */
    public final Object source;

    public BalanceStateUpdater(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BalanceState.copy$default((BalanceState) obj, null, null, false, ((GetUserPayoutDataResponse) this.source).canCancelPayout, false, null, false, null, false, null, false, null, false, 130815);
            default:
                return AppSettings.copy$default((AppSettings) obj, null, null, null, null, null, null, null, (BalanceData) this.source, null, null, false, null, null, null, false, null, null, null, 0.0d, false, null, null, null, 1073739775);
        }
    }
}

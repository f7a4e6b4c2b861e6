/*
 * Returns an updated copy of its input, derived from one BalanceData. Variant 0 casts the input to
 * CommunityState and passes balanceData.referralBalance.inviteesCount to its copy helper. Any
 * other variant casts it to AppSettings and passes balanceData as the seventh field.
 */
package com.galdavex.android.ui.main.community;

import com.galdavex.android.dto.AppSettings;
import com.galdavex.android.dto.balance.BalanceData;

import kotlin.jvm.functions.Function1;

public final class CommunityStateUpdater implements Function1 {
    public final int variant;
    public final BalanceData balanceData;

    public CommunityStateUpdater(BalanceData balanceData, int i) {
        this.variant = i;
        this.balanceData = balanceData;
    }

    @Override
    public final Object invoke(Object obj) {
        // An input of the wrong type throws ClassCastException; for example, an AppSettings given
        // to variant 0 fails.
        switch (this.variant) {
            case 0:
                return CommunityState.copy$default((CommunityState) obj, null, balanceData.referralBalance.inviteesCount, 1);
            default:
                return AppSettings.copy$default((AppSettings) obj, null, null, null, null, null, null, balanceData, null, null, null, false, null, null, null, false, null, null, null, 0.0, false, null, null, null, 1073740799);
        }
    }
}

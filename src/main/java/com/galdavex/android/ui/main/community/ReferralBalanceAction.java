/*
 * Adapts two BalanceViewModel calls into no-argument actions: variant 0 calls refreshBalance, and
 * any other variant calls onBalanceWalletClick with REFERRAL_EARNINGS.
 */
package com.galdavex.android.ui.main.community;

import app.common.Unit;
import app.compose.Function0;

import com.galdavex.android.dto.balance.BalanceType;
import com.galdavex.android.ui.main.balance.BalanceViewModel;

public final class ReferralBalanceAction implements Function0 {

    public final BalanceViewModel balanceActions;
    public final int variant;

    public ReferralBalanceAction(BalanceViewModel balanceViewModel, int i) {
        this.variant = i;
        this.balanceActions = balanceViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special; 1, 2 or -1 all reach the onBalanceWalletClick branch, and both
        // branches return Unit.a.
        switch (this.variant) {
            case 0:
                this.balanceActions.refreshBalance();
                break;
            default:
                this.balanceActions.onBalanceWalletClick(BalanceType.REFERRAL_EARNINGS);
                break;
        }
        return Unit.a;
    }
}

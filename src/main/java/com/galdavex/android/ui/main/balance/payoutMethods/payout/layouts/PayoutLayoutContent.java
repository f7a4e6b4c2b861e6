/*
 * Packages a minimum-payout dialog call as a two-argument function. invoke casts its first
 * argument to n_2 and calls MinimumPayoutDialog.minimumPayoutDialog with the stored onSubmit,
 * balanceType and amount. The second argument is only cast to Integer, so a null or non-Integer
 * value throws before the dialog is called.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.layouts;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import app.compose.Function0;
import app.compose.Function2;

import com.galdavex.android.dto.balance.BalanceType;

import core.Unit;

public final class PayoutLayoutContent implements Function2 {
    public final double amount;
    public final BalanceType balanceType;
    public final Function0 onSubmit;

    public PayoutLayoutContent(Function0 function0, BalanceType balanceType, double d, int i) {
        this.onSubmit = function0;
        this.balanceType = balanceType;
        this.amount = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        ((Integer) obj2).getClass();
        MinimumPayoutDialog.minimumPayoutDialog(this.onSubmit, this.balanceType, this.amount, composer, a0_2.L(1));
        return Unit.INSTANCE;
    }
}

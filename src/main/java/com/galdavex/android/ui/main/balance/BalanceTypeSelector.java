/*
 * Click callback that passes a fixed BalanceType to onSelect and returns Unit, so each option can
 * get its own instance that differs only in kind.
 */
package com.galdavex.android.ui.main.balance;

import com.galdavex.android.dto.balance.BalanceType;

import base.Unit;
import functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BalanceTypeSelector implements Function0 {
    // 0 selects regular earnings, anything else referral earnings.
    public final int kind;
    public final Function1 onSelect;

    public BalanceTypeSelector(Function1 onSelect, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(BalanceType.REGULAR_EARNINGS);
                break;
            // Any kind other than 0, not only 1, reports referral earnings.
            default:
                this.onSelect.invoke(BalanceType.REFERRAL_EARNINGS);
                break;
        }
        return Unit.INSTANCE;
    }
}

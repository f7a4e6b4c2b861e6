/*
 * Composable content that redraws one payout method through PayoutMethodsScreenKt, as an item when
 * kind is 0 and as a row otherwise, using the stored method and click handler.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import com.galdavex.android.dto.payout.PayoutMethod;

import androidx.compose.runtime.Composer;

import base.Unit;
import app.compose.Function2;
import kotlin.jvm.functions.Function1;

public final class PayoutMethodContent implements Function2 {
    // 0 draws the payout method item, anything else the row.
    public final int kind;
    public final PayoutMethod method;
    public final Function1 onClick;

    public PayoutMethodContent(PayoutMethod method, Function1 onClick, int flags, int kind) {
        this.kind = kind;
        this.method = method;
        this.onClick = onClick;
    }

    /**
     * obj2 is not read, so both forms pass a fixed value built from 1 through a0_2.L instead of
     * the incoming flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return item((Composer) obj);
            default:
                return row((Composer) obj);
        }
    }

    private final Unit item(Composer composer) {
        PayoutMethodsScreenKt.PayoutMethodItem(this.method, this.onClick, composer, androidx.compose.runtime.a0_2.L(1));
        return Unit.INSTANCE;
    }

    private final Unit row(Composer composer) {
        PayoutMethodsScreenKt.PayoutMethodRow(this.method, this.onClick, composer, androidx.compose.runtime.a0_2.L(1));
        return Unit.INSTANCE;
    }
}

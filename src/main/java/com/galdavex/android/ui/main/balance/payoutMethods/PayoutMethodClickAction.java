/*
 * Click callback that passes its PayoutMethod to onClick and returns Unit; both kind branches make
 * the same call, so kind does not change what happens.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import com.galdavex.android.dto.payout.PayoutMethod;

import base.Unit;
import functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PayoutMethodClickAction implements Function0 {
    public final int kind;
    /**
     * Receives the same stored method object on every invoke.
     */
    public final Function1 onClick;
    public final PayoutMethod method;

    public PayoutMethodClickAction(Function1 onClick, PayoutMethod method, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.method = method;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.method);
                break;
            default:
                this.onClick.invoke(this.method);
                break;
        }
        return Unit.INSTANCE;
    }
}

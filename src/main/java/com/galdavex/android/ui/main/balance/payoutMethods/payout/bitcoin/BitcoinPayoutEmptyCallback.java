/*
 * Turns a one-argument callback into a no-argument one: each invoke calls the wrapped onClick with
 * an empty string, ignores onClick's result and returns Unit.INSTANCE.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin;

import app.compose.Function0;

import core.Unit;

import kotlin.jvm.functions.Function1;

public final class BitcoinPayoutEmptyCallback implements Function0 {
    public final Function1 onClick;

    public BitcoinPayoutEmptyCallback(Function1 function1) {
        this.onClick = function1;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke("");
        return Unit.INSTANCE;
    }
}

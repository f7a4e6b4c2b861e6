/*
 * Creates one a_2 at class load from a new PayoneerFormContent and a fixed integer key, held in
 * ComposableLambda; ComposableIndex and ComposableKey are both zero.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer;

import androidx.compose.runtime.internal.a_2;

public abstract class PayoneerPayoutComposables {
    public static final int ComposableIndex = 0;
    public static final int ComposableKey = 0;
    public static final a_2 ComposableLambda;

    static {
        PayoneerFormContent payoneerFormContent = new PayoneerFormContent();
        ComposableLambda = new a_2(1065444309, payoneerFormContent, false);
    }
}

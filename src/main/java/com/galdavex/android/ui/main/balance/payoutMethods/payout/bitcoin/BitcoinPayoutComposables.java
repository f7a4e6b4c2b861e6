/*
 * Creates one a_2 at class load from a new EditBitcoinScreenContent and a fixed integer key, and
 * exposes it as ComposableLambda; ComposableIndex and ComposableKey are both zero.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin;

import androidx.compose.runtime.internal.a_2;

public abstract class BitcoinPayoutComposables {
    public static final int ComposableIndex = 0;
    public static final int ComposableKey = 0;
    public static final a_2 ComposableLambda;

    static {
        EditBitcoinScreenContent editBitcoinScreenContent = new EditBitcoinScreenContent();
        ComposableLambda = new a_2(932040290, editBitcoinScreenContent, false);
    }
}

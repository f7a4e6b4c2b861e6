/*
 * Builds one a_2 at class load from a new BitcoinSuccessDialog and a fixed integer key, and keeps
 * it in ComposableLambda.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin;

import androidx.compose.runtime.internal.a_2;

public abstract class BitcoinPayoutPreviewComposable {
    public static final a_2 ComposableLambda;

    static {
        BitcoinSuccessDialog bitcoinSuccessDialog = new BitcoinSuccessDialog();
        ComposableLambda = new a_2(-1592548921, bitcoinSuccessDialog, false);
    }
}

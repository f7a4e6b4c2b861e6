/*
 * Builds one a_2 at class load from a new PayoneerPreviewContent and a fixed integer key, and
 * stores it in ComposableLambda.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.payoneer;

import androidx.compose.runtime.internal.a_2;

public abstract class PayoneerPayoutPreviewComposable {
    public static final a_2 ComposableLambda;

    static {
        PayoneerPreviewContent payoneerPreviewContent = new PayoneerPreviewContent();
        ComposableLambda = new a_2(-1948185326, payoneerPreviewContent, false);
    }
}

/*
 * Builds two static lambda holders once, when the class loads: one wraps a new OfferwallWebRoute
 * and the other wraps an OfferwallTitleBar. Each has its own fixed integer key.
 */
package com.galdavex.android.ui.main.offers.offerwalls;

import androidx.compose.runtime.internal.a_2;

public abstract class OfferwallComposableSingletons {
    public static final int startOffset = 0;
    public static final int endOffset = 0;
    public static final a_2 contentLambda;
    public static final a_2 titleLambda;

    static {
        OfferwallWebRoute initialBalance = new OfferwallWebRoute();
        contentLambda = new a_2(1028650910, initialBalance, false);
        OfferwallTitleBar firstStartTime = new OfferwallTitleBar();
        titleLambda = new a_2(-1835811284, firstStartTime, false);
    }
}

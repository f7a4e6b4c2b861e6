/*
 * Builds two ComposableLambdaImpl constants once, at class initialisation, wrapping
 * LuckyDrawLambdas kinds 1 and 3 with fixed keys. Callers therefore reuse one instance of each
 * rather than building new lambdas.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

public abstract class LuckyDrawDialogComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogComposable;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dialogFooterComposable;

    static {
        LuckyDrawLambdas dialogBody = new LuckyDrawLambdas(1);
        dialogComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(198310332, dialogBody, false);
        LuckyDrawLambdas footerBody = new LuckyDrawLambdas(3);
        dialogFooterComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1349773872, footerBody, false);
    }
}

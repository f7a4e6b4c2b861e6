/*
 * Creates, once at class load, the composable lambdas used by the balance UI and exposes them as
 * public static constants, so every reference shares the same instances. Each constant wraps a
 * content object in a ComposableLambdaImpl with its own integer first argument and false as the
 * last argument. The summary through action constants all use BalanceSectionContent and differ
 * only by the integer passed to its constructor.
 */
package com.galdavex.android.ui.main.balance;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BalanceComposables2 {
    public static final int stableFlags = 0;
    public static final int lambdaStableFlags = 0;
    public static final ComposableLambdaImpl balanceTitleLambda;
    public static final ComposableLambdaImpl balanceHeaderLambda;
    public static final ComposableLambdaImpl balanceSummaryLambda;
    public static final ComposableLambdaImpl balanceTypeLambda;
    public static final ComposableLambdaImpl balanceEmptyLambda;
    public static final ComposableLambdaImpl balanceErrorLambda;
    public static final ComposableLambdaImpl balanceLoadingLambda;
    public static final ComposableLambdaImpl balanceFooterLambda;
    public static final ComposableLambdaImpl balanceActionLambda;

    static {
        // The static block runs once, on first use of the class, so these fields are set before
        // any caller can read them and are never replaced afterwards.
        balanceTitleLambda = new ComposableLambdaImpl(-327514122, new BalanceSingletonContent(), false);
        balanceHeaderLambda = new ComposableLambdaImpl(768414071, new BalanceExtraContent(4), false);
        // BalanceSectionContent values 0 to 6 go to summary, type, empty, error, loading, footer
        // and action, in that order, so a new section needs its own constructor value.
        balanceSummaryLambda = new ComposableLambdaImpl(-1440853460, new BalanceSectionContent(0), false);
        balanceTypeLambda = new ComposableLambdaImpl(-1985179377, new BalanceSectionContent(1), false);
        balanceEmptyLambda = new ComposableLambdaImpl(-57963834, new BalanceSectionContent(2), false);
        balanceErrorLambda = new ComposableLambdaImpl(2105338375, new BalanceSectionContent(3), false);
        balanceLoadingLambda = new ComposableLambdaImpl(-1868981466, new BalanceSectionContent(4), false);
        balanceFooterLambda = new ComposableLambdaImpl(1778163965, new BalanceSectionContent(5), false);
        balanceActionLambda = new ComposableLambdaImpl(-995316149, new BalanceSectionContent(6), false);
        // Built but never stored.
        new ComposableLambdaImpl(-814211641, new BalanceExtraContent(2), false);
        new ComposableLambdaImpl(472058858, new BalanceExtraContent(3), false);
    }
}

/*
 * Creates, once at class load, the composable lambdas shared by the payout method screens and
 * publishes them as static constants, so every use refers to the same instances. Each one wraps a
 * content object with its own integer first argument and false. PayoutSectionContent is used with
 * values 0 to 6, PayoutListContent with 0, and PayoutIconContent once.
 */
package com.galdavex.android.ui.main.balance.payoutMethods;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PayoutMethodComposables {
    public static final ComposableLambdaImpl payoutIconLambda;
    public static final ComposableLambdaImpl payoutTitleLambda;
    public static final ComposableLambdaImpl payoutFieldLambda;
    public static final ComposableLambdaImpl payoutCountryLambda;
    public static final ComposableLambdaImpl payoutButtonLambda;
    public static final ComposableLambdaImpl payoutErrorLambda;
    public static final ComposableLambdaImpl payoutEmptyLambda;
    public static final ComposableLambdaImpl payoutListLambda;
    public static final ComposableLambdaImpl payoutMethodsLambda;

    static {
        payoutIconLambda = new ComposableLambdaImpl(-635130892, new PayoutIconContent(), false);
        payoutTitleLambda = new ComposableLambdaImpl(794352929, new PayoutSectionContent(0), false);
        payoutFieldLambda = new ComposableLambdaImpl(-1016061504, new PayoutSectionContent(1), false);
        payoutCountryLambda = new ComposableLambdaImpl(-1708678473, new PayoutSectionContent(2), false);
        payoutButtonLambda = new ComposableLambdaImpl(676716160, new PayoutSectionContent(3), false);
        payoutErrorLambda = new ComposableLambdaImpl(-1014050775, new PayoutSectionContent(4), false);
        payoutEmptyLambda = new ComposableLambdaImpl(-899027104, new PayoutSectionContent(5), false);
        payoutListLambda = new ComposableLambdaImpl(-794811330, new PayoutListContent(0), false);
        // payoutMethodsLambda takes PayoutSectionContent 6 after the list entry, so section
        // numbers do not follow field order.
        payoutMethodsLambda = new ComposableLambdaImpl(-1888525297, new PayoutSectionContent(6), false);
    }
}

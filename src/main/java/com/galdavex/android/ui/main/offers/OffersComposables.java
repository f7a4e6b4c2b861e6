package com.galdavex.android.ui.main.offers;

/**
 * The offers screen lambda is built once at class load and shared by every caller.
 */
public abstract class OffersComposables {
    public static final androidx.compose.runtime.internal.a_2 offersLambda;

    static {
        offersLambda = new androidx.compose.runtime.internal.a_2(1949758813, new OffersNavContent(), false);
    }
}

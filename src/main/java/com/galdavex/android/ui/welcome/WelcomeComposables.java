/*
 * Holds two static a_2 instances, built once at class load, that wrap WelcomeScreenContent with
 * arguments 0 and 1 under distinct fixed keys.
 */
package com.galdavex.android.ui.welcome;

import androidx.compose.runtime.internal.a_2;

public abstract class WelcomeComposables {

    public static final a_2 welcomeLambda0;
    public static final a_2 welcomeLambda1;

    static {
        welcomeLambda0 = new a_2(771323241, new WelcomeScreenContent(0), false);
        welcomeLambda1 = new a_2(1546538133, new WelcomeScreenContent(1), false);
    }

}

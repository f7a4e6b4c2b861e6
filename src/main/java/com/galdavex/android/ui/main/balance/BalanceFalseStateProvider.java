/*
 * Each call passes Boolean.FALSE to a0_2.C and returns whatever that gives back.
 */
package com.galdavex.android.ui.main.balance;

import androidx.compose.runtime.a0_2;

import kotlin.jvm.functions.Function0;

public final class BalanceFalseStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return a0_2.C(Boolean.FALSE);
    }
}

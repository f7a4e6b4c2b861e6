/*
 * Supplies a new, empty Bundle on every call, passed through a0_2.C and returned as the result.
 */
package com.galdavex.android.ui.main.surveys.fill;

import android.os.Bundle;

import androidx.compose.runtime.a0_2;

import functions.Function0;

public final class SurveyFillBundleSaver implements Function0 {
    @Override
    public final Object invoke() {
        return a0_2.C(new Bundle());
    }
}

/*
 * Repeats one of the two demographic steps with the arguments stored at construction. Variant 0
 * calls GenderContent, and any other variant calls AgeContent, each with the stored value and
 * onChange and flags from a0_2.L(1). AgeContent creates this object with variant 1 and
 * GenderContent with variant 0.
 */
package com.galdavex.android.ui.onboarding.demographics;

import androidx.compose.runtime.Composer;

import core.Unit;

import app.compose.Function2;

import kotlin.jvm.functions.Function1;

public final class DemographicsContentLambda implements Function2 {
    public final int variant;
    public final String value;
    public final Function1 onChange;

    // The changed flags are not kept; recomposition always passes updated flag 1.
    public DemographicsContentLambda(String value, Function1 onChange, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        // Only 0 is matched explicitly, so any variant other than 0 goes to AgeContent instead of
        // failing.
        switch (variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.a0_2.L(1);
                    DemographicsContent.GenderContent(value, this.onChange, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.a0_2.L(1);
                    DemographicsContent.AgeContent(value, this.onChange, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
